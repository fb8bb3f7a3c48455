package com.jl.rabbos;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * <pre>
 *     desc  : 压缩相关工具类
 * </pre>
 */
public class ZipUtils {

    /**
     * Copy chunk size in bytes. Changing it alters only how the data is read, not the archive
     * contents.
     */
    private static final int BUFFER_SIZE = 1024;

    /**
     * Throws, so a reflective call cannot create an instance either.
     */
    private ZipUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 批量压缩文件
     *
     * @param resFileList 要压缩的文件（夹）列表
     * @param zipFilePath 生成的压缩文件
     * @return {@code true}: 压缩成功<br>{@code false}: 压缩失败
     * @throws IOException IO错误时抛出
     */
    public static boolean zipFiles(Collection<File> resFileList, String zipFilePath) throws IOException {
        return zipFiles(resFileList, zipFilePath, null);
    }

    /**
     * 批量压缩文件
     *
     * @param resFileList 要压缩的文件（夹）列表
     * @param zipFilePath 生成的压缩文件路径
     * @param comment     压缩文件的注释
     * @return {@code true}: 压缩成功<br>{@code false}: 压缩失败
     * @throws IOException IO错误时抛出
     */
    public static boolean zipFiles(Collection<File> resFileList, String zipFilePath, String comment)
            throws IOException {
        return zipFiles(resFileList, getFile(zipFilePath), comment);
    }

    /**
     * 批量压缩文件
     *
     * @param resFileList 要压缩的文件（夹）列表
     * @param zipFile     生成的压缩文件
     * @return {@code true}: 压缩成功<br>{@code false}: 压缩失败
     * @throws IOException IO错误时抛出
     */
    public static boolean zipFiles(Collection<File> resFileList, File zipFile) throws IOException {
        return zipFiles(resFileList, zipFile, null);
    }

    /**
     * 批量压缩文件
     *
     * @param resFileList 要压缩的文件（夹）列表
     * @param zipFile     生成的压缩文件
     * @param comment     压缩文件的注释
     * @return {@code true}: 压缩成功<br>{@code false}: 压缩失败
     * @throws IOException IO错误时抛出
     */
    public static boolean zipFiles(Collection<File> resFileList, File zipFile, String comment)
            throws IOException {
        // A null list or target returns false before any file is created. An empty list gives a
        // valid zip with no entries.
        if (resFileList == null || zipFile == null) return false;
        FileOutputStream fos = null;
        ZipOutputStream zos = null;
        try {
            fos = new FileOutputStream(zipFile);
            zos = new ZipOutputStream(fos);
            // Each item becomes a top-level entry named after itself. If two items share a name,
            // ZipOutputStream throws a ZipException for the duplicate entry.
            for (File resFile : resFileList) {
                if (!zipRecursively(resFile, "", zos, comment)) return false;
            }
            return true;
        } catch (IOException e) {
            // Close here so that an error from finish cannot replace the original one.
            CloseUtils.close(zos, fos);
            zos = null;
            throw e;
        } finally {
            if (zos != null) {
                try {
                    // finish writes the central directory. Without it the archive cannot be read.
                    zos.finish();
                } finally {
                    // close skips the file when its own finish throws, so fos is closed as well.
                    CloseUtils.close(zos, fos);
                }
            }
        }
    }

    /**
     * 压缩文件
     *
     * @param srcFilePath 要压缩的文件路径
     * @param zipFilePath 生成的压缩文件路径
     * @return {@code true}: 压缩成功<br>{@code false}: 压缩失败
     * @throws IOException IO错误时抛出
     */
    public static boolean zipFile(String srcFilePath, String zipFilePath) throws IOException {
        return zipFile(srcFilePath, zipFilePath, null);
    }

