/*
 * An immutable description of one gallery picture, set once in the constructor and read through
 * getters. The int codes are not checked, so any other value passes through unchanged.
 */
package cn.britenor.entity;

/**
 * A local gallery picture: its path under the config's staticUrl, the caption colour (1 white,
 * 2 black) and the caption position (1 top, 2 center, 3 bottom).
 */
public class KG_GalleryEntity {
    private String imageUrl;
    private int color;
    private int position;

    public KG_GalleryEntity(String imageUrl, int color, int position) {
        this.imageUrl = imageUrl;
        this.color = color;
        this.position = position;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getColor() {
        return color;
    }

    public int getPosition() {
        return position;
    }
}
