package com.example.remotta_lxx.ui.manuel;

import okhttp3.OkHttpClient;

/**
 * Type 0 fetches cloud relay status using a String, an OkHttpClient and a ManuelFragment.
 */
public final class FontProviderInitTask implements Runnable {

    // Meaning of these values depends on type
    public final Object first;
    public final Object second;
    public final Object third;

    public final int type;
    public FontProviderInitTask(Object first, Object second, Object third, int type) {

        this.first = first;
        this.second = second;
        this.third = third;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ManuelFragment.fetchCloudRelayStatus((String) first,(OkHttpClient) second,(ManuelFragment) third);
                break;
        }


    }
}
