/*
 * Drives the order comment screen. It loads the order named in the launching intent, compresses
 * and uploads chosen photos, and posts a star rating, text and the uploaded picture paths as a
 * comment. The order loaded by init is kept in a field that submit needs, so submit does nothing
 * until that request has returned data. A photo goes through Luban compression first, and
 * uploadFile then posts the compressed file and passes the returned path to the view. The view
 * hands those paths back to submit as a list, and sets stars and remark through the setters before
 * submitting.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.OrderInfo;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.bean.SimpleStringBean;
import com.norrira.hongbei.http.HttpManager;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.CommentEditView;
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

public class CommentEditPresenter extends BasePresenter<CommentEditView> {

    /**
     * Set from the order detail response, possibly to null. Submit reads its id and returns
     * silently while it is null.
     */
    private OrderInfo orderDetailResponse;
    /**
     * Starts empty, so submit keeps asking for a rating until setStars gives a non-empty value.
     */
    private String stars="";
    private String remark;

    public void init(Intent intent) {
        String orderId = IntentUtil.getBundleString(intent,"bundle_order_id");
        String goodId = IntentUtil.getBundleString(intent,"bundle_good_id");
        if(TextUtils.isEmpty(orderId)){
            LogUtil.e(TAG,"orderId is empty");
        }
        if(TextUtils.isEmpty(goodId)){
            LogUtil.e(TAG,"orderId is empty");
        }
        // The request is made even when orderId is empty; only a log line marks that case.
        getOrderDetail(orderId);
    }

    private void getOrderDetail(String orderId) {
        HttpModel.getOrderDetail(orderId, new Observer<BaseResponse<OrderInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<OrderInfo> response) {
                // Stored before the null check, so a response without data clears any earlier
                // order.
                orderDetailResponse = response.responseData;
                if(orderDetailResponse != null){
                    getView().onOrderDetailSuccess(orderDetailResponse);
                }else{
                    getView().onError("获取订单详情数据有误");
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

    public void uploadPhoto(Context context, Photo selectPhoto) {
        // A null photo or an empty image path shows a toast and starts no compression.
        if(selectPhoto != null && !TextUtils.isEmpty(selectPhoto.getImagePath())){
            Luban.with(context)
                    .load(selectPhoto.getImagePath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            getView().onLoading();
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Only the compressed file is uploaded; the original image path is
                            // never posted.
                            uploadFile(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().onError(e.getMessage());
                        }
                    }).launch();
        }else{
            getView().showToast("图片数据有误");
        }
    }

    public void uploadFile(File photoFile) {

        String url = HttpManager.getInstance().getBaseUrl() + "api.php/common/upimg";
        HashMap<String, String> params = new HashMap<>();
        // Multipart post with the file under form field "file" and an empty parameter map. The raw
        // body comes back as a string in onResponse.
        OkHttpUtils.post().addFile("file", "logo", new File(photoFile.getPath())).url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                SimpleStringBean commonResponse = SimpleStringBean.parse(response);
                // A body that SimpleStringBean.parse turns into null is reported as an upload
                // error before getCode is reached.
                if (commonResponse == null) {
                    getView().onError("文件上传有误");
                    return;
                }
                // Success means the code string is exactly "200"; any other code shows the
                // server's message.
                if(TextUtils.equals(commonResponse.getCode(),"200")){
                    getView().onUploadSuccess(commonResponse.getData().getPath());
                    // onComplete is sent here only on success; the error paths end with onError
                    // instead.
                    getView().onComplete();
                }else{
                    getView().onError(commonResponse.getMsg());
                }
            }
        });

    }

    public void submit(List<String> picList) {
        if(orderDetailResponse == null){
            return;
        }
        if(TextUtils.isEmpty(stars)){
            getView().showToast("请选择星级");
            return;
        }
        if(TextUtils.isEmpty(remark)){
            getView().showToast("请填写评论内容");
            return;
        }
        // Joins the paths with commas and drops the trailing one. For example, ["a.jpg","b.jpg"]
        // builds "a.jpg,b.jpg," and becomes "a.jpg,b.jpg". An empty list leaves the builder empty
        // and gives "".
        StringBuilder picPathSb = new StringBuilder();
        for (String pic:picList) {
            picPathSb.append(pic).append(",");
        }
        String picPath = TextUtils.isEmpty(picPathSb)?"":picPathSb.substring(0,picPathSb.length()-1);

        HttpModel.submitGoodComment(orderDetailResponse.getId(),stars,remark,picPath,new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                // Any response counts as success; the body is not checked.
                getView().onCommentSuccess();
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStars() {
        return stars;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }
}
