/*
 * Callbacks CircleListPresenter uses: one for a parsed page of posts, one for a failed request
 * with its result and message.
 */
package app.module.core.mvp.circle;

import cn.britenor.entity.CircleListRespone;
import cn.britenor.http.NetWordResult;

import java.util.List;

public interface CircleListView {
    void onCircleListLoaded(List<CircleListRespone> circleListResponeList);

    void onCircleListError(NetWordResult result, String msg);
}
