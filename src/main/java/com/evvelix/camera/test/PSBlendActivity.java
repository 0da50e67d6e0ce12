/*
 * Shows a button that opens a dialog of blend mode names, and blends two bundled asset images with
 * the chosen mode. Picking a name calls applyBlendMode, which loads both images on a new thread.
 * It builds the matching GPUImage two-input filter with the second image as overlay, renders the
 * result off screen and posts it to the image view on the UI thread. onCreate must run first so
 * imageView is set before any result arrives.
 */
package com.evvelix.camera.test;

import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.evvelix.android.ai.camera.R;

import blend.DarkerColorBlendFilter;
import blend.HardMixBlendFilter;
import blend.LighterColorBlendFilter;
import blend.LinearLightBlendFilter;
import blend.PinLightBlendFilter;
import blend.VividLightBlendFilter;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;

import java.io.IOException;
import java.io.InputStream;

public class PSBlendActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView imageView;
    public Button button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ps_blend);
        imageView = findViewById(R.id.image);
        button = findViewById(R.id.bt1);
        button.setOnClickListener(this);
    }

    /**
     * 应用filter 合成指定的图片
     */
    public final void applyBlendMode(final String filter) {
        // A new thread is started on every call because asset decoding and the GPU render are
        // blocking. Two quick picks run in parallel, and whichever finishes last sets the image.
        new Thread(new Runnable() {

            @Override
            public void run() {
                Bitmap[] bitmapArray = loadTestBitmaps();
                if (bitmapArray == null) {
                    // Views may only be touched on the main thread, so the failure toast is posted
                    // there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PSBlendActivity.this, "参数错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                // Index 0 becomes the base image given to GPUImage, and index 1 the second input
                // of the blend filter.
                Bitmap sourceBitmap = bitmapArray[0];
                Bitmap blendBitmap = bitmapArray[1];

                final GPUImageTwoInputFilter filterObject;

                // Names are matched case-insensitively against the same strings the dialog offers,
                // so a new mode needs an entry in both places.
                if ("LinearLight".equalsIgnoreCase(filter)) {
                    filterObject = new LinearLightBlendFilter();
                } else if ("PinLight".equalsIgnoreCase(filter)) {
                    filterObject = new PinLightBlendFilter();
                } else if ("HardMix".equalsIgnoreCase(filter)) {
                    filterObject = new HardMixBlendFilter();
                } else if ("DarkerColor".equalsIgnoreCase(filter)) {
                    filterObject = new DarkerColorBlendFilter();
                } else if ("LighterColor".equalsIgnoreCase(filter)) {
                    filterObject = new LighterColorBlendFilter();
                } else if ("VividLight".equalsIgnoreCase(filter)) {
                    filterObject = new VividLightBlendFilter();
                } else if ("Normal".equalsIgnoreCase(filter)) {
                    filterObject = new GPUImageNormalBlendFilter();
                } else {
                    filterObject = null;
                }

                // An unrecognised name ends the thread without any message or image change.
                if (filterObject == null) {
                    return;
                }

                GPUImage mGPUImage = new GPUImage(PSBlendActivity.this);
                mGPUImage.setImage(sourceBitmap);
                // The overlay is attached to the filter before the filter is set on GPUImage, so
                // the render in getBitmapWithFilterApplied sees both inputs.
                filterObject.setBitmap(blendBitmap);
                mGPUImage.setFilter(filterObject);
                final Bitmap result = mGPUImage.getBitmapWithFilterApplied();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(result);
                    }
                });
            }
        }).start();
    }

    /**
     * Returns a two-element array with the base image first and the overlay second, or null only
     * when opening either asset throws IOException. Try-with-resources closes both streams either
     * way.
     */
    public final Bitmap[] loadTestBitmaps() {
        AssetManager assetManager = getAssets();
        try (InputStream is = assetManager.open("test/a.jpg");
             InputStream bis = assetManager.open("test/b.jpg")) {
            Bitmap[] bitmaps = new Bitmap[2];
            bitmaps[0] = BitmapFactory.decodeStream(is);
            bitmaps[1] = BitmapFactory.decodeStream(bis);
            return bitmaps;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void showFilterDialog() {
        // 可选择的混合模式
        final String[] items = {"LinearLight", "PinLight", "HardMix", "DarkerColor", "LighterColor", "VividLight", "Normal"};
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("选择一个滤镜操作");
        alertBuilder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String item = items[which];
                applyBlendMode(item);
            }
        });
        // A positive button with a null listener simply dismisses the dialog.
        alertBuilder.setPositiveButton("取消", null);
        alertBuilder.show();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt1) {
            showFilterDialog();
        }
    }
}
