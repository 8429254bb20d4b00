/*
 * Backs a reset-password screen. The view supplies the phone number, code and both passwords
 * through the setters, then calls sendCode to request an SMS code and confirm to submit the reset.
 * sendCode starts a 60-second countdown only after the server accepts the send. Both actions check
 * their inputs through CheckUtil first and show a toast instead of sending when a check returns
 * true.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.UpdatePasswordView;
import com.norrira.hongbei.utils.CheckUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 修改登录密码
 */
public class UpdatePasswordPresenter extends BasePresenter<UpdatePasswordView> {
    /**
     * Countdown length in seconds; count starts from it and nothing in this class changes it.
     */
    private final int COUNT = 60;
    private int count = COUNT;
    /**
     * These stay null until their setters run; sendCode and confirm read them at call time.
     */
    private String phoneNumber;
    private String code;
    private String password;
    private String tpassword;

    public void sendCode(){

        // A true result rejects the number: the toast shows and no request is made.
        if(CheckUtil.checkChinaPhone(phoneNumber)){
            getView().showToast("手机号码不正确");
            return;
        }

        HttpModel.sendCode(phoneNumber, 2, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> responseBaseResponse) {
                getView().showToast("短信验证码已发送");
                // The countdown starts only once the send emits a response, so a failed send
                // starts no countdown.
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

    //短信验证码倒计时
    private void countDown(){
        // interval(0, 1, SECONDS) emits 0, 1, 2 and so on, starting immediately. take(count + 1)
        // keeps 61 ticks, which are produced on an io thread and delivered on the main thread so
        // the view can be updated.
        addDisposable(Observable.interval(0, 1, TimeUnit.SECONDS).take(count + 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Converts a tick to seconds left: tick 0 gives 60 and tick 60 gives 0,
                        // the final update.
                        Long currentSecond = count - aLong;
                        getView().countDownUpdate(currentSecond.intValue());
                    }
                }));
    }

    /**
     * 重置密码
     */
    public void confirm(){
        // The checks run in order (phone, code, password) and stop at the first one returning
        // true, so only that toast is shown.
        if(CheckUtil.checkChinaPhone(phoneNumber)){
            getView().showToast("手机号码不正确");
            return;
        }

        if(CheckUtil.checkCode(code, 6)){
            getView().showToast("验证码不正确");
            return;
        }

        if (CheckUtil.checkPassword(password, 3, 20)){
            getView().showToast("请输入3到20位密码");
            return;
        }

        // tpassword goes through no local check and is sent exactly as set, possibly null.
        HttpModel.updatePassword(phoneNumber, code, password, tpassword,
                new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                // The emitted value is ignored; any onNext counts as success.
                getView().onUpdatePasswordSuccess();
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void settPassword(String tpassword) {
        this.tpassword = tpassword;
    }
}
