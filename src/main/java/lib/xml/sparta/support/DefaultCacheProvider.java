package lib.xml.sparta.support;

import com.hp.hpl.sparta.Sparta;

/** Sparta's default cache provider: a new Hashtable-backed cache for each call. */
public class DefaultCacheProvider implements Sparta.CacheProvider {
    @Override
    public Sparta.KeyValueCache getCache() {
        return new Sparta.HashtableCache();
    }
}
