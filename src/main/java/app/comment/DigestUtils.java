/*
 * Hashes strings with MessageDigest and renders each digest as lowercase hex; md5 and sha1Concat
 * are thin wrappers over digest.
 */
package app.comment;

import java.security.MessageDigest;

public class DigestUtils {

    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3',
            '4', '5', '6', '7',
            '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
    };


    public static String sha1Concat(String str1, String str2, String str3) {
        // Parts are joined with no separator, so ("ab","c","") and ("a","bc","") hash alike.
        return digest("sha1", str1 + str2 + str3);
    }

    public static String md5(String s) {
        return digest("md5", s);
    }

    public static String digest(String algorithm, String input) {
        // Null input yields null; an unknown algorithm is rethrown wrapped in a RuntimeException.
        if (input == null) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            // Encodes with the platform default charset.
            messageDigest.update(input.getBytes());
            return toHex(messageDigest.digest());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String toHex(byte[] bytes) {
        int len = bytes.length;
        StringBuilder ret = new StringBuilder(len * 2);
        for (byte b : bytes) {
            // The & 15 mask drops sign extension, so (byte)0xAB gives 'a' then 'b'.
            ret.append(HEX_DIGITS[b >> 4 & 15]);
            ret.append(HEX_DIGITS[b & 15]);
        }
        return ret.toString();
    }
}
