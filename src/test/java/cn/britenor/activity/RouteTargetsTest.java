/*
 * Robolectric tests for small activities reached by route. Each test starts with a new AppServer
 * on port 8360 and a finished KG_SplashActivity, so AppUtil already holds a config and a logged-in
 * user. open builds an activity with one int extra, and text reads a TextView by id. The tests
 * cover texts chosen by type, account cancellation and its restart, profile edits that survive a
 * new launch, and the user lists read from the local Focus and FocusMe tables.
 */
package cn.britenor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.britenor.R;
import cn.britenor.Waits;
import cn.britenor.base.KG_MyApplication;
import cn.britenor.data.FocusDao;
import cn.britenor.data.FocusMeDao;
import cn.britenor.entity.UserVo;

import com.dasc.base_self_innovate.util.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

/**
 * The small route targets, launched with the extras their callers pass; the login comes from the
 * launcher against the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTargetsTest {
    /**
     * A new server per test; tearDown stops it so the port is free for the next test's start.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start(8360);
        KG_SplashActivity splash = Robolectric.setupActivity(KG_SplashActivity.class);
        // Waiting for isFinishing means the launcher's config and login requests have completed
        // and been stored before the test body runs.
        Waits.until(splash::isFinishing);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Uses buildActivity with an explicit intent, because only that intent carries the extra.
     * setup then runs the lifecycle up to visible.
     */
    private static <T extends Activity> T open(Class<T> screen, String key, int value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void agreementAndArticleShowTheTextOfTheirType() {
        // type 1 selects the privacy text and type 2 the agreement text. The article screen's type
        // is 1-based, so type 3 shows index 2 of article_texts.
        Activity privacy = open(KG_AgreementActivity.class, "type", 1);
        assertEquals(privacy.getString(R.string.privacy_text), text(privacy, R.id.tv_content));
        Activity agreement = open(KG_AgreementActivity.class, "type", 2);
        assertEquals(agreement.getString(R.string.agreement_text), text(agreement, R.id.tv_content));
        Activity article = open(KG_ArticleActivity.class, "type", 3);
        assertEquals(article.getResources().getStringArray(R.array.article_texts)[2], text(article, R.id.tv_content));
    }

    /** Cancelling starts over at the launcher, which logs in a new user whose home opens 我的. */
    @Test
    public void cancellingTheAccountForgetsTheServerUserAndStartsOverAtTheLauncher() throws Exception {
        // The id is read before cancelling, because the restart logs in a different user and
        // replaces the stored login.
        long id = AppUtil.getLoginResponse().getUserVo().getUserId();
        KG_SettingActivity setting = Robolectric.setupActivity(KG_SettingActivity.class);
        setting.findViewById(R.id.tv_cancel).performClick();
        Waits.until(setting::isFinishing);
        // hasUser returning false shows the cancel request reached the server before the screen
        // finished.
        assertFalse(server.hasUser(id));
        Intent restart = shadowOf(setting).getNextStartedActivity();
        assertEquals(KG_SplashActivity.class.getName(), restart.getComponent().getClassName());
        KG_SplashActivity splash = Robolectric.buildActivity(KG_SplashActivity.class, restart).setup().get();
        Waits.until(splash::isFinishing);
        assertNotEquals(id, AppUtil.getLoginResponse().getUserVo().getUserId());
        // The launcher's next started intent leads to the consent screen. Agreeing in its dialog
        // checks the box, so next moves on to the home screen instead of asking again.
        KG_OnekeyActivity onekey = Robolectric.buildActivity(KG_OnekeyActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        onekey.findViewById(R.id.tv_next).performClick();
        KG_PictureActivity home = Robolectric.buildActivity(KG_PictureActivity.class, shadowOf(onekey).getNextStartedActivity()).setup().get();
        ViewGroup tabs = home.findViewById(R.id.ll_tab);
        // The last tab is clicked, and idle runs what the switch posted before the name is read.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shown name must be the new user's nick, so the screen reads the login stored after
        // the restart.
        assertEquals(AppUtil.getLoginResponse().getUserVo().getNick(), text(home, R.id.tv_name));
    }

    @Test
    public void editInfoSavesNickAndSignAndTheyOutlastARestart() throws Exception {
        KG_EditInfoActivity edit = Robolectric.setupActivity(KG_EditInfoActivity.class);
        // The nick field is filled from the stored login when the screen opens.
        assertEquals(AppUtil.getLoginResponse().getUserVo().getNick(), text(edit, R.id.edt_nick));
        ((EditText) edit.findViewById(R.id.edt_nick)).setText("小明");
        ((EditText) edit.findViewById(R.id.edt_sign)).setText("你好");
        // The assertions follow the click with no wait, so saving updates the stored login
        // synchronously and finishes the screen.
        edit.findViewById(R.id.tv_save).performClick();
        UserVo saved = AppUtil.getLoginResponse().getUserVo();
        assertEquals("小明", saved.getNick());
        assertEquals("你好", saved.getSign());
        assertTrue(edit.isFinishing());
        // A fresh launch logs in again and replaces the stored login. Nick and sign must still
        // match, so the edit outlasts that replacement.
        KG_SplashActivity restart = Robolectric.setupActivity(KG_SplashActivity.class);
        Waits.until(restart::isFinishing);
        assertEquals("小明", AppUtil.getLoginResponse().getUserVo().getNick());
        assertEquals("你好", AppUtil.getLoginResponse().getUserVo().getSign());
    }

    @Test
    public void userListsShowTheStoredRowsOfTheirType() {
        // Each row is stored as the JSON text of a user with one picture. %s takes the nick, and
        // the picture entry has an empty url.
        String row = "{\"userVo\":{\"nick\":\"%s\"},\"circleResourceVos\":[{\"url\":\"\",\"height\":1}]}";
        KG_MyApplication app = KG_MyApplication.getInstance();
        app.getDaoSession().getFocusMeDaoDao().insert(new FocusMeDao(null, String.format(row, "甲")));
        app.getDaoSession().getFocusMeDaoDao().insert(new FocusMeDao(null, String.format(row, "乙")));
        app.getDaoSession().getFocusDaoDao().insert(new FocusDao(null, String.format(row, "丙")));
        // type 1 lists FocusMe rows and type 2 Focus rows. The two inserted FocusMe rows give 2,
        // and the single Focus row gives 1.
        assertEquals(2, open(KG_UserListActivity.class, "type", 1).<RecyclerView>findViewById(R.id.rlv).getAdapter().getItemCount());
        RecyclerView focus = open(KG_UserListActivity.class, "type", 2).findViewById(R.id.rlv);
        assertEquals(1, focus.getAdapter().getItemCount());
        // setup lays the list out, so the first row is bound and its name is the inserted nick.
        assertEquals("丙", ((TextView) focus.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
