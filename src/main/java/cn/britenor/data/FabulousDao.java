/*
 * A plain record that pairs a liked post's id with its JSON text, built either in one call or
 * through the setters.
 */
package cn.britenor.data;

/**
 * A post the user liked, kept whole as JSON.
 */
public class FabulousDao {
    private Long id;
    /**
     * Primitive, so an unset id reads as 0. Nothing here checks that circleStr describes the same
     * post.
     */
    private long circleId;
    private String circleStr;

    public FabulousDao(Long id, long circleId, String circleStr) {
        this.id = id;
        this.circleId = circleId;
        this.circleStr = circleStr;
    }

    public FabulousDao() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCircleId() {
        return this.circleId;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public String getCircleStr() {
        return this.circleStr;
    }

    public void setCircleStr(String circleStr) {
        this.circleStr = circleStr;
    }
}
