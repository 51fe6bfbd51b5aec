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
public final class d_2 {
    public String a;
    public int c;
    public int b;
    public String d;

    public List<a_2> e = new ArrayList<>();
    public List<a_2> f = new ArrayList<>();
    public List<a_2> g = new ArrayList<>();

    /**
     * Missing name or config become empty strings. Missing operate or match become 0.
     */
    public d_2(JSONObject rule) {
        if (rule == null) {
            return;
        }

        try {
            a = rule.optString("name");
            c = rule.optInt("operate");
            b = rule.optInt("match");
            d = rule.optString("config");
            // getJSONArray throws when "keys" is absent, and the rule then keeps its fields but no
            // keys.
            JSONArray ruleKeysArr = rule.getJSONArray("keys");
            if (ruleKeysArr != null) {
                int numRuleKeys = ruleKeysArr.length();
                for (int ki = 0; ki < numRuleKeys; ki++) {
                    JSONObject key = ruleKeysArr.getJSONObject(ki);
                    a_2 thesaurusKey = new a_2(key, b, c, d);
                    // Keys are sorted by their own operate after inheritance. Any value other than
                    // 1, 2 or 3 drops the key.
                    switch (thesaurusKey.c()) {
                        case 1:
                            e.add(thesaurusKey);
                            break;

                        case 2:
                            f.add(thesaurusKey);
                            break;

                        case 3:
                            g.add(thesaurusKey);
                            break;
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 封装访问器
    public final int a() {
        return c;
    }

    public final List<a_2> b() {
        return e;
    }

    public final List<a_2> c() {
        return f;
    }

    public final List<a_2> d() {
        return g;
    }

    // 规则上的key
    static final class a_2 {
        public String a;

        // 继承并缓存规则上的属性
        public int b = 0;
        public int c = 0;
        public String d = "";

        /**
         * A key's own match, operate or config wins only when nonzero or non-empty. For example, a
         * key match of 0 under a rule match of 2 gives 2.
         */
        public a_2(JSONObject ruleKey, int parentMatch, int parentOp, String parentCfg) {
            if (ruleKey == null) {
                return;
            }

            try {
                // A missing "key" throws and leaves operate at 0, so the parent rule drops this
                // key.
                a = ruleKey.getString("key");
                b = ruleKey.optInt("match");
                c = ruleKey.optInt("operate");
                d = ruleKey.optString("config");

                b = b != 0 ? b : parentMatch;
                c = c != 0 ? c : parentOp;
                d = !TextUtils.isEmpty(d) ? d : parentCfg;

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public final String a() {
            return a;
        }

        public final int b() {
            return b;
        }

        public final int c() {
            return c;
        }
    }
}
