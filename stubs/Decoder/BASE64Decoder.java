// Stand-in for the "Decoder" BASE64 jar (a copy of sun.misc.BASE64Decoder, no Maven coordinate):
// hands on to java.util.Base64 (MIME decoder, so line breaks in the text are ignored).
package Decoder;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {
    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
