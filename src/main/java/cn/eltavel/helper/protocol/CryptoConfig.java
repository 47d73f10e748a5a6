/*
 * A process-wide singleton, created eagerly, that holds the encryption switch (off by default) and
 * the key. On first call getKey fills in a built-in default, encoded in the platform charset, and
 * caches it.
 */
package cn.eltavel.helper.protocol;

public class CryptoConfig  {
    private boolean enabled = false;
    private byte[] key;
    private CryptoConfig() {}
    private static CryptoConfig instance = new CryptoConfig();
    public static CryptoConfig getInstance(){
        return instance;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public byte[] getKey() {
        // 默认情况下的key
        if(key==null)
            key = "REPLACE_WITH_PROTOCOL_KEY".getBytes();
        return  key;
    }

}
