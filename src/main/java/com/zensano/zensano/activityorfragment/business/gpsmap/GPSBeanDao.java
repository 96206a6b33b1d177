/*
 * Maps GPSBean to the GPSBEAN table. createTable and dropTable manage the schema; bindValues
 * writes a bean's fields into an insert or update statement; readKey and readEntity turn a cursor
 * row back into a key or a bean; updateKeyAfterInsert stores the new row id in the bean. All of
 * these share column positions, so the Properties ordinals, the CREATE TABLE order, the bind
 * indexes (ordinal plus one) and the cursor offsets must change together.
 */
package com.zensano.zensano.activityorfragment.business.gpsmap;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zensano.zensano.activityorfragment.business.kd.ly.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GPSBEAN", in greenDAO 3.2.2's generated form.
 */
public class GPSBeanDao extends AbstractDao<GPSBean, Long> {

    public static final String TABLENAME = "GPSBEAN";

    /**
     * Properties of entity GPSBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the _id column. The true flag marks it as the
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Number = new Property(1, String.class, "number", false, "NUMBER");
        /**
         * Declared with the primitive long type, matching the NOT NULL TIMER column.
         */
        public final static Property Timer = new Property(2, long.class, "timer", false, "TIMER");
        public final static Property Longitude = new Property(3, String.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(4, String.class, "latitude", false, "LATITUDE");
        public final static Property Scpl = new Property(5, String.class, "scpl", false, "SCPL");
        public final static Property Diastance = new Property(6, String.class, "diastance", false, "DIASTANCE");
        public final static Property Address = new Property(7, String.class, "address", false, "ADDRESS");
    }


    /**
     * Takes the DaoSession from the kd.ly package, so this DAO belongs to that session.
     */
    public GPSBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creation does nothing when the table already exists; with false,
        // SQLite reports an error instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY AUTOINCREMENT column gives each inserted row without an id a new
        // row id, and SQLite does not reuse ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"GPSBEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NUMBER\" TEXT," + // 1: number
                "\"TIMER\" INTEGER NOT NULL," + // 2: timer
                "\"LONGITUDE\" TEXT," + // 3: longitude
                "\"LATITUDE\" TEXT," + // 4: latitude
                "\"SCPL\" TEXT," + // 5: scpl
                "\"DIASTANCE\" TEXT," + // 6: diastance
                "\"ADDRESS\" TEXT);"); // 7: address
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GPSBEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GPSBean entity) {
        // The statement is cleared first because it is reused. A null field skips its bind, and
        // the cleared slot then holds SQL NULL instead of the previous bean's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so an insert lets SQLite assign the next row id.
            stmt.bindLong(1, id);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(2, number);
        }
        // Bound without a null check, since timer is a primitive.
        stmt.bindLong(3, entity.getTimer());

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(4, longitude);
        }

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(5, latitude);
        }

        String scpl = entity.getScpl();
        if (scpl != null) {
            stmt.bindString(6, scpl);
        }

        String diastance = entity.getDiastance();
        if (diastance != null) {
            stmt.bindString(7, diastance);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GPSBean entity) {
        // Same bindings as the DatabaseStatement version, written for the platform
        // SQLiteStatement; the two must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(2, number);
        }
        stmt.bindLong(3, entity.getTimer());

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(4, longitude);
        }

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(5, latitude);
        }

        String scpl = entity.getScpl();
        if (scpl != null) {
            stmt.bindString(6, scpl);
        }

        String diastance = entity.getDiastance();
        if (diastance != null) {
            stmt.bindString(7, diastance);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. Example: with offset 0,
        // the key is read from column 0, _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GPSBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, because getLong on a NULL column yields
        // 0 rather than null. Only TIMER is read directly, which relies on its NOT NULL
        // constraint.
        GPSBean entity = new GPSBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // number
            cursor.getLong(offset + 2), // timer
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // longitude
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // latitude
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // scpl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // diastance
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // address
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GPSBean entity, int offset) {
        // Refills an existing bean in place, reading the same offsets as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimer(cursor.getLong(offset + 2));
        entity.setLongitude(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLatitude(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScpl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDiastance(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }

    @Override
    protected final Long updateKeyAfterInsert(GPSBean entity, long rowId) {
        // The row id from the insert becomes the bean's id, so a later update or delete of the
        // same bean finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GPSBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GPSBean entity) {
        // False for a bean that has neither been inserted nor read from the table.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
