/*
 * Runs the signed-in user's profile and settings screen. It shows the avatar and nickname read
 * from SpUtil and the current app version, and its rows open address management, a personal-info
 * web page, a share board and an update check. Two injected presenters drive it: accountPresenter
 * is attached in initParams and handed to the base class by createPresenter, while
 * upgradePresenter is attached there too and answers the version row through showUpgrade. Logout
 * is confirmed in a dialog, wipes the stored session values and web cookies, and then finishes
 * with RESULT_OK and a "goHome" extra of 1.
 */
package com.jl.rabbos.app.account.info;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.account.AccountContract;
import com.jl.rabbos.app.account.AccountPresenter;
import com.jl.rabbos.app.upgrade.UpgradeContract;
import com.jl.rabbos.app.upgrade.UpgradePresenterImpl;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.common.data.utils.ui.DialogUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.Upgrade;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.account.Account;
import com.jl.rabbos.models.remote.account.AccountPublic;
import com.jl.rabbos.utils.CommonUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import javax.inject.Inject;

public class PersonBaseInfoActivity extends AppToolbarActivity implements AccountContract.AccountView, UpgradeContract.UpgradeView {

    /**
     * Injected by initView. It is attached in initParams and used by the version row's click, and
     * its answer comes back to showUpgrade.
     */
    @Inject
    UpgradePresenterImpl upgradePresenter;

    /**
     * Injected by initView, attached in initParams and returned from createPresenter, so the base
     * class manages this presenter but not upgradePresenter.
     */
    @Inject
    AccountPresenter accountPresenter;

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_vip_name)
    TextView mTvVipName;
    @BindView(R.id.relativeLayout_address)
    RelativeLayout mRelativeLayoutAddress;//地址
    @BindView(R.id.relativeLayout_info)
    RelativeLayout mRelativeLayoutInfo;//个人
    @BindView(R.id.btn_out_login)
    Button mBtnOutLogin;//退出登录
    @BindView(R.id.relativeLayout_language)
    RelativeLayout mRelativeLayoutLanguage;//设置语言
    @BindView(R.id.relativeLayout_version)
    RelativeLayout mRelativeLayoutVersion;//版本更新
    @BindView(R.id.relativeLayout_share)
    RelativeLayout mRelativeLayoutShare;//分享
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.iv_as)
    ImageView ivER;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        setStatusBarColor();
        appToolbar.setTitle(getString(R.string.base_info_person));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_person_base_info;
    }

    @Override
    protected void onRetry(View view) {

    }
/*************************************************初始化参数******************************************************************************************/
    @Override
    protected void initParams() {
        // Avatar and nickname come from the SpUtil keys "head_url" and "nick_name". Logout writes
        // "" to both keys.
        GlideUtil.loadCircle(this, SpUtil.getInstance().getString("head_url"), mIvHead);
        mTvVipName.setText(SpUtil.getInstance().getString("nick_name"));//显示用户名
        // Both attachView calls here need the presenters already injected by initView; before that
        // both fields are null.
        accountPresenter.attachView(this);
        // The label is the now_banben string followed directly by CommonUtils.getAppVersionName(),
        // the same value the version row sends to checkUpgrade.
        mTvVersion.setText(getString(R.string.now_banben) + CommonUtils.getAppVersionName());  //关于版本
        upgradePresenter.attachView(this);
    }

    @Override
    protected void initListeners() {

    }
