/*
 * Connects a StoreApplyActivity to its layout: the constructor looks up each view by id and stores
 * it in the activity's fields. For the clickable views it also installs a debounced listener that
 * forwards each tap to the activity's single onViewClicked(View) handler. unbind() reverses this
 * by clearing the activity's fields and detaching every listener, so it belongs after binding and
 * before the views are discarded. The private View fields let unbind() still reach the clickable
 * views after it has cleared the activity's own fields. The target field records whether the
 * bindings are still live.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableTextView;

/**
 * Implements Unbinder, whose single unbind() method releases what the constructor set up; one
 * instance binds one activity.
 */
public class StoreApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and nulled by unbind(), which treats a null
   * value as a sign that it already ran.
   */
  private StoreApplyActivity target;

  /**
   * Clickable views are kept here as well as on the target, because unbind() nulls the target's
   * fields first and still needs these references afterwards to remove their listeners.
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

  private View ivVideoView;

  private View ivDeleteVideoView;

  private View btnSubmitView;

  private View tvDituView;

  /**
   * Convenience constructor that searches the whole window from its decor view; the window must
   * already hold the inflated content, or the required lookups below fail.
   */
  public StoreApplyActivity_ViewBinding(StoreApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required: a missing id or a view of the wrong
   * class makes Utils throw, with the descriptive string naming the field (and for clickable views
   * the method), so the error points to the mismatch with the layout.
   */
  public StoreApplyActivity_ViewBinding(final StoreApplyActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the raw View is fetched once, cast into the
    // target field, remembered in the matching private field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap calls onViewClicked once; p0 is the tapped view, which lets
    // the activity tell sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding need no private copy; findRequiredViewAsType looks up and
    // casts in one step.
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.tvRightFunction = Utils.findRequiredViewAsType(source, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", DrawableTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", AppCompatTextView.class);
    target.etApplyName = Utils.findRequiredViewAsType(source, R.id.et_apply_name, "field 'etApplyName'", AppCompatEditText.class);
    target.tvApplyPhone = Utils.findRequiredViewAsType(source, R.id.tv_apply_phone, "field 'tvApplyPhone'", AppCompatTextView.class);
    target.etApplyPhone = Utils.findRequiredViewAsType(source, R.id.et_apply_phone, "field 'etApplyPhone'", AppCompatEditText.class);
    target.tvSelectArea = Utils.findRequiredViewAsType(source, R.id.tv_select_area, "field 'tvSelectArea'", AppCompatTextView.class);
    // Same four-step pattern as the back button. All clickable views share one handler, so any id
    // added here must also be recognised in the activity's onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_choose_area, "field 'tvChooseArea' and method 'onViewClicked'");
    target.tvChooseArea = Utils.castView(view, R.id.tv_choose_area, "field 'tvChooseArea'", DrawableTextView.class);
    tvChooseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", AppCompatEditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", AppCompatTextView.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", AppCompatEditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.et_type, "field 'etType' and method 'onViewClicked'");
    // et_type is cast to a plain text view and wired for clicks, so this field reacts to taps
    // through onViewClicked like the buttons do.
    target.etType = Utils.castView(view, R.id.et_type, "field 'etType'", AppCompatTextView.class);
    etTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", AppCompatEditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", AppCompatTextView.class);
    target.tvUploadLogo = Utils.findRequiredViewAsType(source, R.id.tv_upload_logo, "field 'tvUploadLogo'", AppCompatTextView.class);
    // The logo image and its delete button are separate bindings with separate listeners; both
    // reach onViewClicked and differ only by the view's id.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_logo, "field 'ivDeleteLogo' and method 'onViewClicked'");
    target.ivDeleteLogo = Utils.castView(view, R.id.iv_delete_logo, "field 'ivDeleteLogo'", AppCompatImageView.class);
    ivDeleteLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUploadLicense = Utils.findRequiredViewAsType(source, R.id.tv_upload_license, "field 'tvUploadLicense'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
    target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", AppCompatImageView.class);
    ivLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_license, "field 'ivDeleteLicense' and method 'onViewClicked'");
    target.ivDeleteLicense = Utils.castView(view, R.id.iv_delete_license, "field 'ivDeleteLicense'", AppCompatImageView.class);
    ivDeleteLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUploadIdCardPicture = Utils.findRequiredViewAsType(source, R.id.tv_upload_id_card_picture, "field 'tvUploadIdCardPicture'", AppCompatTextView.class);
    // The two card pictures and their delete buttons repeat the same image/delete pair as logo and
    // license, giving four more ids for onViewClicked to distinguish.
    view = Utils.findRequiredView(source, R.id.iv_card_picture_1, "field 'ivCardPicture1' and method 'onViewClicked'");
    target.ivCardPicture1 = Utils.castView(view, R.id.iv_card_picture_1, "field 'ivCardPicture1'", AppCompatImageView.class);
    ivCardPicture1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_card1, "field 'ivDeleteCard1' and method 'onViewClicked'");
    target.ivDeleteCard1 = Utils.castView(view, R.id.iv_delete_card1, "field 'ivDeleteCard1'", AppCompatImageView.class);
    ivDeleteCard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_picture_2, "field 'ivCardPicture2' and method 'onViewClicked'");
    target.ivCardPicture2 = Utils.castView(view, R.id.iv_card_picture_2, "field 'ivCardPicture2'", AppCompatImageView.class);
    ivCardPicture2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_card2, "field 'ivDeleteCard2' and method 'onViewClicked'");
    target.ivDeleteCard2 = Utils.castView(view, R.id.iv_delete_card2, "field 'ivDeleteCard2'", AppCompatImageView.class);
    ivDeleteCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUploadVideo = Utils.findRequiredViewAsType(source, R.id.tv_upload_video, "field 'tvUploadVideo'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", AppCompatImageView.class);
    ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivPlay is bound without a click handler, unlike ivVideo just above it.
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_video, "field 'ivDeleteVideo' and method 'onViewClicked'");
    target.ivDeleteVideo = Utils.castView(view, R.id.iv_delete_video, "field 'ivDeleteVideo'", AppCompatImageView.class);
    ivDeleteVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit control is bound as a text view but wired like the others, so submission also
    // goes through onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatTextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", AppCompatEditText.class);
    // The map view is only looked up here; this binding calls none of its lifecycle methods, so
    // the activity has to drive those itself.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_ditu, "field 'tvDitu' and method 'onViewClicked'");
    target.tvDitu = Utils.castView(view, R.id.tv_ditu, "field 'tvDitu'", AppCompatTextView.class);
    tvDituView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMapText = Utils.findRequiredViewAsType(source, R.id.tv_map_text, "field 'tvMapText'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StoreApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's view fields are null, so any code in the activity that
    // dereferences them afterwards throws NullPointerException.
    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.tvRightFunction = null;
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
    target.tvArea = null;
    target.etArea = null;
    target.tvType = null;
    target.etType = null;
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
    target.tvUploadVideo = null;
    target.ivVideo = null;
    target.ivPlay = null;
    target.ivDeleteVideo = null;
    target.btnSubmit = null;
    target.tvPrice = null;
    target.etPrice = null;
    target.mapview = null;
    target.tvDitu = null;
    target.tvMapText = null;

    // Each anonymous listener above captures target. Removing the listeners breaks the chain from
    // view to listener to activity, and nulling the fields drops this binding's own hold on the
    // views.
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
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    ivDeleteVideoView.setOnClickListener(null);
    ivDeleteVideoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvDituView.setOnClickListener(null);
    tvDituView = null;
  }
}
