/*
 * Plays a finished video in a VideoView. onCreate binds the views, then loadVideo reads the Uri
 * from the "VIDEO" extra, attaches a MediaController on the first call and sets the source.
 * Playback starts once the player is prepared, and the controller is re-anchored whenever the
 * video size changes. Two buttons route through onClick.
 */
package com.github.jalvomex.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.github.jalvomex.R;

import ai.filter.AppUtils;

public class PlayVideoActivity extends BaseSplitActivity implements View.OnClickListener {
    public VideoView videoView;
    public MediaController mediaController;

    public Uri videoUri = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vm_activity_play_video);
        initViews();
        loadVideo();
    }

    public final void initViews() {
        videoView = findViewById(R.id.videoView);
        findViewById(R.id.btnRate).setOnClickListener(this);
        findViewById(R.id.btnBackFinal).setOnClickListener(this);
    }


    public final void loadVideo() {
        videoUri = getIntent().getParcelableExtra("VIDEO");
        // The controller is created and attached only on the first call, so repeated loads reuse
        // it.
        if (mediaController == null) {
            mediaController = new MediaController(this);

            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);
        }
        videoView.setVideoURI(videoUri);
        videoView.requestFocus();
        // Playback starts only after preparation, and the size listener is registered on the
        // prepared MediaPlayer.
        videoView.setOnPreparedListener(mp -> onVideoPrepared(mp));
    }

    private void onVideoPrepared(MediaPlayer mp) {
        videoView.start();
        mp.setOnVideoSizeChangedListener((mp1, width, height) -> onVideoSizeChanged(mp1, width, height));
    }

    private void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Anchors the controller to the VideoView again after each reported size change.
        mediaController.setAnchorView(videoView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Back skips any onBackPressed override; rate opens the app's page in the store.
        if (v.getId() == R.id.btnBackFinal) {
            super.onBackPressed();
        } else if (v.getId() == R.id.btnRate) {
            AppUtils.openAppStore(this);
        }
    }
}
