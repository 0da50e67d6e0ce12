/*
 * Home screen with a rotating banner of seven feature images and a set of feature tiles, each of
 * which ends in an editor activity. Most features open an image picker, and the picker's result is
 * routed to the matching activity; picture-in-picture opens a frame chooser and story maker starts
 * its activity directly. Tile taps wait one second behind a loading dialog through a single shared
 * CountDownTimer, while banner taps launch at once. onViewCreated wires the views, registers a
 * CloudAssets download listener whose result sets the assetsReady and connecting flags that gate
 * story maker, then starts an interstitial load and a native ad load. onResume re-applies native
 * ad visibility and night mode, and refreshes the heart count.
 */
package app.main;

import app.dialog.MessageLoadingDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.EditSimplifyActivity;
import com.evvelix.camera.SetActivity;
import com.obrovan.collagemaker.ui.PipFrameSelectActivity;
import com.github.brisarex.HeartExchangeActivity;
import com.github.brisarex.VerifyLinkActivity;
import com.github.dorvazo.MainActivity;
import com.github.dorreto.activities.EditPhotoActivity;
import com.github.jalvomex.activity.MovieActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorrivia.photo.collage.maker.activities.CreateCollageActivity;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.assets.CloudAssets;
import util.ToastUtil;
import app.banner.BannerImageAdapter;
import app.banner.BannerItem;
import app.camera.home.AbsMainFragment;
import app.filter5.AppSettings;
import app.assets.DensityUtils;
import app.media2.AdManager;
import app.media2.NetworkUtil;
import ai.filter.Logger;
import ui.GlideImageLoader;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * 首页
 */
public class MainFragment extends AbsMainFragment implements View.OnClickListener {

    /**
     * Created at the end of onViewCreated, so it is null before then, and every use checks for
     * null first. openFeatureDelayed shows it and the timer's onFinish dismisses it.
     */
    public MessageLoadingDialog loadingDialog;
    /**
     * Starts true, so a story maker tap made before any download result only shows the
     * "connecting" toast. The download listener clears it on failure, and a retry tap in onClick
     * sets it again.
     */
    public boolean connecting = true;
    /**
     * Set true when the download listener reports success or when the local asset check in
     * onViewCreated passes; only this flag lets the story maker tile open.
     */
    public boolean assetsReady;
    public RelativeLayout exchangeLayout;
    public RelativeLayout checkLinkLayout;
    public TemplateView nativeTemplate;
    public RectangleIndicator indicator;

    /**
     * Set by the interstitial load callback and reset to null when the ad is dismissed, fails to
     * show or fails to load.
     */
    public InterstitialAd interstitialAd;
    /**
     * At most one pending feature launch: each tile tap replaces it and onDestroyView cancels it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Captured in onViewCreated and null before it; banner setup, both ad loads and the image
     * picker all read it.
     */
    public Context context;

