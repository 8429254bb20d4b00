/*
 * Wires ProfileActivity's annotated view fields and click handler to a layout, and undoes that
 * wiring. The constructor finds each required id under the source view, casts and assigns it.
 * Clicks on back, avatar and save go to onViewClicked through debouncing listeners. The save
 * button gets a listener but has no field. unbind nulls the fields, removes the three listeners
 * and throws if it is called twice.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind sets it to null, and a later unbind call checks for that.
   */
  private ProfileActivity target;

  private View ivBackTitleView;

  private View ivAvatarView;

  /**
   * Held only so that unbind can detach the save listener, because the activity has no field for
   * this view.
   */
  private View btnSaveView;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    // The avatar is both a field and a click target, so it is looked up once and the same view is
    // used for the cast and the listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", AppCompatEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", AppCompatEditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", AppCompatTextView.class);
    // The message names only the method because no field uses this id. A layout without btn_save
    // still throws here.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    // Debouncing keeps a fast double tap from calling save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.ivAvatar = null;
    target.etNickname = null;
    target.etName = null;
    target.etIntroduce = null;
    target.tvTextCount = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
