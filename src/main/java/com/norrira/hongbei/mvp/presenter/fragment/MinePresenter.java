/*
 * Loads the signed-in user's profile and counters for the Mine screen and passes them to the view.
 * init starts the profile request and then the count request, and neither callback waits for the
 * other. The profile answer is cached in a field and copied into the user preferences and the
 * company flag. It is then split into avatar, nickname and collection-count updates, while the
 * count answer goes to the view whole.
 */
package com.norrira.hongbei.mvp.presenter.fragment;

import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.CountResponse;
import com.norrira.hongbei.bean.response.UserInfoResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.fragment.MineView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class MinePresenter extends BasePresenter<MineView> {

    /**
     * Last profile payload received. It is null until an answer arrives, and a later answer
     * without data sets it back to null.
     */
    private UserInfoResponse userInfoResponse;

    public void init(){
        getUserInfo();
        getCount();
    }

    public void getUserInfo(){
        HttpModel.getUserInfo(new Observer<BaseResponse<UserInfoResponse>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(@NonNull BaseResponse<UserInfoResponse> value) {
                // The field is overwritten before the null check, so an answer without data also
                // clears the cached profile.
                userInfoResponse = value.responseData;
                if(userInfoResponse != null){
                    // These values are written to the user preferences under fixed keys before any
                    // view update runs.
                    BaseApplication.getInstance().getUserSp().put("user_avatar", userInfoResponse.getHead());
                    BaseApplication.getInstance().getUserSp().put("user_nickname", userInfoResponse.getNickName());
                    BaseApplication.getInstance().getUserSp().put("user_name", userInfoResponse.getName());
                    BaseApplication.getInstance().getUserSp().put("user_mobile", userInfoResponse.getPhone());
                    BaseApplication.getInstance().getUserSp().put("resume_id", userInfoResponse.getMyResume());
                    // Any non-zero is_company marks the user as a company: 1 or 2 give true, and 0
                    // gives false.
                    BaseApplication.getInstance().setIs_company(value.responseData.getIs_company() != 0);
                    //更新头像
                    getView().updateAvatar(userInfoResponse.getHead());
                    //更新昵称
                    getView().updateNickname(userInfoResponse.getNickName());
                    //更新我的收藏数量
                    getView().updateCollectionCount(userInfoResponse.getCollection_count());
                }else{
                    getView().onError("获取用户信息有误");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A transport error reaches the same view onError as a missing payload, carrying
                // the throwable's message.
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

    public void getCount(){
        HttpModel.getCount(new Observer<BaseResponse<CountResponse>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // There is no onLoading here, so only the profile request drives the loading
                // indicator.
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull BaseResponse<CountResponse> value) {
                CountResponse data = value.responseData;
                // An answer without data is dropped silently here, while the profile request
                // reports the same case as an error.
                if(data != null){
                    getView().onCountSuccess(data);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns the cached profile, or null before an answer with data has arrived.
     */
    public UserInfoResponse getUserInfoResponse() {
        return userInfoResponse;
    }

    public void setUserInfoResponse(UserInfoResponse userInfoResponse) {
        this.userInfoResponse = userInfoResponse;
    }
}
