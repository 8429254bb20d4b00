package com.norrira.hongbei.orders;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.norrira.hongbei.AppTest;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.Photo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.Data;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the orders area's tests share: rows of lists, the confirm dialogs, the signed-in user's records. */
abstract class OrderScreens extends AppTest {

    /** The row at this position of a list, laid out as a phone shows it. */
    static View row(View list, int position) {
        RecyclerView rows = (RecyclerView) list;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Taps a view of a row (the row itself for View.NO_ID). */
    static void tapRow(View list, int position, int id) {
        View row = row(list, position);
        (id == View.NO_ID ? row : row.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String rowText(View list, int position, int id) {
        return ((TextView) own(row(list, position), id)).getText().toString();
    }

    /** The view with this id that is not inside a list (rows and bars reuse the ids of their lists' rows). */
    static View own(View root, int id) {
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup && !(root instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = own(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of a screen's own view (not one in a list's rows). */
    static String shown(Activity activity, int id) {
        return ((TextView) own(activity.getWindow().getDecorView(), id)).getText().toString();
    }

    /** The number of items a list shows (not counting its empty view or footer). */
    static int rows(View list) {
        List<?> items = ((BaseRecyclerViewAdapter<?>) ((RecyclerView) list).getAdapter()).getList();
        return items == null ? 0 : items.size();
    }

    /** The text of one view in every row. */
    static List<String> column(View list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(list); i++) {
            out.add(rowText(list, i, id));
        }
        return out;
    }

    /** Confirms the dialog the screen shows last (an alert, or a picker with its wheels where they open). */
    static void confirm(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogFragment && ((DialogFragment) fragments.get(i)).getDialog() != null) {
                ((DialogFragment) fragments.get(i)).getDialog().findViewById(R.id.btn_confirm).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no dialog is shown");
    }

    /** The screen this one asked for last (passing by permission requests), or "" when none. */
    static String nextScreen(Activity from) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null && next.getComponent() == null) {
            // a permission request
        }
        return next == null ? "" : next.getComponent().getClassName();
    }

    /** Waits for the screen this one starts (passing by permission requests), and starts it. */
    static <T extends Activity> T opened(Activity from, Class<T> screen) {
        waitUntil(screen.getSimpleName() + " to be started", () -> {
            Intent next;
            while ((next = shadowOf(from).peekNextStartedActivity()) != null && next.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
            }
            return next != null;
        });
        return follow(from, screen);
    }

    static String token() {
        return BaseApplication.getInstance().getUserSp().getString("user_token");
    }

    static String userId() {
        return BaseApplication.getInstance().getUserSp().getString("user_id");
    }

    /** The signed-in user's records of a table. */
    static List<JsonObject> mine(String table) {
        synchronized (backend.data) {
            return backend.data.where(table, o -> userId().equals(Data.text(o.get("app_uid"))));
        }
    }

    static JsonObject record(String table, String id) {
        synchronized (backend.data) {
            return backend.data.find(table, "id", id);
        }
    }

    /** Taps a button of a good's detail once the detail has loaded all its blocks (the last, all goods, joins the buttons). */
    static void tapInDetail(Activity detail, int id) {
        View body = detail.findViewById(R.id.rv_good_detail);
        waitUntil("the detail's blocks", () -> {
            row(body, 0);
            View all = body.findViewById(R.id.rv_all_goods);
            return all != null && rows(all) > 0 && body.findViewById(id) != null;
        });
        body.findViewById(id).performClick();
    }

    /** The list of the tab a paged screen (orders, after-sale, comment centre) shows. */
    static View page(FragmentActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vp_order);
        Fragment shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return shown.getView().findViewById(R.id.rv_order_page);
    }

    /** The user's default address (made the first time), as its id. */
    static String address() throws IOException {
        if (mine("addresses").isEmpty()) {
            post("api.php/user/saveshippingaddress", token(), "name", "李四", "phone", "13900000001", "province", "330000",
                    "city", "330100", "country", "330106", "address", "文三路1号", "is_default", "1");
        }
        return Data.text(mine("addresses").get(0).get("id"));
    }

    /** An order placed through the stand-in, then moved on by the shop to a status (2 paid, 3 shipped, 4 received...). */
    static String order(int status, String content) throws IOException {
        String id = Data.text(post("api.php/order/createorderflow", token(), "content", content, "address_id", address(),
                "is_cart", "0").getAsJsonObject("data").get("id"));
        synchronized (backend.data) {
            JsonObject order = backend.data.find("orders", "id", id);
            order.addProperty("status", status);
            if (status > 1 && status != 5) {
                order.addProperty("pay_at_text", "2024-06-01 10:00:00");
            }
            if (status > 2 && status != 5) {
                order.addProperty("send_at_text", "2024-06-02 10:00:00");
                order.addProperty("courier_number", "SF" + id);
                JsonObject step = new JsonObject();
                step.addProperty("AcceptStation", "【杭州市】快件正在派送中");
                step.addProperty("AcceptTime", "2024-06-03 09:10:00");
                order.getAsJsonArray("express_info").add(step);
            }
        }
        return id;
    }

    /** Taps the add-picture cell of a picture list and plays the photo picker's reply with a new picture file. */
    static void addPicture(Activity activity, int listId, String name) throws IOException {
        View pictures = activity.findViewById(listId);
        tapRow(pictures, count(pictures) - 1, View.NO_ID);
        ShadowActivity.IntentForResult asked;
        while ((asked = shadowOf(activity).getNextStartedActivityForResult()) != null && asked.intent.getComponent() == null) {
            // a permission request
        }
        assertNotNull("the photo picker", asked);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("bundle_photo", new Photo(file.getPath())));
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    static void returnResult(Activity from, Activity finished) {
        ShadowActivity.IntentForResult asked;
        while ((asked = shadowOf(from).getNextStartedActivityForResult()) != null
                && (asked.intent.getComponent() == null || !asked.intent.getComponent().getClassName().equals(finished.getClass().getName()))) {
            // a permission request or another screen
        }
        assertNotNull("a request for a result of " + finished.getClass().getSimpleName(), asked);
        shadowOf(from).receiveResult(asked.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
