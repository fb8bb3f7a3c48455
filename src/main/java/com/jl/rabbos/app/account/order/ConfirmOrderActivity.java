/*
 * Lets the user rate one ordered product, write a review and attach photos, then sends all of it
 * through payPresenter.submitPayment. picPaths backs a five-column grid and holds the photos plus
 * one placeholder entry, marked by a sentinel id and a null file, that shows the add tile. That
 * tile opens a bottom sheet offering camera or gallery, each behind a permission request. Camera
 * and picker results arrive in onActivityResult and go to photoPresenter.processFile, and the
 * processed file comes back through showResult, which adds it to picPaths. On submit every real
 * photo is Base64-encoded and sent with the rating and text, and a "200" status closes the screen.
 */
package com.jl.rabbos.app.account.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jl.rabbos.ActivityComponent;
import com.jl.rabbos.Logger;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.account.order.fragment.PayContract;
import com.jl.rabbos.app.account.order.fragment.PayPresenterImpl;
import com.jl.rabbos.app.photo.model.ImageItem;
import com.jl.rabbos.common.data.utils.FileUtil;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.common.data.utils.ui.BottomSheetUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.PermissionHelper;
import com.jl.rabbos.common.structure.PhotoUtil;
import com.jl.rabbos.common.structure.fileprocess.FileProcessContract;
import com.jl.rabbos.common.structure.fileprocess.FileProcessPresenterImpl;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.account.PicPath;
import com.jl.rabbos.models.remote.account.order.OrderType;
import com.jl.rabbos.models.remote.account.order.PayCompleted;
import com.jl.rabbos.models.remote.account.order.PayMethodAll;
import com.jl.rabbos.models.remote.account.order.PayUrl;
import com.jl.rabbos.models.remote.account.order.SignCheck;
import com.jl.rabbos.models.remote.account.order.UploadPic;
import com.jl.rabbos.models.result.ResultBean;
import com.jl.rabbos.utils.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Screen for rating and reviewing one ordered product. It holds a star rating, a text field and a
 * five-column photo grid, all submitted together through payPresenter. Photos come from the camera
 * (request 273) or the picker (272) and pass through photoPresenter before they reach the grid.
 */
public class ConfirmOrderActivity extends AppToolbarActivity implements PayContract.PayView, FileProcessContract.FileProcessView {

    /**
     * Sends the review through submitPayment and reports back through onSubmitResult; the other
     * PayView callbacks do nothing on this screen.
     */
    @Inject
    PayPresenterImpl payPresenter;
    @Inject
    PermissionHelper permissionRequester;
    @Inject
    FileUtil fileUtil;
    @Inject
    DisposableManager subscriptionManager;
    /**
     * Receives each camera or gallery file in processFile and returns the processed file through
     * showResult.
     */
    @Inject
    FileProcessPresenterImpl photoPresenter;

    /**
     * Target file of the pending camera capture. It is set before request 273 is launched, then
     * saved in onSaveInstanceState and restored, so the result can still be found if the activity
     * is recreated while the camera app is open.
     */
    File photoFile;
    @BindView(R.id.rb_normal)
    RatingBar mRbNormal;
    @BindView(R.id.et_aaa)
    EditText mEtAaa;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    /**
     * Supplies the order, product and order-product ids for the submission; it is read from the
     * intent in initParams and must be present before the submit button is pressed.
     */
    private OrderType orderType;
    private View bottomSheetView;
    private BottomSheetDialog bottomSheetDialog;

