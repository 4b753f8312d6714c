package app.security;

/**
 * Build flags.
 */
public final class BuildConfig {
    public static final boolean enabled = true;
}
