/*
 * Robolectric tests that click through the app's screens and check which activity each click
 * starts and what extras it carries. Each test runs against a local AppServer, started in setUp
 * and stopped in tearDown, after signing in and fetching one circle post that seeds screens
 * needing an entity. next drains the main looper and consumes the next started intent, so
 * assertions must follow the clicks in the same order. Rows are clicked only once the
 * asynchronously loaded list has children.
 */
package cn.britenor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.britenor.activity.*;
import cn.britenor.adapter.KG_CircleAdapter;
import cn.britenor.adapter.ViewPageAdapter;
import cn.britenor.base.KG_MyApplication;
import cn.britenor.data.FabulousDao;
import cn.britenor.data.FocusDao;
import cn.britenor.data.MessageListDao;
import cn.britenor.entity.CircleListRespone;
import cn.britenor.entity.UserVo;
import cn.britenor.fragment.*;
import cn.britenor.http.request.NetWorkRequest;
import cn.britenor.utils.GsonUtil;

import com.greendao.gen.DaoSession;
import com.yy.chat.dialog.OpenVipDlg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;

import server.AppServer;

/**
 * Every route of the table that the code calls (all but /app/main and /app/workdetail), reached from
 * its caller's navigation through ARouter as the Robolectric host registers it, with the extras it
 * declares; and Mine's VIP row, which opens the VIP dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {
    private AppServer server;
    private CircleListRespone post;

    @Before
    public void setUp() throws Exception {
        // Every test uses the same port, so tearDown must stop the server or the next setUp can't
        // bind it.
        server = AppServer.start(8360);
        Waits.signIn(3);
        // One post from the first page of the circle list, reused as the "entity" extra and as
        // seeded database content.
        post = GsonUtil.GsonToList(Waits.answer(cb -> NetWorkRequest.getCircleList(1, 1, 0, 1, cb)), CircleListRespone.class).get(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent next(Class<?> target) {
        // Navigation is posted to the main looper, so the looper is idled before the started
        // intent is read. Each call consumes one intent; a click that started nothing leaves it
        // null and fails the test.
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static long entityId(Intent intent) {
        return ((CircleListRespone) intent.getSerializableExtra("entity")).getCircleVo().getId();
    }

    private static void clickRow(RecyclerView list) throws Exception {
        // Lists fill only after a network answer, so the first row is clicked once one exists.
        Waits.until(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
    }

    private static <T extends Activity> T launch(Class<T> type, String key, Serializable value) {
        // setup drives the activity through create, start and resume, so its views exist before
        // the test clicks them.
        return Robolectric.buildActivity(type, new Intent().putExtra(key, value)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(FragmentActivity home, int index) {
        ((ViewGroup) home.findViewById(R.id.ll_tab)).getChildAt(index).performClick();
        shadowOf(getMainLooper()).idle();
        // Returns the fragment the pager adapter holds for that tab. The cast is unchecked, so the
        // caller's type must match the tab order Circle, Mood, Layout, Mine.
        return (T) ((ViewPageAdapter) ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter()).fragments.get(index);
    }

    @Test
    public void startAndConsentOpenTheirScreensAndTheHome() throws Exception {
        Activity splash = Robolectric.setupActivity(KG_SplashActivity.class);
        // The splash screen moves on by itself, so the test waits for it to finish before
        // expecting the one-key screen.
        Waits.until(splash::isFinishing);
        next(KG_OnekeyActivity.class);
        Activity onekey = Robolectric.setupActivity(KG_OnekeyActivity.class);
        // The latest dialog is the consent prompt. Its first clickable span opens agreement type 2
        // and its second opens type 1, the same values the screen's own links below use.
        Spanned text = (Spanned) ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        spans[0].onClick(onekey.getWindow().getDecorView());
        assertEquals(2, next(KG_AgreementActivity.class).getIntExtra("type", 0));
        spans[1].onClick(onekey.getWindow().getDecorView());
        assertEquals(1, next(KG_AgreementActivity.class).getIntExtra("type", 0));
        onekey.findViewById(R.id.tv_agreement).performClick();
        assertEquals(2, next(KG_AgreementActivity.class).getIntExtra("type", 0));
        onekey.findViewById(R.id.tv_privacy).performClick();
        assertEquals(1, next(KG_AgreementActivity.class).getIntExtra("type", 0));
        // Consent is given before tapping tv_next, which must then start the picture screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        onekey.findViewById(R.id.tv_next).performClick();
        next(KG_PictureActivity.class);
    }

    @Test
    public void theHomeTabsOpenTheirScreens() throws Exception {
        DaoSession dao = KG_MyApplication.getInstance().getDaoSession();
        // A liked post and a conversation are stored first, so Mine's like and message lists each
        // have a row to open.
        dao.getFabulousDaoDao().insert(new FabulousDao(null, post.getCircleVo().getId(), GsonUtil.GsonToString(post)));
        UserVo user = post.getUserVo();
        dao.getMessageListDaoDao().insert(new MessageListDao(null, user.getUserId(), user.getFace(), user.getNick(), "你好", 1L, GsonUtil.GsonToString(user)));
        FragmentActivity home = Robolectric.setupActivity(KG_HomeActivity.class);
        ViewPager pager = home.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());

        // Tapping the first banner page opens the article screen with type 1.
        KG_CircleFragment circle = tab(home, 0);
        ((ViewPager) ((ViewGroup) circle.getView().findViewById(R.id.banner)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(1, next(KG_ArticleActivity.class).getIntExtra("type", 0));
        RecyclerView latest = circle.getView().findViewById(R.id.rlv1);
        clickRow(latest);
        // The report icon stays hidden on the circle tab's rows. The row opens detail for the same
        // post the adapter holds at position 0.
        assertEquals(View.GONE, latest.getChildAt(0).findViewById(R.id.iv_report).getVisibility());
        assertEquals(((KG_CircleAdapter) latest.getAdapter()).getData().get(0).getCircleVo().getId(), entityId(next(KG_DetailActivity.class)));

        KG_MoodFragment mood = tab(home, 1);
        clickRow(mood.getView().findViewById(R.id.rlv));
        assertEquals(R.mipmap.icon_mood1, next(KG_MatchActivity.class).getIntExtra("image", 0));

        // Text typed on the layout tab is carried to the switch screen as "content".
        KG_LayoutFragment layout = tab(home, 2);
        ((EditText) layout.getView().findViewById(R.id.edt_content)).setText("一句话");
        layout.getView().findViewById(R.id.img_confirm).performClick();
        assertEquals("一句话", next(KG_SwitchActivity.class).getStringExtra("content"));

        KG_MineFragment mine = tab(home, 3);
        View view = mine.getView();
        view.findViewById(R.id.icon_setting).performClick();
        next(KG_SettingActivity.class);
        // The followers and followed lists share one screen and are told apart by type 1 and type
        // 2.
        view.findViewById(R.id.ll_focus).performClick();
        assertEquals(1, next(KG_UserListActivity.class).getIntExtra("type", 0));
        view.findViewById(R.id.ll_myfocus).performClick();
        assertEquals(2, next(KG_UserListActivity.class).getIntExtra("type", 0));
        // Opening the like and message sections shows rlv2 and rlv3, whose rows come from the
        // records seeded above.
        view.findViewById(R.id.rl_myfabulous).performClick();
        clickRow(view.findViewById(R.id.rlv2));
        assertEquals(post.getCircleVo().getId(), entityId(next(KG_DetailActivity.class)));
        view.findViewById(R.id.rl_message).performClick();
        clickRow(view.findViewById(R.id.rlv3));
        Intent chat = next(KG_ChatActivity.class);
        assertEquals(user.getUserId(), ((UserVo) chat.getSerializableExtra("user")).getUserId());
        view.findViewById(R.id.ll_vip).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenVipDlg);
        // A reply goes on the row it was opened from.
        Activity reply = Robolectric.buildActivity(KG_ChatActivity.class, chat).setup().get();
        ((EditText) reply.findViewById(R.id.edt_content)).setText("在");
        reply.findViewById(R.id.tv_send).performClick();
        // There is still one conversation row after the reply, and it now holds the reply as its
        // last message.
        assertEquals(1, dao.getMessageListDaoDao().count());
        assertEquals("在", dao.getMessageListDaoDao().loadAll().get(0).getLastMessage());
    }

    @Test
    public void screensOpenTheirNextScreens() throws Exception {
        // Settings links lead to profile editing, then to the same agreement and privacy types as
        // the consent screen.
        Activity setting = Robolectric.setupActivity(KG_SettingActivity.class);
        setting.findViewById(R.id.tv_editinfo).performClick();
        next(KG_EditInfoActivity.class);
        setting.findViewById(R.id.tv_agreement).performClick();
        assertEquals(2, next(KG_AgreementActivity.class).getIntExtra("type", 0));
        setting.findViewById(R.id.tv_privacy).performClick();
        assertEquals(1, next(KG_AgreementActivity.class).getIntExtra("type", 0));

        // A followed post is stored so the followed list (type 2) has a row, which opens that
        // post's author profile.
        KG_MyApplication.getInstance().getDaoSession().getFocusDaoDao().insert(new FocusDao(null, GsonUtil.GsonToString(post)));
        Activity users = launch(KG_UserListActivity.class, "type", 2);
        clickRow(users.findViewById(R.id.rlv));
        assertEquals(post.getCircleVo().getId(), entityId(next(KG_OtherInfoActivity.class)));

        // Detail's head and the profile's post list link to each other, both carrying the same
        // post as "entity".
        launch(KG_DetailActivity.class, "entity", post).findViewById(R.id.img_head).performClick();
        assertEquals(post.getCircleVo().getId(), entityId(next(KG_OtherInfoActivity.class)));
        clickRow(launch(KG_OtherInfoActivity.class, "entity", post).findViewById(R.id.rlv1));
        assertEquals(post.getCircleVo().getId(), entityId(next(KG_DetailActivity.class)));

        Activity pick = launch(KG_SwitchActivity.class, "content", "一句话");
        clickRow(pick.findViewById(R.id.rlv));
        Intent edit = next(KG_EditImageActivity.class);
        assertEquals("一句话", edit.getStringExtra("content"));
        // The first gallery picture is served by the local server, so its URL is the server's
        // static root plus the gallery path.
        assertEquals(server.staticUrl() + "gallery/1.png", edit.getStringExtra("image"));
    }
}
