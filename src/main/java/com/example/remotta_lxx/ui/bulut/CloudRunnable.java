/*
 * Packages a BulutFragment and an OkHttp Response so that BulutFragment.showResponseError can be
 * called later, whenever the runnable is run.
 */
package com.example.remotta_lxx.ui.bulut;

import okhttp3.Response;

public final class CloudRunnable implements Runnable {
    public final int type;
    public final BulutFragment fragment;
    public final Response response;

    public CloudRunnable(BulutFragment bulutFragment, Response response, int type) {
        this.type = type;
        this.fragment = bulutFragment;
        this.response = response;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so the type value does not change what happens.
        if (this.type != 0) {
            BulutFragment.showResponseError(this.fragment, this.response);
            return;
        }
        BulutFragment.showResponseError(this.fragment, this.response);
    }
}
