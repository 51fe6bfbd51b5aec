/*
 * Has no fields or methods, so only its type can carry meaning.
 */
package com.selreria.crosscountry.bean;

public class VersionUpdateEvent {
}
