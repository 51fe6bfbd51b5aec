// Stand-in for the "Decoder" BASE64 jar (a copy of sun.misc.BASE64Encoder, no Maven coordinate):
// hands on to java.util.Base64, with sun.misc's line break after every 76 characters (and after
// the last line when it is a full one).
package Decoder;

import java.util.Base64;

public class BASE64Encoder {
    public String encode(byte[] bytes) {
        String text = Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(bytes);
        return bytes.length > 0 && bytes.length % 57 == 0 ? text + "\n" : text;
    }
}
