/*
 * Checks four presenters end to end against a local AppServer. Each test builds a presenter with a
 * Views subclass that records callbacks into the shared got list, then starts its request. await()
 * polls until the first callback has landed. Failure and message callbacks record strings too, so
 * a wrong path fails a cast or an equality check instead of leaving got empty.
 */
package cn.britenor.mvp;

import static org.junit.Assert.assertEquals;

import cn.britenor.Waits;
import cn.britenor.entity.UserVo;
import cn.britenor.mvp.autoLogin.AutoLoginPresenter;
import cn.britenor.mvp.autoLogin.AutoLoginViews;
import cn.britenor.mvp.feedback.FeedbackPresenter;
import cn.britenor.mvp.feedback.FeedbackView;
import cn.britenor.mvp.freeze.FreezePresenter;
import cn.britenor.mvp.freeze.FreezeView;
import cn.britenor.mvp.getUserList.GetUserListPresenter;
import cn.britenor.mvp.getUserList.GetUsetListView;

import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/**
 * Each presenter's public call goes through NetWorkRequest to the server stand-in, and its view
 * gets the parsed answer.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterTest {
    private AppServer server;
    /**
     * Holds callbacks in arrival order; a test that makes a second request clears it first, since
     * await() reads only element 0.
     */
    private final List<Object> got = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppServer.start(8360);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the first recorded callback, not the latest.
     */
    private Object await() throws Exception {
        Waits.until(() -> !got.isEmpty());
        return got.get(0);
    }

    /**
     * Clears got itself so it can be called mid-test; a failed login records a String, and the
     * cast then throws ClassCastException.
     */
    private LoginResponse login(long uid) throws Exception {
        got.clear();
        new AutoLoginPresenter(new Views() {
            public void loginSuccess(LoginResponse loginResponse) { got.add(loginResponse); }
            public void loginFailed(String info) { got.add(info); }
        }).autoLogin(uid);
        return (LoginResponse) await();
    }

    @Test
    public void autoLoginReturnsTheUserOfTheId() throws Exception {
        assertEquals(5, login(5).getUserVo().getUserId());
    }

    @Test
    public void feedbackIsSent() throws Exception {
        FeedbackPresenter presenter = new FeedbackPresenter(new Views() {
            public void onFeedBakc() { got.add("sent"); }
        });
        // The server keeps each feedback as a map, so the sent content can be read back by key.
        presenter.feedBack("好用", "123");
        assertEquals("sent", await());
        assertEquals("好用", server.feedbacks().get(0).get("content"));
    }

    @Test
    public void userListArrivesAsUsers() throws Exception {
        new GetUserListPresenter(new Views() {
            public void GetUserListSuccess(List<UserVo> list) { got.add(list); }
            public void GetUserListFailed(String info) { got.add(info); }
        }).getUserList(1L, 1, 20, 2);
        assertEquals(20, ((List<?>) await()).size());
    }

    @Test
    public void freezeCheckSucceedsForAUserAndReportsTheServerMessageOtherwise() throws Exception {
        FreezePresenter presenter = new FreezePresenter(new Views() {
            public void getUserFreezeSucc(UserDetailResponse userDetailResponse) { got.add(userDetailResponse); }
            public void getUserFreezeFailed(String info) { got.add(info); }
        });
        // User 3 exists, so the success callback gets its detail; with id 99999 the failure
        // callback receives the server's message instead.
        presenter.getUser(1, 3);
        assertEquals(3, ((UserDetailResponse) await()).getUserVo().getUserId());
        got.clear();
        presenter.getUser(1, 99999);
        assertEquals("用户不存在", await());
    }

    /**
     * One view for all four presenters; each test overrides what its presenter calls.
     */
    private abstract class Views implements AutoLoginViews, FeedbackView, FreezeView, GetUsetListView {
        public void onBegin() { }
        public void onFinish() { }
        /**
         * The only default that records: the prefix sets a shown message apart from a failure
         * string.
         */
        public void onMessageShow(String msg) { got.add("message:" + msg); }
        public void loginSuccess(LoginResponse loginResponse) { }
        public void loginFailed(String info) { }
        public void onFeedBakc() { }
        public void getUserFreezeSucc(UserDetailResponse userDetailResponse) { }
        public void getUserFreezeFailed(String info) { }
        public void GetUserListSuccess(List<UserVo> list) { }
        public void GetUserListFailed(String info) { }
    }
}
