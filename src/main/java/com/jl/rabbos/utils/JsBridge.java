/*
 * Exposes Java methods to the page's JavaScript through @JavascriptInterface, so each one is
 * called from the WebView's bridge thread rather than the main thread. Most of them post a
 * Runnable to a Handler bound to the main looper, and that Runnable does one or more of three
 * things: it opens another web page through Navigator, it posts an event on RxBus, or it finishes
 * the hosting Activity with a result intent whose "goHome" extra tells the caller where to land.
 * Every callback works through the shared context, which is cast to Activity and sometimes to
 * MainActivity, CommonWebActitivity or BaseActivity, so the bridge must be built with an Activity.
 * Alipay payment makes a round trip: the blocking pay call runs on a new Thread, its result map
 * returns as a Message to the same Handler, and handleMessage turns it into either an RxBus event
 * or a toast.
 */
package com.jl.rabbos.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alipay.sdk.app.PayTask;
import com.jl.rabbos.Logger;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.account.CommonWebActitivity;
import com.jl.rabbos.common.data.utils.ui.DialogUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.ui.activity.BaseActivity;
import com.jl.rabbos.models.remote.PayResult;
import com.jl.rabbos.models.remote.WebTitle;
import com.just.agentweb.AgentWeb;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Map;

public class JsBridge {
    /**
     * Message.what tag for the Alipay result; it is the only value handleMessage acts on, and
     * alipayment_app sets it on the message it sends.
     */
    static final int PAY_RESULT_WHAT = 1;
    /**
     * The hosting screen. Callbacks cast it to Activity without checking in many places, so a
     * non-Activity Context would throw ClassCastException inside the posted Runnable.
     */
    private Context context;

    /**
     * agentWeb and context are both stored here; the handler field is initialised before this body
     * runs, so it is ready by the time JavaScript can call in.
     */
    public JsBridge(AgentWeb agentWeb, Context context) {
        this.agentWeb = agentWeb;
        this.context = context;
    }

