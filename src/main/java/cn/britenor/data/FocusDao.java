/*
 * A mutable record that pairs a nullable Long id with one string, userVoStr; it is built whole or
 * left empty and filled through the setters.
 */
package cn.britenor.data;

public class FocusDao {
    private Long id;
    private String userVoStr;

    public FocusDao(Long id, String userVoStr) {
        this.id = id;
        this.userVoStr = userVoStr;
    }

    public FocusDao() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserVoStr() {
        return this.userVoStr;
    }

    public void setUserVoStr(String userVoStr) {
        this.userVoStr = userVoStr;
    }
}
