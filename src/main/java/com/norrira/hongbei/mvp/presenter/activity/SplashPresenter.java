/*
 * Runs the splash screen's countdown and a one-time RongCloud IM login, and reports both to the
 * view. Countdown ticks are produced on an io thread and delivered on the main thread until
 * stopCount cancels them. The connect flag lets only the first rongCloudConnect call log in.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.view.activity.SplashView;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;

import java.util.concurrent.TimeUnit;

public class SplashPresenter extends BasePresenter<SplashView> {
    private Disposable countDisposable;
    private final int COUNT = 3;

    private int count = COUNT;

    public void startCount() {
        // Interval fires at once and then each second, and take(count + 1) keeps ticks 0 to 3, so
        // countUpdate receives 3, 2, 1, 0.
        countDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        getView().countUpdate((int) (count - aLong));
                    }
                });
        // Also kept in countDisposable, so stopCount can cancel this timer on its own.
        addDisposable(countDisposable);
    }

    public void stopCount() {
        if (countDisposable != null && !countDisposable.isDisposed()) {
            countDisposable.dispose();
        }
    }

    /**
     * Set before connecting and never cleared here, so every later call returns early, even after
     * onError.
     */
    private boolean connect = false;

    public void rongCloudConnect(final String imToken) {
        if (connect) {
            return;
        }

        connect = true;

        RongIMClient.connect(imToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                LogUtil.e(TAG, "RongCloud token incorrect");

            }

            @Override
            public void onSuccess(String s) {
                LogUtil.d(TAG, "RongCloud token success:" + s);
                // Saved only once the server accepts the token.
                BaseApplication.getInstance().getUserSp().put("user_im_token", imToken);
                getView().connectImSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e(TAG, "RongCloud token error:" + errorCode.getValue());

                getView().connectError();
            }
        });
    }
}
