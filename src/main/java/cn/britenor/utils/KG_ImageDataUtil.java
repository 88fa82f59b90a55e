/*
 * Builds fresh in-memory lists of COUNT gallery entries and COUNT caption strings, numbered from
 * 1, so the same index pairs an entry with its caption.
 */
package cn.britenor.utils;

import cn.britenor.entity.KG_GalleryEntity;

import java.util.ArrayList;

/**
 * The local picture data: gallery pictures (paths under the config's staticUrl, with a caption
 * colour and position) and as many caption texts, entry i of each going together.
 */
public class KG_ImageDataUtil {
    private static final int COUNT = 120;

    public static ArrayList<KG_GalleryEntity> init() {
        ArrayList<KG_GalleryEntity> list = new ArrayList<>();
        for (int i = 0; i < COUNT; i++) {
            // For i = 5 this gives path gallery/6.png, then 2 and 3; the two small values cycle
            // together every six entries.
            list.add(new KG_GalleryEntity("gallery/" + (i + 1) + ".png", i % 2 + 1, i % 3 + 1));
        }
        return list;
    }

    public static ArrayList<String> initText() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < COUNT; i++) {
            list.add("图文 " + (i + 1));
        }
        return list;
    }
}
