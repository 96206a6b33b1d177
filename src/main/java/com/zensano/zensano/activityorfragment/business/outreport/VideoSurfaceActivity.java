/*
 * Sets up a VideoView with a MediaController from the intent's "video" path and starts playback
 * once the player is prepared. It pauses playback when the activity pauses and releases the player
 * on destroy. The header's left view closes the screen.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;

import liufan.dev.view.annotation.InjectLayout;

/**
 * Plays the report video given as the "video" extra (a local path or an address) with the system
 * player controls.
 */
@InjectLayout(R.layout.activity_video_surface)
public class VideoSurfaceActivity extends BaseTwoActivity {
    @Bind(R.id.video_view)
    VideoView videoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String video = getIntent().getStringExtra("video");
        // videoView is used straight after super.onCreate, so the base class must have set the
        // layout and bound the views by then.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(video);
        // Playback starts only after the player has prepared the source.
        videoView.setOnPreparedListener(mp -> videoView.start());
    }

    @OnClick(R.id.header_left)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // stopPlayback releases the media player; it runs before super.onDestroy, while the bound
        // view is still set.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
