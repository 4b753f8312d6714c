package com.example.remotta_lxx.ui.lcontrol;

/**
 * Carries a slider index and its two values into a deferred setSliderRange call.
 */
public final class LcontrolFloatTask implements Runnable {

    public final int index;
    public final float valueX;
    public final float valueY;
    public LcontrolFloatTask(int index, float valueX, float valueY) {
        this.index = index;
        this.valueX = valueX;
        this.valueY = valueY;
    }

    @Override
    public final void run() {
        LcontrolFragment.setSliderRange(valueX, valueY, this.index);
    }
}
