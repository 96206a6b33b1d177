/*
 * Keeps LyBean records in their own SQLite database file through greenDAO. It follows the same
 * pattern as BqLyDbManager. A lazily created shared instance holds one open helper, and each
 * public method wraps a freshly opened database in a new DaoMaster and DaoSession to run one
 * LyBeanDao call. Sessions are not reused between calls, so no entities stay cached between
 * operations.
 */
package com.zensano.zensano.activityorfragment.business.kd.ly;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class PlLyDbManager {

    /**
     * Separate file from the one BqLyDbManager uses, so rows written here never show up in its
     * queries and the reverse.
     */
    private static final String dbName = "pj_ly_db";

    private Context context;

    private DaoMaster.DevOpenHelper openHelper;

    private static PlLyDbManager mInstance=null;

    public PlLyDbManager(Context context) {
        this.context = context;
        openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
    }

    public static PlLyDbManager getInstance(Context context) {

        // Only the first caller's context creates the instance. Any context passed later is
        // ignored.
        if (mInstance == null) {
            synchronized (PlLyDbManager.class) {
                if (mInstance == null) {
                    mInstance = new PlLyDbManager(context);
                }
            }
        }
        return mInstance;
    }

    /*获取可读数据库*/
    private SQLiteDatabase getReadableDatabase() {
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase db = openHelper.getReadableDatabase();
        return db;
    }

    /*获取可写数据库*/
    private SQLiteDatabase getWritableDatabase() {
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase db = openHelper.getWritableDatabase();
        return db;
    }

    //插入一条记录
    public void insertPjInfo(LyBean lyBean) {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LyBeanDao lyBeanDao = daoSession.getLyBeanDao();
        lyBeanDao.insert(lyBean);
    }

    //删除整个表
    public void deleteAllPjInfo(){
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LyBeanDao lyBeanDao = daoSession.getLyBeanDao();
        // Clears all LyBean rows in this file while the table itself remains.
        lyBeanDao.deleteAll();
    }

    //删除某条数据
    public void deletePjInfo(LyBean lyBean){
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LyBeanDao lyBeanDao = daoSession.getLyBeanDao();
        // deleteInTx runs the single delete inside its own transaction, and the row is found
        // through the entity's key.
        lyBeanDao.deleteInTx(lyBean);
    }

    //更新某条数据
    public void updatePjInfo(LyBean lyBean){
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LyBeanDao lyBeanDao = daoSession.getLyBeanDao();
        // Overwrites the stored row that has this entity's key with the bean's current field
        // values.
        lyBeanDao.update(lyBean);
    }

    //查询所有数据
    public List<LyBean> queryPjList(){
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LyBeanDao lyBeanDao = daoSession.getLyBeanDao();
        // The builder gets no conditions, so the query returns the whole table.
        QueryBuilder<LyBean> qb = lyBeanDao.queryBuilder();

        List<LyBean> list = qb.list();
        return list;
    }




}
