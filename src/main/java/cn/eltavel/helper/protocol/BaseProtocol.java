/*
 * Base for JSON message envelopes: setData stores the payload, and if CryptoConfig is enabled it
 * goes through Crypto.encrypt first; getData decrypts it again on every read. Subclasses supply
 * serialize, and encodeString and encodeBody turn its JSON into UTF-8 bytes.
 */
package cn.eltavel.helper.protocol;

import cn.eltavel.helper.proguard.NotConfusedField;

import java.io.UnsupportedEncodingException;

public abstract class BaseProtocol implements NotConfusedField {
    private static byte[] getKey() {
        return CryptoConfig.getInstance().getKey();
    }
    // 私有数据
    private byte[] data;

    protected static byte[] encryptIfEnabled(byte[] bytes) {
        if (CryptoConfig.getInstance().isEnabled())
            return Crypto.encrypt(bytes, getKey());
        else
            return bytes;
    }

    protected static byte[] decryptIfEnabled(byte[] bytes) {
        if (CryptoConfig.getInstance().isEnabled())
            return Crypto.decrypt(bytes, getKey());
        else
            return bytes;
    }

    public abstract String serialize(byte[] body);

    /**
     * 获取数据的签名值，默认返回空字符串
     */
    public String getSign() {
        return "";
    }

    public String asString() {
        String string = null;
        // Null when no data was set or decryption failed, and the result is then null as well.
        byte[] data = getData();
        if (data != null) {
            try {
                string = new String(data, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return string;
    }

    /**
     * 用来设置私有数据，启用加密时先加密
     */
    public void setData(byte[] data) {
        this.data = encryptIfEnabled(data);
    }

    public byte[] encodeString(String body) {
        return encodeBody(ByteUtils.toUtf8Bytes(body));
    }

    /**
     * 获取私有数据，启用加密时先解密
     *
     * @return 获取数据，解密失败时返回null
     */
    public byte[] getData() {
        return decryptIfEnabled(data);
    }

    /**
     * 将参数字节序列化为报文，并转换为utf-8字节
     */
    public byte[] encodeBody(byte[] body) {
        return ByteUtils.toUtf8Bytes(serialize(body));
    }


}