    private Button cancelButton;
    private Button openButton;
    private Button photoButton;
    private PhotoAdapter photoAdapter;
    // Placeholder entry that shows the "add photo" tile
    private PicPath addPicPath;
    /**
     * Grid contents shared with photoAdapter. The code keeps at most five entries and treats index
     * 0 as the placeholder's slot after sorting, and every change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<PicPath> picPaths;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        appToolbar.setTitle(getString(R.string.write_comment));
        loadingView.showContent();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.layout_comfirm_recive;
    }

    @Override
    protected void onRetry(View view) {

    }

    /**
     * Attaches both presenters, reads the order and builds the photo grid and bottom sheet. It
     * uses the injected fields, so the injection in initView must already have run.
     */
    @Override
    protected void initParams() {
        payPresenter.attachView(this);
        photoPresenter.attachView(this);
        orderType = (OrderType) getIntent().getSerializableExtra("order_product_id");
        permissionRequester.setRxPermissions(new com.tbruyelle.rxpermissions.RxPermissions(activity));
        Uri imageUri = Uri.parse("android.resource://" + getResources().getResourcePackageName(R.drawable.ic_upload_img) +
                "/" + getResources().getResourceTypeName(R.drawable.ic_upload_img) + "/" + getResources().getResourceEntryName(R.drawable.ic_upload_img));
        // Placeholder entry: the sentinel id identifies it in the submit loop, the delete handler
        // and bindPhoto, and its file is null.
        addPicPath = new PicPath(9999999999999999L, imageUri.toString(), null);
        picPaths = new ArrayList<>();
        // The grid starts with only the add tile, so the first photo is picked from it.
        addPlaceholder();
        photoAdapter = new PhotoAdapter(picPaths);
        // Five columns fit all of the at most five grid entries in one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        mRecyclerView.setAdapter(photoAdapter);

        // The photo-source sheet is inflated once here and reused for every tap on the add tile.
        bottomSheetView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_photo, null);
        cancelButton = bottomSheetView.findViewById(R.id.but_cancel);
        openButton = bottomSheetView.findViewById(R.id.but_open);
        photoButton = bottomSheetView.findViewById(R.id.but_photo);
        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(bottomSheetView);
        BottomSheetUtil.statusBarTranslucent(bottomSheetDialog);


    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                List<UploadPic> pics = new ArrayList<UploadPic>();
                // Skips the placeholder by its sentinel id. Each real photo file is read whole
                // into memory and Base64-encoded.
                for (int i = 0; i < picPaths.size(); i++) {
                    if (picPaths.get(i).getId() != 9999999999999999L) {
                        pics.add(new UploadPic(Base64.encodeToString(CommonUtils.readFileBytes(picPaths.get(i).getFile()), Base64.DEFAULT)));
                    }
                }
                Gson gson = new Gson();
                // Turns braces into brackets and colons into commas in the Gson output, so a list
                // like [{"a":"x"}] is sent as [["a","x"]]. Base64 text contains no braces or
                // colons, so only the JSON structure changes.
                String image_data = gson.toJson(pics).replaceAll("\\{", "[").replaceAll("\\}", "]").replaceAll(":", ",");
                // The rating is sent as float text, for example 4 stars gives "4.0"; the rating
                // listener keeps it at "1.0" or more.
                payPresenter.submitPayment(orderType.getOrder_id(), orderType.getProduct_id(), orderType.getOrder_product_id(),
                        String.valueOf(mRbNormal.getRating()), mEtAaa.getText().toString(), image_data);
            }
        });
        photoAdapter.setAddListener(new OnAddPhotoListener() {
            @Override
            public void onAddPhoto(int position) {
                BottomSheetUtil.collapsedDialog(bottomSheetView);
                bottomSheetDialog.show();
            }
        });
        photoAdapter.setDeleteListener(new OnDeletePhotoListener() {
            @Override
            public void onDeletePhoto(int position) {
                picPaths.remove(position);
                // Restores the add tile only when the removal left four entries and index 0 holds
                // a real file, which means the placeholder was gone. For example, five photos
                // minus one gives four photos plus the tile again.
                if (picPaths.size() == 4 && picPaths.get(0).getFile() != null) {
                    picPaths.add(addPicPath);
                    Collections.sort(picPaths);
                }
                photoAdapter.notifyDataSetChanged();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                // The subscription is registered so onDestroy can clear it if the screen closes
                // during the request.
                subscriptionManager.addSubscriptions(permissionRequester.requestPermissionsWithTip(new Action1<com.tbruyelle.rxpermissions.Permission>() {
                    @Override
                    public void call(com.tbruyelle.rxpermissions.Permission permission) {
                        // A timestamp name gives each capture its own file in the app's root
                        // directory.
                        photoFile = new File(fileUtil.getRootDir(), System.currentTimeMillis() + ".jpg");
                        PhotoUtil.captureImage(activity, photoFile, 273);
                    }
                }, getString(R.string.camera), Manifest.permission.CAMERA));
            }
        });
        photoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                subscriptionManager.addSubscriptions(permissionRequester.requestPermissionsWithTip(new Action1<com.tbruyelle.rxpermissions.Permission>() {
                    @Override
                    public void call(com.tbruyelle.rxpermissions.Permission permission) {
                        // Opens the photo picker with request code 272; its result arrives in
                        // onActivityResult.
                        Navigator.openPhotoLoaderForResult(activity, 272, 0);
                    }
                }, activity.getString(R.string.storage), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
            }
        });

        mRbNormal.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Raises any rating below one star to 1.0, so a review is never sent with zero
                // stars. setRating calls this listener again with 1.0, which passes the check and
                // stops there.
                if (v < 1) {
                    ratingBar.setRating(1.0f);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Builds the activity component and fills the @Inject fields; every presenter and helper
        // above is null until this runs.
        ActivityComponent component = ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.getToastUtil().showShort(msg);
    }

    @Override
    public void onError(int flag, String msg) {
        ToastUtil.getToastUtil().showShort(msg);
    }

    @Override
    public void onPayResult(ResultBean resultBean) {

    }

    @Override
    public void onSubmitResult(ResultBean resultBean) {
        // Only status "200" counts as success and closes the screen. Any other status shows the
        // server message and keeps the rating, text and photos in place.
        if ("200".equals(resultBean.getStatus())) {
            ToastUtil.getToastUtil().showShort(getString(R.string.comment_success));
            finish();
        } else {
            ToastUtil.getToastUtil().showShort(resultBean.getMsg());
        }
    }

    @Override
    public void showPayUrl(PayUrl payUrl) {

    }

    @Override
    public void showPayMethods(PayMethodAll payMethods) {

    }

    @Override
    public void onUserLoaded() {

    }

    @Override
    public void showPaymentResult(PayCompleted payCompleted) {

    }

    @Override
    public void showOrderSign(SignCheck signCheck) {

    }

    @Override
    public void showResult(File result) {
        // Five entries means the placeholder holds the last free slot, so the new photo replaces
        // index 0, where the sorted placeholder sits. For example, the tile plus four photos
        // becomes five photos and the add tile disappears. Below five entries the photo is added
        // next to the tile.
        if (picPaths.size() == 5) {
            // The URI path is what Glide displays, while the File itself is kept so it can be read
            // and Base64-encoded at submit.
            picPaths.set(0, new PicPath(System.currentTimeMillis(), result.toURI().getPath(), result));
            Collections.sort(picPaths);
        } else {
            picPaths.add(new PicPath(System.currentTimeMillis(), result.toURI().getPath(), result));
        }
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing pending permission subscriptions stops their callbacks from opening the camera
        // or picker after the screen is gone.
        if (subscriptionManager != null) {
            subscriptionManager.clearSubscriptions();
        }
        payPresenter.detachView();
        photoPresenter.detachView();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only a pending capture path is ever saved, so photoFile stays null when no capture was
        // started.
        String path = savedInstanceState.getString("photo_file");
        if (path != null) {
            photoFile = new File(path);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photo_file", photoFile.getAbsolutePath());
        }
    }

    private void addPlaceholder() {
        picPaths.add(addPicPath);
        Collections.sort(picPaths);
    }

    /**
     * Adds a processed photo by the same slot rule as showResult and logs the calling thread;
     * notifyDataSetChanged must run on the main thread.
     */
    public void addPhotoOnMainThread(File f) {
        Logger.e("setThread:" + Thread.currentThread());
        if (picPaths.size() == 5) {
            picPaths.set(0, new PicPath(System.currentTimeMillis(), f.toURI().getPath(), f));
            Collections.sort(picPaths);
        } else {
            picPaths.add(new PicPath(System.currentTimeMillis(), f.toURI().getPath(), f));
        }
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results are ignored and the grid stays unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 273:
                    // photoFile is null when no capture path was set or restored, and the result
                    // is then dropped.
                    if (photoFile != null) {
                        photoPresenter.processFile(photoFile);
                    }
                    break;
                case 272:
                    // The picker returns its selection under the "path" extra, and only the first
                    // image is processed.
                    ArrayList<ImageItem> images = (intent.getParcelableArrayListExtra("path"));
                    photoPresenter.processFile(new File(images.get(0).getPath()));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives the adapter position of the tapped delete icon.
     */
    public interface OnDeletePhotoListener {
        void onDeletePhoto(int position);
    }

    public interface OnAddPhotoListener {
        void onAddPhoto(int position);
    }

    /**
     * Binds each PicPath: the placeholder shows only the add tile, while a real photo shows its
     * image and a delete icon.
     */
    class PhotoAdapter extends BaseQuickAdapter {
        private ConfirmOrderActivity.OnDeletePhotoListener deleteListener;
        private ConfirmOrderActivity.OnAddPhotoListener addListener;

        @Override
        protected void convert(BaseViewHolder helper, Object o) {
            bindPhoto(helper, (PicPath) o);
        }

        public PhotoAdapter(@Nullable List<PicPath> data) {
            super(R.layout.item_photo_suggest_layout, data);
        }

        protected void bindPhoto(BaseViewHolder helper, PicPath picPath) {
            // Positions are read from h when tapped, not when bound, so they stay correct after
            // items move.
            final BaseViewHolder h = helper;
            ImageView iv_delete = helper.getView(R.id.iv_delete);
            ImageView iv_photo = helper.getView(R.id.iv_photo);
            ImageView iv_update = helper.getView(R.id.iv_update);
            // Glide loads only real photos; the placeholder has no image to load.
            if (picPath.getId() != 9999999999999999L) {
                GlideUtil.load(mContext, picPath.getPic_path(), iv_photo);
            }
            // Listeners are set on every bind because a recycled row can switch between
            // placeholder and photo.
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteListener.onDeletePhoto(h.getLayoutPosition());
                }
            });
            if (picPath.getId() == 9999999999999999L) {
                iv_delete.setVisibility(View.GONE);
                iv_update.setVisibility(View.VISIBLE);
                iv_photo.setVisibility(View.GONE);
                iv_update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addListener.onAddPhoto(h.getLayoutPosition());
                    }
                });
            } else {
                iv_delete.setVisibility(View.VISIBLE);
                iv_update.setVisibility(View.GONE);
                iv_photo.setVisibility(View.VISIBLE);
                iv_update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openPhotoLoaderForResult((Activity) mContext, 272, 0);
                    }
                });
            }
        }

        public void setDeleteListener(ConfirmOrderActivity.OnDeletePhotoListener listener) {
            // A null listener is ignored, so a listener that is set cannot be cleared. Both
            // listeners must be set before any tap, as initData does.
            if (listener != null)
                this.deleteListener = listener;
        }

        public void setAddListener(ConfirmOrderActivity.OnAddPhotoListener listener) {
            if (listener != null)
                this.addListener = listener;
        }
    }
}
