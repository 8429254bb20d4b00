/*
 * Binds the views of an EmployApplyActivity layout to that activity's fields and routes the clicks
 * of eleven of those views to its single onViewClicked(View) handler. The constructor looks up
 * each id under a root view, casts it to the declared widget type and stores it in the matching
 * target field. For the clickable views it also keeps a private reference so that unbind() can
 * detach their listeners later. unbind() is meant to be called once: it nulls every target field,
 * clears the listeners and then refuses any further call.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableTextView;

public class EmployApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind(), which uses a null
   * value here to detect a second call.
   */
  private EmployApplyActivity target;

  /**
   * Each *ClickView field holds a view that got a listener in the constructor, so unbind() can
   * remove that listener without another lookup.
   */
  private View ivBackTitleClickView;

  private View tvChooseAreaClickView;

  private View ivLogoClickView;

  private View ivDeleteLogoClickView;

  private View ivLicenseClickView;

  private View ivDeleteLicenseClickView;

  private View ivCardPicture1ClickView;

  private View ivDeleteCard1ClickView;

  private View ivCardPicture2ClickView;

  private View ivDeleteCard2ClickView;

  private View btnSubmitClickView;

  public EmployApplyActivity_ViewBinding(EmployApplyActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source is the root under which all ids are searched. Any id that is missing or has the
   * wrong type makes construction fail before the activity can use half-bound fields.
   */
  public EmployApplyActivity_ViewBinding(final EmployApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent; the quoted description
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    // castView checks that the found view is an AppCompatImageView and reports the field name if
    // it is not.
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    // Kept so unbind() can clear this view's listener.
    ivBackTitleClickView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the pending one has been
    // handled. Every clickable view shares the one target method, so the activity has to tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. These views are only
    // exposed as fields and get no click handling.
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.tvRightFunction = Utils.findRequiredViewAsType(source, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
    target.ivRightFunction = Utils.findRequiredViewAsType(source, R.id.iv_right_function, "field 'ivRightFunction'", AppCompatImageView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    // tvWarn and tvChooseArea are bound as the app's DrawableTextView, not as a plain
    // AppCompatTextView.
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", DrawableTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", AppCompatTextView.class);
    target.etApplyName = Utils.findRequiredViewAsType(source, R.id.et_apply_name, "field 'etApplyName'", AppCompatEditText.class);
    target.tvApplyPhone = Utils.findRequiredViewAsType(source, R.id.tv_apply_phone, "field 'tvApplyPhone'", AppCompatTextView.class);
    target.etApplyPhone = Utils.findRequiredViewAsType(source, R.id.et_apply_phone, "field 'etApplyPhone'", AppCompatEditText.class);
    target.tvSelectArea = Utils.findRequiredViewAsType(source, R.id.tv_select_area, "field 'tvSelectArea'", AppCompatTextView.class);
    // tvChooseArea is both a field and a click source, so it takes the same two-step
    // find-then-cast path as the back button.
    view = Utils.findRequiredView(source, R.id.tv_choose_area, "field 'tvChooseArea' and method 'onViewClicked'");
    target.tvChooseArea = Utils.castView(view, R.id.tv_choose_area, "field 'tvChooseArea'", DrawableTextView.class);
    tvChooseAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", AppCompatEditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", AppCompatEditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", AppCompatTextView.class);
    target.tvUploadLogo = Utils.findRequiredViewAsType(source, R.id.tv_upload_logo, "field 'tvUploadLogo'", AppCompatTextView.class);
    // The logo, the licence and the two card pictures each come as an image view plus a separate
    // delete view. All eight are clickable and send clicks to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
    ivLogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_logo, "field 'ivDeleteLogo' and method 'onViewClicked'");
    target.ivDeleteLogo = Utils.castView(view, R.id.iv_delete_logo, "field 'ivDeleteLogo'", AppCompatImageView.class);
    ivDeleteLogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUploadLicense = Utils.findRequiredViewAsType(source, R.id.tv_upload_license, "field 'tvUploadLicense'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
    target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", AppCompatImageView.class);
    ivLicenseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_license, "field 'ivDeleteLicense' and method 'onViewClicked'");
    target.ivDeleteLicense = Utils.castView(view, R.id.iv_delete_license, "field 'ivDeleteLicense'", AppCompatImageView.class);
    ivDeleteLicenseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUploadIdCardPicture = Utils.findRequiredViewAsType(source, R.id.tv_upload_id_card_picture, "field 'tvUploadIdCardPicture'", AppCompatTextView.class);
    // Card picture 1 and card picture 2 are distinct ids with their own delete views, bound in the
    // same way as the logo pair.
    view = Utils.findRequiredView(source, R.id.iv_card_picture_1, "field 'ivCardPicture1' and method 'onViewClicked'");
    target.ivCardPicture1 = Utils.castView(view, R.id.iv_card_picture_1, "field 'ivCardPicture1'", AppCompatImageView.class);
    ivCardPicture1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_card1, "field 'ivDeleteCard1' and method 'onViewClicked'");
    target.ivDeleteCard1 = Utils.castView(view, R.id.iv_delete_card1, "field 'ivDeleteCard1'", AppCompatImageView.class);
    ivDeleteCard1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_picture_2, "field 'ivCardPicture2' and method 'onViewClicked'");
    target.ivCardPicture2 = Utils.castView(view, R.id.iv_card_picture_2, "field 'ivCardPicture2'", AppCompatImageView.class);
    ivCardPicture2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_card2, "field 'ivDeleteCard2' and method 'onViewClicked'");
    target.ivDeleteCard2 = Utils.castView(view, R.id.iv_delete_card2, "field 'ivDeleteCard2'", AppCompatImageView.class);
    ivDeleteCard2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit control is an AppCompatTextView, not a Button. A layout change that swaps its
    // type would make castView fail here.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatTextView.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmployApplyActivity target = this.target;
    // A second call to unbind() ends up here and throws, because the first call has already
    // cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the guard above already holds even if a later step throws.
    this.target = null;

    // Nulls all thirty bound fields so the activity no longer holds views from the released
    // layout.
    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.tvRightFunction = null;
    target.ivRightFunction = null;
    target.layoutTitleBar = null;
    target.tvWarn = null;
    target.tvName = null;
    target.etName = null;
    target.tvApplyName = null;
    target.etApplyName = null;
    target.tvApplyPhone = null;
    target.etApplyPhone = null;
    target.tvSelectArea = null;
    target.tvChooseArea = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.etRemark = null;
    target.tvTextCount = null;
    target.tvUploadLogo = null;
    target.ivLogo = null;
    target.ivDeleteLogo = null;
    target.tvUploadLicense = null;
    target.ivLicense = null;
    target.ivDeleteLicense = null;
    target.tvUploadIdCardPicture = null;
    target.ivCardPicture1 = null;
    target.ivDeleteCard1 = null;
    target.ivCardPicture2 = null;
    target.ivDeleteCard2 = null;
    target.btnSubmit = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, whose doClick calls the target.
    ivBackTitleClickView.setOnClickListener(null);
    ivBackTitleClickView = null;
    tvChooseAreaClickView.setOnClickListener(null);
    tvChooseAreaClickView = null;
    ivLogoClickView.setOnClickListener(null);
    ivLogoClickView = null;
    ivDeleteLogoClickView.setOnClickListener(null);
    ivDeleteLogoClickView = null;
    ivLicenseClickView.setOnClickListener(null);
    ivLicenseClickView = null;
    ivDeleteLicenseClickView.setOnClickListener(null);
    ivDeleteLicenseClickView = null;
    ivCardPicture1ClickView.setOnClickListener(null);
    ivCardPicture1ClickView = null;
    ivDeleteCard1ClickView.setOnClickListener(null);
    ivDeleteCard1ClickView = null;
    ivCardPicture2ClickView.setOnClickListener(null);
    ivCardPicture2ClickView = null;
    ivDeleteCard2ClickView.setOnClickListener(null);
    ivDeleteCard2ClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
