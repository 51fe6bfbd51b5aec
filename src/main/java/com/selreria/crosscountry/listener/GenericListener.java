package com.selreria.crosscountry.listener;

/**
 * Hands one value back to whoever listens.
 */
public interface GenericListener<T> {
    void clickListener(T t);
}
