/*
 * Helpers that make a test wait until asynchronous work has reached the main thread. until polls a
 * condition while draining the main looper. answer wraps one request in a NetWorkCallBack and uses
 * until to wait for its success or failure. signIn chains two answers to store config and login in
 * AppUtil.
 */
package cn.britenor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import cn.britenor.http.request.NetWorkRequest;
import cn.britenor.utils.GsonUtil;

import com.dasc.base_self_innovate.model.ConfigResponse;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.util.AppUtil;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

/**
 * Network answers arrive on other threads and are posted to the main looper: idle it until the
 * condition holds.
 */
public class Waits {
    public static void until(Callable<Boolean> condition) throws Exception {
        // The deadline is ten seconds from now. The condition is checked before each idle, so one
        // already true returns without idling. A timeout fails the test through assertTrue instead
        // of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * The data of one server call's answer, or "fail:" and its message.
     */
    public static String answer(Consumer<NetWorkCallBack> call) throws Exception {
        // A one-slot array, because the anonymous callback can only write into an effectively
        // final local. The wait below ends only once the slot is non-null.
        String[] got = new String[1];
        call.accept(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            public void onBegin() { }
            public void onSuccess(NetWordResult result) { got[0] = result.getData(); }
            public void onFail(NetWordResult result, String message) { got[0] = "fail:" + message; }
            public void onEnd() { }
        }));
        until(() -> got[0] != null);
        return got[0];
    }

    /**
     * Keeps the server's config and the login of user uid, as the start does.
     */
    public static void signIn(long uid) throws Exception {
        // Config is requested and saved before autoLogin is sent.
        AppUtil.saveConfig(GsonUtil.GsonToBean(answer(cb -> NetWorkRequest.loadConfigData(Collections.<String, String>emptyMap(), cb)), ConfigResponse.class));
        AppUtil.saveLoginResponse(GsonUtil.GsonToBean(answer(cb -> NetWorkRequest.autoLogin(uid, cb)), LoginResponse.class));
    }
}
