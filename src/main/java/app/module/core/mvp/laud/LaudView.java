/*
 * Callbacks LaudPresenter uses: plain success, or failure with the server result and its message.
 */
package app.module.core.mvp.laud;

import cn.britenor.http.NetWordResult;

public interface LaudView {
    void onLaudSuccess();

    void onLaudError(NetWordResult result, String error);
}
