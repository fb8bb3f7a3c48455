// Stand-in for QDownload's DownloadDBController (not served here): keeps each download's state and progress in a
// SQLite table, so a paused or finished download is found again after the app restarts.
package com.qw.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DownloadDBController extends SQLiteOpenHelper {

    private static final String TABLE = "download";
    private static DownloadDBController instance;

    private DownloadDBController(Context context) {
        super(context, "qdownload.db", null, 1);
    }

    public static synchronized DownloadDBController getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadDBController(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, url TEXT, state TEXT, "
                + "current_length INTEGER, content_length INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    synchronized void save(DownloadEntity entity) {
        ContentValues values = new ContentValues();
        values.put("id", entity.id);
        values.put("url", entity.url);
        values.put("state", entity.state.name());
        values.put("current_length", entity.currentLength);
        values.put("content_length", entity.contentLength);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    synchronized DownloadEntity find(String id) {
        Cursor cursor = getReadableDatabase().query(TABLE, null, "id = ?", new String[]{id}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            DownloadEntity entity = new DownloadEntity(id, cursor.getString(cursor.getColumnIndex("url")));
            entity.state = DownloadEntity.State.valueOf(cursor.getString(cursor.getColumnIndex("state")));
            entity.currentLength = cursor.getLong(cursor.getColumnIndex("current_length"));
            entity.contentLength = cursor.getLong(cursor.getColumnIndex("content_length"));
            return entity;
        } finally {
            cursor.close();
        }
    }

    public synchronized void delete(DownloadEntity entity) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{entity.id});
    }
}
