/*
 * Maps eight switches to their own static toggle handlers in LcontrolFragmentKt, so a single
 * listener class covers them all by carrying an index. Types 0 to 6 select handlers 1 to 7 in
 * order.
 */
package com.example.remotta_lxx.ui.lcontrol;

import android.widget.CompoundButton;

public final class LcontrolSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Zero-based switch index fixed at construction; for example, type 2 calls onChk3Toggled.
     */
    public final int type;
    public LcontrolSwitchListener(int type) {
        this.type = type;
    }
       @Override
       public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.type) {
            case 0:
                LcontrolFragmentKt.onChk1Toggled(buttonView,isChecked);
                break;
            case 1:
                LcontrolFragmentKt.onChk2Toggled(buttonView,isChecked);
                break;
            case 2:
                LcontrolFragmentKt.onChk3Toggled(buttonView,isChecked);
                break;
            case 3:
                LcontrolFragmentKt.onChk4Toggled(buttonView,isChecked);
                break;
            case 4:
                LcontrolFragmentKt.onChk5Toggled(buttonView,isChecked);
                break;
            case 5:
                LcontrolFragmentKt.onChk6Toggled(buttonView,isChecked);
                break;
            case 6:
                LcontrolFragmentKt.onChk7Toggled(buttonView,isChecked);
                break;
            // Type 7 and any out-of-range value, negatives included, reach the eighth handler
            // rather than being rejected.
            default:
                LcontrolFragmentKt.onChk8Toggled(buttonView,isChecked);
                break;
        }

    }
}
