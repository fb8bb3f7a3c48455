/*
 * Resolves and creates the app's storage directories, and saves or deletes files in them. Each
 * directory lives under a ROOT folder on external storage when that storage is mounted, or
 * directly in the app cache directory otherwise. getDir creates the directory on demand, and the
 * named getters only pass their key to getDir. saveImage compresses a bitmap toward a size limit
 * before writing, and the delete methods remove single files or whole trees.
 */
package com.jl.rabbos.common.data.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    private Context mContext;

    private static FileUtil sFileUtil;

    //root dir
    public static String ROOT = "" + "jmx".hashCode();
    /**
     * Each directory key is the decimal text of a String hashCode, which can be negative and so
     * start with a minus sign.
     */
    public final String CACHE = "" + "data_cache".hashCode();
    public final String APK = "" + "apk".hashCode();
    public final String ICON = "" + "icon_cache".hashCode();
    public final String ABOUT = "" + "about_cache".hashCode();
    public final String HEADER = "" + "header_cache".hashCode();
    public final String DB = "" + "db_cache".hashCode();
    public final String LOG = "" + "log".hashCode();
    public final String LOG_PRINT = "" + "log_print".hashCode();
    public final String EXCEPTION = "" + "exception".hashCode();
    public final String ZIP = "" + "zip".hashCode();

    /**
     * This constructor leaves mContext null, so getDir and getRootDir fail on such an instance
     * whenever external storage is not mounted.
     */
    public FileUtil() {
    }

    public FileUtil(Context context, ResourcesUtil resourcesUtil) {
        mContext = context;
    }

    /**
     * On the first call it is created with the App context and a null ResourcesUtil, and later
     * calls reuse it.
     */
    public static FileUtil getInstance() {
        if (sFileUtil == null) {
            sFileUtil = new FileUtil(com.jl.rabbos.App.getContext(), null);
        }
        return sFileUtil;
    }

    /**
     * ContactsUtil writes contact photos into this directory.
     */
    public File getIconDir() {
        return getDir(ICON);
    }

    public File getAboutDir() {
        return getDir(ABOUT);
    }

    public File getHeaderDir() {
        return getDir(HEADER);
    }

    public File getApkDir() {
        return getDir(APK);
    }

    public File getDbDir() {
        return getDir(DB);
    }

    public File getLogDir() {
        return getDir(LOG);
    }

    public File getZipDir() {
        return getDir(ZIP);
    }

    public File getPrintLogDir() {
        return getDir(LOG_PRINT);
    }

    public File getException() {
        return getDir(EXCEPTION);
    }

    public File getCacheDir() {
        return getDir(CACHE);
    }


    public File getDir(String dirType) {
        StringBuilder sb = new StringBuilder();
        // Mounted external storage gives <external>/ROOT/dirType; otherwise the path is
        // <cacheDir>/dirType, without the ROOT level.
        if (isSDAvailable()) {
            sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
            sb.append(File.separator);
            sb.append(ROOT);
            sb.append(File.separator);
            sb.append(dirType);
        } else {
            sb.append(mContext.getCacheDir().getAbsolutePath());
            sb.append(File.separator);
            sb.append(dirType);
        }
        File root = new File(sb.toString());
        // The mkdirs result is not checked, so the returned File may not exist, for example when a
        // regular file already has that path.
        if (!root.exists() || !root.isDirectory()) {
            root.mkdirs();
        }
        return root;
    }

    public void getImageDir() {

    }

    /**
     * Follows the same path rules as getDir but stops at the ROOT folder, or at the cache
     * directory itself when external storage is not mounted.
     */
    public File getRootDir() {
        StringBuilder sb = new StringBuilder();
        if (isSDAvailable()) {
            sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
            sb.append(File.separator);
            sb.append(ROOT);
            sb.append(File.separator);
        } else {
            sb.append(mContext.getCacheDir().getAbsolutePath());
            sb.append(File.separator);
        }
        File root = new File(sb.toString());
        if (!root.exists() || !root.isDirectory()) {
            root.mkdirs();
        }
        return root;
    }

    private boolean isSDAvailable() {
        // Only MEDIA_MOUNTED counts here; a read-only mount falls back to the cache directory.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Compress the image to jpeg, lowering the quality until it fits the given size, and write it to a file
     *
     * @param bitmap      The bitmap object to be compressed
     * @param maxLenghtKb The maximum size of the compressed image in KB
     * @param path        A new file storing the compressed image paths
     */
    public File saveImage(String path, Bitmap bitmap, long maxLenghtKb) {
        Utils.checkNotNull(bitmap, "bitmap cannot be null");
        // path must contain a slash, because the parent directory is the text before the last one;
        // without any slash, substring(0, -1) throws StringIndexOutOfBoundsException.
        File file = new File(path.substring(0, path.lastIndexOf("/")));
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        int options = 100;
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytearrayoutputstream);
        // Sizes use whole KB, so 102,399 bytes counts as 99 KB. Quality steps through 100, 94, ...
        // 10, 4 and stops there, so the saved file can still exceed maxLenghtKb.
        while ((bytearrayoutputstream.toByteArray().length / 1024 > maxLenghtKb) && (options > 6)) {// Loop while the compressed image is larger than maxLenghtKb
            bytearrayoutputstream.reset();// Reset bytearrayoutputstream i.e. empty bytearrayoutputstream
            options -= 6;// Lower the quality by 6 each time
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, bytearrayoutputstream);// The compression to bytearrayoutputstream
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(path);
            try {
                fileOutputStream.write(bytearrayoutputstream.toByteArray());
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } catch (IOException e) {
            // A write failure is logged, and null is returned.
            e.printStackTrace();
            return null;
        }
        return new File(path);
    }

    public File saveFile(String path, InputStream inputStream) {
        // Copies in 2 KB chunks and closes inputStream in every case. On a read or write error,
        // null is returned.
        byte[] buf = new byte[2048];
        int len;

        FileOutputStream fos = null;
        try {
            // The parent directory is not created here, so a missing one raises
            // FileNotFoundException and the method returns null; an existing file is overwritten.
            fos = new FileOutputStream(path);
            while ((len = inputStream.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return new File(path);
    }

    /**
     * Returns false when the file is missing; for a directory, File.delete succeeds only if it is
     * empty.
     */
    public boolean deleteFile(File file) {
        boolean flag = false;
        // 文件存在则进行删除
        if (file.exists()) {
            flag = file.delete();
        }
        return flag;
    }

    public boolean deleteFile(String filePath) {
        return deleteFile(new File(filePath));
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     */
    public boolean deleteDirectory(String dirPath) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        String dirs = dirPath;
        if (!dirPath.endsWith(File.separator)) {
            dirs = dirPath + File.separator;
        }
        File dirFile = new File(dirs);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // File.listFiles returns null on an I/O error, which skips the loop, and the directory
        // delete below then decides the result.
        for (int i = 0; files != null && i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                // The first failure stops the walk: entries already deleted stay gone and the rest
                // remain.
                if (!flag) {
                    break;
                }
            }
            // 删除子目录
            else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag) {
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean deleteFolder(String path) {
        boolean flag = false;
        File file = new File(path);
        // 判断目录或文件是否存在
        if (!file.exists()) {  // 不存在返回 false
            return flag;
        } else {
            // 判断是否为文件
            if (file.isFile()) {  // 为文件时调用删除文件方法
                return deleteFile(path);
            } else {  // 为目录时调用删除目录方法
                return deleteDirectory(path);
            }
        }
    }


}
