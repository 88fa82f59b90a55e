/*
 * Callbacks ReportPresenter uses: failure with the server result and message, or plain success.
 */
package app.module.core.mvp.report;

import cn.britenor.http.NetWordResult;

public interface ReportView {
    void onReportError(NetWordResult result, String error);

    void onReportSuccess();
}
