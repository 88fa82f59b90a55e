/*
 * Maps MessageListDao objects to MESSAGE_LIST_DAO, a seven-column table. It holds an autoincrement
 * _id, an optional integer TO_USER_ID, three optional text columns, a required integer TIME and an
 * optional text USER_VO. AbstractDao fills statements through bindValues, then calls
 * updateKeyAfterInsert so the object learns its new row id. It rebuilds objects from cursor rows
 * through readEntity and uses readKey for identity-scope checks. A column's index in Properties,
 * its place in the CREATE statement, its bind position minus one and its cursor offset are all the
 * same number, and all must move together.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.britenor.data.MessageListDao;

/**
 * DAO for table "MESSAGE_LIST_DAO", in the shape greenDAO's generator gives it.
 */
public class MessageListDaoDao extends AbstractDao<MessageListDao, Long> {

    public static final String TABLENAME = "MESSAGE_LIST_DAO";

    /**
     * Properties of entity MessageListDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ToUserId is a boxed Long and its column has no NOT NULL, so it can hold null, unlike the
         * primitive Time.
         */
        public final static Property ToUserId = new Property(1, Long.class, "toUserId", false, "TO_USER_ID");
        public final static Property ToUserFace = new Property(2, String.class, "toUserFace", false, "TO_USER_FACE");
        public final static Property ToUserName = new Property(3, String.class, "toUserName", false, "TO_USER_NAME");
        /**
         * For example, LastMessage has index 4, so bindValues writes it at position 5 and
         * readEntity reads it from offset + 4.
         */
        public final static Property LastMessage = new Property(4, String.class, "lastMessage", false, "LAST_MESSAGE");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
        public final static Property UserVo = new Property(6, String.class, "userVo", false, "USER_VO");
    }


    public MessageListDaoDao(DaoConfig config) {
        super(config);
    }

    public MessageListDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id and TIME carry constraints here; every other column accepts NULL, which is why
        // their binds and reads are null-guarded.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_LIST_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TO_USER_ID\" INTEGER ," + // 1: toUserId
                "\"TO_USER_FACE\" TEXT ," + // 2: toUserFace
                "\"TO_USER_NAME\" TEXT ," + // 3: toUserName
                "\"LAST_MESSAGE\" TEXT ," + // 4: lastMessage
                "\"TIME\" INTEGER NOT NULL ," + // 5: time
                "\"USER_VO\" TEXT);"); // 6: userVo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_LIST_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageListDao entity) {
        // With seven slots and five nullable ones, clearing first is what turns each skipped bind
        // into NULL on a reused statement instead of a value from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so SQLite assigns the next autoincrement _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long toUserId = entity.getToUserId();
        // A null toUserId is skipped and stored as NULL; a set one is written as an integer.
        if (toUserId != null) {
            stmt.bindLong(2, toUserId);
        }

        String toUserFace = entity.getToUserFace();
        if (toUserFace != null) {
            stmt.bindString(3, toUserFace);
        }

        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(4, toUserName);
        }

        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(5, lastMessage);
        }
        // Time is a primitive long and is always bound, which matches its NOT NULL column.
        stmt.bindLong(6, entity.getTime());

        String userVo = entity.getUserVo();
        if (userVo != null) {
            stmt.bindString(7, userVo);
        }
    }

    /**
     * Same seven bindings for Android's raw statement type; any change to the DatabaseStatement
     * version must be repeated here.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageListDao entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long toUserId = entity.getToUserId();
        if (toUserId != null) {
            stmt.bindLong(2, toUserId);
        }

        String toUserFace = entity.getToUserFace();
        if (toUserFace != null) {
            stmt.bindString(3, toUserFace);
        }

        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(4, toUserName);
        }

        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(5, lastMessage);
        }
        stmt.bindLong(6, entity.getTime());

        String userVo = entity.getUserVo();
        if (userVo != null) {
            stmt.bindString(7, userVo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only column offset + 0, so a row can be matched against cached objects before the
        // other six columns are read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MessageListDao readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, from offset + 0 to offset + 6. Every boxed or
        // string field maps NULL to null, and time is read straight as a long.
        MessageListDao entity = new MessageListDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // toUserId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // toUserFace
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // toUserName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastMessage
            cursor.getLong(offset + 5), // time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // userVo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageListDao entity, int offset) {
        // Refreshes all seven fields of an existing object from the row, including resetting
        // nullable fields to null when their columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setToUserFace(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastMessage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
        entity.setUserVo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(MessageListDao entity, long rowId) {
        // Stores the row id returned by the insert, so the object and its row share one key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessageListDao entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageListDao entity) {
        // Requires a non-null entity; a null id means the message entry has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
