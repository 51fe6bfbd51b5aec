// Stand-in for the NIM UIKit: pinyin of Chinese text (lower case, syllables joined), through ICU's Han-Latin
// transliteration; other characters are kept as they are.
package com.netease.nim.uikit.business.contact.core.query;

import android.icu.text.Transliterator;
import android.text.TextUtils;

public class PinYin {
    private static Transliterator transliterator;

    public static synchronized String getPinYin(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); ) {
            int cp = input.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                sb.append(transliterator.transliterate(ch).trim());
            } else {
                sb.append(ch);
            }
            i += Character.charCount(cp);
        }
        return sb.toString().toLowerCase();
    }
}
