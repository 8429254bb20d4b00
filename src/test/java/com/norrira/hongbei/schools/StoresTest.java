/*
 * Drives the store screens end to end under Robolectric. Each test reaches the transfer list from
 * the home screen's store button through stores(), follows the activities each tap starts, and
 * reads list rows through Screens. The screens' data comes from backend.data: one test adds
 * records there and removes them in a finally block, and the signed-in tests check the records
 * their submissions leave behind. WeChat payment is played back by building the pay entry activity
 * with a reply intent (fromWeChat). A map pick is played by moving the map camera and handing the
 * map screen's result back (pickOnMap).
 */
package com.norrira.hongbei.schools;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.google.gson.JsonObject;
import com.norrira.hongbei.AppTest;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.ui.activity.AmapActivity;
import com.norrira.hongbei.ui.activity.ApplyOrderActivity;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.StoreApplyActivity;
import com.norrira.hongbei.ui.activity.StoreClassifyActivity;
import com.norrira.hongbei.ui.activity.StoreDetailActivity;
import com.norrira.hongbei.ui.activity.StoreTransferListActivity;
import com.norrira.hongbei.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import backend.Data;

import static com.norrira.hongbei.schools.Screens.column;
import static com.norrira.hongbei.schools.Screens.confirmDialog;
import static com.norrira.hongbei.schools.Screens.pick;
import static com.norrira.hongbei.schools.Screens.picture;
import static com.norrira.hongbei.schools.Screens.returnResult;
import static com.norrira.hongbei.schools.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stores: the transfer list from the home tab, its type filter, a store's detail, a category and its search; a store's entry. */
public class StoresTest extends AppTest {

    /**
     * Four is the number of store rows the other tests expect the list to show; the first test
     * names them.
     */
    private StoreTransferListActivity stores() {
        return stores(4);
    }