/*************************************************点击事件******************************************************************************************/
    @Override
    protected void initData() {
        // All click listeners are registered here in initData; initListeners is left empty.
        mBtnOutLogin.setOnClickListener(new View.OnClickListener() {//退出登录
            @Override
            public void onClick(View v) {
                // The cancel button gets a null listener, so only the confirm button reaches
                // logout().
                DialogUtil
                        .createDialog(activity,
                                getString(R.string.tips),
                                getString(R.string.is_out_login),
                                true,
                                getString(R.string.cancel),
                                null,
                                getString(R.string.confirm),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        logout();
                                    }
                                }).show();
            }
        });
        mRelativeLayoutAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openAddressListChecked(activity);  //地址管理
            }
        });
        mRelativeLayoutInfo.setOnClickListener(new View.OnClickListener() {//个人详情
            @Override
            public void onClick(View v) {
                // Opens the relative path "/myAccount.php?act=personal" as a web page titled with
                // base_info.
                Navigator.openCommonWebNoResult(activity, getString(R.string.base_info), "/myAccount.php?act=personal", false);
            }
        });
        mRelativeLayoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The board hides its indicator and offers only the two SHARE_MEDIA.WEIXIN
                // targets; the ic_login_bg drawable is shared as the image and also set as its own
                // thumbnail.
                ShareBoardConfig mShareBoardConfig = new ShareBoardConfig();
                mShareBoardConfig.setIndicatorVisibility(false);
                UMImage image = new UMImage(activity, R.drawable.ic_login_bg);//分享得图标
                image.setThumb(image);
                new ShareAction(activity).withMedia(image)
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
                                // Only failures reach the user, as a toast of the throwable's
                                // message; the start, result and cancel callbacks do nothing.
                                ToastUtil.getToastUtil().showShort(throwable.getMessage());
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        })
                        .open(mShareBoardConfig);
            }
        });
        mRelativeLayoutVersion.setOnClickListener(new View.OnClickListener() {//更新
            @Override
            public void onClick(View view) {
                // Sends the current version name. The presenter's reply arrives in showUpgrade,
                // not here.
                upgradePresenter.checkUpgrade(CommonUtils.getAppVersionName());
            }
        });
        ivER.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public void initView() {
        // Builds the activity component from the application component and activity module, then
        // injects both @Inject presenter fields into this activity.
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        return accountPresenter;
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
    public void onError(int errorId, String errorMessage) {
        
    }

    @Override
    public void refresh() {  //退出时候刷新
        // Shows the out_success toast; logout() shows the same toast on its own as well.
        ToastUtil.getToastUtil().showShort(getString(R.string.out_success));
    }

    @Override
    public void showAccount(Account account) {

    }

    @Override
    public void showAccountPublic(AccountPublic accountPublic) {

    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void showUpgrade(Upgrade upgrade) {
        // Navigation happens only when is_update is 1 and update_url is non-empty, with
        // force_update == 1 passed as the force flag. For example, is_update 1 with an empty URL,
        // or is_update 0, falls to the toast branch.
        if (upgrade.getIs_update() == 1 && !TextUtils.isEmpty(upgrade.getUpdate_url())) {
            Navigator.openUpgrade(activity, upgrade.getForce_update() == 1, upgrade.getUpdate_url());
        } else {
            ToastUtil.getToastUtil().showShort(getString(R.string.has_new_version));
        }
        }
/*************************************************退出事件******************************************************************************************/
    private void logout() {//退出登录操作  //清空数据
        SpUtil.getInstance().getString("user_id", "");
        // Session values are cleared by writing "" under each key rather than removing the keys,
        // so later reads of these keys return "".
        SpUtil.getInstance().putString("access_token", "");
        SpUtil.getInstance().putString("PHPSESSID", "");
        SpUtil.getInstance().putString("user_id", "");
        SpUtil.getInstance().putString("head_url", "");
        SpUtil.getInstance().putString("nick_name", "");
        // Resets the ten boolean keys "get0" through "get9" to false.
        for(int i=0;i<10;i++){SpUtil.getInstance().putBoolean("get"+i, false);}
        // Posts the string event "set_message_number_success" on RxBus for any subscriber
        // listening for it.
        RxBus.getInstance().post("set_message_number_success");
        // Removes all AgentWeb cookies and its disk cache, so web pages opened afterwards, such as
        // the personal-info page, no longer get the previous session's cookies.
        com.just.agentweb.AgentWebConfig.removeAllCookies();
        com.just.agentweb.AgentWebConfig.clearDiskCache(activity);
        ToastUtil.getToastUtil().showShort(getString(R.string.out_success));

        // The result with "goHome" = 1 only reaches a caller that started this activity for a
        // result; otherwise Android drops it when finish() runs.
        Intent intent =new Intent();
        intent.putExtra("goHome",1);
        setResult(RESULT_OK, intent);
        finish();

    }
}
