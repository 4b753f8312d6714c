package com.example.remotta_lxx.ui.lcontrol;

/**
 * Carries two floats and a type into a deferred setSliderRange call.
 */
public final class LcontrolFloatTask implements Runnable {

    public final int type;
    public final float valueX;
    public final float valueY;
    public LcontrolFloatTask(int type, float valueX, float valueY) {
        this.type = type;
        this.valueX = valueX;
        this.valueY = valueY;
    }

    @Override
    public final void run() {
        LcontrolFragment.setSliderRange(valueX, valueY, this.type);
    }
}
