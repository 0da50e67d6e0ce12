/*
 * Plays a shared video with playback controls, share buttons for specific apps or a general share,
 * and a looping rate animation. onCreate reads the Uri and closes the screen when the Uri is
 * missing or has no file path. It then wires the buttons to this activity's onClick, may show the
 * RestoreHelper dialog, and starts playback last through setupVideo. Every click, whatever its
 * target, is logged as a video_share event. The rate dialog also returns after a result for
 * request 7777 while the user has not rated.
 */
package com.github.brisarex;

import dialog.RestoreHelper;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.github.brisarex.ads.R;

import analytics.AnalyticsTracker;
import share.ShareUtils;
import share.UriUtils;
import app.media2.IntroPrefs;

public class CMShareVideoActivity extends BaseNightActivity implements View.OnClickListener {

    public VideoView videoView;
    public MediaController mediaController;
    public Uri videoUri;
    public LottieAnimationView lottieView;

    /**
     * The Uri travels under the MediaStore DATA column name, which onCreate reads back; any
     * failure to start the activity is printed and ignored.
     */
    public static void launch(Activity context, Uri uri) {
        try {
            Intent intent = new Intent(context, CMShareVideoActivity.class);
            intent.putExtra(MediaStore.MediaColumns.DATA, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The MediaController is created only once, so repeated calls reuse it. Playback begins in the
     * prepared callback, not here.
     */
    public final void setupVideo() {

        if (mediaController == null) {
            mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);
        }
        videoView.setVideoURI(videoUri);
        videoView.requestFocus();

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoView.start();
                // Re-anchoring on a size change places the controller against the view again once
                // the video's dimensions are known.
                mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        mediaController.setAnchorView(videoView);
                    }
                });
            }
        });
    }

    public final void showShareDialog() {
        RestoreHelper dialog = new RestoreHelper(this,false);
        dialog.show();
        IntroPrefs.markRateShown(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7777) {
            if (IntroPrefs.hasRated(getApplicationContext())) {
                return;
            }
            showShareDialog();
        }
    }

    public final void shareTo(String target) {
        ShareUtils.shareToPackage(CMShareVideoActivity.this, videoUri, "video/*", target, "");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.insta) {
            shareTo("com.instagram.android");
        } else if (view.getId() == R.id.whatsup) {
            shareTo("com.whatsapp");
        } else if (view.getId() == R.id.facebook) {
            shareTo("com.facebook.katana");
        } else if (view.getId() == R.id.share) {
            shareTo("");
        } else if (view.getId() == R.id.lottie) {
            showShareDialog();
        }
        // Runs after every branch, so taps on the rate animation are counted as shares too.
        AnalyticsTracker.getInstance().logEvent("video_share_1", "video_share");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.base_share_video_activity);

        Intent intent = getIntent();
        if (intent != null) {
            videoUri = intent.getParcelableExtra(MediaStore.MediaColumns.DATA);
        }
        if (videoUri == null) {
            finish();
            return;
        }
        // A Uri that resolves to no file path ends the screen before any view is bound.
        if (UriUtils.getFilePath(getContentResolver(), videoUri) == null) {
            finish();
            return;
        }
        videoView = (VideoView) findViewById(R.id.videoView);
        findViewById(R.id.insta).setOnClickListener(this);
        findViewById(R.id.whatsup).setOnClickListener(this);
        findViewById(R.id.facebook).setOnClickListener(this);
        findViewById(R.id.share).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        lottieView = (LottieAnimationView) findViewById(R.id.lottie);
        lottieView.setOnClickListener(this);

        lottieView.setAnimation(R.raw.ic_rate);
        lottieView.setRepeatCount(Integer.MAX_VALUE);
        lottieView.playAnimation();

        // The dialog shown on open is skipped once IntroPrefs reports that the user has rated,
        // while a tap on the animation always shows it.
        if (!IntroPrefs.hasRated(getApplicationContext())) {
            showShareDialog();
        }
        setupVideo();
        AnalyticsTracker.getInstance().logEvent("video_share_1", "video_share_open");
    }
}
