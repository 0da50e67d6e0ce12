/*
 * Shows an image from a content Uri and offers to share it. onCreate reads the Uri from the "path"
 * extra and decodes it into a bitmap for mainImageView. It also registers this activity as the
 * click listener on every button. onClick maps each button either to back navigation or to a
 * package name passed to shareToApp, which hands the same stored Uri to ShareUtils.
 */
package com.valsaria.cartooneffecteditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvelix.android.ai.camera.R;
import com.github.brisarex.weiget.CustomScaledSaveView;

import share.ShareUtils;

import java.io.IOException;
import java.io.InputStream;

public class CartoonSaveActivity extends AppCompatActivity implements View.OnClickListener {
    public CustomScaledSaveView saveView;
    public ImageView mainImageView;
    public Uri imageUri;
    public Bitmap bitmap;
    public ImageView backButton;
    public ImageView facebookButton;
    public ImageView instagramButton;
    public ImageView shareButton;
    public ImageView whatsappButton;

    @Override
    public void onBackPressed() {
        // CartoonEditActivity matches RESULT_OK for request 3001.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Dispatches by comparing the clicked view with the stored button references. A view matching
     * none, such as saveView, produces no action. The three app buttons pass fixed package names,
     * while shareButton passes an empty string.
     */
    @Override
    public void onClick(View view) {
        if (view == this.backButton) {
            onBackPressed();
        } else if (view == this.facebookButton) {
            shareToApp("com.facebook.katana");
        } else if (view == this.whatsappButton) {
            shareToApp("com.whatsapp");
        } else if (view == this.instagramButton) {
            shareToApp("com.instagram.android");
        } else if (view == this.shareButton) {
            shareToApp("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_activity);
        this.facebookButton = (ImageView) findViewById(R.id.facebook);
        this.instagramButton = (ImageView) findViewById(R.id.insta);
        this.whatsappButton = (ImageView) findViewById(R.id.whatsup);
        this.shareButton = (ImageView) findViewById(R.id.share);
        this.saveView = (CustomScaledSaveView) findViewById(R.id.save);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.mainImageView = (ImageView) findViewById(R.id.mainImageView);
        Intent intent = getIntent();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        this.imageUri = (Uri) intent.getParcelableExtra("path");
        // finish does not end onCreate, so the return keeps the code below from using a null Uri.
        if (this.imageUri == null) {
            finish();
            return;
        }
        // try-with-resources closes the stream. If opening or reading throws, bitmap stays null
        // and mainImageView is given null.
        try (InputStream inputStream = getContentResolver().openInputStream(this.imageUri)) {
            this.bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.mainImageView.setImageBitmap(this.bitmap);
        this.facebookButton.setOnClickListener(this);
        this.instagramButton.setOnClickListener(this);
        this.whatsappButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        this.saveView.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
    }

    public final void shareToApp(String packageName) {
        ShareUtils.shareToPackage(this, this.imageUri, "image/*", packageName, getString(R.string.share_image));
    }
}
