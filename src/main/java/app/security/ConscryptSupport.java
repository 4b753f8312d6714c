/*
 * Compares the running Conscrypt version field by field: a differing major number decides alone,
 * then a differing minor number, and only after that the patch. isEnabled simply returns
 * BuildConfig.enabled.
 */
package app.security;

import org.conscrypt.Conscrypt;

/**
 * Utility class with helpers for Conscrypt.
 */
public abstract class ConscryptSupport {

    public static boolean isConscryptSupported() {
        Conscrypt.Version version = Conscrypt.version();

        // Requires Conscrypt 2.1.0 or newer.
        if (version.major() != 2) {
            return version.major() > 2;
        }
        if (version.minor() != 1) {
            return version.minor() > 1;
        }
        return version.patch() >= 0;
    }

    public static boolean isEnabled() {
        return BuildConfig.enabled;
    }
}
