/*
 * Collects a brand application (contact name, phone and description, set by the view through
 * setters) and posts it with the brand id read from the launching Intent. submit validates the
 * three inputs before the request and reports loading, success or error through the view.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.ApplyBrandView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ApplyBrandPresenter extends BasePresenter<ApplyBrandView> {
    private String brandId;
    private String contacts;
    private String phone;
    private String remark;

    public void init(Intent intent) {
        brandId = IntentUtil.getBundleString(intent, "bundle_brand_id");
        // A missing brand id is only logged at debug level; submit still sends whatever was read.
        if (TextUtils.isEmpty(brandId)) {
            LogUtil.d(TAG, "brandId is empty");
        }
    }

    /**
     * 品牌加盟
     */
    public void submit() {
        // Checks stop at the first empty field, in the order contact, phone, description, each
        // with its own toast and no request.
        if (TextUtils.isEmpty(contacts)) {
            getView().showToast("请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            getView().showToast("请填写联系电话");
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            getView().showToast("请填写加盟描述");
            return;
        }
        HttpModel.applyBrand(brandId, contacts, phone, remark, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> baseResponse) {
                getView().onApplySuccess();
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

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    /**
     * Stores the phone number that submit checks second.
     */
    public void etContactNumber(String phone) {
        this.phone = phone;
    }
}
