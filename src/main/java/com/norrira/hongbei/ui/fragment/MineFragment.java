/*
 * Drives the profile tab: it shows the user's avatar, nickname, collection count and per-status
 * order badges, and routes taps to the order, after-sale, collection, service, notice, address,
 * profile, resume and setting screens. MinePresenter loads the data on init, on pull-to-refresh,
 * after a successful return from the collection screen and whenever the fragment is shown again.
 * It pushes the data back through the MineView callbacks. The profile screen returns edited user
 * info through onActivityResult, which updates the presenter and the header without a reload. Taps
 * are ignored while a refresh runs.
 */
package com.norrira.hongbei.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseFragment;
import com.norrira.hongbei.bean.response.CountResponse;
import com.norrira.hongbei.bean.response.UserInfoResponse;
import com.norrira.hongbei.glide.GlideRadiusTransform2;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.fragment.MinePresenter;
import com.norrira.hongbei.mvp.view.fragment.MineView;
import com.norrira.hongbei.ui.activity.AddressManageActivity;
import com.norrira.hongbei.ui.activity.AfterSaleOrderActivity;
import com.norrira.hongbei.ui.activity.CollectionsActivity;
import com.norrira.hongbei.ui.activity.CommentCenterActivity;
import com.norrira.hongbei.ui.activity.CustomerServiceActivity;
import com.norrira.hongbei.ui.activity.NoticeCenterActivity;
import com.norrira.hongbei.ui.activity.OrderPageActivity;
import com.norrira.hongbei.ui.activity.ProfileActivity;
import com.norrira.hongbei.ui.activity.ResumeEditActivity;
import com.norrira.hongbei.ui.activity.SettingActivity;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.utils.CheckUtil;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

