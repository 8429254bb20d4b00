/*
 * Runs a merchant application form: the text fields and the chosen images are pushed into
 * EmployApplyPresenter as the user edits them, and the presenter keeps all form state. Tapping an
 * empty image slot opens ChoosePhotoActivity with a slot-specific request code, and
 * onActivityResult passes the returned Photo to the presenter's upload with a matching type code.
 * The presenter then calls back the matching onUpload…Success method, which shows the preview and
 * its delete icon. Submit is delegated to the presenter, and onEmployApplySuccess closes the
 * screen with RESULT_OK.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.EmployApplyPresenter;
import com.norrira.hongbei.mvp.view.activity.EmployApplyView;
import com.norrira.hongbei.ui.activity.photoviewActivity.PhotoViewActivity;
import com.norrira.hongbei.ui.adapter.PictureAdapter;
import com.norrira.hongbei.ui.dialog.ChooseAreaDialogFragment;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@CreatePresenter(EmployApplyPresenter.class)
public class EmployApplyActivity extends BaseActivity<EmployApplyView, EmployApplyPresenter> implements EmployApplyView {


    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.tv_right_function)
    AppCompatTextView tvRightFunction;
    @BindView(R.id.iv_right_function)
    AppCompatImageView ivRightFunction;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.tv_upload_logo)
    AppCompatTextView tvUploadLogo;
    @BindView(R.id.iv_logo)
    AppCompatImageView ivLogo;
    @BindView(R.id.iv_delete_logo)
    AppCompatImageView ivDeleteLogo;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.tv_select_area)
    AppCompatTextView tvSelectArea;
    @BindView(R.id.tv_choose_area)
    DrawableTextView tvChooseArea;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.et_address)
    AppCompatEditText etAddress;
    @BindView(R.id.tv_upload_license)
    AppCompatTextView tvUploadLicense;
    @BindView(R.id.iv_license)
    AppCompatImageView ivLicense;
    @BindView(R.id.iv_delete_license)
    AppCompatImageView ivDeleteLicense;
    @BindView(R.id.et_remark)
    AppCompatEditText etRemark;
    @BindView(R.id.tv_text_count)
    AppCompatTextView tvTextCount;
    @BindView(R.id.tv_upload_id_card_picture)
    AppCompatTextView tvUploadIdCardPicture;
    @BindView(R.id.iv_card_picture_1)
    AppCompatImageView ivCardPicture1;
    @BindView(R.id.iv_delete_card1)
    AppCompatImageView ivDeleteCard1;
    @BindView(R.id.iv_card_picture_2)
    AppCompatImageView ivCardPicture2;
    @BindView(R.id.iv_delete_card2)
    AppCompatImageView ivDeleteCard2;
    @BindView(R.id.tv_apply_name)
    AppCompatTextView tvApplyName;
    @BindView(R.id.et_apply_name)
    AppCompatEditText etApplyName;
    @BindView(R.id.tv_apply_phone)
    AppCompatTextView tvApplyPhone;
    @BindView(R.id.et_apply_phone)
    AppCompatEditText etApplyPhone;
    @BindView(R.id.btn_submit)
    AppCompatTextView btnSubmit;
    @BindView(R.id.tv_warn)
    DrawableTextView tvWarn;

    /**
     * Lists that onUploadSuccess appends to, chosen by type; each is paired with the adapter
     * declared below it, which is notified after an append.
     */
    private List<String> pictures = new ArrayList<>();
    private List<String> idCardPictures = new ArrayList<>();
    private PictureAdapter pictureAdapter;
    private PictureAdapter idCardPictureAdapter;
    /**
     * Selects which list onUploadSuccess fills: 1 means pictures, 2 means idCardPictures, and any
     * other value, including the default 0, adds nothing.
     */
    private int type;

    @Override
    public void initWindow() {
        // The status bar colour is assigned before super.initWindow() runs, so the base call sees
        // the employee colour rather than whatever value was there before.
        statusBarColor = getResources().getColor(R.color.employee_top_color);
        super.initWindow();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("申请入驻");
        layoutTitleBar.setBackgroundColor(getResources().getColor(R.color.employee_top_color));
        // Each watcher copies the field's full text into the presenter after every edit, so the
        // presenter always holds the current form values when submit() reads them; a null Editable
        // is stored as an empty string.
        etName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setName(s == null ? "" : s.toString());
            }
        });
        etAddress.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setAddress(s == null ? "" : s.toString());
            }
        });
        etRemark.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Shows the running length against 300; for example, 12 typed characters display
                // "12/300". This code only displays the 300 and does not cut the text.
                tvTextCount.setText(s == null ? "0/300" : String.format(Locale.getDefault(), "%d/%d", s.length(), 300));
                getPresenter().setRemark(s == null ? "" : s.toString());
            }
        });
        etApplyName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setApplyName(s == null ? "" : s.toString());
            }
        });
        etApplyPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setApplyPhone(s == null ? "" : s.toString());
            }
        });
    }

    @OnClick({R.id.iv_back_title, R.id.iv_logo, R.id.iv_delete_logo, R.id.iv_license, R.id.iv_delete_license,
            R.id.tv_choose_area, R.id.iv_card_picture_1, R.id.iv_card_picture_2, R.id.iv_delete_card1, R.id.iv_delete_card2,
            R.id.btn_submit})
    public void onViewClicked(View view) {
        // Each image slot follows the same pattern: an empty stored path in the presenter means
        // pick a new photo, a non-empty one means open PhotoViewActivity on that single image, and
        // its delete icon clears the path and restores the placeholder.
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.iv_logo:
                if (TextUtils.isEmpty(getPresenter().getLogo())) {
                    // Request code 1024 marks a logo pick; onActivityResult maps it to upload type
                    // "4".
                    toActivityForResult(ChoosePhotoActivity.class, 1024);
                } else {
                    Bundle bundle = new Bundle();
                    ArrayList<String> list = new ArrayList<>();
                    list.add(getPresenter().getLogo());
                    // PhotoViewActivity receives a one-item list under "bundle_image_list", so the
                    // viewer shows only this slot's image.
                    bundle.putStringArrayList("bundle_image_list", list);
                    toActivity(PhotoViewActivity.class, bundle);
                }
                break;
            case R.id.iv_delete_logo:
                // Clearing the presenter value comes first, so the next tap on the logo opens the
                // picker again instead of the viewer.
                getPresenter().setLogo("");
                view.setVisibility(View.INVISIBLE);
                // The placeholder goes back to CENTER_INSIDE because a successful upload loaded
                // the preview with centerCrop.
                ivLogo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivLogo.setImageResource(R.drawable.ic_upload);
                break;
            case R.id.iv_license:
                if (TextUtils.isEmpty(getPresenter().getLicense())) {
                    // Request code 1001 marks a licence pick, which is uploaded as type "1".
                    toActivityForResult(ChoosePhotoActivity.class, 1001);
                } else {
                    Bundle bundle = new Bundle();
                    ArrayList<String> list = new ArrayList<>();
                    list.add(getPresenter().getLicense());
                    bundle.putStringArrayList("bundle_image_list", list);
                    toActivity(PhotoViewActivity.class, bundle);
                }
                break;
            case R.id.iv_delete_license:
                getPresenter().setLicense("");
                view.setVisibility(View.INVISIBLE);
                ivLicense.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivLicense.setImageResource(R.drawable.upload_licence);
                break;
            case R.id.tv_choose_area:
                // The dialog opens with the presenter's current province, city and county values,
                // so a second opening can start from the earlier choice.
                DialogUtil.showChooseAreaDialog(this, getPresenter().getProvince(), getPresenter().getCity(), getPresenter().getCounrty(), new ChooseAreaDialogFragment.OnAreaResultListener() {
                    @Override
                    public void onAreaResult(String province, String city, String counrty, String provinceId, String cityId, String counrtyId) {
                        // The label shows the three names joined without separators, while the
                        // presenter keeps only the matching IDs for submission.
                        tvChooseArea.setText(province + city + counrty);
                        getPresenter().setProvince(provinceId);
                        getPresenter().setCity(cityId);
                        getPresenter().setCounrty(counrtyId);
                    }
                });
                break;
            case R.id.iv_card_picture_1:
                if (TextUtils.isEmpty(getPresenter().getIdcardfront())) {
                    // Request code 1025 is the ID card front, uploaded as type "2".
                    toActivityForResult(ChoosePhotoActivity.class, 1025);
                } else {
                    Bundle bundle = new Bundle();
                    ArrayList<String> list = new ArrayList<>();
                    list.add(getPresenter().getIdcardfront());
                    bundle.putStringArrayList("bundle_image_list", list);
                    toActivity(PhotoViewActivity.class, bundle);
                }
                break;
            case R.id.iv_card_picture_2:
                if (TextUtils.isEmpty(getPresenter().getIdcardback())) {
                    // Request code 1026 is the ID card back, uploaded as type "3".
                    toActivityForResult(ChoosePhotoActivity.class, 1026);
                } else {
                    Bundle bundle = new Bundle();
                    ArrayList<String> list = new ArrayList<>();
                    list.add(getPresenter().getIdcardback());
                    bundle.putStringArrayList("bundle_image_list", list);
                    toActivity(PhotoViewActivity.class, bundle);
                }
                break;
            case R.id.iv_delete_card1:
                // The delete handlers for both card sides reset the presenter value, hide the
                // tapped delete icon and restore the same ic_upload placeholder used for the logo.
                getPresenter().setIdcardfront("");
                view.setVisibility(View.INVISIBLE);
                ivCardPicture1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivCardPicture1.setImageResource(R.drawable.ic_upload);
                break;
            case R.id.iv_delete_card2:
                getPresenter().setIdcardback("");
                view.setVisibility(View.INVISIBLE);
                ivCardPicture2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivCardPicture2.setImageResource(R.drawable.ic_upload);
                break;
            case R.id.btn_submit:
                // Validation and the network request are left to the presenter; on success it
                // calls onEmployApplySuccess.
                getPresenter().submit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadSuccess(String data) {
        // Appends the uploaded result to the list picked by type and refreshes that list's
        // adapter; the two branches touch separate lists and adapters.
        if (type == 1) {
            pictures.add(data);
            pictureAdapter.notifyDataSetChanged();
        } else if (type == 2) {
            idCardPictures.add(data);
            idCardPictureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUploadLogoSuccess(String data) {
        // The delete icon becomes visible only once an upload has succeeded, so a slot shows its
        // delete control only when it has a preview.
        ivDeleteLogo.setVisibility(View.VISIBLE);
        // Loads the returned data (an image location) with centerCrop, which the delete handler
        // later undoes by going back to CENTER_INSIDE.
        Glide.with(context).load(data).centerCrop().into(ivLogo);
    }

    @Override
    public void onUploadIDFSuccess(String data) {
        // Front ID card preview: the same reveal-and-load steps as the logo, applied to the first
        // card slot.
        ivDeleteCard1.setVisibility(View.VISIBLE);
        Glide.with(context).load(data).centerCrop().into(ivCardPicture1);
    }

    @Override
    public void onUploadIDBSuccess(String data) {
        // Back ID card preview: the same steps, applied to the second card slot.
        ivDeleteCard2.setVisibility(View.VISIBLE);
        Glide.with(context).load(data).centerCrop().into(ivCardPicture2);
    }

    @Override
    public void onUploadLicenseSuccess(String data) {
        // Licence preview: the same steps, applied to the licence slot.
        ivDeleteLicense.setVisibility(View.VISIBLE);
        Glide.with(context).load(data).centerCrop().into(ivLicense);
    }

    @Override
    public void onEmployApplySuccess() {
        // Shows the pending-review notice, then returns RESULT_OK so the launching screen can tell
        // that an application was sent before this activity finishes.
        showToast("入驻申请已提交,等待审核");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves the slot and the presenter value
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                // Each branch reads the chosen Photo from the "bundle_photo" extra and uploads it
                // under the type code of the slot whose request code matches. Mapping: 1001→"1"
                // licence, 1024→"4" logo, 1025→"2" card front, 1026→"3" card back.
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "1");
            }
            if (requestCode == 1024) {
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "4");
            }
            if (requestCode == 1025) {
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "2");
            }
            if (requestCode == 1026) {
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "3");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, which fills the @BindView fields and attaches the
        // @OnClick handler for the listed IDs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employ_apply;
    }

}
