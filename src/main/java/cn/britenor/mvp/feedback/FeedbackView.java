/*
 * View contract called once feedback has been sent successfully.
 */
package cn.britenor.mvp.feedback;

import com.dasc.base_self_innovate.base_.BaseView;

public interface FeedbackView extends BaseView {
    void onFeedBakc();
}
