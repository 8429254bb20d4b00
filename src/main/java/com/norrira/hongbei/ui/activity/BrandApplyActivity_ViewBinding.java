/*
 * Connects a BrandApplyActivity to its inflated layout. The constructor looks up each required
 * view by id and stores it in the activity's matching field. Thirteen of these views also get a
 * click listener that passes every click to the activity's single onViewClicked(View) handler.
 * Those clickable views are kept in this object's own fields so that unbind() can later detach
 * their listeners. unbind() clears the activity's view fields and listeners and may be called only
 * once.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableTextView;

public class BrandApplyActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. unbind() sets this to null, which is how a second call to
     * unbind() is detected.
     */
    private BrandApplyActivity target;

    /**
     * Each clickable view is held here, one field per listener, only so unbind() can call
     * setOnClickListener(null) on it. Nothing else reads these fields.
     */
    private View view7f09014c;

    private View view7f090140;

    private View view7f09054c;

    private View view7f090150;

    private View view7f09054d;

    private View view7f090158;

    private View view7f090164;

    private View view7f09014e;

    private View view7f090552;

    private View view7f090330;

    private View view7f090666;

    private View view7f09054a;

    private View view7f090549;

    /**
     * Uses the window's decor view as the search root, so every id must exist somewhere in the
     * activity's whole view tree. Calling this before the content view is set makes the
     * required-view lookups throw.
     */
    public BrandApplyActivity_ViewBinding(BrandApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills fields in a fixed pattern: plain fields go through findRequiredViewAsType, while
     * clickable ones are found, cast, remembered and then given a listener. A missing id throws an
     * IllegalStateException that names the field, and castView throws when the view is not the
     * declared class. A layout change that drops or retypes any of these views therefore fails
     * here, not later as a null.
     */
    public BrandApplyActivity_ViewBinding(final BrandApplyActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, from its lookup until its listener is set.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
        target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
        view7f09014c = view;
        // The debouncing listener drops a click that comes too soon after another one, so a double
        // tap reaches onViewClicked only once. onViewClicked receives the clicked view itself, so
        // that one handler has to tell all thirteen sources apart from it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
        target.tvRightFunction = Utils.findRequiredViewAsType(source, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
        target.ivRightFunction = Utils.findRequiredViewAsType(source, R.id.iv_right_function, "field 'ivRightFunction'", AppCompatImageView.class);
        target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
        target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", DrawableTextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", AppCompatTextView.class);
        target.etPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", AppCompatEditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", AppCompatEditText.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
        // Unlike the other et fields, etType is cast to a plain TextView rather than
        // AppCompatEditText, and it is one of the views whose clicks go to onViewClicked.
        view = Utils.findRequiredView(source, R.id.et_type, "field 'etType' and method 'onViewClicked'");
        target.etType = Utils.castView(view, R.id.et_type, "field 'etType'", TextView.class);
        view7f090140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUploadLogo = Utils.findRequiredViewAsType(source, R.id.tv_upload_logo, "field 'tvUploadLogo'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
        target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
        view7f09054c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_logo, "field 'ivDeleteLogo' and method 'onViewClicked'");
        target.ivDeleteLogo = Utils.castView(view, R.id.iv_delete_logo, "field 'ivDeleteLogo'", AppCompatImageView.class);
        view7f090150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUploadLicense = Utils.findRequiredViewAsType(source, R.id.tv_upload_license, "field 'tvUploadLicense'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
        target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", AppCompatImageView.class);
        view7f09054d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_license, "field 'ivDeleteLicense' and method 'onViewClicked'");
        target.ivDeleteLicense = Utils.castView(view, R.id.iv_delete_license, "field 'ivDeleteLicense'", AppCompatImageView.class);
        view7f090158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUploadIdCardPicture = Utils.findRequiredViewAsType(source, R.id.tv_upload_id_card_picture, "field 'tvUploadIdCardPicture'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_card_picture_1, "field 'ivCardPicture1' and method 'onViewClicked'");
        target.ivCardPicture1 = Utils.castView(view, R.id.iv_card_picture_1, "field 'ivCardPicture1'", AppCompatImageView.class);
        view7f090164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_card_picture_2, "field 'ivCardPicture2' and method 'onViewClicked'");
        target.ivCardPicture2 = Utils.castView(view, R.id.iv_card_picture_2, "field 'ivCardPicture2'", AppCompatImageView.class);
        view7f09014e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUploadVideo = Utils.findRequiredViewAsType(source, R.id.tv_upload_video, "field 'tvUploadVideo'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
        target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", AppCompatImageView.class);
        view7f090552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivPlay gets no listener here, unlike ivVideo next to it, so this binding never calls
        // onViewClicked with ivPlay as the source.
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete_video, "field 'ivDeleteVideo' and method 'onViewClicked'");
        target.ivDeleteVideo = Utils.castView(view, R.id.iv_delete_video, "field 'ivDeleteVideo'", AppCompatImageView.class);
        view7f090330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Submit goes through the same onViewClicked handler as the upload and delete views, so
        // the debouncing also keeps a double tap from submitting twice through it.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatTextView.class);
        view7f090666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_card1, "field 'ivDeleteCard1' and method 'onViewClicked'");
        target.ivDeleteCard1 = Utils.castView(view, R.id.iv_delete_card1, "field 'ivDeleteCard1'", AppCompatImageView.class);
        view7f09054a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_card2, "field 'ivDeleteCard2' and method 'onViewClicked'");
        target.ivDeleteCard2 = Utils.castView(view, R.id.iv_delete_card2, "field 'ivDeleteCard2'", AppCompatImageView.class);
        view7f090549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local and nulls the field before anything else. A second call
        // therefore throws "Bindings already cleared." instead of touching views that are already
        // released.
        BrandApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field on the activity so it no longer refers to these views. After
        // this, any activity code that reads them sees null.
        target.ivBackTitle = null;
        target.tvNameTitle = null;
        target.tvRightFunction = null;
        target.ivRightFunction = null;
        target.layoutTitleBar = null;
        target.tvWarn = null;
        target.tvName = null;
        target.etName = null;
        target.tvPerson = null;
        target.etPerson = null;
        target.tvPhone = null;
        target.etPhone = null;
        target.tvAddress = null;
        target.etAddress = null;
        target.tvType = null;
        target.etType = null;
        target.tvUploadLogo = null;
        target.ivLogo = null;
        target.ivDeleteLogo = null;
        target.tvUploadLicense = null;
        target.ivLicense = null;
        target.ivDeleteLicense = null;
        target.tvUploadIdCardPicture = null;
        target.ivCardPicture1 = null;
        target.ivCardPicture2 = null;
        target.tvUploadVideo = null;
        target.ivVideo = null;
        target.ivPlay = null;
        target.ivDeleteVideo = null;
        target.btnSubmit = null;
        target.ivDeleteCard1 = null;
        target.ivDeleteCard2 = null;

        // The anonymous listeners capture target, so a view that kept one would keep the activity
        // reachable. That is why each listener is removed and this object's own reference to the
        // view is nulled too.
        view7f09014c.setOnClickListener(null);
        view7f09014c = null;
        view7f090140.setOnClickListener(null);
        view7f090140 = null;
        view7f09054c.setOnClickListener(null);
        view7f09054c = null;
        view7f090150.setOnClickListener(null);
        view7f090150 = null;
        view7f09054d.setOnClickListener(null);
        view7f09054d = null;
        view7f090158.setOnClickListener(null);
        view7f090158 = null;
        view7f090164.setOnClickListener(null);
        view7f090164 = null;
        view7f09014e.setOnClickListener(null);
        view7f09014e = null;
        view7f090552.setOnClickListener(null);
        view7f090552 = null;
        view7f090330.setOnClickListener(null);
        view7f090330 = null;
        view7f090666.setOnClickListener(null);
        view7f090666 = null;
        view7f09054a.setOnClickListener(null);
        view7f09054a = null;
        view7f090549.setOnClickListener(null);
        view7f090549 = null;
    }
}
