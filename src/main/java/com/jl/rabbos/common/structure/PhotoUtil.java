package com.jl.rabbos.common.structure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.jl.rabbos.common.data.utils.DensityUtil;

import java.io.File;

public class PhotoUtil {
    /**
     * Request codes callers can pass and then match in onActivityResult; the four values are
     * consecutive, 0x110 to 0x113 (272 to 275), so they do not collide with each other.
     */
    public static final int REQUEST_CAMERA = 0x110;
    public static final int REQUEST_PICK = 0x111;
    public static final int REQUEST_CROP = 0x112;
    public static final int REQUEST_CROP_FILE = 0x113;
    /**
     * FileProvider.getUriForFile fails unless a provider with exactly this authority is declared
     * and its configured paths cover the given file.
     */
    private static final String fileProviderAuthority = "com.jl.rabbos.PhotoFileProvider";

    /**
     * 调用相机拍照
     *
     * @param activity 返回的activity
     * @param file     保存的文件路径
     */
    public static File captureImage(Activity activity, File file, int request) {
        Intent capture_intent = new Intent();
        capture_intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri riqueUri = FileProvider.getUriForFile(activity, fileProviderAuthority, file);
            capture_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            capture_intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            capture_intent.putExtra(MediaStore.EXTRA_OUTPUT, riqueUri);
        } else {
            capture_intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        activity.startActivityForResult(capture_intent, request);
        // Returns the same File it was given, so the caller can keep it and read the photo there
        // when the request code comes back.
        return file;
    }

    /**
     * 调用相机拍照
     *
     * @param fragment 返回的fragment
     * @param file     保存的文件路径
     */
    public static File captureImage(Fragment fragment, File file, int request) {
        Intent capture_intent = new Intent();
        capture_intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getActivity() supplies the context, so the fragment must be attached when this is
            // called.
            Uri riqueUri = FileProvider.getUriForFile(fragment.getActivity(), fileProviderAuthority, file);
            capture_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            capture_intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            capture_intent.putExtra(MediaStore.EXTRA_OUTPUT, riqueUri);
        } else {
            capture_intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        fragment.startActivityForResult(capture_intent, request);
        return file;
    }

