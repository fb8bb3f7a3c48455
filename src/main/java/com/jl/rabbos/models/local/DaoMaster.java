/*
 * Sets up the greenDAO schema for the local database. It wraps an opened database, registers the
 * single user-info DAO class, and hands out DaoSession objects built from that shared
 * configuration. Table creation and removal go through static helpers that delegate to
 * UserInfoPODao. The nested open helpers call these helpers when the database file is first
 * created or its version changes.
 */
package com.jl.rabbos.models.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The constructor and both OpenHelper constructors pass the literal 1 to super separately, and
     * it matches this value.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Passing ifNotExists true adds IF NOT EXISTS, so an existing table causes no error;
     * OpenHelper.onCreate passes false because the database is new there.
     */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        UserInfoPODao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        UserInfoPODao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // The database is opened writable through DevOpenHelper, so any version change during
        // opening drops and recreates every table.
        org.greenrobot.greendao.database.Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        return (new DaoMaster(db)).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        // Registering the DAO class puts its DaoConfig into daoConfigMap, which every session
        // later clones.
        super(db, 1);
        this.registerDaoClass(UserInfoPODao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session identity scope makes repeated loads of the same key within one session
        // return the same cached object.
        return new DaoSession(super.db, IdentityScopeType.Session, super.daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(super.db, type, super.daoConfigMap);
    }

    public static class DevOpenHelper extends DaoMaster.OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            DaoMaster.dropAllTables(db, true);
            this.onCreate(db);
        }
    }

    /**
     * This class leaves onUpgrade to subclasses; DevOpenHelper is the one shown.
     */
    public abstract static class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, 1);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 1);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version 1");
            DaoMaster.createAllTables(db, false);
        }
    }
}
