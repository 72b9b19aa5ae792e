/*
 * Fills the list-row holder's twenty view fields from one inflated row and sets them back to null
 * on unbind. The fields form a lead block and four numbered blocks. The lead block is image,
 * title, content and the llContent container. Each numbered block is a title, content, image and
 * rlContent container. The activity's bindData fills these blocks from positions 0 to 4 of a
 * group. Every lookup uses findRequiredView, so each id must exist in the row layout.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class MaterialLibraryActivity$EvaluateListAdapter$ViewHolder$$ViewBinder<T extends com.calvetor.merchant.activity.publicnumber.MaterialLibraryActivity.EvaluateListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView casts the found view to the field's declared type, so each id must sit on a view of
    // that type. Here that is a RoundedImageView; the numbered images are plain ImageViews and the
    // rlContent fields are RelativeLayouts.
    target.rivPublicImg = finder.castView((View) finder.findRequiredView(source, R.id.rivPublicImg, "field 'rivPublicImg'"), R.id.rivPublicImg, "field 'rivPublicImg'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    target.llContent = finder.castView((View) finder.findRequiredView(source, R.id.llContent, "field 'llContent'"), R.id.llContent, "field 'llContent'");
    // Blocks 1 to 4 are bound whatever the group size. bindData only hides their containers, so
    // their views must still be present and findable in the layout.
    target.tvTitle1 = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle1, "field 'tvTitle1'"), R.id.tvTitle1, "field 'tvTitle1'");
    target.tvContent1 = finder.castView((View) finder.findRequiredView(source, R.id.tvContent1, "field 'tvContent1'"), R.id.tvContent1, "field 'tvContent1'");
    target.rivPublicImg1 = finder.castView((View) finder.findRequiredView(source, R.id.rivPublicImg1, "field 'rivPublicImg1'"), R.id.rivPublicImg1, "field 'rivPublicImg1'");
    // bindData shows or hides this container and tags it with the item, so it is the click target
    // for block 1. The text and image inside it only display data.
    target.rlContent1 = finder.castView((View) finder.findRequiredView(source, R.id.rlContent1, "field 'rlContent1'"), R.id.rlContent1, "field 'rlContent1'");
    target.tvTitle2 = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle2, "field 'tvTitle2'"), R.id.tvTitle2, "field 'tvTitle2'");
    target.tvContent2 = finder.castView((View) finder.findRequiredView(source, R.id.tvContent2, "field 'tvContent2'"), R.id.tvContent2, "field 'tvContent2'");
    target.rivPublicImg2 = finder.castView((View) finder.findRequiredView(source, R.id.rivPublicImg2, "field 'rivPublicImg2'"), R.id.rivPublicImg2, "field 'rivPublicImg2'");
    target.rlContent2 = finder.castView((View) finder.findRequiredView(source, R.id.rlContent2, "field 'rlContent2'"), R.id.rlContent2, "field 'rlContent2'");
    target.tvTitle3 = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle3, "field 'tvTitle3'"), R.id.tvTitle3, "field 'tvTitle3'");
    target.tvContent3 = finder.castView((View) finder.findRequiredView(source, R.id.tvContent3, "field 'tvContent3'"), R.id.tvContent3, "field 'tvContent3'");
    target.rivPublicImg3 = finder.castView((View) finder.findRequiredView(source, R.id.rivPublicImg3, "field 'rivPublicImg3'"), R.id.rivPublicImg3, "field 'rivPublicImg3'");
    target.rlContent3 = finder.castView((View) finder.findRequiredView(source, R.id.rlContent3, "field 'rlContent3'"), R.id.rlContent3, "field 'rlContent3'");
    target.tvTitle4 = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle4, "field 'tvTitle4'"), R.id.tvTitle4, "field 'tvTitle4'");
    target.tvContent4 = finder.castView((View) finder.findRequiredView(source, R.id.tvContent4, "field 'tvContent4'"), R.id.tvContent4, "field 'tvContent4'");
    target.rivPublicImg4 = finder.castView((View) finder.findRequiredView(source, R.id.rivPublicImg4, "field 'rivPublicImg4'"), R.id.rivPublicImg4, "field 'rivPublicImg4'");
    target.rlContent4 = finder.castView((View) finder.findRequiredView(source, R.id.rlContent4, "field 'rlContent4'"), R.id.rlContent4, "field 'rlContent4'");
  }

  /**
   * Nulling each field drops the holder's references to the row views. The views themselves are
   * not touched.
   */
  @Override
  public void unbind(T target) {
    target.rivPublicImg = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.llContent = null;
    target.tvTitle1 = null;
    target.tvContent1 = null;
    target.rivPublicImg1 = null;
    target.rlContent1 = null;
    target.tvTitle2 = null;
    target.tvContent2 = null;
    target.rivPublicImg2 = null;
    target.rlContent2 = null;
    target.tvTitle3 = null;
    target.tvContent3 = null;
    target.rivPublicImg3 = null;
    target.rlContent3 = null;
    target.tvTitle4 = null;
    target.tvContent4 = null;
    target.rivPublicImg4 = null;
    target.rlContent4 = null;
  }
}
