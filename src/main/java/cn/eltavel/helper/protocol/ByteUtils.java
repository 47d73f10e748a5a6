/*
 * Turns strings into bytes in a named charset. Null stays null, and an unsupported charset name
 * becomes IllegalStateException.
 */
package cn.eltavel.helper.protocol;

import java.io.UnsupportedEncodingException;

public class ByteUtils {


    public static byte[] toUtf8Bytes(final String string) {
        return toBytes(string, "UTF-8");
    }

    public static byte[] toBytes(final String string, String charsetName) {
        try {
            return string == null ? null : string.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(charsetName, e);
        }
    }

}
