/*
 * Shows three introduction pages in a ViewPager with the navigation bar hidden.
 * WelcomePagerAdapter inflates one layout per page from pageLayouts. It attaches a start-button
 * listener only on the last page, and that listener records completion and moves on to login. The
 * lifecycle overrides only call through to the superclass.
 */
package com.calvetor.merchant.activity.other;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;

public class WelcomeActivity extends BaseActivity {

    @Bind(R.id.viewPager)
    ViewPager mViewPager;

    private WelcomePagerAdapter pagerAdapter;

    /**
     * The array order is the page order. The last layout must contain btnStart, because
     * instantiateItem looks it up there.
     */
    private int[] pageLayouts = {
        R.layout.layout_welcome_one,
        R.layout.layout_welcome_two,
        R.layout.layout_welcome_three
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_welcome);
        ButterKnife.bind(this);
        initPager();
    }

    private void initPager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        pagerAdapter = new WelcomePagerAdapter(mContext);
        mViewPager.setAdapter(pagerAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    class WelcomePagerAdapter extends PagerAdapter {

        // Outer activity, used by the start button's click listener
        final WelcomeActivity welcomeActivity = WelcomeActivity.this;

        private LayoutInflater inflater;

        public WelcomePagerAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // The page count follows pageLayouts, so adding a layout adds a page and moves the
            // start button to the new last page.
            return pageLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns each page's root view as its key, so comparing the view with
            // the key identifies the page.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = inflater.inflate(pageLayouts[position], container, false);

            // With three layouts, only position 2 gets the click listener.
            if (position == pageLayouts.length - 1) {
                Button btnStart = (Button) view.findViewById(R.id.btnStart);
                btnStart.setOnClickListener(new WelcomeStartClickListener(this));
            }

            // The same view is added and returned, so isViewFromObject and destroyItem can treat
            // it as the page key.
            container.addView(view, 0);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)  object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public Parcelable saveState() {
            // Returning null means no adapter state is kept, which matches the empty restoreState.
            return null;
        }
    }

}
