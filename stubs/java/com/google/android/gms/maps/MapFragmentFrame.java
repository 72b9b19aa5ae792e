// Part of the stand-in for the Google Maps SDK (com.google.android.gms.maps, not served): the layout
// holder of a MapFragment. The app's support-v4 r7 FragmentActivity is the LayoutInflater factory
// and makes every <fragment> tag a support Fragment, so a native MapFragment cannot be declared with
// <fragment>; this frame adds one under its own id instead (findFragmentById(id) finds it at once).
package com.google.android.gms.maps;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that, when inflated into an activity, adds a MapFragment to the activity's
 * (native) FragmentManager with this frame as container, unless one is already there.
 */
public class MapFragmentFrame extends FrameLayout {

    public MapFragmentFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity && getId() != NO_ID) {
            FragmentManager fragmentManager = ((Activity) c).getFragmentManager();
            if (fragmentManager.findFragmentById(getId()) == null) {
                fragmentManager.beginTransaction().add(getId(), new MapFragment()).commit();
                fragmentManager.executePendingTransactions();
            }
        }
    }
}
