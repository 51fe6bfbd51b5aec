/*
 * Computes MD5 digests of strings as 32-character hex text, in uppercase or lowercase.
 * md5Uppercase encodes the string with the platform default charset, while md5Lowercase uses
 * UTF-8, so for non-ASCII input the two results can differ beyond case. Either method prints the
 * exception and returns null if hashing fails.
 */
package app.comment;

import java.security.MessageDigest;

public class Md5Util {

    /**
     * 大写MD5
     */
    public static String md5Uppercase(String source) {
        // 用来将字节转换成 16 进制表示的字符
        char[] hexDigits = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            byte[] strTemp = source.getBytes();
            // 使用 MD5 创建MessageDigest(消息摘要) 对象
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            // 获得摘要
            byte[] md = mdTemp.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            char[] str = new char[j * 2];
            int k = 0;
            for (byte byte0 : md) {
                // >>> 4 on a negative byte sign-extends first, but & 0xf keeps only the high
                // nibble, e.g. (byte)0xAB gives 'A' then 'B'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String md5Lowercase(String source) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            //通过使用 update 方法处理数据,使指定的 byte数组 更新摘要
            messageDigest.update(source.getBytes("UTF-8"));
            //通过执行诸如填充之类的最终操作完成哈希计算.调用此方法后摘要被重置
            byte[] md = messageDigest.digest();
            StringBuffer sb = new StringBuffer("");
            //通过使用 toHexString 方法生成十六进制格式的哈希
            for (int i = 0; i < md.length; i++) {
                int j = md[i];
                // Adding 256 maps a negative byte into 0..255, and the leading zero pads values
                // below 16, so each byte yields exactly two digits, e.g. 0x0A gives "0a".
                if (j < 0)
                    j += 256;
                if (j < 16)
                    sb.append("0");
                sb.append(Integer.toHexString(j));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
