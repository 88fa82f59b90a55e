/*
 * A plain record for one entry of the conversation list: the other user's id, face and name, the
 * last message text and its time, and that whole user as JSON. The face and name are separate
 * copies beside userVo, and nothing here keeps them in step with it.
 */
package cn.britenor.data;

/**
 * A conversation row: the other user, the last message and its time; userVo is that user as JSON.
 */
public class MessageListDao {
    private Long id;
    /**
     * Boxed, so it may be null.
     */
    private Long toUserId;
    private String toUserFace;
    private String toUserName;
    private String lastMessage;
    /**
     * Primitive, so an unset time reads as 0.
     */
    private long time;
    /**
     * Despite its name this is a String holding JSON text, not a UserVo object.
     */
    private String userVo;

    public MessageListDao(Long id, Long toUserId, String toUserFace, String toUserName, String lastMessage, long time, String userVo) {
        this.id = id;
        this.toUserId = toUserId;
        this.toUserFace = toUserFace;
        this.toUserName = toUserName;
        this.lastMessage = lastMessage;
        this.time = time;
        this.userVo = userVo;
    }

    public MessageListDao() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getToUserId() {
        return this.toUserId;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserFace() {
        return this.toUserFace;
    }

    public void setToUserFace(String toUserFace) {
        this.toUserFace = toUserFace;
    }

    public String getToUserName() {
        return this.toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getLastMessage() {
        return this.lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUserVo() {
        return this.userVo;
    }

    public void setUserVo(String userVo) {
        this.userVo = userVo;
    }
}
