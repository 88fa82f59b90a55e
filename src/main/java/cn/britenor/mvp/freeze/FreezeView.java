/*
 * View contract for the user-detail lookup: it gets the parsed UserDetailResponse or the failure
 * text.
 */
package cn.britenor.mvp.freeze;

import com.dasc.base_self_innovate.base_.BaseView;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;

public interface FreezeView extends BaseView {
    void getUserFreezeSucc(UserDetailResponse userDetailResponse);
    void getUserFreezeFailed(String info);
}
