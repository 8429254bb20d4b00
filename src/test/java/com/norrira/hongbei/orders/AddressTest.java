/*
 * Tests the address screens reached from the mine tab, building on the helpers of OrderScreens.
 * The main test adds an address through the form and its area picker as the default. It then edits
 * the address that address() created beforehand and makes that one the default, and deletes the
 * added one with a long press. The second test checks the order in which the form asks for its
 * required fields and deletes an address from its own form. wheels reads the three wheel
 * selections of the open picker, so the tests can see which area it opened on.
 */
package com.norrira.hongbei.orders;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.ui.activity.AddressEditActivity;
import com.norrira.hongbei.ui.activity.AddressManageActivity;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.widget.StringWheelView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The addresses from the mine tab: add one through the form and its area picker, edit it, delete it. */
public class AddressTest extends OrderScreens {

    /** The selected names of the wheels of the area picker the screen shows. */
    private static List<String> wheels(AddressEditActivity edit) {
        // Idling first lets the picker, which is shown through a fragment transaction, be attached
        // before the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The first DialogFragment found is taken as the picker. If there is none, the test fails.
        for (Fragment f : edit.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                View v = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                return Arrays.asList(((StringWheelView) v.findViewById(R.id.wheel_province)).getSelectString(),
                        ((StringWheelView) v.findViewById(R.id.wheel_city)).getSelectString(),
                        ((StringWheelView) v.findViewById(R.id.wheel_area)).getSelectString());
            }
        }
        throw new AssertionError("no area picker is shown");
    }

    @Test
    public void addressesAreAddedWithTheAreaPickerEditedMadeDefaultAndDeleted() throws Exception {
        signIn();
        String hangzhou = address();
        MainActivity main = start(MainActivity.class, "", null);
        // The shipping-area list held by the application must be loaded before the address screens
        // are opened.
        waitUntil("the shipping areas", () -> BaseApplication.getInstance().getResponsedata2().getList() != null);
        tap(main, R.id.rb_mine);
        tap(main, R.id.btn_address);
        AddressManageActivity manage = opened(main, AddressManageActivity.class);
        View list = manage.findViewById(R.id.rv_addresses);
        // At first only the address made by address() is listed.
        waitUntil("the addresses", () -> rows(list) == 1);

        // Add one as the default: the picker opens on its first province, city and area.
        tap(manage, R.id.tv_right_function);
        AddressEditActivity add = opened(manage, AddressEditActivity.class);
        type(add, R.id.et_receiver, "王五");
        type(add, R.id.et_phone, "13700000002");
        tap(add, R.id.tv_choose_area);
        // With nothing chosen yet, the picker opens on the first entry of each wheel.
        assertEquals(Arrays.asList("北京市", "北京市", "东城区"), wheels(add));
        confirm(add);
        // The area field joins the three names with no separator.
        assertEquals("北京市北京市东城区", text(add, R.id.tv_choose_area));
        type(add, R.id.et_address_detail, "长安街1号");
        ((Switch) add.findViewById(R.id.switch_default_address)).setChecked(true);
        tap(add, R.id.btn_save);
        waitUntil("the address to be saved", add::isFinishing);
        // The added address is the second of the user's addresses. Its area choice is stored in
        // the country field, and the default switch becomes is_default 1.
        JsonObject beijing = mine("addresses").get(1);
        assertEquals("110101", Data.text(beijing.get("country")));
        assertEquals("1", Data.text(beijing.get("is_default")));
        returnResult(manage, add);
        waitUntil("the new address", () -> rows(list) == 2);
        // The default is listed first, and each row joins area and detail with spaces. The added
        // default is row 0, and row 1 shows no default mark.
        assertEquals(Arrays.asList("北京市 北京市 东城区 长安街1号", "浙江省 杭州市 西湖区 文三路1号"), column(list, R.id.tv_address));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_default).getVisibility());

        // Edit the other: the form and the picker open on what it holds; it becomes the default.
        tapRow(list, 1, R.id.btn_edit_address);
        AddressEditActivity edit = opened(manage, AddressEditActivity.class);
        waitUntil("the address in the form", () -> text(edit, R.id.et_receiver).equals("李四"));
        assertEquals(false, ((Switch) edit.findViewById(R.id.switch_default_address)).isChecked());
        tap(edit, R.id.tv_choose_area);
        // The picker opens on the area the address already holds.
        assertEquals(Arrays.asList("浙江省", "杭州市", "西湖区"), wheels(edit));
        confirm(edit);
        type(edit, R.id.et_phone, "13700000003");
        ((Switch) edit.findViewById(R.id.switch_default_address)).setChecked(true);
        tap(edit, R.id.btn_save);
        waitUntil("the address to be saved", edit::isFinishing);
        // The record is read again after the save, and its country stays the code of the unchanged
        // area.
        JsonObject edited = record("addresses", hangzhou);
        assertEquals("13700000003", Data.text(edited.get("phone")));
        assertEquals("330106", Data.text(edited.get("country")));
        assertEquals("1", Data.text(edited.get("is_default")));
        // beijing is the object read before the edit. The check expects the store to have cleared
        // is_default on that same object once the default moved.
        assertEquals("0", Data.text(beijing.get("is_default")));
        returnResult(manage, edit);
        // Row 0 showing the new phone proves the new default is listed first.
        waitUntil("the default first", () -> rowText(list, 0, R.id.tv_phone).equals("13700000003"));

        // Delete the other: a long press, then confirm.
        row(list, 1).performLongClick();
        // confirm accepts the question the long press raised about row 1, the added address.
        confirm(manage);
        waitUntil("the list without it", () -> rows(list) == 1);
        assertEquals(null, record("addresses", Data.text(beijing.get("id"))));
    }

    @Test
    public void anAddressNeedsAReceiverAPhoneAndAnAreaAndIsDeletedFromItsForm() throws Exception {
        signIn();
        // Opened with the add_address action, the form hides its delete link.
        AddressEditActivity add = start(AddressEditActivity.class, "add_address", null);
        assertEquals(View.GONE, add.findViewById(R.id.tv_delete_address).getVisibility());
        // Each save only shows a toast for the first missing field, checked in the order receiver,
        // phone, area, and saves nothing.
        tap(add, R.id.btn_save);
        assertEquals("请填写收货人", lastToast());
        type(add, R.id.et_receiver, "王五");
        tap(add, R.id.btn_save);
        assertEquals("请填写手机号码", lastToast());
        type(add, R.id.et_phone, "13700000002");
        tap(add, R.id.btn_save);
        assertEquals("请选择地区", lastToast());
        assertEquals(0, mine("addresses").size());

        String id = address();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_address_info", id);
        // Opened with the edit_address action and the id under bundle_address_info, the form loads
        // that address and offers delete.
        AddressEditActivity edit = start(AddressEditActivity.class, "edit_address", bundle);
        waitUntil("the address in the form", () -> text(edit, R.id.et_receiver).equals("李四"));
        // Deleting from the form also asks for confirmation, and the form closes once the delete
        // is done.
        tap(edit, R.id.tv_delete_address);
        confirm(edit);
        waitUntil("the address to be deleted", edit::isFinishing);
        assertEquals(null, record("addresses", id));
    }
}
