/*
 * Screen that offers an app upgrade, downloads the APK named by the "url" extra through
 * DownloadManager and then launches the package installer. The download's progress and state live
 * in the downloadEntity field, which is looked up by the URL's file name and replaced whenever the
 * registered DownloadWatcher reports a change. initBeforeView maps that state to the right
 * button's label, and onButtonClick maps the same state to an action. initListeners must run
 * before initData because it looks up the buttons that initData wires. The watcher is unregistered
 * in onDestroy.
 */
package com.jl.rabbos.app.upgrade;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.Logger;
import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.utils.ui.DialogUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.BaseActivity;
import com.qw.download.DownloadDBController;
import com.qw.download.DownloadEntity;
import com.qw.download.DownloadFileUtil;
import com.qw.download.DownloadManager;
import com.qw.download.DownloadWatcher;

import java.io.File;

import javax.inject.Inject;

public class UpgradeActivity extends BaseActivity {

	/**
	 * Holds the permission-request subscriptions; it is filled by the injection in initView and
	 * cleared in onDestroy.
	 */
	@Inject
	DisposableManager subscriptions;

	private TextView leftButton;
	private TextView rightButton;
	private TextView titleLabel;
	private TextView contentLabel;
	private ProgressBar progressBar;
	private TextView progressInfoLabel;
	private DownloadEntity downloadEntity;
	/**
	 * Read from the "isFinish" extra; when true the cancel button is hidden.
	 */
	private boolean isFinish;
	private String url;

	// runtime permission requests
	private com.tbruyelle.rxpermissions.RxPermissions rxPermissions;
	// when refuse read storage
	private AlertDialog permissionDialog;

	/**
	 * Each change replaces downloadEntity, refreshes the button label and then updates the
	 * progress views, so the label always follows the newest state.
	 */
	private DownloadWatcher downloadWatcher = new DownloadWatcher() {
		@Override
		protected void onDataChanged(DownloadEntity downloadEntity) {
			UpgradeActivity.this.downloadEntity = downloadEntity;
			initBeforeView();
			setUpdateInfo(downloadEntity);
		}
	};

	@Override
	public void onBackPressed() {
		// back presses are ignored
	}

