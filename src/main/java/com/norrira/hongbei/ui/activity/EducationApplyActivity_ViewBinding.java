/*
 * Looks up each view that EducationApplyActivity declares for its application form inside a root
 * view, casts it to the declared widget class and stores it in the activity's field. Twelve of
 * these views also get a debounced click listener: ivBackTitle, tvChooseArea, etType, ivLogo,
 * ivDeleteLogo, ivLicense, ivDeleteLicense, ivCardPicture1, ivDeleteCard1, ivCardPicture2,
 * ivDeleteCard2 and btnSubmit. Every listener forwards to the activity's single onViewClicked.
 * Those twelve views are also kept in this object's own fields so their listeners can be detached
 * later. A constructor must run after the layout is in place, and unbind reverses both steps and
 * may be called only once.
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

/**
 * Holds the activity until unbind, and a null target is the marker that the bindings were already
 * cleared.
 */
public class EducationApplyActivity_ViewBinding implements Unbinder {
  private EducationApplyActivity target;

  /**
   * Each View field like this one keeps a clickable view, so unbind can remove its listener after
   * the activity's own field has already been set to null.
   */
  private View ivBackTitleView;

  private View tvChooseAreaView;

  private View etTypeView;

  private View ivLogoView;

  private View ivDeleteLogoView;

  private View ivLicenseView;

  private View ivDeleteLicenseView;

  private View ivCardPicture1View;

  private View ivDeleteCard1View;

  private View ivCardPicture2View;

  private View ivDeleteCard2View;

  private View btnSubmitView;

  /**
   * Searches from the activity window's decor view, so the content layout must already be set, or
   * else the first required lookup throws.
   */
  public EducationApplyActivity_ViewBinding(EducationApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in source order. A missing id makes findRequiredView throw IllegalStateException with
   * the quoted field description, and castView throws if the view is not of the requested class.
   * In either case, the fields assigned before the failing lookup stay set on the target.
   */
  public EducationApplyActivity_ViewBinding(final EducationApplyActivity target, View source) {
    this.target = target;

    View view;
    // For a clickable view, the raw View is looked up first so that one instance can be cast into
    // the target field, saved here and given a listener; the same four steps repeat for each
    // clickable view below.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    // DebouncingOnClickListener drops any click, on any bound view, that arrives before the main
    // thread re-enables clicking after the previous one, so a quick double tap reaches
    // onViewClicked once. The view passed to onViewClicked is the clicked one, which lets that
    // method branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in one call and are not saved here,
    // because unbind has no listener to remove from them.
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.tvRightFunction = Utils.findRequiredViewAsType(source, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
    target.ivRightFunction = Utils.findRequiredViewAsType(source, R.id.iv_right_function, "field 'ivRightFunction'", AppCompatImageView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", DrawableTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", AppCompatTextView.class);
    target.etApplyName = Utils.findRequiredViewAsType(source, R.id.et_apply_name, "field 'etApplyName'", AppCompatEditText.class);
    target.tvApplyPhone = Utils.findRequiredViewAsType(source, R.id.tv_apply_phone, "field 'tvApplyPhone'", AppCompatTextView.class);
    target.etApplyPhone = Utils.findRequiredViewAsType(source, R.id.et_apply_phone, "field 'etApplyPhone'", AppCompatEditText.class);
    target.tvSelectArea = Utils.findRequiredViewAsType(source, R.id.tv_select_area, "field 'tvSelectArea'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_area, "field 'tvChooseArea' and method 'onViewClicked'");
    target.tvChooseArea = Utils.castView(view, R.id.tv_choose_area, "field 'tvChooseArea'", DrawableTextView.class);
    tvChooseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", AppCompatEditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.et_type, "field 'etType' and method 'onViewClicked'");
    // etType is bound as an AppCompatTextView, and it is clickable in the same way as
    // tvChooseArea.
    target.etType = Utils.castView(view, R.id.et_type, "field 'etType'", AppCompatTextView.class);
    etTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", AppCompatEditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", AppCompatTextView.class);
    // The field tvUploadPicture is filled from the view whose id is tv_upload_logo.
    target.tvUploadPicture = Utils.findRequiredViewAsType(source, R.id.tv_upload_logo, "field 'tvUploadPicture'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_logo, "field 'ivDeleteLogo' and method 'onViewClicked'");
    target.ivDeleteLogo = Utils.castView(view, R.id.iv_delete_logo, "field 'ivDeleteLogo'", AppCompatImageView.class);
    ivDeleteLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUploadLicense = Utils.findRequiredViewAsType(source, R.id.tv_upload_license, "field 'tvUploadLicense'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
    target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", AppCompatImageView.class);
    ivLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_license, "field 'ivDeleteLicense' and method 'onViewClicked'");
    target.ivDeleteLicense = Utils.castView(view, R.id.iv_delete_license, "field 'ivDeleteLicense'", AppCompatImageView.class);
    ivDeleteLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUploadIdCardPicture = Utils.findRequiredViewAsType(source, R.id.tv_upload_id_card_picture, "field 'tvUploadIdCardPicture'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_picture_1, "field 'ivCardPicture1' and method 'onViewClicked'");
    target.ivCardPicture1 = Utils.castView(view, R.id.iv_card_picture_1, "field 'ivCardPicture1'", AppCompatImageView.class);
    ivCardPicture1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_card1, "field 'ivDeleteCard1' and method 'onViewClicked'");
    target.ivDeleteCard1 = Utils.castView(view, R.id.iv_delete_card1, "field 'ivDeleteCard1'", AppCompatImageView.class);
    ivDeleteCard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_picture_2, "field 'ivCardPicture2' and method 'onViewClicked'");
    target.ivCardPicture2 = Utils.castView(view, R.id.iv_card_picture_2, "field 'ivCardPicture2'", AppCompatImageView.class);
    ivCardPicture2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_card2, "field 'ivDeleteCard2' and method 'onViewClicked'");
    target.ivDeleteCard2 = Utils.castView(view, R.id.iv_delete_card2, "field 'ivDeleteCard2'", AppCompatImageView.class);
    ivDeleteCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatTextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the view references and listeners set up by the constructor.
   */
  @Override
  public void unbind() {
    EducationApplyActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as unbound before any field is touched, and the assignments below go
    // through the local copy.
    this.target = null;

    // Setting the activity's view fields to null drops its references to the views, so they no
    // longer stay reachable through the activity.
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
    target.tvType = null;
    target.etType = null;
    target.etRemark = null;
    target.tvTextCount = null;
    target.tvUploadPicture = null;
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

    // Listeners are removed through the saved views because the target fields were just set to
    // null. Each anonymous listener captures target, so a listener left attached would keep the
    // activity reachable from its view.
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
    tvChooseAreaView.setOnClickListener(null);
    tvChooseAreaView = null;
    etTypeView.setOnClickListener(null);
    etTypeView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    ivDeleteLogoView.setOnClickListener(null);
    ivDeleteLogoView = null;
    ivLicenseView.setOnClickListener(null);
    ivLicenseView = null;
    ivDeleteLicenseView.setOnClickListener(null);
    ivDeleteLicenseView = null;
    ivCardPicture1View.setOnClickListener(null);
    ivCardPicture1View = null;
    ivDeleteCard1View.setOnClickListener(null);
    ivDeleteCard1View = null;
    ivCardPicture2View.setOnClickListener(null);
    ivCardPicture2View = null;
    ivDeleteCard2View.setOnClickListener(null);
    ivDeleteCard2View = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
