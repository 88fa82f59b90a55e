/*
 * Callbacks a video page request delivers: the parsed video list or a failure message.
 */
package com.belnorex.video_module.mvp.video;

import com.belnorex.video_module.vo.VideoListResponse;
import com.dasc.base_self_innovate.base_.BaseView;

import java.util.List;

public interface GetVideoView extends BaseView {
    void getVideoSuccess(List<VideoListResponse> datas);

    void getVideoFailed(String message);
}
