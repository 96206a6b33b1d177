/*
 * Maps LyBean objects to rows of LY_BEAN. The static createTable and dropTable run the DDL that
 * DaoMaster calls. The two bindValues methods fill insert and update statements, readEntity and
 * readKey rebuild beans from a cursor row, and updateKeyAfterInsert writes the row id back. Column
 * order is fixed in four places: the Properties ordinals, the CREATE TABLE text, the bind indexes
 * and the cursor offsets. All four must change together.
 */
package com.zensano.zensano.activityorfragment.business.kd.ly;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LY_BEAN", in greenDAO 3.2.2's generated form.
 */
public class LyBeanDao extends AbstractDao<LyBean, Long> {

    public static final String TABLENAME = "LY_BEAN";

    /**
     * Properties of entity LyBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal N is cursor offset N and bind index N+1. "_id" is the column name of the primary
         * key.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Address = new Property(1, String.class, "address", false, "ADDRESS");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Mode = new Property(3, String.class, "mode", false, "MODE");
    }


    public LyBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, an existing table is left as it is instead of raising an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"ADDRESS\" TEXT," + // 1: address
                "\"NAME\" TEXT," + // 2: name
                "\"MODE\" TEXT);"); // 3: mode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LyBean entity) {
        stmt.clearBindings();
        // A primitive long is always bound, so an id that was never set is written as 0 rather
        // than left for SQLite to choose. Inserting two beans with the same id conflicts on the
        // primary key.
        stmt.bindLong(1, entity.getId());

        String address = entity.getAddress();
        // A null field is skipped. After clearBindings an unbound parameter is NULL, so the column
        // stores NULL.
        if (address != null) {
            stmt.bindString(2, address);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String mode = entity.getMode();
        if (mode != null) {
            stmt.bindString(4, mode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LyBean entity) {
        // Same binding as above, for statements run on the Android SQLiteStatement directly.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String mode = entity.getMode();
        if (mode != null) {
            stmt.bindString(4, mode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, and the key comes first.
        return cursor.getLong(offset + 0);
    }

    @Override
    public LyBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean in Properties order, turning each NULL text column into a null field.
        LyBean entity = new LyBean( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // address
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // mode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LyBean entity, int offset) {
        // Refills an existing bean in place, using the same column order.
        entity.setId(cursor.getLong(offset + 0));
        entity.setAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(LyBean entity, long rowId) {
        // In a table keyed by INTEGER PRIMARY KEY, SQLite's row id is the _id value, so this keeps
        // the bean's id equal to its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LyBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LyBean entity) {
        // A primitive id cannot be null, so there is no keyless state to report, and every call
        // throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO change the bean after an insert, for example by writing the
        // row id back.
        return true;
    }

}
