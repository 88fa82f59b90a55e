/*
 * Sends the user's feedback text and phone number, then reports the result to a FeedbackView. On
 * success it calls onFeedBakc; on failure it passes the text to onMessageShow. The lifecycle
 * methods and the begin and end hooks are empty, so no progress is shown.
 */
package cn.britenor.mvp.feedback;

import cn.britenor.http.request.NetWorkRequest;

import com.dasc.base_self_innovate.base_.BasePresenter;
import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;

public class FeedbackPresenter implements BasePresenter {

    private FeedbackView feedbackView;

    public FeedbackPresenter(FeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    @Override
    public void start() {

    }

    /**
     * Both strings go straight to NetWorkRequest.feedback; this method neither checks nor trims
     * them.
     */
    public void feedBack(String content, String phone) {
        NetWorkRequest.feedback(content, phone, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                feedbackView.onFeedBakc();
            }

            @Override
            public void onFail(NetWordResult result, String info) {
                feedbackView.onMessageShow(info);
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }

    @Override
    public void stop() {

    }
}
