/*
 * Backs a settings screen. init reads user info from the Intent to show the WeChat and phone
 * binding state, and shows the current cache size. clearCache deletes cached data on an IO thread
 * and reports back on the main thread. logout clears the stored user data and the RongIMClient
 * session. userInfoResponse is held so the view can read it later.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Context;
import android.content.Intent;

import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.bean.response.UserInfoResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.view.activity.SettingView;
import com.norrira.hongbei.utils.CacheUtil;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;

public class SettingPresenter extends BasePresenter<SettingView> {
    private UserInfoResponse userInfoResponse;

    public void init(Context context, Intent intent) {
        userInfoResponse = (UserInfoResponse) IntentUtil.getBundleParcelable(intent, "bundle_user_info");
        // Missing user info is only logged, and the cache size is still shown.
        if (userInfoResponse != null) {
            getView().updateBindWeChat(userInfoResponse.getIsWx());
            getView().updateBindPhone(userInfoResponse.getPhone());
        } else {
            LogUtil.e(TAG, "用户信息获取有误");
        }
        getView().updateCacheSize(CacheUtil.getTotalCacheSize(context));
    }

    public void clearCache(Context context) {
        // Runs on the IO scheduler and is observed on the Android main thread, so the deletion
        // runs off the UI thread while the view callbacks run on it.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws RuntimeException {
                // A false result is thrown as a RuntimeException. Observable.create delivers it to
                // onError, which passes its message to the view.
                boolean isSuccess = CacheUtil.clearAllCache(context);
                if (isSuccess) {
                    emitter.onNext(true);
                    emitter.onComplete();
                } else {
                    throw new RuntimeException("缓存清除发生错误");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        getView().onLoading();
                    }

                    @Override
                    public void onNext(Boolean result) {
                        getView().onCacheResult("清除缓存成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // The size is measured again only after a successful clear, so the view
                        // shows the new size. After an error the old size stays on screen.
                        getView().updateCacheSize(CacheUtil.getTotalCacheSize(context));
                        getView().onComplete();
                    }
                });
    }

    public void logout() {
        // User data is cleared and RongIMClient is logged out before the view is told that logout
        // succeeded.
        BaseApplication.getInstance().getUserSp().clear();
        RongIMClient.getInstance().logout();
        getView().onLogoutSuccess();
    }

    /**
     * Returns null when the Intent carried no user info.
     */
    public UserInfoResponse getUserInfoResponse() {
        return userInfoResponse;
    }
}
