/*
 * Builds and previews a slideshow movie from the photo Uris in the "PHOTO" extra, and saves it as
 * an MP4 with optional music. Five fragments, switched by tabs (filter, transition, music,
 * duration, ratio), call back into the activity. Apart from the filter, each change rebuilds the
 * preview through startPreview, which resets the player, shows the loading dialog and starts
 * playback once preparation completes. Shared fields (movieData, transitionType, durationMillis,
 * videoUri, musicFilePath) feed both the preview and saveVideo, which records its own pipeline
 * built from the same source and settings. The saving flag blocks repeat saves and the back dialog
 * until recording ends, and the control bar fades 3.5 s after the last tap on the preview.
 */
package com.github.jalvomex.activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.github.brisarex.ShareHelperActivity;
import com.github.brisarex.weiget.CustomScaledSaveView;
import com.github.hw.photomovie.model.PhotoData;
import com.github.hw.photomovie.model.PhotoSource;
import com.github.hw.photomovie.model.SimplePhotoData;
import com.github.hw.photomovie.render.GLTextureView;
import com.github.jalvomex.R;
import com.github.jalvomex.model.FilterItem;
import com.github.jalvomex.model.TransferItem;
import com.github.jalvomex.view.PlayPauseView;
import com.github.jalvomex.view.radioview.RatioFrameLayout;
import com.github.jalvomex.view.radioview.RatioType;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import analytics.AnalyticsTracker;
import animation.PlaybackControl;
import androidx.core.content.ContextCompat;
import app.dialog.MessageLoadingDialog;
import app.dialog.SimpleDialog;
import imageutil.Logger;
import movie.MovieDurationFragment;
import movie.MovieFilterFragment;
import movie.MovieMusicFragment;
import movie.MovieRatioFragment;
import movie.MovieTransferFragment;
import app.pipeline.LayerPipeline;
import player.MoviePlayer;
import transition.TransitionConstants;
import recorder.VideoRecorder;
import app.render.GlSurfaceRenderer;
import app.assets.FileUtils;
import tools.TimeFormatter;
import share.UriUtils;
import ui.DcimFolderPaths;
import ui.IntroDialogFragment;
import app.media2.AdManager;
import app.media2.ClickGuard;
import app.assets.DensityUtils;
import app.media2.IntroPrefs;
import app.media2.MediaFileUtil;
import util.ToastUtil;
import app.media2.VipPrefs;

/**
 * The activity implements every fragment listener interface itself, and initFragments registers it
 * as the listener of each fragment.
 */
