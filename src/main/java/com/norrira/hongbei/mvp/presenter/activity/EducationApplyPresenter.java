/*
 * Drives a school application form. init() fetches the school categories for the view. Each chosen
 * image goes through upLoadPhoto, is compressed by Luban and posted by uploadFile, and the path in
 * the reply is kept in license, idcardfront, idcardback or logo. Text and region values arrive
 * through setters. submit() runs check() over those same fields and calls HttpModel.educationApply
 * only when nothing is missing, so all four image paths and the required text must be set first.
 * Every outcome reaches the view through getView() callbacks.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Context;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.bean.SimpleStringBean;
import com.norrira.hongbei.bean.response.FilterListResponse;
import com.norrira.hongbei.http.HttpManager;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.EducationApplyView;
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

/**
 * Collects a school's entry application (学校入驻). Text fields are set by the view, image paths
 * are filled in as each upload succeeds, and submit sends everything in one request. Same shape
 * as EmployApplyPresenter, plus the school type (sort_id).
 */
public class EducationApplyPresenter extends BasePresenter<EducationApplyView> {
    /**
     * The text fields are assigned only through their setters. None is trimmed or validated beyond
     * the emptiness test in check().
     */
    private String name;
    private String address;
    private String remark;
    private String applyName;
    private String applyPhone;
    private String sort_id;
    /**
     * license, logo, idcardfront and idcardback hold the paths returned by the server, not local
     * file paths.
     */
    private String license;
    private String logo;

    private String idcardfront;
    private String idcardback;

    /**
     * submit() sends province, city and counrty, but check() tests only counrty, so the region
     * counts as chosen once counrty is non-empty.
     */
    private String province;
    private String city;
    private String counrty;

