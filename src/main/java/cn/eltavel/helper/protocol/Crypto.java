/*
 * Packs payloads for the wire. encrypt gzips the input, drops the fixed 10-byte gzip header,
 * encrypts with a randomly chosen CBC type and prefixes a 4-byte int that carries that type's id;
 * decrypt undoes the steps in reverse order. crypt does the cipher work for every CRYPTO_TYPE and
 * builds the key and IV from the caller's key bytes. encrypt and decrypt catch every exception,
 * print it and return null, so callers see a failure only as a null result.
 */
package cn.eltavel.helper.protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密操作
 * 关于gzip头部的说明：jdk的压缩输出固定的10字节头，gzip的头部幻数是"1F
 * 8B"，压缩算法为deflate，时间戳、标志位、扩展标志和操作系统都为0。加密前去掉这10字节头，并在解压时恢复。
 */
public class Crypto {
    private static SecureRandom random = new SecureRandom();

    /**
     * 一个int的掩码位(0x3c3c00)中封装了一个byte(加密类型编号)，此方法取出这8位还原为byte
     */
    public static byte unpackByte(int b) {
        int mask = 0x3c3c00;
        // Keeps bits 10–13 (low nibble) and bits 18–21 (high nibble). For example, id 34 (0x22)
        // packed as 0x80800 gives (0x80800>>10)&0x0f = 2 and (0x80800>>14)&0xf0 = 0x20, which
        // together make 0x22.
        return (byte) (((b & mask) >> 10 & 0x0f) | ((b & mask) >> 14 & 0xf0));
    }

    /**
     * 将byte的8位写入int的掩码位中，其他bit随机
     */
    public static int packByte(byte b) {
        int mask = 0x3c3c00;
        // The low nibble goes to bits 10–13 and the high nibble to bits 18–21, and every other bit
        // comes from random.nextInt, so the same id gives a different header on each call; for
        // example, id 3 sets only 0xC00 inside the mask.
        return (~mask & random.nextInt()) | ((b & 0xf0) << 14) | ((b & 0x0f) << 10);
    }

    /**
     * 对输入流加密或解密
     */
    public static void crypt(InputStream in, OutputStream out, int opMode, byte[] key, CRYPTO_TYPE type) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // The key is zero-padded or cut to type.keylen: an 8-byte key for AES fills bytes 0–7 and
        // leaves bytes 8–15 zero, while a 30-byte key for DESede keeps only its first 24.
        byte[] _keyBytes = new byte[type.keylen];
        // key不足密钥长度时其余字节为0
        if (key.length < _keyBytes.length) {
            System.arraycopy(key, 0, _keyBytes, 0, key.length);
        } else {
            System.arraycopy(key, 0, _keyBytes, 0, _keyBytes.length);
        }
        SecretKeySpec secretKey = new SecretKeySpec(_keyBytes, type.algorithm);
        Cipher c = Cipher.getInstance(type.algorithm_mode);
        if (type.ivParameterLen > 0) {
            // The IV is the first ivParameterLen bytes of the padded key, so both sides derive it
            // from the key alone; types with ivParameterLen 0 are initialised without an IV.
            IvParameterSpec iv = new IvParameterSpec(ByteBuffer.allocate(type.ivParameterLen).put(_keyBytes, 0, type.ivParameterLen).array());
            c.init(opMode, secretKey, iv);
        } else
            c.init(opMode, secretKey);
        if (opMode == Cipher.ENCRYPT_MODE) {
            // Encryption pulls the input through a CipherInputStream, and reading to the end of
            // the stream finishes the cipher so the last padded block reaches out.
            CipherInputStream cis = new CipherInputStream(in, c);
            org.apache.commons.io.IOUtils.copy(cis, out);
            org.apache.commons.io.IOUtils.closeQuietly(cis);
            out.flush();
        } else if (opMode == Cipher.DECRYPT_MODE) {
            // Decryption pushes the input through a CipherOutputStream, which writes its final
            // block only on close, so the close has to happen before out is read; it also closes
            // out, which has no effect on a ByteArrayOutputStream.
            CipherOutputStream cos = new CipherOutputStream(out, c);
            org.apache.commons.io.IOUtils.copy(in, cos);
            cos.flush();
            org.apache.commons.io.IOUtils.closeQuietly(cos);
            out.flush();
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * jdk写出的gzip标准头部: 幻数"1F 8B"，压缩方法8(deflate)，其余为0
     */
    public static byte[] gzipHeader() {
        // Must match exactly what GZIPOutputStream writes, because stripGzipHeader drops 10 bytes
        // without checking them and addGzipHeader puts back exactly these.
        return new byte[]{0x1F, (byte) 0x8B, 8, 0, 0, 0, 0, 0, 0, 0};
    }

    public static byte[] gzipCompress(InputStream input) throws IOException {
        ByteArrayOutputStream baos = null;
        GZIPOutputStream gos = null;
        try {
            baos = new ByteArrayOutputStream();
            gos = new GZIPOutputStream(baos);
            org.apache.commons.io.IOUtils.copy(input, gos);
            // finish writes the last deflate block and the gzip trailer; without it toByteArray
            // would return an incomplete stream.
            gos.finish();
            baos.flush();
            return baos.toByteArray();
        } catch (IOException e) {
            throw e;
        } finally {
            org.apache.commons.io.IOUtils.closeQuietly(gos);
            org.apache.commons.io.IOUtils.closeQuietly(baos);
        }
    }

    /**
     * 压缩byte数组
     */
    public static byte[] gzipCompressBytes(byte[] bytes) throws IOException {
        ByteArrayInputStream baos = null;
        try {
            baos = new ByteArrayInputStream(bytes);
            return gzipCompress(baos);
        } catch (IOException e) {
            throw e;
        } finally {
            org.apache.commons.io.IOUtils.closeQuietly(baos);
        }
    }

    /**
     * In-memory wrapper around crypt. Reading toByteArray after crypt has closed the stream still
     * works, because closing a ByteArrayOutputStream keeps its contents.
     */
    private static byte[] cryptBytes(byte[] bytes, int mode, byte[] key, CRYPTO_TYPE crypto_type)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        ByteArrayInputStream encodingBytes = new ByteArrayInputStream(bytes);
        ByteArrayOutputStream cryptoData = new ByteArrayOutputStream();
        crypt(encodingBytes, cryptoData, mode, key, crypto_type);
        byte[] result = cryptoData.toByteArray();
        org.apache.commons.io.IOUtils.closeQuietly(encodingBytes);
        org.apache.commons.io.IOUtils.closeQuietly(cryptoData);
        return result;
    }


