/*
 * Compiles the keys of one operate type into regex patterns and tests text against them. Keys with
 * match 2 become their own patterns, and keys with match 1 are OR-joined in batches of about 1 KB.
 * match either reports the first hit or replaces every hit in turn.
 */
package com.netease.nimlib.a;

import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 词库命中
 */
public final class ThesaurusMatcher {

    /**
     * Holds one pattern per key with match 2, plus one pattern per batch of joined keys with match 1.
     */
    public List<Pattern> patterns = new ArrayList<>();

    /**
     * The operate value this matcher serves, copied into every result it returns.
     */
    public int type;

    /**
     * Only keys whose operate equals type are used. A key with match 2 compiles alone, and keys with
     * match 1 are joined as (k1)|(k2).
     */
    public ThesaurusMatcher(int type, List<ThesaurusRule.Key> keyList) {
        this.type = type;
        StringBuilder sb = new StringBuilder(1152);
        try {
            for (ThesaurusRule.Key key : keyList) {
                if (key.getOperate() != type)
                    continue;

                if (key.getMatch() == 2) {
                    String pattern = key.getKey();
                    if (pattern.length() != 0) {
                        try {
                            this.patterns.add(Pattern.compile(pattern));
                        } catch (Exception e) {
                            com.netease.nimlib.j.b.b.a_2.A("thesaurus pattern compile exception " + e);
                        }
                    }
                } else if (key.getMatch() == 1) {
                    // The size check runs before appending, so a batch can pass 1024 chars by one
                    // key: at 1020 chars a 30-char key still goes in, and the next key starts a
                    // new batch.
                    if (sb.length() >= 1024) {
                        compileBatch(sb, this.patterns);
                        sb = new StringBuilder(1152);
                    }
                    sb.append("(").append(key.getKey()).append(")|");
                }
            }

            // Compiles the last, partly filled batch; compileBatch skips an empty builder.
            compileBatch(sb, this.patterns);
        } catch (Exception e) {
            com.netease.nimlib.j.b.b.a_2.A("load Thesaurus exception " + e);
        }
    }

    public static void compileBatch(StringBuilder src, List<Pattern> des) {
        final int length = src.length();
        if (length == 0)
            return;

        // Drops the trailing bar left by the last key, so (a)|(b)| compiles as (a)|(b). One bad
        // key makes its whole batch fail to compile, and the batch is skipped.
        if (src.charAt(length - 1) == '|') {
            src.deleteCharAt(length - 1);
        }

        try {
            des.add(Pattern.compile(src.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Empties src so the same builder can be reused.
        src.delete(0, src.length());
    }

    public final LocalAntiSpamResult match(String content, String replace) {
        String result = content;
        boolean contain = false;
        for (Pattern pattern : patterns) {
            // Tests the text as already changed by earlier patterns, not the original content.
            boolean find = pattern.matcher(result).find();
            if (find) {
                // replaceAll compiles the pattern's source again and treats dollar signs and
                // backslashes in replace as group syntax. Pattern (foo)|(bar) with replace * turns
                // foo bar into * *. With a null replace, the first hit returns the content
                // unchanged.
                if (replace != null)
                    result = result.replaceAll(pattern.pattern(), replace);
                else
                    return new LocalAntiSpamResult(type, result);
            }
            contain |= find;
        }
        // Null means no pattern hit, which lets ThesaurusManager try the next matcher.
        return contain ? new LocalAntiSpamResult(type, result) : null;
    }
}