    public Banner banner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager attaches the returned view to
        // the container itself.
        return inflater.inflate(R.layout.fragment_main_4,container,false);
    }

    public TextView heartText;


    /**
     * Shows the loading dialog, then launches the chosen feature about one second later. For
     * example, a tap on the photo collage tile passes 2; after 1000 ms the dialog closes, the
     * "main_collage" tag is passed on, and the picker opens allowing up to 9 images.
     */
    public final void openFeatureDelayed(final int feature) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // The previous timer is cancelled, so a second tap within the second restarts the wait and
        // only the last tapped feature opens, once.
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
        // Duration and interval are both 1000 ms, so onTick runs roughly once and onFinish follows
        // about a second after the tap.
        countDownTimer = new CountDownTimer(1000, 1000) {
            //计时器的方法
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("MainFragment4", "onTick =  " + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                Log.e("MainFragment4", "onFinish");
                // The dialog is dismissed before any activity or picker starts, so it is not still
                // showing when the user comes back.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // A value not listed here, such as 7, only dismisses the dialog and launches
                // nothing.
                switch (feature) {
                    case 5:
                        delegateToMain("main_video_maker");
                        pickMedia(20012, 9);
                        break;
                    case 0:
                        delegateToMain("main_cutout");
                        pickMedia(20009, 1);
                        break;
                    case 1:
                        delegateToMain("main_cartoon");
                        pickMedia(20003, 1);
                        break;
                    case 2:
                        delegateToMain("main_collage");
                        pickMedia(20010, 9);
                        break;
                    case 3:
                        delegateToMain("main_text_on_photo");
                        pickMedia(20011, 1);
                        break;
                    case 4:
                        delegateToMain("main_pip");
                        openPipFrameSelect();
                        break;
                    case 6:
                        delegateToMain("main_story_maker");
                        MainActivity.start(getActivity());
                        break;
                }
                this.cancel();
            }
        }.start();
    }

    /**
     * 画中画
     */
    public final void openPipFrameSelect() {
        // Starts the frame chooser with methodType 2 and expects no result back.
        Intent intent = new Intent(getContext(), PipFrameSelectActivity.class);
        intent.putExtra("methodType", 2);
        startActivity(intent);
    }

    /**
     * Dereferences context, banner and indicator, so it must run after onViewCreated has assigned
     * all three.
     */
    public final void setupBanner() {
        int bannerIndicatorWidth = DensityUtils.dpToPx(context, 8);//banner 指示器宽度
        int bannerIndicatorMargin = DensityUtils.dpToPx(context, 6);//banner 指示器间距
        int bannerIndicatorSelectWidth = DensityUtils.dpToPx(context, 16);//banner 指示器选中宽度
        int bannerIndicatorRadius = DensityUtils.dpToPx(context, 8);
        // The banner spans the full screen width, taken from the first value of the screen size
        // pair.
        int bannerWidth = DensityUtils.getScreenSize(context).first;
        // Height keeps a 7:15 ratio to the width; for example, a 1080 px wide screen gives (int)
        // (7/15 × 1080) = 504 px.
        int bannerHeight = (int) (7f / 15f * bannerWidth);


        //根据宽高比重新设置封面
        ViewGroup.LayoutParams bannerParams = banner.getLayoutParams();
        bannerParams.height = bannerHeight;
        banner.setLayoutParams(bannerParams);

        // This margin uses the banner library's own dp conversion, while the other sizes above use
        // DensityUtils.
        int bannerMarginBottom = BannerUtils.dp2px(6);
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins(0, 0, 0, bannerMarginBottom);

        // The order of this list fixes the click positions handled below: 0 is cartoon, 1 cutout,
        // 2 collage, 3 text on photo, 4 picture-in-picture, 5 story maker, 6 video maker.
        // Reordering it means changing OnBannerClick to match.
        List<BannerItem> dataList = new ArrayList<>();
        dataList.add(new BannerItem(R.drawable.banner_v4_cartoon_effect));
        dataList.add(new BannerItem(R.drawable.banner_v4_cutout));
        dataList.add(new BannerItem(R.drawable.banner_v4_photo_collage));
        dataList.add(new BannerItem(R.drawable.banner_v4_text_on_photo));
        dataList.add(new BannerItem(R.drawable.banner_v4_pip_collage));
        dataList.add(new BannerItem(R.drawable.banner_v4_story_maker));
        dataList.add(new BannerItem(R.drawable.banner_v4_video_maker));


        // The indicator is the separate view from the layout rather than one placed inside the
        // banner. Both colors are white, so the selected dot differs only by width (16 dp against
        // 8 dp); slides advance every 3000 ms.
        banner.setAdapter(new BannerImageAdapter(dataList))
                .setIndicator(indicator, false)
                .setIndicatorSelectedColor(Color.WHITE)
                .setIndicatorNormalColor(Color.WHITE)
                .setIndicatorRadius(bannerIndicatorRadius)
                .setIndicatorGravity(IndicatorConfig.Direction.LEFT)
                .setIndicatorSpace(bannerIndicatorMargin)
                .setIndicatorMargins(margins)
                .setIndicatorWidth(bannerIndicatorWidth, bannerIndicatorSelectWidth)
                .setIndicatorHeight(bannerIndicatorWidth)
                .setLoopTime(3000)//循环时长
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        Logger.logDebug("OnBannerClick: " + position);
                        // Unlike the tiles, banner taps skip the timer and dialog and open the
                        // picker straight away. Story maker is not gated on assetsReady here, and
                        // the tags carry a "banner_" prefix instead of "main_".
                        if (position == 0) {
                            delegateToMain("banner_cartoon");
                            pickMedia(20003, 1);
                        } else if (position == 1) {
                            delegateToMain("banner_cutout");
                            pickMedia(20009, 1);
                        } else if (position == 2) {
                            delegateToMain("banner_collage");
                            pickMedia(20010, 9);
                        } else if (position == 3) {
                            delegateToMain("banner_text_on_photo");
                            pickMedia(20011, 1);
                        } else if (position == 4) {
                            delegateToMain("banner_pip");
                            openPipFrameSelect();
                        } else if (position == 5) {
                            delegateToMain("banner_story_maker");
                            MainActivity.start(getActivity());
                        } else if (position == 6) {
                            delegateToMain("banner_video_maker");
                            pickMedia(20012, 9);
                        }
                    }
                });
    }

    public void loadInterstitialAd() {


        // Uses the Google Mobile Ads unit id stored in the string resources; the result arrives
        // later in the callback below.
        String adUnitId = getString(R.string.admob_save_interstitial);
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, adUnitId, adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                Log.i("MainFragment4", "onAdLoaded");
                // The content callback is attached as soon as the ad arrives, so it is in place
                // before the ad can be shown.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitialAd = null;
                        // After a dismissal a new load starts at once, so another ad can be ready
                        // for the next showing; a failure to show or to load starts no new load.
                        loadInterstitialAd();
                        Log.d("MainFragment4", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitialAd = null;
                        Log.d("MainFragment4", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("MainFragment4", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("MainFragment4", loadAdError.getMessage());
                interstitialAd = null;

                // Domain, code and message are combined into one log line so that a failed load
                // can be told apart in the log.
                String error = String.format(
                        "domain: %s, code: %d, message: %s",
                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                Log.e("MainFragment4", error);

            }
        });
    }


    /**
     * The native ad is loaded once per view creation. On success it is bound to the small
     * template, which stays visible only while AppSettings reports isAvailable() as false.
     */
    public final void loadNativeAd() {
        String unitId = getString(R.string.native_ad_unit_id);
        AdLoader.Builder builder = new AdLoader.Builder(context, unitId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                nativeTemplate.setNativeAd(nativeAd);
                // onResume repeats this same check, so a change in AppSettings takes effect when
                // the user returns to this screen.
                nativeTemplate.setVisibility(AppSettings.getInstance().isAvailable() ? View.GONE : View.VISIBLE);
            }
        });
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the failure by logging, altering the UI, and so on.

                String error = String.format(
                        "domain: %s, code: %d, message: %s",
                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                Log.e("loadNativeAds", error);
                // A failed load hides the template, so no empty ad frame is left on screen.
                nativeTemplate.setVisibility(View.GONE);

            }
        };
        builder.withAdListener(adListener);
        AdLoader adLoader = builder.build();

        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    //选择图片
    public final void pickMedia(final int action, final int size) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.getInstance())
                .setMaxSelectNum(size)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> data) {
                        // Each picked item's path is turned into a Uri, keeping the order in which
                        // the images were selected.
                        final ArrayList<Uri> uris = new ArrayList<>();
                        for (LocalMedia localMedia : data) {
                            uris.add(Uri.parse(localMedia.getPath()));
                        }
                        Intent intent;
                        // 20003 sends the first image plus the inherited action value to
                        // EditSimplifyActivity. 20009 hands the first image to runFaceDetection.
                        // 20010 passes the whole list to the collage screen, 20011 sets the first
                        // image as the intent data, and 20012 puts the whole list under "PHOTO".
                        // The activities are started with request code 4001.
                        switch (action) {
                            case 20003:
                                intent = new Intent(context, EditSimplifyActivity.class);
                                intent.putExtra("from", "fromAlbum");
                                intent.putExtra("action", MainFragment.this.action);
                                intent.putExtra("data", uris.get(0));
                                startActivityForResult(intent, 4001);
                                // The inherited action is reset only after it has been copied into
                                // the intent, so the next launch starts from 0 unless it is set
                                // again.
                                MainFragment.this.action = 0;
                                break;
                            case 20009:
                                runFaceDetection(uris.get(0));
                                break;
                            case 20010:
                                CreateCollageActivity.start(getActivity(), uris, false);
                                break;
                            case 20011:
                                intent = new Intent(getContext(), EditPhotoActivity.class);
                                intent.setData(uris.get(0));
                                startActivityForResult(intent, 4001);
                                break;
                            case 20012:
                                intent = new Intent(getContext(), MovieActivity.class);
                                intent.putExtra("PHOTO", uris);
                                startActivityForResult(intent, 4001);
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Any click resets the inherited action to 0, so a later cartoon pick sends 0 unless
        // something sets it again in between.
        action = 0;
        // A fresh getContext() is read here, and this local hides the field of the same name
        // within this method.
        Context context = getContext();

        if (v.getId() == R.id.setting) {
            delegateToMain("settings");
            Intent intent = new Intent(context, SetActivity.class);
            // Settings is started with request code 3001, which keeps its result apart from the
            // 4001 used by the editors.
            startActivityForResult(intent, 3001);
        } else if (v.getId() == R.id.rl_check_link) {
            delegateToMain("main_verify_link");
            startActivity(new Intent(context, VerifyLinkActivity.class)
                    .putExtra("TYPE", "type_check_link"));
        } else if (v.getId() == R.id.rl_exchange) {
            delegateToMain("main_heart_exchange");
            startActivity(new Intent(context, HeartExchangeActivity.class));
        } else if (v.getId() == R.id.rl_cartoon) {
            openFeatureDelayed(1);
        } else if (v.getId() == R.id.rl_cutout) {
            openFeatureDelayed(0);
        } else if (v.getId() == R.id.rl_photo_collage) {
            openFeatureDelayed(2);
        } else if (v.getId() == R.id.rl_pip_collage) {
            openFeatureDelayed(4);
        } else if (v.getId() == R.id.rl_text_photo) {
            openFeatureDelayed(3);
        } else if (v.getId() == R.id.rl_video_maker) {
            openFeatureDelayed(5);
        } else if (v.getId() == R.id.rl_story_maker) {
            // Three cases: assets ready opens story maker through the timer; a pending download
            // shows a wait toast; otherwise a new download starts. For example, after a failure
            // clears connecting, the next tap sets it again and calls ensureAssets, so later taps
            // get the wait toast until the listener reports again.
            if (assetsReady) {
                openFeatureDelayed(6);
            } else if (connecting) {
                ToastUtil.show(getActivity(), "Connecting to server, please wait.");
            } else {
                connecting = true;
                CloudAssets.ensureAssets(getActivity());
                ToastUtil.show(getActivity(), "Resource loading failed, please check the network.");
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A launch queued less than a second before the view goes away must not fire, because
        // onFinish would open the picker or start an activity from a fragment that no longer has a
        // view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("MainFragment", "onResume");

        // Checked on every resume as well as on ad load, so the template follows the current
        // AppSettings value.
        nativeTemplate.setVisibility(AppSettings.getInstance().isAvailable() ? View.GONE : View.VISIBLE);
        // The night-mode flag from NetworkUtil is applied as the activity's local night mode each
        // time the fragment resumes.
        if (NetworkUtil.isNightModeEnabled(context)) {
            ((AppCompatActivity) getActivity()).getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            ((AppCompatActivity) getActivity()).getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // The hearts: the last known count at once, the server's once it is reread.
        heartText.setText(String.format("%d", AdManager.getInstance().getHeartCount()));
        // The listener writes the count the same way as the line above, once the refresh reports
        // it is done.
        AdManager.getInstance().refreshHearts(new AdManager.OnRefreshListener() {
            @Override
            public void onRefreshed() {
                heartText.setText(String.format("%d", AdManager.getInstance().getHeartCount()));
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The context is captured before setupBanner and the ad loads, which all read this field.
        context = getContext();
        banner = view.findViewById(R.id.banner);
        indicator = view.findViewById(R.id.indicator);

        banner = view.findViewById(R.id.banner);
        heartText = view.findViewById(R.id.tv_heart);
        nativeTemplate = view.findViewById(R.id.native_template_small);
        // Runs only after banner and indicator are found, because setupBanner uses both of them
        // directly.
        setupBanner();


        view.findViewById(R.id.setting).setOnClickListener(this);
        checkLinkLayout = view.findViewById(R.id.rl_check_link);
        checkLinkLayout.setOnClickListener(this);
        exchangeLayout = view.findViewById(R.id.rl_exchange);
        exchangeLayout.setOnClickListener(this);

        view.findViewById(R.id.rl_cartoon).setOnClickListener(this);
        view.findViewById(R.id.rl_cutout).setOnClickListener(this);
        view.findViewById(R.id.rl_photo_collage).setOnClickListener(this);
        view.findViewById(R.id.rl_pip_collage).setOnClickListener(this);
        view.findViewById(R.id.rl_text_photo).setOnClickListener(this);
        view.findViewById(R.id.rl_video_maker).setOnClickListener(this);
        RelativeLayout story = view.findViewById(R.id.rl_story_maker);
        // Declared final because the download listener below keeps a reference to it after this
        // method returns.
        final ProgressBar progressBar = view.findViewById(R.id.download_progress);
        story.setOnClickListener(this);


        // onFinished is moved onto the UI thread before it changes the flags or views. It is dropped
        // when the fragment has no activity.
        CloudAssets.setOnCloudGetDataListener(new CloudAssets.DownloadListener() {
            @Override
            public void onFinished(final boolean success) {

                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (success) {
                                assetsReady = true;
                                // On success the bar is cleared to 0, the same state the local
                                // asset check sets below.
                                progressBar.setProgress(0);
                            } else {
                                assetsReady = false;
                                connecting = false;
                                ToastUtil.show(getActivity(), "Story Maker, resource loading failed, please check the network");
                            }
                        }
                    });
                }
            }

            @Override
            public void onProgress(int progress) {
                // The bar runs opposite to the reported progress: for example, 3 shows 100 and 103
                // shows 0.
                progressBar.setProgress(103 - progress);
            }
        });
        // If the zip is already on disk, the extracted "MyAssets" entry is checked, so a finished
        // earlier download lets story maker open without waiting for the listener.
        File file = CloudAssets.getAssetFile(context, "MyAssets.zip");
        if (file.exists()) {
            try {
                // A size below this fixed threshold leaves assetsReady false, so readiness then
                // depends on the download listener.
                if (CloudAssets.getFileSize(CloudAssets.getAssetFile(context, "MyAssets")) >= 13643225) {
                    assetsReady = true;
                    progressBar.setProgress(0);
                }
            } catch (Exception e) {
                // Any exception from the size check is also treated as ready, with the bar cleared
                // just as on success.
                assetsReady = true;
                progressBar.setProgress(0);
            }
        }
        // The dialog is built only here, after all click listeners are set, which is why
        // openFeatureDelayed checks it for null.
        loadingDialog = new MessageLoadingDialog(context, getString(R.string.loading));
        // Both ad loads start once for each view creation, after the context field has been set.
        loadInterstitialAd();
        loadNativeAd();
    }
}
