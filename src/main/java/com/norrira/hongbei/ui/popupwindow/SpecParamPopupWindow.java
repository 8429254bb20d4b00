/*
 * Full-screen, dimmed popup for choosing spec options of one goods item and confirming them. The
 * list constructor first chains to the one-argument constructor, which inflates window_spec_param,
 * binds the views and makes a tap on the root dismiss the popup. It then fills price, name and
 * image from the GoodDetailResponse and lists normList through SpecNewAdapter. The adapter reports
 * each selection change to onSpecParamClick, which rewrites the summary line. The confirm button
 * reads the adapter's current selection, encodes it as a string for the OnStringListener and
 * closes the popup.
 */
package com.norrira.hongbei.ui.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.bean.ParamInfo;
import com.norrira.hongbei.bean.response.GoodDetailResponse;
import com.norrira.hongbei.glide.GlideRadiusTransform;
import com.norrira.hongbei.ui.adapter.SpecNewAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnSpecParamClickListener2;
import com.norrira.hongbei.ui.adapter.listener.OnStringListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;
import java.util.Map;

public class SpecParamPopupWindow extends PopupWindow implements OnSpecParamClickListener2 {


    @BindView(R.id.iv_good)
    AppCompatImageView ivGood;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.rv_spec_param)
    RecyclerView rvSpecParam;
    @BindView(R.id.btn_next)
    AppCompatTextView btnNext;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_all)
    AppCompatTextView tvAll;

    private GoodDetailResponse goodDetailInfo;
    private SpecNewAdapter adapter;
    private OnStringListener onStringListener;

    public SpecParamPopupWindow(Context context, GoodDetailResponse contentInfo, List<GoodDetailResponse.NormListBean> normList, Map<String, ParamInfo> map, OnStringListener onStringListener) {
        // Runs first so the bound views used below are non-null.
        this(context);
        this.goodDetailInfo = contentInfo;
        this.onStringListener = onStringListener;
        // For example, a price of 19.9 shows as "¥ 19.9".
        tvPrice.setText(String.format("¥ %s", contentInfo.getPrice()));
        tvName.setText(contentInfo.getName());
        rvSpecParam.setLayoutManager(new LinearLayoutManager(context));
        rvSpecParam.addItemDecoration(new LineItemDecoration(context, 0, 20));
        // Passing this lets the adapter call onSpecParamClick whenever the selection changes.
        adapter = new SpecNewAdapter(normList, this);
        rvSpecParam.setAdapter(adapter);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Map<String, GoodDetailResponse.NormListBean> specParam = adapter.getSpecParam();
                String spu_param = "";
                // goodsId,normId,count entries joined by "|"
                for (String key : specParam.keySet()) {
                    // Every entry reuses the goods id from contentInfo. For example, goods 12 with
                    // spec 3 ×2 and spec 5 ×1 yields "12,3,2|12,5,1|" before trimming; entry order
                    // follows the map's iteration order.
                    spu_param += contentInfo.getId() + "," + specParam.get(key).getId() + "," + specParam.get(key).getChoose_num() + "|";
                }
                // Trims the trailing separator; an empty selection gives "", which is still passed
                // to the listener before dismissing.
                if (spu_param.endsWith("|")) {
                    spu_param = spu_param.substring(0, spu_param.length() - 1);
                }
                onStringListener.onStringClick(spu_param);
                dismiss();
            }
        });
        String url = contentInfo.geticon();
        // Without an icon URL the constructor ends here, and the image load is the only step
        // skipped.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The field may hold several comma-separated URLs; only the first is loaded, with corners
        // rounded by GlideRadiusTransform.
        String[] split = url.split(",");

        Glide.with(context)
                .load(split[0])
                .transform(new GlideRadiusTransform(context, 5))
                .into(ivGood);
    }

    public SpecParamPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.window_spec_param, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Translucent black fills the whole window behind the content and acts as a dim backdrop.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
        setClippingEnabled(false);
        // Clicks that reach the root view close the popup; views with their own click handlers,
        // such as btnNext, handle their own taps.
        view.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override public void onSpecParamClick(Map<String, GoodDetailResponse.NormListBean> params) {
        String paramsStr = "";

        for (String key : params.keySet()) {
            // For example, specs Red ×2 and Large ×1 give "Red,2个,Large,1个,". The trailing comma
            // is cut below, and the text is shown after the "已选择：" prefix.
            paramsStr += params.get(key).getName() + "," + params.get(key).getChoose_num() + "个" + ",";
        }

        if (paramsStr.endsWith(",")) {
            paramsStr = paramsStr.substring(0, paramsStr.length() - 1);
        }

        tvAll.setText("已选择：" + paramsStr);
    }
}
