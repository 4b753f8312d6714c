/*
 * Adapts HostnameVerifier to two per-fragment checks on ManuelFragment, the toggle check for type
 * 0 and the update check for any other type, passing the stored fragment with the host name and
 * TLS session.
 */
package com.example.remotta_lxx.ui.manuel;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class ManuelHostnameVerifier implements HostnameVerifier {
    public final ManuelFragment fragment;

    public final int type;
    public ManuelHostnameVerifier(ManuelFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Every switch branch assigns verified, so this false default is never returned.
        boolean verified = false;
        switch (this.type) {
            case 0:
                verified = ManuelFragment.verifyToggleHostname(fragment,hostname, session);
                break;
            default:
                verified = ManuelFragment.verifyUpdateHostname(fragment,hostname, session);
                break;
        }

        return verified;
    }
}
