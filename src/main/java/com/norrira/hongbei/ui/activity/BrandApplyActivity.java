/*
 * Runs the brand application form: the user fills in name, phone, address, contact person and
 * category, adds a logo, a license, ID card photos and a video, then submits. Each text field
 * copies its whole text into the presenter on every edit, so the presenter holds the form state
 * and the activity only draws it. Each media slot opens a chooser for a result, onActivityResult
 * passes the picked photo or video to the presenter for upload with a string tag, and an
 * onUpload…Success callback then shows the thumbnail and a delete button. An empty presenter value
 * means the slot is empty, which decides whether a tap picks a new file or previews the current
 * one.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.norrira.hongbei.bean.Video;
import com.norrira.hongbei.bean.response.BrandSortResopnseNew;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.BrandApplyPresenter;
import com.norrira.hongbei.mvp.view.activity.BrandApplyView;
import com.norrira.hongbei.ui.activity.photoviewActivity.PhotoViewActivity;
import com.norrira.hongbei.ui.adapter.PictureAdapter;
import com.norrira.hongbei.ui.dialog.ChooseListDialogFragment;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(BrandApplyPresenter.class)
public class BrandApplyActivity extends BaseActivity<BrandApplyView, BrandApplyPresenter> implements BrandApplyView {
    /**
     * Bound by ButterKnife.bind in onCreate; each field is null until that call runs.
     */
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.tv_type)
    AppCompatTextView tvType;
    @BindView(R.id.tv_warn)
    DrawableTextView tvWarn;
    @BindView(R.id.tv_upload_id_card_picture)
    AppCompatTextView tvUploadIdCardPicture;
    @BindView(R.id.tv_upload_license)
    AppCompatTextView tvUploadLicense;
    @BindView(R.id.tv_upload_logo)
    AppCompatTextView tvUploadLogo;
    @BindView(R.id.tv_upload_video)
    AppCompatTextView tvUploadVideo;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.tv_person)
    AppCompatTextView tvPerson;
    @BindView(R.id.et_address)
    AppCompatEditText etAddress;
    @BindView(R.id.et_person)
    AppCompatEditText etPerson;
    @BindView(R.id.iv_license)
    AppCompatImageView ivLicense;
    @BindView(R.id.iv_delete_license)
    AppCompatImageView ivDeleteLicense;
    @BindView(R.id.iv_card_picture_1)
    AppCompatImageView ivCardPicture1;
    @BindView(R.id.iv_delete_card1)
    AppCompatImageView ivDeleteCard1;
    @BindView(R.id.iv_card_picture_2)
    AppCompatImageView ivCardPicture2;
    @BindView(R.id.iv_delete_card2)
    AppCompatImageView ivDeleteCard2;
    @BindView(R.id.et_type)
    TextView etType;
    @BindView(R.id.iv_video)
    AppCompatImageView ivVideo;
    @BindView(R.id.iv_delete_video)
    AppCompatImageView ivDeleteVideo;
    @BindView(R.id.iv_logo)
    AppCompatImageView ivLogo;
    @BindView(R.id.iv_delete_logo)
    AppCompatImageView ivDeleteLogo;
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.iv_right_function)
    AppCompatImageView ivRightFunction;
    @BindView(R.id.tv_right_function)
    AppCompatTextView tvRightFunction;
    @BindView(R.id.btn_submit)
    AppCompatTextView btnSubmit;
    @BindView(R.id.iv_play)
    AppCompatImageView ivPlay;
    /**
     * Backing lists for the two adapters. The adapters receive these same list objects, so the
     * delete handlers remove items here and then tell the adapter to redraw.
     */
    private List<String> pictures = new ArrayList<>();
private List<String> idCardPictures = new ArrayList<>();
    private PictureAdapter pictureAdapter;
