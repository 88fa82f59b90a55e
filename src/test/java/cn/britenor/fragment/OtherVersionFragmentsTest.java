/*
 * Robolectric tests that host CircleFragment and VideoFragment in a plain KG_BaseActivity, with an
 * AppServer on port 8360 and user 0 signed in before the host is built. Helpers lay views out at
 * 320x470, scroll a list to a row so its holder is bound, and fake a pull-to-refresh with
 * frame-by-frame drawing. More pages load only when the last row is bound. The circle test
 * compares the fragment's data with one large list request, then checks likes, reports, previews,
 * detail opening, EventBus updates and recreation. The video test covers paging, a failed page and
 * playback.
 */
package cn.britenor.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.module.core.event.LaudEvent;
import cn.britenor.R;
import cn.britenor.activity.KG_DetailActivity;
import cn.britenor.Waits;
import cn.britenor.activity.KG_BaseActivity;
import cn.britenor.entity.CircleListRespone;
import cn.britenor.entity.CircleVo;
import cn.britenor.http.request.NetWorkRequest;
import cn.britenor.utils.GsonUtil;

import com.belnorex.video_module.activity.VideoActivity;
import com.belnorex.video_module.fragment.VideoFragment;
import com.belnorex.video_module.vo.VideoListResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.util.AppUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/**
 * CircleFragment and VideoFragment (screens of other versions) shown in an activity as a host
 * would, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionFragmentsTest {
    /**
     * Replaced in the video test after a stop, so tearDown stops the latest server.
     */
    private AppServer server;
    /**
     * Kept so the circle test can recreate the activity and read the new instance.
     */
    private ActivityController<KG_BaseActivity> controller;
    private KG_BaseActivity host;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start(8360);
        Waits.signIn(0);
        // signIn runs first, so the fragments find config and login already stored when they make
        // their first request.
        controller = Robolectric.buildActivity(KG_BaseActivity.class).setup();
        host = controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void show(Fragment fragment) {
        // commitNow attaches the fragment synchronously into the content frame, so its views exist
        // when the call returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /** Lays the view out as a 320x470 screen would. */
    private static void layOut(View view) {
        // EXACTLY specs force the size whatever the view's layout params say. The layout at 0,0
        // fixes its bounds so rows get placed.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 320, 470);
    }

    /** Scrolls the row into view, lays the list out and returns the row's view of that id (0: the row). */
    private static View row(RecyclerView rcv, int position, int id) {
        // scrollToPosition only records the target. The following layout pass binds the rows
        // around it, so the holder can then be found.
        rcv.scrollToPosition(position);
        layOut(rcv);
        View item = rcv.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    /**
     * Drags a finger down the laid-out view, as a pull to refresh. Robolectric draws no frames, so
     * the view is drawn frame by frame until its spinner's animation has run.
     */
    private static void pull(View view) {
        layOut(view);
        ShadowView.setUseRealViewAnimations(true);
        try {
            long t = SystemClock.uptimeMillis();
            // All events share one event time. The drag starts near the top and moves 20 pixels at
            // a time from y 30 to 450, which is 22 moves.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 10, 0));
            for (int y = 30; y <= 450; y += 20) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 160, y, 0));
            }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 160, 450, 0));
            // The canvas matches the 320x470 layout. 20 frames of 50 ms each advance the looper
            // clock by one second in total.
            Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
            for (int frame = 0; frame < 20; frame++) {
                // mDrawingTime is set to the current uptime, so each draw sees time moving forward
                // and the spinner animation steps on.
                ReflectionHelpers.setField(ReflectionHelpers.getField(view, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
                view.draw(canvas);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        } finally {
            // Real animations are switched off again in finally, since the setting is static and
            // would carry into later tests.
            ShadowView.setUseRealViewAnimations(false);
        }
    }

    private static List<Long> ids(List<CircleListRespone> list) {
        List<Long> ids = new ArrayList<>();
        for (CircleListRespone item : list) ids.add(item.getCircleVo().getId());
        return ids;
    }

    @Test
    public void circleFragmentPagesLikesReportsPreviewsFollowsLaudEventsAndIsRecreated() throws Exception {
        // Page 1 with size 1000 fetches every post at once, to compare against the fragment's
        // 20-row pages.
        List<CircleListRespone> all = GsonUtil.GsonToList(Waits.answer(cb -> NetWorkRequest.getCircleList(1, 1000, 0, 1, 2, cb)), CircleListRespone.class);
        // A total that is not a multiple of 20 makes the last page partial; 47 posts, for example,
        // load as 20, 40, then 47.
        assertNotEquals(0, all.size() % 20);
        CircleFragment f = new CircleFragment(2);
        show(f);
        Waits.until(() -> f.adapter.getItemCount() == 20);
        assertEquals(ids(all.subList(0, 20)), ids(f.adapter.getData()));
        // Each pass binds the last row, which asks for the next page, then waits for the count to
        // grow. A page that adds nothing ends in a timeout.
        while (f.adapter.getItemCount() < all.size()) {
            int n = f.adapter.getItemCount();
            row(f.rcv_circle, n - 1, 0);
            Waits.until(() -> f.adapter.getItemCount() > n);
        }
        assertEquals(ids(all), ids(f.adapter.getData()));
        // The list goes back to the first row so the drag is read as a pull, not a scroll.
        row(f.rcv_circle, 0, 0);
        pull(f.refreshLayout);
        // A refresh reloads page 1 only, so the list drops back to the first 20 posts.
        Waits.until(() -> f.adapter.getItemCount() == 20);
        assertEquals(ids(all.subList(0, 20)), ids(f.adapter.getData()));
        assertFalse(f.refreshLayout.isRefreshing());

        CircleVo vo = f.adapter.getData().get(0).getCircleVo();
        // vo is the adapter's own object, so the waits see the fragment's in-place update. The
        // server's count must follow the like, and the second tap undoes it on both sides.
        long likes = vo.getLikes();
        row(f.rcv_circle, 0, R.id.tv_show).performClick();
        Waits.until(() -> vo.getLikes() == likes + 1 && vo.isHasLaud());
        assertEquals(likes + 1, server.likes(vo.getId()));
        row(f.rcv_circle, 0, R.id.tv_show).performClick();
        Waits.until(() -> vo.getLikes() == likes && !vo.isHasLaud());
        assertEquals(likes, server.likes(vo.getId()));

        // The author of row 1 is read before the test signs in as that user for the second report.
        long author = f.adapter.getData().get(1).getUserVo().getUserId();
        // The second time the logged-in user is the post's author.
        for (String toast : new String[]{"举报成功，我们将跟进处理", "不能举报自己哦"}) {
            assertEquals(View.VISIBLE, row(f.rcv_circle, 1, R.id.iv_report).getVisibility());
            // The row's report button opens a dialog, and child 1 of its reasons list is chosen;
            // the server stores that reason's text as content, checked below.
            row(f.rcv_circle, 1, R.id.iv_report).performClick();
            ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_report_reasons)).getChildAt(1).performClick();
            Waits.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
            AppUtil.saveLoginResponse(GsonUtil.GsonToBean(Waits.answer(cb -> NetWorkRequest.autoLogin(author, cb)), LoginResponse.class));
        }
        // Only one report reached the server, because the second attempt, made as the author, is
        // refused before any request.
        assertEquals(1, server.reports().size());
        assertEquals(author, ((Number) server.reports().get(0).get("targetId")).longValue());
        assertEquals("色情低俗", server.reports().get(0).get("content"));

        row(f.rcv_circle, 0, R.id.iv_image).performClick();
        // The preview dialog's content frame holds an ImageView as its first child, and the wait
        // lasts until its picture has loaded.
        ImageView preview = (ImageView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        Waits.until(() -> preview.getDrawable() != null);

        row(f.rcv_circle, 2, 0).performClick();
        // Tapping row 2 opens the detail screen and passes that row as the serializable extra
        // entity.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(KG_DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(f.adapter.getData().get(2).getCircleVo().getId(), ((CircleListRespone) detail.getSerializableExtra("entity")).getCircleVo().getId());
        // A deep copy made through JSON, so changing it leaves the adapter's row untouched until
        // an event applies it.
        CircleListRespone changed = GsonUtil.GsonToBean(GsonUtil.GsonToString(f.adapter.getData().get(2)), CircleListRespone.class);
        changed.getCircleVo().setLikes(999);
        changed.getCircleVo().setHasLaud(true);
        // A LaudEvent of type 1 leaves the row's likes as they were, while type 2 copies the
        // changed likes and laud state into the matching row.
        EventBus.getDefault().post(new LaudEvent(1, changed));
        assertNotEquals(999, f.adapter.getData().get(2).getCircleVo().getLikes());
        EventBus.getDefault().post(new LaudEvent(2, changed));
        assertEquals(999, f.adapter.getData().get(2).getCircleVo().getLikes());
        assertTrue(f.adapter.getData().get(2).getCircleVo().isHasLaud());

        // The system makes the fragment anew with its activity, and it asks for the same type.
        controller.recreate();
        // findFragmentById on the content frame finds the fragment restored into the new activity.
        CircleFragment again = (CircleFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        Waits.until(() -> again.adapter.getItemCount() == 20);
        assertEquals(ids(all.subList(0, 20)), ids(again.adapter.getData()));
    }

    @Test
    public void videoFragmentFillsPagesRetriesAFailedOneAndOpensTheTappedVideo() throws Exception {
        // The adapter appears only after the fragment's first request, so the wait covers both the
        // adapter being set and one page of 10 rows.
        show(new VideoFragment());
        RecyclerView rcv = host.findViewById(R.id.videoRCV);
        Waits.until(() -> rcv.getAdapter() != null && rcv.getAdapter().getItemCount() == 10);
        assertEquals(1, rcv.getItemDecorationCount());
        row(rcv, 9, 0);
        Waits.until(() -> rcv.getAdapter().getItemCount() == 20);
        // A failed page shows why, and the last row bound again asks again.
        server.stop();
        row(rcv, 19, 0);
        Waits.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络连接失败"));
        // A new server on the same port with zero videos, so the retried page is empty and the
        // list stays at 20.
        server = AppServer.start(8360);
        server.setVideoCount(0);
        // notifyItemChanged makes row 19 bind again on the next layout, and that binding asks for
        // the page again.
        rcv.getAdapter().notifyItemChanged(19);
        row(rcv, 19, 0);
        Waits.until(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20, rcv.getAdapter().getItemCount());

        row(rcv, 0, 0).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The first row's URL lies under the server's video path. It is passed on unchanged as the
        // url extra and then set as the VideoView's URI.
        String url = ((VideoListResponse) ((BaseQuickAdapter<?, ?>) rcv.getAdapter()).getData().get(0)).getVideoVo().getVideoUrl();
        assertTrue(url.startsWith(server.staticUrl() + "video/"));
        assertEquals(url, intent.getStringExtra("url"));
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(video).getVideoURIString());
    }
}
