/*
 * Maps AccountListImgBean objects to and from the ACCOUNT_LIST_IMG_BEAN table for greenDAO.
 * createTable and dropTable manage the schema, bindValues writes an entity's four fields into
 * statement slots 1 to 4, and the readEntity methods read them back from a cursor. The Properties
 * ordinals, the CREATE TABLE column order, the bind slots and the cursor offsets must stay in
 * step. The id is a primitive long that is always bound, so the caller's id becomes the row key.
 */
package com.zensano.zensano.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zensano.zensano.activityorfragment.business.kd.ly.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACCOUNT_LIST_IMG_BEAN", in greenDAO 3.2.2's generated form.
 */
public class AccountListImgBeanDao extends AbstractDao<AccountListImgBean, Long> {

    /**
     * The create and drop statements spell the name out instead of using this constant, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "ACCOUNT_LIST_IMG_BEAN";

    /**
     * Properties of entity AccountListImgBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is flagged as the primary key and mapped to the column "_id"; each ordinal
         * equals the cursor offset readEntity adds for that field.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property HeaderImg = new Property(1, String.class, "headerImg", false, "HEADER_IMG");
        public final static Property Account = new Property(2, String.class, "account", false, "ACCOUNT");
        public final static Property Password = new Property(3, String.class, "password", false, "PASSWORD");
    }


    public AccountListImgBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of failing
        // with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column aliases SQLite's rowid; the three TEXT columns accept
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_LIST_IMG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"HEADER_IMG\" TEXT," + // 1: headerImg
                "\"ACCOUNT\" TEXT," + // 2: account
                "\"PASSWORD\" TEXT);"); // 3: password
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without "IF EXISTS", dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_LIST_IMG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountListImgBean entity) {
        // Clearing first means a reused statement keeps no value from the previous entity, so a
        // skipped null string binds as SQL NULL.
        stmt.clearBindings();
        // The id is bound even when it is 0, so two entities with the same id address the same row
        // rather than getting fresh rowids.
        stmt.bindLong(1, entity.getId());

        String headerImg = entity.getHeaderImg();
        if (headerImg != null) {
            stmt.bindString(2, headerImg);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(3, account);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountListImgBean entity) {
        // Same binding as the DatabaseStatement form above; a column change has to be made in
        // both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String headerImg = entity.getHeaderImg();
        if (headerImg != null) {
            stmt.bindString(2, headerImg);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(3, account);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, and the key is the first
        // of them.
        return cursor.getLong(offset + 0);
    }

    @Override
    public AccountListImgBean readEntity(Cursor cursor, int offset) {
        // Each text column is checked with isNull, so SQL NULL comes back as Java null.
        AccountListImgBean entity = new AccountListImgBean( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // headerImg
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // account
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // password
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AccountListImgBean entity, int offset) {
        // Refills an existing object in place, using the same offsets as the constructing form.
        entity.setId(cursor.getLong(offset + 0));
        entity.setHeaderImg(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(AccountListImgBean entity, long rowId) {
        // Because _id aliases rowid, the rowId written back equals the id that was bound.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AccountListImgBean entity) {
        // A null entity gives a null key; otherwise the primitive id is boxed, so an entity never
        // given an id reports 0, not null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountListImgBean entity) {
        // This throws on every call, so callers cannot use it to ask whether this entity has been
        // saved.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update calls rewrite an existing row found by its key.
        return true;
    }

}