    /**
     * 获取学校分类
     */
    public void init() {
        // Unlike submit(), this request never calls onLoading or onComplete on the view; it only
        // reports onSortList or onError.
        HttpModel.getEduSort(new Observer<BaseResponse<FilterListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<FilterListResponse> response) {
                FilterListResponse data = response.responseData;
                // The view adds the list to its own, so it never gets null.
                if (data != null && data.getList() != null) {
                    getView().onSortList(data);
                } else {
                    getView().onError("获取学校分类有误");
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
     * Compresses the chosen image with Luban and then uploads it, passing type through unchanged:
     * "1" licence, "2" ID front, "3" ID back, "4" logo. A null photo or an empty path stops early
     * with a toast.
     */
    public void upLoadPhoto(Context context, Photo data, final String type) {
        if (data == null || TextUtils.isEmpty(data.getImagePath())) {
            getView().showToast("图片数据有误");
            return;
        }
        Luban.with(context)
                .load(data.getImagePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // onLoading is shown as soon as compression starts. The matching
                        // onComplete comes only from uploadFile after a "200" reply, and any
                        // failure reports through onError instead.
                        getView().onLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file, not the original image, is what gets uploaded. type
                        // is carried through so the reply can be routed to the matching field.
                        uploadFile(file, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onError(e.getMessage());
                    }
                }).launch();
    }

    /**
     * type selects both the endpoint and the file name, as in EmployApplyPresenter.
     */
    private void uploadFile(File files, final String type) {
        // 初始化参数
        String url = "";
        String keyName = "";
        // The four checks are separate ifs, but type can equal at most one of "1" to "4", so at
        // most one branch sets url and keyName. For example, type "3" posts to upidcardback with
        // the name idcardback.
        if (TextUtils.equals("1", type)) {
            url = HttpManager.getInstance().getBaseUrl() + "api.php/common/upbusinesslicense";
            keyName = "lisence";
        }
        if (TextUtils.equals("2", type)) {
            url = HttpManager.getInstance().getBaseUrl() + "api.php/common/upidcardfront";
            keyName = "idcardfront";
        }
        if (TextUtils.equals("3", type)) {
            url = HttpManager.getInstance().getBaseUrl() + "api.php/common/upidcardback";
            keyName = "idcardback";
        }
        if (TextUtils.equals("4", type)) {
            url = HttpManager.getInstance().getBaseUrl() + "api.php/common/upimg";
            keyName = "logo";
        }

        // The map stays empty, so the request carries only the file part.
        Map<String, String> params = new HashMap<String, String>(); // 参数
        // addFile's first argument is the form field name, "file" in every case, and keyName is
        // the file name sent with it. new File(files.getPath()) points at the same compressed file
        // Luban produced.
        OkHttpUtils.post().addFile("file", keyName, new File(files.getPath()))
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
                        // A null from SimpleStringBean.parse is reported as a failed upload before
                        // any field is read.
                        SimpleStringBean bean = SimpleStringBean.parse(response);
                        if (bean == null) {
                            getView().onError("文件上传有误");
                            return;
                        }
                        // Only code "200" counts as success. The path is stored in the field for
                        // this type before the view is told, so check() and submit() see it
                        // afterwards. Any other code leaves the field unchanged and shows the
                        // server's msg.
                        if (TextUtils.equals(bean.getCode(), "200")) {
                            if (TextUtils.equals("1", type)) {
                                license = bean.getData().getPath();
                                getView().onUploadLicenseSuccess(bean.getData().getPath());
                            }
                            if (TextUtils.equals("2", type)) {
                                idcardfront = bean.getData().getPath();
                                getView().onUploadIDFSuccess(bean.getData().getPath());
                            }
                            if (TextUtils.equals("3", type)) {
                                idcardback = bean.getData().getPath();
                                getView().onUploadIDBSuccess(bean.getData().getPath());
                            }
                            if (TextUtils.equals("4", type)) {
                                logo = bean.getData().getPath();
                                getView().onUploadLogoSuccess(bean.getData().getPath());
                            }
                            // onComplete follows every "200" reply, whichever type matched.
                            getView().onComplete();
                        } else {
                            getView().onError(bean.getMsg());
                        }
                    }
                });
    }

    public void submit() {
        // check() returns true when something is missing. submit then stops here, after check()
        // has already shown a toast naming the first gap.
        if (check()) return;
        // Arguments are positional and land in the service's fields in this order: name, contact,
        // phone, address, sort_id, desc, province, city, country, avatar, license, idcard_face,
        // idcard_back.
        HttpModel.educationApply(name, applyName, applyPhone, address, sort_id, remark, province, city, counrty,
                logo, license, idcardfront, idcardback, new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        // Loading is shown on subscribe. On success the view gets
                        // onEducationApplySuccess from onNext and then onComplete; on failure it
                        // gets only onError.
                        getView().onLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        getView().onEducationApplySuccess();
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
     * Checks required fields in form order and stops at the first empty one, returning true to
     * block the submit. The form marks the door photo, the licence and both ID sides as required;
     * the remark is not.
     */
    private boolean check() {
        // For example, with logo and license uploaded but name empty, the third test fires, shows
        // 请输入学校名称 and returns true, and the later fields are never looked at.
        if (TextUtils.isEmpty(logo)) {
            getView().showToast("请上传学校门头照");
            return true;
        }
        if (TextUtils.isEmpty(license)) {
            getView().showToast("请上传教学许可证");
            return true;
        }
        if (TextUtils.isEmpty(name)) {
            getView().showToast("请输入学校名称");
            return true;
        }
        if (TextUtils.isEmpty(counrty)) {
            getView().showToast("请选择区域");
            return true;
        }
        if (TextUtils.isEmpty(address)) {
            getView().showToast("请输入学校地址");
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
        if (TextUtils.isEmpty(applyName)) {
            getView().showToast("请输入联系人姓名");
            return true;
        }
        if (TextUtils.isEmpty(applyPhone)) {
            getView().showToast("请输入联系方式");
            return true;
        }
        // sort_id is tested last, after the contact fields, so a missing school type is reported
        // only once everything above it is filled.
        if (TextUtils.isEmpty(sort_id)) {
            getView().showToast("请选择学校类型");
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

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }

    public String getLicense() {
        return license;
    }

    /**
     * These setters write the same fields an upload fills. A value set here replaces an uploaded
     * path, and check() accepts any non-empty string.
     */
    public void setLicense(String license) {
        this.license = license;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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

    /**
     * A non-empty counrty alone satisfies the region test in check(). province and city are passed
     * to educationApply as set, even when null.
     */
    public void setCounrty(String counrty) {
        this.counrty = counrty;
    }
}
