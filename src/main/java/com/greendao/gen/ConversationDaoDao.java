/*
 * Maps ConversationDao objects to rows of CONVERSATION_DAO and back. Properties ordinals give each
 * column's place: binds use ordinal + 1 and cursor reads use offset + ordinal, so the property
 * list, CREATE TABLE, both bindValues overloads and both readEntity methods must change in step.
 * Boxed fields are bound only when non-null, while primitive userId and type are always bound and
 * their columns are NOT NULL.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.britenor.data.ConversationDao;

/**
 * DAO for table "CONVERSATION_DAO", in the shape greenDAO's generator gives it.
 */
public class ConversationDaoDao extends AbstractDao<ConversationDao, Long> {

    public static final String TABLENAME = "CONVERSATION_DAO";

    /**
     * Properties of entity ConversationDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property ToUserId = new Property(2, Long.class, "toUserId", false, "TO_USER_ID");
        public final static Property ContentStr = new Property(3, String.class, "contentStr", false, "CONTENT_STR");
        /**
         * type is a byte kept in an INTEGER column, so values written through this class stay
         * within -128 to 127.
         */
        public final static Property Type = new Property(4, byte.class, "type", false, "TYPE");
    }


    public ConversationDaoDao(DaoConfig config) {
        super(config);
    }

    public ConversationDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, an existing table is left as it is instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"TO_USER_ID\" INTEGER ," + // 2: toUserId
                "\"CONTENT_STR\" TEXT ," + // 3: contentStr
                "\"TYPE\" INTEGER NOT NULL);"); // 4: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationDao entity) {
        // Clearing first makes each skipped nullable column bind as NULL rather than the previous
        // entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Leaving id unbound lets AUTOINCREMENT assign a new key that this table has never
            // used.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());

        Long toUserId = entity.getToUserId();
        if (toUserId != null) {
            stmt.bindLong(3, toUserId);
        }

        String contentStr = entity.getContentStr();
        if (contentStr != null) {
            stmt.bindString(4, contentStr);
        }
        // The byte widens to long, so a type of -3 is stored as -3.
        stmt.bindLong(5, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationDao entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());

        Long toUserId = entity.getToUserId();
        if (toUserId != null) {
            stmt.bindLong(3, toUserId);
        }

        String contentStr = entity.getContentStr();
        if (contentStr != null) {
            stmt.bindString(4, contentStr);
        }
        stmt.bindLong(5, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, non-zero when other columns
        // precede them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ConversationDao readEntity(Cursor cursor, int offset) {
        // userId needs no null check because its column is NOT NULL.
        ConversationDao entity = new ConversationDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // toUserId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // contentStr
            (byte) cursor.getShort(offset + 4) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConversationDao entity, int offset) {
        // Refills an existing entity in place instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setToUserId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setContentStr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // A value written from a byte comes back unchanged; a stored 300 would read as 44 after
        // the cast.
        entity.setType((byte) cursor.getShort(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(ConversationDao entity, long rowId) {
        // SQLite's rowId equals the INTEGER PRIMARY KEY _id, so it becomes the entity's id after
        // insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConversationDao entity) {
        // A null entity gives null rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConversationDao entity) {
        // True once an id is set, whether given before insert or written back by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