    @JavascriptInterface
    public void storage(final String url,final String title) {
        // JavaScript calls arrive off the main thread, so the Activity start is posted to the
        // main-looper handler; url and title are final so the Runnable can capture them.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Starts the page for a result with REQUEST_CODE_GO_HOME, passing title before
                // url; the same call is repeated by the other url/title callbacks that use
                // openCommonWeb.
                Navigator.openCommonWeb((Activity) context, title,url,false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }

    /**
     * Behaves exactly like storage; only the JavaScript method name differs, and the same holds
     * for the other url/title callbacks below that call openCommonWeb with REQUEST_CODE_GO_HOME.
     */
    @JavascriptInterface
    public void waitPayment(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWeb((Activity) context,title,url,false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }

    @JavascriptInterface
    public void purchasing(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWeb((Activity) context,title,url,false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }

    @JavascriptInterface
    public void packageOrder(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWeb((Activity) context,title,url,false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }

    @JavascriptInterface
    public void packageDelivery(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWeb((Activity) context,title,url,false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }

    @JavascriptInterface
    public void packageHarvested(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWeb((Activity) context,title,url,false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }

    @JavascriptInterface
    public void packageProblem(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWeb((Activity) context,title,url,false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }

    @JavascriptInterface
    public void fillInvoice(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Uses openCommonWebNoResult, which takes no request code, whereas storage and the
                // callbacks like it pass REQUEST_CODE_GO_HOME.
                Navigator.openCommonWebNoResult((Activity) context,title,url,false);
            }
        });
    }

    @JavascriptInterface
    public void customerDelivered(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWebNoResult((Activity) context,title,url,false);
            }
        });
    }


    @JavascriptInterface
    public void inStorage(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWeb((Activity) context,title,url,false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }

    @JavascriptInterface
    public void packaged(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWebNoResult((Activity) context,title,url,false);
            }
        });
    }

    @JavascriptInterface
    public void collection(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWeb((Activity) context,  title,url, false, MainActivity.REQUEST_CODE_GO_HOME);

            }
        });
    }

    @JavascriptInterface
    public void helping(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWebNoResult((Activity) context,title,url,false);
            }
        });
    }

    @JavascriptInterface
    public void financial(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWebNoResult((Activity) context,title,url,false);
            }
        });
    }

    @JavascriptInterface
    public void service(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWebNoResult((Activity) context,title,url,false);
            }
        });
    }


    @JavascriptInterface
    public void info(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Passes request code 20 instead of REQUEST_CODE_GO_HOME, so the starting screen
                // can tell a result from this page apart from the others.
                Navigator.openCommonWeb((Activity) context,title,url,false,20);
            }
        });
    }

    @JavascriptInterface
    public void coupons(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWebNoResult((Activity) context,title,url,false);
            }
        });
    }

    @JavascriptInterface
    public void freight(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWebNoResult((Activity) context,title,url,false);
            }
        });
    }

    @JavascriptInterface
    public void sendingLimit(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWebNoResult((Activity) context,title,url,false);
            }
        });
    }

    @JavascriptInterface
    public void allOrders(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWeb((Activity) context,title,url,false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }

    @JavascriptInterface
    public void allPackage(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWebNoResult((Activity) context,title,url,false);
            }
        });
    }

    @JavascriptInterface
    public void allTransfer(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWebNoResult((Activity) context,title,url,false);
            }
        });
    }


    @JavascriptInterface
    public void userPay(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWeb((Activity) context,title,url,false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }

    @JavascriptInterface
    public void linkUrl(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWeb((Activity) context,title,url,false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }

    @JavascriptInterface
    public void problemOrders(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWeb((Activity) context,title,url,false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }


    @JavascriptInterface
    public void logout() {
        // The Umeng sign-off runs at once on the bridge thread; only the "login_out" event is
        // posted to the main thread, so subscribers receive it after the sign-off call.
        MobclickAgent.onProfileSignOff();
        handler.post(new Runnable() {
            @Override
            public void run() {
                RxBus.getInstance().post("login_out");
            }
        });
    }


    /**
     * Takes only a URL; the page title comes from R.string.my_order.
     */
    @JavascriptInterface
    public void checkOrder(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                //刷新账户页面
                RxBus.getInstance().post("accountCheckSuccessCartReload");
                // Posts the reload event before opening the orders page, so subscribers refresh
                // while the new page starts.
                Navigator.openCommonWebNoResult((Activity) context,context.getString(R.string.my_order),url,false);
            }
        });
    }

    /**
     * The int argument is not read. The two instanceof checks are independent: a MainActivity
     * switches to tab 0, a CommonWebActitivity finishes with RESULT_OK and goHome=1, and any other
     * host gets only the reload event.
     */
    @JavascriptInterface
    public void goIndex(int i) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                RxBus.getInstance().post("accountCheckSuccessCartReload");
                if (context instanceof MainActivity) {
                    ((MainActivity) context).mTabLayout.setCurrentTab(0);
                }
                if (context instanceof CommonWebActitivity) {
                    Intent intent = new Intent();
                    ((CommonWebActitivity) context).setResult(Activity.RESULT_OK,intent);
                    intent.putExtra("goHome",1);
                    ((CommonWebActitivity) context).finish();
                }
            }
        });
    }

    @JavascriptInterface
    public void baseInfo(final String url,final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWebNoResult((Activity) context,title,url,false);
            }
        });
    }



    /**
     * Both string arguments are ignored; it always opens the checked address list.
     */
    @JavascriptInterface
    public void myAddress(String cate,String type) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Navigator.openAddressListChecked((Context) context);
                }
            });
    }

    /**
     * Both arguments are ignored, and the host must be a BaseActivity for the login check.
     */
    @JavascriptInterface
    public void shoppingCart(String cate,String type) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Signed out opens mobile-number input with arguments 79 and 0 and leaves this
                // page open; signed in posts the cart reload event and finishes with RESULT_OK and
                // an empty intent.
                if (!((BaseActivity)context).isLoggedIn()) {
                    Navigator.openMobileInput((Activity) context,79,0);
                } else {
                    RxBus.getInstance().post("accountCheckSuccessCartReload");
                    ((Activity) context).setResult(Activity.RESULT_OK,new Intent());
                    ((Activity) context).finish();
                }

            }
        });
    }

    /**
     * The int argument is not read. Outside MainActivity it calls goHome, which posts a second
     * Runnable, so the finish happens one main-loop turn later than this Runnable.
     */
    @JavascriptInterface
    public void goIndexHome(int i) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (context instanceof MainActivity) {
                    ((MainActivity)context).mTabLayout.setCurrentTab(0);
                } else {
                    goHome();
                }
            }
        });
    }

    /**
     * Opens the URL for a result, titled with R.string.good_detail.
     */
    @JavascriptInterface
    public void cartName(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWeb((Activity) context, context.getString(R.string.good_detail), url, false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }


    /**
     * Titled with R.string.good_detail like cartName, but the URL is rewritten before the page
     * opens.
     */
    @JavascriptInterface
    public void productDetail(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String u;
                // String.replace removes every occurrence of the R.string.ip_host text, so a URL
                // of ip_host followed by "/item/5" opens as "/item/5"; a URL without that text
                // passes through unchanged.
                if (url.contains(context.getString(R.string.ip_host))) {
                    u = url.replace(context.getString(R.string.ip_host),"");
                } else {
                    u = url;
                }
                Navigator.openCommonWeb((Activity) context, context.getString(R.string.good_detail), u, false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }

    /**
     * The argument is ignored; the host finishes unconditionally with RESULT_OK and an empty
     * intent after the reload event.
     */
    @JavascriptInterface
    public void goCartAnd(String cate) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                //刷新账户页面
                RxBus.getInstance().post("accountCheckSuccessCartReload");
                ((Activity) context).setResult(Activity.RESULT_OK,new Intent());
                ((Activity) context).finish();
            }
        });
    }

    /**
     * Also callable from JavaScript, and goIndexHome reuses it; the host finishes with RESULT_OK.
     */
    @JavascriptInterface
    public void goHome() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                // goHome=1 is the value the home-bound callbacks send back, while the
                // account-bound ones send 3.
                intent.putExtra("goHome",1);
                ((Activity) context).setResult(Activity.RESULT_OK,intent);
                ((Activity) context).finish();
            }
        });
    }

    /**
     * The account event is posted for every host. A CommonWebActitivity finishes with goHome=3,
     * and a MainActivity switches to tab 3.
     */
    @JavascriptInterface
    public void pay_to_account(String cate) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                //刷新账户页面
                RxBus.getInstance().post("accountCheckSuccessAccount");
                if (context instanceof CommonWebActitivity) {
                    Intent intent = new Intent();
                    intent.putExtra("goHome",3);
                    ((Activity) context).setResult(Activity.RESULT_OK,intent);
                    ((Activity) context).finish();
                }
                if (context instanceof MainActivity) {
                    ((MainActivity) context).mTabLayout.setCurrentTab(3);
                }

            }
        });
    }

    /**
     * Unlike pay_to_index_center, the cart reload event is posted only when the host is a
     * CommonWebActitivity. A MainActivity just switches to tab 0.
     */
    @JavascriptInterface
    public void pay_to_index(String cate) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                //刷新账户页面
                if (context instanceof CommonWebActitivity) {
                    RxBus.getInstance().post("accountCheckSuccessCartReload");
                    Intent intent = new Intent();
                    intent.putExtra("goHome",1);
                    ((Activity) context).setResult(Activity.RESULT_OK,intent);
                    ((Activity) context).finish();
                }
                if (context instanceof MainActivity) {
                    ((MainActivity) context).mTabLayout.setCurrentTab(0);
                }

            }
        });
    }
    /**
     * Identical in effect to pay_to_account: the account event, then goHome=3 with finish or tab
     * 3, depending on the host.
     */
    @JavascriptInterface
    public void pay_to_account_center(String cat) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                //刷新账户页面
                RxBus.getInstance().post("accountCheckSuccessAccount");
                if (context instanceof CommonWebActitivity) {
                    Intent intent = new Intent();
                    intent.putExtra("goHome",3);
                    ((Activity) context).setResult(Activity.RESULT_OK,intent);
                    ((Activity) context).finish();
                }
                if (context instanceof MainActivity) {
                    ((MainActivity) context).mTabLayout.setCurrentTab(3);
                }
            }
        });
    }

    /**
     * Posts the cart reload event for every host, then finishes a CommonWebActitivity with
     * goHome=1 or switches a MainActivity to tab 0.
     */
    @JavascriptInterface
    public void pay_to_index_center(String cand) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                //刷新账户页面
                RxBus.getInstance().post("accountCheckSuccessCartReload");
                if (context instanceof CommonWebActitivity) {
                    Intent intent = new Intent();
                    intent.putExtra("goHome",1);
                    ((Activity) context).setResult(Activity.RESULT_OK,intent);
                    ((Activity) context).finish();
                }
                if (context instanceof MainActivity) {
                    ((MainActivity) context).mTabLayout.setCurrentTab(0);
                }

            }
        });
    }


    /**
     * The zero-argument overload finishes any Activity host with goHome=1, with no instanceof
     * check and no bus event.
     */
    @JavascriptInterface
    public void goIndex() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("goHome",1);
                ((Activity) context).setResult(Activity.RESULT_OK,intent);
                ((Activity) context).finish();
            }
        });

    }

    /**
     * Opens the URL for a result, titled with R.string.good_detail.
     */
    @JavascriptInterface
    public void collectList(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Navigator.openCommonWeb((Activity) context, context.getString(R.string.good_detail), url, false, MainActivity.REQUEST_CODE_GO_HOME);
            }
        });
    }

    /**
     * Posts the account event for every host, but only a CommonWebActitivity finishes, with
     * goHome=3; a MainActivity host is not switched to a tab here.
     */
    @JavascriptInterface
    public void toMyAccount(String cate) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                //刷新账户页面
                RxBus.getInstance().post("accountCheckSuccessAccount");
                if (context instanceof CommonWebActitivity) {
                    Intent intent = new Intent();
                    intent.putExtra("goHome",3);
                    ((Activity) context).setResult(Activity.RESULT_OK,intent);
                    ((Activity) context).finish();
                }
            }
        });
    }

    @JavascriptInterface
    public void goIndex(String cate) {
        handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Bound to the main looper whichever thread constructs it, so both posted Runnables and the
     * message from the payment thread run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PAY_RESULT_WHAT:
                    // msg.obj is the map returned by payV2 with "notify_url" added in
                    // alipayment_app; the cast is unchecked.
                    PayResult payResult = new PayResult((Map<String,String>)msg.obj);
                    String result = payResult.getResult();// 同步返回需要验证的信息
                    String status = payResult.getResultStatus();
                    String notifyUrl = payResult.getNotifyUrl();
                    // Only a status equal to the string "9000" posts Triple(notifyUrl,
                    // "alipay_app", result) on RxBus. Any other status, including null, shows the
                    // pay_failed toast.
                    if (TextUtils.equals(status, "9000")) {
                        RxBus.getInstance().post(new Containers.Triple(notifyUrl,"alipay_app",result));
                    } else {
                        ToastUtil.getToastUtil().showShort(context.getString(R.string.pay_failed));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private AgentWeb agentWeb;


    /**
     * Hops to the main thread, logs the inputs, then starts a new Thread for the payment so the
     * blocking payV2 call does not run on the main looper.
     */
    @JavascriptInterface
    public void alipayment_app(final String orderInfo,final String notifyUrl) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Logger.debugJoined("alipay:",orderInfo,notifyUrl);
                final String payInfo = orderInfo;
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        PayTask payTask = new PayTask((Activity) context);
                        // The false second argument is passed through to payV2 unchanged; the
                        // returned map is changed in place on the next line.
                        Map<String,String> map = payTask.payV2(payInfo,false);
                        // Adds the notify URL into the result map so handleMessage can read it
                        // back through PayResult.getNotifyUrl.
                        map.put("notify_url",notifyUrl);
                        Message message = new Message();
                        message.what = PAY_RESULT_WHAT;
                        message.obj = map;
                        // Sends the result back to the main-looper handler; handleMessage picks it
                        // up because of the PAY_RESULT_WHAT tag.
                        handler.sendMessage(message);
                    }
                };
                new Thread(r).start();

            }
        });
    }


    @JavascriptInterface
    public void weixinpayment_app (String app_id, String partner_id, String prepay_id, String package_value, String non_str, String time, String sign) {

    }

    /**
     * Only a CommonWebActitivity host acts: it opens mobile-number input with -1 and -1, then
     * finishes itself. Any other host does nothing.
     */
    @JavascriptInterface
    public void to_login() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (context instanceof CommonWebActitivity) {
                    Navigator.openMobileInput((Activity) context,-1,-1);
                    ((Activity) context).finish();
                }
            }
        });

    }

    /**
     * Works in two steps: a confirm dialog shows the number, and only pressing confirm requests
     * CALL_PHONE through RxPermissions.
     */
    @JavascriptInterface
    public void to_call(final String phone) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                DialogUtil.createDialog((Activity) context,context.getString(R.string.is_call),phone,
                        /** 是否显示 */
                        true,
                        /** 取消按钮显示文字 */
                        ((Activity) context).getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i){
                                dialogInterface.dismiss();
                            }
                        },
                        /** 确定按钮显示文字 */
                        context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i){
                                com.tbruyelle.rxpermissions.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions.RxPermissions((Activity) context);
                                rxPermissions.request(Manifest.permission.CALL_PHONE)
                                        .subscribe(new rx.functions.Action1() {
                                            @Override
                                            public void call(Object o) {
                                                // RxPermissions emits a Boolean, and
                                                // onPermissionResult unboxes it.
                                                onPermissionResult((Boolean) o);
                                            }
                                            public void onPermissionResult(Boolean aBoolean) {
                                                // Granted places the call with an ACTION_CALL intent
                                                // on a "tel:" URI. Denied shows a second dialog
                                                // whose confirm button opens this app's settings
                                                // page.
                                                if (aBoolean) {
                                                    Intent intent = new Intent();
                                                    intent.setAction(Intent.ACTION_CALL);
                                                    Logger.e("tel:"+phone);
                                                    intent.setData(Uri.parse("tel:"+phone));
                                                    ((Activity) context).startActivity(intent);
                                                } else {
                                                    DialogUtil.createDialogNoShow((Activity) context,
                                                            context.getString(R.string.tips),
                                                            context.getString(R.string.refuse_read_call),
                                                            /** 是否显示 */
                                                            false,
                                                            /** 取消按钮显示文字 */
                                                            context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialogInterface, int i){
                                                                    dialogInterface.dismiss();
                                                                }
                                                            },
                                                            /** 确定按钮显示文字 */
                                                            context.getString(R.string.go_set), new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialogInterface, int i){
                                                                    dialogInterface.dismiss();
                                                                    // The "package:" URI names this app, so
                                                                    // ACTION_APPLICATION_DETAILS_SETTINGS opens its own
                                                                    // details page, where the permission can be granted.
                                                                    Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                                                    context.startActivity(intent);
                                                                }
                                                            }).show();
                                                }

                                            }
                                        });
                            }
                        }).show();

            }
        });

    }

    /**
     * The share content is built on the bridge thread; only the ShareAction that opens the board
     * is posted to the main thread. A null share_url or img_url throws NullPointerException before
     * anything is posted.
     */
    @JavascriptInterface
    public void enjoy(final String img_url, final String share_url, final String title) {
        final com.umeng.socialize.shareboard.ShareBoardConfig config  = new com.umeng.socialize.shareboard.ShareBoardConfig();
        config.setIndicatorVisibility(false);
        String url;
        // Appends the platform marker with the right separator: "/share" becomes
        // "/share?platform=Android" and "/share?id=2" becomes "/share?id=2&platform=Android".
        if (share_url.contains("?")) {
            url= share_url + "&platform=Android";
        } else {
             url= share_url + "?platform=Android";
        }
        final com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb(url);
        web.setTitle(title);//标题
        Logger.e(url);

        String u;
        if (img_url.startsWith("//")) {
            u = "http:"+img_url;
        } else {
            u = img_url;
        }
        Logger.e("imageShare_url:"+u);
        UMImage umi = new UMImage(context,u);
        web.setThumb(umi);
        // The title serves as both the web title and the description.
        web.setDescription(title);//描述


        handler.post(new Runnable() {
            @Override
            public void run() {
        // The board lists only SHARE_MEDIA.WEIXIN and WEIXIN_CIRCLE, with its indicator hidden by
        // the config. Of the callbacks, only onError acts, toasting the throwable's message.
        new ShareAction((Activity) context).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtil.getToastUtil().showShort(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .open(config);
            }
        });
    }



    @JavascriptInterface
    public void getCouper (final String historyAddress, final String currentAddress) {
        // Calls Navigator directly on the bridge thread, not through the handler. historyAddress
        // is opened as the URL and currentAddress is used as the title.
        Navigator.openCommonWeb((Activity) context, currentAddress,historyAddress,false, MainActivity.REQUEST_CODE_GO_HOME);
    }

    @JavascriptInterface
    public void tomyCoupon (String couponHistoryUrl, final String couponDetailUrl) {
        // Runs on the bridge thread. couponHistoryUrl is the URL and couponDetailUrl is the title.
        Navigator.openCommonWeb((Activity) context, couponDetailUrl,couponHistoryUrl,false, MainActivity.REQUEST_CODE_GO_HOME);
    }

    /**
     * <p>专题商品回调
     */
    @JavascriptInterface
    public void featureProduct (String feature_product_type, String type_name, final String feature_product_all_link) {
        // Only the third argument is used; the first two are ignored.
        Navigator.openCommonWeb((Activity) context, context.getString(R.string.good_detail), feature_product_all_link, false, MainActivity.REQUEST_CODE_GO_HOME);
    }

    /**
     * 小包裹回调
     */
    @JavascriptInterface
    public void enterPackage (final String showPackageUrl, final String infoHistoryUrl) {
        // Runs on the bridge thread. showPackageUrl is the URL and infoHistoryUrl is the page
        // title.
        Navigator.openCommonWeb((Activity) context, infoHistoryUrl,showPackageUrl,false, MainActivity.REQUEST_CODE_GO_HOME);
    }

    /**
     * 详情页预定商品回调
     */
    @JavascriptInterface
    public void orderProduct (String productLink) {
        // Runs on the bridge thread and opens the link for a result, titled with
        // R.string.good_detail.
        Navigator.openCommonWeb((Activity) context, context.getString(R.string.good_detail), productLink, false, MainActivity.REQUEST_CODE_GO_HOME);
    }

    /**
     * 更新页面的title
     * */
    @JavascriptInterface
    public void changeTitle (final String name) {
        // Does not touch the view directly; it wraps the name in a WebTitle posted on RxBus, so
        // whichever subscriber owns the title bar applies it.
        WebTitle webTitle =  new WebTitle(name);
        RxBus.getInstance().post(webTitle);
        Logger.e(webTitle.getTitle());
    }

    /**
     * <p>
     * 搜索商品
     * @param searchUrl 搜索URL*/
    @JavascriptInterface
    public void search(final String searchUrl) {
        // Passes empty strings for the two trailing arguments of openSearchResult.
        Navigator.openSearchResult((Activity) context,searchUrl, MainActivity.REQUEST_CODE_GO_HOME,"","");
    }

    /**
     * <p>分类搜索
     * @param item_name
     * @param item_link
     * @param item_level*/
    @JavascriptInterface
    public void category(final String item_name, final String item_link, final String item_level) {
       // Integer.valueOf throws NumberFormatException for text that is not an integer, such as
       // "2a" or null; in that case nothing is posted and the page stays open.
       int level = Integer.valueOf(item_level);
        Containers.NamedItem namedItem = new Containers.NamedItem(item_name,item_link,level);
        // The item is posted before the page finishes, so subscribers receive it while this
        // Activity is still alive.
        RxBus.getInstance().post(namedItem);
        ((Activity)context).finish();
    }

    /**
     * 商品详情
     *
     * @param productURL 商品URL
     */
    @JavascriptInterface
    public void goDetail(final String productURL) {
        // Runs on the bridge thread and opens the product for a result with REQUEST_CODE_GO_HOME.
        Navigator.openGoodDetail((Activity)context, MainActivity.REQUEST_CODE_GO_HOME,productURL);
    }

    /**
     * 优惠券
     *
     * @param couponURL 优惠券URL
     */
    @JavascriptInterface
    public void goCoupons(final String couponURL) {
        // openCommonWebNewTask takes a plain Context, so this is the one Navigator call here that
        // does not cast context to Activity.
        Navigator.openCommonWebNewTask(context,context.getString(R.string.conpuons),couponURL);
    }

    /**
     * 返回
     *
     */
    @JavascriptInterface
    public void goBack() {
        ((Activity)context).finish();
    }
}
