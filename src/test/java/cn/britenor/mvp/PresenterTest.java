package cn.britenor.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import cn.britenor.Waits;
import cn.britenor.entity.UserVo;
import cn.britenor.mvp.autoLogin.AutoLoginPresenter;
import cn.britenor.mvp.autoLogin.AutoLoginViews;
import cn.britenor.mvp.cancellation.CancellationPresenter;
import cn.britenor.mvp.cancellation.CancellationViews;
import cn.britenor.mvp.config.ConfigDataPresenter;
import cn.britenor.mvp.config.ConfigDataView;
import cn.britenor.mvp.feedback.FeedbackPresenter;
import cn.britenor.mvp.feedback.FeedbackView;
import cn.britenor.mvp.freeze.FreezePresenter;
import cn.britenor.mvp.freeze.FreezeView;
import cn.britenor.mvp.getUserList.GetUserListPresenter;
import cn.britenor.mvp.getUserList.GetUsetListView;

import com.dasc.base_self_innovate.model.ConfigResponse;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;
import com.dasc.base_self_innovate.util.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.AppServer;

/**
 * Each presenter's public call goes through NetWorkRequest to the server stand-in, and its view
 * gets the parsed answer.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterTest {
    private AppServer server;
    private final List<Object> got = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppServer.start(8360);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Object await() throws Exception {
        Waits.until(() -> !got.isEmpty());
        return got.get(0);
    }

    private LoginResponse login(long uid) throws Exception {
        got.clear();
        new AutoLoginPresenter(new Views() {
            public void loginSuccess(LoginResponse loginResponse) { got.add(loginResponse); }
            public void loginFailed(String info) { got.add(info); }
        }).autoLogin(uid);
        return (LoginResponse) await();
    }

    @Test
    public void configArrivesParsed() throws Exception {
        new ConfigDataPresenter(new Views() {
            public void getDataSuccess(ConfigResponse configResponse) { got.add(configResponse); }
            public void getDataFailed(String info) { got.add(info); }
        }).getConfigData(Collections.<String, String>emptyMap());
        ConfigResponse config = (ConfigResponse) await();
        assertEquals(server.staticUrl(), config.getInitDataVo().getStaticUrl());
        assertEquals(2, config.getConfigVo().getPayTypes().length);
    }

    @Test
    public void autoLoginReturnsAKnownUserAndMakesOneForAnUnknownId() throws Exception {
        assertEquals(5, login(5).getUserVo().getUserId());
        long made = login(0).getUserVo().getUserId();
        assertNotEquals(0, made);
        assertTrue(server.hasUser(made));
    }

    @Test
    public void cancellationRemovesTheLoggedInUser() throws Exception {
        AppUtil.saveLoginResponse(login(7));
        got.clear();
        new CancellationPresenter(new Views() {
            public void onCancellation() { got.add("cancelled"); }
        }).cancellation();
        assertEquals("cancelled", await());
        assertFalse(server.hasUser(7));
    }

    @Test
    public void feedbackIsRecordedAndBlankFeedbackIsRefused() throws Exception {
        FeedbackPresenter presenter = new FeedbackPresenter(new Views() {
            public void onFeedBakc() { got.add("sent"); }
        });
        presenter.feedBack("好用", "123");
        assertEquals("sent", await());
        assertEquals("好用", server.feedbacks().get(0).get("content"));
        got.clear();
        presenter.feedBack(" ", "123");
        assertTrue(await().toString().startsWith("message:"));
        assertEquals(1, server.feedbacks().size());
    }

    @Test
    public void userListArrivesAsUsers() throws Exception {
        new GetUserListPresenter(new Views() {
            public void GetUserListSuccess(List<UserVo> list) { got.add(list); }
            public void GetUserListFailed(String info) { got.add(info); }
        }).getUserList(1L, 1, 20, 2);
        List<?> list = (List<?>) await();
        assertEquals(20, list.size());
        for (Object user : list) {
            assertEquals(2, ((UserVo) user).getSex());
        }
    }

    @Test
    public void freezeCheckSucceedsForAUserAndReportsTheServerMessageOtherwise() throws Exception {
        FreezePresenter presenter = new FreezePresenter(new Views() {
            public void getUserFreezeSucc(UserDetailResponse userDetailResponse) { got.add(userDetailResponse); }
            public void getUserFreezeFailed(String info) { got.add(info); }
        });
        presenter.getUser(1, 3);
        assertEquals(3, ((UserDetailResponse) await()).getUserVo().getUserId());
        got.clear();
        presenter.getUser(1, 99999);
        assertEquals("用户不存在", await());
    }

    /**
     * One view for all six presenters; each test overrides what its presenter calls.
     */
    private abstract class Views implements AutoLoginViews, CancellationViews, ConfigDataView, FeedbackView,
            FreezeView, GetUsetListView {
        public void onBegin() { }
        public void onFinish() { }
        public void onMessageShow(String msg) { got.add("message:" + msg); }
        public void loginSuccess(LoginResponse loginResponse) { }
        public void loginFailed(String info) { }
        public void onCancellation() { }
        public void getDataSuccess(ConfigResponse configResponse) { }
        public void getDataFailed(String info) { }
        public void onFeedBakc() { }
        public void getUserFreezeSucc(UserDetailResponse userDetailResponse) { }
        public void getUserFreezeFailed(String info) { }
        public void GetUserListSuccess(List<UserVo> list) { }
        public void GetUserListFailed(String info) { }
    }
}
