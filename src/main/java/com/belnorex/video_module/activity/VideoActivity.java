/*
 * Opens a full-screen video player for the URL passed by jump, building its VideoView in code with
 * playback controls.
 */
package com.belnorex.video_module.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video at the URL it is opened with, full screen, with the platform's controls.
 */
public class VideoActivity extends Activity {

    public static void jump(Context context, String url) {
        // The extra key "url" must match the one onCreate reads.
        context.startActivity(new Intent(context, VideoActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // VideoView holds the start request until the stream is prepared, so calling start right
        // after setting the URI is enough.
        videoView.start();
    }
}
