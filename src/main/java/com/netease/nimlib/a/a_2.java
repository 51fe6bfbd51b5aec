package com.netease.nimlib.a;

import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 词库命中
 */
public final class a_2 {

    /**
     * Holds one pattern per key with b() 2, plus one pattern per batch of joined keys with b() 1.
     */
    public List<Pattern> a = new ArrayList<>();

    public int b;

    /**
     * Only keys whose c() equals type are used. A key with b() 2 compiles alone, and keys with b()
     * 1 are joined as (k1)|(k2).
     */
    public a_2(int type, List<d_2.a_2> keyList) {
        this.b = type;
        StringBuilder sb = new StringBuilder(1152);
        try {
            for (d_2.a_2 key : keyList) {
                if (key.c() != type)
                    continue;

                if (key.b() == 2) {
                    String pattern = key.a();
                    if (pattern.length() != 0) {
                        try {
                            this.a.add(Pattern.compile(pattern));
                        } catch (Exception e) {
                            com.netease.nimlib.j.b.b.a_2.A("thesaurus pattern compile exception " + e);
                        }
                    }
                } else if (key.b() == 1) {
                    // A new batch starts once about 1024 characters are queued. If a batch fails
                    // to compile, all of its keys are skipped.
                    if (sb.length() >= 1024) {
                        a(sb, this.a);
                        sb = new StringBuilder(1152);
                    }
                    sb.append("(").append(key.a()).append(")|");
                }
            }

            a(sb, this.a);
        } catch (Exception e) {
            com.netease.nimlib.j.b.b.a_2.A("load Thesaurus exception " + e);
        }
    }

    public static void a(StringBuilder src, List<Pattern> des) {
        final int length = src.length();
        if (length == 0)
            return;

        // Removes the trailing separator. For example, "(x)|(y)|" becomes "(x)|(y)".
        if (src.charAt(length - 1) == '|') {
            src.deleteCharAt(length - 1);
        }

        try {
            des.add(Pattern.compile(src.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        src.delete(0, src.length());
    }

    /**
     * With replace null, this returns at the first matching pattern with the text unchanged.
     * Otherwise each matching pattern is replaced in turn. It returns null when nothing matched.
     */
    public final LocalAntiSpamResult a(String content, String replace) {
        String result = content;
        boolean contain = false;
        for (Pattern pattern : a) {
            boolean find = pattern.matcher(result).find();
            if (find) {
                if (replace != null)
                    result = result.replaceAll(pattern.pattern(), replace);
                else
                    return new LocalAntiSpamResult(b, result);
            }
            contain |= find;
        }
        return contain ? new LocalAntiSpamResult(b, result) : null;
    }
}
