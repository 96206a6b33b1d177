/*
 * Stores and reads LyBean records in a separate SQLite database file through greenDAO. Callers get
 * one shared instance from getInstance. Each public method opens a writable or readable database
 * through the single helper, wraps it in a fresh DaoMaster and DaoSession, and runs one LyBeanDao
 * operation. Because every call builds its own session, no entity cache carries over from one call
 * to the next.
 */
package com.zensano.zensano.activityorfragment.business.kd.ly;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class BqLyDbManager {

    /**
     * File name of the database. PlLyDbManager keeps the same LyBean table under a different file
     * name, so the two sets of records stay apart.
     */
    private static final String dbName = "bq_ly_db";

    private Context context;

    private DaoMaster.DevOpenHelper openHelper;

    private static BqLyDbManager mInstance=null;

    public BqLyDbManager(Context context) {
        this.context = context;
        openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
    }

    public static BqLyDbManager getInstance(Context context) {

        // The context is used only on the first call. Later calls return the existing instance and
        // ignore the argument.
        if (mInstance == null) {
            synchronized (BqLyDbManager.class) {
                if (mInstance == null) {
                    mInstance = new BqLyDbManager(context);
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
    public void insertBqInfo(LyBean lyBean) {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LyBeanDao lyBeanDao = daoSession.getLyBeanDao();
        // Adds a new row. The delete and update methods below find their row through the entity's
        // key, so the beans passed to them must carry one.
        lyBeanDao.insert(lyBean);
    }

    //删除整个表
    public void deleteAllBqInfo(){
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LyBeanDao lyBeanDao = daoSession.getLyBeanDao();
        // Removes every LyBean row in this database file but leaves the table in place.
        lyBeanDao.deleteAll();
    }

    //删除某条数据
    public void deleteBqInfo(LyBean lyBean){
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LyBeanDao lyBeanDao = daoSession.getLyBeanDao();
        lyBeanDao.delete(lyBean);
    }

    //更新某条数据
    public void updateBqInfo(LyBean lyBean){
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LyBeanDao lyBeanDao = daoSession.getLyBeanDao();
        lyBeanDao.update(lyBean);
    }

    //查询所有数据
    public List<LyBean> queryBqList(){
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LyBeanDao lyBeanDao = daoSession.getLyBeanDao();
        // No conditions are added, so list returns every stored row in whatever order the database
        // yields.
        QueryBuilder<LyBean> qb = lyBeanDao.queryBuilder();

        List<LyBean> list = qb.list();
        return list;
    }




}
