/*
 * Gson fills these fields by JSON key name; a missing videoVo or key leaves the getter returning
 * null.
 */
package com.belnorex.video_module.vo;

/**
 * One video of the server's list.
 */
public class VideoListResponse {
    private VideoVo videoVo;

    public VideoVo getVideoVo() {
        return videoVo;
    }

    public static class VideoVo {
        private String videoUrl;
        private String cover;

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getCover() {
            return cover;
        }
    }
}
