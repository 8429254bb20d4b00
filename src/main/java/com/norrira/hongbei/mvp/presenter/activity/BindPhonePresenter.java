/*
 * Handles changing the bound phone number with an SMS code. The view sets phoneNumber and code
 * through setters. sendCode requests a code and, once the server accepts, starts a countdown that
 * pushes the remaining seconds to the view. confirm checks both fields before calling modifyphone.
 * The countdown's disposable is also kept in its own field, so stopCount can cancel it early.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.BindPhoneView;
import com.norrira.hongbei.utils.CheckUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BindPhonePresenter extends BasePresenter<BindPhoneView> {

    private String phoneNumber;

    private String code;

    /**
     * Countdown length in seconds. count starts from it, and the shown code never changes count.
     */
    private final int COUNT = 60;

    private int count = COUNT;

    private Disposable countDownDisposable;

    /**
     * Only verifyOriginPhone changes it, setting it to 2 after the original number is verified.
     */
    private int type = 1;//1:输入原手机号;2:输入新手机号

    public void sendCode() {
        // The number is rejected whenever CheckUtil.checkChinaPhone returns true.
        if (CheckUtil.checkChinaPhone(phoneNumber)) {
            getView().showToast("手机号码不正确");
            return;
        }
        HttpModel.sendCode(phoneNumber, 3, new Observer<BaseResponse<Object>>() {


            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                getView().showToast("短信验证码已发送");
                // The countdown starts only after the server reports the code as sent, never after
                // a failed request.
                countDown();
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

    /**
     * 倒计时60秒
     */
    private void countDown() {
        // interval(0, 1s) emits 0, 1, 2, ... starting at once, and take(count + 1) keeps 61 of
        // them. The view therefore receives 60, 59, ... down to 0, one value per second, on the
        // main thread.
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).take(count + 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long tick) {
                Long currentCount = count - tick;
                getView().countDownUpdate(currentCount.intValue());
            }
        });
        // The disposable is registered with the presenter and also kept in countDownDisposable, so
        // stopCount can reach it.
        addDisposable(countDownDisposable);
    }

    /**
     * 手动停止计时
     */
    private void stopCount() {
        // Does nothing before any countdown has started. Otherwise it disposes the countdown and
        // pushes 0, the same last value a finished countdown delivers.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
            getView().countDownUpdate(0);
        }
    }

    public void confirm() {
        if (CheckUtil.checkChinaPhone(phoneNumber)) {
            getView().showToast("手机号码不正确");
            return;
        }
        // Same pattern as the phone check: a true result from CheckUtil.checkCode, given length 6,
        // rejects the code.
        if (CheckUtil.checkCode(code, 6)) {
            getView().showToast("验证码不正确");
            return;
        }
        modifyphone();
    }

    /**
     * Sends the number and code in one request. On success the view is told the binding changed.
     */
    private void modifyphone() {
        HttpModel.modifyphone(phoneNumber, code, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                getView().onUpdateBindPhoneSuccess();
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

    /**
     * On success it moves to step 2, cancels the running countdown and resets it to 0, then asks
     * the view to show the new-number input.
     */
    private void verifyOriginPhone() {
        HttpModel.verifyOriginPhone(phoneNumber, code, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                type = 2;
                stopCount();
                getView().showBindPhone();
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

    /**
     * Same request shape as modifyphone but against the updateBindPhone endpoint, ending in the
     * same view callback.
     */
    private void updateBindPhone() {
        HttpModel.updateBindPhone(phoneNumber, code, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                getView().onUpdateBindPhoneSuccess();
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
