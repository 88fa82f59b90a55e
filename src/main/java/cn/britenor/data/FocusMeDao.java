/*
 * A mutable record that pairs a nullable Long id with one string, circleStr; it is built whole or
 * left empty and filled through the setters.
 */
package cn.britenor.data;

public class FocusMeDao {
    private Long id;
    private String circleStr;

    public FocusMeDao(Long id, String circleStr) {
        this.id = id;
        this.circleStr = circleStr;
    }

    public FocusMeDao() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCircleStr() {
        return this.circleStr;
    }

    public void setCircleStr(String circleStr) {
        this.circleStr = circleStr;
    }
}