    public static void pickImage(Fragment fragment, int request) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        fragment.startActivityForResult(pickIntent, request);
    }

    public static void pickImage(Activity activity, int request) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        activity.startActivityForResult(pickIntent, request);
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        // Queries only the DATA column; a null cursor or a cursor with no rows leaves path at its
        // initial value.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        String path = "";
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the provider has
                    // no DATA column; the finally block still closes the cursor.
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * 选取图片并裁剪，保存到指定文件
     */
    public static void cropImage(Fragment fragment, File output, int request) {
        // On N and later this only opens a picker with an output Uri and adds no crop extras;
        // below N it opens the picker with crop extras sized from the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pickImageWithOutput(fragment, output, request);
        } else {
            // For a 1080 x 1920 screen, outputX is 1080 and outputY is (int)(1920 * 0.7) = 1344.
            startCropIntent(fragment, output, DensityUtil.getScreenSize().x, (int) (DensityUtil.getScreenSize().y * 0.7), request);
        }
    }


    private static void startCropIntent(Fragment activity, File output, int outputX, int outputY, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setType("image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", outputX);
        intent.putExtra("aspectY", outputY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        // return-data false asks for the cropped image written to the EXTRA_OUTPUT file rather
        // than returned as a bitmap in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Activity counterpart of the Fragment overload, setting the same extras.
     */
    private static void startCropIntent(Activity activity, File output, int outputX, int outputY, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        intent.setType("image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", outputX);
        intent.putExtra("aspectY", outputY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 调用系统相册，并指定输出文件
     *
     * @param fragment  返回的fragmet
     * @param output    保存的文件路径
     * @param requestId 请求ID
     */
    public static void pickImageWithOutput(Fragment fragment, File output, int requestId) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        intent.setType("image/*");
        Uri outUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            outUri = FileProvider.getUriForFile(fragment.getActivity(), fileProviderAuthority, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            outUri = Uri.fromFile(output);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        fragment.startActivityForResult(intent, requestId);
    }

    /**
     * 调用系统相册，并指定输出文件（用于activity调用）
     *
     * @param activity  返回的activity
     * @param output    保存的文件路径
     * @param requestId 请求ID
     */
    public static void pickImageWithOutput(Activity activity, File output, int requestId) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        intent.setType("image/*");
        Uri outUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            outUri = FileProvider.getUriForFile(activity, fileProviderAuthority, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            outUri = Uri.fromFile(output);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        activity.startActivityForResult(intent, requestId);
    }


    /**
     * 选取图片并裁剪，保存到指定文件
     *
     * @param activity  回调Activity
     * @param output    裁剪后保存的图片
     * @param requestId 请求ID
     */
    public static void cropImage(Activity activity, File output, int requestId) {
        // Same version split as the Fragment overload: picker only on N and later, picker with
        // screen-sized crop extras below N.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pickImageWithOutput(activity, output, requestId);
        } else {
            startCropIntent(activity, output, DensityUtil.getScreenSize().x, (int) (DensityUtil.getScreenSize().y * 0.7), requestId);
        }
    }

    /**
     * 调用系统剪裁
     *
     * @param activity  返回的activity
     * @param output    输出的路径
     * @param file      传入图片
     * @param aspectX   横向比例
     * @param aspectY   纵向比例
     * @param requestId 请求Id
     */
    public static void cropImage(Activity activity, File output, File file, int aspectX, int aspectY, int requestId) {

        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri inUri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            inUri = FileProvider.getUriForFile(activity, fileProviderAuthority, file);
            intent.putExtra("noFaceDetection", false);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            inUri = Uri.fromFile(file);
        }
        intent.setDataAndType(inUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        // outputX and outputY reuse the aspect values, so the aspect arguments double as the
        // requested output size.
        intent.putExtra("outputX", aspectX);
        intent.putExtra("outputY", aspectY);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        activity.startActivityForResult(intent, requestId);
    }

    /**
     * 调用系统剪裁
     *
     * @param fragment  返回的fragment
     * @param output    输出的路径
     * @param file      传入图片
     * @param aspectX   横向比例
     * @param aspectY   纵向比例
     * @param requestId 请求Id
     */
    public static void cropImage(Fragment fragment, File output, File file, int aspectX, int aspectY, int requestId) {
        // Fragment counterpart; the fragment must be attached because getActivity() supplies the
        // FileProvider context.
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri inUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            inUri = FileProvider.getUriForFile(fragment.getActivity(), fileProviderAuthority, file);
            intent.putExtra("noFaceDetection", false);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            inUri = Uri.fromFile(file);
        }
        intent.setDataAndType(inUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", aspectX);
        intent.putExtra("outputY", aspectY);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        fragment.startActivityForResult(intent, requestId);
    }


    /**
     * 裁剪指定的图片
     *
     * @param activity  回调Activity
     * @param output    裁剪后保存的图片
     * @param file      传入图片
     * @param requestId 请求ID
     */
    public static void cropImage(Activity activity, File output, File file, int requestId) {
        // Passes screen width and 70% of screen height as both ratio and size, e.g. 1080 and 1344
        // on a 1080 x 1920 screen.
        cropImage(activity, output, file, DensityUtil.getScreenSize().x, (int) (DensityUtil.getScreenSize().y * 0.7), requestId);
    }

    /**
     * 裁剪指定的图片
     *
     * @param fragment  回调Fragment
     * @param output    裁剪后保存的图片
     * @param file      传入图片
     * @param requestId 请求ID
     */
    public static void cropImage(Fragment fragment, File output, File file, int requestId) {
        cropImage(fragment, output, file, DensityUtil.getScreenSize().x, (int) (DensityUtil.getScreenSize().y * 0.7), requestId);
    }
}
