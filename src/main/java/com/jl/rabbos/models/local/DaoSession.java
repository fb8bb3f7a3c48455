package com.jl.rabbos.models.local;

import java.util.Map;

import org.greenrobot.greendao.c_2;
import org.greenrobot.greendao.d.a_2;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Each session builds its own UserInfoPODao with the IdentityScopeType it was given.
 */
public class DaoSession extends c_2 {
    private final a_2 userInfoPODaoConfig;
    private final UserInfoPODao userInfoPODao;

    public DaoSession(org.greenrobot.greendao.c.a_2 db, IdentityScopeType type,
            Map<Class<? extends org.greenrobot.greendao.a_2<?, ?>>, a_2> daoConfigMap) {
        super(db);
        // Throws NullPointerException if UserInfoPODao was never registered in daoConfigMap.
        this.userInfoPODaoConfig = daoConfigMap.get(UserInfoPODao.class).a();
        this.userInfoPODaoConfig.a(type);
        this.userInfoPODao = new UserInfoPODao(this.userInfoPODaoConfig, this);
        this.registerDao(UserInfoPO.class, this.userInfoPODao);
    }

    public void clear() {
        this.userInfoPODaoConfig.c();
    }

    public UserInfoPODao getUserInfoPODao() {
        return this.userInfoPODao;
    }
}
