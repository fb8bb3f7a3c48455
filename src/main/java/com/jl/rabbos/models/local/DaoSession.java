/*
 * Holds one session's DAO for user rows, built from the master's shared configuration but with its
 * own identity scope, and registers it so generic session calls on UserInfoPO reach it.
 */
package com.jl.rabbos.models.local;

import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig userInfoPODaoConfig;
    private final UserInfoPODao userInfoPODao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type,
            Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The config is cloned so this session's identity-scope cache is separate from other
        // sessions built from the same map; DaoMaster always registers UserInfoPODao, so the
        // lookup finds an entry.
        this.userInfoPODaoConfig = daoConfigMap.get(UserInfoPODao.class).clone();
        this.userInfoPODaoConfig.initIdentityScope(type);
        this.userInfoPODao = new UserInfoPODao(this.userInfoPODaoConfig, this);
        this.registerDao(UserInfoPO.class, this.userInfoPODao);
    }

    /**
     * This drops the cached entities, so later loads read fresh rows from the database.
     */
    public void clear() {
        this.userInfoPODaoConfig.clearIdentityScope();
    }

    public UserInfoPODao getUserInfoPODao() {
        return this.userInfoPODao;
    }
}
