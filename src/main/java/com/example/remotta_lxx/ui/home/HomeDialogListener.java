/*
 * Forwards a dialog button click to a static handler on either HomeFragment or WifiFragment,
 * chosen by the type given at construction, passing the dialog and clicked button index through
 * unchanged.
 */
package com.example.remotta_lxx.ui.home;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.example.remotta_lxx.ui.wifi.WifiFragment;

public final class HomeDialogListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;

    public final int type;
    public HomeDialogListener(Fragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                HomeFragment.onDialogButtonClick((HomeFragment) fragment, dialogInterface, i);
                break;
            // Every type other than 0 lands here, so the stored fragment must be a WifiFragment or
            // the cast fails when the button is pressed.
            default:
                WifiFragment.onConfirmSend((WifiFragment) fragment,dialogInterface,i);
                break;
        }

    }
}
