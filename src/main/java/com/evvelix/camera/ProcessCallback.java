/*
 * Receives the result of HD filter processing for a SaveActivity. It stores the HD bitmap and a
 * watermarked copy, then dismisses the progress dialog and shows the HD preview on the UI thread.
 */
package com.evvelix.camera;

import android.graphics.Bitmap;

import callback.ProcessListener;

public class ProcessCallback implements ProcessListener {
    public final SaveActivity saveActivity;

    public ProcessCallback(SaveActivity saveActivity) {
        this.saveActivity = saveActivity;
    }

    @Override
    public void onProgress(int current, int total) {

    }

    @Override
    public void onProcessed(Bitmap result) {
        // Both HD bitmaps are stored before the preview refresh is posted, so setHdPreview finds
        // them set.
        SaveActivity.setHdBitmap(saveActivity,result);
        Bitmap bitmap = SaveActivity.addWatermarkTo(saveActivity,result,true);
        SaveActivity.setHdWatermarkedBitmap(saveActivity,bitmap);
        saveActivity.runOnUiThread(() -> {
            refreshPreviewOnUi();
        });
    }

    private void refreshPreviewOnUi() {
        SaveActivity.getProgressDialog(saveActivity).dismiss();
        // The switch's current selection decides whether the watermarked or plain HD bitmap is
        // shown.
        SaveActivity.applyHdPreview(saveActivity,SaveActivity.getWatermarkSwitch(saveActivity).isSelected());
    }

    @Override
    public void onFailed(String errorMessage) {
        saveActivity.runOnUiThread(() -> {
            // hdOriginalBitmap stays null, so the next HD tap starts processing again.
            dismissProgressOnUi();
        });
    }

    private void dismissProgressOnUi() {
        SaveActivity.getProgressDialog(saveActivity).dismiss();
    }
}
