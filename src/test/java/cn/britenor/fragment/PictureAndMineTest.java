/*
 * Drives two screens against a local AppServer on port 8360 after Waits.signIn(5): the picture
 * flow from typed text through the switch and edit screens to a saved work, and the Mine tab's
 * profile, lists and counters. Each fragment is placed in a fresh KG_BaseActivity by host(), and
 * click() drains the main looper after each tap. Rows are put into the application's DaoSession
 * before the Mine fragment is hosted, so the lists it builds already hold them.
 */
package cn.britenor.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.britenor.R;
import cn.britenor.Waits;
import cn.britenor.activity.KG_BaseActivity;
import cn.britenor.activity.KG_EditImageActivity;
import cn.britenor.activity.KG_SwitchActivity;
import cn.britenor.activity.KG_WorkDetailActivity;
import cn.britenor.base.KG_MyApplication;
import cn.britenor.data.FabulousDao;
import cn.britenor.data.FocusDao;
import cn.britenor.data.MessageListDao;
import cn.britenor.data.WorkDao;
import cn.britenor.entity.CircleListRespone;
import cn.britenor.http.request.NetWorkRequest;
import cn.britenor.utils.GsonUtil;
import cn.britenor.utils.KG_ImageDataUtil;

import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.util.AppUtil;
import com.greendao.gen.DaoSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import server.AppServer;

