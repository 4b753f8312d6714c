/*
 * Holds one string LiveData that starts with no value and hands out the mutable instance itself,
 * so any caller may set or observe it.
 */
package com.example.remotta_lxx.ui.lcontrol;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LcontrolViewModel extends ViewModel {

    private final MutableLiveData<String> someLiveData = new MutableLiveData<>();

    // Getter method for someLiveData
    public final MutableLiveData<String> getSomeLiveData() {
        return someLiveData;
    }
}
