package com.zensano.zensano.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The login screen's own SQLite database. EnterpriseLoginActivity only opens it (readable and
 * writable handles); the remembered logins themselves are kept by DBImgManager, so no table is made
 * here.
 */
public class SqlHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "ppq_login.db";
    private static final int DB_VERSION = 1;

    public SqlHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
