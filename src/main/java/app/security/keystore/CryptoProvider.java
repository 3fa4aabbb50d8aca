package app.security.keystore;

/**
 * Singleton crypto provider for the Android platform.
 */
public class CryptoProvider extends e2.b_2 {
    private static CryptoProvider instance = null;

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls cannot build two
     * providers.
     */
    public synchronized static CryptoProvider getInstance() {
        if (instance == null)
            instance = new CryptoProvider();

        return instance;
    }

    private CryptoProvider() {
        super(new k2.c_2(), new d2.b_2());
    }
}
