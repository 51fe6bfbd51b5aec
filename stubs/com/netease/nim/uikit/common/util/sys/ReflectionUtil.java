// Stand-in for the NIM UIKit: calls a (possibly hidden) method by name through reflection.
package com.netease.nim.uikit.common.util.sys;

import java.lang.reflect.Method;

public class ReflectionUtil {

    /** Calls the named method of obj, searching its class and superclasses; null when absent or failing. */
    public static Object invokeMethod(Object obj, String name, Object[] args) {
        if (obj == null) {
            return null;
        }
        int argc = args == null ? 0 : args.length;
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == argc) {
                    try {
                        m.setAccessible(true);
                        return m.invoke(obj, args);
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
