package com.example.remotta_lxx.ui.manuel;

import okhttp3.OkHttpClient;

/**
 * Type 0 fetches the cloud relay status from the url with the client, for the fragment.
 */
public final class ManuelCloudTask implements Runnable {

    public final String url;
    public final OkHttpClient client;
    public final ManuelFragment fragment;

    public final int type;
    public ManuelCloudTask(String url, OkHttpClient client, ManuelFragment fragment, int type) {

        this.url = url;
        this.client = client;
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ManuelFragment.fetchCloudRelayStatus(url, client, fragment);
                break;
        }


    }
}
