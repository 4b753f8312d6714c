/*
 * Runs one of five ManuelFragment notification handlers for a stored fragment, selected by an
 * integer code, so an outcome can be reported by handing over this runnable. Several codes share a
 * handler.
 */
package com.example.remotta_lxx.ui.manuel;

public final class ManuelRelayTask implements Runnable {
    public final ManuelFragment fragment;

    public final int type;
    public ManuelRelayTask(ManuelFragment fragment, int type) {
        this.fragment =fragment;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ManuelFragment.showConnectionError(fragment);
                break;
            case 1:
                ManuelFragment.showCloudConnectionError(fragment);
                break;
            case 2:
                ManuelFragment.notifySuccess(fragment);
                break;
            case 3:
                ManuelFragment.notifyUnexpectedResponse(fragment);
                break;
            case 4:
                ManuelFragment.notifyFailure(fragment);
                break;
            // Codes 5 and 6 repeat the outcomes of 2 and 3: success, then unexpected response.
            case 5:
                ManuelFragment.notifySuccess(fragment);
                break;
            case 6:
                ManuelFragment.notifyUnexpectedResponse(fragment);
                break;
            // Code 7 and any unlisted value, negatives included, report failure, the same as code
            // 4.
            default:
                ManuelFragment.notifyFailure(fragment);
                break;
        }
    }
}
