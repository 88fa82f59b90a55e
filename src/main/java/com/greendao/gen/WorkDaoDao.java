/*
 * Maps WorkDao objects to the WORK_DAO SQLite table for greenDAO. createTable and dropTable manage
 * the schema, the bindValues pair writes an entity into an insert or update statement, and the
 * cursor readers rebuild entities from rows. The columns are fixed as _id, IMAGE_PATH, FABULOUS.
 * Property ordinals, bind positions 1 to 3 and cursor offsets 0 to 2 must therefore change
 * together.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.britenor.data.WorkDao;

/**
 * DAO for table "WORK_DAO", in the shape greenDAO's generator gives it.
 */
public class WorkDaoDao extends AbstractDao<WorkDao, Long> {

    public static final String TABLENAME = "WORK_DAO";

    /**
     * Properties of entity WorkDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals are the column positions. Id is the primary key and is stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ImagePath = new Property(1, String.class, "imagePath", false, "IMAGE_PATH");
        public final static Property Fabulous = new Property(2, int.class, "fabulous", false, "FABULOUS");
    }


    public WorkDaoDao(DaoConfig config) {
        super(config);
    }

    public WorkDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A null id on insert lets AUTOINCREMENT choose the key. FABULOUS is NOT NULL, which
        // matches its unconditional bind and its unchecked read.
        db.execSQL("CREATE TABLE " + constraint + "\"WORK_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMAGE_PATH\" TEXT ," + // 1: imagePath
                "\"FABULOUS\" INTEGER NOT NULL);"); // 2: fabulous
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORK_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WorkDao entity) {
        // The statement is reused between entities, so clearing first makes a null id or imagePath
        // go in as SQL NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(2, imagePath);
        }
        stmt.bindLong(3, entity.getFabulous());
    }

    /**
     * Same bindings for a raw Android SQLiteStatement; keep both overloads identical when columns
     * change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WorkDao entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(2, imagePath);
        }
        stmt.bindLong(3, entity.getFabulous());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the row, so the reads work wherever its
        // columns start.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WorkDao readEntity(Cursor cursor, int offset) {
        WorkDao entity = new WorkDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imagePath
            cursor.getInt(offset + 2) // fabulous
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WorkDao entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImagePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFabulous(cursor.getInt(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(WorkDao entity, long rowId) {
        // Writes the SQLite row id back onto the entity, so later updates or deletes of this
        // object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WorkDao entity) {
        // Null-tolerant here, while hasKey below dereferences its argument and needs a non-null
        // entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WorkDao entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
