// Part of the stand-in for RxPermissions (the library is not served here): the headless fragment
// that asks the system and receives the answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

/**
 * Asks for a set of permissions and emits whether all were granted, then completes.
 */
public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    private ReplaySubject<Boolean> result;

    Observable<Boolean> request(String[] permissions) {
        ReplaySubject<Boolean> subject = ReplaySubject.create();
        result = subject;
        requestPermissions(permissions, REQUEST_CODE);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || result == null) {
            return;
        }
        boolean granted = grantResults.length == permissions.length && grantResults.length > 0;
        for (int grantResult : grantResults) {
            granted &= grantResult == PackageManager.PERMISSION_GRANTED;
        }
        ReplaySubject<Boolean> subject = result;
        result = null;
        subject.onNext(granted);
        subject.onComplete();
    }
}
