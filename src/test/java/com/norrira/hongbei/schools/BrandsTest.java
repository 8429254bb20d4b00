/*
 * Walks the brand screens against the test backend. It covers the brand list reached from the home
 * screen, its category tabs, keyword search with paging, a brand's detail and join form, and a new
 * brand's entry form with its fee order. Each test reaches the list through brands(), which waits
 * for the backend's answer, and then moves from screen to screen with follow(). The form tests
 * submit early on purpose to check each validation toast in the order the form asks, then check
 * the record stored in backend.data. The search test adds its own brands and removes them in a
 * finally block, so the data other tests count on is left as it was.
 */
package com.norrira.hongbei.schools;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.norrira.hongbei.AppTest;
import com.norrira.hongbei.R;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.bean.Video;
import com.norrira.hongbei.ui.activity.ApplyBrandActivity;
import com.norrira.hongbei.ui.activity.ApplyOrderActivity;
import com.norrira.hongbei.ui.activity.BrandApplyActivity;
import com.norrira.hongbei.ui.activity.BrandClassifyActivity;
import com.norrira.hongbei.ui.activity.BrandDetailActivity;
import com.norrira.hongbei.ui.activity.BrandListActivity;
import com.norrira.hongbei.ui.activity.MainActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import backend.Data;

import static com.norrira.hongbei.schools.Screens.column;
import static com.norrira.hongbei.schools.Screens.confirmDialog;
import static com.norrira.hongbei.schools.Screens.pick;
import static com.norrira.hongbei.schools.Screens.picture;
import static com.norrira.hongbei.schools.Screens.returnResult;
import static com.norrira.hongbei.schools.Screens.row;
import static com.norrira.hongbei.schools.Screens.scrollToEnd;
import static com.norrira.hongbei.schools.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Brands: the list from the home tab, its categories and search, a brand's detail and joining it; a brand's entry and its fee. */
public class BrandsTest extends AppTest {

