/*
 * Walks the app screen by screen from KG_SplashActivity, for at most eight screens, while an
 * AppServer on port 8360 answers its requests. Each round builds the activity named by the last
 * started intent and runs settle so queued network answers land. It then passes the decor view,
 * and any dialog still showing, to show, which prints the visible texts and writes a PNG. The
 * consent screen and the home screen get extra taps before the next started intent is read from
 * the application's shadow. The server is stopped in finally, even when a screen throws.
 */
package cn.britenor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.britenor.activity.KG_OnekeyActivity;
import cn.britenor.activity.KG_PictureActivity;
import cn.britenor.activity.KG_SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.AppServer;

/**
 * The start command (`mvn -B test -Dtest=StartApp`; no default test pattern matches its name):
 * the app from its launcher against the server stand-in, following each screen it opens, printing
 * its texts and saving each window under target/screens/. On consent it agrees and goes next; on the home it shows each tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * A path relative to the working directory. start creates it before any PNG is written,
     * because FileOutputStream does not create missing parent folders.
     */
    private final File dir = new File("target/screens");

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        AppServer server = AppServer.start(8360);
        dir.mkdirs();
        try {
            Intent next = new Intent(RuntimeEnvironment.getApplication(), KG_SplashActivity.class);
            // The loop ends when no activity was started or after screen 8, so a screen that keeps
            // starting another cannot loop forever. n numbers the file names, e.g.
            // 3-KG_PictureActivity.png.
            for (int n = 1; next != null && n <= 8; n++) {
                // The intent carries only a class name, so the class is looked up by that name.
                // The cast to an Activity class is the unchecked one the annotation covers.
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                // setup runs create, start, post-create, resume and visible, so the window's decor
                // view is attached before it is captured.
                Activity screen = Robolectric.buildActivity(type, next).setup().get();
                settle();
                show(n + "-" + type.getSimpleName(), screen.getWindow().getDecorView());
                // getLatestDialog returns the last dialog made in this test, which may belong to
                // an earlier screen; the isShowing check keeps a closed one from being captured
                // again.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    show(n + "-" + type.getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
                }
                // On the consent screen the test agrees in the dialog, then taps next. settle
                // after each tap lets any request that tap sends finish before the next intent is
                // read.
                if (screen instanceof KG_OnekeyActivity) {
                    dialog.findViewById(R.id.tv_agree).performClick();
                    settle();
                    screen.findViewById(R.id.tv_next).performClick();
                    settle();
                }
                if (screen instanceof KG_PictureActivity) {
                    ViewGroup tabs = screen.findViewById(R.id.ll_tab);
                    // Tab 0 is already in the screen's first capture, so the loop starts at 1.
                    // Files are named from tab2 on, which is the child's 1-based position.
                    for (int tab = 1; tab < tabs.getChildCount(); tab++) {
                        tabs.getChildAt(tab).performClick();
                        settle();
                        show(n + "-" + type.getSimpleName() + "-tab" + (tab + 1), screen.getWindow().getDecorView());
                    }
                }
                // getNextStartedActivity removes the intent it returns, so each started screen is
                // visited once; null ends the loop.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            System.out.println(next == null ? "No further screen opened (no route found or none started)." : "Screen limit reached.");
        } finally {
            server.stop();
        }
    }

    /** Lets network answers arrive and the main looper run them. */
    private static void settle() throws InterruptedException {
        // 100 rounds of idle plus a 10 ms sleep give background threads about one second to post
        // their answers. idle alone would run only what is already queued.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void show(String name, View root) throws Exception {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + ":" + texts);
        // A view that was never measured has width or height 0, and createBitmap rejects sizes
        // below 1. Each side is therefore at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // In NATIVE graphics mode the draw produces real pixels, so the PNG shows the screen's
        // content.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is invisible or gone is skipped together with all its children, so texts of
        // hidden tabs or pages are not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // getGlobalVisibleRect is false for a view clipped entirely out of its parents, such as a
        // row scrolled off. Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
