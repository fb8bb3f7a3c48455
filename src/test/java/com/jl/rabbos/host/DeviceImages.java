package com.jl.rabbos.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * The device's picture store under Robolectric: a MediaStore images table served for the "media"
 * authority, filled the way a camera or gallery app would, through the ContentResolver.
 */
public class DeviceImages extends ContentProvider {

    private SQLiteDatabase db;

    /** Serves the store for this test; call before the app asks for pictures. */
    public static void install() {
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
    }

    /** Writes a PNG file of the given size and inserts it into the album as an image taken at `added` (seconds). */
    public static File add(String album, String name, int width, int height, long added) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), album);
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, file.getPath());
        row.put(MediaStore.Images.Media.BUCKET_ID, String.valueOf(album.hashCode()));
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
        row.put(MediaStore.Images.Media.DATE_ADDED, added);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return file;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, bucket_id TEXT,"
                + " bucket_display_name TEXT, date_added INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return db.query("images", projection, selection, args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert("images", null, values));
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("images", selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("images", values, selection, args);
    }
}
