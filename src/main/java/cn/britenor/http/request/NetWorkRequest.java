/*
 * Each public method names a server endpoint and packs its arguments into a map through params,
 * which adds the logged-in user's id first. post then queues begin on the main looper, sends the
 * JSON on the shared pool, and hands the body or the exception to finish on the main looper. Both
 * callbacks go to the same main queue and begin is posted first, so begin always runs before
 * finish. send blocks and is only ever called from the pool.
 */
package cn.britenor.http.request;

import android.os.Handler;
import android.os.Looper;

import cn.britenor.R;
import cn.britenor.base.KG_MyApplication;
import cn.britenor.http.NetWorkCallBack;
import cn.britenor.utils.GsonUtil;

import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.util.AppUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's server calls. Each posts its params as JSON to the base URL (string resource
 * base_url) plus the call's name, on a background thread, with the logged-in user's id added;
 * the callback runs on the main thread.
 */
public class NetWorkRequest {
    /**
     * A cached pool gives each request an idle thread or a new one, so concurrent calls don't wait
     * on each other.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void homeData(NetWorkCallBack callBack) {
        post("homeData", params(), callBack);
    }

    public static void getUserList(int page, int pageSize, int sex, NetWorkCallBack callBack) {
        post("getUserList", params("page", page, "pageSize", pageSize, "sex", sex), callBack);
    }

    /**
     * An explicit userId overwrites the logged-in id that params puts in first, because the pairs
     * are added after it. A null userId replaces that id with null.
     */
    public static void getUserList(Long userId, int type, int pageSize, int sex, NetWorkCallBack callBack) {
        post("getUserList", params("userId", userId, "type", type, "pageSize", pageSize, "sex", sex), callBack);
    }

    public static void getCircleList(int page, int pageSize, int sex, int type, NetWorkCallBack callBack) {
        post("getCircleList", params("page", page, "pageSize", pageSize, "sex", sex, "type", type), callBack);
    }

    public static void cancellation(NetWorkCallBack callBack) {
        post("cancellation", params(), callBack);
    }

    /**
     * Sends only the given map; it skips params, so no user id is added.
     */
    public static void loadConfigData(Map<String, String> maps, NetWorkCallBack callBack) {
        post("loadConfigData", new HashMap<String, Object>(maps), callBack);
    }

    public static void feedback(String content, String phone, NetWorkCallBack callBack) {
        post("feedback", params("content", content, "phone", phone), callBack);
    }

    public static void autoLogin(long uid, NetWorkCallBack callBack) {
        post("autoLogin", params("uid", uid), callBack);
    }

    public static void getUserInfo(long userId, long targetId, NetWorkCallBack callBack) {
        post("getUserInfo", params("userId", userId, "targetId", targetId), callBack);
    }

    /**
     * Takes alternating keys and values. For example, params("page", 1, "sex", 2) with user 7
     * logged in gives {userId=7, page=1, sex=2}. Keys must be Strings and the count must be even,
     * or the cast or pairs[i + 1] throws.
     */
    private static Map<String, Object> params(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        // With no login, or no user on the login, the map carries only the given pairs.
        LoginResponse login = AppUtil.getLoginResponse();
        if (login != null && login.getUserVo() != null) {
            map.put("userId", login.getUserVo().getUserId());
        }
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static void post(final String name, final Map<String, Object> params, final NetWorkCallBack callBack) {
        // The Handler is bound to the main looper, so both callbacks run on the UI thread
        // whichever thread called post.
        final Handler main = new Handler(Looper.getMainLooper());
        final String url = KG_MyApplication.getInstance().getString(R.string.base_url) + name;
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.begin();
            }
        });
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Exactly one of body and error is non-null when finish runs. Copying them into
                // final locals lets the inner Runnable capture them.
                String body = null;
                Exception error = null;
                try {
                    body = send(url, GsonUtil.GsonToString(params));
                } catch (Exception e) {
                    error = e;
                }
                final String answer = body;
                final Exception failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.finish(answer, failure);
                    }
                });
            }
        });
    }

    private static String send(String url, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting may take up to 5 s and each read up to 10 s before send throws; that error
        // reaches finish as code -1.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws when the server answers with an HTTP error status, so a 4xx or 5xx
        // answer also arrives as a transport error.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Collects the whole body before decoding, so UTF-8 characters split across two
            // buffers still decode correctly.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // Runs whether reading succeeds or fails, so the connection is released either way.
            connection.disconnect();
        }
    }

    /**
     * The same endpoint as the four-argument getCircleList, with circleType added to the body.
     */
    public static void getCircleList(int page, int pageSize, int sex, int type, int circleType, NetWorkCallBack callBack) {
        post("getCircleList", params("page", page, "pageSize", pageSize, "sex", sex, "type", type, "circleType", circleType), callBack);
    }

    public static void laud(long circleId, int type, int laudType, NetWorkCallBack callBack) {
        post("laud", params("circleId", circleId, "type", type, "laudType", laudType), callBack);
    }

    public static void report(long targetId, int reportType, String content, NetWorkCallBack callBack) {
        post("report", params("targetId", targetId, "reportType", reportType, "content", content), callBack);
    }

    public static void getVideo(int page, int pageSize, NetWorkCallBack callBack) {
        post("getVideo", params("page", page, "pageSize", pageSize), callBack);
    }

    public static void getVipItem(NetWorkCallBack callBack) {
        post("getVipItem", params(), callBack);
    }

    /**
     * This userId replaces the logged-in id that params adds.
     */
    public static void payOrder(long userId, int payType, long itemId, NetWorkCallBack callBack) {
        post("payOrder", params("userId", userId, "payType", payType, "itemId", itemId), callBack);
    }
}
