/*
 * Packages a BulutFragment and an IOException so that BulutFragment.showFailure can be called
 * later, whenever the runnable is run.
 */
package com.example.remotta_lxx.ui.bulut;

import java.io.IOException;

public final class CloudErrorRunnable implements Runnable {
    public final int type;
    public final BulutFragment fragment;
    public final IOException exception;


    public CloudErrorRunnable(BulutFragment bulutFragment, IOException exception, int type) {
        this.type = type;
        this.fragment = bulutFragment;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so the type value has no effect on behaviour.
        if (this.type != 0) {
            BulutFragment.showFailure(this.fragment, this.exception);
            return;
        }
        BulutFragment.showFailure(this.fragment, this.exception);
    }
}
