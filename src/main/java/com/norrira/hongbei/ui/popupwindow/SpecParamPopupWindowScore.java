/*
 * Full-screen, dimmed popup for choosing spec options of a goods item priced in integral points
 * rather than money. It shares window_spec_param and the same flow as SpecParamPopupWindow: it
 * chains to the one-argument constructor for inflating and binding, fills the header from the
 * GoodDetailResponse, lists normList through SpecNewAdapter2, and updates the summary in
 * onSpecParamClick on each selection change. On confirm it encodes the selection for the
 * OnStringListener and dismisses. The header fields, image source and confirm ids come from
 * different getters than in SpecParamPopupWindow.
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
import com.norrira.hongbei.ui.adapter.SpecNewAdapter2;
import com.norrira.hongbei.ui.adapter.listener.OnSpecParamClickListener2;
import com.norrira.hongbei.ui.adapter.listener.OnStringListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;
import java.util.Map;

public class SpecParamPopupWindowScore extends PopupWindow implements OnSpecParamClickListener2 {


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
    private SpecNewAdapter2 adapter;
    private OnStringListener onStringListener;
    private boolean is_score = false;

    public SpecParamPopupWindowScore(Context context, GoodDetailResponse contentInfo, List<GoodDetailResponse.NormListBean> normList, Map<String, ParamInfo> map, OnStringListener onStringListener) {
        // Runs first so the bound views used below are non-null.
        this(context);
        this.is_score = is_score;
        this.goodDetailInfo = contentInfo;
        this.onStringListener = onStringListener;
        // For example, an integral value of 500 shows as "500积分".
        tvPrice.setText(String.format("%s积分", contentInfo.getIntegral()));
        tvName.setText(contentInfo.getGoods_name());
        rvSpecParam.setLayoutManager(new LinearLayoutManager(context));
        rvSpecParam.addItemDecoration(new LineItemDecoration(context, 0, 20));
        // Passing this lets SpecNewAdapter2 call onSpecParamClick whenever the selection changes.
        adapter = new SpecNewAdapter2(normList, this);
        rvSpecParam.setAdapter(adapter);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Map<String, GoodDetailResponse.NormListBean> specParam = adapter.getSpecParam();
                String spu_param = "";
                // goodsId,normId,count entries joined by "|"
                for (String key : specParam.keySet()) {
                    // Goods and norm ids come from each selected bean rather than from
                    // contentInfo. For example, beans (goods 7, norm 2, count 1) and (goods 7,
                    // norm 4, count 3) give "7,2,1|7,4,3|" before trimming.
                    spu_param += specParam.get(key).getGoods_id() + "," + specParam.get(key).getGoods_norm_id() + "," + specParam.get(key).getChoose_num() + "|";
                }
                // Trims the trailing separator; an empty selection yields "", which the listener
                // still receives.
                if (spu_param.endsWith("|")) {
                    spu_param = spu_param.substring(0, spu_param.length() - 1);
                }
                onStringListener.onStringClick(spu_param);
                dismiss();
            }
        });
        // The image comes from getAvatar. When it is empty the constructor returns before loading
        // any image, which is the only step it skips.
        String url = contentInfo.getAvatar();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only the first comma-separated URL is loaded, with corners rounded by
        // GlideRadiusTransform.
        String[] split = url.split(",");

        Glide.with(context)
                .load(split[0])
                .transform(new GlideRadiusTransform(context, 5))
                .into(ivGood);
    }

    public SpecParamPopupWindowScore(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.window_spec_param, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Translucent black covers the whole window behind the content as a dim backdrop.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
        setClippingEnabled(false);
        // Clicks that reach the root view dismiss the popup; btnNext handles its own taps.
        view.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override public void onSpecParamClick(Map<String, GoodDetailResponse.NormListBean> params) {
        String paramsStr = "";

        for (String key : params.keySet()) {
            // Uses getGoods_norm_name for the label. For example, Small ×1 and Large ×2 give
            // "Small,1个,Large,2个," before the trailing comma is cut.
            paramsStr += params.get(key).getGoods_norm_name() + "," + params.get(key).getChoose_num() + "个" + ",";
        }

        if (paramsStr.endsWith(",")) {
            paramsStr = paramsStr.substring(0, paramsStr.length() - 1);
        }

        tvAll.setText("已选择：" + paramsStr);
    }
}
