/*
 * Loads a local word-list file of JSON rules, builds regex matchers from it and checks text
 * against them. load reads the file, parses it into rules and calls buildMatchers, which groups
 * keys by operate value into one ThesaurusMatcher per operate type and then opens loadLatch. match
 * waits briefly on that latch and returns the first matcher's non-null result. All state is static
 * and shared by every caller.
 */
package com.netease.nimlib.a;

import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地词库管理类
 */
public final class ThesaurusManager {

    /**
     * Created fresh by each load and opened by buildMatchers; match waits on it for at most 100
     * ms.
     */
    public static CountDownLatch loadLatch;

    public static long loadStartTime;

    public static List<ThesaurusMatcher> matchers = new ArrayList<>();

    public static List<ThesaurusRule> rules = new ArrayList<>();

    public static boolean loaded = false;

    /**
     * 命中情况
     *
     * @param text 待命中字符串
     */
    public static LocalAntiSpamResult match(String text, String replace) {
        String ret = text;
        // Waits only while a load has started and not finished; after the 100 ms timeout it goes
        // on with whatever matchers exist, which may be none.
        if (!loaded && loadLatch != null) {
            try {
                loadLatch.await(100, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Matchers run in the order buildMatchers added them, and the first non-null result wins,
        // so later operate types are not tried.
        for (ThesaurusMatcher matcher : matchers) {
            LocalAntiSpamResult result = matcher.match(ret, replace);
            if (result != null) {
                return result;
            }
        }

        // Type 0 means nothing matched, and ret is text unchanged.
        return new LocalAntiSpamResult(0, ret);
    }

    public static void buildMatchers() {

        List<ThesaurusRule.Key> operate1 = new ArrayList<>();
        List<ThesaurusRule.Key> operate2 = new ArrayList<>();
        List<ThesaurusRule.Key> operate3 = new ArrayList<>();

        List<Integer> operType = new ArrayList<>();

        // Keys are grouped by their own operate value, while operType collects each rule's operate
        // value in first-seen order.
        for (ThesaurusRule rule : rules) {
            operate1.addAll(rule.getOperate1Keys());
            operate2.addAll(rule.getOperate2Keys());
            operate3.addAll(rule.getOperate3Keys());

            if (!operType.contains(rule.getOperate())) {
                operType.add(rule.getOperate());
            }
        }

        // Only operate values that some rule declares get a matcher. Rules with operate 1 and 3
        // build matchers 1 then 3, and keys that set operate 2 themselves are left out; values
        // other than 1, 2 and 3 build nothing.
        for (Integer type : operType) {
            if (type == 1) {
                matchers.add(new ThesaurusMatcher(type, operate1));
            } else if (type == 2) {
                matchers.add(new ThesaurusMatcher(type, operate2));
            } else if (type == 3) {
                matchers.add(new ThesaurusMatcher(type, operate3));
            }
        }

        // Needs loadLatch to be set, so call this only through load; matchers is appended to here,
        // not cleared.
        loadLatch.countDown();
        loaded = true;

        com.netease.nimlib.j.b.b.a_2.A("load thesaurus cost time = " + (System.currentTimeMillis() - loadStartTime));
    }

    /**
     * 从本地调用指定库
     *
     * @param file 词库文件
     */
    public static void load(File file) {
        // A new latch for each load; callers of match during this load wait on it.
        loadLatch = new CountDownLatch(1);

        // Clearing first makes a reload replace the earlier rules instead of adding to them;
        // meanwhile match sees an empty list.
        matchers.clear();
        rules.clear();
        loadStartTime = System.currentTimeMillis();

        StringBuffer out = new StringBuffer();
        FileReader fileReader;
        try {
            fileReader = new FileReader(file);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String line;
            // Lines are joined with no separator. Read errors are only logged, and parsing goes on
            // with whatever text was read.
            while ((line = bufferedReader.readLine()) != null) {
                out.append(line);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String ret = out.toString();
        JSONArray ruleArr;
        JSONObject global;
        try {
            global = new JSONObject(ret);
            // The expected shape is an object whose thesaurus array holds the rules. Without that
            // array load returns before buildMatchers, so loaded stays false and each later match
            // waits the full 100 ms.
            ruleArr = global.optJSONArray("thesaurus");
            if (ruleArr == null) {
                return;
            }
            int numRule = ruleArr.length();
            for (int i = 0; i < numRule; i++) {
                JSONObject rule = ruleArr.getJSONObject(i);
                if (rule != null) {
                    ThesaurusRule thesaurusRule = new ThesaurusRule(rule);
                    rules.add(thesaurusRule);
                }
            }
            buildMatchers();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
