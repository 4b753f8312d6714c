/*
 * Routes a CompoundButton check change to a static handler on one of three fragment classes,
 * chosen by the integer type fixed at construction, so one listener class serves several screens.
 * The target is stored as Object and cast only when the button changes, so a type paired with the
 * wrong fragment throws a ClassCastException at that moment.
 */
package com.example.remotta_lxx.ui.bulut;

import android.widget.CompoundButton;

import com.example.remotta_lxx.ui.icmekan.IcMekanFragment;
import com.example.remotta_lxx.ui.manuel.ManuelFragment;

public final class BulutCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object fragment;

    public BulutCheckedListener(int type, Object target) {
        this.type = type;
        this.fragment = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Type 0 expects a BulutFragment, 1 an IcMekanFragment, and any other value (2) a
        // ManuelFragment.
        if (this.type != 0) {
            if (this.type != 1) {
                ManuelFragment.onManualModeChanged((ManuelFragment)this.fragment, compoundButton, isChecked);
                return;
            }
            IcMekanFragment.handleCheckChanged((IcMekanFragment)this.fragment, compoundButton, isChecked);
            return;
        }
        BulutFragment.onModeChanged((BulutFragment)this.fragment, compoundButton, isChecked);
    }
}
