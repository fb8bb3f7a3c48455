/*
 * Builds the account screen: avatar and nickname, balance cards, order shortcuts, a six-entry
 * menu, a scrolling withdrawal ticker and a red-envelope sign-in flow. The injected presenters are
 * attached in initView and send their data back through this fragment's view callbacks, which fill
 * the widgets. Changing the avatar goes bottom sheet, permission request, gallery (272) or camera
 * (273), then crop, then avatarPresenter.processFile, then showResult, then
 * accountPresenter.uploadAvatar. The red envelope goes from the day button through showSignCheck
 * and an optional 13-second countdown to showSignCheckResult. Injection in initConfig must come
 * before initView, which creates the adapter and dialogs that initEvents wires up.
 */
package com.jl.rabbos.app.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jl.rabbos.ActivityComponent;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.account.adapter.AccountCashAdapter;
import com.jl.rabbos.app.account.adapter.AccountCenterAdapter;
import com.jl.rabbos.app.account.share.ShareDialog;
import com.jl.rabbos.app.photo.model.ImageItem;
import com.jl.rabbos.app.recharge.WithdrawContract;
import com.jl.rabbos.app.recharge.WithdrawPresenter;
import com.jl.rabbos.app.shopcar.confirm.OrderConfirmContract;
import com.jl.rabbos.app.shopcar.confirm.OrderConfirmPresenter;
import com.jl.rabbos.common.data.utils.FileUtil;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.common.data.utils.ui.BottomSheetUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.PermissionHelper;
import com.jl.rabbos.common.structure.PhotoUtil;
import com.jl.rabbos.common.structure.fileprocess.FileProcessContract;
import com.jl.rabbos.common.structure.fileprocess.FileProcessPresenterImpl;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.base.ContentFragment;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.account.Account;
import com.jl.rabbos.models.remote.account.AccountItem;
import com.jl.rabbos.models.remote.account.AccountPublic;
import com.jl.rabbos.models.remote.account.Banlance;
import com.jl.rabbos.models.remote.account.CountDrawTotal;
import com.jl.rabbos.models.remote.account.order.PayCompleted;
import com.jl.rabbos.models.remote.account.order.SignCheck;
import com.jl.rabbos.models.remote.cart.BigShipingw;
import com.jl.rabbos.models.remote.cart.Coupons;
import com.jl.rabbos.models.remote.mall.CounpousDetail;
import com.jl.rabbos.models.remote.recharge.WithDraw;
import com.jl.rabbos.ui.AutoPollRecyclerView;
import com.jl.rabbos.ui.InvatieFriendsHelpMeOpenDialog;
import com.jl.rabbos.ui.OpenRedBagDialog;
import com.jl.rabbos.ui.SecondOpenRedbagDialog;
import com.jl.rabbos.utils.AnalyticsUtils;
import com.jl.rabbos.utils.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * One fragment acts as the view for four presenters, so many contract callbacks here are empty and
 * only the ones that touch this screen do work.
 */
public class AccountFragment extends ContentFragment implements AccountContract.AccountView, WithdrawContract.View, OrderConfirmContract.View, FileProcessContract.FileProcessView {

    /**
     * Holds the permission requests and countdown subscriptions. It is cleared in onDestroy, and
     * also in showSignCheckResult for actions 2 and 3, which cancels everything it holds, not just
     * the countdown.
     */
    @Inject
    DisposableManager subscriptionManager;

    @Inject
    AccountPresenter accountPresenter;

    @Inject
    FileUtil fileUtil;

    @Inject
    PermissionHelper permissionHelper;

    /**
     * Processes the cropped avatar file; its output comes back through showResult, which uploads
     * it.
     */
    @Inject
    FileProcessPresenterImpl avatarPresenter;

    @Inject
    OrderConfirmPresenter orderConfirmPresenter;

    @Inject
    WithdrawPresenter withdrawPresenter;
    /**
     * Last reply from loadSignCheck; the invite dialog's top area only asks for a result while its
     * status is 1.
     */
    private SignCheck signCheck;

