/*
 * A plain record of one saved picture: a file path string and an int like count, with a full
 * constructor and an empty one filled through setters.
 */
package cn.britenor.data;

/**
 * A picture the user made: the saved PNG and its like count.
 */
public class WorkDao {
    private Long id;
    private String imagePath;
    /**
     * Reads 0 when the record is built empty; setFabulous stores whatever value it is given.
     */
    private int fabulous;

    public WorkDao(Long id, String imagePath, int fabulous) {
        this.id = id;
        this.imagePath = imagePath;
        this.fabulous = fabulous;
    }

    public WorkDao() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getFabulous() {
        return this.fabulous;
    }

    public void setFabulous(int fabulous) {
        this.fabulous = fabulous;
    }
}
