package com.example.remotta_lxx.ui.bulut;

import network.ServerResponse;

/**
 * Reports a server-response error to the fragment. Type 0 reports it for the cloud get request,
 * and any other value for the cloud set request.
 */
public final class CloudRunnable implements Runnable {
    public final int type;
    public final BulutFragment fragment;
    public final ServerResponse callback;

    public CloudRunnable(BulutFragment bulutFragment, ServerResponse response, int type) {
        this.type = type;
        this.fragment = bulutFragment;
        this.callback = response;
    }

    @Override
    public final void run() {
        int n = this.type;
        if (n != 0) {
            BulutFragment$cloudSet$1.showResponseError(this.fragment, this.callback);
            return;
        }
        BulutFragment$cloudGet$1.showResponseError(this.fragment, this.callback);
    }
}
