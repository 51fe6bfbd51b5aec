/*
 * Parses one rule object from the word-list JSON and sorts its keys into three lists by operate
 * value. Each Key takes the rule's match, operate and config unless it sets its own non-zero or
 * non-empty value. ThesaurusManager reads the lists through the getters to build matchers.
 */
package com.netease.nimlib.a;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地词库规则
 */
public final class ThesaurusRule {
    public String name;
    public int operate;
    public int match;
    public String config;

    public List<Key> operate1Keys = new ArrayList<>();
    public List<Key> operate2Keys = new ArrayList<>();
    public List<Key> operate3Keys = new ArrayList<>();

    public ThesaurusRule(JSONObject rule) {
        if (rule == null) {
            return;
        }

        try {
            name = rule.optString("name");
            operate = rule.optInt("operate");
            match = rule.optInt("match");
            config = rule.optString("config");
            // getJSONArray throws when keys is missing, so such a rule keeps its name and settings
            // but gets no keys.
            JSONArray ruleKeysArr = rule.getJSONArray("keys");
            if (ruleKeysArr != null) {
                int numRuleKeys = ruleKeysArr.length();
                for (int ki = 0; ki < numRuleKeys; ki++) {
                    // A non-object element throws and ends the loop, so keys after it are skipped
                    // while the ones before it stay.
                    JSONObject key = ruleKeysArr.getJSONObject(ki);
                    Key thesaurusKey = new Key(key, match, operate, config);
                    // Keys whose effective operate value is not 1, 2 or 3 are dropped.
                    switch (thesaurusKey.getOperate()) {
                        case 1:
                            operate1Keys.add(thesaurusKey);
                            break;

                        case 2:
                            operate2Keys.add(thesaurusKey);
                            break;

                        case 3:
                            operate3Keys.add(thesaurusKey);
                            break;
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 封装访问器
    public final int getOperate() {
        return operate;
    }

    public final List<Key> getOperate1Keys() {
        return operate1Keys;
    }

    public final List<Key> getOperate2Keys() {
        return operate2Keys;
    }

    public final List<Key> getOperate3Keys() {
        return operate3Keys;
    }

    // 规则上的key
    static final class Key {
        public String key;

        // 继承并缓存规则上的属性
        public int match = 0;
        public int operate = 0;
        public String config = "";

        /**
         * Zero and empty mean unset: a key {key: x, operate: 2} in a rule with operate 1 and match
         * 1 ends up with operate 2 and match 1.
         */
        public Key(JSONObject ruleKey, int parentMatch, int parentOp, String parentCfg) {
            if (ruleKey == null) {
                return;
            }

            try {
                // A missing key throws before the other fields are read, so operate stays 0 and
                // the rule drops this key.
                key = ruleKey.getString("key");
                match = ruleKey.optInt("match");
                operate = ruleKey.optInt("operate");
                config = ruleKey.optString("config");

                match = match != 0 ? match : parentMatch;
                operate = operate != 0 ? operate : parentOp;
                config = !TextUtils.isEmpty(config) ? config : parentCfg;

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public final String getKey() {
            return key;
        }

        public final int getMatch() {
            return match;
        }

        public final int getOperate() {
            return operate;
        }
    }
}
