/*
 * Collects an application form for a business. Text fields and the region are set through setters,
 * and each image is compressed with Luban and then uploaded on its own. A successful upload stores
 * the server path it returns in the field for its type. submit runs check and then posts every
 * field through HttpModel.employApply, so the license and both ID-card uploads must succeed before
 * a submit can pass. The type codes "1" to "5" choose the upload endpoint and key name, and the
 * same codes choose which field receives the returned path.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Context;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.bean.SimpleStringBean;
import com.norrira.hongbei.http.HttpManager;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.EmployApplyView;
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

public class EmployApplyPresenter extends BasePresenter<EmployApplyView> {
    /**
     * The text fields stay null until their setters are called. check requires name, address,
     * applyName and applyPhone to be non-empty; remark is sent without any check.
     */
    private String name;
    private String address;
    private String remark;
    private String applyName;
    private String applyPhone;
    /**
     * license, logo, idcardfront and idcardback hold the paths returned by the server after
     * upload, not local file paths.
     */
    private String license;
    private String logo;

    private String idcardfront;
    private String idcardback;

    private String province;
    private String city;
    /**
     * Of the three region fields, check validates only counrty; province and city are sent as they
     * are.
     */
    private String counrty;

    /**
     * A null photo or an empty path ends with a toast and no request. Otherwise the image is
     * compressed first: onStart shows loading, the compressed file goes to uploadFile with the
     * same type, and a compression error goes to the view.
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
     * Maps the type to an endpoint and key name, for example "2" gives upidcardfront with key
     * "idcardfront". A type outside "1" to "5" leaves both url and keyName as empty strings.
     */
    public void uploadFile(File files, final String type) {
        // 初始化参数
        String url = "";
        String keyName = "";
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
        if (TextUtils.equals("5", type)) {
            url = HttpManager.getInstance().getBaseUrl() + "api.php/common/upvideo";
            keyName = "video";
        }

        // The params map stays empty. In addFile, "file" is the form field name and keyName is
        // used as the uploaded file's name.
        Map<String, String> params = new HashMap<String, String>(); // 参数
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
                        // A response that parse returns as null gives a generic "upload failed"
                        // error.
                        SimpleStringBean bean = SimpleStringBean.parse(response);
                        if (bean == null) {
                            getView().onError("文件上传有误");
                            return;
                        }
                        // The code is compared as the string "200"; any other code shows the
                        // server's msg.
                        if (TextUtils.equals(bean.getCode(), "200")) {
                            // Type "5" matches none of these branches, so a successful video
                            // upload stores no path and only onComplete is called.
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
                            // Pairs with the onLoading call made when compression started.
                            getView().onComplete();
                        } else {
                            getView().onError(bean.getMsg());
                        }

                    }

                });
    }

    public void submit() {
        // check returns true when something is missing and has already shown a toast, so true
        // means stop here.
        if (check()) return;
        // The arguments follow a different order from the field declarations. logo and remark are
        // sent even when empty, because check does not test them.
        HttpModel.employApply(name, applyName, applyPhone, address, remark, province, city, counrty, logo, license, idcardfront, idcardback, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                // The response body is ignored, and any onNext counts as a successful application.
                getView().onEmployApplySuccess();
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
     * Returns true when the form is invalid. The checks run in a fixed order and only the first
     * failure is shown; for example, with both name and license empty, only the company-name toast
     * appears.
     */
    private boolean check() {
        if (TextUtils.isEmpty(name)) {
            getView().showToast("请输入公司名称");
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
            getView().showToast("请输入公司地址");
            return true;
        }
        if (TextUtils.isEmpty(license)) {
            getView().showToast("请上传营业执照");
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

    public void setLicense(String license) {
        this.license = license;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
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
}
