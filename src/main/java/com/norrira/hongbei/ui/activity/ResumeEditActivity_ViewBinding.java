/*
 * Connects the views of ResumeEditActivity's layout to the activity's fields and sends clicks on
 * twelve of them to its onViewClicked handler, then undoes all of it in unbind. The constructor
 * looks up each id under a root view, casts it to the declared widget type and stores it on the
 * activity. Views that also take clicks are kept in private ViewRef fields so their listeners can
 * be removed later. unbind may run only once after construction, and it nulls every field and
 * detaches every listener the constructor set. A failed lookup or cast throws during construction,
 * and the message names the field.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableTextView;

public class ResumeEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private ResumeEditActivity target;

  /**
   * Each ViewRef field holds a clickable view found in the constructor and is used only by unbind
   * to clear that view's listener.
   */
  private View ivBackTitleViewRef;
  private View tvRightFunctionViewRef;
  private View tvSexViewRef;
  private View tvStudyViewRef;
  private View tvBornDateViewRef;
  private View tvWorkViewRef;
  private View tvTogetherViewRef;
  private View tvExpectedCityViewRef;
  private View ivCardPicture1ViewRef;
  private View ivDeleteCard1ViewRef;
  private View ivCardPicture2ViewRef;
  private View ivDeleteCard2ViewRef;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set or the required lookups throw.
   */
  @UiThread
  public ResumeEditActivity_ViewBinding(ResumeEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, which must contain every id used below.
   */
  @UiThread
  public ResumeEditActivity_ViewBinding(final ResumeEditActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and castView as two steps because the untyped View is
    // also needed for the listener and the ViewRef field; the description names both the field and
    // the handler, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleViewRef = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // clicks are re-enabled on a later main-thread pass, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked, which has to tell them apart by
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so they need no
    // ViewRef field.
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_function, "field 'tvRightFunction' and method 'onViewClicked'");
    target.tvRightFunction = Utils.castView(view, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
    tvRightFunctionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightFunction = Utils.findRequiredViewAsType(source, R.id.iv_right_function, "field 'ivRightFunction'", AppCompatImageView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    // DrawableTextView is an app widget; this cast fails at bind time if the layout declares a
    // different class for tv_sex.
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", DrawableTextView.class);
    tvSexViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study, "field 'tvStudy' and method 'onViewClicked'");
    target.tvStudy = Utils.castView(view, R.id.tv_study, "field 'tvStudy'", DrawableTextView.class);
    tvStudyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_born_date, "field 'tvBornDate' and method 'onViewClicked'");
    target.tvBornDate = Utils.castView(view, R.id.tv_born_date, "field 'tvBornDate'", DrawableTextView.class);
    tvBornDateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work, "field 'tvWork' and method 'onViewClicked'");
    target.tvWork = Utils.castView(view, R.id.tv_work, "field 'tvWork'", DrawableTextView.class);
    tvWorkViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_together, "field 'tvTogether' and method 'onViewClicked'");
    target.tvTogether = Utils.castView(view, R.id.tv_together, "field 'tvTogether'", DrawableTextView.class);
    tvTogetherViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_expected_city, "field 'tvExpectedCity' and method 'onViewClicked'");
    target.tvExpectedCity = Utils.castView(view, R.id.tv_expected_city, "field 'tvExpectedCity'", DrawableTextView.class);
    tvExpectedCityViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShowResume = Utils.findRequiredViewAsType(source, R.id.tv_show_resume, "field 'tvShowResume'", AppCompatTextView.class);
    // The switch is bound without a click listener, so this binding attaches no toggle handling to
    // it.
    target.switchShowResume = Utils.findRequiredViewAsType(source, R.id.switch_show_resume, "field 'switchShowResume'", Switch.class);
    target.etAdvantage = Utils.findRequiredViewAsType(source, R.id.et_advantage, "field 'etAdvantage'", AppCompatEditText.class);
    target.tvTextCountAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_text_count_advantage, "field 'tvTextCountAdvantage'", AppCompatTextView.class);
    target.etWorkExperience = Utils.findRequiredViewAsType(source, R.id.et_work_experience, "field 'etWorkExperience'", AppCompatEditText.class);
    target.tvTextCountWorkExperience = Utils.findRequiredViewAsType(source, R.id.tv_text_count_work_experience, "field 'tvTextCountWorkExperience'", AppCompatTextView.class);
    target.idZuopin = Utils.findRequiredViewAsType(source, R.id.id_zuopin, "field 'idZuopin'", AppCompatTextView.class);
    // The two picture slots and their delete icons are four separate clickable views, each with
    // its own listener and ViewRef field.
    view = Utils.findRequiredView(source, R.id.iv_card_picture_1, "field 'ivCardPicture1' and method 'onViewClicked'");
    target.ivCardPicture1 = Utils.castView(view, R.id.iv_card_picture_1, "field 'ivCardPicture1'", AppCompatImageView.class);
    ivCardPicture1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_card1, "field 'ivDeleteCard1' and method 'onViewClicked'");
    target.ivDeleteCard1 = Utils.castView(view, R.id.iv_delete_card1, "field 'ivDeleteCard1'", AppCompatImageView.class);
    ivDeleteCard1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_picture_2, "field 'ivCardPicture2' and method 'onViewClicked'");
    target.ivCardPicture2 = Utils.castView(view, R.id.iv_card_picture_2, "field 'ivCardPicture2'", AppCompatImageView.class);
    ivCardPicture2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_card2, "field 'ivDeleteCard2' and method 'onViewClicked'");
    target.ivDeleteCard2 = Utils.castView(view, R.id.iv_delete_card2, "field 'ivDeleteCard2'", AppCompatImageView.class);
    ivDeleteCard2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    ResumeEditActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments clear all twenty-four view fields set in the constructor, so the activity
    // no longer holds its views.
    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.tvRightFunction = null;
    target.ivRightFunction = null;
    target.layoutTitleBar = null;
    target.etName = null;
    target.tvSex = null;
    target.tvStudy = null;
    target.tvBornDate = null;
    target.tvWork = null;
    target.tvTogether = null;
    target.etPhone = null;
    target.tvExpectedCity = null;
    target.tvShowResume = null;
    target.switchShowResume = null;
    target.etAdvantage = null;
    target.tvTextCountAdvantage = null;
    target.etWorkExperience = null;
    target.tvTextCountWorkExperience = null;
    target.idZuopin = null;
    target.ivCardPicture1 = null;
    target.ivDeleteCard1 = null;
    target.ivCardPicture2 = null;
    target.ivDeleteCard2 = null;

    // The anonymous listeners capture target, so removing them cuts the link from each view back
    // to the activity. Every ViewRef is non-null here because the constructor either set all
    // twelve or threw.
    ivBackTitleViewRef.setOnClickListener(null);
    ivBackTitleViewRef = null;
    tvRightFunctionViewRef.setOnClickListener(null);
    tvRightFunctionViewRef = null;
    tvSexViewRef.setOnClickListener(null);
    tvSexViewRef = null;
    tvStudyViewRef.setOnClickListener(null);
    tvStudyViewRef = null;
    tvBornDateViewRef.setOnClickListener(null);
    tvBornDateViewRef = null;
    tvWorkViewRef.setOnClickListener(null);
    tvWorkViewRef = null;
    tvTogetherViewRef.setOnClickListener(null);
    tvTogetherViewRef = null;
    tvExpectedCityViewRef.setOnClickListener(null);
    tvExpectedCityViewRef = null;
    ivCardPicture1ViewRef.setOnClickListener(null);
    ivCardPicture1ViewRef = null;
    ivDeleteCard1ViewRef.setOnClickListener(null);
    ivDeleteCard1ViewRef = null;
    ivCardPicture2ViewRef.setOnClickListener(null);
    ivCardPicture2ViewRef = null;
    ivDeleteCard2ViewRef.setOnClickListener(null);
    ivDeleteCard2ViewRef = null;
  }
}
