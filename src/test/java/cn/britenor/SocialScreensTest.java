/*
 * Robolectric tests that open the circle tab, post detail, other profile, match and chat screens
 * directly, drive them by clicks and check their views, their toasts and the greenDAO rows they
 * write. Each test starts the local AppServer and signs in. Some tests stop the server first to
 * see the failure path, then start it again on the same port. The click helper idles the main
 * looper after each tap, so posted work and dialogs settle before assertions run.
 */
package cn.britenor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.britenor.activity.KG_ChatActivity;
import cn.britenor.activity.KG_DetailActivity;
import cn.britenor.activity.KG_MatchActivity;
import cn.britenor.activity.KG_OtherInfoActivity;
import cn.britenor.adapter.KG_CircleAdapter;
import cn.britenor.base.KG_MyApplication;
import cn.britenor.data.FabulousDao;
import cn.britenor.data.FabulousDetaliDao;
import cn.britenor.data.FocusDao;
import cn.britenor.entity.CircleListRespone;
import cn.britenor.entity.CircleResourceVo;
import cn.britenor.entity.KG_GalleryEntity;
import cn.britenor.entity.UserVo;
import cn.britenor.fragment.KG_CircleFragment;
import cn.britenor.http.request.NetWorkRequest;
import cn.britenor.utils.GsonUtil;
import cn.britenor.utils.KG_ImageDataUtil;

import com.dasc.base_self_innovate.base_.BaseActivity;
import com.greendao.gen.DaoSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.time.Duration;
import java.util.List;

import server.AppServer;

