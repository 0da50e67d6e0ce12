/*
 * Shows a ShareDialog sheet for the Uri and MIME type passed in the intent. Once the chosen target
 * returns RESULT_OK for request 3456, it opens the image or video preview and closes. onResume
 * builds the sheet. itemClicked tells the dismiss listener whether to finish, and keepOpen decides
 * whether the activity waits after a pick.
 */
package com.github.brisarex;

import dialog.ShareDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import share.ShareUtils;

public class ShareHelperActivity extends BaseNightActivity {

    public boolean itemClicked = false;
    public Uri saveUri;
    public String mimeType;
    public ShareDialog shareDialog = null;
    public Context context;

    /**
     * Two thirds of the screen height, for example 1920 pixels gives 3840 / 3f = 1280.
     */
    public int getPeekHeight() {
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        int height = displaymetrics.heightPixels;
        return (int) (height * 2 / (float) 3);
    }

    /**
     * Image results open the preview with request 3001 and video results open the video screen;
     * any other MIME type just finishes.
     */
    public final void dispatchResult() {
        if (saveUri == null) {
            return;
        }
        if ("image/*".equals(mimeType)) {
            CMShareImagePreviewActivity.launch(this, saveUri, 3001);
        } else if ("video/*".equals(mimeType)) {
            CMShareVideoActivity.launch(this, saveUri);
        }
        finish();
    }

    public final void showShareDialog() {
        itemClicked = false;
        shareDialog = new ShareDialog(this, mimeType);
        shareDialog.getBehavior().setPeekHeight(getPeekHeight());
        shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // itemClicked separates a plain dismiss from the one done after a pick, which
                // waits for the target's answer.
                if (!itemClicked) {
                    dialog.dismiss();
                    finish();
                }
            }
        });
        shareDialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
            @Override
            public void onItemClick(ShareDialog.ShareItem shareItem) {
                itemClicked = true;
                try {
                    // A failed share is printed, and the sheet still closes. The target answers
                    // request 3456, so the helper stays open for it.
                    ShareUtils.shareToComponent(context, saveUri, mimeType, shareItem.getPackageName(), shareItem.getActivityName(), "");
                } catch (Exception e) {
                   e.printStackTrace();
                }
                shareDialog.dismiss();
                if (!keepOpen) {
                    finish();
                }
            }
        });
        shareDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled before onResume runs. A finish here makes onResume skip building a new sheet,
        // while a cancelled share leaves the activity open and the sheet comes back.
        if (requestCode == 3456) {
            if (resultCode == RESULT_OK) {
                dispatchResult();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mimeType = getIntent().getStringExtra("mimeType");
        // Both extras are read without checks; a missing saveUri makes dispatchResult do nothing.
        saveUri = getIntent().getParcelableExtra("saveUri");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new sheet is built and shown on resume, unless the last one still shows or the
        // activity is finishing.
        if (!isFinishing() && (shareDialog == null || !shareDialog.isShowing())) {
            showShareDialog();
        }

    }
    /**
     * Starts true and is not changed in this class, so after a pick the activity waits for the
     * target's result.
     */
    public boolean keepOpen = true;
}
