/*
 * Requests one page of videos and relays each callback of the request to its GetVideoView, parsing
 * the success data as a JSON list of videos.
 */
package com.belnorex.video_module.mvp.video;

import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import cn.britenor.http.request.NetWorkRequest;
import cn.britenor.utils.GsonUtil;

import com.belnorex.video_module.vo.VideoListResponse;

/**
 * Loads one page of videos and forwards progress and either the list or the failure message to
 * the view.
 */
public class GetVideoPresenter {
    private GetVideoView getVideoView;

    public GetVideoPresenter(GetVideoView getVideoView) {
        this.getVideoView = getVideoView;
    }

    public void getVideo(int pageSize, int page) {
        // The request takes page before pageSize, the reverse of this method's own parameters.
        NetWorkRequest.getVideo(page, pageSize, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                getVideoView.onBegin();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The data field is read as a JSON array; each element becomes one
                // VideoListResponse.
                getVideoView.getVideoSuccess(GsonUtil.GsonToList(result.getData(), VideoListResponse.class));
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                getVideoView.getVideoFailed(message);
            }

            @Override
            public void onEnd() {
                // onEnd is forwarded under BaseView's name onFinish.
                getVideoView.onFinish();
            }
        }));
    }
}
