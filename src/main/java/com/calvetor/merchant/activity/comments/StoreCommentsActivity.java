/*
 * Shows a store's comments as three tabs (high, mid and bad) over a pager that holds one fragment
 * per tab. Tapping a tab calls showPage, which highlights that tab and jumps the pager to the
 * matching index. The fragments report the three comment counts back through updateCounts, which
 * writes them onto the tabs. The page indices 0 to 2 depend on the fragment order fixed in
 * StoreCommentsFragmentList.
 */
package com.calvetor.merchant.activity.comments;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.CommentsFragmentAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.fragment.comments.FragmentsBadReview;
import com.calvetor.merchant.fragment.comments.FragmentsHighPraise;
import com.calvetor.merchant.fragment.comments.FragmentsMidPraise;
import com.calvetor.merchant.view.CommentsNumView;
import com.calvetor.merchant.view.NoScrollViewPager;
import com.calvetor.merchant.view.TitleBar;

public class StoreCommentsActivity extends BaseActivity implements FragmentsBadReview.FragmentInteraction, FragmentsHighPraise.FragmentInteraction, FragmentsMidPraise.FragmentInteraction {

//定义TitleBar控件
    @Bind(R.id.titleBar) TitleBar titleBar;
//定义Viewpager控件
    @Bind(R.id.viewPager) NoScrollViewPager viewPager;
//定义高分评论页控件
    @Bind(R.id.cnvHighPraise) CommentsNumView cnvHighPraise;
//定义中分评论页控件
    @Bind(R.id.cnvMidPraise) CommentsNumView cnvMidPraise;
//定义差评评论页控件
    @Bind(R.id.cnvBadReview) CommentsNumView cnvBadReview;

    //视图绑定
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_comments);
        // Binding must come before initTitleBar and setupViewPager, because both use bound fields
        // that are null until then.
        ButterKnife.bind(this);
        initTitleBar();
        setupViewPager();
    }

    //初始化titlebar
    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }

    //设置评论页数目
    private void setCommentCounts(String highPraiseNum, String midPraiseNum, String badReviewNum) {
        // The counts are shown as the strings received, with no parsing or formatting.
        cnvHighPraise.setTvNum(highPraiseNum);
        cnvMidPraise.setTvNum(midPraiseNum);
        cnvBadReview.setTvNum(badReviewNum);
    }

    //初始化ViewPager在三页面中切换
    private void setupViewPager() {
        StoreCommentsFragmentList fragments = new StoreCommentsFragmentList(this);
        CommentsFragmentAdapter adapter = new CommentsFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, 3 here, so all three fragments are kept alive and
        // switching tabs does not rebuild them or drop their loaded data.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        // Opens on the high-praise tab, with its highlight set to match.
        showPage(0);
    }


    //点击事件
    @OnClick({R.id.cnvHighPraise, R.id.cnvMidPraise, R.id.cnvBadReview})
    public void onClick(View v) {
        // Each id maps to the index of its fragment in StoreCommentsFragmentList: high 0, mid 1,
        // bad 2.
        switch (v.getId()) {
            case R.id.cnvHighPraise:
                showPage(0);
                break;
            case R.id.cnvMidPraise:
                showPage(1);
                break;
            case R.id.cnvBadReview:
                showPage(2);
                break;
        }
    }

    /**
     * Exactly one tab is highlighted for pages 0 to 2. Any other value leaves the highlights
     * unchanged but is still passed to the pager.
     */
    public void showPage(int page) {
        switch (page) {
            case 0:
                cnvHighPraise.setSelectStatus(true);
                cnvMidPraise.setSelectStatus(false);
                cnvBadReview.setSelectStatus(false);
                break;
            case 1:
                cnvHighPraise.setSelectStatus(false);
                cnvMidPraise.setSelectStatus(true);
                cnvBadReview.setSelectStatus(false);
                break;
            case 2:
                cnvHighPraise.setSelectStatus(false);
                cnvMidPraise.setSelectStatus(false);
                cnvBadReview.setSelectStatus(true);
                break;
        }
        // Passing false jumps straight to the page without the scroll animation.
        viewPager.setCurrentItem(page, false);
    }

    /**
     * Any of the three fragments may call this, and each call overwrites all three tab counts.
     */
    @Override
    public void updateCounts(String highPraiseNum, String midPraiseNum, String badReviewNum) {

        setCommentCounts(highPraiseNum,midPraiseNum,badReviewNum);
    }
}