public class MovieActivity extends BaseSplitActivity implements View.OnClickListener, PlaybackControl.PlaybackListener,
        MovieTransferFragment.TransferListener, MovieMusicFragment.MusicListener,
        MovieDurationFragment.DurationListener, MovieRatioFragment.RatioListener,
        MovieFilterFragment.FilterListener {
    public RatioFrameLayout videoContainer;
    public GLTextureView glTextureView;
    /**
     * Preview renderer: onFilterChanged and showWatermark act on it directly, and saveVideo wraps
     * it in a new GlSurfaceRenderer for recording.
     */
    public GlSurfaceRenderer renderer;
    public MoviePlayer moviePlayer;
    /**
     * Music Uri for the preview, passed to moviePlayer.prepare in startPreview; selectMusic sets
     * it from a ringtone path and setMusic from a picked Uri.
     */
    public Uri videoUri;

    public ViewGroup savingLayout;
    public TextView savingText;
    /**
     * True from the start of saveVideo until onRecordFinish finishes; onClick and onBackPressed
     * return early while it is set.
     */
    public boolean saving = false;
    public CustomScaledSaveView saveButton;
    public ImageView backButton;
    public TextView titleText;
    public PlayPauseView playPauseView;
    public ViewGroup controlContainer;
    public SeekBar seekBar;
    public TextView currentTimeText;
    public TextView totalTimeText;
    /**
     * Kept as one final instance because handler.removeCallbacks only drops posts of this same
     * Runnable object.
     */
    public final Runnable hideControlsTask = this::hideControls;
    /**
     * Audio file handed to the recorder; saveVideo copies musicFilePath here only when videoUri is
     * non-null, and an empty or null value records without audio.
     */
    public String musicPath = null;
    public List<String> musicPaths = new ArrayList<>();
    public Uri savedUri;
    /**
     * File path of the chosen music; selectMusic sets it from musicPaths and onActivityResult
     * resolves it from a picked Uri.
     */
    public String musicFilePath = null;

    /**
     * Duration value handed to createPipeline on every rebuild and by saveVideo; starts at 2000
     * and onDurationChanged replaces it.
     */
    public int durationMillis = 2000;
    /**
     * Current preview pipeline; fragment callbacks read its source to rebuild with new settings,
     * so startPreview or initPlayerWithSource must have set it before any of them runs.
     */
    public LayerPipeline movieData;
    public final Handler handler = new Handler();

    public MovieFilterFragment filterFragment;
    public MovieTransferFragment transferFragment;
    public MovieMusicFragment musicFragment;
    public MovieDurationFragment durationFragment;
    public MovieRatioFragment ratioFragment;
    public TabLayout tabLayout;
    public TransitionConstants.TransitionType transitionType = TransitionConstants.TransitionType.GRADIENT;
    public MessageLoadingDialog loadingDialog;
    public Context context;
    /**
     * Filled by initFragments in tab order, so fragments.get(i) is the panel for tab i.
     */
    public List<Fragment> fragments = new ArrayList<>();


    /**
     * iconsOff, iconsOn and tabTitles are parallel arrays indexed by tab position, in the same
     * order as fragments; each holds five entries, and setupTabs creates one tab per entry of
     * iconsOff.
     */
    public final int[] iconsOff = {
            R.drawable.ic_movie_filter_off,
            R.drawable.ic_movie_transfer_off,
            R.drawable.ic_movie_music_off,
            R.drawable.ic_duration_movie_off,
            R.drawable.ic_aspect_ratio_off
    };

    public final int[] iconsOn = {
            R.drawable.ic_movie_filter_on,
            R.drawable.ic_movie_transfer_on,
            R.drawable.ic_movie_music_on,
            R.drawable.ic_duration_movie_on,
            R.drawable.ic_aspect_ratio_on
    };

    public final int[] tabTitles = {
            R.string.str_filter,
            R.string.str_transfer,
            R.string.str_music,
            R.string.str_duration,
            R.string.str_ratio
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vm_activity_movie);
        context = this;
        // Created before anything can reach startPreview, which shows this dialog without a null
        // check.
        loadingDialog = new MessageLoadingDialog(this, getString(R.string.vm_loading));
        // initFragments must run before initViews, because selecting tab 0 in initViews reaches
        // updateTabState, which indexes fragments.
        initFragments();
        initViews();

        playPauseView.setPlayPauseListener(new PlayPauseView.PlayPauseListener() {
            @Override
            public void play() {
                resumePlayback();
            }

            @Override
            public void pause() {
                pausePlayback();
            }
        });

        ArrayList<Uri> allPhotos = new ArrayList<>();

        List<Uri> photos = (ArrayList<Uri>) getIntent().getSerializableExtra("PHOTO");
        // A single photo is used twice so the movie has two frames
        if (photos.size() == 1) {
            allPhotos.add(photos.get(0));
            allPhotos.add(photos.get(0));
        } else {
            allPhotos.addAll(photos);
        }

        musicPaths.addAll(MediaFileUtil.getRingtonePaths(context));
        for (String path : musicPaths) {
            Log.e("MovieActivity", " m4r --- " + path);
        }
        // Takes the first ringtone as the default music; if none is found, videoUri stays null.
        selectMusic(0);

        // initMoviePlayer runs first, so setPhotos finds a player and goes through startPreview
        // with the gradient transition rather than initPlayerWithSource.
        initMoviePlayer();
        setPhotos(allPhotos);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so it does not outlive the activity window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        releasePlayer();
        playPauseView.release();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The preview resumes each time the activity becomes visible, and onStop pauses it; both
        // skip a null player.
        if (null != moviePlayer) {
            moviePlayer.play();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != moviePlayer) {
            moviePlayer.pause();
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        } else if (v.getId() == R.id.save) {
            // Until the intro is finished, and while ads are enabled, the save button shows the
            // intro dialog instead of saving.
            if ((!IntroPrefs.isIntroFinished(this)) && AdManager.getInstance().isEnabled()) {
                new IntroDialogFragment().show(getSupportFragmentManager(), "");
                return;
            }
            // Drops rapid repeat taps and any tap while a recording is running.
            if (ClickGuard.isFastClick() || saving) {
                return;
            }

            saveVideo();
        } else if (v.getId() == R.id.gl_texture) {
            // A tap on the preview cancels the pending fade, restores full alpha (a finished fade
            // leaves it at 0) and makes the bar visible before restarting the 3.5 s countdown.
            handler.removeCallbacks(hideControlsTask);
            controlContainer.setAlpha(1f);
            controlContainer.setVisibility(View.VISIBLE);
            scheduleHideControls();
        }
    }

    @Override
    public void onMyMusicClicked() {
        Intent intent = new Intent();
        intent.setType("audio/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 234 is matched in onActivityResult, which takes the picked audio Uri.
        startActivityForResult(intent, 234);
    }

    @Override
    public void onForwardStarted() {
        Logger.debug("MovieActivity", "onMovieStarted");
        // For non-VIP users, the watermark overlay is set each time forward playback starts.
        if (!VipPrefs.isVip(context)) {
            showWatermark();
        }
    }

    @Override
    public void onForwardFinished() {

    }

    @Override
    public void onReverseStarted() {

    }

    @Override
    public void onReverseFinished() {

    }

    @Override
    public void onProgress(int progress) {
        // Progress arrives in milliseconds and the seek bar counts whole seconds, rounded: 2499
        // gives 2 and 2500 gives 3.
        progress = Math.round(progress / 1000f);
        seekBar.setProgress(progress);
        currentTimeText.setText(TimeFormatter.format(progress));
    }

    @Override
    public void onFilterChanged(FilterItem filterItem) {
        Log.e("MovieActivity", "onFilter = " + filterItem.toString());
        // Only the filter changes in place on the renderer; every other setting rebuilds the
        // pipeline through startPreview.
        renderer.setFilter(filterItem.initFilter());
    }

    @Override
    public void onTransferChanged(TransferItem transferItem) {
        Log.e("MovieActivity", "onTransfer = " + transferItem.toString());
        // Stored so later rebuilds (duration, ratio, music) and saveVideo keep this transition.
        transitionType = transferItem.type;
        startPreview(movieData.getSource(), transitionType);
    }

    @Override
    public void onMusicChanged(int pos) {
        Log.e("MovieActivity", "onTypeMusic = " + pos);
        // When pos has no entry, selectMusic keeps the current videoUri, and setMusic rebuilds the
        // preview with that Uri.
        selectMusic(pos);
        setMusic(videoUri);
    }

    @Override
    public void onDurationChanged(int duration) {
        Log.e("MovieActivity", "onDurationSelect = " + duration);
        // saveVideo reads durationMillis too, so the saved movie uses the last chosen duration.
        durationMillis = duration;
        startPreview(movieData.getSource(), transitionType);
    }

    @Override
    public void onRatioChanged(int ratioType) {
        // Each code is width and height written together: 169 sets 16:9, 43 sets 4:3, 916 sets
        // 9:16, 34 sets 3:4 and 11 sets 1:1. Any other value changes nothing and skips the
        // rebuild.
        if (ratioType == 169) {
            videoContainer.setRatio(RatioType.valueOf(1), 16, 9);
            startPreview(movieData.getSource(), transitionType);
        } else if (ratioType == 43) {
            videoContainer.setRatio(RatioType.valueOf(1), 4, 3);
            startPreview(movieData.getSource(), transitionType);
        } else if (ratioType == 916) {
            videoContainer.setRatio(RatioType.valueOf(1), 9, 16);
            startPreview(movieData.getSource(), transitionType);
        } else if (ratioType == 34) {
            videoContainer.setRatio(RatioType.valueOf(1), 3, 4);
            startPreview(movieData.getSource(), transitionType);
        } else if (ratioType == 11) {
            videoContainer.setRatio(RatioType.valueOf(1), 1, 1);
            startPreview(movieData.getSource(), transitionType);
        }
    }

    private void hideControls() {
        // Fades the control bar to alpha 0; ControlHideListener then sets it GONE when the
        // animation ends.
        controlContainer.animate()
                .alpha(0f)
                .setListener(new ControlHideListener(this))
                .start();
    }

    /**
     * A position with no file in musicPaths (e.g. an empty list) leaves musicFilePath and
     * videoUri as they were.
     */
    public final void selectMusic(int position) {
        // Example: with three ringtone paths, position 3 returns early, while position 2 picks the
        // last file.
        if (musicPaths != null && musicPaths.size() <= position) {
            return;
        }
        musicFilePath = musicPaths.get(position);

        // The preview plays the music through a file Uri built from that path.
        videoUri = Uri.fromFile(new File(musicFilePath));
    }

    public void setPhotos(ArrayList<Uri> photos) {
        List<PhotoData> photoDataList = new ArrayList<>(photos.size());
        for (Uri uri : photos) {
            // Each Uri is wrapped in a SimplePhotoData and the list goes into one PhotoSource,
            // which later rebuilds reuse through movieData.getSource().
            photoDataList.add(new SimplePhotoData(this, uri, 2));
        }
        PhotoSource allPhotos = new PhotoSource(photoDataList);

        if (moviePlayer == null) {
            initPlayerWithSource(allPhotos);
        } else {
            startPreview(allPhotos, TransitionConstants.TransitionType.GRADIENT);
        }
    }

    public void setMusic(Uri music) {
        this.videoUri = music;
        startPreview(movieData.getSource(), transitionType);
    }

    public final void hideFragments() {
        // Each fragment is hidden in its own transaction; updateTabState calls this before showing
        // the selected one, so only that panel is visible.
        for (int i = 0; i < fragments.size(); i++) {
            getSupportFragmentManager().beginTransaction().hide(fragments.get(i)).commit();
        }
    }

    public final void initFragments() {
        fragments.clear();
        // Removes fragments the manager already holds in fm_container, such as ones restored after
        // the activity is recreated, so the five new ones are not stacked on old copies.
        for (Fragment old : getSupportFragmentManager().getFragments()) {
            if (old.getId() == R.id.fm_container) {
                getSupportFragmentManager().beginTransaction().remove(old).commit();
            }
        }
        filterFragment = new MovieFilterFragment();
        filterFragment.setListener(this);
        fragments.add(filterFragment);

        transferFragment = new MovieTransferFragment();
        transferFragment.setListener(this);
        fragments.add(transferFragment);

        musicFragment = new MovieMusicFragment();
        musicFragment.setListener(this);
        fragments.add(musicFragment);

        durationFragment = new MovieDurationFragment();
        durationFragment.setListener(this);
        fragments.add(durationFragment);

        ratioFragment = new MovieRatioFragment();
        ratioFragment.setListener(this);
        fragments.add(ratioFragment);

        // Adds each fragment to fm_container, then hides all of them; the tab selection made in
        // initViews shows the first.
        for (int i = 0; i < fragments.size(); i++) {
            if (!fragments.get(i).isAdded()) {
                getSupportFragmentManager().beginTransaction().add(R.id.fm_container, fragments.get(i)).commit();
            }
        }
        hideFragments();
    }


    public final void scheduleHideControls() {
        // Removing first keeps at most one hide pending, so each call restarts the 3500 ms
        // countdown.
        handler.removeCallbacks(hideControlsTask);
        handler.postDelayed(hideControlsTask, 3500);
    }

    public final void initViews() {
        videoContainer = findViewById(R.id.videoContainer);
        glTextureView = findViewById(R.id.gl_texture);
        playPauseView = findViewById(R.id.btn_play_pause);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
        saveButton = findViewById(R.id.save);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(this);
        titleText = findViewById(R.id.title);
        // Taps on the preview surface go to onClick to bring the controls back.
        glTextureView.setOnClickListener(this);

        tabLayout = findViewById(R.id.tab_movie);
        setupTabs();
        // Tabs exist only after setupTabs; selecting tab 0 here runs the listener, which colors
        // the tab and shows the filter fragment.
        Objects.requireNonNull(tabLayout.getTabAt(0)).select();
        titleText.setText(getText(tabTitles[0]));
        playPauseView.setPlaying(true);

        controlContainer = findViewById(R.id.control_container);
        seekBar = findViewById(R.id.sb_control);
        currentTimeText = findViewById(R.id.tv_control_current_time);
        totalTimeText = findViewById(R.id.tv_control_total_time);
        // The seek bar only shows progress and ignores touches
        seekBar.setOnTouchListener((v, event) -> true);

        savingLayout = findViewById(R.id.saving_layout);
        savingText = findViewById(R.id.tv_saving);
        // Starts the first countdown, so the controls fade 3.5 s after the screen opens.
        scheduleHideControls();
    }

    public final void setupTabs() {
        for (int i = 0; i < iconsOff.length; i++) {
            // Inflated with no parent; updateTabState later reads child 0 as the icon and child 1
            // as the text, so the layout's children must keep that order.
            LinearLayout tabView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.vm_custom_text_tab, null);
            TextView textView = tabView.findViewById(R.id.text);
            ImageView imageView = tabView.findViewById(R.id.image);
            textView.setText(getString(tabTitles[i]));
            imageView.setImageResource(iconsOff[i]);
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabView));
        }

        // Added after the tabs, so only later selections update the title, colors, icons and shown
        // fragment.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                titleText.setText(getText(tabTitles[tab.getPosition()]));
                updateTabState(tab, true);
            }

            // Unselecting only resets the old tab's look; the following select hides all fragments
            // and shows the new tab's panel.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabState(tab, false);
            }

            // Reselecting repeats the select handling, so tapping the current tab restores its
            // title and panel.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                titleText.setText(getText(tabTitles[tab.getPosition()]));
                updateTabState(tab, true);
            }
        });
    }

    @SuppressLint("NewApi")
    public final void updateTabState(TabLayout.Tab tab, boolean selected) {
        // Works on the custom view built in setupTabs; a tab without one skips the styling but
        // still switches fragments.
        LinearLayout customView = (LinearLayout) tab.getCustomView();
        if (customView != null) {
            ImageView imageView = (ImageView) customView.getChildAt(0);
            TextView textView = (TextView) customView.getChildAt(1);

            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(context, selected ? R.color.text_select : R.color.text_main));
            }
            if (imageView != null) {
                imageView.setImageResource(selected ? iconsOn[tab.getPosition()] : iconsOff[tab.getPosition()]);
            }
        }

        // Also runs on unselect, briefly showing the old tab's fragment; the select that follows
        // hides it again and shows the new tab's one.
        hideFragments();
        getSupportFragmentManager().beginTransaction().show(fragments.get(tab.getPosition())).commit();
    }

    /**
     * The watermark sits bottom-right of the texture view with 10 dp padding. For example, with a
     * view 1080 px wide, a bitmap 300 px wide and 30 px padding, it spans x 750 to 1050.
     */
    public final void showWatermark() {
        Bitmap watermark = BitmapFactory.decodeResource(context.getResources(), R.drawable.aifx_watermark_large);
        int padding = DensityUtils.dpToPx(context, 10f);

        RectF watermarkRect = new RectF(
                glTextureView.getWidth() - watermark.getWidth() - padding,
                glTextureView.getHeight() - watermark.getHeight() - padding,
                glTextureView.getWidth() - padding,
                glTextureView.getHeight() - padding
        );

        renderer.setImage(watermark, watermarkRect, 0.5f);
    }

    public final void initMoviePlayer() {
        // The preview renderer draws into glTextureView, so initViews must have run first.
        renderer = new com.github.hw.photomovie.render.GLTextureMovieRender(glTextureView);
        moviePlayer = new MoviePlayer(getApplicationContext());
        moviePlayer.setRenderer(renderer);
        moviePlayer.setPlaybackListener(this);
        moviePlayer.setLooping(true);
        // This first prepared listener only starts playback; startPreview replaces it with one
        // that also sets the duration and dismisses the dialog.
        moviePlayer.setOnPreparedListener(new MoviePlayer.PreparedListener() {
            @Override
            public void onError(MoviePlayer mp) {
                Log.e("MovieActivity", "initMoviePlayer onError");
            }

            @Override
            public void onPreparing(MoviePlayer mp, float progress) {
                Log.e("MovieActivity", "initMoviePlayer onPreparing");

            }

            @Override
            public void onPrepared(MoviePlayer mp, int prepared, int total) {
                Log.e("MovieActivity", "initMoviePlayer onPrepared");
                // Playback is started on the UI thread, as the listener in startPreview also does.
                runOnUiThread(this::onReady);
            }

            private void onReady() {
                moviePlayer.play();
            }
        });
    }

    public final void initPlayerWithSource(PhotoSource allPhotos) {
        // Builds the pipeline from the current transitionType and durationMillis and starts the
        // player directly, without the loading dialog or the prepare step that startPreview uses.
        movieData = TransitionConstants.createPipeline(allPhotos, transitionType, durationMillis);
        moviePlayer.setPipeline(movieData);
        moviePlayer.start();
    }

    public void startPreview(PhotoSource source, TransitionConstants.TransitionType transitionType) {
        // The dialog stays up until onPrepared or onError dismisses it.
        loadingDialog.show();
        // The player is reset before a pipeline built from source, the given transition and
        // durationMillis replaces movieData.
        moviePlayer.reset();
        movieData = TransitionConstants.createPipeline(source, transitionType, durationMillis);
        moviePlayer.setPipeline(movieData);
        // Replaces any earlier prepared listener, so each rebuild updates the UI only for its own
        // preparation.
        moviePlayer.setOnPreparedListener(new MoviePlayer.PreparedListener() {
            private void onReady() {
                setupDuration();
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(MoviePlayer mp) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.d("onPrepare", "onPrepare onError");
            }

            @Override
            public void onPrepared(MoviePlayer mp, int prepared, int total) {
                Log.d("onPrepare", "onPrepared " + total);
                // onReady runs on the UI thread, where it starts playback and sets the total time
                // and seek bar range before dismissing the dialog.
                runOnUiThread(this::onReady);
            }

            @Override
            public void onPreparing(MoviePlayer mp, float progress) {
                Log.d("onPrepare", "onPreparing " + progress);
            }
        });
        // Preparation runs with the music Uri, or without audio while none is set.
        moviePlayer.prepare(this, videoUri, this::preparePlayer);
    }

    public void setupDuration() {
        moviePlayer.play();
        // Integer division floors to whole seconds: a 10500 ms pipeline shows 10 and sets the seek
        // bar max to 10, in the same units onProgress uses.
        int durationSec = movieData.getDuration() / 1000;
        totalTimeText.setText(TimeFormatter.format(durationSec));
        seekBar.setMax(durationSec);
    }

    private void preparePlayer() {
        moviePlayer.start();
    }

    public void releasePlayer() {
        // The null check lets this run from both onDestroy and the discard button.
        if (moviePlayer != null) {
            moviePlayer.pause();
            moviePlayer.release();
        }
    }

    public void pausePlayback() {
        moviePlayer.pause();
    }

    public void resumePlayback() {
        moviePlayer.play();
    }

    public void saveVideo() {
        AnalyticsTracker.getInstance().logEvent("video_maker_share", "common_save_share");
        // Set first, so further save taps and back presses are ignored; the preview is then paused
        // while the recorder renders.
        saving = true;
        moviePlayer.pause();

        savingLayout.setVisibility(View.VISIBLE);
        savingText.setText(getString(R.string.str_saving_video) + "...");
        VideoRecorder videoRecorder = new VideoRecorder(this);
        File videoFile = createVideoFile();
        Logger.info("MovieActivity", "saveVideo initVideoFile");
        int videoWidth = 0;
        int videoHeight = 0;
        // The recorded frame size is the texture view's current size in pixels, so the saved video
        // follows the on-screen ratio.
        videoWidth = glTextureView.getWidth();
        videoHeight = glTextureView.getHeight();
        if (true) {
            videoWidth = glTextureView.getWidth();
            videoHeight = glTextureView.getHeight();
        }
        videoRecorder.configure(videoWidth, videoHeight, 4000000, 30, 1,
                videoFile.getAbsolutePath());
        // A fresh pipeline from the same photo source, transition and duration, drawn by a new
        // renderer built from the preview one, so recording does not use the preview player's
        // pipeline.
        LayerPipeline pipeline = TransitionConstants.createPipeline(movieData.getSource(), transitionType, durationMillis);
        GlSurfaceRenderer recordRenderer = new GlSurfaceRenderer(renderer);
        recordRenderer.setPipeline(pipeline);

        // musicFilePath is copied only when a music Uri is set; otherwise musicPath keeps its
        // earlier value, and an empty or null value skips audio.
        if (videoUri != null) {
            musicPath = musicFilePath;
        }

        if (!TextUtils.isEmpty(musicPath)) {
            videoRecorder.setAudioPath(musicPath);
        }
        videoRecorder.setRenderer(recordRenderer);
        Logger.info("MovieActivity", "saveVideo setDataSource");
        videoRecorder.startRecord(new VideoRecorder.RecordListener() {
            @Override
            public void onRecordFinish(boolean success) {
                Logger.info("MovieActivity", "onRecordFinish:0");
                if (success) {
                    Uri externalUri = null;
                    // On success, the temporary MP4 is inserted into the media store under the
                    // DCIM directory from DcimFolderPaths and then deleted from app storage.
                    String insertDir = DcimFolderPaths.getAifxExternalDirectory();
                    ContentResolver resolver = getContentResolver();
                    externalUri = FileUtils.insertVideo(resolver, videoFile, insertDir, videoFile.getName());
                    savedUri = externalUri;
                    if (videoFile.exists()) {
                        videoFile.delete();
                    }
                    // The scan broadcast and the share screen both use the media-store Uri; a null
                    // Uri shows an error toast instead of the share screen.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, savedUri));

                    if (savedUri == null) {
                        ToastUtil.show(context, "Something went wrong.");
                    } else {
                        context.startActivity(new Intent(context, ShareHelperActivity.class)
                                .putExtra("saveUri", savedUri)
                                .putExtra("mimeType", "video/*")
                        );
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Record error!", Toast.LENGTH_LONG).show();
                }
                // A recorder error is reported even when success is true.
                if (null != videoRecorder.getError()) {
                    String message = videoRecorder.getError().getMessage();
                    Log.e("XXXXXXXX", String.valueOf(message));
                    Toast.makeText(getApplicationContext(),
                            "record audio failed:" + videoRecorder.getError().toString(),
                            Toast.LENGTH_LONG)
                            .show();
                }
                // Runs on every outcome, hiding the progress panel and clearing saving so the next
                // save and back press work.
                savingLayout.setVisibility(View.GONE);
                saving = false;
            }

            private void updateProgress(int frame, int totalFrames) {
                // The percent is frame over totalFrames times 100, truncated and capped at 100:
                // frame 45 of 180 shows 25%.
                savingText.setText(getString(R.string.str_saving_video) + " "
                        + Math.min((int) (((float) frame / (float) totalFrames) * 100), 100)
                        + "%");
            }

            @Override
            public void onRecordProgress(int frame, int totalFrames) {
                // Progress may arrive off the UI thread, so the text update is posted to it.
                runOnUiThread(() -> this.updateProgress(frame, totalFrames));
            }
        });
    }

    public final File createVideoFile() {
        // App-specific external directory "video", created if it is absent; the file here is
        // temporary and is removed after a successful insert.
        File videoDir = getExternalFilesDir("video");
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        String timestamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(System.currentTimeMillis());
        return new File(videoDir, String.format("AIFX_%s.mp4", timestamp));
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while saving; otherwise it asks before the unsaved movie is discarded.
        if (saving) {
            return;
        }
        SimpleDialog dialog = new SimpleDialog(this);
        dialog.setCancelable(false);
        dialog.setTitleText("");
        dialog.setMessageText(getString(R.string.if_you_go_back_you_will_lose_your_video));
        dialog.setPositiveText(getString(R.string.discard));
        dialog.setNegativeText(getString(R.string.cancel));
        // Discard releases the player before finishing; the negative button does nothing here.
        dialog.setOnSimpleDialogListener(new SimpleDialog.ButtonListener() {
            @Override
            public void onPositiveClick() {
                releasePlayer();
                finish();
            }

            @Override
            public void onNegativeClick() {

            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK with code 234 comes from the audio picker opened in onMyMusicClicked.
        if (resultCode == RESULT_OK && requestCode == 234) {
            // setMusic stores the picked Uri in videoUri and rebuilds the preview; the file path
            // is then resolved from that Uri so saveVideo can attach it as audio.
            setMusic(data.getData());
            musicFilePath = UriUtils.getFilePath(getContentResolver(), videoUri);
        }
    }
}
