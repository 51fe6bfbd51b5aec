package com.reflect;

/**
 * Reflection helpers.
 */
public class ReflectUtil {

    public static <P> P newInstance(Class<P> clazz) throws Exception {
        return clazz.newInstance();
    }
}
