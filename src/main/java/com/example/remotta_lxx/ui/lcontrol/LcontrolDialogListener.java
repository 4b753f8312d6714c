/*
 * Routes a dialog button click to a static cancel handler, LcontrolFragment's for type 0 and
 * WifiFragment's for any other type; no fragment instance is held because both handlers are
 * static.
 */
package com.example.remotta_lxx.ui.lcontrol;

import android.content.DialogInterface;

import com.example.remotta_lxx.ui.wifi.WifiFragment;

public final class LcontrolDialogListener implements DialogInterface.OnClickListener {

    public final int type;
    public LcontrolDialogListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i){

        switch (this.type) {
            case 0:
                LcontrolFragment.cancelDialog(dialogInterface, i);
                break;
            default:
                WifiFragment.onCancelDialog(dialogInterface,i);
        }

    }
}
