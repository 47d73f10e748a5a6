/*
 * Checks the payload cipher layer and the request and result packets built on it, using the key
 * and the enabled switch from the shared CryptoConfig singleton. Bytes must survive an
 * encrypt-decrypt round trip for every cipher type. The type id packed into a header must map back
 * to its type. Outgoing messages must only ever pick an AES/CBC cipher. Packets must neither show
 * their body in plain text nor fail when the status is missing.
 */
package cn.eltavel.helper.protocol;

import com.google.gson.Gson;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CryptoTest {

    @Test
    public void encryptedBytesDecryptToTheOriginalWithEveryCipher() throws Exception {
        byte[] key = CryptoConfig.getInstance().getKey();
        // A fixed seed makes the random lengths and contents the same on every run.
        Random random = new Random(7);
        // the cipher is picked at random per call among the AES/CBC ones
        for (int i = 0; i < 200; i++) {
            // Lengths run from 0 to 599, so empty input is covered, as are lengths that are not
            // whole cipher blocks.
            byte[] data = new byte[random.nextInt(600)];
            random.nextBytes(data);
            assertArrayEquals(data, Crypto.decrypt(Crypto.encrypt(data, key), key));
        }
        // the other side may answer with any of the 15
        for (Crypto.CRYPTO_TYPE type : Crypto.CRYPTO_TYPE.values()) {
            // Packing the id and unpacking it again must give back the same id, and typeById must
            // turn that id into the type it started from.
            assertEquals(type, Crypto.typeById(Crypto.unpackByte(Crypto.packByte(type.id))));
            byte[] data = new byte[random.nextInt(600)];
            random.nextBytes(data);
            assertArrayEquals(data, Crypto.decryptWithType(Crypto.encryptWithType(data, key, type), key, type));
        }
    }

    @Test
    public void aRequestPacketCarriesItsBodyEncrypted() {
        // The switch lives on a singleton, so it stays on for any test that runs after this one.
        CryptoConfig.getInstance().setEnabled(true);
        String body = "{\"model\":\"MI 4LTE\"}";
        String packet = new String(new RequestProtocol(3, "uid1").encodeString(body), StandardCharsets.UTF_8);

        // The plain model name must be absent from the packet text, which shows the body was not
        // sent in the clear.
        assertFalse(packet.contains("MI 4LTE"));
        // Gson reads the packet back into a RequestProtocol, and asString must restore the exact
        // body.
        assertEquals(body, new Gson().fromJson(packet, RequestProtocol.class).asString());
    }

    @Test
    public void messagesAreSentWithAesInCbcModeOnly() {
        byte[] key = CryptoConfig.getInstance().getKey();
        for (int i = 0; i < 100; i++) {
            // The first four bytes of the output are read as a big-endian int header, which
            // unpackByte and typeById turn into the cipher type that encrypt picked.
            Crypto.CRYPTO_TYPE type = Crypto.typeById(Crypto.unpackByte(ByteBuffer.wrap(Crypto.encrypt(new byte[]{1, 2, 3}, key)).getInt()));
            assertTrue(type.name(), type.algorithm_mode.startsWith("AES/CBC/"));
        }
    }

    @Test
    public void aResultWithoutAStatusSerializes() throws Exception {
        CryptoConfig.getInstance().setEnabled(true);
        // The "{}" JSON has no status field, so encodeString must work when the status is unset.
        byte[] packet = ResultProtocol.fromJson("{}").encodeString("ok");

        assertEquals("ok", ResultProtocol.fromBytes(packet).asString());
    }
}
