/*
 * Drives a brand application form: it loads brand categories for the view, uploads the applicant's
 * images and video, and submits the form. Photos are compressed with Luban and videos are
 * size-checked and compressed off the main thread. Both then pass to uploadFile, which picks an
 * endpoint from a type code and stores the returned server path in the matching field. Text fields
 * arrive through setters from the view. submit only sends once check finds every required field
 * filled, so the required uploads must have succeeded first. Rx subscriptions are registered with
 * addDisposable; the OkHttpUtils upload callbacks are not.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Context;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.bean.SimpleStringBean;
import com.norrira.hongbei.bean.Video;
import com.norrira.hongbei.bean.response.BrandSortResopnseNew;
import com.norrira.hongbei.bean.response.FileUploadResponse;
import com.norrira.hongbei.http.HttpManager;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.BrandApplyView;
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

import okhttp3.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Holds form state across calls: each field stays null until its setter or the matching upload
 * callback assigns it, and submit reads whatever is stored at that moment.
 */
public class BrandApplyPresenter extends BasePresenter<BrandApplyView> {

    //品牌名称
    private String name;
    //联系人
    private String person;
    //联系人身份证
    private String applyIdCard;
    //店面地址
    private String address;
    //手机号
    private String phone;
    //营业执照
    private String license;
    //身份证正面
    private String idcardfront;
    //身份证反面
    private String idcardback;
    //LOGO
    private String logo;
    //视频
    private String video;
    //品牌类型id
    private String TypeID;

    /**
     * Starts only the category request; form fields keep any values already set.
     */
    public void init() {
        this.getSort();
    }

    private void getSort() {
        // The view shows loading on subscribe and hides it in onComplete or onError. A response
        // whose responseData is null is reported as an error instead of an empty list.
        HttpModel.getPPSort(new Observer<BaseResponse<BrandSortResopnseNew>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<BrandSortResopnseNew> brandSortResopnseNewBaseResponse) {
                BrandSortResopnseNew response = brandSortResopnseNewBaseResponse.responseData;
                if (response != null) {
                    getView().onBrandSortSuccess(response.getList());
                } else {
                    getView().onError("获取品牌分类数据有误");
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
     * type is passed on unchanged to uploadFile, so callers use its codes "1" to "4". A null photo
     * or an empty image path only shows a toast, and nothing is compressed or uploaded.
     */
    public void upLoadPhoto(Context context, Photo image, String type) {
        if (image != null && !TextUtils.isEmpty(image.getImagePath())) {
            Luban.with(context).load(image.getImagePath()).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    getView().onLoading();
                }

                @Override
                public void onSuccess(File file) {
                    // The compressed file, not the original path, is what gets uploaded.
                    uploadFile(file, type);
                }

                @Override
                public void onError(Throwable e) {
                    // A compression failure goes to the view's error handler and never reaches
                    // uploadFile.
                    getView().onError(e.getMessage());
                }
            }).launch();
        } else {
            getView().showToast("图片数据有误");
        }
    }

