/*
 * Stores and reads saved-login rows through greenDAO. The constructor builds a DevOpenHelper, and
 * each public method asks it for a readable or writable database and performs a single DAO
 * operation. The helper and the context are the only state kept between calls.
 */
package com.zensano.zensano.bean.action;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zensano.zensano.activityorfragment.business.kd.ly.DaoMaster;
import com.zensano.zensano.activityorfragment.business.kd.ly.DaoSession;
import com.zensano.zensano.bean.AccountListImgBean;
import com.zensano.zensano.bean.AccountListImgBeanDao;

import java.util.List;

/**
 * The logins the login screen remembers (AccountListImgBean rows), kept in the greenDAO database
 * "ppq_account_db". Each call opens a new DaoMaster and session, like the printer and GPS managers.
 */
public class DBImgManager {

    private static final String dbName = "ppq_account_db";

    private Context context;

    /**
     * DevOpenHelper drops and recreates the tables when the schema version rises, so remembered
     * accounts do not survive such an upgrade.
     */
    private DaoMaster.DevOpenHelper openHelper;

    public DBImgManager(Context context) {
        this.context = context;
        openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
    }

    private SQLiteDatabase getReadableDatabase() {
        // Rebuilds the helper from the saved context whenever the field is null.
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        return openHelper.getReadableDatabase();
    }

    private SQLiteDatabase getWritableDatabase() {
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        return openHelper.getWritableDatabase();
    }

    //保存一个账号
    public void insertImg(AccountListImgBean bean) {
        DaoSession daoSession = new DaoMaster(getWritableDatabase()).newSession();
        AccountListImgBeanDao dao = daoSession.getAccountListImgBeanDao();
        // Uses insert, not insertOrReplace, so a bean whose key is already in the table makes the
        // call throw instead of overwriting the row.
        dao.insert(bean);
    }

    //按id删除一个账号
    public void deleteImg(long id) {
        DaoSession daoSession = new DaoMaster(getWritableDatabase()).newSession();
        AccountListImgBeanDao dao = daoSession.getAccountListImgBeanDao();
        // Deleting a key that has no row changes nothing and raises no error.
        dao.deleteByKey(id);
    }

    //所有保存的账号
    public List<AccountListImgBean> queryImgList() {
        DaoSession daoSession = new DaoMaster(getReadableDatabase()).newSession();
        AccountListImgBeanDao dao = daoSession.getAccountListImgBeanDao();
        // Returns every row with no filter or ordering; an empty table gives an empty list.
        return dao.queryBuilder().list();
    }
}
