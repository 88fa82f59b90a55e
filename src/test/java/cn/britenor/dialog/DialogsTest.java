/*
 * Robolectric tests of StateDialog, QuitAdView, LoadBeanDlg, ComplaintDlg and MyGlideEngine, all
 * hosted by a GG_OtherPersonInformationActivity. Field initialisers start an AppServer on port
 * 8360 and build that activity, and tearDown stops the server. Listeners append to got, so each
 * test checks the order and values of the callbacks it triggered. Image loads finish on other
 * threads and are awaited with Waits.until.
 */
package cn.britenor.dialog;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import cn.britenor.R;
import cn.britenor.Waits;
import cn.britenor.matisse.MyGlideEngine;

import com.yy.editinformation.activity.GG_OtherPersonInformationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/** The small dialogs, each shown or called as its caller would, in a BaseActivity. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * JUnit makes a new instance for each test method, so these initialisers run per test and each
     * test gets its own server and activity.
     */
    private final AppServer server = AppServer.start(8360);
    private final GG_OtherPersonInformationActivity activity =
            Robolectric.buildActivity(GG_OtherPersonInformationActivity.class).setup().get();
    private final List<Object> got = new ArrayList<>();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void stateDialogShowsFifteenMoodsAndReportsTheTappedPosition() throws Exception {
        StateDialog dlg = new StateDialog(activity);
        dlg.setListener(got::add);
        dlg.show();
        // The wait covers both the first row being bound and its image being set, so the click
        // below lands on a bound row.
        Waits.until(() -> dlg.recyclerView.getChildCount() > 0 && ((ImageView) dlg.recyclerView.getChildAt(0)).getDrawable() != null);
        assertEquals(15, dlg.adapter.getItemCount());
        // Child 6 is the seventh row, and the listener receives its 0-based position, 6.
        dlg.recyclerView.getChildAt(6).performClick();
        assertEquals(6, got.get(0));
    }

    @Test
    public void quitAdReportsDownloadAndQuit() throws Exception {
        // QuitAdView is made only after config and login for user 1 are stored.
        Waits.signIn(1);
        QuitAdView view = new QuitAdView(activity, new QuitAdView.QuitListener() {
            public void download() { got.add("download"); }
            public void quit() { got.add("quit"); }
        });
        activity.setContentView(view);
        Waits.until(() -> view.quitAdIv.getDrawable() != null);
        // The picture and the download text both report download, so the expected order is
        // download, download, quit. Idling between clicks lets each following click register.
        view.quitAdIv.performClick();
        ShadowLooper.idleMainLooper();
        view.quitDownloadTv.performClick();
        ShadowLooper.idleMainLooper();
        view.dismissTv.performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife's debounce re-enables clicks on the main looper
        assertEquals("[download, download, quit]", got.toString());
    }

    @Test
    public void loadBeanShowsThePictureClosesAndReportsATap() throws Exception {
        // One tap is expected across both dialogs, so closing the first one with img_close must
        // not report it.
        new LoadBeanDlg(activity, server.staticUrl() + "bean.png", true, () -> got.add("tap")).builder().show();
        Dialog dlg = ShadowDialog.getLatestDialog();
        Waits.until(() -> ((ImageView) dlg.findViewById(R.id.img_content)).getDrawable() != null);
        dlg.findViewById(R.id.img_close).performClick();
        assertFalse(dlg.isShowing());
        new LoadBeanDlg(activity, server.staticUrl() + "bean.png", false, () -> got.add("tap")).builder().show();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_parent).performClick();
        assertEquals("[tap]", got.toString());
    }

    @Test
    public void complaintShowsItsTextAndConfirmHandsItOn() {
        ComplaintDlg dlg = new ComplaintDlg(activity, "投诉", "客服微信 abc", got::add);
        dlg.show();
        TextView title = dlg.findViewById(R.id.tv_title);
        TextView content = dlg.findViewById(R.id.tv_content);
        // Title and content are joined, so one assertion checks both texts.
        assertEquals("投诉客服微信 abc", title.getText() + "" + content.getText());
        dlg.findViewById(R.id.tv_confirm).performClick();
        // Confirm hands the content, not the title, to the listener, and dismisses the dialog.
        assertEquals("客服微信 abc", got.get(0));
        assertFalse(dlg.isShowing());
    }

    @Test
    public void glideEngineLoadsIntoAnImageView() throws Exception {
        ImageView image = new ImageView(activity);
        // The test checks only that a drawable arrives from the server's static path into the
        // view.
        new MyGlideEngine().loadImage(activity, 40, 40, image, Uri.parse(server.staticUrl() + "pick.png"));
        Waits.until(() -> image.getDrawable() != null);
    }
}
