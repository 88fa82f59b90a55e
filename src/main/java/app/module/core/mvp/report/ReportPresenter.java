/*
 * Sends a report through NetWorkRequest.report and tells the ReportView given at construction
 * whether it worked. On success nothing from the server result reaches the view; on failure the
 * result and message are passed on as they are.
 */
package app.module.core.mvp.report;

import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import cn.britenor.http.request.NetWorkRequest;

/**
 * Reports a user to the server with the chosen reason and tells the view how it went.
 */
public class ReportPresenter {
    private ReportView view;

    public ReportPresenter(ReportView view) {
        this.view = view;
    }

    /**
     * targetId, reportType and content are forwarded unchanged, and no check is made on content
     * here.
     */
    public void report(long targetId, int reportType, String content) {
        NetWorkRequest.report(targetId, reportType, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.onReportSuccess();
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                view.onReportError(result, message);
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