/**
 * The circle tab, post detail, other profile, match and chat screens, launched with the extras
 * their callers pass, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialScreensTest {
    private AppServer server;
    private DaoSession dao;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start(8360);
        Waits.signIn(3);
        // The application's shared DaoSession, used to seed rows and to read back what screens
        // stored.
        dao = KG_MyApplication.getInstance().getDaoSession();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<CircleListRespone> posts(int page, int size) throws Exception {
        // One page of the circle list in the order the screens receive it, so tests can compare it
        // with what a screen shows.
        return GsonUtil.GsonToList(Waits.answer(cb -> NetWorkRequest.getCircleList(page, size, 0, 1, cb)), CircleListRespone.class);
    }

    private static <T extends Activity> T launch(Class<T> type, String key, Serializable value) {
        return Robolectric.buildActivity(type, new Intent().putExtra(key, value)).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted before the caller checks the result.
        shadowOf(getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void clickMenuItem() {
        // Picks the first entry of the most recent popup, which on detail is the report action.
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.getChildAt(0).performClick();
    }

    private static void showCircleTab(BaseActivity host) {
        // commitNow attaches the fragment at once, so its views and loading dialog exist when this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new KG_CircleFragment()).commitNow();
    }

    @Test
    public void circleTabLoadsLatestAndHotRewrittenWithLocalPicturesSwitchesTabsAndShowsAFailure() throws Exception {
        // With the server down, the first load fails: the loading dialog closes and a toast
        // starting with the network-failure text appears.
        server.stop();
        showCircleTab(Robolectric.buildActivity(BaseActivity.class).setup().get());
        Waits.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络连接失败"));
        server = AppServer.start(8360);
        // Left before the latest list arrives: it still lands, and the gone screen is not needed.
        ActivityController<BaseActivity> left = Robolectric.buildActivity(BaseActivity.class).setup();
        showCircleTab(left.get());
        RecyclerView leftLast = left.get().findViewById(R.id.rlv1);
        left.pause().stop().destroy();
        Waits.until(() -> leftLast.getAdapter().getItemCount() > 0);

        // A fresh host shows the loading dialog until both the latest and hot lists have items.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        showCircleTab(host);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView last = host.findViewById(R.id.rlv1), hot = host.findViewById(R.id.rlv2);
        Waits.until(() -> last.getAdapter().getItemCount() > 0 && hot.getAdapter().getItemCount() > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        List<KG_GalleryEntity> gallery = KG_ImageDataUtil.init();
        CircleListRespone first = ((KG_CircleAdapter) last.getAdapter()).getData().get(0);
        CircleResourceVo resource = first.getCircleResourceVos().get(0);
        // The latest list starts with the first post of page 6, and the hot list with the first
        // post of page 1.
        assertEquals(posts(6, 20).get(0).getCircleVo().getId(), first.getCircleVo().getId());
        // Each post's first picture is replaced from the local gallery. The URL becomes the static
        // root plus the gallery path, width and height carry the gallery entry's color and
        // position, and imageUrl carries the initText entry at the same index. The latest list's
        // first post uses entry 40; hot's first post uses entry 0.
        assertEquals(server.staticUrl() + gallery.get(40).getImageUrl(), resource.getUrl());
        assertEquals(gallery.get(40).getColor(), resource.getWidth());
        assertEquals(gallery.get(40).getPosition(), resource.getHeight());
        assertEquals(KG_ImageDataUtil.initText().get(40), resource.getImageUrl());
        CircleListRespone firstHot = ((KG_CircleAdapter) hot.getAdapter()).getData().get(0);
        assertEquals(posts(1, 20).get(0).getCircleVo().getId(), firstHot.getCircleVo().getId());
        assertEquals(server.staticUrl() + gallery.get(0).getImageUrl(), firstHot.getCircleResourceVos().get(0).getUrl());

        // The two tabs toggle which list is visible, and only one shows at a time.
        click(host, R.id.tv_hot);
        assertEquals(View.GONE, last.getVisibility());
        assertEquals(View.VISIBLE, hot.getVisibility());
        click(host, R.id.tv_last);
        assertEquals(View.VISIBLE, last.getVisibility());
        assertEquals(View.GONE, hot.getVisibility());
    }

    @Test
    public void detailShowsCaptionLikersLikeCommentAndReport() throws Exception {
        List<CircleListRespone> list = posts(1, 20);
        // cached is the first post. fetched ends as the last other post with comments, so the page
        // must contain such a post.
        CircleListRespone cached = list.get(0), fetched = null;
        for (CircleListRespone post : list) {
            if (post.getCircleVo().getComments() > 0 && post != cached) fetched = post;
        }
        // A 2 by 3 size with a caption puts the caption at the bottom in black and hides tv_top;
        // fetched's 1 by 1 size below shows tv_top in white.
        cached.getCircleResourceVos().get(0).setHeight(3);
        cached.getCircleResourceVos().get(0).setWidth(2);
        cached.getCircleResourceVos().get(0).setImageUrl("一句话");
        // A stored likers row with two entries lets detail show "赞过 2" from the database.
        dao.getFabulousDetaliDaoDao().insert(new FabulousDetaliDao(null, cached.getCircleVo().getId(), "[{\"face\":\"a\"},{\"face\":\"b\"}]"));

        KG_DetailActivity detail = launch(KG_DetailActivity.class, "entity", cached);
        TextView bottom = detail.findViewById(R.id.tv_bottom);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertEquals(Color.BLACK, bottom.getCurrentTextColor());
        assertEquals("一句话", bottom.getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_top).getVisibility());
        assertEquals("赞过 2", text(detail, R.id.tv_fabulous));

        // Two taps still leave one like row, so a repeated like adds no duplicate.
        click(detail, R.id.ll_fabulous);
        click(detail, R.id.ll_fabulous);
        assertEquals(1, dao.getFabulousDaoDao().queryBuilder().list().size());
        assertEquals("3", text(detail, R.id.tv_fabulous_num));

        // An empty comment is refused with a prompt, and a sent one clears the input.
        click(detail, R.id.tv_send);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        EditText comment = detail.findViewById(R.id.edt_content);
        comment.setText("好看");
        click(detail, R.id.tv_send);
        assertEquals("已评论成功，待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("", comment.getText().toString());

        // Report is the first item in the more-menu popup.
        click(detail, R.id.icon_more);
        clickMenuItem();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());

        fetched.getCircleResourceVos().get(0).setHeight(1);
        fetched.getCircleResourceVos().get(0).setWidth(1);
        KG_DetailActivity other = launch(KG_DetailActivity.class, "entity", fetched);
        assertEquals(Color.WHITE, ((TextView) other.findViewById(R.id.tv_top)).getCurrentTextColor());
        long id = fetched.getCircleVo().getId();
        // fetched has no stored likers, so detail fetches them and stores a second row for its
        // circle. The label count equals the number of users in that row.
        Waits.until(() -> dao.getFabulousDetaliDaoDao().queryBuilder().list().size() == 2);
        FabulousDetaliDao row = dao.getFabulousDetaliDaoDao().queryBuilder().list().get(1);
        assertEquals(id, (long) row.getCircleId());
        int users = GsonUtil.GsonToList(row.getFabulousStr(), UserVo.class).size();
        assertEquals("赞过 " + users, text(other, R.id.tv_fabulous));
    }

    @Test
    public void otherProfileFollowsUnfollowsAndCountsTheLike() throws Exception {
        List<CircleListRespone> list = posts(1, 20);
        // other ends as the last post by a different user, defaulting to the second post.
        CircleListRespone entity = list.get(0), other = list.get(1);
        for (CircleListRespone post : list) {
            if (post.getUserVo().getUserId() != entity.getUserVo().getUserId()) other = post;
        }
        // A follow row for a different post is seeded, so unfollowing is checked to remove only
        // this screen's row, identified by id below.
        long otherRow = dao.getFocusDaoDao().insert(new FocusDao(null, GsonUtil.GsonToString(other)));
        ActivityController<KG_OtherInfoActivity> controller = Robolectric.buildActivity(KG_OtherInfoActivity.class,
                new Intent().putExtra("entity", entity)).setup();
        KG_OtherInfoActivity screen = controller.get();
        long comments = entity.getCircleVo().getComments();
        // The like number starts at the post's comments count.
        assertEquals(comments + "", text(screen, R.id.tv_fabulous_num));

        click(screen, R.id.tv_focus);
        assertEquals("取关", text(screen, R.id.tv_focus));
        assertEquals(2, dao.getFocusDaoDao().queryBuilder().list().size());
        click(screen, R.id.tv_focus);
        assertEquals("关注", text(screen, R.id.tv_focus));
        List<FocusDao> left = dao.getFocusDaoDao().queryBuilder().list();
        assertEquals(1, left.size());
        assertEquals(otherRow, (long) left.get(0).getId());

        // A local like for this post raises the number by one once the screen resumes, so the
        // count is refreshed on resume.
        dao.getFabulousDaoDao().insert(new FabulousDao(null, entity.getCircleVo().getId(), GsonUtil.GsonToString(entity)));
        controller.pause().resume();
        assertEquals((comments + 1) + "", text(screen, R.id.tv_fabulous_num));
    }

    @Test
    public void matchShowsAUserAfterTheDelayAndGreetBeforeOnePromptsOrAFailureShows() throws Exception {
        // With no server, the match fails with a toast, and agreeing to chat without a matched
        // user is refused with a prompt.
        server.stop();
        KG_MatchActivity early = launch(KG_MatchActivity.class, "image", R.mipmap.icon_mood1);
        Waits.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络连接失败"));
        click(early, R.id.ll_yes);
        assertEquals("无用户信息无法跳转聊天", ShadowToast.getTextOfLatestToast());
        server = AppServer.start(8360);

        // Left before the reveal: it no longer runs on the destroyed screen.
        ActivityController<KG_MatchActivity> left = Robolectric.buildActivity(KG_MatchActivity.class,
                new Intent().putExtra("image", R.mipmap.icon_mood1)).setup();
        // Waits until the reveal is scheduled at least 2000 ms ahead on the main looper, then
        // destroys the screen and runs the clock past that time.
        Waits.until(() -> shadowOf(getMainLooper()).getLastScheduledTaskTime().toMillis() >= SystemClock.uptimeMillis() + 2000);
        left.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2600));

        KG_MatchActivity match = launch(KG_MatchActivity.class, "image", R.mipmap.icon_mood1);
        Waits.until(() -> shadowOf(getMainLooper()).getLastScheduledTaskTime().toMillis() >= SystemClock.uptimeMillis() + 2000);
        // The head stays hidden until the scheduled reveal; 2600 ms covers the delay.
        assertEquals(View.GONE, match.findViewById(R.id.img_head).getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals(View.VISIBLE, match.findViewById(R.id.img_head).getVisibility());
        assertEquals(View.GONE, match.findViewById(R.id.img_failure).getVisibility());
        assertEquals("已为您匹配到一位好友", text(match, R.id.tv_result));
        click(match, R.id.ll_yes);
        // ll_yes starts chat with the matched user, and ll_no closes the match screen.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(KG_ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getSerializableExtra("user") instanceof UserVo);
        click(match, R.id.ll_no);
        assertTrue(match.isFinishing());
    }

    @Test
    public void chatStoresMessagesKeepsOneConversationRowAndShowsThemAgain() throws Exception {
        // One user from the first page of the user list to chat with.
        UserVo user = GsonUtil.GsonToList(Waits.answer(cb -> NetWorkRequest.getUserList(1, 1, 0, cb)), UserVo.class).get(0);
        KG_ChatActivity chat = launch(KG_ChatActivity.class, "user", user);
        assertEquals(user.getNick(), text(chat, R.id.tv_name));
        click(chat, R.id.tv_send);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        EditText input = chat.findViewById(R.id.edt_content);
        input.setText("你好");
        click(chat, R.id.tv_send);
        assertEquals("你好", dao.getMessageListDaoDao().queryBuilder().list().get(0).getLastMessage());
        input.setText("再见");
        click(chat, R.id.tv_send);
        // Each sent message becomes its own conversation row. The message list keeps one row per
        // user, whose last message follows the latest send.
        assertEquals(2, dao.getConversationDaoDao().queryBuilder().list().size());
        assertEquals(1, dao.getMessageListDaoDao().queryBuilder().list().size());
        assertEquals("再见", dao.getMessageListDaoDao().queryBuilder().list().get(0).getLastMessage());

        KG_ChatActivity again = launch(KG_ChatActivity.class, "user", user);
        RecyclerView rows = again.findViewById(R.id.rlv);
        // Reopening shows three rows for the two stored messages, with the latest at position 2.
        assertEquals(3, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("再见", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }
}
