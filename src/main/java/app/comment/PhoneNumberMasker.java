package app.comment;

/**
 * Hides the middle of a phone number: 13812345678 as 138****5678.
 */
public class PhoneNumberMasker {

    public static String mask(String mobile) {
        if (mobile == null || mobile.length() < 7) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
