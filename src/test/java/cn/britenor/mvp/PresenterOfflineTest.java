package cn.britenor.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.britenor.Waits;
import cn.britenor.mvp.getUserList.GetUserListPresenter;
import cn.britenor.mvp.getUserList.GetUsetListView;
import cn.britenor.entity.UserVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PresenterOfflineTest {
    @Test
    public void withNoServerTheViewGetsAFailureMessageBetweenBeginAndFinish() throws Exception {
        final List<String> events = new ArrayList<>();
        new GetUserListPresenter(new GetUsetListView() {
            public void GetUserListSuccess(List<UserVo> list) { events.add("success"); }
            public void GetUserListFailed(String info) { events.add("failed:" + info); }
            public void onBegin() { events.add("begin"); }
            public void onFinish() { events.add("finish"); }
            public void onMessageShow(String msg) { }
        }).getUserList(1L, 1, 20, 0);
        Waits.until(() -> events.contains("finish"));
        assertEquals(3, events.size());
        assertEquals("begin", events.get(0));
        assertTrue(events.get(1), events.get(1).startsWith("failed:") && events.get(1).length() > 8);
        assertEquals("finish", events.get(2));
    }
}
