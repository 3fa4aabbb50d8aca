package app.security.keystore;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.facebook.android.crypto.keychain.FixedSecureRandom;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.keychain.KeyChain;

/**
 * Provides keys stored in SharedPreferences.
 */
public class PrefsKeyProvider implements KeyChain {
    private final FixedSecureRandom random;
    private final CryptoConfig keySize;
    private final SharedPreferences prefs;

    protected boolean keyLoaded;
    protected byte[] cachedKey;

    public PrefsKeyProvider(final Context context, final CryptoConfig keySize) {
        this.prefs = context.getSharedPreferences(prefsName(keySize), Context.MODE_PRIVATE);
        this.random = new FixedSecureRandom();
        this.keySize = keySize;
    }

    /**
     * @return New random bytes, sized by the key configuration.
     */
    @Override
    public byte[] getNewIV() {
        byte[] iv = new byte[keySize.ivLength];
        this.random.nextBytes(iv);

        return iv;
    }

    /**
     * Uses a standard prefs key 'cipher_key'.
     *
     * @return Key from persistent storage, intended for encryption/decryption.
     */
    @Override
    public synchronized byte[] getCipherKey() {
        // The key is read or generated once per instance and then served from the cache;
        // synchronized so two threads cannot each generate and store a different key.
        if (!keyLoaded)
            cachedKey = loadOrCreate("cipher_key", keySize.keyLength);
        keyLoaded = true;

        return cachedKey;
    }

    /**
     * Uses the prefs key 'mac_key' (64 bytes).
     */
    @Override
    public synchronized byte[] getMacKey() {
        return loadOrCreate("mac_key", 64);
    }

    /**
     * Forgets the cached key and removes the stored keys.
     */
    @Override
    public synchronized void destroyKeys() {
        keyLoaded = false;
        cachedKey = null;
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.remove("cipher_key");
        edit.remove("mac_key");
        edit.commit();
    }

    private byte[] loadOrCreate(final String prefName, final int nbytes) {
        String keyEnc = this.prefs.getString(prefName, null);
        // A missing entry is the only case that creates a key; a stored but malformed value goes
        // straight to the Base64 decode.
        if (keyEnc == null)
            return generateAndStore(prefName, nbytes);

        return decodeBase64(keyEnc);
    }

    /**
     * Writes with commit() rather than apply(), so the key is on disk before it is returned and
     * used.
     */
    private byte[] generateAndStore(final String prefName, final int nbytes) {
        byte[] key = new byte[nbytes];
        this.random.nextBytes(key);

        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString(prefName, encodeBase64(key));
        edit.commit();

        return key;
    }

    /**
     * Returns the shared preferences name for a key size.
     *
     * @param keySize Key size.
     * @return preferences name.
     */
    private static String prefsName(final CryptoConfig keySize) {
        // KEY_128 keeps the bare "crypto" file name; other sizes get a suffixed name, so keys of
        // different sizes never share a file.
        if (keySize == CryptoConfig.KEY_128)
            return "crypto";

        return "crypto." + keySize;
    }

    /**
     * BASE64 decoding.
     *
     * @param s BASE64 encoded string.
     * @return Decoded bytes.
     */
    byte[] decodeBase64(final String s) {
        if (s == null)
            return null;
        return Base64.decode(s, Base64.DEFAULT);
    }

    /**
     * BASE64 encoding.
     *
     * @param bytes Binary data.
     * @return BASE64 encoded string.
     */
    String encodeBase64(final byte[] bytes) {
        if (bytes == null)
            return null;
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
