// Part of the stand-in for RxPermissions (RxJava 1 build, not served here): the headless fragment that
// asks the activity for permissions and turns the real onRequestPermissionsResult callback into
// Permission answers for the waiting subscribers. Written from the app's callers.
package com.tbruyelle.rxpermissions;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import rx.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    private final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    PublishSubject<Permission> subjectFor(String permission) {
        return subjects.get(permission);
    }

    void putSubject(String permission, PublishSubject<Permission> subject) {
        subjects.put(permission, subject);
    }

    void ask(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Permission> subject = subjects.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted,
                    !granted && shouldShowRequestPermissionRationale(permissions[i])));
            subject.onCompleted();
        }
    }
}
