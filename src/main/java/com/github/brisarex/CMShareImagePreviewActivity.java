/*
 * Full-screen preview of a shared image, with a back button and a looping rate animation. The
 * image Uri travels under the "imageUri" extra: launch writes it and onCreate reads it back, then
 * Glide loads it into the preview view. Tapping the animation opens the RestoreHelper dialog and
 * records through IntroPrefs that it was shown.
 */
package com.github.brisarex;

import dialog.RestoreHelper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.github.brisarex.ads.R;

import app.media2.IntroPrefs;

public class CMShareImagePreviewActivity extends BaseNightActivity {

    public ImageView previewImage;
    public Uri imageUri;
    public LottieAnimationView lottieView;
    public Bundle extras;

    /**
     * Started for a result, so the caller hears back under requestCode; ShareHelperActivity passes
     * 3001.
     */
    public static void launch(Activity activity, Uri uri, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CMShareImagePreviewActivity.class).putExtra("imageUri", uri), requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_m_share_image_preview);

        extras = getIntent().getExtras();
        // Without extras, imageUri stays null and Glide is handed a null model.
        if (extras != null) {
            imageUri = extras.getParcelable("imageUri");
        }
        previewImage = findViewById(R.id.img_preview);
        Glide.with(this)
                .load(imageUri)
                .into(previewImage);

        lottieView = findViewById(R.id.lottie);
        lottieView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new RestoreHelper(CMShareImagePreviewActivity.this,false).show();
                IntroPrefs.markRateShown(CMShareImagePreviewActivity.this);
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        lottieView.setAnimation(R.raw.ic_rate);
        // Integer.MAX_VALUE repeats keep the animation looping for as long as the screen is open.
        lottieView.setRepeatCount(Integer.MAX_VALUE);
        lottieView.playAnimation();
    }
}
