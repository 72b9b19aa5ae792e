/*
 * A BaseEvent subclass that carries one mutable integer index, set at construction and changeable
 * afterwards through its setter.
 */
package com.calvetor.merchant.utils.gesture;

import com.calvetor.merchant.base.BaseEvent;

public class IndexHolder extends BaseEvent {
    private int index;
    public IndexHolder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
