/*
 * Collects a refund request for one order. init reads the order id from the intent bundle, and the
 * view supplies the reason, remark, contact name and phone through setters. Each photo is
 * compressed with Luban and posted as a multipart upload, and the returned server path goes back
 * to the view. The view later passes the collected paths to submit. submit checks the required
 * fields, joins the paths into one comma-separated string and sends the refund request.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.bean.SimpleStringBean;
import com.norrira.hongbei.bean.response.FileUploadResponse;
import com.norrira.hongbei.http.HttpManager;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.ApplyRefundView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundView> {

    /**
     * Read once in init. submit returns without a message while it is empty.
     */
    private String orderId;

    private String reason;

    /**
     * Optional: submit does not check it before sending.
     */
    private String remark;

    private String name;

    private String phone;

    public void init(Intent intent) {
        orderId = IntentUtil.getBundleString(intent, "bundle_order_id");
    }

    /**
     * 使用开源库 Luban 进行压缩图片
     */
    public void uploadPhoto(Context context, Photo photo) {
        // A null photo or an empty path is rejected before compression. onStart shows loading, and
        // the compressed file goes straight to uploadFile, whose callbacks report the outcome.
        if (photo == null || TextUtils.isEmpty(photo.getImagePath())) {
            getView().showToast("图片数据有误");
            return;
        }
        Luban.with(context).load(photo.getImagePath())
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

    public void uploadFile(File file) {
        // The endpoint is built from the shared base URL and posted with OkHttpUtils instead of
        // HttpModel. The reply is therefore a raw string that is parsed here with
        // SimpleStringBean.
        String currentUrl = HttpManager.getInstance().getBaseUrl() + "api.php/common/upimg";
        // The file is sent as part "file" with the fixed file name "logo" and an empty parameter
        // map, whatever the local file is called.
        OkHttpUtils.post().addFile("file", "logo", new File(file.getPath())).url(currentUrl).params(new HashMap<>()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                SimpleStringBean simpleStringResponse = SimpleStringBean.parse(response);
                if (simpleStringResponse == null) {
                    getView().onError("文件上传有误");
                    return;
                }
                // Only code "200" counts as success: the server path reaches the view, then
                // onComplete. Any other code shows the server's message through onError.
                if (TextUtils.equals(simpleStringResponse.getCode(), "200")) {
                    getView().onUploadSuccess(simpleStringResponse.getData().getPath());
                    getView().onComplete();
                } else {
                    getView().onError(simpleStringResponse.getMsg());
                }
            }
        });
    }


    /**
     * Overload that uploads through HttpModel instead. A response without data is only logged and
     * is not shown to the user.
     */
    private void uploadPhoto(File file) {
        HttpModel.uploadFile(file, new Observer<BaseResponse<FileUploadResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<FileUploadResponse> response) {
                FileUploadResponse responseData = response.responseData;
                if (responseData != null) {
                    getView().onUploadSuccess(responseData.getUploadFilePath());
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
     * Checks run in the order order id, reason, contact name, phone; only the last three show a
     * toast. uploadedPhotoPaths must not be null, though it may be empty.
     */
    public void submit(List<String> uploadedPhotoPaths) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            getView().showToast("请选择退款原因");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            getView().showToast("请输入联系人");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            getView().showToast("请输入联系电话");
            return;
        }


        // Each path gets a trailing comma, and the last comma is cut off. For example, ["a.jpg",
        // "b.jpg"] becomes "a.jpg,b.jpg," and then "a.jpg,b.jpg". An empty list gives an empty
        // string.
        StringBuilder resultSBuilder = new StringBuilder();
        if (!uploadedPhotoPaths.isEmpty()) {
            for (String path : uploadedPhotoPaths) {
                resultSBuilder.append(path);
                resultSBuilder.append(",");
            }
        }
        String result = TextUtils.isEmpty(resultSBuilder) ? "" : resultSBuilder.substring(0, resultSBuilder.length() - 1);
        HttpModel.applyRefund(orderId, reason, remark, result, name, phone, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                // Any response that reaches onNext counts as success; the body is not inspected.
                getView().onApplyRefundSuccess();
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

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
