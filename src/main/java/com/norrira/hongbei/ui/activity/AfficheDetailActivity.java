/*
 * Shows one notice's title, date and body, read from a parcelable that arrives in the launching
 * intent under "bundle_affiche_info"; the back icon just closes the screen.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.SystemAfficheInfo;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.StringUtil;

public class AfficheDetailActivity extends BaseActivity {
  @BindView(R.id.iv_back_title)
  AppCompatImageView ivBackTitle;
  @BindView(R.id.tv_name_title)
  AppCompatTextView tvNameTitle;
  @BindView(R.id.tv_affiche_title)
  AppCompatTextView tvAfficheTitle;
  @BindView(R.id.tv_affiche_date)
  AppCompatTextView tvAfficheDate;
  @BindView(R.id.tv_affiche_content)
  AppCompatTextView tvAfficheContent;
  @Override
  protected int getLayoutId() {
    return R.layout.activity_affiche_detail;
  }

  @Override
  public void initWindow() {
    // 沉浸式状态
    statusBarColor= Color.WHITE;
    super.initWindow();
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    ivBackTitle.setVisibility(View.VISIBLE);
    tvNameTitle.setVisibility(View.VISIBLE);
    tvNameTitle.setText("公告详情");

    Intent intent = getIntent();
    // Read from the intent's bundle through IntentUtil; when nothing is found the cast yields null
    // and the check below skips the fill-in.
    SystemAfficheInfo affiche = (SystemAfficheInfo) IntentUtil.getBundleParcelable(intent, "bundle_affiche_info");
    // If the notice is null, the three text views keep whatever the layout gives them.
    if (affiche != null) {
      tvAfficheTitle.setText(affiche.getNoticeTitle());
      tvAfficheDate.setText(affiche.getCreateTime());
      // The body text goes through StringUtil.addIndent before it is shown, while the title and
      // date are shown as they are.
      tvAfficheContent.setText(StringUtil.addIndent(affiche.getNoticeContent()));
    }
  }

  /**
   * Takes no View argument because the binding calls it without one and only the back icon is
   * wired to it.
   */
  @OnClick(R.id.iv_back_title)
  public void onViewClicked() {
    onBackPressed();
  }
}
