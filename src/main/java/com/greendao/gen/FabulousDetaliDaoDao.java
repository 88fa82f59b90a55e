/*
 * Maps FabulousDetaliDao objects to rows of FABULOUS_DETALI_DAO, which holds an autoincrement _id,
 * a required integer CIRCLE_ID and an optional text FABULOUS_STR. AbstractDao calls bindValues to
 * fill insert and update statements, and updateKeyAfterInsert to give a fresh entity its row id.
 * It calls readEntity to turn cursor rows back into objects and readKey when checking the identity
 * scope. The index in each Property, the column order in createTable, the bind positions and the
 * cursor offsets must all agree; moving one column means changing all four places.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.britenor.data.FabulousDetaliDao;

/**
 * DAO for table "FABULOUS_DETALI_DAO", in the shape greenDAO's generator gives it.
 */
public class FabulousDetaliDaoDao extends AbstractDao<FabulousDetaliDao, Long> {

    public static final String TABLENAME = "FABULOUS_DETALI_DAO";

    /**
     * Properties of entity FabulousDetaliDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The index is the column's place in the row. For example, FabulousStr has index 2, so it
         * is bound at position 3 and read from cursor column offset + 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CircleId = new Property(1, long.class, "circleId", false, "CIRCLE_ID");
        public final static Property FabulousStr = new Property(2, String.class, "fabulousStr", false, "FABULOUS_STR");
    }


    public FabulousDetaliDaoDao(DaoConfig config) {
        super(config);
    }

    public FabulousDetaliDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table is a no-op instead of an SQL error;
        // onCreate passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FABULOUS_DETALI_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CIRCLE_ID\" INTEGER NOT NULL ," + // 1: circleId
                "\"FABULOUS_STR\" TEXT);"); // 2: fabulousStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FABULOUS_DETALI_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FabulousDetaliDao entity) {
        // Binding skips null strings, so this clear is what makes such a field NULL rather than a
        // value left over from an earlier entity bound to the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves the key unbound, so SQLite assigns the next autoincrement _id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // circleId is a primitive long, so it is always written, which matches the NOT NULL
        // column.
        stmt.bindLong(2, entity.getCircleId());

        String fabulousStr = entity.getFabulousStr();
        if (fabulousStr != null) {
            stmt.bindString(3, fabulousStr);
        }
    }

    /**
     * Mirrors the DatabaseStatement version for Android's own statement class; keep the two in
     * step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FabulousDetaliDao entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCircleId());

        String fabulousStr = entity.getFabulousStr();
        if (fabulousStr != null) {
            stmt.bindString(3, fabulousStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the identity scope can be checked before a whole entity is
        // built.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FabulousDetaliDao readEntity(Cursor cursor, int offset) {
        // Reads a new object from the columns starting at offset. NULL columns map to null for the
        // boxed id and the string, while circleId is read directly as a long.
        FabulousDetaliDao entity = new FabulousDetaliDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // circleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // fabulousStr
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FabulousDetaliDao entity, int offset) {
        // Refills an existing object in place rather than creating one, so a caller holding the
        // instance sees the row's current values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCircleId(cursor.getLong(offset + 1));
        entity.setFabulousStr(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(FabulousDetaliDao entity, long rowId) {
        // Stores the row id that insert returned, making the entity's key match its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FabulousDetaliDao entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FabulousDetaliDao entity) {
        // Throws on a null entity, unlike getKey; a null id means the entity has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
