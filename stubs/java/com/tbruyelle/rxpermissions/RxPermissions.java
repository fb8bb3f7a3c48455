// Stand-in for com.tbruyelle.rxpermissions.RxPermissions (the RxJava 1 build, not served here), written
// from the app's callers: request(String...) -> Observable<Boolean> (true only when every permission is
// granted) and requestEach(String...) -> Observable<Permission> (one answer per permission, in order).
// Permissions already granted answer at once; the others are asked through the activity's own runtime
// permission request: a headless support fragment (RxPermissionsFragment) calls requestPermissions, and
// its onRequestPermissionsResult, reached through the activity's real result callback, emits the answers.
// The activity must be a FragmentActivity; subscribe on the main thread.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

public class RxPermissions {

    static final String FRAGMENT_TAG = "RxPermissionsStandIn";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(new Func1<List<Permission>, Boolean>() {
            @Override
            public Boolean call(List<Permission> answers) {
                for (Permission answer : answers) {
                    if (!answer.granted) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("requestEach needs at least one permission");
        }
        return Observable.defer(new Func0<Observable<Permission>>() {
            @Override
            public Observable<Permission> call() {
                return ask(permissions);
            }
        });
    }

    private Observable<Permission> ask(String[] permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        RxPermissionsFragment fragment = null;
        for (String permission : permissions) {
            if (isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            if (fragment == null) {
                fragment = fragment();
            }
            PublishSubject<Permission> subject = fragment.subjectFor(permission);
            if (subject == null) {
                subject = PublishSubject.create();
                fragment.putSubject(permission, subject);
                toAsk.add(permission);
            }
            answers.add(subject);
        }
        if (!toAsk.isEmpty()) {
            fragment.ask(toAsk.toArray(new String[toAsk.size()]));
        }
        return Observable.concatEager(Observable.from(answers));
    }

    private boolean isGranted(String permission) {
        // Before API 23 every permission in the manifest is granted at install time.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment fragment() {
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }
}
