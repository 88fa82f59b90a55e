/*
 * Maps FocusDao objects to FOCUS_DAO, a two-column table of an autoincrement _id and an optional
 * text USER_VO_STR. AbstractDao uses bindValues to fill insert and update statements, and
 * updateKeyAfterInsert to copy the new row id into the object. It uses readEntity to build or
 * refill objects from cursor rows, and readKey to look rows up in the identity scope. Property
 * indexes, CREATE column order, bind positions and cursor offsets all follow the same order and
 * must change together.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.britenor.data.FocusDao;

/**
 * DAO for table "FOCUS_DAO", in the shape greenDAO's generator gives it.
 */
public class FocusDaoDao extends AbstractDao<FocusDao, Long> {

    public static final String TABLENAME = "FOCUS_DAO";

    /**
     * Properties of entity FocusDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 1 means userVoStr binds at position 2 and is read from cursor column offset + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserVoStr = new Property(1, String.class, "userVoStr", false, "USER_VO_STR");
    }


    public FocusDaoDao(DaoConfig config) {
        super(config);
    }

    public FocusDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is empty when ifNotExists is false, so creating an existing table then fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FOCUS_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_VO_STR\" TEXT);"); // 1: userVoStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOCUS_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FocusDao entity) {
        // The same statement may serve many entities; clearing first makes a skipped null bind
        // store NULL instead of an earlier value.
        stmt.clearBindings();

        Long id = entity.getId();
        // With no id bound, the _id value is NULL and SQLite assigns a new autoincrement key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userVoStr = entity.getUserVoStr();
        // A null userVoStr is left unbound and stored as NULL, which the TEXT column allows.
        if (userVoStr != null) {
            stmt.bindString(2, userVoStr);
        }
    }

    /**
     * Keep this identical to the DatabaseStatement overload; both bind the same slots in the same
     * order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FocusDao entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userVoStr = entity.getUserVoStr();
        if (userVoStr != null) {
            stmt.bindString(2, userVoStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FocusDao readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so the same code works when the cursor row starts
        // with other columns. A NULL column yields null for either field.
        FocusDao entity = new FocusDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // userVoStr
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FocusDao entity, int offset) {
        // Overwrites both fields of the given object from the row, including setting id back to
        // null if the key column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserVoStr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(FocusDao entity, long rowId) {
        // Gives the object the row id SQLite assigned, so later updates and deletes can find its
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FocusDao entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FocusDao entity) {
        // A null entity throws here; an entity with a null id is treated as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
