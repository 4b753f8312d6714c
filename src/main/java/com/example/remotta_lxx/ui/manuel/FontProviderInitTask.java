package com.example.remotta_lxx.ui.manuel;

import android.content.Context;

import emoji.EmojiLoader;

import fonts.FontConfig;
import fonts.FontMetadataLoader;
import fonts.LoadCallback;

import loader.TextFiles;

import network.RequestClient;

import app.security.CloseablesKt;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Type 0 fetches cloud relay status using a String, a RequestClient and a ManuelFragment. Any
 * other type loads EmojiCompat font metadata using an EmojiLoader, a TextFiles callback and a
 * ThreadPoolExecutor.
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
                ManuelFragment.fetchCloudRelayStatus((String) first,(RequestClient) second,(ManuelFragment) third);
                break;
            default:
                EmojiLoader emojiLoader = (EmojiLoader) first;
                TextFiles callback = (TextFiles) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;

                try {
                    FontConfig provider = CloseablesKt.createFontConfig((Context) emojiLoader.context);
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) provider.loader;
                    // The executor is assigned under the loader's lock before load is called.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    provider.loader.load(new LoadCallback(callback, threadPoolExecutor));
                } catch (Throwable error) {
                    callback.onFailed(error);
                    threadPoolExecutor.shutdown();
                }
                break;
        }


    }
}