    public void uploadVideo(Context context, Video video) {
        if (video != null && !TextUtils.isEmpty(video.getVideoPath())) {
            // Compression blocks, so the work runs on the io scheduler. Results are observed on
            // the main thread, which is where the view callbacks below run.
            Observable.create((ObservableOnSubscribe<File>) e -> {
                File oldFile = new File(video.getVideoPath());
                LogUtil.d(TAG, "origin:" + oldFile.getPath() + ",Size:" + oldFile.length());
                // The limit is 200 * 1024 * 1024 = 209,715,200 bytes. A 210,000,000-byte file is
                // rejected before any compression, while a file of exactly 209,715,200 bytes
                // passes.
                if (oldFile.length() > 200 * 1024 * 1024) {
                    e.onError(new RuntimeException("请上传不超过200M的视频"));
                    return;
                }
                // The compressed output is written under the app's external cache directory, and
                // the path of the new file is returned.
                String videoPath = SiliCompressor.with(context).compressVideo(oldFile.getPath(), context.getExternalCacheDir().getAbsolutePath());
                File newFile = new File(videoPath);
                LogUtil.d(TAG, "result:" + newFile.getPath() + ",Size:" + newFile.length());

                // keep whichever file is smaller
                if (newFile.exists() && newFile.length() > 0) {
                    // For example, a 50 MB original that compresses to 60 MB uploads the original,
                    // while one that compresses to 20 MB uploads the result. Equal sizes choose
                    // the compressed file.
                    if (newFile.length() > oldFile.length()) {
                        e.onNext(oldFile);
                    } else {
                        e.onNext(newFile);
                    }
                } else {
                    // A missing or zero-length output file counts as a failure, even though the
                    // original was within the size limit.
                    e.onError(new RuntimeException("视频上传失败"));
                }
                e.onComplete();
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        getView().onLoading();
                    }

                    @Override
                    public void onNext(File file) {
                        // "5" is uploadFile's code for video, so the returned path lands in the
                        // video field.
                        uploadFile(file, "5");
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onError(e.getMessage());
                    }

                    // Loading is left on here. uploadFile's response or error callback ends it
                    // once the upload finishes.
                    @Override
                    public void onComplete() {

                    }
                });
        } else {
            getView().showToast("视频数据有误");
        }
    }

    /**
     * Uploads a video through HttpModel instead of OkHttpUtils. On success it stores the returned
     * path in video. A null responseData is only logged, and the view hears nothing until
     * onComplete.
     */
    private void uploadVideo(File file) {
        HttpModel.uploadVideo(file, new Observer<BaseResponse<FileUploadResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<FileUploadResponse> fileUploadResponseBaseResponse) {
                FileUploadResponse response = fileUploadResponseBaseResponse.responseData;
                if (response != null) {
                    video = response.getUploadFilePath();
                    getView().onUploadVideoSuccess(response.getUploadFilePath());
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
     * 上传文件
     *
     * @param file 要上传的文件file
     * @param type 上传的文件类型，1：营业执照，2：身份证正面，3：身份证反面，4：LOGO, 5:视频
     */
    public void uploadFile(File file, String type) {

        // Each type code from "1" to "5" sets its own form file name and endpoint on the base URL.
        // With any other code both stay empty strings.
        String uploadUrl = "";
        String fileName = "";

        if (TextUtils.equals("1", type)) {
            fileName = "lisence";
            uploadUrl = HttpManager.getInstance().getBaseUrl() + "api.php/common/upbusinesslicense";
        }

        if (TextUtils.equals("2", type)) {
            fileName = "idcardfront";
            uploadUrl = HttpManager.getInstance().getBaseUrl() + "api.php/common/upidcardfront";
        }

        if (TextUtils.equals("3", type)) {
            fileName = "idcardback";
            uploadUrl = HttpManager.getInstance().getBaseUrl() + "api.php/common/upidcardback";
        }

        if (TextUtils.equals("4", type)) {
            fileName = "logo";
            uploadUrl = HttpManager.getInstance().getBaseUrl() + "api.php/common/upimg";
        }
        if (TextUtils.equals("5", type)) {
            fileName = "video";
            uploadUrl = HttpManager.getInstance().getBaseUrl() + "api.php/common/upvideo";
        }

        // The map is empty, so the request carries only the file part and no extra form fields.
        HashMap<String, String> map = new HashMap<>();
        // Multipart POST with the part named "file" and the per-type file name. The file is
        // rebuilt from the path of the file passed in.
        OkHttpUtils
            .post()
            .addFile("file", fileName, new File(file.getPath()))
            .url(uploadUrl)
            .params(map)
            .build()
            .execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Network or HTTP failures reach the view as the exception message.
                    getView().onError(e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    // Parses the raw response body; null means it could not be turned into a
                    // SimpleStringBean.
                    SimpleStringBean responseData = SimpleStringBean.parse(response);
                    if (responseData == null) {
                        getView().onError("文件上传有误");
                        return;
                    }
                    // Success is the string code "200". Any other code shows the server's msg and
                    // leaves the stored path unchanged.
                    if (TextUtils.equals(responseData.getCode(), "200")) {
                        if (TextUtils.equals("1", type)) {
                            // Each branch stores the returned path in its field so that check and
                            // submit see it, then notifies the view for that type.
                            license = responseData.getData().getPath();
                            getView().onUploadLicenseSuccess(responseData.getData().getPath());
                        }
                        if (TextUtils.equals("2", type)) {
                            idcardfront = responseData.getData().getPath();
                            getView().onUploadIDFSuccess(responseData.getData().getPath());
                        }
                        if (TextUtils.equals("3", type)) {
                            idcardback = responseData.getData().getPath();
                            getView().onUploadIDBSuccess(responseData.getData().getPath());
                        }
                        if (TextUtils.equals("4", type)) {
                            logo = responseData.getData().getPath();
                            getView().onUploadLogoSuccess(responseData.getData().getPath());
                        }
                        if (TextUtils.equals("5", type)) {
                            video = responseData.getData().getPath();
                            getView().onUploadVideoSuccess(responseData.getData().getPath());
                        }
                        // Ends the loading state only on success; failure paths end it through
                        // onError.
                        getView().onComplete();
                    } else {
                        getView().onError(responseData.getMsg());
                    }
                }
            });
    }

    /**
     * Uploads through HttpModel. type decides which field and view callback receive the returned
     * path. A null responseData is only logged, and onComplete still closes loading.
     */
    private void upLoadFile(File file, String type) {
        HttpModel.uploadFile(file, new Observer<BaseResponse<FileUploadResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<FileUploadResponse> fileUploadResponseBaseResponse) {
                FileUploadResponse response = fileUploadResponseBaseResponse.responseData;
                if (response != null) {
                    if (TextUtils.equals("1", type)) {
                        license = response.getUploadFilePath();
                        getView().onUploadLicenseSuccess(response.getUploadFilePath());
                    }
                    if (TextUtils.equals("2", type)) {
                        logo = response.getUploadFilePath();
                        getView().onUploadLogoSuccess(response.getUploadFilePath());
                    }
                    if (TextUtils.equals("3", type)) {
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
     * check returns true when a required field is missing, having already shown a toast, so submit
     * stops without a request.
     */
    public void submit() {
        if (check()) {
            return;
        }
        // Sends the stored text fields, uploaded paths and TypeID. check does not require video,
        // so a form without one still gets this far.
        HttpModel.brandApply(name, person, phone, address, logo, license, idcardfront, idcardback, TypeID, video, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                // Any emitted response counts as success; its body is not inspected.
                getView().onBrandApplySuccess();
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
     * Tests fields in a fixed order (name, person, phone, address, TypeID, logo, license,
     * idcardfront, idcardback) and stops at the first empty one, so each call shows at most one
     * toast. TextUtils.isEmpty treats both null and "" as missing, while whitespace-only text
     * passes.
     */
    private boolean check() {
        if (TextUtils.isEmpty(name)) {
            getView().showToast("请输入品牌名称");
            return true;
        }

        if (TextUtils.isEmpty(person)) {
            getView().showToast("请输入联系人姓名");
            return true;
        }

        if (TextUtils.isEmpty(phone)) {
            getView().showToast("请输入联系方式");
            return true;
        }

        if (TextUtils.isEmpty(address)) {
            getView().showToast("请输入品牌地址");
            return true;
        }

        if (TextUtils.isEmpty(TypeID)) {
            getView().showToast("请选择店铺类型");
            return true;
        }

        if (TextUtils.isEmpty(logo)) {
            getView().showToast("请上传品牌logo");
            return true;
        }

        if (TextUtils.isEmpty(license)) {
            getView().showToast("请上传营业执照");
            return true;
        }


        if (TextUtils.isEmpty(idcardfront)) {
            getView().showToast("请上传身份证正面");
            return true;
        }

        if (TextUtils.isEmpty(idcardback)) {
            getView().showToast("请上传身份证背面");
            return true;
        }

        return false;
    }

    /**
     * Setters store view input exactly as given, without trimming.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setApplyIdCard(String applyIdCard) {
        this.applyIdCard = applyIdCard;
    }

    /**
     * Getters for uploaded paths return null until the matching upload succeeds or a setter
     * assigns a value.
     */
    public String getLicense() {
        return license;
    }

    public String getLogo() {
        return logo;
    }

    public String getVideo() {
        return video;
    }

    public String getIdcardfront() {
        return idcardfront;
    }

    /**
     * Path setters let the view restore or clear an upload. Clearing one to null or "" makes check
     * fail again for that field.
     */
    public void setIdcardfront(String idcardfront) {
        this.idcardfront = idcardfront;
    }

    public String getIdcardback() {
        return idcardback;
    }

    public void setIdcardback(String idcardback) {
        this.idcardback = idcardback;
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

    public String getTypeID() {
        return TypeID;
    }

    /**
     * TypeID comes from the category the user picks. check rejects a submit until it is set.
     */
    public void setTypeID(String typeID) {
        TypeID = typeID;
    }
}
