/*
 * Binds three greenDAO DAOs, for LyBean, GPSBean and AccountListImgBean, to one database
 * connection. For each DAO, the constructor takes its config from the map passed in, clones it,
 * and gives the clone an identity scope of the requested type. It then builds the DAO on that
 * config and registers it by entity class, so the base session can route its generic calls. clear
 * empties all three identity scopes, so later reads load entities from the database instead of
 * reusing cached objects.
 */
package com.zensano.zensano.activityorfragment.business.kd.ly;

import com.zensano.zensano.activityorfragment.business.gpsmap.GPSBean;
import com.zensano.zensano.activityorfragment.business.gpsmap.GPSBeanDao;
import com.zensano.zensano.bean.AccountListImgBean;
import com.zensano.zensano.bean.AccountListImgBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig lyBeanDaoConfig;
    private final DaoConfig gPSBeanDaoConfig;
    private final DaoConfig accountListImgBeanDaoConfig;

    private final LyBeanDao lyBeanDao;
    private final GPSBeanDao gPSBeanDao;
    private final AccountListImgBeanDao accountListImgBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config and identity scope, separate from other
        // sessions built from the same map. If the map has no entry for the class, the clone call
        // throws.
        lyBeanDaoConfig = daoConfigMap.get(LyBeanDao.class).clone();
        lyBeanDaoConfig.initIdentityScope(type);

        gPSBeanDaoConfig = daoConfigMap.get(GPSBeanDao.class).clone();
        gPSBeanDaoConfig.initIdentityScope(type);

        accountListImgBeanDaoConfig = daoConfigMap.get(AccountListImgBeanDao.class).clone();
        accountListImgBeanDaoConfig.initIdentityScope(type);

        // Each DAO is built only after its config has an identity scope, because the DAO takes its
        // scope from that config.
        lyBeanDao = new LyBeanDao(lyBeanDaoConfig, this);
        gPSBeanDao = new GPSBeanDao(gPSBeanDaoConfig, this);
        accountListImgBeanDao = new AccountListImgBeanDao(accountListImgBeanDaoConfig, this);

        registerDao(LyBean.class, lyBeanDao);
        registerDao(GPSBean.class, gPSBeanDao);
        registerDao(AccountListImgBean.class, accountListImgBeanDao);
    }
    
    public void clear() {
        lyBeanDaoConfig.clearIdentityScope();
        gPSBeanDaoConfig.clearIdentityScope();
        accountListImgBeanDaoConfig.clearIdentityScope();
    }

    public LyBeanDao getLyBeanDao() {
        return lyBeanDao;
    }

    public GPSBeanDao getGPSBeanDao() {
        return gPSBeanDao;
    }

    public AccountListImgBeanDao getAccountListImgBeanDao() {
        return accountListImgBeanDao;
    }

}