    /**
     * The wait needs both lists at exact sizes: the store rows equal to rows and the category
     * strip at three items. So a test only goes on once both loads have arrived, and a different
     * rows count keeps the condition false.
     */
    private StoreTransferListActivity stores(int rows) {
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.btn_store);
        StoreTransferListActivity list = follow(main, StoreTransferListActivity.class);
        // column reads only rows whose layout has a tv_name view, so the size counts named rows.
        waitUntil("the stores", () -> column(list, R.id.rv_stores, R.id.tv_name).size() == rows
                && count(list.findViewById(R.id.rv_classify)) == 3);
        return list;
    }

    @Test
    public void aStoreOfATypeShowsItsDetailAndCalls() {
        StoreTransferListActivity list = stores();
        assertEquals(Arrays.asList("越秀烘焙店转让", "海曙咖啡店转让", "西湖边蛋糕店转让", "福田社区面包店转让"),
                column(list, R.id.rv_stores, R.id.tv_name));

        // The type filter opens as a popup window, so its ListView is found through the
        // application's latest popup rather than the activity's views. Position 3 is checked to be
        // 咖啡店 before it is clicked, so a reordered filter fails at that assertion.
        tap(list, R.id.cb_type);
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_filter);
        assertEquals("咖啡店", types.getAdapter().getItem(3));
        // Runs the ListView's item-click path with position 3 and id 3 and no row view.
        types.performItemClick(null, 3, 3);
        assertEquals("咖啡店", text(list, R.id.cb_type));
        // Of the four stores only one is a coffee shop, so the filtered list should hold that
        // single name.
        waitUntil("the stores of the type", () -> column(list, R.id.rv_stores, R.id.tv_name).equals(Collections.singletonList("海曙咖啡店转让")));

        // Row 0 of the filtered list is that coffee shop, so the detail screen opens its record.
        tapRow(list, R.id.rv_stores, 0);
        StoreDetailActivity store = follow(list, StoreDetailActivity.class);
        waitUntil("the store", () -> text(store, R.id.tv_name).equals("海曙咖啡店转让"));
        assertEquals("价格：25万", text(store, R.id.tv_price));
        assertEquals("面积：60m²", text(store, R.id.tv_area));
        assertEquals("类型：咖啡店", text(store, R.id.tv_type));
        assertEquals("浙江省宁波市海曙区中山西路22号", text(store, R.id.tv_address));
        // Calling first shows a dialog with btn_confirm, and the dial intent is only started after
        // confirmDialog clicks it. That is why the next started activity is read after the
        // confirmation.
        tap(store, R.id.btn_call);
        confirmDialog(store);
        Intent dial = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13400000003", dial.getDataString());
    }

    @Test
    public void theStoreListLoadsItsNextPageWhenScrolledToItsEnd() {
        // Adds eleven settled stores named 转让店铺1 to 转让店铺11, dated so the last is newest. With the
        // four already listed the list then holds 15, and the finally block removes them so the
        // other tests' stores() still finds four rows.
        List<JsonObject> added = Screens.addSettled(backend.data, "stores", "转让店铺", 11);
        try {
            // The first page must be exactly Data.PAGE_SIZE rows, and the newest added record,
            // 转让店铺11, heads it.
            StoreTransferListActivity list = stores(Data.PAGE_SIZE);
            assertEquals("转让店铺11", column(list, R.id.rv_stores, R.id.tv_name).get(0));
            // Scrolling to the end is what asks for the next page; the wait holds once more than a
            // page of rows is counted.
            Screens.scrollToEnd(list, R.id.rv_stores);
            waitUntil("the next page", () -> count(list.findViewById(R.id.rv_stores)) > Data.PAGE_SIZE);
            List<String> names = column(list, R.id.rv_stores, R.id.tv_name);
            // Fifteen names with fifteen distinct values show that the second page brought the
            // remaining 15 minus PAGE_SIZE rows without repeating any row of the first page.
            assertEquals(15, names.size());
            assertEquals(15, new HashSet<>(names).size());
        } finally {
            Screens.remove(backend.data, "stores", added);
        }
    }

    @Test
    public void aCategoryListsItsStoresAndLeadsAPassedApplicantToPayItsFeeByWeChat() throws Exception {
        // Signs in and keeps the token the app stored, then posts an application for a store in
        // sort 2 straight to the API as that user. Code 200 confirms it was accepted before any
        // screen opens.
        String phone = signIn();
        String token = BaseApplication.getInstance().getUserSp().getString("user_token");
        assertEquals("200", Data.text(post("api.php/shop/saveshop", token, "name", "东单蛋糕店转让", "contact", "丁女士", "phone", phone,
                "province", "110000", "city", "110100", "country", "110101", "address", "东单1号", "sort_id", "2", "price", "9万",
                "area_num", "20", "longitude", "116.41", "latitude", "39.91", "license", "l.png", "idcard_face", "f.png",
                "idcard_back", "b.png").get("code")));
        StoreTransferListActivity list = stores();
        // Category row 1 opens a StoreClassifyActivity; its list shows only 西湖边蛋糕店转让, not the
        // store just posted.
        tapRow(list, R.id.rv_classify, 1);
        StoreClassifyActivity category = follow(list, StoreClassifyActivity.class);
        waitUntil("the category's stores", () -> !column(category, R.id.rv_stores, R.id.tv_name).isEmpty());
        assertEquals(Collections.singletonList("西湖边蛋糕店转让"), column(category, R.id.rv_stores, R.id.tv_name));
        EditText search = category.findViewById(R.id.et_search);
        // An empty keyword gives the toast asking for a store keyword.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入店铺关键字", lastToast());
        type(category, R.id.et_search, "饼屋");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait also needs answered, meaning no LoadingDialogFragment is shown, so the list is
        // read after the search's reply.
        waitUntil("no store of that name", () -> Screens.answered(category) && column(category, R.id.rv_stores, R.id.tv_name).isEmpty());
        type(category, R.id.et_search, "西湖");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only answered is waited on here, because the expected list equals the one already shown;
        // the assertion after it checks the search's result.
        waitUntil("the search's stores", () -> Screens.answered(category));
        assertEquals(Collections.singletonList("西湖边蛋糕店转让"), column(category, R.id.rv_stores, R.id.tv_name));

        assertEquals("申请已通过,前往支付", text(category, R.id.btn_apply));
        tap(category, R.id.btn_apply);
        // The intent is captured rather than followed, so the test can build the fee screen itself
        // with a controller. The same activity can then be handed WeChat's return intent through
        // newIntent.
        Intent toPay = shadowOf(category).getNextStartedActivity();
        assertEquals("store_apply", toPay.getAction());
        ActivityController<ApplyOrderActivity> controller = Robolectric.buildActivity(ApplyOrderActivity.class, toPay).setup();
        ApplyOrderActivity fee = controller.get();
        waitUntil("the periods", () -> column(fee, R.id.rv_config, R.id.tv_price).equals(Arrays.asList("¥ 680.00", "¥ 1200.00")));
        // The tap sits inside the condition, so each check taps pay again until the toast asking
        // for an entry period appears.
        waitUntil("the order to pay", () -> {
            tap(fee, R.id.btn_pay);
            return "请选择入驻时间".equals(lastToast());
        });
        // Row 0's time view picks the first period, which the order later records as 1年.
        Screens.row(fee, R.id.rv_config, 0).findViewById(R.id.tv_time).performClick();
        tap(fee, R.id.rb_we_chat_pay);
        tap(fee, R.id.btn_pay);
        // With no WeChat package installed, choosing WeChat pay only gives this toast, so the next
        // step installs one.
        waitUntil("no WeChat", () -> "未安装微信，无法使用微信支付".equals(lastToast()));

        // Registers com.tencent.mm in Robolectric's package manager so the app finds WeChat
        // installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        tap(fee, R.id.btn_pay);
        // The wait reads out_trade_no from the record found here, so it relies on that record
        // being updated in place rather than replaced.
        JsonObject order = backend.data.find("settled_orders", "userId", BaseApplication.getInstance().getUserSp().getString("user_id"));
        waitUntil("the payment asked for", () -> order.has("out_trade_no") && Screens.answered(fee));
        assertEquals("1年", Data.text(order.get("settledLen")));
        assertEquals("2", Data.text(order.get("payType")));

        // WeChat's app answers paid: its reply brings the fee's screen back, which closes as settled.
        PayResp paid = new PayResp();
        // extData apply_order is what the entry activity routes on; it is expected to finish and
        // start ApplyOrderActivity with the reply.
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        paid.extData = "apply_order";
        WXPayEntryActivity entry = fromWeChat(paid);
        assertTrue(entry.isFinishing());
        Intent back = shadowOf(entry).getNextStartedActivity();
        assertEquals(ApplyOrderActivity.class.getName(), back.getComponent().getClassName());
        // Delivering the entry's intent to the controller's activity as a new intent plays the
        // return to the existing fee screen. That screen then toasts success and finishes with
        // RESULT_OK.
        controller.newIntent(back);
        assertEquals("订单支付成功,已入驻平台", lastToast());
        assertTrue(fee.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(fee).getResultCode());
        // The stand-in's payment service answers unpaid: only WeChat's reply said paid.
        assertEquals("0", Data.text(order.get("state")));
    }

    /**
     * Opens the map from the form and moves the camera to the point. It waits until the map
     * screen's latitude field follows the camera to within 0.001, then confirms and hands the map
     * screen's result back to the form.
     */
    private static void pickOnMap(StoreApplyActivity apply, double latitude, double longitude) {
        tap(apply, R.id.tv_ditu);
        AmapActivity map = follow(apply, AmapActivity.class);
        ((MapView) map.findViewById(R.id.mapview)).getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
        waitUntil("the point", () -> Math.abs(map.latitude - latitude) < 0.001);
        tap(map, R.id.tv_right_function);
        returnResult(apply, map);
    }

    /** Starts the WeChat pay entry with the reply as WeChat's app delivers it (its token, package, checksum and command). */
    private static WXPayEntryActivity fromWeChat(BaseResp resp) {
        Bundle reply = new Bundle();
        // toBundle writes the response's fields, such as errCode and extData, into the bundle that
        // becomes the intent's extras.
        resp.toBundle(reply);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        int sdkVersion = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(reply)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());
        // setup runs the activity through create, start and resume, so the entry has handled the
        // reply intent before it is returned.
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    @Test
    public void aStoreAppliesForEntryWithAPointPickedOnTheMap() throws Exception {
        String phone = signIn();
        StoreTransferListActivity list = stores();
        tap(list, R.id.btn_apply);
        StoreApplyActivity apply = follow(list, StoreApplyActivity.class);
        type(apply, R.id.et_name, "东城面包店转让");
        type(apply, R.id.et_apply_name, "丁女士");
        type(apply, R.id.et_apply_phone, phone);
        // Each submit in this test is refused with a toast naming the next missing field: first
        // the area, then the description, then the location.
        tap(apply, R.id.btn_submit);
        assertEquals("请选择区域", lastToast());
        tap(apply, R.id.tv_choose_area);
        // The area and type pickers are confirmed with their wheels where they open, which leaves
        // the type as 烘焙店.
        confirmDialog(apply);
        type(apply, R.id.et_address, "东单1号");
        tap(apply, R.id.et_type);
        confirmDialog(apply);
        assertEquals("烘焙店", text(apply, R.id.et_type));
        type(apply, R.id.et_price, "15万");
        type(apply, R.id.et_area, "40");
        // Each image slot asks a picker for a result. pick plays back a Photo of a 40 by 30 PNG
        // written to the cache directory, under the key bundle_photo.
        pick(apply, R.id.iv_logo, "bundle_photo", new Photo(picture("logo.png").getPath()));
        pick(apply, R.id.iv_license, "bundle_photo", new Photo(picture("licence.png").getPath()));
        pick(apply, R.id.iv_card_picture_1, "bundle_photo", new Photo(picture("front.png").getPath()));
        pick(apply, R.id.iv_card_picture_2, "bundle_photo", new Photo(picture("back.png").getPath()));
        // The wait holds once the delete icons of all four image slots are visible.
        waitUntil("the uploads", () -> apply.findViewById(R.id.iv_delete_logo).isShown() && apply.findViewById(R.id.iv_delete_license).isShown()
                && apply.findViewById(R.id.iv_delete_card1).isShown() && apply.findViewById(R.id.iv_delete_card2).isShown());
        tap(apply, R.id.btn_submit);
        assertEquals("请输入入驻描述", lastToast());
        type(apply, R.id.et_remark, "设备齐全");
        tap(apply, R.id.btn_submit);
        waitUntil("the refusal", () -> "请选择店铺位置".equals(lastToast()));

        // Picking twice checks that a later pick replaces the earlier one instead of adding to it.
        pickOnMap(apply, 39.95, 116.45);
        pickOnMap(apply, 39.91, 116.41);
        // The form's preview follows the second pick, with one marker.
        AMap preview = ((MapView) apply.findViewById(R.id.mapview)).getMap();
        assertEquals(39.91, preview.getCameraPosition().target.latitude, 0.001);
        List<Marker> markers = preview.getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals(116.41, markers.get(0).getPosition().longitude, 0.001);
        tap(apply, R.id.btn_submit);

        waitUntil("the application", apply::isFinishing);
        assertEquals("入驻申请已提交,等待审核", lastToast());
        // The record is found by the name typed into the form; it must hold status 4, the second
        // pick's coordinates within 0.001 and the typed price.
        JsonObject store = backend.data.find("stores", "name", "东城面包店转让");
        assertEquals("4", Data.text(store.get("status")));
        assertEquals(39.91, store.get("latitude").getAsDouble(), 0.001);
        assertEquals(116.41, store.get("longitude").getAsDouble(), 0.001);
        assertEquals("15万", Data.text(store.get("price")));
    }
}