    InvatieFriendsHelpMeOpenDialog inviteFriendsDialog;
    OpenRedBagDialog openRedBagDialog;

    /**
     * Last reply from loadSignCheckResult; helpButton picks its action from this object's
     * action_button.
     */
    private SignCheck redBagCheck;
    private SecondOpenRedbagDialog secondRedBagDialog;
    private Button inviteOpenButton;
    private TextView tipsView;
    @BindView(R.id.iv_unpaid)
    ImageView mIvUnpaid;
    @BindView(R.id.btn_day)
    TextView mBtnDay;
    @BindView(R.id.tv_points)
    ImageView mTvPoints;
    @BindView(R.id.tv_charge)
    TextView mTvCharge;
    @BindView(R.id.tv_cash)
    TextView mTvCash;
    @BindView(R.id.tv_rullor)
    TextView mTvRullor;
    @BindView(R.id.tv_yue_value)
    TextView mTvYueValue;
    @BindView(R.id.tv_cash_now_money)
    TextView mTvCashNowMoney;
    @BindView(R.id.tv_yue)
    TextView mTvYue;
    @BindView(R.id.tv_all_banlance)
    TextView mTvAllBanlance;
    @BindView(R.id.iv_set)
    ImageView mIvSet;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.relativeLayout_bar)
    RelativeLayout mRelativeLayoutBar;
    @BindView(R.id.relativeLayout_head)
    RelativeLayout mRelativeLayoutHead;
    @BindView(R.id.relativeLayout_top)
    RelativeLayout mRelativeLayoutTop;
    @BindView(R.id.linear_unpaid)
    LinearLayout mLinearUnpaid;
    @BindView(R.id.linear_point)
    LinearLayout mLinearPaid;
    @BindView(R.id.iv_all)
    TextView mIvAll;
    @BindView(R.id.recycler_center)
    RecyclerView mRecyclerView;
    @BindView(R.id.card_tixian)
    CardView mCardTixian;
    @BindView(R.id.recycler_bottom)
    RecyclerView mRecyclerService;
    @BindView(R.id.dampView)
    ScrollView mDumpScrollView;
    @BindView(R.id.tv_80p)
    TextView mTv80p;
    @BindView(R.id.recycler_erver)
    AutoPollRecyclerView mRecyclerErver;
    @BindView(R.id.tv_today_count)
    TextView mTvTodayCount;
    @BindView(R.id.tv_today_has_cash)
    TextView mTvTodayHasCash;
    @BindView(R.id.card_yue)
    CardView mCardYue;
    @BindView(R.id.tv_cash_redbag)
    TextView mTvCashRedbag;
    @BindView(R.id.btn_cash)
    TextView mBtnCash;
    /**
     * Created with no data in initView and filled by showDrawTotal.
     */
    private AccountCashAdapter rollAdapter;

    /**
     * The list order is fixed: the item click switch maps positions 0 to 5 to screens in this same
     * order.
     */
    private List<AccountItem> centerItems;

    private AccountCenterAdapter centerAdapter;

    private TextView redBagCashView;
    private TextView redBagValueView;
    private TextView redBagCanCashView;
    private TextView redBagUnopenView;
    private Button helpButton;
    private ShareDialog shareDialog;
    /**
     * Set by showSignCheckDetail; until it arrives, the share button and showShareDialog do
     * nothing.
     */
    private SignCheck shareCheck;
    private View photoSheetView;
    private BottomSheetDialog photoBottomSheet;
    private Button cancelButton;
    private Button cameraButton;
    private Button photoButton;

    /**
     * Target of the camera capture and output of the crop. It is saved and restored because
     * onActivityResult reads it for the camera and crop results, which can arrive after the
     * fragment has been recreated.
     */
    private File photoFile;


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    protected void onRetry(View errorView) {
        // Repeats the screen's loads after an error; the public data's callback,
        // showAccountPublic, is empty, so only the account and share detail change the screen.
        accountPresenter.loadAccountPublic();
        accountPresenter.loadAccount();
        orderConfirmPresenter.loadSignCheckDetail();
    }

    @Override
    protected Presenter createPresenter() {
        return accountPresenter;
    }


    /**
     * Puts an empty Bundle in place; nothing in this class reads arguments.
     */
    public static AccountFragment newInstance() {
        Bundle args = new Bundle();
        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(args);
        return fragment;


    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment that was never injected. Clearing first cancels pending
        // countdowns and permission requests before the presenters lose their view.
        if (subscriptionManager != null) {
            subscriptionManager.clearSubscriptions();
            orderConfirmPresenter.detachView();
            avatarPresenter.detachView();
            withdrawPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending photo path written by onSaveInstanceState under the same
        // "photo_file" key.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("photo_file");
            if (path != null) {
                photoFile = new File(path);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photo_file", photoFile.getAbsolutePath());
        }
    }

    /**
     * Loading and message callbacks do nothing here; errors reach the user through onError
     * instead.
     */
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
    public void refresh() {

    }


    //控制头像只加载一次
    boolean needLoadHead = true;

    @Override
    public void onResume() {
        super.onResume();
        // Only logged-in users are refreshed. The balance is also loaded once in initView, so on
        // first display it is requested twice.
        if (isLoggedIn()) {
            accountPresenter.loadAccount();
            orderConfirmPresenter.loadBalance();
            orderConfirmPresenter.loadSignCheckDetail();
        }

    }

    @Override
    protected void initEvents() {
        // The order shortcuts differ only in the status key passed ("paid", "unpaid", "all") and
        // the title string.
        mLinearPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openOrderStatus(getActivity(), "paid", getString(R.string.paid));
            }
        });

        mLinearUnpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openOrderStatus(getActivity(), "unpaid", getString(R.string.unpaid));

            }
        });
        mIvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openOrderStatus(getActivity(), "all", getString(R.string.all));
            }
        });

        mIvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BottomSheetUtil.collapsedDialog(photoSheetView);
                photoBottomSheet.show();

            }
        });

        // Gallery path: the sheet closes first, then storage permissions are requested. The
        // callback opens the picker with request code 272, which onActivityResult handles.
        photoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoBottomSheet.dismiss();
                subscriptionManager.addSubscriptions(permissionHelper.requestPermissionsWithTip(new Action1() {

                    @Override
                    public void call(Object o) {
                        onPermissionGranted((com.tbruyelle.rxpermissions.Permission) o);
                    }


                    public void onPermissionGranted(com.tbruyelle.rxpermissions.Permission granted) {
                        Navigator.openPhotoLoaderForResult(self, 272, 0);

                    }
                }, getString(R.string.storage), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}));
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoBottomSheet.dismiss();
            }
        });

        // Camera path: the sheet closes, then the camera permission is requested.
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoBottomSheet.dismiss();
                subscriptionManager.addSubscriptions(permissionHelper.requestPermissionsWithTip(new Action1() {


                    @Override
                    public void call(Object o) {
                        onPermissionGranted((com.tbruyelle.rxpermissions.Permission) o);
                    }

                    public void onPermissionGranted(com.tbruyelle.rxpermissions.Permission granted) {
                        // A timestamped jpg under the root dir is kept in photoFile so the 273
                        // result can crop that same file.
                        photoFile = new File(fileUtil.getRootDir(), System.currentTimeMillis() + ".jpg");
                        PhotoUtil.captureImage(self, photoFile, 273);
                    }
                }, getString(R.string.camera), new String[]{"android.permission.CAMERA"}));
            }
        });

        // Positions follow the order of centerItems in initView; adding or reordering items there
        // means changing these cases as well.
        centerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        Navigator.openAddressListChecked(getActivity());
                        break;
                    case 1:

                        Navigator.openCollectForResult(getActivity(), MainActivity.REQUEST_CODE_GO_HOME);

                        break;
                    case 2:
                        Navigator.openPersonBaseInfo(getActivity(), MainActivity.REQUEST_CODE_GO_HOME);

                        break;
                    case 3:
                        Navigator.openHelpCenter(getActivity());
                        break;
                    case 4:
                        // The coupon entry opens a web page whose URL CommonUtils builds from the
                        // "/user/coupon" path.
                        Navigator.openCommonWeb(getActivity(), getString(R.string.conpuons), CommonUtils.buildBaseUrl("/user/coupon"), false, MainActivity.REQUEST_CODE_GO_HOME);

                        break;
                    case 5:
                        Navigator.openBuinessRecordList(getActivity());
                        break;
                }
            }
        });

        mIvSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openResetPwd(getActivity());
            }
        });

        mTvCashNowMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openCashMoney(getActivity());
            }
        });
        // The balance card and its charge button open the top-up: the pay screen without an order.
        View.OnClickListener topUpListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openRecharge(getActivity(), null, MainActivity.REQUEST_CODE_GO_HOME);
            }
        };
        mTvCharge.setOnClickListener(topUpListener);
        mCardYue.setOnClickListener(topUpListener);
        // Logs the event and asks for the sign check; the reply lands in showSignCheck, which
        // chooses the dialog.
        mBtnDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.onEvent(getActivity(), "share_day_event");
                orderConfirmPresenter.loadSignCheck();
            }
        });

        // The result comes back in showSignCheckResult, which closes this dialog and opens the
        // red-envelope dialog.
        inviteFriendsDialog.findViewById(R.id.relativeLayout_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signCheck != null && signCheck.getStatus() == 1) {
                    //没有打开过红包就打开
                    orderConfirmPresenter.loadSignCheckResult();
                }
            }
        });
        mTvRullor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page title is the link's own text. The URL is ip_default plus the rules
                // page, with the language read from SpUtil and "cn" when none is stored.
                Navigator.openCommonWebNewTask(getActivity(), mTvRullor.getText().toString(), getString(R.string.ip_default) + "/static/redpackage_use.html?lang=" + SpUtil.getInstance().getString("LANGUAGE", "cn"));

            }
        });


        // Logs the event even when the share data is not loaded yet; in that case no dialog opens.
        mBtnCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.onEvent(getActivity(), "share_friend_event");
                if (shareCheck != null) {
                    //加载成功 为true 弹出分享弹框
                    showShareDialog();
                }


            }
        });

        // Routes on redBagCheck.getAction_button(): 1 shares, 0 switches the main tab to 0 (this
        // needs the host to be MainActivity), 2 opens the new-user mall, 3 starts the second
        // dialog with a countdown. Any other value just closes the dialog.
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (redBagCheck != null) {
                    openRedBagDialog.dismiss();
                    if (redBagCheck.getAction_button() == 1) {
                        showShareDialog();
                    } else if (redBagCheck.getAction_button() == 0) {
                        ((MainActivity) getActivity()).mTabLayout.setCurrentTab(0);
                    } else if (redBagCheck.getAction_button() == 2) {
                        Navigator.openNewUserMall(getActivity(), MainActivity.REQUEST_CODE_GO_HOME);
                    } else if (redBagCheck.getAction_button() == 3) {
                        secondRedBagDialog.show();
                        // Same countdown as in showSignCheck: it is registered in
                        // subscriptionManager so onDestroy or a later result can cancel it.
                        subscriptionManager.addSubscriptions(
                                Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                        .take(13)
                                        .subscribe(new Action1<Long>() {
                                            @Override
                                            public void call(Long l) {
                                                // interval emits 0 to 12, so the label reads 13s,
                                                // 12s, down to 1s. After the 13th tick take
                                                // completes, and the completion action requests the
                                                // result again.
                                                String time = String.format("%ds", 13 - l);
                                                RxTextView.text((TextView) secondRedBagDialog.findViewById(R.id.tv_time)).call(time);
                                            }
                                        }, new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                //TODO 加载结果获取失败
                                            }
                                        }, new Action0() {
                                            @Override
                                            public void call() {
                                                orderConfirmPresenter.loadSignCheckResult();
                                            }
                                        }));

                    }
                }
            }
        });

        inviteOpenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteFriendsDialog.dismiss();
                showShareDialog();
            }
        });
    }

    /**
     * The share image is decoded from resources on each call; the link comes from shareCheck, and
     * the title and description from strings.
     */
    private void showShareDialog() {
        if (shareCheck != null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_img);

            shareDialog.setShareData(shareCheck.getUrl(), getString(R.string.share_title), bitmap, getString(R.string.share_desc));
            shareDialog.show();

        }
    }

    @Override
    protected void initData() {
        // Shows content at once; the presenters fill the widgets as their replies arrive.
        stateLayout.showContent();
    }

    @Override
    protected void initView() {
        // Each presenter is attached before its first load, because loadBalance and loadDrawTotal
        // deliver to this view.
        accountPresenter.attachView(this);
        avatarPresenter.attachView(this);
        orderConfirmPresenter.attachView(this);

        orderConfirmPresenter.loadBalance();

        withdrawPresenter.attachView(this);
        withdrawPresenter.loadDrawTotal();

        // The permission helper needs RxPermissions bound to the activity before any request made
        // from initEvents.
        permissionHelper.setRxPermissions(new com.tbruyelle.rxpermissions.RxPermissions(getActivity()));

        shareDialog = new ShareDialog(getActivity());

        centerItems = new ArrayList<>();

        // Six entries; their order must match the cases in the item click listener.
        centerItems.add(new AccountItem(R.drawable.ic_center_address, getString(R.string.shouhuo_address)));
        centerItems.add(new AccountItem(R.drawable.ic_center_love, getString(R.string.my_collect)));
        centerItems.add(new AccountItem(R.drawable.ic_center_personal, getString(R.string.base_info_person)));
        centerItems.add(new AccountItem(R.drawable.ic_center_language, getString(R.string.help_center)));
        centerItems.add(new AccountItem(R.drawable.ic_account_youhuiqu, getString(R.string.conpuons)));
        centerItems.add(new AccountItem(R.drawable.ic_buiness_card, getString(R.string.trans_record)));

        centerAdapter = new AccountCenterAdapter(centerItems);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(centerAdapter);


        // The photo sheet is inflated without a parent and given to a BottomSheetDialog. Its three
        // buttons are kept so initEvents can wire them.
        photoSheetView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_photo, null);
        cancelButton = photoSheetView.findViewById(R.id.but_cancel);
        cameraButton = photoSheetView.findViewById(R.id.but_open);
        photoButton = photoSheetView.findViewById(R.id.but_photo);
        photoBottomSheet = new BottomSheetDialog(getActivity());
        photoBottomSheet.setContentView(photoSheetView);
        BottomSheetUtil.statusBarTranslucent(photoBottomSheet);

        //分享好友啊按钮
        inviteFriendsDialog = new InvatieFriendsHelpMeOpenDialog(getActivity(), R.style.custom_dialog_style);

        // Inner views of the dialogs are cached so showSignCheck and showSignCheckResult can fill
        // them later without looking them up again.
        inviteOpenButton = inviteFriendsDialog.findViewById(R.id.btn_invate_open);
        tipsView = inviteFriendsDialog.getTipsView();
        openRedBagDialog = new OpenRedBagDialog(getActivity(), R.style.custom_dialog_style);
        redBagCashView = openRedBagDialog.getView().findViewById(R.id.tv_cash);
        redBagValueView = openRedBagDialog.getView().findViewById(R.id.tv_value);
        redBagCanCashView = openRedBagDialog.getView().findViewById(R.id.tv_cancash);
        redBagUnopenView = openRedBagDialog.getView().findViewById(R.id.tv_unopen);
        helpButton = openRedBagDialog.getView().findViewById(R.id.btn_help);
        //第二次弹框
        secondRedBagDialog = new SecondOpenRedbagDialog(getActivity(), R.style.custom_dialog_style);
        // Back cannot dismiss the countdown dialog. It stays until showSignCheckResult closes it
        // for actions 2 or 3.
        secondRedBagDialog.setCancelable(false);

        //滚动效果
        mRecyclerErver.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        // The ticker starts scrolling with no rows; showDrawTotal supplies them later.
        rollAdapter = new AccountCashAdapter(null);
        mRecyclerErver.setAdapter(rollAdapter);
        mRecyclerErver.start();
    }

    @Override
    public void initConfig() {
        // Fills the @Inject fields; everything in initView and initEvents depends on these being
        // set.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void showAccount(Account account) {
        // The photo URL is written to SpUtil and read back, so the avatar loads from the stored
        // value. The uid is saved too, and the email is stored as "nick_name" and shown as the
        // nickname.
        stateLayout.showContent();
        SpUtil.getInstance().putString("head_url", account.getPhoto());
        String head_url = SpUtil.getInstance().getString("head_url");
        SpUtil.getInstance().putString("user_id", account.getUid());
        // An empty URL or an avatar already loaded skips Glide, so repeated resumes don't reload
        // the image.
        if (!TextUtils.isEmpty(head_url) && needLoadHead) {
            needLoadHead = false;
            GlideUtil.loadCircle(self, head_url, mIvHead);
        }
        SpUtil.getInstance().putString("nick_name", account.getEmail());
        mTvNickName.setText(account.getEmail());

    }

    @Override
    public void showAccountPublic(AccountPublic ap) {
    }

    @Override
    public void showUser(User user) {

        // Loads the new image at once and re-arms needLoadHead, so the next showAccount loads the
        // stored URL again.
        GlideUtil.loadCircle(self, user.getImg_url(), mIvHead);
        needLoadHead = true;
    }

    @Override
    public void onError(int type, String error) {
        // Errors of type 499 are silent; any other type shows its message as a toast.
        if (type != 499) {
            ToastUtil.getToastUtil().showShort(error);
        }
    }

    @Override
    public void showResult(File result) {
        // The processed avatar file goes straight to the account presenter for upload.
        accountPresenter.uploadAvatar(result);
    }


    @Override
    public void showCouponDetail(CounpousDetail detail) {

    }

    @Override
    public void showCoupons(Coupons coupons) {

    }

    @Override
    public void showPayCompleted(PayCompleted payCompleted) {

    }

    @Override
    public void showBalance(Banlance balance) {
        // The total adds all three amounts. For example, balance "10", balance_red_envelope "2"
        // and red_envelope "3" give add2(12.0, 3.0). The balance card shows add2(10.0, 2.0), and
        // the red-envelope card shows the raw value after "US $".
        mTvAllBanlance.setText("US $" + CommonUtils.add2(Double.valueOf(balance.getBalance()) + Double.valueOf(balance.getBalance_red_envelope()), Double.valueOf(balance.getRed_envelope())));
        mTvYueValue.setText("US $" + CommonUtils.add2(Double.valueOf(balance.getBalance()), Double.valueOf(balance.getBalance_red_envelope())));
        mTvCashRedbag.setText("US $" + balance.getRed_envelope());
    }

    @Override
    public void showShipping(BigShipingw data) {
    }

    @Override
    public void showToPay(int status) {
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so photoFile keeps whatever path it last had.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 272:
                    // Only the first picked image is used. It is cropped into a new timestamped
                    // file in the header dir, and photoFile now points at that crop output.
                    ArrayList<ImageItem> photoList = data.getParcelableArrayListExtra("path");
                    photoFile = new File(fileUtil.getHeaderDir().getPath(), System.currentTimeMillis() + ".jpg");
                    //从相册去选择照片
                    PhotoUtil.cropImage(this, photoFile, new File(photoList.get(0).getPath()), PhotoUtil.REQUEST_CROP_FILE);
                    //打开裁剪的图片
                    break;

                case 273:
                    // The camera shot is cropped onto itself, using the file created in the camera
                    // permission callback.
                    PhotoUtil.cropImage(this, photoFile, photoFile, PhotoUtil.REQUEST_CROP_FILE);
                    //打开裁剪的页面
                    break;

                // Crop finished: photoFile holds the cropped image for either source. This is the
                // last case, so it needs no break.
                case PhotoUtil.REQUEST_CROP_FILE:
                    //裁剪好了 上传头像

                    avatarPresenter.processFile(photoFile);

            }

        }

    }

    @Override
    public void showSignCheckDetail(SignCheck data) {
        // Stored for the share button and for actions that open the share dialog.
        shareCheck = data;
    }

    @Override
    public void showSignCheckResult(SignCheck data) {
        // For actions 2 and 3, the countdown dialog closes and every tracked subscription is
        // cleared. The dialog text then comes from the result, with the price prefixed by the
        // stored "CURRENCY_LABEL" or "US $" when none is stored.
        redBagCheck = data;
        inviteFriendsDialog.dismiss();
        if (redBagCheck.getAction_button() == 2 || redBagCheck.getAction_button() == 3) {
            // 取消掉倒计时
            secondRedBagDialog.dismiss();
            subscriptionManager.clearSubscriptions();
        }
        redBagCashView.setText(data.getStr_head());
        redBagValueView.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + data.getPrice());
        redBagUnopenView.setText(data.getStr_foot());
        helpButton.setText(data.getStr_button());

        // Requests a fresh balance before showing the opened envelope, so the cards are reloaded
        // after each result.
        orderConfirmPresenter.loadBalance();
        openRedBagDialog.show();

    }

    @Override
    public void showSignCheck(SignCheck data) {
        // Status 1 with first_mark 1 skips the invite dialog and goes straight to the 13-second
        // countdown. Status 0 sets the "chance over" tip, shows the invite button, then shows the
        // dialog. Any other status 1 shows the dialog as it is, and other statuses show nothing.
        signCheck = data;
        if (data.getStatus() == 1 && data.getFirst_mark() == 1) {
            //意味这该用户没有开启过红包，可以直接开启到第二部 直接打开提现倒计时
            secondRedBagDialog.show();
            subscriptionManager.addSubscriptions(
                    Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                            .take(13)
                            .subscribe(new Action1<Long>() {
                                @Override
                                public void call(Long l) {
                                    String time = String.format("%ds", 13 - l);
                                    RxTextView.text((TextView) secondRedBagDialog.findViewById(R.id.tv_time)).call(time);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    //TODO 加载结果获取失败
                                }
                            }, new Action0() {
                                @Override
                                public void call() {
                                    orderConfirmPresenter.loadSignCheckResult();
                                }
                            }));

        } else if (data.getStatus() == 0) {

            tipsView.setText(getString(R.string.chance_today_has_been_over));
            inviteOpenButton.setVisibility(View.VISIBLE);
            //显示
            inviteFriendsDialog.show();

        } else if (data.getStatus() == 1) {
            //显示
            inviteFriendsDialog.show();
        }
    }


    @Override
    public void showWithDraw(WithDraw data) {

    }

    @Override
    public void initBeforeView() {

    }

    @Override
    public void showDrawTotal(CountDrawTotal data) {
        // All three labels are server-supplied text from the lang block, not values computed here.
        mTv80p.setText(data.getLang().getReferring_notice());
        mTvTodayCount.setText(data.getLang().getCurrent_total_withdrawal());
        mTvTodayHasCash.setText(data.getLang().getCurrent_now_data());
        //设置滚动
        List<String> rollList = new ArrayList<>();
        // The loop is bounded by the text list and indexes the time list with the same i, so times
        // must be at least as long. For example, time "10:01" and text "X withdrew" give "10:01
        // X withdrew".
        for (int i = 0; i < data.getRoll_text().getText().size(); i++) {
            rollList.add(data.getRoll_text().getTime().get(i) + "      " + data.getRoll_text().getText().get(i));
        }
        // One copy after the other, so the ticker has rows to scroll before it starts over.
        rollList.addAll(rollList);
        // Replaces the ticker rows; three server entries arrive here as six rows.
        rollAdapter.setNewData(rollList);
    }
}
