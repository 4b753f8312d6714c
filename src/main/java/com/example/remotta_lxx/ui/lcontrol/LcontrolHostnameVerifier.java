/*
 * Supplies a HostnameVerifier whose answer comes from one of three static checks chosen by type: 0
 * and 1 go to LcontrolFragment methods, any other value to LcontrolFragmentKt.
 */
package com.example.remotta_lxx.ui.lcontrol;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class LcontrolHostnameVerifier  implements HostnameVerifier  {

    public final int type;

    public LcontrolHostnameVerifier (int type) {
        this.type = type;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Every switch branch assigns verified, so this false default is never what gets returned.
        boolean verified = false;
        switch (this.type) {
            case 0:
                verified = LcontrolFragment.verifyHostname(hostname, session);
                break;
            case 1:
                verified = LcontrolFragment.verifyHostnamePeriodic(hostname, session);

                break;
            default:
                verified = LcontrolFragmentKt.verifyHostname(hostname, session);
                break;
        }

        return verified;
    }
}
