/*
 * Drives the app from its launcher screen through log-in to each tab of the main screen, printing
 * every visible text and saving a 1080×1920 PNG at each step. Each later screen is taken with
 * AppTest.follow once waitUntil sees the one before start it, and show lays out, walks and draws
 * the window's decor view.
 */
package com.norrira.hongbei;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrira.hongbei.ui.activity.LoginActivity;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the program under Robolectric, its host here, against the backend stand-in already running at the
 * setting's address (README: "Run the program"): the launcher activity, its countdown, the log-in of the demo
 * user, and the main screen's four tabs. Prints what each screen shows and saves its picture in target/screens/.
 * Not one of the tests (its name keeps it out of `mvn test`): `mvn -q test -Dtest=LaunchApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws IOException {
        // Passes the manifest's launch intent so SplashActivity starts the way the launcher would
        // start it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        show("1-splash", splash);
        // peekNextStartedActivity leaves the started intent queued rather than consuming it, so
        // the next step can still take it.
        AppTest.waitUntil("the countdown", () -> shadowOf(splash).peekNextStartedActivity() != null);

        // The countdown ends on the log-in screen here; the demo user's phone and password are
        // typed before the picture so they appear in it.
        LoginActivity login = AppTest.follow(splash, LoginActivity.class);
        AppTest.type(login, R.id.et_phone, "13800000000");
        AppTest.type(login, R.id.et_password, "123456");
        show("2-login", login);
        AppTest.tap(login, R.id.btn_login);
        AppTest.waitUntil("the log-in", () -> shadowOf(login).peekNextStartedActivity() != null);

        MainActivity main = AppTest.follow(login, MainActivity.class);
        // Tab buttons in screen order; the index names each picture, e.g. the classify tab is
        // saved as 3-main-tab1.
        int[] tabs = {R.id.rb_home, R.id.rb_classify, R.id.rb_trolley, R.id.rb_mine};
        for (int i = 0; i < tabs.length; i++) {
            AppTest.tap(main, tabs[i]);
            // waitUntil acts as a fixed three-second pause here, because its condition turns true
            // only once the clock passes until; this gives the tab's requests time to be answered
            // before the picture.
            long until = System.currentTimeMillis() + 3000;
            AppTest.waitUntil("the tab's replies", () -> System.currentTimeMillis() > until);
            show("3-main-tab" + i, main);
        }
    }

    private static void show(String name, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out at exactly 1080×1920 so every view has a size before the text walk
        // and the drawing; the bitmap has the same size, so the drawing fills it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        // Prints one line per screen, e.g. "== 2-login (LoginActivity): | ..." followed by each
        // collected text.
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "):" + texts);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The path is relative to the working directory; an existing directory is kept as it is.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first walk in child order that appends " | " and the text of each non-empty TextView,
     * e.g. visible "A" then "B" give " | A | B". A view that is not VISIBLE is skipped together
     * with its whole subtree. Buttons and edit fields are TextViews, so their labels and typed
     * text are included.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
