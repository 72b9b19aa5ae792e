/*
 * Parcelable creator for LockPatternView.SavedState that rebuilds one state from a Parcel through
 * that class's Parcel constructor and allocates typed arrays of the requested size.
 */
package com.calvetor.merchant.utils.gesture;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<LockPatternView.SavedState>{

    public SavedStateCreator() {
    }

    public LockPatternView.SavedState createFromParcel(Parcel in)
    {
        return new LockPatternView.SavedState(in);
    }

    public LockPatternView.SavedState[] newArray(int size)
    {
        return new LockPatternView.SavedState[size];
    }
}
