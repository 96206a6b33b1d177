/*
 * Stores GPS upload records in a local SQLite database through greenDAO, with insert, delete-all,
 * update and list operations on the GPSBean table. Callers can share a process-wide instance from
 * getInstance or build their own with the public constructor. Every operation wraps the helper's
 * database in a fresh DaoMaster and DaoSession, so no session state is kept between calls.
 */
package com.zensano.zensano.activityorfragment.business.gpsmap;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zensano.zensano.activityorfragment.business.kd.ly.DaoMaster;
import com.zensano.zensano.activityorfragment.business.kd.ly.DaoSession;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBGPSManager {

    private static final String dbName = "ppq_gps_db";

    private static DBGPSManager mInstance;

    private Context context;

    /**
     * greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises, so
     * stored records are lost on an upgrade.
     */
    private DaoMaster.DevOpenHelper openHelper;

    public DBGPSManager(Context context) {
        this.context = context;
        openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
    }

    /**
     * Double-checked locking means the first caller's Context is kept for the life of the process,
     * and later calls ignore their argument.
     */
    public static DBGPSManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DBGPSManager.class) {
                if (mInstance == null) {
                    mInstance = new DBGPSManager(context);
                }
            }
        }
        return mInstance;
    }

    private SQLiteDatabase getReadableDatabase() {
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase db = openHelper.getReadableDatabase();
        return db;
    }

    private SQLiteDatabase getWritableDatabase() {
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase db = openHelper.getWritableDatabase();
        return db;
    }

    /**
     * 插入上传GPS信息
     */
    public void insertGPSInfo(GPSBean gpsBean) {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        GPSBeanDao gpsBeanDao = daoSession.getGPSBeanDao();
        gpsBeanDao.insert(gpsBean);
    }

    /**
     * 删除上传GPS信息
     */
    public void deleteGPSInfo() {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        GPSBeanDao gpsBeanDao = daoSession.getGPSBeanDao();
        // Removes every row in the table, since there is no filter.
        gpsBeanDao.deleteAll();
    }

    /**
     * 更新上传GPS信息
     */
    public void updateGPSInfo(GPSBean gpsBean) {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        GPSBeanDao gpsBeanDao = daoSession.getGPSBeanDao();
        // greenDAO finds the row by the entity's primary key, so the bean must carry the key of an
        // existing row.
        gpsBeanDao.update(gpsBean);
    }

    /**
     * 查询上传GPS列表
     */
    public List<GPSBean> queryGPSList() {
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        GPSBeanDao gpsBeanDao = daoSession.getGPSBeanDao();
        QueryBuilder<GPSBean> qb = gpsBeanDao.queryBuilder();
        // No ordering is set, so rows come back in SQLite's default order, and an empty table
        // yields an empty list.
        List<GPSBean> list = qb.list();
        return list;
    }

}
