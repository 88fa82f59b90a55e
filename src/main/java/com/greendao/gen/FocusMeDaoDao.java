/*
 * Maps FocusMeDao objects to FOCUS_ME_DAO, which has an autoincrement _id and an optional text
 * CIRCLE_STR. Writes go through bindValues, after which AbstractDao calls updateKeyAfterInsert to
 * copy the new row id onto the object. Reads go through readEntity for each cursor row, with
 * readKey supplying the key for identity-scope lookups. The same column order is assumed by
 * Properties, createTable, the bind positions and the cursor reads.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.britenor.data.FocusMeDao;

/**
 * DAO for table "FOCUS_ME_DAO", in the shape greenDAO's generator gives it.
 */
public class FocusMeDaoDao extends AbstractDao<FocusMeDao, Long> {

    public static final String TABLENAME = "FOCUS_ME_DAO";

    /**
     * Properties of entity FocusMeDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * CircleStr sits at index 1, so it binds at statement position 2 and is read from cursor
         * column offset + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CircleStr = new Property(1, String.class, "circleStr", false, "CIRCLE_STR");
    }


    public FocusMeDaoDao(DaoConfig config) {
        super(config);
    }

    public FocusMeDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here sets the indexes every other method uses; adding a column means
        // updating Properties, both bindValues and both readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"FOCUS_ME_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CIRCLE_STR\" TEXT);"); // 1: circleStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOCUS_ME_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FocusMeDao entity) {
        // Statements can be reused between entities; without this clear, a null circleStr would
        // not reset slot 2 and the last bound string would be written again.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving the key unbound when it is null lets SQLite assign the next autoincrement _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String circleStr = entity.getCircleStr();
        if (circleStr != null) {
            stmt.bindString(2, circleStr);
        }
    }

    /**
     * Duplicates the DatabaseStatement binding for Android's SQLiteStatement; the two must stay
     * the same.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FocusMeDao entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String circleStr = entity.getCircleStr();
        if (circleStr != null) {
            stmt.bindString(2, circleStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL, so the caller can tell a keyless row from a
        // real key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FocusMeDao readEntity(Cursor cursor, int offset) {
        // Builds a new object from the row starting at offset; each NULL column maps to null.
        FocusMeDao entity = new FocusMeDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // circleStr
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FocusMeDao entity, int offset) {
        // Fills an existing object from the row in place, so the same instance can be refreshed
        // instead of replaced.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCircleStr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(FocusMeDao entity, long rowId) {
        // Copies the row id from the insert into the object and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FocusMeDao entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FocusMeDao entity) {
        // Dereferences the entity, so the entity must not be null; a null id marks it as not yet
        // stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
