/*
 * Backs the feedback form. Each chosen photo is compressed with Luban and posted as a multipart
 * form to the upload endpoint built from HttpManager's base URL, and the returned path goes to the
 * view. submit joins the paths the view has collected into one comma-separated string and sends it
 * with the text set earlier through setContent. A second, private upload route through HttpModel
 * also reports its path through onUploadSuccess.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Context;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.bean.SimpleStringBean;
import com.norrira.hongbei.bean.response.FileUploadResponse;
import com.norrira.hongbei.http.HttpManager;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.FeedbackView;
import com.norrira.hongbei.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {
    /**
     * Null until setContent is called; submit refuses null or empty text.
     */
    private String content;

    public void uploadPhoto(Context context, Photo photo) {
        // Without a photo or its path nothing is compressed, and only a toast is shown.
        if (photo == null || TextUtils.isEmpty(photo.getImagePath())) {
            getView().showToast("图片数据有误");
            return;
        }
        // Compression runs asynchronously; onStart shows loading, and the compressed file is
        // handed to uploadFile, whose success path calls onComplete.
        Luban.with(context).load(photo.getImagePath()).setCompressListener(new OnCompressListener() {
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
        Map<String, String> params = new HashMap<>();
        // The file is sent under the form key "file" with the fixed name "shop.jpg", whatever its
        // source name was; the params map is empty, so no other form fields go along.
        OkHttpUtils.post().
                //表单的key，即服务端获取文件时使用的key
                addFile("file", "shop.jpg", new File(file.getPath()))
                //url地址
                .url(HttpManager.getInstance().getBaseUrl() + "api.php/common/upimg")
                .params(params)
                //非阻塞请求
                .build().execute(new StringCallback() {
            //请求失败
            @Override
            public void onError(Call call, Exception e, int id) {
                getView().onError(e.getMessage());
            }

            //请求成功的结果 包含 失败的结果
            @Override
            public void onResponse(String response, int id) {
                // A body that does not parse yields null and a generic error.
                SimpleStringBean bean = SimpleStringBean.parse(response);
                if (bean == null) {
                    getView().onError("文件上传有误");
                    return;
                }
                // The server code is compared as the string "200"; any other code shows the
                // server's message, and the path is not passed on.
                if(TextUtils.equals(bean.getCode(),"200")){
                    getView().onUploadSuccess(bean.getData().getPath());
                    getView().onComplete();
                }else{
                    getView().onError(bean.getMsg());
                }
            }
        });

    }

    private void uploadPhoto(File file) {
        // Unlike uploadFile, this route only logs a missing responseData, and the view gets no
        // error.
        HttpModel.uploadFile(file, new Observer<BaseResponse<FileUploadResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<FileUploadResponse> response) {
                FileUploadResponse responseData = response.responseData;
                if(responseData != null){
                    getView().onUploadSuccess(responseData.getUploadFilePath());
                }else{
                    LogUtil.e(TAG,"文件上传有误");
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

    public void submit(List<String> list) {
        if(TextUtils.isEmpty(content)){
            getView().showToast("请填写反馈内容");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Each path gets a trailing comma, and the last comma is cut off afterwards, so ["a.jpg",
        // "b.jpg"] becomes "a.jpg,b.jpg"; an empty list leaves photo_url as "".
        for (String url : list) {
            stringBuilder.append(url).append(",");
        }
        String photo_url = "";
        if(!TextUtils.isEmpty(stringBuilder)){
            photo_url = stringBuilder.substring(0,stringBuilder.length()-1);
        }
        HttpModel.feedback(content, photo_url, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                getView().onFeedbackSuccess();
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

    public void setContent(String content) {
        this.content = content;
    }
}
