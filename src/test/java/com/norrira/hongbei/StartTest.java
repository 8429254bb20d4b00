package com.norrira.hongbei;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the manifest's launcher, its countdown, and the main screen with what the backend serves. */
public class StartTest extends AppTest {

    @Test
    public void launcherCountsDownToTheMainScreenWhoseHomeTabShowsTheServedGoods() throws Exception {
        signIn();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        waitUntil("the countdown to end", () -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = follow(splash, MainActivity.class);

        RecyclerView goods = main.findViewById(R.id.rv_goods);
        waitUntil("the home tab's goods", () -> count(goods) > 0);
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 4000);
        TextView first = goods.getChildAt(0).findViewById(R.id.tv_good_name);
        assertTrue(first.getText() + " is a good of the stand-in's catalogue",
                backend.data.find("goods", "name", first.getText().toString()) != null);
    }
}
