/*
 * A plain record holding one post's liker list as a JSON string, keyed by circleId and built
 * either in one call or field by field.
 */
package cn.britenor.data;

/**
 * A post's likers, cached as a JSON list of users.
 */
public class FabulousDetaliDao {
    private Long id;
    private long circleId;
    /**
     * Raw JSON text. Nothing here parses or validates it, so any string is stored as given.
     */
    private String fabulousStr;

    public FabulousDetaliDao(Long id, long circleId, String fabulousStr) {
        this.id = id;
        this.circleId = circleId;
        this.fabulousStr = fabulousStr;
    }

    public FabulousDetaliDao() {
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

    public String getFabulousStr() {
        return this.fabulousStr;
    }

    public void setFabulousStr(String fabulousStr) {
        this.fabulousStr = fabulousStr;
    }
}
