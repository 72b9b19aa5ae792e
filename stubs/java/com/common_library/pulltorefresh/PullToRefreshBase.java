// Stand-in for the unserved com.common_library pull-to-refresh library: written from the app's calls.
package com.common_library.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout holding a header, the refreshable view and a footer. Dragging down while the
 * refreshable view shows its top (or up while it shows its bottom) opens the header (footer);
 * releasing it past its full height starts refreshing and calls the listener.
 * onRefreshComplete() closes it again; setRefreshing() opens the header and calls the pull-down
 * listener without a gesture.
 * XML: children of the layout tag go into the refreshable view; the optional attribute
 * ptrMode (disabled|pullFromStart|pullFromEnd|both) sets the mode, default pullFromStart.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED(0x0),
        PULL_FROM_START(0x1),
        PULL_FROM_END(0x2),
        BOTH(0x3);

        private final int intValue;

        Mode(int intValue) {
            this.intValue = intValue;
        }

        static Mode mapIntToValue(int value) {
            for (Mode mode : values()) {
                if (mode.intValue == value) {
                    return mode;
                }
            }
            return PULL_FROM_START;
        }

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /** One callback for any pull. */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Separate callbacks for pull-down and pull-up. */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2.0f;
    private static final int LOADING_HEIGHT_DP = 48;

    private static final int STATE_RESET = 0;
    private static final int STATE_PULLING = 1;
    private static final int STATE_REFRESHING = 2;

    private final TextView headerView;
    private final TextView footerView;
    private final FrameLayout refreshableViewWrapper;
    private final T refreshableView;
    private final int touchSlop;
    private final int loadingHeight;
    private final boolean layoutReady;

    private Mode mode = Mode.PULL_FROM_START;
    private int state = STATE_RESET;
    // true while the current pull or refresh belongs to the header, false for the footer.
    private boolean fromStart = true;
    private boolean isBeingDragged = false;
    private float initialY;

    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        loadingHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, LOADING_HEIGHT_DP,
                context.getResources().getDisplayMetrics());

        if (attrs != null) {
            // Only ptrMode is read from the layout tag; any other ptr attributes the library
            // accepts are ignored here.
            int modeAttr = context.getResources().getIdentifier("ptrMode", "attr", context.getPackageName());
            if (modeAttr != 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{modeAttr});
                mode = Mode.mapIntToValue(a.getInt(0, Mode.PULL_FROM_START.intValue));
                a.recycle();
            }
        }

        headerView = createLoadingView(context);
        footerView = createLoadingView(context);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableView = createRefreshableView(context, attrs);
        // The view shares the tag's attributes (divider, fillViewport...), not its id, padding or visibility.
        refreshableView.setId(View.NO_ID);
        refreshableView.setPadding(0, 0, 0, 0);
        refreshableView.setVisibility(View.VISIBLE);
        refreshableViewWrapper.addView(refreshableView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        super.addView(headerView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        super.addView(refreshableViewWrapper, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        super.addView(footerView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        layoutReady = true;
        resetLoadingViews();
    }

    /**
     * Header and footer are plain grey text lines whose height follows the pull, not the library's
     * loading layouts with an indicator image and progress spinner.
     */
    private TextView createLoadingView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.GRAY);
        view.setVisibility(View.GONE);
        return view;
    }

    /** Creates the wrapped view; called once from the constructor. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its top, so a drag down may start a pull. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the refreshable view shows its bottom, so a drag up may start a pull. */
    protected abstract boolean isReadyForPullEnd();

    /**
     * Children given in XML (or added later) go into the refreshable view.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!layoutReady) {
            super.addView(child, index, params);
            return;
        }
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        if (mode != null && mode != this.mode) {
            this.mode = mode;
            if (state == STATE_PULLING) {
                isBeingDragged = false;
                resetLoadingViews();
            }
        }
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        clearListeners();
        onRefreshListener = listener;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        clearListeners();
        onRefreshListener2 = listener;
    }

    private void clearListeners() {
        onRefreshListener = null;
        onRefreshListener2 = null;
    }

    /** Ends refreshing: hides the header and footer. Safe to call when not refreshing. */
    public final void onRefreshComplete() {
        if (state != STATE_RESET) {
            isBeingDragged = false;
            resetLoadingViews();
        }
    }

    /** Shows the header refreshing and calls the pull-down listener. Ignored while refreshing. */
    public final void setRefreshing() {
        if (state == STATE_REFRESHING) {
            return;
        }
        isBeingDragged = false;
        startRefreshing(true);
    }

    private void startRefreshing(boolean start) {
        state = STATE_REFRESHING;
        fromStart = start;
        TextView shown = start ? headerView : footerView;
        TextView hidden = start ? footerView : headerView;
        setLoadingHeight(hidden, 0);
        shown.setText(start ? "Refreshing..." : "Loading...");
        setLoadingHeight(shown, loadingHeight);
        callRefreshListener();
    }

    private void callRefreshListener() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private void resetLoadingViews() {
        state = STATE_RESET;
        // Heights are set at once, so the header and footer snap open and shut instead of being
        // scrolled into and out of view with an animation as in the library.
        setLoadingHeight(headerView, 0);
        setLoadingHeight(footerView, 0);
    }

    private void setLoadingHeight(TextView view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        view.setVisibility(height > 0 ? View.VISIBLE : View.GONE);
        if (params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    private boolean tryStartDrag(float y) {
        float dy = y - initialY;
        if (Math.abs(dy) <= touchSlop) {
            return false;
        }
        if (dy > 0 && mode.permitsPullFromStart() && isReadyForPullStart()) {
            fromStart = true;
        } else if (dy < 0 && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
            fromStart = false;
        } else {
            return false;
        }
        isBeingDragged = true;
        state = STATE_PULLING;
        return true;
    }

    private void onPull(float y) {
        float dy = y - initialY;
        int distance = Math.round((fromStart ? Math.max(0, dy) : Math.max(0, -dy)) / FRICTION);
        distance = Math.min(distance, loadingHeight * 3);
        TextView view = fromStart ? headerView : footerView;
        if (fromStart) {
            view.setText(distance >= loadingHeight ? "Release to refresh" : "Pull to refresh");
        } else {
            view.setText(distance >= loadingHeight ? "Release to load more" : "Pull up to load more");
        }
        setLoadingHeight(view, distance);
    }

    private void onRelease(float y) {
        isBeingDragged = false;
        float dy = y - initialY;
        float distance = (fromStart ? dy : -dy) / FRICTION;
        if (distance >= loadingHeight) {
            startRefreshing(fromStart);
        } else {
            resetLoadingViews();
        }
    }

    private boolean canPull() {
        return isEnabled() && mode != Mode.DISABLED && state != STATE_REFRESHING;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canPull()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                isBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isBeingDragged) {
                    tryStartDrag(event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                break;
        }
        return isBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canPull()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child takes the touch (e.g. an empty list): keep the gesture.
                initialY = event.getY();
                isBeingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isBeingDragged || tryStartDrag(event.getY())) {
                    onPull(event.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (isBeingDragged) {
                    onRelease(event.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (isBeingDragged) {
                    isBeingDragged = false;
                    resetLoadingViews();
                }
                return true;
        }
        return false;
    }
}
