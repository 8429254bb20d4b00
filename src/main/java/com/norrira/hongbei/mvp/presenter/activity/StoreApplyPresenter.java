/*
 * Collects a store-entry application. Text fields arrive through setters, while images and a video
 * are compressed and uploaded one at a time to obtain server paths, and submit validates
 * everything before sending it. Each upload carries a type code from "1" to "5" that picks both
 * the endpoint and the field the returned path is written to, and check() and submit later read
 * those paths. Network and compression callbacks report back through the view's loading, error and
 * completion methods, and init fetches the shop category list.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Context;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.bean.SimpleStringBean;
import com.norrira.hongbei.bean.Video;
import com.norrira.hongbei.bean.response.SortResponse;
import com.norrira.hongbei.http.HttpManager;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.StoreApplyView;
import com.norrira.hongbei.utils.LogUtil;
import com.iceteck.silicompressorr.SiliCompressor;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class StoreApplyPresenter extends BasePresenter<StoreApplyView> {
    /**
     * Hold server paths returned by uploadFile, not local file paths; check() requires license and
     * logo, but video is optional.
     */
    private String license, logo, video;
    private String name, address, remark, area;
    private String applyName, applyPhone;
    /**
     * Server paths for the ID card images, filled in by uploadFile types "2" and "3".
     */
    private String idcardfront, idcardback;
    private String sort_id;
    /**
     * Only counrty is required by check(); province and city are sent as they stand.
     */
    private String province, city, counrty;
    private String price;
    /**
     * Boxed, so they stay null until set; check() does not require them.
     */
    private Double longitude, latitude;

    /**
     * Only the category list is fetched on start; form fields are filled later through the
     * setters.
     */
    public void init() {
        getshopsortlist();
    }

    public void getshopsortlist() {
        HttpModel.getshopsortlist(new Observer<BaseResponse<SortResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<SortResponse> value) {
                SortResponse sortResponse = value.responseData;
                // A response without data is dropped silently: the view gets neither a list nor an
                // error.
                if (sortResponse != null) {
                    getView().onSortList(sortResponse);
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

    /**
     * Compresses the chosen image with Luban before uploading it; type passes through unchanged to
     * uploadFile, which uses it to choose the endpoint and the field that stores the returned
     * path.
     */
    public void upLoadPhoto(Context context, Photo image, final String type) {
        // A missing photo or an empty path is rejected with a toast before any compression starts.
        if (image == null || TextUtils.isEmpty(image.getImagePath())) {
            getView().showToast("图片数据有误");
            return;
        }

        Luban.with(context)
                .load(image.getImagePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // The view's loading state starts as compression begins, before the upload
                        // request is made.
                        getView().onLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadFile(file, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onError(e.getMessage());
                    }

                }).launch();
    }

    /**
     * Maps the type code to an upload endpoint and multipart file name: "1" business license, "2"
     * ID card front, "3" ID card back, "4" logo through the generic image endpoint, "5" video.
     * Values outside "1" to "5" match no branch.
     */
    public void uploadFile(File file, String type) {
        String url = "", name = "";
        if (TextUtils.equals("1", type)) {
            url = HttpManager.getInstance().getBaseUrl() + "api.php/common/upbusinesslicense";
            name = "lisence";
        }
        if (TextUtils.equals("2", type)) {
            url = HttpManager.getInstance().getBaseUrl() + "api.php/common/upidcardfront";
            name = "idcardfront";
        }
        if (TextUtils.equals("3", type)) {
            url = HttpManager.getInstance().getBaseUrl() + "api.php/common/upidcardback";
            name = "idcardback";
        }
        if (TextUtils.equals("4", type)) {
            url = HttpManager.getInstance().getBaseUrl() + "api.php/common/upimg";
            name = "logo";
        }
        if (TextUtils.equals("5", type)) {
            url = HttpManager.getInstance().getBaseUrl() + "api.php/common/upvideo";
            name = "video";
        }

        // Left empty; only the file part carries data.
        Map<String, String> params = new HashMap<>();
        OkHttpUtils.post()
                .addFile("file", name, new File(file.getPath()))
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A response that SimpleStringBean cannot parse comes back null and is
                        // reported as an upload error.
                        SimpleStringBean data = SimpleStringBean.parse(response);
                        if (data == null) {
                            getView().onError("文件上传有误");
                            return;
                        }
                        // Only code "200" counts as success. The server path is stored in the
                        // field that matches type, so check() and submit see it, and the view
                        // receives the same path. Any other code shows the server's msg.
                        if (TextUtils.equals(data.getCode(), "200")) {
                            if (TextUtils.equals("1", type)) {
                                StoreApplyPresenter.this.license = data.getData().getPath();
                                StoreApplyPresenter.this.getView().onUploadLicenseSuccess(data.getData().getPath());
                            }
                            if (TextUtils.equals("2", type)) {
                                StoreApplyPresenter.this.idcardfront = data.getData().getPath();
                                StoreApplyPresenter.this.getView().onUploadIDFSuccess(data.getData().getPath());
                            }
                            if (TextUtils.equals("3", type)) {
                                StoreApplyPresenter.this.idcardback = data.getData().getPath();
                                StoreApplyPresenter.this.getView().onUploadIDBSuccess(data.getData().getPath());
                            }
                            if (TextUtils.equals("4", type)) {
                                StoreApplyPresenter.this.logo = data.getData().getPath();
                                StoreApplyPresenter.this.getView().onUploadLogoSuccess(data.getData().getPath());
                            }
                            if (TextUtils.equals("5", type)) {
                                StoreApplyPresenter.this.video = data.getData().getPath();
                                StoreApplyPresenter.this.getView().onUploadVideoSuccess(data.getData().getPath());
                            }
                            // Runs after every successful upload, whatever the type.
                            getView().onComplete();

                        } else {
                            getView().onError(data.getMsg());
                        }

                    }
                });
    }

    /**
     * Size check and compression run on the io scheduler; the file to upload, or the error, comes
     * back on the main thread, where the view is called.
     */
    public void uploadVideo(final Context context, Video video) {
        // A missing video or an empty path is rejected with a toast before the background work
        // starts.
        if (video == null || TextUtils.isEmpty(video.getVideoPath())) {
            getView().showToast("视频数据有误");
            return;
        }

        Observable.create((ObservableOnSubscribe<File>) emitter -> {
            File originFile = new File(video.getVideoPath());
            LogUtil.d(TAG, "origin:" + originFile.getPath() + ",Size:" + originFile.length());
            // 1024 * 1024 * 200 is 209,715,200 bytes; larger files fail here, before compression,
            // with a size-limit message.
            if (originFile.length() > (1024 * 1024 * 200)) {
                emitter.onError(new RuntimeException("请上传不超过200M的视频"));
                return;
            }

            // Compressed output is written to the app's external cache directory, and the returned
            // path is then checked for an existing, non-empty file.
            String path = SiliCompressor.with(context).compressVideo(originFile.getPath(), context.getExternalCacheDir().getAbsolutePath());

            File result = new File(path);
            LogUtil.d(TAG, "result:" + result.getPath() + ",Size:" + result.length());
            if (result.exists() && result.length() > 0) {
                // The smaller file is uploaded. For example, a 40 MB original that compresses to
                // 45 MB is sent unchanged, while one that compresses to 12 MB sends the 12 MB
                // result.
                if (result.length() > originFile.length()) {
                    emitter.onNext(originFile);
                } else {
                    emitter.onNext(result);
                }
            } else {
                // A missing or zero-length output file counts as a failure.
                emitter.onError(new RuntimeException("视频上传失败"));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                // Loading is shown on subscription, before the size check runs in the background.
                getView().onLoading();
            }

            @Override
            public void onNext(File value) {
                // Uploaded as type "5", so the returned path lands in video.
                uploadFile(value, "5");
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

    /**
     * check() returns true when a required field is missing, so submission stops after its toast.
     */
    public void submit() {
        if (check()) {
            return;
        }
        // Every field is passed as it stands, including video, province, city and the coordinates,
        // which check() does not require.
        HttpModel.storeApply(name,applyName, applyPhone,province, city, counrty, address, sort_id,
                remark, logo, area, price, longitude, latitude, license, idcardfront, idcardback, video, new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        getView().onLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<Object> value) {
                        // Any emitted response is treated as success; its body is not inspected
                        // here.
                        getView().onStoreApplySuccess();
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
     * Tests the required fields in a fixed order and shows a toast only for the first one found
     * empty, then returns true; false means all of them are present. TextUtils.isEmpty treats null
     * and "" alike, so an unset field and a cleared one both fail.
     */
    private boolean check() {
        if (TextUtils.isEmpty(name)) {
            getView().showToast("请输入店铺名称");
            return true;
        }

        if (TextUtils.isEmpty(applyName)) {
            getView().showToast("请输入联系人姓名");
            return true;
        }

        if (TextUtils.isEmpty(applyPhone)) {
            getView().showToast("请输入联系方式");
            return true;
        }

        if (TextUtils.isEmpty(counrty)) {
            getView().showToast("请选择区域");
            return true;
        }

        if (TextUtils.isEmpty(address)) {
            getView().showToast("请输入店铺地址");
            return true;
        }

        if (TextUtils.isEmpty(sort_id)) {
            getView().showToast("请选择店铺类型");
            return true;
        }

        if (TextUtils.isEmpty(price)) {
            getView().showToast("请输入店铺价格");
            return true;
        }

        if (TextUtils.isEmpty(area)) {
            getView().showToast("请输入店铺面积");
            return true;
        }

        if (TextUtils.isEmpty(remark)) {
            getView().showToast("请输入入驻描述");
            return true;
        }

        if (TextUtils.isEmpty(logo)) {
            getView().showToast("请上传店铺门头照");
            return true;
        }


        if (TextUtils.isEmpty(license)) {
            getView().showToast("请上传执照");
            return true;
        }

        if (TextUtils.isEmpty(idcardfront)) {
            getView().showToast("请上传身份证正面照片");
            return true;
        }


        if (TextUtils.isEmpty(idcardback)) {
            getView().showToast("请上传身份证背面照片");
            return true;
        }


        return false;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }


    public String getLicense() {
        return license;
    }

    public String getLogo() {
        return logo;
    }

    public String getVideo() {
        return video;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getRemark() {
        return remark;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public String getIdcardfront() {
        return idcardfront;
    }

    public void setIdcardfront(String idcardfront) {
        this.idcardfront = idcardfront;
    }

    public String getIdcardback() {
        return idcardback;
    }

    public void setIdcardback(String idcardback) {
        this.idcardback = idcardback;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounrty() {
        return counrty;
    }

    public void setCounrty(String counrty) {
        this.counrty = counrty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getSort_id() {
        return sort_id;
    }

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
