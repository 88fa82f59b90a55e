/*
 * Robolectric tests of KG_SplashActivity and KG_OnekeyActivity. The launcher runs once with an
 * AppServer on port 8360, checking that config and login reach AppUtil. It runs once with no
 * server, checking that it shows an error message and stays open. The consent test inspects the
 * clickable spans in the dialog text, then drives agree, next and cancel against the checkbox.
 */
package cn.britenor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.britenor.R;
import cn.britenor.Waits;

import com.dasc.base_self_innovate.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

/**
 * The launcher and the consent screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void withTheServerTheLauncherKeepsConfigAndLoginAndMovesOn() throws Exception {
        AppServer server = AppServer.start(8360);
        try {
            KG_SplashActivity splash = Robolectric.setupActivity(KG_SplashActivity.class);
            Waits.until(splash::isFinishing);
            // The stored static URL must be this server's own, so the config came from the
            // server's answer.
            assertEquals(server.staticUrl(), AppUtil.config().getInitDataVo().getStaticUrl());
            assertTrue(server.hasUser(AppUtil.getLoginResponse().getUserVo().getUserId()));
        } finally {
            server.stop();
        }
    }

    @Test
    public void withoutAServerTheLauncherShowsTheFailureAndStays() throws Exception {
        KG_SplashActivity splash = Robolectric.setupActivity(KG_SplashActivity.class);
        String loading = splash.getString(R.string.loading);
        TextView message = splash.findViewById(R.id.tv_message);
        // No server listens, so the request fails. The wait ends once the message differs from the
        // loading text the screen shows first.
        Waits.until(() -> !loading.contentEquals(message.getText()));
        assertFalse(message.getText().toString().isEmpty());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void consentDialogLinksAndSetsTheBoxAndNextUncheckedAsksAgain() {
        KG_OnekeyActivity onekey = Robolectric.setupActivity(KG_OnekeyActivity.class);
        CheckBox box = onekey.findViewById(R.id.checkbox);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        Spanned text = (Spanned) ((TextView) first.findViewById(R.id.tv_content)).getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        // The offsets pin each link's place in the text. The first link is 6 characters long and
        // ends at 86, so one character separates it from the second at 87. A change to the wording
        // before or between them fails here.
        assertEquals(80, text.getSpanStart(spans[0]));
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
        assertEquals(87, text.getSpanStart(spans[1]));

        // Agreeing checks the box and closes the dialog.
        first.findViewById(R.id.tv_agree).performClick();
        assertTrue(box.isChecked());
        assertFalse(first.isShowing());
        // With the box unchecked, next shows a new dialog instead of moving on, and
        // getLatestDialog returns that new instance.
        box.setChecked(false);
        onekey.findViewById(R.id.tv_next).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(first, again);
        assertTrue(again.isShowing());
        box.setChecked(true);
        // Cancel unchecks the box even when it was checked before the tap.
        again.findViewById(R.id.tv_cancel).performClick();
        assertFalse(box.isChecked());
    }
}
