/*
 * Carries the fields of one circle post: ids, text content, a resource type, a level with its
 * description, like and comment counts with preformatted strings, two time values and a flag. Each
 * field is read and written through its own getter and setter, and nothing is derived between
 * them. Keeping pairs such as likes and likesStr in step is left to whoever fills the object.
 */
package cn.britenor.entity;

import java.io.Serializable;

public class CircleVo implements Serializable {
    private long id;
    private long userId;
    private String content;
    private int resourceType;
    /**
     * Boxed, unlike the other numbers, so it can stay null when no level is set. Callers that
     * unbox it into an int must check for null first.
     */
    private Integer circleLevel;
    private String circleLevelDesc;
    private long likes;
    /**
     * Stored apart from likes: setLikes does not refresh it, and setComments does not refresh
     * commentsStr either.
     */
    private String likesStr;
    private long comments;
    private String commentsStr;
    /**
     * Not computed from createTime here; both values are stored exactly as given.
     */
    private String timeStr;
    private long createTime;
    private boolean hasLaud;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public Integer getCircleLevel() {
        return circleLevel;
    }

    public void setCircleLevel(Integer circleLevel) {
        this.circleLevel = circleLevel;
    }

    public String getCircleLevelDesc() {
        return circleLevelDesc;
    }

    public void setCircleLevelDesc(String circleLevelDesc) {
        this.circleLevelDesc = circleLevelDesc;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public String getLikesStr() {
        return likesStr;
    }

    public void setLikesStr(String likesStr) {
        this.likesStr = likesStr;
    }

    public long getComments() {
        return comments;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public String getCommentsStr() {
        return commentsStr;
    }

    public void setCommentsStr(String commentsStr) {
        this.commentsStr = commentsStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Named with the is prefix because the field is a boolean, following the JavaBeans convention
     * for boolean getters.
     */
    public boolean isHasLaud() {
        return hasLaud;
    }

    public void setHasLaud(boolean hasLaud) {
        this.hasLaud = hasLaud;
    }
}
