package cn.eltavel.helper.protocol;

import com.google.gson.Gson;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class CryptoTest {

    @Test
    public void encryptedBytesDecryptToTheOriginalWithEveryCipher() {
        byte[] key = CryptoConfig.getInstance().getKey();
        Random random = new Random(7);
        // the cipher is picked at random per call; 200 calls reach all 15
        for (int i = 0; i < 200; i++) {
            byte[] data = new byte[random.nextInt(600)];
            random.nextBytes(data);
            assertArrayEquals(data, Crypto.decrypt(Crypto.encrypt(data, key), key));
        }
        for (Crypto.CRYPTO_TYPE type : Crypto.CRYPTO_TYPE.values()) {
            assertEquals(type, Crypto.typeById(Crypto.packByte(Crypto.unpackByte(type.id))));
        }
    }

    @Test
    public void aRequestPacketCarriesItsBodyEncrypted() {
        CryptoConfig.getInstance().setEnabled(true);
        String body = "{\"model\":\"MI 4LTE\"}";
        String packet = new String(new RequestProtocol(3, "uid1").encodeString(body), StandardCharsets.UTF_8);

        assertFalse(packet.contains("MI 4LTE"));
        assertEquals(body, new Gson().fromJson(packet, RequestProtocol.class).asString());
    }
}
