/*
 * Holds two process-wide, replaceable hooks: a StringResolver and a CacheProvider, both stored in
 * public static fields and set to defaults from lib.xml.sparta.support. getCache and resolve
 * delegate on every call to whichever object is installed at that moment. HashtableCache meets the
 * KeyValueCache contract by inheriting it from Hashtable.
 */
package com.hp.hpl.sparta;

import lib.xml.sparta.support.DefaultCacheProvider;
import lib.xml.sparta.support.DefaultStringResolver;

import java.util.Hashtable;

public class Sparta {
    public static StringResolver resolver = new DefaultStringResolver();//默认的StringResolver
    public static CacheProvider cacheProvider = new DefaultCacheProvider();//默认的cacheProvider

    /**
     * The provider is read on each call, so a replacement installed through setCacheProvider or
     * direct assignment applies from the next call onward.
     */
    public static KeyValueCache getCache() {
        return cacheProvider.getCache();
    }

    public static String resolve(String name) {
        return resolver.resolve(name);
    }

    public static void setCacheProvider(CacheProvider cacheProvider) {
        Sparta.cacheProvider = cacheProvider;
    }

    public static void setResolver(StringResolver resolver) {
        Sparta.resolver = resolver;
    }

    public interface CacheProvider {
        KeyValueCache getCache();
    }

    public interface KeyValueCache {
        int size();

        Object get(Object key);

        Object put(Object key, Object value);
    }

    public interface StringResolver {
        String resolve(String string);
    }

    /**
     * Hashtable already supplies size, get and put with matching signatures, so no extra code is
     * needed; a null key or value makes put throw NullPointerException.
     */
    public static class HashtableCache extends Hashtable<Object,Object> implements KeyValueCache {

        public HashtableCache() {}

        public HashtableCache(DefaultStringResolver resolver) {
            this();
        }
    }
}
