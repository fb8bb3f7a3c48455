/*
 * Maps UserInfoPO objects to the USER_INFO_PO table, which has an integer _id primary key and a
 * USER_ID text column. Static methods create and drop the table. The bindValues overloads write an
 * entity into insert or update statements, and readKey and readEntity turn a cursor row back into
 * a key or an entity. updateKeyAfterInsert copies the new row id into the entity. Column order
 * stays fixed at _id then USER_ID across the 1-based bind indices, the 0-based cursor offsets and
 * the Properties ordinals.
 */
package com.jl.rabbos.models.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class UserInfoPODao extends AbstractDao<UserInfoPO, Long> {
    public static final String TABLENAME = "USER_INFO_PO";

    public UserInfoPODao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public UserInfoPODao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists?"IF NOT EXISTS ":"";
        // In SQLite, _id INTEGER PRIMARY KEY aliases the rowid, so inserting with a null ids lets
        // the database assign the key.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_PO\" (" + "\"_id\" INTEGER PRIMARY KEY ," + "\"USER_ID\" TEXT);");
    }

    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists?"IF EXISTS ":"") + "\"USER_INFO_PO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoPO entity) {
        // Statements are reused, so bindings are cleared first; a null field is then skipped and
        // its column stays NULL rather than keeping an older value.
        stmt.clearBindings();
        Long ids = entity.getIds();
        if(ids != null) {
            // Bind indices are 1-based, so _id is parameter 1 and USER_ID is parameter 2.
            stmt.bindLong(1, ids.longValue());
        }

        String user_id = entity.getUser_id();
        if(user_id != null) {
            stmt.bindString(2, user_id);
        }

    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoPO entity) {
        stmt.clearBindings();
        Long ids = entity.getIds();
        if(ids != null) {
            stmt.bindLong(1, ids.longValue());
        }

        String user_id = entity.getUser_id();
        if(user_id != null) {
            stmt.bindString(2, user_id);
        }

    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the row; with offset 3, _id is read
        // from column 3 and USER_ID from column 4.
        return cursor.isNull(offset + 0)?null:Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override
    public UserInfoPO readEntity(Cursor cursor, int offset) {
        UserInfoPO entity = new UserInfoPO(cursor.isNull(offset + 0)?null:Long.valueOf(cursor.getLong(offset + 0)), cursor.isNull(offset + 1)?null:cursor.getString(offset + 1));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfoPO entity, int offset) {
        entity.setIds(cursor.isNull(offset + 0)?null:Long.valueOf(cursor.getLong(offset + 0)));
        entity.setUser_id(cursor.isNull(offset + 1)?null:cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserInfoPO entity, long rowId) {
        // Because _id aliases the rowid, the row id from the insert is the key, and it is written
        // back so the entity carries it.
        entity.setIds(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    @Override
    public Long getKey(UserInfoPO entity) {
        return entity != null?entity.getIds():null;
    }

    @Override
    public boolean hasKey(UserInfoPO entity) {
        return entity.getIds() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on these rows by key.
        return true;
    }

    /**
     * Each Property's ordinal matches the cursor offset used above; the true flag marks Ids as the
     * primary key, stored in column _id.
     */
    public static class Properties {
        public static final Property Ids = new Property(0, Long.class, "ids", true, "_id");
        public static final Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
    }
}
