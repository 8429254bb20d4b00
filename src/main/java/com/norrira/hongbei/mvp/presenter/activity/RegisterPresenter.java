/*
 * Drives a phone verification form in one of two modes set by the Intent action: "register" sets
 * type 1 and "forget_password" sets type 2. The view fills in the phone, code and passwords
 * through setters. sendCode requests an SMS code for the current mode and, once the server
 * accepts, starts a countdown from 60. submit checks the fields and sends them with the same type.
 * The countdown is kept in countDisposable so stopCount can end it early, and it is also added to
 * the presenter's disposables.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.RegisterView;
import com.norrira.hongbei.utils.CheckUtil;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    private Disposable countDisposable;
    private final int COUNT = 60;
    private int count = COUNT;
    /**
     * Stays 0 when the action is empty or not recognised; sendCode and submit then send that 0.
     */
    private int type;
    private String phoneNumber;
    private String code;
    private String password;
    private String confirmPassword;

    public RegisterPresenter() {

    }

    public void init(Intent intent) {
        String action = IntentUtil.getAction(intent);
        if (TextUtils.isEmpty(action)) {
            LogUtil.e(TAG, "action is empty");
            return;
        }
        switch (action) {
            case "register":
                type = 1;
                getView().showTitle("注册");
                break;
            case "forget_password":
                type = 2;
                getView().showTitle("忘记密码");
                break;
            default:
                LogUtil.e(TAG, "action error:" + action);
                break;
        }
    }

    /**
     * A true result from CheckUtil.checkChinaPhone means the number is rejected, so the request is
     * only sent when it returns false.
     */
    public void sendCode() {
        if (CheckUtil.checkChinaPhone(phoneNumber)) {
            getView().showToast("手机号码不正确");
            return;
        }
        HttpModel.sendCode(phoneNumber, type, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                getView().showToast("短信验证码已发送");
                // The countdown starts only after the server has accepted the request, not when
                // sendCode is called.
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
     * interval(0, 1, SECONDS) emits 0, 1, 2 and so on, starting at once, and take(count + 1) keeps
     * 61 of them, so accept sends 60, 59 and so on down to 0, one per second. count is never
     * changed here, so every countdown starts from 60. A second successful sendCode replaces
     * countDisposable, so stopCount only ends the latest countdown.
     */
    private void countDown() {
        countDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        Long update = count - aLong;
                        getView().countDownUpdate(update.intValue());
                    }
                });
        addDisposable(countDisposable);
    }

    /**
     * Ends only the countdown and leaves the other subscriptions alone. Does nothing if no
     * countdown has started or it has already been disposed.
     */
    public void stopCount() {
        if (countDisposable != null && !countDisposable.isDisposed()) {
            countDisposable.dispose();
        }
    }

    /**
     * Each CheckUtil call uses the same rule: a true result means invalid. The checks run in order
     * (phone, a code with length argument 6, a password of 3 to 20, then a match with
     * confirmPassword) and stop at the first failure.
     */
    public void submit() {
        if (CheckUtil.checkChinaPhone(phoneNumber)) {
            getView().showToast("手机号码不正确");
            return;
        }
        if (CheckUtil.checkCode(code, 6)) {
            getView().showToast("验证码不正确");
            return;
        }
        if (CheckUtil.checkPassword(password, 3, 20)) {
            getView().showToast("请输入3到20位密码");
            return;
        }
        if (!TextUtils.equals(password, confirmPassword)) {
            getView().showToast("两次输入密码不一致");
            return;
        }
        HttpModel.registerSubmit(phoneNumber, code, password, confirmPassword, type, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                getView().onRegisterSuccess();
                // Only type 1 gets the registration message; type 2 and an unset type 0 both get
                // the password reset message.
                if (type == 1) {
                    getView().showToast("注册成功");
                } else {
                    getView().showToast("密码重置成功");
                }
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }


}
