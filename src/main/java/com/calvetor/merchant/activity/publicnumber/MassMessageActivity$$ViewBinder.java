/*
 * Binds MassMessageActivity's views. bind looks up each required view by id in the source through
 * the finder. For 18 views, it casts the view into the target field of the same name. For seven
 * views, it attaches a listener built from this binder and the target; their description strings
 * name method 'onClick', and they are the seven ids listed in the activity's @OnClick. unbind
 * undoes only the field assignments.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class MassMessageActivity$$ViewBinder<T extends MassMessageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so each id must exist in the layout the activity inflates.
   * The description string, such as "field 'ivHead'", names the field the view is bound to. The
   * views are bound in a fixed order, and a later failed lookup leaves the earlier fields already
   * assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tvPublicName, "field 'tvPublicName'");
    target.tvPublicName = finder.castView(view, R.id.tvPublicName, "field 'tvPublicName'");
    view = finder.findRequiredView(source, R.id.tvSendMessageNum, "field 'tvSendMessageNum'");
    target.tvSendMessageNum = finder.castView(view, R.id.tvSendMessageNum, "field 'tvSendMessageNum'");
    view = finder.findRequiredView(source, R.id.tvGroupNam, "field 'tvGroupNam'");
    target.tvGroupNam = finder.castView(view, R.id.tvGroupNam, "field 'tvGroupNam'");
    // This is the first of six views that get both a field and a click listener. Each listener
    // class is different, but each is constructed the same way, from the binder and the target.
    view = finder.findRequiredView(source, R.id.ctvTextImage, "field 'ctvTextImage' and method 'onClick'");
    target.ctvTextImage = finder.castView(view, R.id.ctvTextImage, "field 'ctvTextImage'");
    view.setOnClickListener(new MassMessageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ctvImage, "field 'ctvImage' and method 'onClick'");
    target.ctvImage = finder.castView(view, R.id.ctvImage, "field 'ctvImage'");
    view.setOnClickListener(new MassMessageSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ctvText, "field 'ctvText' and method 'onClick'");
    target.ctvText = finder.castView(view, R.id.ctvText, "field 'ctvText'");
    view.setOnClickListener(new MassMessageThirdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ivTextImage, "field 'ivTextImage'");
    target.ivTextImage = finder.castView(view, R.id.ivTextImage, "field 'ivTextImage'");
    view = finder.findRequiredView(source, R.id.tvTextImagePrompt, "field 'tvTextImagePrompt'");
    target.tvTextImagePrompt = finder.castView(view, R.id.tvTextImagePrompt, "field 'tvTextImagePrompt'");
    view = finder.findRequiredView(source, R.id.flTextImageMessage, "field 'flTextImageMessage' and method 'onClick'");
    target.flTextImageMessage = finder.castView(view, R.id.flTextImageMessage, "field 'flTextImageMessage'");
    view.setOnClickListener(new MassMessageFourthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvImagePrompt, "field 'tvImagePrompt'");
    target.tvImagePrompt = finder.castView(view, R.id.tvImagePrompt, "field 'tvImagePrompt'");
    view = finder.findRequiredView(source, R.id.flImageMessage, "field 'flImageMessage' and method 'onClick'");
    target.flImageMessage = finder.castView(view, R.id.flImageMessage, "field 'flImageMessage'");
    view.setOnClickListener(new MassMessageFifthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.etTextMessage, "field 'etTextMessage'");
    target.etTextMessage = finder.castView(view, R.id.etTextMessage, "field 'etTextMessage'");
    view = finder.findRequiredView(source, R.id.flTextMessage, "field 'flTextMessage'");
    target.flTextMessage = finder.castView(view, R.id.flTextMessage, "field 'flTextMessage'");
    view = finder.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onClick'");
    target.btnSend = finder.castView(view, R.id.btnSend, "field 'btnSend'");
    view.setOnClickListener(new MassMessageSixthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
    target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
    // llSelectGroup is bound only for its click, so the target has no field for it. Its
    // description names just the method, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.llSelectGroup, "method 'onClick'");
    view.setOnClickListener(new MassMessageSeventhClickListener(this, target));
  }

  /**
   * Nulls the 18 fields that bind assigned, one for one. If a view is added to bind as a field, it
   * needs a matching line here. Click listeners set on the views are not removed.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.ivHead = null;
    target.tvPublicName = null;
    target.tvSendMessageNum = null;
    target.tvGroupNam = null;
    target.ctvTextImage = null;
    target.ctvImage = null;
    target.ctvText = null;
    target.ivTextImage = null;
    target.tvTextImagePrompt = null;
    target.flTextImageMessage = null;
    target.ivImage = null;
    target.tvImagePrompt = null;
    target.flImageMessage = null;
    target.etTextMessage = null;
    target.flTextMessage = null;
    target.btnSend = null;
    target.uploadView = null;
  }
}
