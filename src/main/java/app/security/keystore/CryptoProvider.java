/*
 * Lazily creates one shared Conceal instance built on SystemNativeCryptoLibrary and
 * FixedSecureRandom; getInstance is synchronized, so concurrent first calls still build only one
 * instance.
 */
package app.security.keystore;

/**
 * Singleton crypto provider for the Android platform.
 */
public class CryptoProvider extends com.facebook.crypto.Conceal {
    private static CryptoProvider instance = null;

    public synchronized static CryptoProvider getInstance() {
        if (instance == null)
            instance = new CryptoProvider();

        return instance;
    }

    private CryptoProvider() {
        super(new com.facebook.crypto.util.SystemNativeCryptoLibrary(), new com.facebook.android.crypto.keychain.FixedSecureRandom());
    }
}
