package com.calvetor.merchant.utils.gesture;

/**
 * Holds the mode the gesture screen was opened in. It is set once and not read elsewhere.
 */
public class GestureState {

    private int mode;

    public GestureState() {
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
