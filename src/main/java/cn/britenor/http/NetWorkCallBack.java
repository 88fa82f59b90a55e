/*
 * Wraps a caller's BaseCallBack: begin forwards to onBegin, and finish turns the body or the error
 * into a NetWordResult and dispatches it. NetWorkRequest posts both calls to the main looper,
 * begin first.
 */
package cn.britenor.http;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Turns one request's outcome into the caller's callbacks, always on the main thread: onBegin,
 * then onSuccess for codes 0 and 1000 or onFail for any other code and for transport errors, then
 * onEnd.
 */
public class NetWorkCallBack {
    private final BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public void begin() {
        callBack.onBegin();
    }

    public void finish(String body, Exception error) {
        NetWordResult result;
        try {
            if (error != null) {
                // Rethrowing sends a transport error into the catch below, so it becomes code -1
                // just like a parse failure.
                throw error;
            }
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            JsonElement data = json.get("data");
            // Keeps data as raw JSON text for the caller to parse. For example,
            // {"code":0,"message":"ok","data":{"id":5}} gives the data text {"id":5}. A missing
            // code or message throws and also ends as -1.
            result = new NetWordResult(json.get("code").getAsInt(), json.get("message").getAsString(),
                    data == null || data.isJsonNull() ? null : data.toString());
        } catch (Exception e) {
            result = new NetWordResult(-1, "网络连接失败: " + e.getMessage(), null);
        }
        if (result.getCode() == 0 || result.getCode() == 1000) {
            callBack.onSuccess(result);
        } else {
            callBack.onFail(result, result.getMessage());
        }
        // Runs after either branch, so callers can clear loading state here.
        callBack.onEnd();
    }

    public interface BaseCallBack {
        void onBegin();

        void onSuccess(NetWordResult result);

        void onFail(NetWordResult result, String message);

        void onEnd();
    }
}
