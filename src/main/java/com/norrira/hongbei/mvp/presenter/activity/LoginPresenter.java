/*
 * Signs a user in through a chain of three steps. login validates the stored phone number and
 * password, posts them, and saves the returned user fields in the user preferences. It then
 * fetches an IM token for that user and connects RongIMClient with it. Only a successful IM
 * connection reports onLoginSuccess and onComplete to the view, while a failure at any step
 * reports onError. setPhoneNumber and setPassword must be called before login, which reads both
 * fields.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.LoginResponse;
import com.norrira.hongbei.bean.response.RongTokenResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.LoginView;
import com.norrira.hongbei.utils.CheckUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.RongIMClient;

public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * Both credentials are supplied by the view through the setters and stay null until then.
     */
    private String phoneNumber;
    private String password;

    public void login() {
        // A true result from checkChinaPhone stops the login with a toast, and no request is sent.
        if (CheckUtil.checkChinaPhone(phoneNumber)) {
            getView().showToast("手机号码不正确");
            return;
        }
        // Length bounds 3 and 20 go to checkPassword. A true result stops the login with a toast.
        if (CheckUtil.checkPassword(password, 3, 20)) {
            getView().showToast("请输入3到20位密码");
            return;
        }
        // This observer's onComplete is empty. The view's loading state ends only in connectIm's
        // success callback or through an onError report.
        HttpModel.login(phoneNumber, password, new Observer<BaseResponse<LoginResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<LoginResponse> response) {
                LoginResponse responseData = response.responseData;
                if (responseData != null) {
                    // These values are stored before the IM sign-in, whose success reports
                    // onLoginSuccess, so anything the view starts from that callback can read them.
                    BaseApplication.getInstance().getUserSp().put("user_id", responseData.getId());
                    BaseApplication.getInstance().getUserSp().put("user_token", responseData.getToken());
                    BaseApplication.getInstance().getUserSp().put("user_mobile", responseData.getPhone());
                    BaseApplication.getInstance().getUserSp().put("user_identity", responseData.getIdentity());
                    BaseApplication.getInstance().getUserSp().put("resume_id", responseData.getMyResume());
                    // Starts step two with the whole login response. Only non-null data reaches
                    // it.
                    getRongCloudToken(responseData);
                } else {
                    getView().onError("获取用户信息有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());

            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void getRongCloudToken(LoginResponse loginResponse) {
        // This subscription is not passed to addDisposable, and its onComplete does nothing.
        HttpModel.getRongCloudToken(loginResponse, new Observer<BaseResponse<RongTokenResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<RongTokenResponse> tokenResponseBaseResponse) {
                        RongTokenResponse responseData = tokenResponseBaseResponse.responseData;
                        // Each level of the nested result is checked before the token is read. Any
                        // missing level reports the same error instead of throwing.
                        if (responseData != null && responseData.getResult() != null && responseData.getResult().getToken() != null) {
                            connectIm(responseData.getResult().getToken());
                        } else {
                            getView().onError("获取用户token有误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                }
        );

    }

    /**
     * Only onSuccess saves the IM token and reports login success. An incorrect token or a connect
     * error is logged and reported to the view through onError.
     */
    private void connectIm(String token) {
        // The token from the second step is used here. Its outcome arrives through the three
        // callbacks below.
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                LogUtil.e(TAG, "RongCloud token incorrect");
                getView().onError("获取用户token有误");
            }

            @Override
            public void onSuccess(String s) {
                LogUtil.e(TAG, "RongCloud token success:" + s);
                // The saved token is connectIm's parameter, not the s value passed to onSuccess.
                BaseApplication.getInstance().getUserSp().put("user_im_token", token);
                getView().onLoginSuccess();
                getView().onComplete();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // The error code is logged by its numeric value. The view gets only a fixed
                // message.
                LogUtil.e(TAG, "RongCloud token error:" + errorCode.getValue());
                getView().onError("连接聊天服务失败");
            }
        });
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
