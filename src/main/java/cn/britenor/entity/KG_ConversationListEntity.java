/*
 * Holds one row of a conversation list: the other user's id, name and face string, the last
 * message text, an id, a time and a user string. Every value arrives through the single
 * seven-argument constructor and can later be replaced through setters. Unlike the circle
 * entities, the class has no no-argument constructor and does not implement Serializable.
 */
package cn.britenor.entity;

public class KG_ConversationListEntity {
    private long toUserId;
    private String faceStr;
    private String toUserName;
    private String lastMessage;
    private long id;
    private long time;
    private String userStr;

    /**
     * Arguments follow field declaration order. id and time are adjacent longs, so passing them in
     * swapped order still compiles and silently stores the wrong values.
     */
    public KG_ConversationListEntity(long toUserId, String faceStr, String toUserName, String lastMessage, long id, long time, String userStr) {
        this.toUserId = toUserId;
        this.faceStr = faceStr;
        this.toUserName = toUserName;
        this.lastMessage = lastMessage;
        this.id = id;
        this.time = time;
        this.userStr = userStr;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public String getFaceStr() {
        return faceStr;
    }

    public void setFaceStr(String faceStr) {
        this.faceStr = faceStr;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUserStr() {
        return userStr;
    }

    public void setUserStr(String userStr) {
        this.userStr = userStr;
    }
}
