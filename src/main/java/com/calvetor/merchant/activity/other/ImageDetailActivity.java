/*
 * Full-screen image preview that pages through a list of URLs passed in the intent, starting at a
 * given index. initViews copies the URLs into imageUrls, which the adapter reads both for the page
 * count and for loading each page, so the list must be filled before the adapter is set. A
 * page-change listener keeps the "(n/total)" counter in step with the visible page.
 */
package com.calvetor.merchant.activity.other;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.utils.ImageLoader2;
import com.calvetor.merchant.view.ExtendedViewPager;
import com.calvetor.merchant.view.TouchImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 */

public class ImageDetailActivity extends BaseActivity {

    @Bind(R.id.viewPager)
    ExtendedViewPager viewPager;
    @Bind(R.id.tv_num)
    TextView tvNum;

    /**
     * List owned by this activity that backs the adapter. It stays empty when no URL list is
     * supplied, which gives zero pages.
     */
    private List<String> imageUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        ButterKnife.bind(this);

        initViews();
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        // Example: currentPos 2 with five URLs shows "(3/5)", and the pager opens on the third
        // image.
        int currentPos = getIntent().getIntExtra("currentPos", 0); //当前显示图片的位置
        List<String> imgUrlList = getIntent().getStringArrayListExtra("imgUrlList");
        if (imgUrlList != null && !imgUrlList.isEmpty()) {
            imageUrls.addAll(imgUrlList);
        }

        tvNum.setText("(" + (currentPos + 1) + "/" + imageUrls.size() + ")");
        viewPager.setAdapter(new ImagePagerAdapter());
        // Passing false jumps straight to the starting page without the scroll animation.
        viewPager.setCurrentItem(currentPos, false);
        viewPager.setOnPageChangeListener(new PageChangeListener());
    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        finish();
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            return createPageView(view, position);
        }

        /**
         * Builds a new TouchImageView for each page and hands it, with that page's URL and
         * R.drawable.iv_default, to ImageLoader2. It then adds the view to the container at full
         * size and returns the view itself as the page's key object.
         */
        public View createPageView(ViewGroup container, int position) {
            final TouchImageView imageView = new TouchImageView(ImageDetailActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoader2.loadFitted(mContext, imageUrls.get(position), R.drawable.iv_default, imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key returned by instantiateItem is the view itself, so casting it and removing
            // it from the container is enough to drop the page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A plain identity check, matching the scheme where each page's key object is its own
            // view.
            return view == object;
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onPageSelected(int position) {
            // position is zero-based, hence the +1 in the displayed counter. For example,
            // selecting index 0 of 4 shows "(1/4)".
            tvNum.setText("(" + (position + 1) + "/" + imageUrls.size() + ")");
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
