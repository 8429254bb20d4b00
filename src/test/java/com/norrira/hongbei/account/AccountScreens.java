package com.norrira.hongbei.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.norrira.hongbei.AppTest;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.ui.activity.MainActivity;

import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/** What the account tests share: the toast a tap brings, results handed back, dialogs, the stand-in's users. */
abstract class AccountScreens extends AppTest {

    /** Taps the view and returns the first toast shown after it, waiting for a reply if the tap sent a request. */
    static String toastOf(Activity activity, int id) {
        ShadowToast.reset();
        tap(activity, id);
        waitUntil("a toast", () -> lastToast() != null);
        return lastToast();
    }

    /** Hands the finished screen's result to the screen that started it, as the system does. */
    static void giveBack(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps a button of the dialog the screen shows (its tag is the dialog's class name, as DialogUtil gives it). */
    static void tapInDialog(Activity activity, Class<? extends DialogFragment> dialog, int id) {
        DialogFragment shown = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(dialog.getSimpleName());
        shown.requireView().findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The stand-in's record of the user with this phone. */
    static JsonObject user(String phone) {
        synchronized (backend.data) {
            return backend.data.find("users", "phone", phone);
        }
    }

    static String sp(String key) {
        return BaseApplication.getInstance().getUserSp().getString(key);
    }

    /** The main screen on its "mine" tab, once the user's info has loaded. */
    static MainActivity mineTab() {
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.rb_mine);
        waitUntil("the mine tab's user info", () -> !text(main, R.id.tv_nick_name).isEmpty()
                && !((SwipeRefreshLayout) mine(main).findViewById(R.id.refresh_layout)).isRefreshing());
        return main;
    }

    /** The mine tab's view (the home tab has views of the same ids). */
    static View mine(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("3").requireView();
    }

    static void tapMine(MainActivity main, int id) {
        mine(main).findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A picture on the device, as the photo chooser hands it back ("bundle_photo"). */
    static Intent pickedPhoto() throws IOException {
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
        return new Intent().putExtra("bundle_photo", new com.norrira.hongbei.bean.Photo(file.getPath()));
    }
}