    /**
     * 压缩文件
     *
     * @param srcFilePath 要压缩的文件路径
     * @param zipFilePath 生成的压缩文件路径
     * @param comment     压缩文件的注释
     * @return {@code true}: 压缩成功<br>{@code false}: 压缩失败
     * @throws IOException IO错误时抛出
     */
    public static boolean zipFile(String srcFilePath, String zipFilePath, String comment)
            throws IOException {
        return zipFile(getFile(srcFilePath), getFile(zipFilePath), comment);
    }

    /**
     * 压缩文件
     *
     * @param srcFile 要压缩的文件
     * @param zipFile 生成的压缩文件
     * @return {@code true}: 压缩成功<br>{@code false}: 压缩失败
     * @throws IOException IO错误时抛出
     */
    public static boolean zipFile(File srcFile, File zipFile) throws IOException {
        return zipFile(srcFile, zipFile, null);
    }

    /**
     * 压缩文件
     *
     * @param srcFile 要压缩的文件
     * @param zipFile 生成的压缩文件
     * @param comment 压缩文件的注释
     * @return {@code true}: 压缩成功<br>{@code false}: 压缩失败
     * @throws IOException IO错误时抛出
     */
    public static boolean zipFile(File srcFile, File zipFile, String comment)
            throws IOException {
        // getFile returns null for a blank path, so a blank source or target path ends here with
        // false.
        if (srcFile == null || zipFile == null) return false;
        FileOutputStream fos = null;
        ZipOutputStream zos = null;
        try {
            fos = new FileOutputStream(zipFile);
            zos = new ZipOutputStream(fos);
            return zipRecursively(srcFile, "", zos, comment);
        } finally {
            if (zos != null) {
                CloseUtils.close(zos, fos);
            }
        }
    }

    private static boolean zipRecursively(File resFile,
                                          String rootPath,
                                          ZipOutputStream zos,
                                          String comment) throws IOException {
        // Builds the entry path. With rootPath "" and the folder "docs", the result is "docs", and
        // its child "a.txt" becomes "docs/a.txt". File.separator is "/" on Android, which matches
        // zip entry names.
        rootPath = rootPath + (isSpace(rootPath) ? "" : File.separator) + resFile.getName();
        if (resFile.isDirectory()) {
            File[] fileList = resFile.listFiles();
            // 如果空文件夹那么压缩空文件夹
            if (fileList == null || fileList.length <= 0) {
                // The trailing '/' marks the entry as a directory in the zip format.
                ZipEntry entry = new ZipEntry(rootPath + '/');
                // The comment is set on every entry, not on the archive, so the archive's own
                // comment stays unset.
                if (!TextUtils.isEmpty(comment)) {
                    entry.setComment(comment);
                }
                zos.putNextEntry(entry);
                zos.closeEntry();
            } else {
                // 如果有子文件遍历子文件
                for (File childFile : fileList) {
                    // Children get this folder's path as their prefix, so the folder structure is
                    // kept inside the archive.
                    if (!zipRecursively(childFile, rootPath, zos, comment)) return false;
                }
            }
        } else {
            InputStream is = null;
            try {
                is = new BufferedInputStream(new FileInputStream(resFile));
                ZipEntry entry = new ZipEntry(rootPath);
                if (!TextUtils.isEmpty(comment)) {
                    entry.setComment(comment);
                }
                zos.putNextEntry(entry);
                byte buffer[] = new byte[BUFFER_SIZE];
                int len = 0;
                while ((len = is.read(buffer, 0, BUFFER_SIZE)) != -1) {
                    zos.write(buffer, 0, len);
                }
                zos.closeEntry();
            } finally {
                // Closes only the input. The caller owns zos and closes it.
                CloseUtils.close(is);
            }
        }
        return true;
    }

    /**
     * Returns true for null, empty or whitespace-only strings. It marks the top level in
     * zipRecursively and rejects blank paths in getFile.
     */
    private static boolean isSpace(final String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static File getFile(final String filePath) {
        // A null return is treated by the zip methods as failure and makes them return false.
        return isSpace(filePath) ? null : new File(filePath);
    }
}
