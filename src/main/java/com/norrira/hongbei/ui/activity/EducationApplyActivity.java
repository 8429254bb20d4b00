/*
 * Collects a school registration form: name, address, area, category, applicant name and phone, a
 * remark, and four photos. Every text edit is pushed to the presenter, whose setters and getters
 * hold the form state. The activity reads that state back to decide whether tapping an image slot
 * opens the photo picker or previews the stored image. Picked photos come back through
 * onActivityResult and go to the presenter for upload with a type string. Each onUpload...Success
 * callback then shows the image and its delete icon, and category names arriving via onSortList
 * feed the choice dialog.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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
import com.norrira.hongbei.bean.FilterInfo;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.bean.response.FilterListResponse;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.EducationApplyPresenter;
import com.norrira.hongbei.mvp.view.activity.EducationApplyView;
import com.norrira.hongbei.ui.activity.photoviewActivity.PhotoViewActivity;
import com.norrira.hongbei.ui.dialog.ChooseListDialogFragment;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@CreatePresenter(EducationApplyPresenter.class)
public class EducationApplyActivity extends BaseActivity<EducationApplyView, EducationApplyPresenter> implements EducationApplyView{
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.iv_right_function)
    AppCompatImageView ivRightFunction;
    @BindView(R.id.tv_right_function)
    AppCompatTextView tvRightFunction;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.tv_upload_logo)
    AppCompatTextView tvUploadPicture;
    @BindView(R.id.iv_delete_logo)
    AppCompatImageView ivDeleteLogo;
    @BindView(R.id.iv_logo)
    AppCompatImageView ivLogo;
    @BindView(R.id.tv_upload_license)
    AppCompatTextView tvUploadLicense;
    @BindView(R.id.iv_delete_license)
    AppCompatImageView ivDeleteLicense;
    @BindView(R.id.iv_license)
    AppCompatImageView ivLicense;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.et_address)
    AppCompatEditText etAddress;
    @BindView(R.id.tv_choose_area)
    DrawableTextView tvChooseArea;
    @BindView(R.id.tv_select_area)
    AppCompatTextView tvSelectArea;
    @BindView(R.id.tv_upload_id_card_picture)
    AppCompatTextView tvUploadIdCardPicture;
    @BindView(R.id.iv_delete_card1)
    AppCompatImageView ivDeleteCard1;
    @BindView(R.id.iv_card_picture_1)
    AppCompatImageView ivCardPicture1;
    @BindView(R.id.tv_apply_phone)
    AppCompatTextView tvApplyPhone;
    @BindView(R.id.et_apply_phone)
    AppCompatEditText etApplyPhone;
    @BindView(R.id.tv_apply_name)
    AppCompatTextView tvApplyName;
    @BindView(R.id.et_apply_name)
    AppCompatEditText etApplyName;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.et_type)
    AppCompatTextView etType;
    @BindView(R.id.tv_type)
    AppCompatTextView tvType;
    @BindView(R.id.et_remark)
    AppCompatEditText etRemark;
    @BindView(R.id.btn_submit)
    AppCompatTextView btnSubmit;
    @BindView(R.id.iv_delete_card2)
    AppCompatImageView ivDeleteCard2;
    @BindView(R.id.iv_card_picture_2)
    AppCompatImageView ivCardPicture2;
    @BindView(R.id.tv_warn)
    DrawableTextView tvWarn;
    @BindView(R.id.tv_text_count)
    AppCompatTextView tvTextCount;

    private int type;
    /**
     * Category objects received in onSortList. listStringType holds their names in the same order,
     * so an index picked in the name dialog also indexes this list.
     */
    private List<FilterInfo> listType = new ArrayList<>();
    private ArrayList<String> listStringType = new ArrayList<>();

    @Override
    public void initWindow(){
        statusBarColor =getResources().getColor(R.color.education_top_color);
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_apply;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("学校入驻");
        layoutTitleBar.setBackgroundColor(getResources().getColor(R.color.education_top_color));

        getPresenter().init();
        // A red asterisk is prefixed to each upload label through HTML markup, marking the photo
        // as required.
        tvUploadPicture.setText(Html.fromHtml("<font color='#f23030'>*</font>上传学校门头照"));
        tvUploadLicense.setText(Html.fromHtml("<font color='#f23030'>*</font>上传教学许可证"));
        tvUploadIdCardPicture.setText(Html.fromHtml("<font color='#f23030'>*</font>上传法人身份证正反面"));

        // Each watcher forwards the full text after every change, and a null Editable is sent as
        // an empty string. As a result, the presenter always holds the field's current text.
        etName.addTextChangedListener(new BaseTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setName(s == null ? "" : s.toString());
            }
        });

        etAddress.addTextChangedListener(new BaseTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setAddress(s == null ? "" : s.toString());
            }
        });

        etRemark.addTextChangedListener(new BaseTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                super.afterTextChanged(s);
                // Shows the current length over 300; for example, 42 characters gives "42/300".
                // This only displays the count and does not limit the input.
                tvTextCount.setText(s == null ? "0/300" : String.format(Locale.getDefault(), "%d/%d", s.length(), 300));
                getPresenter().setRemark(s == null ? "" : s.toString());
            }
        });

        etApplyName.addTextChangedListener(new BaseTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                super.afterTextChanged(s);
                getPresenter().setApplyName(s == null ? "" : s.toString());
            }
        });

        etApplyPhone.addTextChangedListener(new BaseTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                super.afterTextChanged(s);
                getPresenter().setApplyPhone(s == null ? "" : s.toString());
            }
        });
    }

    @OnClick({R.id.iv_back_title, R.id.iv_logo, R.id.iv_delete_logo, R.id.iv_license, R.id.iv_delete_license, R.id.tv_choose_area, R.id.iv_delete_card1, R.id.iv_card_picture_1, R.id.iv_delete_card2, R.id.iv_card_picture_2, R.id.et_type, R.id.btn_submit})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.iv_logo:
                // An empty stored logo means no photo has been chosen yet, so the tap opens the
                // picker with request code 1024, which onActivityResult maps to the logo upload.
                // Otherwise the stored value is wrapped in a one-item list under
                // "bundle_image_list" and opened in the full-screen viewer.
                if (TextUtils.isEmpty(getPresenter().getLogo()))
                {
                    toActivityForResult(ChoosePhotoActivity.class, 1024);
                }
                else
                {
                    Bundle bundle = new Bundle();
                    ArrayList<String> list = new ArrayList<>();
                    list.add(getPresenter().getLogo());
                    bundle.putStringArrayList("bundle_image_list", list);
                    toActivity(PhotoViewActivity.class, bundle);
                }
                break;
            case R.id.iv_delete_logo:
                // Clearing the stored value means the next tap on the slot opens the picker again.
                // The delete icon hides itself, and the slot returns to its CENTER_INSIDE
                // placeholder drawable.
                getPresenter().setLogo("");
                view.setVisibility(View.INVISIBLE);
                ivLogo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivLogo.setImageResource(R.drawable.ic_upload);
                break;
            case R.id.iv_license:
                if (TextUtils.isEmpty(getPresenter().getLicense()))
                {
                    // Same pick-or-preview rule as the logo, using request code 1001 for the
                    // licence.
                    toActivityForResult(ChoosePhotoActivity.class, 1001);
                }
                else
                {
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
                // The dialog opens with the stored province, city and district ids. Its callback
                // returns names and ids: the names are joined for display (names "A", "B" and "C"
                // show "ABC"), and only the ids are stored in the presenter.
                DialogUtil.showChooseAreaDialog(this, getPresenter().getProvince(), getPresenter().getCity(), getPresenter().getCounrty(), (p, c, d, pid, cid, did) ->
                {
                    tvChooseArea.setText(p + c + d);
                    getPresenter().setProvince(pid);
                    getPresenter().setCity(cid);
                    getPresenter().setCounrty(did);
                });
                break;
            case R.id.iv_card_picture_1:
                // The front and back ID slots follow the same pick-or-preview rule, using request
                // codes 1025 and 1026.
                if (TextUtils.isEmpty(getPresenter().getIdcardfront()))
                {
                    toActivityForResult(ChoosePhotoActivity.class, 1025);
                }
                else
                {
                    Bundle bundle = new Bundle();
                    ArrayList<String> list = new ArrayList<>();
                    list.add(getPresenter().getIdcardfront());
                    bundle.putStringArrayList("bundle_image_list", list);
                    toActivity(PhotoViewActivity.class, bundle);
                }
                break;
            case R.id.iv_delete_card1:
                getPresenter().setIdcardfront("");
                view.setVisibility(View.INVISIBLE);
                ivCardPicture1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivCardPicture1.setImageResource(R.drawable.ic_upload);
                break;
            case R.id.iv_card_picture_2:
                if (TextUtils.isEmpty(getPresenter().getIdcardback()))
                {
                    toActivityForResult(ChoosePhotoActivity.class, 1026);
                }
                else
                {
                    Bundle bundle = new Bundle();
                    ArrayList<String> list = new ArrayList<>();
                    list.add(getPresenter().getIdcardback());
                    bundle.putStringArrayList("bundle_image_list", list);
                    toActivity(PhotoViewActivity.class, bundle);
                }
                break;
            case R.id.iv_delete_card2:
                getPresenter().setIdcardback("");
                view.setVisibility(View.INVISIBLE);
                ivCardPicture2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivCardPicture2.setImageResource(R.drawable.ic_upload);
                break;
            case R.id.et_type:
                // The dialog opens with index 0 preselected. The returned index is looked up in
                // listType, which is correct only because listStringType was filled from listType
                // in the same order.
                DialogUtil.showChooseListDialog(this, listStringType, 0, new ChooseListDialogFragment.OnStringSelectListener()
                {
                    @Override
                    public void onStringSelect(String value, int index)
                    {
                        etType.setText(listType.get(index).getName());
                        getPresenter().setSort_id(listType.get(index).getId());
                    }
                });
                break;
            case R.id.btn_submit:
                // The collected values already live in the presenter through the watchers and
                // setters, so submit takes no arguments.
                getPresenter().submit();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //上传logo成功
    @Override
    public void onUploadLogoSuccess(String url)
    {
        ivDeleteLogo.setVisibility(View.VISIBLE);
        // Shows the delete icon and loads the uploaded URL center-cropped into the slot; the
        // delete handler undoes both steps.
        Glide.with(context).load(url).centerCrop().into(ivLogo);
    }

    //上传正面身份证成功
    @Override
    public void onUploadIDFSuccess(String url)
    {
        ivDeleteCard1.setVisibility(View.VISIBLE);
        // Same display step as the logo callback, for the ID front slot.
        Glide.with(context).load(url).centerCrop().into(ivCardPicture1);
    }

    //上传反面身份证成功
    @Override
    public void onUploadIDBSuccess(String url)
    {
        ivDeleteCard2.setVisibility(View.VISIBLE);
        // Same display step, for the ID back slot.
        Glide.with(context).load(url).centerCrop().into(ivCardPicture2);
    }

    //提交申请，成功
    @Override
    public void onEducationApplySuccess()
    {
        showToast("入驻申请已提交,等待审核");
        // RESULT_OK is returned to the activity that started this screen for a result, and then
        // the screen closes.
        setResult(RESULT_OK);
        finish();
    }

    //上传证照成功
    @Override
    public void onUploadLicenseSuccess(String url)
    {
        // Same display step, for the licence slot.
        ivDeleteLicense.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).centerCrop().into(ivLicense);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. Each request code selects the slot the picked Photo belongs
        // to, and the string passed to upLoadPhoto tells the presenter which upload it is: "1"
        // licence, "4" logo, "2" ID front, "3" ID back.
        if(resultCode == RESULT_OK)
        {
            //上传执照
            if(requestCode == 1001)
            {
                // The picker returns the chosen Photo as a parcelable under "bundle_photo".
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "1");
            }
            //上传logo
            if(requestCode == 1024)
            {
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "4");
            }
            //上传正面身份证
            if(requestCode == 1025)
            {
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "2");
            }
            //上传反面身份证
            if(requestCode == 1026)
            {
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "3");
            }
        }
    }

    //获取教育分类列表成功
    @Override
    public void onSortList(FilterListResponse response)
    {
        // Names are appended in the same order as the objects, which keeps the two lists
        // index-aligned. Both lists are appended to on each call, not replaced.
        listType.addAll(response.getList());
        for(int i = 0; i < listType.size(); i++)
        {
            listStringType.add(listType.get(i).getName());
        }
    }
}
