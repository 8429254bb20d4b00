/*
 * Opens the province, city and district wheel dialogs from the store application form, the talent
 * list and the address editor. It turns the wheels, reads the three current items joined together,
 * and checks the text and area codes each screen keeps. Every test that opens the wheels first
 * calls areasLoaded, which starts MainActivity and waits until both area lists are set on
 * BaseApplication. The test that skips this checks the wait toast instead. The same turns name
 * different areas in the dialog that puts "全部" first, because every wheel there starts with that
 * entry.
 */
package com.norrira.hongbei.pickers;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.ui.activity.AddressEditActivity;
import com.norrira.hongbei.ui.activity.EmployListActivity;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.StoreApplyActivity;
import com.norrira.hongbei.ui.dialog.ChooseAreaDialogFragment;
import com.norrira.hongbei.ui.dialog.ChooseAreaDialogFragment2;
import com.norrira.hongbei.ui.dialog.ChooseAreaDialogFragmentWithAll;

import org.junit.Test;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The province, city and district wheels, filled from the stand-in's areas once the main screen has them. */
public class AreaDialogsTest extends PickerScreens {

    /**
     * The wait polls until both area responses hold a list; a wheel dialog opened earlier shows no
     * wheels.
     */
    private static void areasLoaded() {
        start(MainActivity.class, "", null);
        waitUntil("the areas", () -> BaseApplication.getInstance().getResponsedata().getList() != null
                && BaseApplication.getInstance().getResponsedata2().getList() != null);
    }

    private static String shown(Dialog wheels) {
        // The three items are joined with no separator, so "北京市北京市东城区" is province 北京市, city 北京市
        // and district 东城区.
        return wheel(wheels, R.id.wheel_province) + wheel(wheels, R.id.wheel_city) + wheel(wheels, R.id.wheel_area);
    }

    /** The store form's area: each wheel follows the one above it, and the form opens it again on its pick. */
    @Test
    public void theStoreFormsAreaIsPickedOnTheWheelsAndOpensThereAgain() throws Exception {
        signIn();
        areasLoaded();
        StoreApplyActivity apply = start(StoreApplyActivity.class, "", null);
        tap(apply, R.id.tv_choose_area);
        Dialog wheels = dialog(apply, ChooseAreaDialogFragment.class);
        // A new dialog starts on the first province and on its first city and district.
        assertEquals("北京市北京市东城区", shown(wheels));
        // Moving the province from index 0 to 2 resets the lower wheels to that province's first
        // city and district.
        turn(wheels, R.id.wheel_province, 2);
        assertEquals("广东省广州市荔湾区", shown(wheels));
        // One step on the city wheel and then one on the district wheel gives 深圳市 and 福田区.
        turn(wheels, R.id.wheel_city, 1);
        turn(wheels, R.id.wheel_area, 1);
        tap(wheels, R.id.btn_confirm);
        assertNull(dialog(apply, ChooseAreaDialogFragment.class));
        assertEquals("广东省深圳市福田区", text(apply, R.id.tv_choose_area));
        // The presenter keeps the three area codes, not the names.
        assertEquals("440000/440300/440304", apply.getPresenter().getProvince() + "/" + apply.getPresenter().getCity()
                + "/" + apply.getPresenter().getCounrty());

        tap(apply, R.id.tv_choose_area);
        wheels = dialog(apply, ChooseAreaDialogFragment.class);
        // Reopened, the wheels start on the last confirmed pick.
        assertEquals("广东省深圳市福田区", shown(wheels));
        turn(wheels, R.id.wheel_province, -1);
        // Cancel throws away the turn, so the form keeps its text.
        tap(wheels, R.id.btn_cancel);
        assertEquals("广东省深圳市福田区", text(apply, R.id.tv_choose_area));
    }

