/*
 * Holds a fixed slideshow caption in a MutableLiveData and exposes it only as the read-only
 * LiveData type returned by getText.
 */
package com.example.remotta_lxx.ui.slideshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SlideshowViewModel extends ViewModel {
    private final LiveData<String> text;
    private final MutableLiveData<String> _text = new MutableLiveData<>();

    public SlideshowViewModel() {
        _text.setValue("This is slideshow Fragment");
        text = _text;
    }

    public final LiveData<String> getText() {
        return text;
    }


}
