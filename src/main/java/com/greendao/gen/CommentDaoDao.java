/*
 * Maps CommentDao objects to rows of the COMMENT_DAO table and back. Each Properties ordinal is
 * the column's place: statement binds use ordinal + 1 and cursor reads use offset + ordinal, so
 * the property list, the CREATE TABLE order, both bindValues overloads and both readEntity methods
 * must change together. A null id lets SQLite assign one on insert, and updateKeyAfterInsert
 * writes it back into the entity.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.britenor.data.CommentDao;

/**
 * DAO for table "COMMENT_DAO", in the shape greenDAO's generator gives it.
 */
public class CommentDaoDao extends AbstractDao<CommentDao, Long> {

    public static final String TABLENAME = "COMMENT_DAO";

    /**
     * Properties of entity CommentDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CircleId = new Property(1, Long.class, "circleId", false, "CIRCLE_ID");
        public final static Property ContentStr = new Property(2, String.class, "contentStr", false, "CONTENT_STR");
        /**
         * time is a primitive long, so its column is NOT NULL and it is always bound and read
         * without a null check.
         */
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
    }


    public CommentDaoDao(DaoConfig config) {
        super(config);
    }

    public CommentDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating an existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENT_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CIRCLE_ID\" INTEGER ," + // 1: circleId
                "\"CONTENT_STR\" TEXT ," + // 2: contentStr
                "\"TIME\" INTEGER NOT NULL);"); // 3: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommentDao entity) {
        // Clearing first makes every skipped nullable column bind as NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // An unbound id is NULL, so the AUTOINCREMENT key takes a new value never used before
            // in this table.
            stmt.bindLong(1, id);
        }

        Long circleId = entity.getCircleId();
        if (circleId != null) {
            stmt.bindLong(2, circleId);
        }

        String contentStr = entity.getContentStr();
        if (contentStr != null) {
            stmt.bindString(3, contentStr);
        }
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CommentDao entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long circleId = entity.getCircleId();
        if (circleId != null) {
            stmt.bindLong(2, circleId);
        }

        String contentStr = entity.getContentStr();
        if (contentStr != null) {
            stmt.bindString(3, contentStr);
        }
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is non-zero when other
        // columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CommentDao readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order: id, circleId, contentStr, time.
        CommentDao entity = new CommentDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // circleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // contentStr
            cursor.getLong(offset + 3) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CommentDao entity, int offset) {
        // Refills an existing entity in place instead of creating one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCircleId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setContentStr(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(CommentDao entity, long rowId) {
        // rowId is SQLite's row id, which equals the INTEGER PRIMARY KEY _id, so it becomes the
        // entity's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CommentDao entity) {
        // A null entity yields null instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommentDao entity) {
        // Reports whether an id is set; entities built without one get theirs on insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
