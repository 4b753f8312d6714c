/*
 * Carries a string into one of three ManuelFragment handlers when run: type 0 handles a status, 1
 * a cloud status, and any other type passes the string to fetchRelayStatus.
 */
package com.example.remotta_lxx.ui.manuel;

public final class ManuelStringTask implements Runnable {
    public final String value;
    public final ManuelFragment fragment;


    public final int type;
    /**
     * This two-argument constructor sets type 2, which takes the default branch and so calls
     * fetchRelayStatus.
     */
    public ManuelStringTask(ManuelFragment fragment, String value) {
        this.type = 2;
        this.value = value;
        this.fragment = fragment;
    }

    public ManuelStringTask( ManuelFragment fragment, String value, int type) {
        this.type = type;
        this.fragment= fragment;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ManuelFragment.onStatusReceived(fragment,value);
                break;
            case 1:
                ManuelFragment.onCloudStatusReceived(fragment,value);
                break;
            default:
                ManuelFragment.fetchRelayStatus(fragment,value);

                break;
        }
    }
}
