/*
 * A centered evaluation dialog where the user sets a star rating, types a remark and attaches
 * photos before submitting. The photo grid shows the photos list, where a placeholder entry with a
 * fixed id stands in for the add tile and is dropped once a fifth photo arrives. Tapping that tile
 * opens a bottom sheet offering camera or gallery, each behind a runtime permission request that
 * starts an activity from the owning fragment. addPhoto is the entry point for a captured or
 * picked file, and getPhotoFile exposes the camera target. Submit hands rating and remark to the
 * listener, and reset returns the dialog to its empty state for reuse.
 */
package com.jl.rabbos.app.account.order.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.Logger;
import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.common.data.utils.FileUtil;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.common.data.utils.ui.BottomSheetUtil;
import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.PermissionHelper;
import com.jl.rabbos.common.structure.PhotoUtil;
import com.jl.rabbos.models.remote.account.PicPath;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public class ReceiveEvaluateDialog extends Dialog {
    /**
     * Holds the permission-request subscriptions started from the camera and gallery buttons.
     */
    DisposableManager subscriptions;
    FileUtil fileUtil;
    PermissionHelper permissionHelper;
    private int screenWidth;
    private Fragment fragment;
    private Button openCameraButton;
    private Button openGalleryButton;
    private Button cancelButton;
    private View bottomSheetView;
    private BottomSheetDialog bottomSheet;
    private EditText remarkInput;
    private RatingBar ratingBar;
    /**
     * Backing list of the adapter, so each change here is followed by notifyDataSetChanged.
     * Through the methods here it holds at most five entries, one of which may be the placeholder.
     */
    private ArrayList<PicPath> photos;
    /**
     * The add-photo tile. Its id is the sentinel the adapter compares against, and its file is
     * null, which the remove handler uses to tell it apart from a real photo.
     */
    private final PicPath placeholderPic;
    private PhotoAdapter photoAdapter;
    /**
     * Target file of the latest camera capture, read back through getPhotoFile. It is null until
     * the camera option is first chosen.
     */
    private File photoFile;

    public void setListener(OnEvaluateListener listener) {
        this.listener = listener;
    }

    private OnEvaluateListener listener;

    /**
     * context must be an Activity, since setupViews casts it for the permission helper.
     * screenWidth is read before setupViews, which sizes the window from it.
     */
    public ReceiveEvaluateDialog(@NonNull Context context, Fragment mFragment) {
        super(context, R.style.custom_dialog_style);

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.fragment = mFragment;

        // Builds an android.resource URI for the upload icon from its package, type and entry
        // names, giving the placeholder a path string.
        final Uri image = Uri.parse("android.resource://"
                        + context.getResources().getResourcePackageName(R.drawable.ic_upload_img)
                        + '/'
                        + context.getResources().getResourceTypeName(R.drawable.ic_upload_img)
                        + '/'
                        + context.getResources().getResourceEntryName(R.drawable.ic_upload_img)
        );
        // the id 9999999999999999L marks the "add photo" placeholder entry
        placeholderPic = new PicPath(9999999999999999L , image.toString(),null);
        setupViews(context);
    }


    private void setupViews(final Context context) {
        subscriptions = new DisposableManager();
        fileUtil = new FileUtil(context, new ResourcesUtil(context));
        permissionHelper = new PermissionHelper((Activity) context, ToastUtil.getToastUtil(), new ResourcesUtil(context));

        permissionHelper.setRxPermissions(new com.tbruyelle.rxpermissions.RxPermissions((Activity) context));
        bottomSheetView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_photo, null);
        cancelButton = bottomSheetView.findViewById(R.id.but_cancel);
        openCameraButton = bottomSheetView.findViewById(R.id.but_open);
        openGalleryButton = bottomSheetView.findViewById(R.id.but_photo);
        bottomSheet = new BottomSheetDialog(context);
        bottomSheet.setContentView(bottomSheetView);
        BottomSheetUtil.statusBarTranslucent(bottomSheet);

        View view = View.inflate(context, R.layout.layout_comfirm_recive, null);
        ImageView confirmButton = view.findViewById(R.id.iv_close);
        Button submitButton = view.findViewById(R.id.btn_ok);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        ratingBar = view.findViewById(R.id.rb_normal);
        remarkInput = view.findViewById(R.id.et_aaa);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no null check on listener, so setListener must come first. The rating
                // is sent as text (4.5 stars gives "4.5") and photos as null; the chosen photos
                // are read separately through getPhotos.
                listener.onEvaluate(String.valueOf(ratingBar.getRating()), remarkInput.getText().toString(), null);
            }
        });

        photos = new ArrayList<>();
        // The placeholder goes in before the adapter is built, so the grid starts with a single
        // add tile.
        addPlaceholder();
        photoAdapter = new PhotoAdapter(photos);
        // Five columns match the maximum of five entries, so the grid fits in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setAdapter(photoAdapter);
        photoAdapter.setAddListener(new OnAddPhotoListener() {
            @Override
            public void onAddClick(int position) {
                BottomSheetUtil.collapsedDialog(bottomSheetView);
                bottomSheet.show();
            }
        });
        photoAdapter.setRemoveListener(new OnPhotoRemoveListener() {
            @Override
            public void onRemoveClick(int position) {
                // position is the view holder's layout position, which matches the index in photos
                // because the adapter is backed by this list.
                photos.remove(position);

                // The placeholder is re-added only when it is missing. With five real photos,
                // removing one leaves 4 entries and index 0 holds a real file, so the add tile
                // returns. With [placeholder,a,b,c,d], removing a also leaves 4, but index 0 is
                // the placeholder with a null file, so nothing is added.
                if (photos.size() == 4 && photos.get(0).getFile() != null) {
                    photos.add(placeholderPic);
                    Collections.sort(photos);
                }
                photoAdapter.notifyDataSetChanged();

            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet.dismiss();
            }
        });
        openCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
                // The subscription is kept in subscriptions. The action receives the granted
                // Permission and only then creates the target file and starts the capture.
                subscriptions.addSubscriptions(
                        permissionHelper.requestPermissionsWithTip(
                                new Action1() {
                                    @Override
                                    public void call(Object o) {
                                        onPermissionGranted((com.tbruyelle.rxpermissions.Permission) o);
                                    }

                                    public void onPermissionGranted(com.tbruyelle.rxpermissions.Permission permission) {
                                        // The file is named by the current time in milliseconds
                                        // plus .jpg under the app root dir and kept in photoFile,
                                        // so the capture can be found after request 273 returns.
                                        photoFile = new File(fileUtil.getRootDir(), System.currentTimeMillis() + ".jpg");
                                        PhotoUtil.captureImage(fragment, photoFile, 273);
                                    }
                                }
                                /* Contextual */, context.getString(R.string.camera)
                                /* Permissions */, new String[]{Manifest.permission.CAMERA})

                );
            }
        });
        openGalleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
                subscriptions.addSubscriptions(
                        permissionHelper.requestPermissionsWithTip(
                                new Action1() {
                                    @Override
                                    public void call(Object o) {
                                        onPermissionGranted((com.tbruyelle.rxpermissions.Permission) o);
                                    }


                                    public void onPermissionGranted(com.tbruyelle.rxpermissions.Permission permission) {
                                        // Request code 272 must match the fragment's result
                                        // handling for picked images.
                                        Navigator.openPhotoLoaderFromFragment(fragment, 272, 0);
                                    }
                                }
                                /* Contextual */ , context.getString(R.string.storage)
                                /* Permissions */, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}));
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        setContentView(view);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Logger.e("screew:" + screenWidth);
        // Integer math, e.g. a 1080 px wide screen gives 1080*8/10 = 864 px.
        layoutParams.width = screenWidth * 8 / 10;
        getWindow().setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Sorted after adding; addPhoto and the remove handler both treat index 0 as the placeholder's
     * slot after sorting.
     */
    private void addPlaceholder() {
        photos.add(placeholderPic);
        Collections.sort(photos);
    }

    public void addPhoto(File photo) {

        Logger.e("setThread:" + Thread.currentThread());
        // Five entries means the placeholder plus four photos, so the new photo overwrites index 0
        // and the re-sort orders the five photos, leaving no add tile. Below five the photo is
        // appended, e.g. [placeholder,a,b,c] plus e gives [placeholder,a,b,c,e].
        if (photos.size() == 5) {
            // The id is the current time in milliseconds and the path comes from the file's URI;
            // the File itself is kept so getFile is non-null.
            photos.set(0, new PicPath(System.currentTimeMillis(),photo.toURI().getPath(),photo));
            Collections.sort(photos);
        } else {
            photos.add(new PicPath(System.currentTimeMillis(),photo.toURI().getPath(),photo));
        }
        photoAdapter.notifyDataSetChanged();
    }
    /**
     * Returns the live list with the placeholder included, so callers skip the entry whose id is
     * 9999999999999999L.
     */
    public ArrayList<PicPath> getPhotos() {
        return photos;
    }
    /**
     * Restores the freshly built state (only the placeholder, an empty remark and a 5-star
     * rating), so one instance can be shown again.
     */
    public void reset(){
        photos.clear();
        addPlaceholder();
        photoAdapter.notifyDataSetChanged();
        remarkInput.setText("");
        ratingBar.setRating(5);
    }
    public File getPhotoFile() {
        return photoFile;
    }

    /**
     * Raised with the tapped tile's position when the placeholder tile is clicked.
     */
    public interface OnAddPhotoListener {
        void onAddClick(int position);
    }

    /**
     * Raised with the position of a tile whose delete icon was clicked; the dialog's handler
     * removes that index from photos.
     */
    public interface OnPhotoRemoveListener {
        void onRemoveClick(int position);

    }

    /**
     * Raw BaseQuickAdapter over the photos list. convert casts each item to PicPath, so the list
     * must hold only PicPath objects.
     */
    class PhotoAdapter extends BaseQuickAdapter {
        private OnPhotoRemoveListener removeListener;
        private OnAddPhotoListener addListener;

        public PhotoAdapter(@Nullable List<PicPath> data) {
            super(R.layout.item_photo_suggest_layout, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem(helper, (PicPath) item);
        }

        /**
         * Rows are recycled, so both branches set all three visibilities explicitly. Otherwise a
         * placeholder row reused for a photo would keep showing its add icon.
         */
        protected void bindItem(final BaseViewHolder helper, final PicPath item) {
            final ImageView delete = helper.getView(R.id.iv_delete);
            final ImageView photoImage = helper.getView(R.id.iv_photo);
            final ImageView addImage = helper.getView(R.id.iv_update);
            // Only real photos load an image; for the placeholder the add icon is shown instead of
            // its URI.
            if (item.getId() != 9999999999999999L) {
                GlideUtil.load(mContext, item.getPic_path(), photoImage);
            }

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than bind time, so it reflects the
                    // row's current place in the list.
                    removeListener.onRemoveClick(helper.getLayoutPosition());
                }
            });

            if (item.getId() == 9999999999999999L) {
                delete.setVisibility(View.GONE);
                addImage.setVisibility(View.VISIBLE);
                photoImage.setVisibility(View.GONE);
                addImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addListener.onAddClick(helper.getLayoutPosition());
                    }
                });
            } else {
                delete.setVisibility(View.VISIBLE);
                addImage.setVisibility(View.GONE);
                photoImage.setVisibility(View.VISIBLE);
                addImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.openPhotoLoaderForResult((Activity) mContext, 272, 0);
                    }
                });
            }
        }

        /**
         * A null argument is ignored and the previous listener is kept.
         */
        public void setRemoveListener(OnPhotoRemoveListener removeListener) {
            if (removeListener != null) {
                this.removeListener = removeListener;
            }
        }

        /**
         * Same rule as setRemoveListener: null leaves the current add listener in place.
         */
        public void setAddListener(OnAddPhotoListener listener) {
            if (listener != null) {
                this.addListener = listener;
            }
        }

    }
}
