// Stand-in for android-pickers' cn.addapp.pickers.util.DateUtils: two-digit numbers and date parsing.
package cn.addapp.pickers.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** 5 gives "05"; 12 gives "12". */
    public static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    /** The date in the text, read with the pattern, or null when it does not match. */
    public static Date parseDate(String dateStr, String pattern) {
        if (dateStr == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }
}
