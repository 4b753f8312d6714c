/*
 * Forwards a click to one of two static BulutFragment handlers chosen by an integer type: 0 runs
 * the cloud-get handler, and any other value runs the send-settings handler.
 */
package com.example.remotta_lxx.ui.bulut;

import android.view.View;

public final class BulutClickListener implements View.OnClickListener {
    public final int type;
    public final BulutFragment fragment;

    public BulutClickListener(BulutFragment bulutFragment, int type) {
        this.type = type;
        this.fragment = bulutFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            BulutFragment.onSendSettingsClick(this.fragment, view);
            return;
        }
        BulutFragment.onCloudGetClick(this.fragment, view);
    }
}
