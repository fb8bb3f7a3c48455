/*
 * Runs the launch advert screen. After injection, initParams attaches the presenter and asks it
 * for an advert sized to the screen shape, and showAdvert loads the returned picture into mIvOpen.
 * onStart requests two permissions, and the first answer starts a 3-second timer. When it fires,
 * initBeforeView opens the main screen, or the SplashActivity guide if the stored version differs
 * from the installed one, and then finishes. Every subscription goes into rxDisposable and is
 * cleared in onDestroy.
 */
package com.jl.rabbos.app.splash;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.common.data.AppStatusManager;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.SystemUitl;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.common.data.utils.ui.DialogUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.BaseActivity;
import com.jl.rabbos.models.remote.home.BigAdver;
import com.jl.rabbos.utils.CommonUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

/**
 * @Desc 欢迎页广告页
 */
public class WelcomeActivity extends BaseActivity implements WelcomeContract.View {

    /**
     * These three fields are null until initView runs the component's inject, so initParams and
     * initListeners depend on initView having run before them.
     */
    @Inject
    SpUtil spUtil;
    @Inject
    DisposableManager rxDisposable;
    @Inject
    WelcomePresenter welcomePresenter;

    private com.tbruyelle.rxpermissions.RxPermissions rxPermissions;
    @BindView(R.id.iv_open)
    ImageView mIvOpen;

    /**
     * True when the VERSION preference, which SplashActivity writes, does not equal the current
     * version name.
     */
    private boolean versionChanged;
    /**
     * Guards scheduleNextScreen, so repeated permission answers schedule at most one timer.
     */
    private boolean nextScheduled;
    private AlertDialog permissionDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void preInit() {
        super.preInit();
        AppStatusManager.getInstance().setAppStatus(2);
    }

    @Override
    protected void initParams() {
        welcomePresenter.attachView(this);

        // 按屏幕宽高比选择广告图尺寸
        String width  = "", height = "";
        // A 1440x2960 screen gives a ratio of at least 2 and takes the 1440x2960 advert. A
        // 1080x1920 screen falls below 2 and takes 1080x1920.
        if (CommonUtils.getScreenHeight(activity) / CommonUtils.getScreenWidth(activity) >= 2f) {
            width = "1440";
            height = "2960";
        } else {
            width = "1080";
            height = "1920";
        }

        // The result arrives through showAdvert. attachView above must come first, because the
        // presenter builds its subscriber with the view it holds at this moment.
        welcomePresenter.requestAdvert(width, height);

        // A log left by an earlier run is sent with the stored user's e-mail ("" when none).
        if (!TextUtils.isEmpty(com.jl.rabbos.Logger.getZipPath())) {
            startService(new Intent(this, com.jl.rabbos.common.data.utils.upload.UploadService.class)
                    .putExtra("url", getString(R.string.log_upload_url)).putExtra("phone", spUtil.getString("nick_name", "")));
        }
    }

    @Override
    protected void initListeners() {
        rxPermissions = new com.tbruyelle.rxpermissions.RxPermissions(this);
        // Compared with TextUtils.equals, so a null stored value counts as a change against a
        // non-null version name.
        versionChanged = !TextUtils.equals(spUtil.getString("VERSION"), SystemUitl
                .getVersionName(this));


        // The cancel button finishes the activity. The other button opens the system details page
        // for this package, where the user can grant storage access.
        permissionDialog = DialogUtil.createDialogNoShow(activity, getString(R.string.tips),
                getString(R.string.refuse_read_storage),
                false, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                },  getString(R.string.go_set), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        permissionDialog.dismiss();
                        Uri packageURI = Uri.parse("package:" + activity.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                packageURI);
                        activity.startActivity(intent);
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        DaggerSplashComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    /**
     * Reached only from the timer in scheduleNextScreen. It finishes this activity after starting
     * the next one, so Back does not return to the advert.
     */
    private void initBeforeView() {
        if(!versionChanged){
            Navigator.openMainClearTop(activity);
        }else {
            Navigator.openSplash(activity);
        }
        finish();
    }

    // 3秒后跳转至下一个界面
    private void scheduleNextScreen() {
        // The timer emits once after 3000 ms. Keeping its subscription in rxDisposable lets
        // onDestroy clear it.
        rxDisposable.addSubscriptions(Observable.timer(3000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1<Long>() {
                    @Override
                    public void call(Long ignored) {
                        initBeforeView();
                    }
                }));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart, so each return to the foreground asks again; the 3-second
        // jump is scheduled once, whatever the answer.
        rxDisposable.addSubscriptions(rxPermissions.request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new rx.functions.Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (!nextScheduled) {
                            nextScheduled = true;
                            scheduleNextScreen();
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before initView has injected the manager.
        if (rxDisposable != null) rxDisposable.clearSubscriptions();
        super.onDestroy();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void showAdvert(BigAdver advert) {
        // advert must be non-null, or getPicLink throws NullPointerException here.
        GlideUtil.loadNoDefault(activity, advert.getPicLink(), mIvOpen);
    }
}
