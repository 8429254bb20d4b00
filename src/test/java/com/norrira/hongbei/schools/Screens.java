package com.norrira.hongbei.schools;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.dialog.LoadingDialogFragment;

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

/** What the area's tests do on screens: rows of lists, the pickers' dialogs, the photo and video pickers' replies. */
final class Screens {

    private Screens() {
    }

    /** The row at this position of a list, laid out as the screen shows it. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " of the list", holder);
        return holder.itemView;
    }

    static void tapRow(Activity activity, int listId, int position) {
        row(activity, listId, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls a list to its end, as a user does to load more. */
    static void scrollToEnd(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.scrollBy(0, 1000000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result a finished screen set back to the screen that asked for it. */
    static void returnResult(Activity to, Activity finished) {
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text each row of a list shows in one of its views. */
    static List<String> column(Activity activity, int listId, int textId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> texts = new ArrayList<>();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            TextView text = row(activity, listId, i).findViewById(textId);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Confirms the picker dialog the screen shows last (its wheels left where they open). */
    static void confirmDialog(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogFragment && ((DialogFragment) fragments.get(i)).getDialog() != null
                    && ((DialogFragment) fragments.get(i)).getDialog().findViewById(R.id.btn_confirm) != null) {
                ((DialogFragment) fragments.get(i)).getDialog().findViewById(R.id.btn_confirm).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no picker dialog is shown");
    }

    /** Adds settled records to a table of the backend stand-in (names prefix1..prefixN, the last newest); returns them. */
    static List<JsonObject> addSettled(Data data, String table, String prefix, int n) {
        List<JsonObject> added = new ArrayList<>();
        synchronized (data) {
            for (int i = 1; i <= n; i++) {
                JsonObject record = new JsonObject();
                record.addProperty("name", prefix + i);
                record.addProperty("sort_id", "1");
                record.addProperty("status", "5");
                record.addProperty("create_at", String.format("2099-01-%02d 09:00:00", i));
                added.add(data.insert(table, record));
            }
        }
        return added;
    }

    static void remove(Data data, String table, List<JsonObject> records) {
        synchronized (data) {
            records.forEach(record -> data.remove(table, record));
        }
    }

    /** Whether the screen shows no loading dialog: the replies it waits for have come. */
    static boolean answered(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoadingDialogFragment) {
                return false;
            }
        }
        return true;
    }

    /** Taps a slot that asks a picker for a result, and plays the picker's reply: this Parcelable under this key. */
    static void pick(Activity activity, int slotId, String key, Parcelable picked) {
        activity.findViewById(slotId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("a picker asked for by the slot", asked);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(key, picked));
    }

    /** A picture file as the photo picker hands it on. */
    static File picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The text a view of a row shows. */
    static String shown(View row, int textId) {
        return ((TextView) row.findViewById(textId)).getText().toString();
    }

}
