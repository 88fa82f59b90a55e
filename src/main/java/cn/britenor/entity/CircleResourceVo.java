/*
 * A Serializable bean for one post picture, read and written only through its getters and setters.
 */
package cn.britenor.entity;

import java.io.Serializable;

/**
 * A post's picture. The circle screens reuse width as the caption colour (1 white, 2 black),
 * height as its position (1 top, 2 center, 3 bottom) and imageUrl as the caption text.
 */
public class CircleResourceVo implements Serializable {
    private String url;
    /**
     * KG_CircleAdapter checks this for exactly 1 to choose white caption text; every other value,
     * including an unset 0, gives black.
     */
    private int width;
    private int height;
    /**
     * Holds caption text despite its name; the picture's address is in url.
     */
    private String imageUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
