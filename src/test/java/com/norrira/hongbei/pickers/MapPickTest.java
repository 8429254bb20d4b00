/*
 * Checks that the map picker returns the point under the map's centre to the store form, and that
 * the form moves its own map and presenter there. The test opens the picker from the form and
 * drags the map with raw touch events while advancing the main looper. It then reads the camera
 * target and confirms. Last, it hands the picker's result intent back to the form by hand through
 * Robolectric's receiveResult.
 */
package com.norrira.hongbei.pickers;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.norrira.hongbei.R;
import com.norrira.hongbei.bean.Amap;
import com.norrira.hongbei.ui.activity.AmapActivity;
import com.norrira.hongbei.ui.activity.StoreApplyActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The point picked on AMap's map (the real SDK: its tiles, location and address lookups need AMap's servers and
 * fail here, so the map stays where it starts until the user drags it).
 */
public class MapPickTest extends PickerScreens {

    @Test
    public void thePointUnderTheMapsCentreAfterADragReachesTheStoreForm() throws Exception {
        signIn();
        StoreApplyActivity apply = start(StoreApplyActivity.class, "", null);
        tap(apply, R.id.tv_ditu);
        AmapActivity picker = follow(apply, AmapActivity.class);
        assertEquals("获取定位", text(picker, R.id.tv_name_title));
        assertEquals("确定", text(picker, R.id.tv_right_function));
        MapView map = laidOut(picker.getWindow().getDecorView()).findViewById(R.id.mapview);
        // A second of idle time lets the map settle on its starting camera before that camera is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LatLng before = map.getMap().getCameraPosition().target;

        // The user drags the map up and to the left.
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 800, 0));
        // Ten moves, 16 ms apart, each 30 px further left and 20 px further up from the touch-down
        // at (500, 800), so the finger ends at (200, 600) and lifts there at 200 ms.
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            map.dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * i, MotionEvent.ACTION_MOVE, 500 - 30 * i, 800 - 20 * i, 0));
        }
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 200, 600, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LatLng centre = map.getMap().getCameraPosition().target;
        // The centre must move by more than 1e-4 degrees of longitude, or the drag did not reach
        // the map.
        assertNotEquals(before.longitude, centre.longitude, 1e-4);

        tap(picker, R.id.tv_right_function);
        assertTrue(picker.isFinishing());
        // The point comes back as an Amap under the extra "latitude" and holds both coordinates.
        Amap point = shadowOf(picker).getResultIntent().getParcelableExtra("latitude");
        assertEquals(centre.longitude, point.getLongitude(), 1e-6);
        assertEquals(centre.latitude, point.getLatitude(), 1e-6);

        // The result is delivered to the form by hand, with the picker's own intent as the
        // request, because Robolectric does not route activity results between activities on its
        // own.
        shadowOf(apply).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        LatLng preview = ((MapView) apply.findViewById(R.id.mapview)).getMap().getCameraPosition().target;
        assertEquals(centre.longitude, preview.longitude, 1e-6);
        assertEquals(centre.latitude, preview.latitude, 1e-6);
        assertEquals(centre.longitude, apply.getPresenter().getLongitude(), 1e-6);
        assertEquals(centre.latitude, apply.getPresenter().getLatitude(), 1e-6);
    }
}