@CreatePresenter(MinePresenter.class)
public class MineFragment extends BaseFragment<MineView, MinePresenter> implements MineView,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.tv_nick_name)
    AppCompatTextView tvNickName;
    @BindView(R.id.tv_collection_count)
    AppCompatTextView tvCollectionCount;
    @BindView(R.id.tv_pay_count)
    AppCompatTextView tvPayCount;
    @BindView(R.id.tv_send_count)
    AppCompatTextView tvSendCount;
    @BindView(R.id.tv_take_count)
    AppCompatTextView tvTakeCount;
    @BindView(R.id.tv_comment_count)
    AppCompatTextView tvCommentCount;
    @BindView(R.id.tv_after_count)
    AppCompatTextView tvAfterCount;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_user_id)
    AppCompatTextView tvUserId;
    @BindView(R.id.version_code)
    DrawableTextView versionCode  ;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void init(View view, Bundle bundle) {
        // onHiddenChanged repeats this white bar colour each time the tab is shown again.
        updateBarColor(Color.WHITE);
        refreshLayout.setOnRefreshListener(this);
        // getAppVersionName returns null when the lookup fails, and string concatenation then
        // shows it as the text null.
        versionCode.setText("V " + getAppVersionName(context));
        getPresenter().init();
    }

    /**
     * Reads versionName for this app's own package from the package manager; any exception is
     * swallowed and null is returned.
     */
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception ignored) {
        }
        return versionName;
    }

    /**
     * 处理事件
     */
    @OnClick({R.id.tv_collection_count, R.id.btn_view_all, R.id.btn_wait_pay, R.id.btn_wait_send, R.id.btn_wait_take, R.id.btn_wait_comment, R.id.btn_apply_after_sale, R.id.tv_collection_goods, R.id.btn_customer_service, R.id.btn_comment, R.id.btn_notice, R.id.btn_profile, R.id.btn_address, R.id.btn_resume, R.id.btn_setting, R.id.iv_avatar})
    public void onViewClicked(View view) {
        // Taps are dropped while the spinner shows, that is, between onLoading and onComplete or
        // onError.
        if (refreshLayout.isRefreshing()) {
            return;
        }
        int id = view.getId();
        // Both the count and the label open collections with request code 1003, which
        // onActivityResult answers with a reload.
        if (id == R.id.tv_collection_count || id == R.id.tv_collection_goods) {
            toActivityForResult(CollectionsActivity.class, 1003);
        } else if (id == R.id.btn_view_all) {
            // The order buttons all open the same screen and differ only in the string argument
            // passed to toActivity.
            toActivity(OrderPageActivity.class, "all_order");
        } else if (id == R.id.btn_wait_pay) {
            toActivity(OrderPageActivity.class, "wait_pay_order");
        } else if (id == R.id.btn_wait_send) {
            toActivity(OrderPageActivity.class, "wait_send_order");
        } else if (id == R.id.btn_wait_take) {
            toActivity(OrderPageActivity.class, "wait_take_order");
        } else if (id == R.id.btn_wait_comment) {
            toActivity(OrderPageActivity.class, "4");
        } else if (id == R.id.btn_apply_after_sale) {
            toActivity(AfterSaleOrderActivity.class);
        } else if (id == R.id.btn_customer_service) {
            toActivity(CustomerServiceActivity.class);
        } else if (id == R.id.btn_comment) {
            toActivity(CommentCenterActivity.class);
        } else if (id == R.id.btn_notice) {
            toActivity(NoticeCenterActivity.class);
        } else if (id == R.id.btn_address) {
            toActivity(AddressManageActivity.class, "manage_address");
        } else if (id == R.id.btn_setting) {
            //设置
            Bundle bundle = new Bundle();
            // Settings opens even when the presenter has no user info yet; the bundle then carries
            // whatever the presenter holds.
            bundle.putParcelable("bundle_user_info", getPresenter().getUserInfoResponse());
            toActivity(SettingActivity.class, bundle);
        } else {
            // Only the profile, avatar and resume targets reach this branch, and all three are
            // gated on user info. When CheckUtil.checkNull flags the presenter's user info, a
            // toast asks the user to check the network and refresh, and nothing opens.
            if (CheckUtil.checkNull(getPresenter().getUserInfoResponse())) {
                showToast("没有获取到用户信息,请检查网络,刷新界面");
                return;
            }
            if (id == R.id.btn_profile || id == R.id.iv_avatar) {
                //个人信息
                Bundle bundle = new Bundle();
                bundle.putParcelable("bundle_user_info", getPresenter().getUserInfoResponse());
                // Request code 1007 lets onActivityResult take back the edited user info.
                toActivityForResult(ProfileActivity.class, bundle, 1007);
            } else if (id == R.id.btn_resume) {
                //个人简历
                toActivity(ResumeEditActivity.class);
            }
        }
    }

    @Override
    public void updateAvatar(String url) {
        // Glide shows R.drawable.ic_head while the avatar loads and applies GlideRadiusTransform2
        // to the loaded image.
        Glide.with(context).load(url)
                .transform(new GlideRadiusTransform2(context, 5))
                .placeholder(R.drawable.ic_head)
                .into(ivAvatar);
    }

    @Override
    public void onCountSuccess(CountResponse countResponse) {
        // All five badges follow one rule: a positive count is shown as text, and zero or less
        // hides the badge with GONE so it takes no space. For example, getDaifukuan() of 3 shows
        // "3" on the pay badge, while 0 removes it.
        if (countResponse.getDaifukuan() > 0) {
            tvPayCount.setText(countResponse.getDaifukuan() + "");
            tvPayCount.setVisibility(View.VISIBLE);
        } else {
            tvPayCount.setVisibility(View.GONE);
        }

        if (countResponse.getDaifahuo() > 0) {
            tvSendCount.setVisibility(View.VISIBLE);
            tvSendCount.setText(countResponse.getDaifahuo() + "");
        } else {
            tvSendCount.setVisibility(View.GONE);
        }

        if (countResponse.getDaishouhuo() > 0) {
            tvTakeCount.setVisibility(View.VISIBLE);
            tvTakeCount.setText(countResponse.getDaishouhuo() + "");
        } else {
            tvTakeCount.setVisibility(View.GONE);
        }

        if (countResponse.getDaipingjia() > 0) {
            tvCommentCount.setVisibility(View.VISIBLE);
            tvCommentCount.setText(countResponse.getDaipingjia() + "");
        } else {
            tvCommentCount.setVisibility(View.GONE);
        }

        if (countResponse.getShouhou() > 0) {
            tvAfterCount.setVisibility(View.VISIBLE);
            tvAfterCount.setText(countResponse.getShouhou() + "");
        } else {
            tvAfterCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateNickname(String nickName) {
        tvNickName.setText(nickName);
    }

    @Override
    public void updateid(String id) {
    }

    @Override
    public void updateCollectionCount(String count) {
        tvCollectionCount.setText(count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // 1003 has no break, so it falls through and, like 1022, reloads everything through
            // the presenter.
            case 1003:
                //商品收藏
            case 1022:
                getPresenter().init();
                break;

            case 1007:
                //个人信息
                UserInfoResponse response = IntentUtil.getResultParcelable(data, "bundle_user_info");
                if (response != null) {
                    getPresenter().setUserInfoResponse(response);
                    updateAvatar(response.getHead());
                    updateNickname(response.getNickName());
                } else {
                    // A missing result only logs, leaving the header and presenter state as they
                    // were.
                    LogUtil.e(tag, "获取用户信息错误");
                }
                break;
        }
    }

    @Override
    public void onLoading() {
        // Turning the spinner on also blocks taps in onViewClicked until onComplete or onError
        // turns it off.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onError(String e) {
        showToast(e);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the same presenter init that loads the page in init.
        getPresenter().init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to shown reloads and resets the bar colour; hiding does nothing.
        if (!hidden) {
            getPresenter().init();
            updateBarColor(Color.WHITE);
        }
    }
}
