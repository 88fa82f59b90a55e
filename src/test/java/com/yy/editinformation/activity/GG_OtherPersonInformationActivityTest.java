/*
 * Opens the other-person profile screen directly with userVo and isChat extras and checks each
 * field against the server's user data. firstUser() scans the server's users upward from id 1 and
 * turns the first one with, or without, photos into the app's UserVo through a JSON round trip.
 * The second test opens the screen with no user to check the chat prompt and the toolbar look that
 * follows the app bar's collapse state.
 */
package com.yy.editinformation.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.britenor.R;
import cn.britenor.activity.KG_ChatActivity;
import cn.britenor.entity.UserVo;
import cn.britenor.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.AppServer;

/** The profile comes from the userVo extra; isChat hides chat; the toolbar follows collapse. */
@RunWith(RobolectricTestRunner.class)
public class GG_OtherPersonInformationActivityTest {

    /**
     * A null user leaves the userVo extra out entirely, which the second test relies on.
     */
    private GG_OtherPersonInformationActivity open(UserVo user, boolean isChat) {
        Intent intent = new Intent().putExtra("isChat", isChat);
        if (user != null) intent.putExtra("userVo", user);
        return Robolectric.buildActivity(GG_OtherPersonInformationActivity.class, intent).setup().get();
    }

    /**
     * Ids are tried upward from 1 with no upper limit, so it returns only once a matching user
     * exists; the JSON round trip converts whatever server.user returns into UserVo.
     */
    private static UserVo firstUser(AppServer server, boolean withPhotos) {
        for (long id = 1; ; id++) {
            UserVo user = GsonUtil.GsonToBean(GsonUtil.GsonToString(server.user(id)), UserVo.class);
            // Asking for photos returns the first user whose photo list is non-empty; asking for
            // none returns the first with an empty list.
            if (user.getPhotoList().isEmpty() != withPhotos) {
                return user;
            }
        }
    }

    private static void has(String expected, View view) {
        assertEquals(expected, ((TextView) view).getText().toString());
    }

    @Test
    public void extrasFillTheProfileAndPhotosOrTheFaceTheBanner() {
        AppServer server = AppServer.start(8360);
        try {
            // One user with photos, chat shown; one without, whose face fills the banner, chat hidden.
            for (boolean photos : new boolean[]{true, false}) {
                UserVo u = firstUser(server, photos);
                // isChat is the opposite of photos, so the user with photos has chat shown and the
                // other has it hidden.
                GG_OtherPersonInformationActivity a = open(u, !photos);
                has(u.getNick(), a.nick);
                has(u.getAge() + "", a.age);
                // Sex 1 picks the boy icon and background; any other value picks the girl ones.
                boolean boy = u.getSex() == 1;
                assertEquals(boy ? R.drawable.sex_boy : R.drawable.sex_girl, shadowOf(a.sexImg.getDrawable()).getCreatedFromResId());
                assertEquals(boy ? R.drawable.sex_boy_bg : R.drawable.sex_girl_bg, shadowOf(a.sexAgeLl.getBackground()).getCreatedFromResId());
                // The birthday is formatted as month and day in the JVM's default time zone; the
                // constellation is checked only against the 星座：…座 pattern.
                has("生日：" + new SimpleDateFormat("MM月dd日").format(new Date(u.getBirth())), a.birth);
                assertTrue(a.constellation.getText().toString().matches("星座：.+座"));
                has("身高：" + u.getHeight() + "cm", a.height);
                has("体重：" + u.getWeight() + "kg", a.weight);
                has("地区：" + u.getPro() + u.getCity(), a.area);
                has("职业：" + u.getOccupation(), a.work);
                assertEquals(u.getHobbyList().size(), a.interest_rcv.getAdapter().getItemCount());
                has(u.getHobbyList().get(0), a.interest_rcv.getChildAt(0));
                has(u.getLabelList().get(0), a.personal_label_rcv.getChildAt(0));
                // The banner's first child is its ViewPager; without photos it has a single page,
                // the user's face.
                assertEquals(photos ? u.getPhotoList().size() : 1, ((ViewPager) a.banner.getChildAt(0)).getAdapter().getCount());
                assertEquals(photos ? View.VISIBLE : View.GONE, a.chat_btn.getVisibility());
            }
            // With isChat false the chat button shows, and tapping it starts KG_ChatActivity with
            // the same user under the user extra.
            UserVo user = firstUser(server, true);
            GG_OtherPersonInformationActivity first = open(user, false);
            first.chat_btn.performClick();
            shadowOf(first.getMainLooper()).idle();
            Intent chat = shadowOf(first).getNextStartedActivity();
            assertEquals(KG_ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(user.getUserId(), ((UserVo) chat.getSerializableExtra("user")).getUserId());
        } finally {
            // The server is started inside this test and stopped here, since the other test needs
            // none.
            server.stop();
        }
    }

    @Test
    public void withoutAUserChatOnlyPromptsAndTheToolbarTurnsWhiteWhenFullyCollapsed() {
        GG_OtherPersonInformationActivity a = open(null, false);
        a.chat_btn.performClick();
        shadowOf(a.getMainLooper()).idle(); // ButterKnife's debounce re-enables clicks on the main looper
        assertEquals("无用户信息无法跳转聊天", ShadowToast.getTextOfLatestToast());
        // Fully collapsed, the toolbar is opaque white with the dark back icon; expanded, it is
        // transparent white with the white back icon. setExpanded without animation, followed by
        // idling, applies the offset at once.
        for (boolean expanded : new boolean[]{false, true}) {
            a.appbar.setExpanded(expanded, false);
            shadowOf(a.getMainLooper()).idle();
            assertEquals(expanded ? 0x00FFFFFF : 0xFFFFFFFF, ((ColorDrawable) a.toolbar.getBackground()).getColor());
            assertEquals(expanded ? R.drawable.back_white : R.drawable.gg_back, shadowOf(a.backImg.getDrawable()).getCreatedFromResId());
        }
    }
}
