/*
 * A plain record for one stored chat message, with a constructor that takes every field and an
 * empty one that is filled through the setters.
 */
package cn.britenor.data;

/**
 * A chat message the logged-in user sent: who to, the text and its type (1 = own).
 */
public class ConversationDao {
    /**
     * Boxed, so it can be null, unlike the primitive userId.
     */
    private Long id;
    private long userId;
    /**
     * Boxed, so a message may have no recipient id, while an unset userId reads as 0.
     */
    private Long toUserId;
    private String contentStr;
    /**
     * Stored as a byte. The value 1 means the same as it does in KG_ConversationEntity.
     */
    private byte type;

    public ConversationDao(Long id, long userId, Long toUserId, String contentStr, byte type) {
        this.id = id;
        this.userId = userId;
        this.toUserId = toUserId;
        this.contentStr = contentStr;
        this.type = type;
    }

    public ConversationDao() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Long getToUserId() {
        return this.toUserId;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }

    public String getContentStr() {
        return this.contentStr;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public byte getType() {
        return this.type;
    }

    public void setType(byte type) {
        this.type = type;
    }
}
