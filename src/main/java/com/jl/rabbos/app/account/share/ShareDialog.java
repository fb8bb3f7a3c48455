/*
 * Shows a sharing sheet anchored to the bottom of the screen, with a four-column grid of platform
 * icons and a cancel row. onCreate inflates the layout, binds the views, stretches the window and
 * fills the grid. Tapping an icon builds a web-link share from the URL, title, thumbnail and text
 * that setShareData stored earlier. It then launches that share through the Umeng ShareAction on
 * the chosen platform and closes the dialog. Results from the platform reach only the shared
 * listener, which logs them.
 */
package com.jl.rabbos.app.account.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.share.ShareIconBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {
    @BindView(R.id.rv_share)
    RecyclerView rvShare;
    @BindView(R.id.ll_cancel)
    RelativeLayout llCancel;
    /**
     * The share code casts this to Activity, so the dialog must be created with an Activity rather
     * than an application context, or the first icon tap throws ClassCastException.
     */
    private Context context;
    private List<ShareIconBean> shareIcons = new ArrayList<>();
    private ShareIconAdapter adapter;

    /**
     * Every share uses this listener. Each callback only writes a debug log, so a failed or
     * cancelled share is not reported to the user or to the caller.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.d((Object) "onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtils.d((Object) "onResult");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.d((Object) "onError");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtils.d((Object) "onCancel");
        }
    };
    /**
     * These four fields are read when an icon is tapped, not when the dialog is created.
     * setShareData may therefore be called before or after show(), as long as it comes before the
     * tap; until then all four are null.
     */
    private Bitmap shareThumb;
    private String shareText;
    private String shareTitle;
    private String shareUrl;

    public void setShareData(String url, String title, Bitmap thumb, String text) {
        this.shareTitle = title;
        this.shareUrl = url;
        this.shareThumb = thumb;
        this.shareText = text;
    }

    /**
     * Applies the CommonDialog style by default; the other constructors let the caller choose a
     * theme or the cancel behaviour.
     */
    public ShareDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
    }

    public ShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected ShareDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before bind, because the binding looks up views in the window's
        // decor view and throws if a required id is missing.
        setContentView(R.layout.layout_dialog_share);
        ButterKnife.bind(this);
        setupWindow();
        setupIconList();
    }

    private void setupIconList() {
        // The order here sets each icon's grid position. With four columns, these four entries
        // fill exactly one row, left to right.
        shareIcons.add(new ShareIconBean(R.drawable.umeng_socialize_wechat, "微信", SHARE_MEDIA.WEIXIN));
        shareIcons.add(new ShareIconBean(R.drawable.umeng_socialize_wxcircle, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE));
        shareIcons.add(new ShareIconBean(R.drawable.umeng_socialize_qq, "QQ", SHARE_MEDIA.QQ));
        shareIcons.add(new ShareIconBean(R.drawable.umeng_socialize_facebook, "Facebook", SHARE_MEDIA.FACEBOOK));
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        rvShare.setLayoutManager(manager);
        // The adapter is created with no data; setNewData then gives it shareIcons and refreshes
        // the grid.
        adapter = new ShareIconAdapter(null);
        rvShare.setAdapter(adapter);
        adapter.setNewData(shareIcons);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, which is shareIcons, so the cast holds
                // as long as only ShareIconBean entries are added there.
                ShareIconBean shareIconBean = (ShareIconBean) adapter.getItem(position);
                UMImage umImage;
                // One thumbnail image is built from shareThumb and reused by whichever branch
                // runs.
                umImage = new UMImage(context, shareThumb);
                // each platform gets its own channel id appended to the shared link
                switch (shareIconBean.getType()) {
                    case QQ:
                        // The suffix begins with '&', so it joins the link as an extra query
                        // parameter: a shareUrl of ...?id=7 becomes ...?id=7&channel=3.
                        UMWeb umWebQQ = new UMWeb(shareUrl + "&channel=3");
                        umWebQQ.setTitle(shareTitle);
                        umWebQQ.setThumb(umImage);
                        umWebQQ.setDescription(shareText);
                        // ShareAction needs an Activity. The share continues in the platform app
                        // while this dialog is dismissed below.
                        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(umWebQQ)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case FACEBOOK:
                        UMWeb umWebFB = new UMWeb(shareUrl + "&channel=4");
                        umWebFB.setTitle(shareTitle);
                        umWebFB.setThumb(umImage);
                        umWebFB.setDescription(shareText);
                        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.FACEBOOK)
                                .withMedia(umWebFB)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case WEIXIN:
                        UMWeb umWebWX = new UMWeb(shareUrl + "&channel=1");
                        umWebWX.setTitle(shareTitle);
                        umWebWX.setThumb(umImage);
                        umWebWX.setDescription(shareText);
                        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(umWebWX)
                                .setCallback(shareListener)
                                .share();
                        break;
                    case WEIXIN_CIRCLE:
                        UMWeb umWebWXC = new UMWeb(shareUrl + "&channel=2");
                        umWebWXC.setTitle(shareTitle);
                        umWebWXC.setThumb(umImage);
                        umWebWXC.setDescription(shareText);
                        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(umWebWXC)
                                .setCallback(shareListener)
                                .share();
                        break;
                }
                // The dialog closes right after the share is launched, whatever its outcome. A
                // type outside the four cases launches nothing but still closes the dialog.
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }

    private void setupWindow() {
        Window window = getWindow();
        // MATCH_PARENT width with BOTTOM gravity makes the sheet span the screen width at the
        // bottom edge, with its height following the layout content.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @OnClick(R.id.ll_cancel)
    public void onViewClicked() {
        if (isShowing()) {
            dismiss();
        }
    }
}