/**
 * The make-a-picture tab (text → switch → edit → saved work under Mine) and the Mine tab, each
 * hosted in a BaseActivity with the server's config and login saved.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureAndMineTest {
    private AppServer server;
    /**
     * Controller of the activity holding the most recently hosted fragment; each host() call
     * replaces it, so the pause and resume in the Mine test reach only the last hosted fragment.
     */
    private ActivityController<KG_BaseActivity> host;
    private DaoSession dao;

    @Before
    public void setUp() throws Exception {
        // Started before each test and stopped in tearDown, so the next test can bind the same
        // port again.
        server = AppServer.start(8360);
        // The application's shared session; rows inserted through it are what the screens read
        // back.
        dao = KG_MyApplication.getInstance().getDaoSession();
        Waits.signIn(5);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Adds the fragment to the new activity's content view with commitNow, so it is attached
     * before the method returns. It then idles the main looper so work posted during creation,
     * such as adapter binds, has run before the root view is handed back.
     */
    private <T extends Fragment> View host(T fragment) {
        host = Robolectric.buildActivity(KG_BaseActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        return fragment.getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The looper is idled after the tap so handlers posted by the click have run before the caller
     * asserts.
     */
    private void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void textGoesThroughSwitchAndEditIntoASavedWorkShownInDetailAndUnderMine() throws Exception {
        View layout = host(new KG_LayoutFragment());
        EditText edt = layout.findViewById(R.id.edt_content);
        ImageView confirm = layout.findViewById(R.id.img_confirm);
        // A single space already switches the confirm icon to its selected mipmap, yet tapping it
        // still gives the fill-in-content toast, so whitespace-only text is refused.
        edt.setText(" ");
        assertEquals(R.mipmap.icon_confirm_select, shadowOf(confirm.getDrawable()).getCreatedFromResId());
        click(layout, R.id.img_confirm);
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        // Clearing the text puts the icon back to its default.
        edt.setText("");
        assertEquals(R.mipmap.icon_confirm_default, shadowOf(confirm.getDrawable()).getCreatedFromResId());

        // The switch screen is started directly with the content extra rather than from the
        // confirm tap; its grid shows one cell per entry of KG_ImageDataUtil.init().
        KG_SwitchActivity switchScreen = Robolectric.buildActivity(KG_SwitchActivity.class,
                new Intent().putExtra("content", "你好")).setup().get();
        assertEquals("你好", text(switchScreen.getWindow().getDecorView(), R.id.tv_content));
        RecyclerView grid = switchScreen.findViewById(R.id.rlv);
        assertEquals(KG_ImageDataUtil.init().size(), grid.getAdapter().getItemCount());

        // The edit screen's image URL is the server's static URL joined with the first template's
        // image path.
        String image = server.staticUrl() + KG_ImageDataUtil.init().get(0).getImageUrl();
        KG_EditImageActivity edit = Robolectric.buildActivity(KG_EditImageActivity.class,
                new Intent().putExtra("image", image).putExtra("content", "你好")).setup().get();
        assertEquals("你好", text(edit.getWindow().getDecorView(), R.id.tv_content));
        // Saving stores exactly one WorkDao row whose image file exists on disk, shows the saved
        // toast and finishes the activity.
        edit.findViewById(R.id.tv_save).performClick();
        List<WorkDao> works = dao.getWorkDaoDao().queryBuilder().list();
        assertEquals(1, works.size());
        assertTrue(new File(works.get(0).getImagePath()).exists());
        assertEquals(edit.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // Started with no extras, the detail screen still sets a picture once loading ends, so the
        // test waits for the drawable.
        ImageView picture = Robolectric.buildActivity(KG_WorkDetailActivity.class).setup().get().findViewById(R.id.img_content);
        Waits.until(() -> picture.getDrawable() != null);

        // The works list of a newly hosted Mine tab holds the one saved work.
        View mine = host(new KG_MineFragment());
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.rlv1)).getAdapter().getItemCount());
    }

    @Test
    public void mineShowsTheLoginTheLocalListsAndTheCountsAndStoresTheFocusMeFetch() throws Exception {
        // The saved login supplies the user JSON put into the message and focus rows.
        LoginResponse login = AppUtil.getLoginResponse();
        String user = GsonUtil.GsonToString(login.getUserVo());
        // The first post that getCircleList(1, 1, 0, 1) returns is stored as the liked item, so
        // the likes list binds a row in the server's shape.
        String post = GsonUtil.GsonToString(GsonUtil.GsonToList(Waits.answer(cb -> NetWorkRequest.getCircleList(1, 1, 0, 1, cb)), CircleListRespone.class).get(0));
        // One row in each local table: a work, a like, a chat message and one followed user, so
        // each list and the my-focus count should show exactly one.
        dao.getWorkDaoDao().insert(new WorkDao(null, "work.png", 0));
        dao.getFabulousDaoDao().insert(new FabulousDao(null, 1, post));
        dao.getMessageListDaoDao().insert(new MessageListDao(null, 9L, null, "小明", "在吗", 0, user));
        dao.getFocusDaoDao().insert(new FocusDao(null, user));
        // With no stored followers the counter is a random 0..19 and that many are fetched and
        // stored; 0 fetches none, so the tab is opened again until it asks for some.
        View mine = host(new KG_MineFragment());
        while (text(mine, R.id.tv_focus_num).equals("0")) {
            mine = host(new KG_MineFragment());
        }
        // Once rows are stored, the number shown is how many followers were fetched. The wait ends
        // when that many FocusMe rows exist. A fresh Mine tab then shows that same count.
        long shown = Long.parseLong(text(mine, R.id.tv_focus_num));
        Waits.until(() -> dao.getFocusMeDaoDao().count() == shown);
        mine = host(new KG_MineFragment());
        assertEquals(String.valueOf(shown), text(mine, R.id.tv_focus_num));

        assertEquals(login.getUserVo().getNick(), text(mine, R.id.tv_name));
        assertEquals(login.getUserVo().getSign(), text(mine, R.id.tv_sign));
        // With the login that signIn saved, the VIP label reads 未开通 and its row is visible;
        // turning hasVipEntrance off later hides the row.
        assertEquals("未开通", text(mine, R.id.vip_time));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_vip).getVisibility());
        // The one FocusDao row gives a my-focus count of 1.
        assertEquals("1", text(mine, R.id.tv_myfocus_num));

        RecyclerView works = mine.findViewById(R.id.rlv1), likes = mine.findViewById(R.id.rlv2), chats = mine.findViewById(R.id.rlv3);
        assertEquals(1, works.getAdapter().getItemCount());
        // The likes tab hides the works list and shows likes; the message tab then hides likes and
        // shows chats.
        click(mine, R.id.rl_myfabulous);
        assertEquals(View.GONE, works.getVisibility());
        assertEquals(View.VISIBLE, likes.getVisibility());
        assertEquals(1, likes.getAdapter().getItemCount());
        click(mine, R.id.rl_message);
        assertEquals(View.GONE, likes.getVisibility());
        assertEquals(View.VISIBLE, chats.getVisibility());
        // The first chat row shows the stored message text.
        assertEquals("在吗", text(chats.getChildAt(0), R.id.tv_content));

        // The nick is changed on the object, and hasVipEntrance is turned off by text replacement
        // in its JSON. If the JSON does not hold that exact true pair, nothing is replaced and the
        // later GONE check fails.
        login.getUserVo().setNick("新昵称");
        AppUtil.saveLoginResponse(GsonUtil.GsonToBean(GsonUtil.GsonToString(login)
                .replace("\"hasVipEntrance\":true", "\"hasVipEntrance\":false"), LoginResponse.class));
        // Pausing and resuming the last host makes the same fragment view show the newly saved
        // nick and hide the VIP row.
        host.pause().resume();
        assertEquals("新昵称", text(mine, R.id.tv_name));
        assertEquals(View.GONE, mine.findViewById(R.id.ll_vip).getVisibility());
    }
}
