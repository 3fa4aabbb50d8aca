package app.security.keystore;

/**
 * Applies the SecureRandom fixes, at most once.
 */
public class PrngFixer {
    private static boolean installed = false;

    /**
     * Runs the SecureRandom fixes. Does nothing if they were already applied.
     */
    public static synchronized void install() {
        if (installed)
            return;

        // Any failure, checked or not, is wrapped in PrngFixException, and installed stays false
        // so a later call retries both fixes.
        try {
            applyFirstFix();
            applySecondFix();
        }
        catch(final Throwable e) {
            throw new PrngFixException(e);
        }

        // Set only after both fixes return, so a throw leaves the fixes eligible to run again.
        installed = true;
    }

    // Currently does nothing.
    private static void applyFirstFix() {
    }

    // Currently does nothing.
    private static void applySecondFix() {
    }

    /**
     * Thrown when there is an error fixing SecureRandom.
     */
    public static class PrngFixException extends RuntimeException {
        public PrngFixException(Throwable cause) {
            super("Error fixing the Android's SecureRandom", cause);
        }
    }
}