    /**
     * Opens the brand list from the home screen's brand button and returns it once at least one
     * brand name is shown.
     */
    private BrandListActivity brands() {
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.btn_brand);
        BrandListActivity list = follow(main, BrandListActivity.class);
        waitUntil("the brands", () -> !column(list, R.id.rv_brand, R.id.tv_name).isEmpty());
        return list;
    }

    @Test
    public void aBrandOfACategoryIsJoinedFromItsDetail() throws Exception {
        signIn();
        BrandListActivity list = brands();
        assertEquals(Arrays.asList("小甜屋", "慢咖啡", "晨光吐司", "云朵蛋糕", "麦香坊"), column(list, R.id.rv_brand, R.id.tv_name));
        assertEquals("慢咖啡", Screens.shown(row(list, R.id.rv_classify, 0), R.id.tv_name));
        assertEquals("申请入驻", text(list, R.id.btn_apply));
        TabLayout tabs = list.findViewById(R.id.tab_brand);
        assertEquals(4, tabs.getTabCount());
        // Tab 2 narrows the list to two brands; the wait compares the whole column, so rows left
        // over from the full list keep it waiting.
        tabs.getTabAt(2).select();
        waitUntil("the category's brands", () -> column(list, R.id.rv_brand, R.id.tv_name).equals(Arrays.asList("小甜屋", "云朵蛋糕")));

        // Row 1 of the narrowed list is the second of its two brands.
        tapRow(list, R.id.rv_brand, 1);
        BrandDetailActivity detail = follow(list, BrandDetailActivity.class);
        waitUntil("the brand", () -> text(detail, R.id.tv_name).equals("云朵蛋糕"));
        assertEquals("云朵蛋糕", text(detail, R.id.tv_name_title));
        assertEquals("云朵蛋糕欢迎您的加盟", text(detail, R.id.id_tv_jiameng));
        assertEquals("浙江省杭州市上城区解放路5号", text(detail, R.id.tv_address));

        tap(detail, R.id.btn_apply);
        ApplyBrandActivity join = follow(detail, ApplyBrandActivity.class);
        // The join form checks the contact first, then the description, each with its own toast.
        tap(join, R.id.btn_submit);
        assertEquals("请填写联系人", lastToast());
        type(join, R.id.et_contacts, "赵加盟");
        type(join, R.id.et_contact_number, "13922223333");
        tap(join, R.id.btn_submit);
        assertEquals("请填写加盟描述", lastToast());
        type(join, R.id.et_remark, "想在杭州开店");
        // The counter shows the remark's 6 characters out of 300.
        assertEquals("6/300", text(join, R.id.tv_text_count));
        tap(join, R.id.btn_submit);

        waitUntil("the join", join::isFinishing);
        assertEquals("加盟申请提交成功,等待品牌方审核", lastToast());
        // The stored application is found by the phone number typed in; its brandId names the
        // brand opened from the list.
        JsonObject joined = backend.data.find("brand_join_applies", "joinPhone", "13922223333");
        assertEquals("2", Data.text(joined.get("brandId")));
        assertEquals("想在杭州开店", Data.text(joined.get("joinDescribe")));
    }

    @Test
    public void aKeywordSearchesTheBrandsPageByPage() {
        // Eleven brands sharing the keyword are added before the list opens, so the search finds
        // more than one page.
        List<JsonObject> added = Screens.addSettled(backend.data, "brands", "连锁品牌", 11);
        try {
            BrandListActivity list = brands();
            tap(list, R.id.btn_search);
            assertEquals("请输入品牌关键字", lastToast());
            type(list, R.id.et_search, "连锁品牌");
            tap(list, R.id.btn_search);
            BrandClassifyActivity found = follow(list, BrandClassifyActivity.class);
            assertEquals("连锁品牌", text(found, R.id.et_search));
            // The first page holds exactly Data.PAGE_SIZE rows and starts with the brand numbered
            // 11.
            waitUntil("the first page", () -> count(found.findViewById(R.id.rv_brand)) == Data.PAGE_SIZE);
            assertEquals("连锁品牌11", column(found, R.id.rv_brand, R.id.tv_name).get(0));

            // Scrolling to the list's end asks for the next page; 11 names with no repeats show
            // that the second page added only the remaining brands.
            scrollToEnd(found, R.id.rv_brand);
            waitUntil("the next page", () -> count(found.findViewById(R.id.rv_brand)) > Data.PAGE_SIZE);
            List<String> names = column(found, R.id.rv_brand, R.id.tv_name);
            assertEquals(11, names.size());
            assertEquals(11, new HashSet<>(names).size());
        } finally {
            // Runs even when a check fails, so later tests see only the backend's own brands.
            Screens.remove(backend.data, "brands", added);
        }
    }

    @Test
    public void aBrandAppliesForEntryWithPicturesAndVideoThenChoosesItsFeeAndAlipay() throws Exception {
        String phone = signIn();
        BrandListActivity list = brands();
        tap(list, R.id.btn_apply);
        BrandApplyActivity apply = follow(list, BrandApplyActivity.class);
        type(apply, R.id.et_name, "麦田新品牌");
        type(apply, R.id.et_person, "钱先生");
        type(apply, R.id.et_phone, phone);
        type(apply, R.id.et_address, "深南大道9号");
        tap(apply, R.id.btn_submit);
        assertEquals("请选择店铺类型", lastToast());
        // The type field is tapped only after the screen's request for brand types has been
        // answered, so the dialog has entries to confirm.
        waitUntil("the brand types", () -> Screens.answered(apply));
        tap(apply, R.id.et_type);
        confirmDialog(apply);
        assertEquals("面包烘焙", text(apply, R.id.et_type));
        tap(apply, R.id.btn_submit);
        assertEquals("请上传品牌logo", lastToast());

        // Each pick answers the picture picker with a photo file, as the device picker would, and
        // starts that file's upload.
        pick(apply, R.id.iv_logo, "bundle_photo", new Photo(picture("logo.png").getPath()));
        pick(apply, R.id.iv_license, "bundle_photo", new Photo(picture("licence.png").getPath()));
        pick(apply, R.id.iv_card_picture_1, "bundle_photo", new Photo(picture("front.png").getPath()));
        pick(apply, R.id.iv_card_picture_2, "bundle_photo", new Photo(picture("back.png").getPath()));
        Video video = new Video();
        video.setVideoPath(clip().getPath());
        pick(apply, R.id.iv_video, "bundle_video", video);
        // Each delete icon appears once its upload finishes; the form is submitted only when all
        // five are up.
        waitUntil("the uploads", () -> apply.findViewById(R.id.iv_delete_logo).isShown() && apply.findViewById(R.id.iv_delete_license).isShown()
                && apply.findViewById(R.id.iv_delete_card1).isShown() && apply.findViewById(R.id.iv_delete_card2).isShown()
                && apply.findViewById(R.id.iv_delete_video).isShown());
        tap(apply, R.id.btn_submit);

        waitUntil("the application", apply::isFinishing);
        assertEquals("入驻申请已提交,等待审核", lastToast());
        JsonObject brand = backend.data.find("brands", "name", "麦田新品牌");
        // The new brand is stored with status "4" and sort_id "1", and its video and ID card
        // fields hold paths under the upload folder.
        assertEquals("4", Data.text(brand.get("status")));
        assertEquals("1", Data.text(brand.get("sort_id")));
        assertTrue(Data.text(brand.get("video")).contains("/uploads/"));
        assertTrue(Data.text(brand.get("idcard_face")).contains("/uploads/"));

        // The list reloads with the application passed: its fee is to pay.
        returnResult(list, apply);
        // After the list reloads, the apply button's text tells the application's state.
        waitUntil("the status of the application", () -> text(list, R.id.btn_apply).equals("申请已通过,前往支付"));
        tap(list, R.id.btn_apply);
        ApplyOrderActivity fee = follow(list, ApplyOrderActivity.class);
        // The fee screen is opened with the action "brand_apply", which says what the fee order is
        // for.
        assertEquals("brand_apply", fee.getIntent().getAction());
        waitUntil("the periods", () -> count(fee.findViewById(R.id.rv_config)) == 2);
        assertEquals(Arrays.asList("¥ 1980.00", "¥ 3600.00"), column(fee, R.id.rv_config, R.id.tv_price));
        // Pay is tapped again and again until the period prompt appears, since the screen's answer
        // to the tap depends on data still arriving.
        waitUntil("the order to pay", () -> {
            tap(fee, R.id.btn_pay);
            return "请选择入驻时间".equals(lastToast());
        });
        // The second period, ¥ 3600.00, is chosen; the order below records it as 2年 and 3600.00.
        row(fee, R.id.rv_config, 1).findViewById(R.id.tv_time).performClick();
        tap(fee, R.id.btn_pay);
        assertEquals("请选择支付方式", lastToast());
        tap(fee, R.id.rb_ali_pay);
        tap(fee, R.id.btn_pay);

        JsonObject order = backend.data.find("settled_orders", "userId", Data.text(brand.get("user_id")));
        // The order is found by the brand's user; its out_trade_no appears once the payment has
        // been asked for.
        waitUntil("the payment asked for", () -> order.has("out_trade_no"));
        assertEquals("1", Data.text(order.get("payType")));
        assertEquals("2年", Data.text(order.get("settledLen")));
        assertEquals("3600.00", Data.text(order.get("settledMoney")));
        // Alipay answers unpaid: nothing is settled and the screen stays.
        assertEquals("0", Data.text(order.get("state")));
        assertEquals("4", Data.text(brand.get("status")));
        assertFalse(fee.isFinishing());
    }

    /** A video file as the video picker hands it on. */
    private static File clip() throws Exception {
        // 4096 zero bytes: a file the picker can hand on, not a playable video.
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[4096]);
        }
        return file;
    }
}