    public static byte[] encrypt(byte[] donzip, byte[] protoKey) {
        byte[] head = null;
        try {

            // 压缩并去掉gzip头部
            byte[] gzip = stripGzipHeader(gzipCompressBytes(donzip));
            CRYPTO_TYPE type = randomType();
            byte[] crypted = encryptWithType(gzip, protoKey, type);
            // The layout is 4 header bytes followed by the ciphertext, so 100 bytes of ciphertext
            // give a 104-byte result.
            head = new byte[crypted.length + 4];
            // ByteBuffer writes the int big-endian, which is the order decrypt reads it back in.
            byte[] head0 = ByteBuffer.allocate(4).putInt(packByte(type.id)).array();
            System.arraycopy(head0, 0, head, 0, head0.length);
            // 拼装二进制数据: 前4字节封装加密类型和随机数据，其后为密文
            System.arraycopy(crypted, 0, head, 4, crypted.length);
        } catch (Exception e) {
            e.printStackTrace();
            head = null;
        }
        return head;
    }

    public static byte[] encryptWithType(byte[] dezip, byte[] key, CRYPTO_TYPE type)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        return cryptBytes(dezip, Cipher.ENCRYPT_MODE, key, type);
    }

    public static CRYPTO_TYPE randomType() {
        //加密时在AES/CBC两种类型中随机选中一种(DES和ECB不再用于发送，解密仍支持全部类型)
        CRYPTO_TYPE[] types = {CRYPTO_TYPE.AES_CBC_PKCS5Padding, CRYPTO_TYPE.AES_CBC_ISO10126Padding};
        return types[random.nextInt(types.length)];
    }

    public static CRYPTO_TYPE typeById(final byte id) {
        //解密时根据传输过来的加密类型编号找到CRYPTO_TYPE
        CRYPTO_TYPE target = null;
        // A linear scan; an unknown id returns null, which makes decrypt fail inside crypt and
        // return null.
        for (CRYPTO_TYPE d : CRYPTO_TYPE.values()) {
            if (d.id == id) {
                target = d;
                break;
            }
        }
        return target;
    }

    public static byte[] gunzipStream(InputStream in) throws IOException {
        GZIPInputStream gzipInputStream = null;
        ByteArrayOutputStream baos = null;
        try {
            // The GZIPInputStream constructor reads and checks the header, so output from
            // decryptWithType must go through addGzipHeader first.
            gzipInputStream = new GZIPInputStream(in);
            baos = new ByteArrayOutputStream();
            org.apache.commons.io.IOUtils.copy(gzipInputStream, baos);
            baos.flush();
            return baos.toByteArray();
        } catch (IOException e) {
            throw e;
        } finally {
            org.apache.commons.io.IOUtils.closeQuietly(gzipInputStream);
            org.apache.commons.io.IOUtils.closeQuietly(baos);
        }
    }

    public static byte[] gunzipBytes(byte[] gzip) throws IOException {
        // 解压缩
        ByteArrayInputStream in = null;
        try {
            in = new ByteArrayInputStream(gzip);
            return gunzipStream(in);
        } catch (IOException e) {
            throw e;
        } finally {
            org.apache.commons.io.IOUtils.closeQuietly(in);
        }
    }

    public static byte[] decrypt(final byte[] bytes, byte[] protoKey) {
        byte[] plainBytes = null;
        try {
            // 前4字节中封装了加密类型，其后为密文
            final CRYPTO_TYPE type = typeById(unpackByte(ByteBuffer.wrap(bytes).getInt()));
            final byte[] data = ByteBuffer.allocate(bytes.length - 4).put(bytes, 4,
                    bytes.length - 4).array();
            // 解密
            plainBytes = gunzipBytes(addGzipHeader(decryptWithType(data, protoKey, type)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return plainBytes;
    }

    public static byte[] decryptWithType(byte[] ungzip, byte[] key, CRYPTO_TYPE type)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        return cryptBytes(ungzip, Cipher.DECRYPT_MODE, key, type);
    }

    public static byte[] stripGzipHeader(byte[] gzip) {
        // Expects at least 10 bytes; gzip output always carries a header and a trailer, so encrypt
        // never passes fewer.
        byte[] dest = new byte[gzip.length - gzipHeader().length];
        System.arraycopy(gzip, gzipHeader().length, dest, 0, dest.length);
        return dest;
    }

    public static byte[] addGzipHeader(byte[] in) {
        byte[] dest = new byte[in.length + gzipHeader().length];
        System.arraycopy(gzipHeader(), 0, dest, 0, gzipHeader().length);
        System.arraycopy(in, 0, dest, gzipHeader().length, in.length);
        return dest;
    }

    /**
     * Each constant maps a wire id to a key algorithm, a Cipher transformation, a key length in
     * bytes and an IV length, where 0 means no IV. The ids are grouped by family: 0–6 AES, 16–22
     * DES and 32–38 DESede.
     */
    public enum CRYPTO_TYPE {
        AES((byte) 0, "AES", "AES", 16, 0),
        AES_CBC_PKCS5Padding((byte) 2, "AES", "AES/CBC/PKCS5Padding", 16, 16),
        AES_CBC_ISO10126Padding((byte) 3, "AES", "AES/CBC/ISO10126Padding", 16, 16),
        AES_ECB_PKCS5Padding((byte) 5, "AES", "AES/ECB/PKCS5Padding", 16, 0),
        AES_ECB_ISO10126Padding((byte) 6, "AES", "AES/ECB/ISO10126Padding", 16, 0),
        DES((byte) 16, "DES", "DES", 8, 0),
        DES_CBC_PKCS5Padding((byte) 18, "DES", "DES/CBC/PKCS5Padding", 8, 8),
        DES_CBC_ISO10126Padding((byte) 19, "DES", "DES/CBC/ISO10126Padding", 8, 8),
        DES_ECB_PKCS5Padding((byte) 21, "DES", "DES/ECB/PKCS5Padding", 8, 0),
        DES_ECB_ISO10126Padding((byte) 22, "DES", "DES/ECB/ISO10126Padding", 8, 0),
        DESede((byte) 32, "DESede", "DESede", 24, 0),
        DESede_CBC_PKCS5Padding((byte) 34, "DESede", "DESede/CBC/PKCS5Padding", 24, 8),
        DESede_CBC_ISO10126Padding((byte) 35, "DESede", "DESede/CBC/ISO10126Padding", 24, 8),
        DESede_ECB_PKCS5Padding((byte) 37, "DESede", "DESede/ECB/PKCS5Padding", 24, 0),
        DESede_ECB_ISO10126Padding((byte) 38, "DESede", "DESede/ECB/ISO10126Padding", 24, 0);

        /**
         * Travels in the packed 4-byte header, so each id must stay unique and unchanged for data
         * already encrypted to resolve through typeById.
         */
        public byte id;
        public String algorithm;
        public String algorithm_mode;
        public int keylen;
        public int ivParameterLen;

        CRYPTO_TYPE(byte i, String algorithm,
                    String algorithm_mode, int keylen, int ivParameterLen) {
            this.id = i;
            this.algorithm = algorithm;
            this.algorithm_mode = algorithm_mode;
            this.keylen = keylen;
            this.ivParameterLen = ivParameterLen;
        }
    }

}
