/*
 * Maps FabulousDao objects to rows of FABULOUS_DAO. Its columns are an autoincrement _id, a
 * required integer CIRCLE_ID and an optional text CIRCLE_STR. The base AbstractDao drives this
 * class: on insert it calls bindValues to fill a statement, then updateKeyAfterInsert to copy the
 * new row id into the entity. On a query it calls readEntity for each cursor row, and readKey to
 * match rows against the identity scope. One column order is shared by Properties, the CREATE
 * statement, the bind positions and the cursor offsets.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.britenor.data.FabulousDao;

/**
 * DAO for table "FABULOUS_DAO", in the shape greenDAO's generator gives it.
 */
public class FabulousDaoDao extends AbstractDao<FabulousDao, Long> {

    public static final String TABLENAME = "FABULOUS_DAO";

    /**
     * Properties of entity FabulousDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index. The bind position is index + 1 and the cursor
         * read is offset + index, so CircleStr at index 2 binds at 3 and is read at offset + 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CircleId = new Property(1, long.class, "circleId", false, "CIRCLE_ID");
        public final static Property CircleStr = new Property(2, String.class, "circleStr", false, "CIRCLE_STR");
    }


    public FabulousDaoDao(DaoConfig config) {
        super(config);
    }

    public FabulousDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FABULOUS_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CIRCLE_ID\" INTEGER NOT NULL ," + // 1: circleId
                "\"CIRCLE_STR\" TEXT);"); // 2: circleStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FABULOUS_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FabulousDao entity) {
        // The statement may be reused, so clearing comes first. A null field skips its bind;
        // without the clear, that slot would keep the previous entity's value instead of going in
        // as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves the _id slot NULL, and SQLite then assigns a new autoincrement key; a
        // set id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound, because circleId is a primitive and its column is NOT NULL.
        stmt.bindLong(2, entity.getCircleId());

        String circleStr = entity.getCircleStr();
        if (circleStr != null) {
            stmt.bindString(3, circleStr);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for the raw Android statement type; the two
     * must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FabulousDao entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCircleId());

        String circleStr = entity.getCircleStr();
        if (circleStr != null) {
            stmt.bindString(3, circleStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FabulousDao readEntity(Cursor cursor, int offset) {
        // offset lets this entity's columns start partway through a cursor row. With offset 0, id
        // is column 0 and circleStr is column 2.
        FabulousDao entity = new FabulousDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // circleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // circleStr
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FabulousDao entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCircleId(cursor.getLong(offset + 1));
        entity.setCircleStr(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(FabulousDao entity, long rowId) {
        // Writes the new row id back, so the caller's object holds its key once the insert
        // returns.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FabulousDao entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FabulousDao entity) {
        // Needs a non-null entity; an entity whose id is still null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