private PictureAdapter idCardPictureAdapter;
    /**
     * Set to 1 or 2 just before an adapter's add button launches the chooser, telling which of the
     * two adapters asked for the photo.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Links the @BindView fields and the @OnClick handler to the views in this activity's
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource given to the base activity; it must contain every id bound above.
        return R.layout.activity_brand_apply;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("招商入驻");
        StatusBarUtil.setStatusBarTranslucent(this, false);
        getPresenter().init();
        // Every edit sends the full current text, not the change, so the presenter always holds
        // the field's latest value; a null Editable is sent as an empty string.
        etName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setName(s == null ? "" : s.toString());
            }
        });
        etPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setPhone(s == null ? "" : s.toString());
            }
        });
        etAddress.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setAddress(s == null ? "" : s.toString());
            }
        });
        etPerson.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setPerson(s == null ? "" : s.toString());
            }
        });
        pictureAdapter = new PictureAdapter(pictures);
        // Tapping a thumbnail opens the viewer with the whole list and the tapped index. The cast
        // only works if getList returns an ArrayList, the type putStringArrayList needs.
        pictureAdapter.setItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("bundle_image_list", (ArrayList<String>) pictureAdapter.getList());
            bundle.putInt("bundle_image_position", position);
            toActivity(PhotoViewActivity.class, bundle);
        });
        // The adapter's trailing add item starts photo picking with request code 1000.
        pictureAdapter.setBottomClickListener((view) -> {
            type = 1;
            toActivityForResult(ChoosePhotoActivity.class, 1000);
        });
       // position is an int, so remove drops the entry at that index; notifyDataSetChanged then
       // rebuilds every row, since indexes after it shift down by one.
       pictureAdapter.setDeleteClickListener(position -> {
            pictures.remove(position);
            pictureAdapter.notifyDataSetChanged();
        });
        idCardPictureAdapter=new PictureAdapter(idCardPictures);
            idCardPictureAdapter.setItemClickListener(((view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("bundle_image_list", (ArrayList<String>) idCardPictureAdapter.getList());
                bundle.putInt("bundle_image_position", position);
                toActivity(PhotoViewActivity.class, bundle);
            }));
        // Uses the same request code 1000 as pictureAdapter, so onActivityResult handles a result
        // for either adapter the same way and uploads it with tag "3".
        idCardPictureAdapter.setBottomClickListener((view)->{
                type = 2;
                toActivityForResult(ChoosePhotoActivity.class, 1000);

        });
        idCardPictureAdapter.setDeleteClickListener(position -> {
            idCardPictures.remove(position);
            idCardPictureAdapter.notifyDataSetChanged();
        });
    }

    @OnClick({R.id.btn_submit, R.id.et_type, R.id.iv_back_title, R.id.iv_card_picture_1, R.id.iv_card_picture_2,R.id.iv_delete_card1,R.id.iv_delete_card2,
    R.id.iv_delete_video,R.id.iv_delete_license,R.id.iv_delete_logo,R.id.iv_license,R.id.iv_logo,R.id.iv_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Sends the form in the presenter's current state; success comes back through
                // onBrandApplySuccess.
                getPresenter().submit();
                break;
            case R.id.et_type:
                // brandSortList holds the category objects, and this list holds only their names,
                // in the same order. If onBrandSortSuccess has not run yet, brandSortList is the
                // empty initial list and the dialog gets no entries.
                final ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < brandSortList.size(); i++) {
                    list.add(brandSortList.get(i).getName());
                }
                DialogUtil.showChooseListDialog(this, list, 0, new ChooseListDialogFragment.OnStringSelectListener() {
                    @Override
                    public void onStringSelect(String str, int p) {
                        // p indexes the names built above. It maps back to the right category only
                        // while brandSortList still has the same order and contents.
                        etType.setText(brandSortList.get(p).getName());
                        // The text view shows the category name, while the presenter keeps only
                        // its id for submission.
                        getPresenter().setTypeID(brandSortList.get(p).getId());
                    }
                });
                break;
            case R.id.iv_back_title:
                onBackPressed();
                break;
            // Single-image slots follow one pattern: with no stored path, pick a photo under the
            // slot's own request code; otherwise open the viewer on a one-item list. No position
            // is put in the bundle here, unlike the adapter click handlers.
            case R.id.iv_card_picture_1:
                if(TextUtils.isEmpty(getPresenter().getIdcardfront())){
                toActivityForResult(ChoosePhotoActivity.class, 1025);
                }else{
                    Bundle bundle = new Bundle();
                    List<String> list2 = new ArrayList<>();
                    list2.add(getPresenter().getIdcardfront());
                    bundle.putStringArrayList("bundle_image_list", (ArrayList<String>) list2);
                    toActivity(PhotoViewActivity.class, bundle);
                }
                break;
            case R.id.iv_card_picture_2:
                if(TextUtils.isEmpty(getPresenter().getIdcardback())){
                    toActivityForResult(ChoosePhotoActivity.class, 1026);
                }else{
                    Bundle bundle = new Bundle();
                    List<String> list2 = new ArrayList<>();
                    list2.add(getPresenter().getIdcardback());
                    bundle.putStringArrayList("bundle_image_list", (ArrayList<String>) list2);
                    toActivity(PhotoViewActivity.class, bundle);
                }
                break;
            // Delete handlers reset the presenter value to "", so the next tap on the slot picks a
            // file again instead of previewing. INVISIBLE keeps the delete button's layout space,
            // and CENTER_INSIDE shows the placeholder icon whole where the upload had shown a
            // cropped image.
            case R.id.iv_delete_card1:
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
            case R.id.iv_delete_license:
                getPresenter().setLicense("");
                view.setVisibility(View.INVISIBLE);
                ivLicense.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivLicense.setImageResource(R.drawable.upload_licence);
                break;
            case R.id.iv_delete_logo:
                getPresenter().setLogo("");
                view.setVisibility(View.INVISIBLE);
                ivLogo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivLogo.setImageResource(R.drawable.ic_upload);
                break;
            // The video slot also hides the play overlay that onUploadVideoSuccess showed.
            case R.id.iv_delete_video:
                getPresenter().setVideo("");
                view.setVisibility(View.INVISIBLE);
                ivPlay.setVisibility(View.INVISIBLE);
                ivVideo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivVideo.setImageResource(R.drawable.ic_upload);
                break;
            case R.id.iv_logo:
                if(TextUtils.isEmpty(getPresenter().getLogo())){
                    toActivityForResult(ChoosePhotoActivity.class, 1024);
                }else {
                    Bundle bundle = new Bundle();
                    List<String> list2 = new ArrayList<>();
                    list2.add(getPresenter().getLogo());
                    bundle.putStringArrayList("bundle_image_list", (ArrayList<String>) list2);
                    toActivity(PhotoViewActivity.class, bundle);
                }
                break;
            case R.id.iv_license:
                if(TextUtils.isEmpty(getPresenter().getLicense())){
                    toActivityForResult(ChoosePhotoActivity.class, 1001);
                }else{
                    Bundle bundle = new Bundle();
                    List<String> list2 = new ArrayList<>();
                    list2.add(getPresenter().getLicense());
                    bundle.putStringArrayList("bundle_image_list", (ArrayList<String>) list2);
                    toActivity(PhotoViewActivity.class, bundle);
                }
                break;
            // Video goes through ChooseVideoActivity and is played by VideoViewActivity, which
            // receives the stored value under "bundle_video" instead of an image list.
            case R.id.iv_video:
                if(TextUtils.isEmpty(getPresenter().getVideo())) {
                    toActivityForResult(ChooseVideoActivity.class, 1023);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("bundle_video", getPresenter().getVideo());
                    toActivity(VideoViewActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadLogoSuccess(String url) {
        ivDeleteLogo.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).centerCrop().into(ivLogo);

    }

    @Override
    public void onUploadIDFSuccess(String url) {
        ivDeleteCard1.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).centerCrop().into(ivCardPicture1);
    }

    @Override
    public void onUploadIDBSuccess(String url) {
        ivDeleteCard2.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).centerCrop().into(ivCardPicture2);
    }

    /**
     * Also shows the play icon so the thumbnail reads as a video; iv_delete_video hides it again.
     */
    @Override
    public void onUploadVideoSuccess(String url) {
        ivDeleteVideo.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).centerCrop().into(ivVideo);
    }

    @Override
    public void onUploadLicenseSuccess(String url) {
        ivDeleteLicense.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).centerCrop().into(ivLicense);
    }

    /**
     * Starts empty so an et_type tap before the categories arrive shows an empty dialog instead of
     * failing.
     */
    private List<BrandSortResopnseNew.info> brandSortList = new ArrayList<>();

    @Override
    public void onBrandSortSuccess(List<BrandSortResopnseNew.info> list) {
        // Keeps the reference it is given instead of copying it, so its order and contents are
        // whatever the caller's list holds. A null list would make the next et_type tap throw.
        this.brandSortList = list;
    }


    @Override
    public void onBrandApplySuccess() {
        showToast("入驻申请已提交,等待审核");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each check below is a separate if, but only one can match a given request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "1");
            }
            if (requestCode == 1024) {
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "4");
            }
            // Covers both adapters, since each launches with 1000; type is not read here, so the
            // photo is uploaded with "3" whichever adapter asked.
            if (requestCode == 1000) {
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "3");
            }
            // Video results are read under "bundle_video" rather than "bundle_photo" and take no
            // tag.
            if (requestCode == 1023) {
                Video video = IntentUtil.getResultParcelable(data, "bundle_video");
                getPresenter().uploadVideo(context, video);
            }
            if(requestCode == 1025){
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "2");
            }
            // Sends the same tag "3" as request code 1000, so the tag by itself does not separate
            // an ID back photo from an adapter photo.
            if(requestCode == 1026){
                Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
                getPresenter().upLoadPhoto(context, photo, "3");
            }
        }
    }
}
