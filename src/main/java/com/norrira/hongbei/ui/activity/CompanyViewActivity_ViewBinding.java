/*
 * Binds the job-posting activity's title bar, job detail, company and map views to its fields by
 * id. Clicks on the back icon, the right title text and the connect button go to the activity's
 * single onViewClicked, which branches on view id. Each clickable view is also kept here so unbind
 * can detach its listener after clearing every bound field, mapview included, and unbind throws if
 * it is called a second time.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.norrira.hongbei.R;

public class CompanyViewActivity_ViewBinding implements Unbinder {
  private CompanyViewActivity target;

  private View ivBackTitleView;

  private View tvRightFunctionView;

  private View btnConnectView;

  public CompanyViewActivity_ViewBinding(CompanyViewActivity target) {
    // The decor view is the lookup root, so this needs the content layout already in place; any
    // required id absent from it makes construction throw.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyViewActivity_ViewBinding(final CompanyViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used for views that need both a field and a
    // listener; findRequiredViewAsType covers fields only.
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
    // tvRightFunction is both bound and given a click listener, so its clicks reach onViewClicked
    // like the others.
    view = Utils.findRequiredView(source, R.id.tv_right_function, "field 'tvRightFunction' and method 'onViewClicked'");
    target.tvRightFunction = Utils.castView(view, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
    tvRightFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightFunction = Utils.findRequiredViewAsType(source, R.id.iv_right_function, "field 'ivRightFunction'", AppCompatImageView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", AppCompatTextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", AppCompatTextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", AppCompatTextView.class);
    target.idConstraintLayout = Utils.findRequiredViewAsType(source, R.id.id_ConstraintLayout, "field 'idConstraintLayout'", ConstraintLayout.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", AppCompatTextView.class);
    target.imgCompanyAvatar = Utils.findRequiredViewAsType(source, R.id.img_company_avatar, "field 'imgCompanyAvatar'", AppCompatImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_connect, "field 'btnConnect' and method 'onViewClicked'");
    target.btnConnect = Utils.castView(view, R.id.btn_connect, "field 'btnConnect'", AppCompatTextView.class);
    btnConnectView = view;
    // A second click before the main thread has handled the first is dropped, which keeps a double
    // tap from opening two dial dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity's lifecycle methods forward to this MapView and check it for null, which it
    // becomes again in unbind.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
  }

  @Override
  public void unbind() {
    CompanyViewActivity target = this.target;
    // A null target means unbind already ran, so a second call fails rather than touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.tvRightFunction = null;
    target.ivRightFunction = null;
    target.layoutTitleBar = null;
    target.tvNickName = null;
    target.tvUserId = null;
    target.tvSalary = null;
    target.idConstraintLayout = null;
    target.tvAdvantage = null;
    target.imgCompanyAvatar = null;
    target.tvCompanyName = null;
    target.tvAddress = null;
    target.btnConnect = null;
    // From here on the activity's null checks skip the map's lifecycle calls.
    target.mapview = null;

    // Dropping the three listeners releases the views' references to the activity through the
    // anonymous listener classes.
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
    tvRightFunctionView.setOnClickListener(null);
    tvRightFunctionView = null;
    btnConnectView.setOnClickListener(null);
    btnConnectView = null;
  }
}
