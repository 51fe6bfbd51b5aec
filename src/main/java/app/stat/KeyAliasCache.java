package app.stat;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 键别名缓存管理类，为键名生成简短别名（首字母小写加序号）。
 * 对每种类别（A/B/C）维护独立的别名映射表。
 */
public class KeyAliasCache {

    public static final KeyAliasCache instance = new KeyAliasCache();

    /**
     * 缓存类别类型定义。
     */
    public static class CacheType {
        /**
         * typeA is 0 by default. Any type value other than typeA or typeC is handled as typeB.
         */
        public static int typeA;
        public static int typeB = 1;
        public static int typeC = 2;
    }

    public HashMap<String, String> aliasMapA = new HashMap<>();
    /**
     * Counters are keyed by the lowercased first character and hold the last number handed out.
     */
    public HashMap<Character, Integer> countMapA = new HashMap<>();
    public HashMap<String, String> aliasMapB = new HashMap<>();
    public HashMap<Character, Integer> countMapB = new HashMap<>();
    public HashMap<String, String> aliasMapC = new HashMap<>();
    public HashMap<Character, Integer> countMapC = new HashMap<>();

    /**
     * 获取单例实例。
     *
     * @return KeyAliasCache实例
     */
    public static KeyAliasCache getInstance() {
        return instance;
    }

    /**
     * 清空指定类别的缓存。
     *
     * @param type 缓存类别
     */
    public void clearCache(int type) {
        // Clearing resets the counters too, so later aliases in that category restart at 0.
        if (type == CacheType.typeA) {
            countMapA.clear();
            aliasMapA.clear();
        } else if (type == CacheType.typeC) {
            countMapC.clear();
            aliasMapC.clear();
        } else {
            countMapB.clear();
            aliasMapB.clear();
        }
    }

    /**
     * 获取指定键的别名，若不存在则自动生成。
     *
     * @param key  原始键名
     * @param type 缓存类别
     * @return 键的别名，键为空时返回null
     */
    public String getAlias(String key, int type) {
        // An empty or null key returns null and creates no alias.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (type == CacheType.typeA) {
            String alias = aliasMapA.get(key);
            // An alias is created once per key. Later calls return the same alias until the
            // category is cleared.
            if (TextUtils.isEmpty(alias)) {
                generateAlias(key, countMapA, aliasMapA);
                alias = aliasMapA.get(key);
            }
            return alias;
        } else if (type == CacheType.typeC) {
            String alias = aliasMapC.get(key);
            if (TextUtils.isEmpty(alias)) {
                generateAlias(key, countMapC, aliasMapC);
                alias = aliasMapC.get(key);
            }
            return alias;
        } else {
            String alias = aliasMapB.get(key);
            if (TextUtils.isEmpty(alias)) {
                generateAlias(key, countMapB, aliasMapB);
                alias = aliasMapB.get(key);
            }
            return alias;
        }
    }

    /**
     * 清空所有类别的缓存。
     */
    public void clearAll() {
        clearCache(CacheType.typeA);
        clearCache(CacheType.typeC);
        clearCache(CacheType.typeB);
    }

    private void generateAlias(String key, HashMap<Character, Integer> countMap, HashMap<String, String> aliasMap) {
        int count = 0;
        // Keys sharing a first letter, ignoring case, share one counter. For example, "User" gets
        // "u0", then "url" gets "u1".
        char firstChar = Character.toLowerCase(key.charAt(0));
        Integer existingCount = countMap.get(firstChar);
        if (existingCount != null) {
            count = existingCount + 1;
        }
        String alias = "" + Character.toString(firstChar) + count;
        countMap.put(firstChar, count);
        aliasMap.put(key, alias);
    }

    /**
     * 获取指定类别的别名映射表，排序后转为JSONObject格式。
     *
     * @param type 缓存类别
     * @return 以别名为键、原始键名为值的JSONObject
     */
    public JSONObject toJson(int type) {
        HashMap<String, String> map;
        if (type == CacheType.typeA) {
            map = aliasMapA;
        } else if (type == CacheType.typeC) {
            map = aliasMapC;
        } else {
            map = aliasMapB;
        }

        // The result maps alias to original key, the inverse of the stored map.
        JSONObject result = new JSONObject();
        if (map == null) {
            return result;
        }

        List<Map.Entry<String, String>> list = new ArrayList<>(map.entrySet());
        try {
            // If sorting fails, the entries are still written in their unsorted order.
            Collections.sort(list, new AliasEntryComparator(this));
        } catch (Exception e) {
        }

        for (Map.Entry<String, String> entry : list) {
            String key = entry.getKey();
            String value = entry.getValue();
            try {
                // A failed put skips only that entry.
                result.put(value, key);
            } catch (Exception e) {
            }
        }
        return result;
    }
}