	@Override
	public void initView() {
		// Sets subscriptions, which every permission click adds to, so this has to run before the
		// buttons can be used.
		ActivityComponentImpl.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);
	}

	@Override
	protected void initParams() {
		isFinish = getIntent().getBooleanExtra("isFinish", false);
		url = getIntent().getStringExtra("url");

		//权限
		rxPermissions = new com.tbruyelle.rxpermissions.RxPermissions(activity);
		// Built once here and shown only when storage permission is denied. Cancel just dismisses
		// it; the second button opens this app's system settings page through a "package:" URI.
		permissionDialog = DialogUtil.createDialogNoShow(activity, getString(R.string.tips), getString(R.string.refuse_read_storage), false, getString(R.string.cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}, getString(R.string.go_set), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				permissionDialog.dismiss();
				Uri uri = Uri.parse("package:" + activity.getPackageName());
				Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
				activity.startActivity(intent);
			}
		});
	}

	@Override
	protected void initListeners() {
		// Registers with the manager returned by getInstance; onDestroy removes the same watcher.
		DownloadManager.getInstance(getApplicationContext()).addObserver(downloadWatcher);

		titleLabel = findViewById(R.id.mAppUpdateTitleLabel);
		contentLabel = findViewById(R.id.mAppUpdateContentLabel);
		progressBar = findViewById(R.id.progressBar);
		progressInfoLabel = findViewById(R.id.mAppUpdateProgressInfoLabel);
		leftButton = findViewById(R.id.mAppUpdateLeftBtn);
		rightButton = findViewById(R.id.mAppUpdateRightBtn);

		hideProgress();

		contentLabel.setText(getString(R.string.find_upgrade_msg));

		// The file name doubles as the download id, so a download started earlier for the same URL
		// is picked up with its stored state and length. A new entity is made only when no record
		// exists.
		downloadEntity = DownloadManager.getInstance(activity).findById(getFileName(url));
		if (downloadEntity == null) {
			downloadEntity = new DownloadEntity(getFileName(url), url);
		}
		initBeforeView();
		if (downloadEntity.state == DownloadEntity.State.idle) {
			hideProgress();
		} else {
			// Multiplying by 100.0 first keeps the division in floating point: 2500 of 10000 bytes
			// gives 25.0, cast to 25 and shown as "25/100".
			int progress = (int) (100.0 * downloadEntity.currentLength / downloadEntity.contentLength);
			progressBar.setProgress(progress);
			progressInfoLabel.setText(progress + "/100");
			showProgress();
		}
		// When isFinish is set and back presses are ignored, no control on this screen closes it
		// without going through the upgrade.
		if (isFinish) {
			leftButton.setVisibility(View.GONE);
		} else {
			leftButton.setText(getString(R.string.cancel));
		}
	}

	/**
	 * Sets only the right button's text. For done with the APK file gone, it deletes the stored
	 * record and swaps in a fresh entity, so the next click acts on a new download instead of a
	 * missing file.
	 */
	private void initBeforeView() {
		switch (downloadEntity.state) {
			case cancelled:
			case idle:
				rightButton.setText(getString(R.string.upgrade));
				break;
			case wait:
				rightButton.setText(getString(R.string.waiting));
				break;
			case connect:
			case ing:
				rightButton.setText(getString(R.string.downing));
				break;
			case done:
				File apkFile = new File(DownloadFileUtil.getDownloadPath(downloadEntity.id));
				if (apkFile.exists()) {
					rightButton.setText(getString(R.string.install));
				} else {
					DownloadDBController.getInstance(getApplicationContext()).delete(downloadEntity);//删除数据库
					downloadEntity = new DownloadEntity(getFileName(url), url);//重新实例化
					rightButton.setText(getString(R.string.upgrade));
				}
				break;
			case error:
				rightButton.setText(getString(R.string.retry));
				break;
			case paused:
				rightButton.setText(getString(R.string.conntiue));
				break;
		}
	}

	/**
	 * Returns the text after the last '/', so "a/b/app.apk" gives "app.apk". With no '/',
	 * lastIndexOf is -1 and the whole string is returned.
	 */
	private String getFileName(String url) {
		return url.substring(url.lastIndexOf("/") + 1);
	}

	@Override
	protected void initData() {
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The fade transition is set after finish() so that it applies to this screen's
				// exit.
				setResult(RESULT_OK);
				UpgradeActivity.this.finish();
				UpgradeActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});

		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Permission is requested on every click, and the subscription is tracked so
				// onDestroy can clear it. The raw Action1 receives an Object, which is cast to the
				// Boolean grant result.
				subscriptions.addSubscriptions(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new rx.functions.Action1() {
					@Override
					public void call(Object object) {
						onPermissionResult((Boolean) object);
					}

					public void onPermissionResult(Boolean granted) {
						if (granted) {
							onButtonClick();
						} else {
							permissionDialog.show();
						}
					}
				}));
			}
		});
	}

	/**
	 * Each state maps to one action. Cancelled and idle show progress and queue the entity; wait,
	 * connect and ing pause; error and paused resume; done installs the stored file.
	 */
	private void onButtonClick() {
		switch (downloadEntity.state) {
			case cancelled:
			case idle:
				showProgress();
				DownloadManager.getInstance(activity).addDownload(downloadEntity);
				break;
			case wait:
			case connect:
			case ing:
				DownloadManager.getInstance(activity).pauseDownload(downloadEntity);
				break;
			case done:
				installApk(DownloadFileUtil.getDownloadPath(downloadEntity.id));
				break;
			case error:
				DownloadManager.getInstance(activity).resumeDownload(downloadEntity);
				break;
			case paused:
				DownloadManager.getInstance(activity).resumeDownload(downloadEntity);
				break;
		}
	}

	private void hideProgress() {
		progressBar.setVisibility(View.GONE);
		progressInfoLabel.setVisibility(View.GONE);
	}

	private void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
		progressInfoLabel.setVisibility(View.VISIBLE);
	}

	/**
	 * Only done and ing change the views. Done forces "100/100" and installs at once, so the
	 * installer opens as soon as the download finishes. It uses the passed entity even if
	 * initBeforeView has just replaced the field.
	 */
	public void setUpdateInfo(DownloadEntity downloadEntity) {
		Logger.e("setUpdateInfo state:" + downloadEntity.state.name());
		switch (downloadEntity.state) {
			case done:
				showProgress();
				progressBar.setProgress(100);
				progressInfoLabel.setText("100/100");
				installApk(DownloadFileUtil.getDownloadPath(downloadEntity.id));
				break;
			case ing:
				showProgress();
				int progress = (int) (100.0 * downloadEntity.currentLength / downloadEntity.contentLength);
				progressBar.setProgress(progress);
				progressInfoLabel.setText(progress + "/100");
				break;
			default:
				break;
		}
	}


	/**
	 * From API 24 on, a file URI handed to another app is rejected, so a content URI is built
	 * through FileProvider; the authority string must match the provider's registration. The read
	 * grant lets the installer open that URI. Because setFlags replaces all flags, each branch
	 * ends with exactly one flag. A missing file shows a toast instead.
	 */
	private void installApk(String apkPath) {
		File file = new File(apkPath);
		if (!file.exists()) {
			ToastUtil.getToastUtil().showShort(getString(R.string.unfind_apk));
			return;
		}
		Intent i = new Intent(Intent.ACTION_VIEW);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			i.setDataAndType(FileProvider.getUriForFile(activity, "com.jl.rabbos.UpgradeFileProvider", file), "application/vnd.android.package-archive");
		} else {
			i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		startActivity(i);
	}

	@Override
	protected void onDestroy() {
		// Clears the tracked subscriptions and removes the watcher before calling super, so later
		// download updates no longer reach this screen's views.
		if (subscriptions != null) subscriptions.clearSubscriptions();
		DownloadManager.getInstance(getApplicationContext()).removeObserver(downloadWatcher);
		super.onDestroy();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_upgrade;
	}

	@Override
	protected Presenter createPresenter() {
		return null;
	}
}
