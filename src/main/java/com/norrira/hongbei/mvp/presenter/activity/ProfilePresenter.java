/*
 * Edits one UserInfoResponse that init reads from the Intent and shows in the view. The setters
 * and a successful avatar upload change that object in place. save checks its four fields, sends
 * it through HttpModel.updateProfile and sets profileChange once the server answers. An avatar
 * upload has two steps: uploadPhoto(Context, Photo) compresses the image with Luban, and the
 * compressor's success callback passes the file to uploadFile, which posts it with OkHttpUtils and
 * stores the returned path as the head. Call init first, because the setters, uploadFile's success
 * path and getUserInfoResponse all use the field it fills.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.bean.SimpleStringBean;
import com.norrira.hongbei.bean.response.FileUploadResponse;
import com.norrira.hongbei.bean.response.UserInfoResponse;
import com.norrira.hongbei.http.HttpManager;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.ProfileView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    private UserInfoResponse userInfoResponse;
    /**
     * Becomes true after a successful save and is never reset here; callers read it through
     * isProfileChange.
     */
    private boolean profileChange = false;

    public ProfilePresenter() {

    }

    public void init(Intent intent) {
        userInfoResponse = (UserInfoResponse) IntentUtil.getBundleParcelable(intent, "bundle_user_info");
        // If the parcel is missing, only a log entry is written. The field stays null, and save
        // reports that with a toast.
        if (userInfoResponse != null) {
            getView().showAvatar(userInfoResponse.getHead());
            getView().showNickname(userInfoResponse.getNickName());
            getView().showName(userInfoResponse.getName());
            getView().showIntroduce(userInfoResponse.getSynopsis());
        } else {
            LogUtil.e(TAG, "用户信息获取有误");
        }
    }

    /**
     * A null photo or empty image path is rejected before compression. Loading starts in onStart
     * but is not ended in this method: after onSuccess, the result callbacks in uploadFile end it,
     * with onComplete on success or onError on failure.
     */
    public void uploadPhoto(Context context, Photo photo) {
        if (photo == null || TextUtils.isEmpty(photo.getImagePath())) {
            getView().showToast("图片数据有误");
            return;
        }
        Luban.with(context)
                .load(photo.getImagePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        getView().onLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onError(e.getMessage());
                    }
                }).launch();
    }

    /**
     * Posts the file as multipart field "file", always named "shop.jpg", to the base URL plus
     * api.php/common/upimg, with an empty parameter map. The parsed reply is handled in three
     * ways: an unparseable body reports an error, code "200" stores the returned path as the head,
     * and any other code shows the server's msg.
     */
    public void uploadFile(File file) {
        Map<String, String> params = new HashMap<>();
        OkHttpUtils.post().addFile("file", "shop.jpg", new File(file.getPath()))
                .url(HttpManager.getInstance().getBaseUrl() +"api.php/common/upimg")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SimpleStringBean bean = SimpleStringBean.parse(response);
                        if (bean == null) {
                            getView().onError("文件上传有误");
                            return;
                        }
                        // TextUtils.equals returns false for a null code, so a reply without a
                        // code goes to the server-message branch.
                        if (TextUtils.equals(bean.getCode(),"200")){
                            // Stores the uploaded path into the shared profile object, so a later
                            // save sends it as the head.
                            userInfoResponse.setHead(bean.getData().getPath());
                            getView().showAvatar(userInfoResponse.getHead());
                            getView().onComplete();
                        }else{
                            getView().onError(bean.getMsg());
                        }

                    }
                });
    }

    /**
     * A second upload route through HttpModel.uploadFile. Unlike uploadFile, it checks both the
     * payload and userInfoResponse for null and only logs when either is missing. The view's
     * onComplete comes from the stream completing, not from the upload succeeding.
     */
    private void uploadPhoto(File file) {
        HttpModel.uploadFile(file, new Observer<BaseResponse<FileUploadResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<FileUploadResponse> fileUploadResponseBaseResponse) {
                FileUploadResponse fileUploadResponse = fileUploadResponseBaseResponse.responseData;
                if (fileUploadResponse != null) {
                    if (userInfoResponse != null) {
                        userInfoResponse.setHead(fileUploadResponse.getUploadFilePath());
                        getView().showAvatar(userInfoResponse.getHead());
                    } else {
                        LogUtil.e(TAG, "用户信息有误,无法将图片设为用户头像");
                    }
                } else {
                    LogUtil.e(TAG, "文件上传有误");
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

    /**
     * Checks head, nickname, name and synopsis in that order and stops at the first empty one, so
     * each attempt shows at most one toast. For example, if the nickname and name are both empty,
     * only the nickname prompt appears.
     */
    public void save() {
        if (userInfoResponse == null) {
            getView().showToast("没有获取到用户数据");
            return;
        }
        if (TextUtils.isEmpty(userInfoResponse.getHead())) {
            getView().showToast("请上传头像图片");
            return;
        }
        if (TextUtils.isEmpty(userInfoResponse.getNickName())) {
            getView().showToast("请填写昵称");
            return;
        }
        if (TextUtils.isEmpty(userInfoResponse.getName())) {
            getView().showToast("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(userInfoResponse.getSynopsis())) {
            getView().showToast("请填写个人介绍");
            return;
        }
        HttpModel.updateProfile(userInfoResponse, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> baseResponse) {
                // Set before onUpdateSuccess runs, so a view that reads isProfileChange inside
                // that callback already sees true.
                profileChange = true;
                getView().onUpdateSuccess();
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
     * These setters write straight into userInfoResponse, so the edited values are exactly what
     * save checks and sends. They need init to have filled the field.
     */
    public void setName(String name) {
        userInfoResponse.setName(name);
    }

    public void setNickname(String nickname) {
        userInfoResponse.setNickName(nickname);
    }

    public void setIntroduce(String introduce) {
        userInfoResponse.setSynopsis(introduce);
    }

    public boolean isProfileChange() {
        return profileChange;
    }

    /**
     * Returns the same instance this presenter edits, including an uploaded head path not yet
     * saved.
     */
    public UserInfoResponse getUserInfoResponse() {
        return userInfoResponse;
    }
}
