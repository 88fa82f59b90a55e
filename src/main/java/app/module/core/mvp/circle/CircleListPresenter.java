/*
 * Sends one paged request through NetWorkRequest and routes the outcome to the CircleListView
 * given at construction. A success hands over the parsed list; a failure hands over the raw result
 * and message. No page or list is kept between calls, so the caller tracks which page to ask for
 * next, for example with PageState.
 */
package app.module.core.mvp.circle;

import cn.britenor.entity.CircleListRespone;
import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import cn.britenor.http.request.NetWorkRequest;
import cn.britenor.utils.GsonUtil;

/**
 * Loads one page of circle posts of a circleType and hands the parsed list or the failure to the
 * view.
 */
public class CircleListPresenter {
    private CircleListView view;

    public CircleListPresenter(CircleListView view) {
        this.view = view;
    }

    /**
     * All five arguments go to NetWorkRequest.getCircleList unchanged, and each call makes its own
     * callback.
     */
    public void getCircleList(int page, int pageSize, int sex, int type, int circleType) {
        NetWorkRequest.getCircleList(page, pageSize, sex, type, circleType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The result's data is parsed by GsonUtil as a list of CircleListRespone before
                // the view sees it.
                view.onCircleListLoaded(GsonUtil.GsonToList(result.getData(), CircleListRespone.class));
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                view.onCircleListError(result, message);
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
