/*
 * A mutable record of one comment: an id, the id of its circle, the text and a time. It is filled
 * either through the full constructor or through the empty one and the setters.
 */
package cn.britenor.data;

public class CommentDao {
    private Long id;
    private Long circleId;
    private String contentStr;
    /**
     * Unlike the Long ids, time is a primitive long, so it is 0 rather than null after the empty
     * constructor.
     */
    private long time;

    public CommentDao(Long id, Long circleId, String contentStr,
                      long time) {
        this.id = id;
        this.circleId = circleId;
        this.contentStr = contentStr;
        this.time = time;
    }

    public CommentDao() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCircleId() {
        return this.circleId;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }

    public String getContentStr() {
        return this.contentStr;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
