/*
 * Asks for runtime permissions through RxPermissions and turns each outcome into a callback, a
 * toast, or a dialog leading to the app's settings page. requestPermissions and
 * requestPermissionsWithTip both funnel into requestPermissionsWithCallbacks, which subscribes to
 * requestEach and handles one Permission per name. requestPermissionsWithResult subscribes to
 * request instead and gets one combined Boolean. The isRequesting flag is shared by every request
 * made on one helper; it lets only the first outcome of a stream fire callbacks and is cleared
 * when a stream completes.
 */
package com.jl.rabbos.common.structure;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.jl.rabbos.Logger;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.execption.ApiException;
import com.jl.rabbos.common.execption.handle.ExceptionHandle;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Requests go through the RxPermissions instance given to setRxPermissions. Until it is set, every request
 * method returns null and asks nothing.
 */
public class PermissionHelper {

    private RxPermissions rxPermissions;
    private Activity activity;
    private ToastUtil toastUtil;
    private ResourcesUtil resourcesUtil;
    /**
     * Set to true after the first handled outcome and back to false on completion; while it is
     * true, handlePermission ignores further outcomes. Example: asking for two permissions at once
     * acts on whichever result arrives first, and the second produces no callback, toast or
     * dialog.
     */
    private boolean isRequesting;


    /**
     * The Activity is kept to build the settings dialog and to start the settings screen.
     */
    @Inject
    public PermissionHelper(Activity activity, ToastUtil toastUtil, ResourcesUtil resourcesUtil) {
        this.activity = activity;
        this.toastUtil = toastUtil;
        this.resourcesUtil = resourcesUtil;
    }

    public Subscription requestPermissions(Action1<Permission> onNext,
                                String... permission) {
        // An empty remark leaves a gap in the toast and dialog text where the permission name
        // would go.
        return requestPermissionsWithTip(onNext, "", permission);
    }

    public Subscription requestPermissionsWithCallbacks(Action1<Permission> onNext,
                                             Action1<Permission> onDenied, String permissionRemark, String... permission) {
        if (rxPermissions == null) {
            return null;
        }
        // The returned Subscription can be unsubscribed to stop handling results, for example when
        // the Activity closes.
        return rxPermissions.requestEach(permission)
                .subscribe(new Action1<Permission>() {

                    @Override
                    public void call(Permission permission) {
                        handlePermission(permission);
                    }

                    public void handlePermission(Permission permission) {
                        // Three outcomes: granted calls onNext; rationale without granted calls onDenied, then
                        // toasts; neither set shows the settings dialog, then calls onDenied.
                        if (permission.shouldShowRequestPermissionRationale || permission.granted) {
                            if (!permission.granted) {
                                // 用户拒绝了该权限，但没有选中『不再询问』
                                if (!isRequesting) {
                                    if (onDenied != null) {
                                        onDenied.call(permission);
                                    }
                                    toastUtil.showShort("请允许 " + resourcesUtil.getString(R.string.app_name) + " 使用" + permissionRemark + "权限,否则 " + resourcesUtil.getString(R.string.app_name) + " 不能正常运行。");
                                    isRequesting = true;
                                }
                            } else {
                                // onNext must be non-null: a granted result calls it without a
                                // check, unlike onDenied.
                                if (!isRequesting) {
                                    // 用户同意授权
                                    onNext.call(permission);
                                    isRequesting = true;
                                }
                            }
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            if (!isRequesting) {
                                // The dialog is shown before onDenied runs, so onDenied cannot
                                // prevent it.
                                showSettingsDialog(permissionRemark);
                                if (onDenied != null) {
                                    onDenied.call(permission);
                                }
                                isRequesting = true;
                            }
                        }
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        throwable.printStackTrace();
                        // The error goes through ExceptionHandle only to get a user-facing message
                        // for the toast.
                        ApiException apiException = ExceptionHandle.handle(throwable);
                        Logger.error("开启权限出现异常");
                        toastUtil.showShort("开启权限时出现异常:" + apiException.getMessage());
                    }
                }, new Action0() {

                    @Override
                    public void call() {
                        // Runs only on completion. A stream that ends with an error skips this, so
                        // the flag keeps its value.
                        isRequesting = false;
                    }
                });
    }

    /**
     * Hands back the raw stream so the caller handles each Permission itself; no toast, dialog or
     * isRequesting update happens.
     */
    public Observable<Permission> requestPermissionsObservable(
            String... permission) {
        if (rxPermissions == null) {
            return null;
        }
        return rxPermissions.requestEach(permission);
    }

    public Subscription requestPermissionsWithTip(Action1<Permission> onNext,
                                       String permissionRemark, String... permission) {
        return requestPermissionsWithCallbacks(onNext, null, permissionRemark, permission);
    }

    public Subscription requestPermissionsWithResult(Action1<Boolean> onResult,
                                          String permissionRemark, String... permission) {
        if (rxPermissions == null) {
            return null;
        }
        // request combines all names into one Boolean that is true only when every permission is
        // granted.
        return rxPermissions.request(permission)
                .subscribe(new Action1<Boolean>() {

                    @Override
                    public void call(Boolean permission) {
                        handleResult(permission);
                    }

                    public void handleResult(Boolean permission) {
                        // This path ignores isRequesting, yet its completion action below still
                        // clears the flag for other requests on this helper.
                        if (permission) {
                            onResult.call(permission);
                        } else {
                            toastUtil.showShort("请允许 " + resourcesUtil.getString(R.string.app_name) + " 使用" + permissionRemark + "权限,否则 " + resourcesUtil.getString(R.string.app_name) + " 不能正常运行。");
                        }
                    }

                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        throwable.printStackTrace();
                        Logger.error("开启权限出现异常");
                        toastUtil.showShort("开启权限出现异常");
                    }
                }, new Action0() {

                    @Override
                    public void call() {
                        isRequesting = false;
                    }
                });
    }

    /**
     * Must run before the request methods can ask for anything; replacing it affects only requests
     * made afterwards.
     */
    public void setRxPermissions(RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
    }

    /**
     * 启动应用的设置
     */
    private void showSettingsDialog(String permissionRemark) {
       // Not cancelable by back or outside touch, so the user must pick a button; the negative
       // button just closes the dialog.
       new AlertDialog.Builder(activity).setTitle("提示")
               .setCancelable(false)
               .setMessage("你已拒绝使用" + permissionRemark + "权限，是否前往权限管理中心？")
               .setNegativeButton("取消",null)
               .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       // A package: URI names this app, so ACTION_APPLICATION_DETAILS_SETTINGS
                       // opens the app's own details page, where its permissions can be changed.
                       Uri packageURI = Uri.parse("package:" + activity.getPackageName());
                       Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                       activity.startActivity(intent);
                   }
               }).show();
    }
}