    /** Until the areas arrive no wheels open, the user is asked to wait. */
    @Test
    public void noWheelsOpenBeforeTheAreasArrive() throws Exception {
        // With no MainActivity started, neither area list is set.
        StoreApplyActivity apply = start(StoreApplyActivity.class, "", null);
        tap(apply, R.id.tv_choose_area);
        assertEquals("数据加载中，请稍后", lastToast());
        assertNull(dialog(apply, ChooseAreaDialogFragment.class));
    }

    /** The talents listed by area: "全部" first, a district picked keeps only its resumes, "全部" brings all back. */
    @Test
    public void theTalentsAreFilteredByTheAreaPickedWithAllFirst() throws Exception {
        signIn();
        areasLoaded();
        EmployListActivity talents = start(EmployListActivity.class, "", null);
        View list = talents.findViewById(R.id.rv_employ);
        waitUntil("the resumes", () -> listed(list) > 0);
        // The full count is kept so the "全部" pick can be checked against it later.
        int all = listed(list);
        tap(talents, R.id.cb_place);
        Dialog wheels = dialog(talents, ChooseAreaDialogFragmentWithAll.class);
        assertEquals("全部全部全部", shown(wheels));
        // Index 0 is "全部" here, so two steps reach 浙江省. That is index 1 of the plain list, the
        // province the address test reaches in one step.
        turn(wheels, R.id.wheel_province, 2);
        assertEquals("浙江省杭州市上城区", shown(wheels));
        tap(wheels, R.id.btn_confirm);
        // The form's button shows only the district name.
        assertEquals("上城区", text(talents, R.id.cb_place));
        // The expected count comes from the backend's data: shown resumes (is_show 1) whose
        // country code is 330102.
        int inDistrict = backend.data.where("resumes", r -> "1".equals(Data.text(r.get("is_show")))
                && "330102".equals(Data.text(r.get("country")))).size();
        waitUntil("the district's resumes", () -> listed(list) == inDistrict);

        tap(talents, R.id.cb_place);
        wheels = dialog(talents, ChooseAreaDialogFragmentWithAll.class);
        assertEquals("浙江省杭州市上城区", shown(wheels));
        // Two steps back returns the province to "全部", and the full list comes back.
        turn(wheels, R.id.wheel_province, -2);
        tap(wheels, R.id.btn_confirm);
        assertEquals("全部", text(talents, R.id.cb_place));
        waitUntil("all resumes", () -> listed(list) == all);
    }

    /** A new shipping address takes its area from the wheels, and the stand-in keeps the area's codes. */
    @Test
    public void aNewAddressTakesItsAreaFromTheWheels() throws Exception {
        // The phone signed in with is typed as the receiver's phone and later used to find the
        // kept address.
        String phone = signIn();
        areasLoaded();
        AddressEditActivity edit = start(AddressEditActivity.class, "add_address", null);
        type(edit, R.id.et_receiver, "李师傅");
        type(edit, R.id.et_phone, phone);
        type(edit, R.id.et_address_detail, "文三路1号");
        tap(edit, R.id.tv_choose_area);
        Dialog wheels = dialog(edit, ChooseAreaDialogFragment2.class);
        // Province 1 is 浙江省; the city stays on its first, 杭州市, and one step on the district gives
        // 西湖区.
        turn(wheels, R.id.wheel_province, 1);
        turn(wheels, R.id.wheel_area, 1);
        tap(wheels, R.id.btn_confirm);
        assertEquals("浙江省杭州市西湖区", text(edit, R.id.tv_choose_area));
        tap(edit, R.id.btn_save);
        waitUntil("the address kept", () -> backend.data.find("addresses", "phone", phone) != null);
        JsonObject kept = backend.data.find("addresses", "phone", phone);
        // The kept address holds the codes 330000/330100/330106 for the names shown on the form.
        assertEquals("330000/330100/330106", Data.text(kept.get("province")) + "/" + Data.text(kept.get("city"))
                + "/" + Data.text(kept.get("country")));
    }
}
