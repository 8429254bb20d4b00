/*
 * Connects `BrandDetailActivity`'s annotated fields to views found under a root view and routes
 * clicks on six of them to `onViewClicked`. The constructor looks up each view through `Utils`,
 * which throws when a required view is missing or has the wrong type. It keeps each clickable view
 * in a `view7f…` field so that `unbind` can detach its listener later. `unbind` nulls the target's
 * fields and those listeners, and it can succeed only once: a second call finds `target` null and
 * throws.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableTextView;

public class BrandDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until `unbind`; null afterwards marks the bindings as cleared.
   */
  private BrandDetailActivity target;

  /**
   * Each of these six fields keeps one clickable view from the constructor so `unbind` can remove
   * its listener; which view each holds is set right after its lookup below.
   */
  private View view7f080127;

  private View view7f08004f;

  private View view7f0802ee;

  private View view7f080073;

  private View view7f08005e;

  private View view7f0802ab;

  public BrandDetailActivity_ViewBinding(BrandDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in place
    // when this constructor runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BrandDetailActivity_ViewBinding(final BrandDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is absent or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    view7f080127 = view;
    // `DebouncingOnClickListener` drops a click that follows another in quick succession, so a
    // rapid double tap reaches `onViewClicked` once. The clicked view is passed through so the
    // switch there can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no reference to them
    // is kept here.
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", DrawableTextView.class);
    view7f0802ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", DrawableTextView.class);
    view = Utils.findRequiredView(source, R.id.video_view, "field 'videoView' and method 'onViewClicked'");
    target.videoView = Utils.castView(view, R.id.video_view, "field 'videoView'", VideoView.class);
    view7f0802ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onViewClicked'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", AppCompatImageView.class);
    view7f080073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", AppCompatTextView.class);
    view7f08004f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRightFunction = Utils.findRequiredViewAsType(source, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
    target.ivRightFunction = Utils.findRequiredViewAsType(source, R.id.iv_right_function, "field 'ivRightFunction'", AppCompatImageView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.idLayName = Utils.findRequiredViewAsType(source, R.id.id_lay_name, "field 'idLayName'", LinearLayout.class);
    // `idViewName` is declared as a plain `View`, so no cast is needed and `findRequiredView`
    // alone suffices.
    target.idViewName = Utils.findRequiredView(source, R.id.id_view_name, "field 'idViewName'");
    target.idImgAvatar = Utils.findRequiredViewAsType(source, R.id.id_img_avatar, "field 'idImgAvatar'", ImageView.class);
    target.idTvJiameng = Utils.findRequiredViewAsType(source, R.id.id_tv_jiameng, "field 'idTvJiameng'", TextView.class);
    target.idLayPhone = Utils.findRequiredViewAsType(source, R.id.id_lay_phone, "field 'idLayPhone'", LinearLayout.class);
    target.idXiangqing = Utils.findRequiredViewAsType(source, R.id.id_xiangqing, "field 'idXiangqing'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_customer_service, "field 'btnCustomerService' and method 'onViewClicked'");
    target.btnCustomerService = Utils.castView(view, R.id.btn_customer_service, "field 'btnCustomerService'", DrawableTextView.class);
    view7f08005e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BrandDetailActivity target = this.target;
    // A repeated `unbind` fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` before anything else is what makes the check above catch a second call.
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.videoView = null;
    target.btnPlay = null;
    target.btnApply = null;
    target.tvRightFunction = null;
    target.ivRightFunction = null;
    target.layoutTitleBar = null;
    target.idLayName = null;
    target.idViewName = null;
    target.idImgAvatar = null;
    target.idTvJiameng = null;
    target.idLayPhone = null;
    target.idXiangqing = null;
    target.tvContent = null;
    target.btnCustomerService = null;

    // The removed listeners capture `target`, so detaching them stops these views from keeping the
    // activity reachable.
    view7f080127.setOnClickListener(null);
    view7f080127 = null;
    view7f0802ab.setOnClickListener(null);
    view7f0802ab = null;
    view7f0802ee.setOnClickListener(null);
    view7f0802ee = null;
    view7f080073.setOnClickListener(null);
    view7f080073 = null;
    view7f08004f.setOnClickListener(null);
    view7f08004f = null;
    view7f08005e.setOnClickListener(null);
    view7f08005e = null;
  }
}
