/*
 * Shows the filtered picture before saving, with SD and HD options, a watermark toggle, overwrite
 * save, save as copy and share. The SD preview comes from the static originalBitmap. The HD pair
 * is built on demand by FilterManager through ProcessCallback, which reaches into this activity
 * through the static accessors at the end. Saves write currentBitmap on an io thread and deliver
 * the result on the main thread, showing a progress dialog only if the write takes longer than 300
 * ms. The resolution layouts and the watermark switch share their selected state as the preview
 * state. initViews relies on the views that initData finds, so initData must run first.
 */
package com.evvelix.camera;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.media.MediaUriInfo;
import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.app.BaseActivity;
import com.evvelix.camera.filter.model.AiFilter;
import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.GroupFilter;
import com.github.brisarex.weiget.CustomScaledSaveView;

import app.filter3.BottomDialogAdapter;

import ai.filter.AppUtils;
import app.media2.ClickGuard;
import ai.filter.Logger;
import util.ToastUtil;

import analytics.SimpleObserver;

import app.dialog.LoadingDialog;
import app.dialog2.RewardVideoDialog;
import app.filter5.AppSettings;
import app.filter5.FilterManager;
import app.filter5.ResManager;
import app.history.HistoryStep;
import ai.image.BitmapUtils;
import app.assets.DensityUtils;

import history.HistoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import media.MediaInfoUtils;

import com.yanzhenjie.permission.AndPermission;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import app.assets.FileUtils;

import io.reactivex.schedulers.Schedulers;

import ui.DcimFolderPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SaveActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static and filled from outside this class. It is the SD image without a watermark and the
     * width reference for scaling the HD watermark, and onDestroy never recycles it.
     */
    public static Bitmap originalBitmap;
    public List<HistoryStep> selectedFilters;

    public Uri sourceUri;

    public MediaUriInfo sourceInfo;

    /**
     * currentBitmap always points at one of the four preview bitmaps, and it is what gets saved.
     */
    public Bitmap sdWatermarkedBitmap;
    public Bitmap hdOriginalBitmap;
    public Bitmap hdWatermarkedBitmap;
    public Bitmap currentBitmap;


    public LoadingDialog progressDialog;

    public ImageView imagePreview;

    public RecyclerView filterRecyclerView;

    public CustomScaledSaveView saveView;

    public View saveCopyButton;

    public View shareButton;

    public View goProButton;

    public View backButton;

    public ImageView watermarkSwitch;

    public FrameLayout hdResolutionLayout;

    public FrameLayout sdResolutionLayout;

    public View emptyLayout;

    public View qualityLayout;

    /**
     * These codes go through AndPermission, not onActivityResult, so requestCodeReward can share
     * the value 1 with requestCodeSave.
     */
    public int requestCodeSave = 1;
    public int requestCodeSaveCopy = 2;

    /**
     * A non-null uri means the current image is already saved that way, so a repeat tap only shows
     * a toast. toggleWatermark clears both uris.
     */
    public Uri savedUri;
    public Uri savedCopyUri;

    public int requestCodeReward = 1;
    /**
     * Nothing in this class changes this flag, so turning the watermark off sends users without
     * availability to the subscription screen.
     */
    public boolean proPromptEnabled = true;


    @Override
    public void initViews() {
        sourceUri = getIntent().getParcelableExtra("picturePath");

        selectedFilters = FilterManager.getInstance().getFilterPieces();
        // With no filters, the empty layout and the quality options keep their layout defaults.
        if (selectedFilters.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            filterRecyclerView.setVisibility(View.VISIBLE);
            filterRecyclerView.setAdapter(new BottomDialogAdapter(this, selectedFilters));
            boolean hasAiFilter = hasAiFilter(selectedFilters);
            Logger.logDebug("hasAiFilter:" + hasAiFilter);
            //quality options are only shown when no AI filter is used
            if (!hasAiFilter) {
                qualityLayout.setVisibility(View.VISIBLE);
            } else {
                qualityLayout.setVisibility(View.GONE);
            }
        }

        sourceInfo = MediaInfoUtils.queryMediaInfo(getContentResolver(), sourceUri);
        // An overwrite is blocked for a source whose relative path is known and lies outside the
        // AIFX folder. It has to come after initData, because setOnClickListener there makes the
        // view clickable again.
        if (sourceInfo != null && !TextUtils.isEmpty(sourceInfo.getRelativePath()) && !sourceInfo.getRelativePath().contains("AIFX")) {
            saveView.setClickable(false);
            findViewById(R.id.save_mask).setVisibility(View.VISIBLE);
        }
        initPreviewBitmap();

        getComponent().trackScreen("save");
    }

    @Override
    public void initData() {
        filterRecyclerView = findViewById(R.id.filter_recycle);
        saveView = findViewById(R.id.save);
        saveCopyButton = findViewById(R.id.save_copy);
        shareButton = findViewById(R.id.share);
        goProButton = findViewById(R.id.go_pro);
        backButton = findViewById(R.id.back);
        watermarkSwitch = findViewById(R.id.switch_watermark);
        imagePreview = findViewById(R.id.imageProxy);
        emptyLayout = findViewById(R.id.empty_layout);
        qualityLayout = findViewById(R.id.quality_layout);


        hdResolutionLayout = findViewById(R.id.hd_resolution);
        sdResolutionLayout = findViewById(R.id.sd_resolution);

        hdResolutionLayout.setOnClickListener(this);
        sdResolutionLayout.setOnClickListener(this);

        saveView.setOnClickListener(this);
        saveCopyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        goProButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        watermarkSwitch.setOnClickListener(this);

        // Selected means the watermark is shown. The screen starts with the watermark on at SD
        // resolution.
        watermarkSwitch.setSelected(true);
        sdResolutionLayout.setSelected(true);
        progressDialog = new LoadingDialog(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.save_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The save code leads to an overwrite, and any other code leads to a copy.
     */
    private void onAllPermissionGranted(int requestCode, List<String> data) {
        if (requestCode == requestCodeSave) {
            saveImageWithProgress();
        } else {
            saveCopy();
        }
    }

    private void onAllPermissionDenied(List<String> data) {
        AppUtils.showPermissionDialog(this);
    }

    public final void processHdImage() {
        File hdBitmapFile = HistoryManager.getInstance().getHdBitmapFile();
        // Without a stored HD file there is nothing to process, so only an error toast is shown.
        if (hdBitmapFile == null) {
            ToastUtil.show(this, getString(R.string.unknown_error));
        } else {
            progressDialog.show();
            // Processing runs on a new thread, and ProcessCallback moves the UI work back to the
            // main thread.
            new Thread(() -> runAiProcessing(hdBitmapFile)).start();
        }
    }

    private void runAiProcessing(File file) {
        FilterManager.getInstance().applyToFile(file, new ProcessCallback(this));
    }


    /**
     * The flag is the switch state. true picks the watermarked bitmap and false picks the plain
     * one.
     */
    public final void setSdPreview(boolean watermarkSelected) {
        if (watermarkSelected) {
            currentBitmap = sdWatermarkedBitmap;
        } else {
            currentBitmap = originalBitmap;
        }
        refreshPreview();
    }

    public final void setHdPreview(boolean watermarkSelected) {
        if (watermarkSelected) {
            currentBitmap = hdWatermarkedBitmap;
        } else {
            currentBitmap = hdOriginalBitmap;
        }
        refreshPreview();
    }

    public final void refreshPreview() {
        // The HD bitmaps are null until processing finishes, and refreshPreview then keeps the old
        // image instead of clearing it.
        if (currentBitmap != null && imagePreview != null) {
            imagePreview.setImageBitmap(currentBitmap);
        }
    }

    public final void requestStoragePermission(int requestCode) {
        // Only WRITE_EXTERNAL_STORAGE is requested here. The request code passes through unchanged
        // to pick the save path on a grant.
        AndPermission.with(this).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted(data -> {
            onAllPermissionGranted(requestCode, data);
        }).onDenied(data -> {
            onAllPermissionDenied(data);
        }).start();
    }

    public final void showOverwriteDialog() {
        new AlertDialog.Builder(this, R.style.DialogDark)
                .setCancelable(false)
                .setTitle(getString(R.string.Overwrite))
                .setMessage(getString(R.string.save_dec))
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    onOverwriteConfirmed(dialog, which);
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    public final void showSaveResult() {
        // The rating prompt appears only once, because the flag is cleared right after it is
        // shown. Every later save shows the success toast.
        if (AppSettings.getInstance().isSendRateEvent()) {
            new AlertDialog.Builder(this, R.style.DialogDark)
                    .setCancelable(false)
                    .setTitle(getString(R.string.review_title))
                    .setMessage(getString(R.string.review_message))
                    .setPositiveButton(getString(R.string.review_ok), (dialog, which) -> {
                        onReviewConfirmed(dialog, which);
                    })
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show();
            AppSettings.getInstance().disableRateEvent();
        } else {
            ToastUtil.show(this, getString(R.string.msg_save_success));
        }
    }

    private void onOverwriteConfirmed(DialogInterface dialog, int which) {
        // If the permission is missing, the request is made with requestCodeSave, so a grant
        // continues with the overwrite.
        if (AppUtils.hasStoragePermission(this)) {
            saveImageWithProgress();
        } else {
            requestStoragePermission(requestCodeSave);
        }
    }

    private void onReviewConfirmed(DialogInterface dialog, int which) {
        AppUtils.openAppStore(this);
        getComponent().sendTimedEvent(7, false);
    }

    /**
     * The source is deleted once the new file is written, and the new file takes its display name
     * in the app folder. With no source info the name is milliseconds since the epoch plus ".png".
     */
    private void overwriteAndSave(ObservableEmitter<Uri> emitter) throws Exception {
        String fileName;
        if (sourceInfo != null) {
            fileName = sourceInfo.getDisplayName();
        } else {
            fileName = System.currentTimeMillis() + ".png";
        }
        // The active preview bitmap, SD or HD and with or without the watermark, is what gets
        // written.
        Uri uri = FileUtils.saveBitmap(getContentResolver(), Bitmap.createBitmap(currentBitmap), DcimFolderPaths.getAifxDirectory(), fileName);
        if (uri != null) {
            if (sourceInfo != null) {
                // The source is removed only when it was found in the media store and the new file
                // was written.
                FileUtils.deleteUri(getContentResolver(), sourceUri);
            }
            emitter.onNext(uri);
        } else {
            Throwable e = new Throwable("Uri is null");
            emitter.onError(e);
        }
        emitter.onComplete();
    }

    public final void saveImageWithProgress() {
        // The progress dialog appears only if the save is still running after 300 ms. A save that
        // ends within 120 ms removes the pending show before it fires.
        final Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = () -> showProgressForSave();
        handler.postDelayed(runnable, 300L);

        // The file work runs on an io thread, and the observer below runs on the main thread.
        Observable.create(this::overwriteAndSave)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Uri>() {

                    @Override
                    public void onNext(Uri uri) {
                        // Remembering the uri makes a second tap on save show a toast instead of
                        // writing again.
                        savedUri = uri;
                        reportSaved(uri);
                        progressDialog.dismiss();
                        handler.removeCallbacks(runnable);
                        showSaveResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        progressDialog.dismiss();
                        handler.removeCallbacks(runnable);
                        ToastUtil.show(SaveActivity.this, getString(R.string.unknown_error));
                    }
                });

    }

    private void showProgressForSave() {
        progressDialog.show();
    }


    /**
     * Same flow as saveImageWithProgress, but the source file is never touched.
     */
    public final void saveCopy() {

        final Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = () -> showProgressForCopy();
        handler.postDelayed(runnable, 300L);
        Observable.create(this::saveImageCopy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Uri>() {
                    @Override
                    public void onNext(Uri uri) {
                        savedCopyUri = uri;
                        reportSaved(uri);
                        progressDialog.dismiss();
                        handler.removeCallbacks(runnable);
                        showSaveResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        progressDialog.dismiss();
                        handler.removeCallbacks(runnable);
                        ToastUtil.show(SaveActivity.this, getString(R.string.unknown_error));
                    }
                });
    }

    private void showProgressForCopy() {
        progressDialog.show();
    }

    private void saveImageCopy(ObservableEmitter<Uri> emitter) throws Exception {
        // The name is milliseconds since the epoch plus ".png", so every copy gets a new file.
        String fileName = System.currentTimeMillis() + ".png";
        Uri uri = FileUtils.saveBitmap(getContentResolver(), Bitmap.createBitmap(currentBitmap), DcimFolderPaths.getAifxDirectory(), fileName);
        if (uri != null) {
            emitter.onNext(uri);
        } else {
            Throwable e = new Throwable("Uri is null");
            emitter.onError(e);
        }
        emitter.onComplete();
    }

    /**
     * The saved image no longer matches the preview, so both uris are cleared and the next save
     * writes again.
     */
    public final void toggleWatermark() {
        handleWatermarkSwitch();
        savedCopyUri =null;
        savedUri=null;
    }

    public final void handleWatermarkSwitch() {
        // A selected switch means the watermark is on. Turning it off needs availability, unless
        // proPromptEnabled is false; otherwise the subscription screen opens for a result.
        if (watermarkSwitch.isSelected()) {
            if (!AppSettings.getInstance().isAvailable() && proPromptEnabled) {
                openSubscription(true);
            } else {
                setWatermarkVisible(true);
            }
        } else {
            setWatermarkVisible(false);
        }
    }

    public final void setWatermarkVisible(boolean enabled) {
        // Passing true turns the watermark off. For example, at SD setWatermarkVisible(true)
        // deselects the switch and calls setSdPreview(false), which shows originalBitmap.
        watermarkSwitch.setSelected(!enabled);
        if (sdResolutionLayout.isSelected()) {
            setSdPreview(!enabled);
        } else {
            setHdPreview(!enabled);
        }
    }

    public final void reportSaved(Uri uri) {
        String action;
        String fileName = "";
        // A null uri marks a share and is reported as "save_share"; a saved file is reported as
        // "save_sd" with its display name.
        if (uri == null) {
            action = "save_share";
        } else {
            MediaUriInfo info = MediaInfoUtils.queryFileInfo(getContentResolver(), uri);
            if (info != null) {
                fileName = info.getDisplayName();
            }
            action = "save_sd";
        }

        ArrayList<String> ids = new ArrayList<>();
        boolean changedValue = false;
        if (selectedFilters != null) {
            // Every step's filter id is sent, and hasVisible is true if at least one step is
            // visible.
            for (HistoryStep historyStep : selectedFilters) {
                if (historyStep.isVisible()) {
                    changedValue = true;
                }
                ids.add(historyStep.getRecord().getFilterEntry().filter.getId());
            }
        }
        boolean hasVisible = changedValue;
        getComponent().sendShareEvent(fileName, action, ids, hasVisible);
    }

    public final void openSubscription(boolean needResult) {
        Intent intent = new Intent(this, SubActivity.class);
        if (needResult) {
            startActivityForResult(intent, requestCodeReward);
        } else {
            startActivity(intent);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reward video dialog is offered only if the subscription screen returned without
        // availability. Its listener does nothing on either choice.
        if (requestCode == requestCodeReward) {
            if (!AppSettings.getInstance().isAvailable()) {
                RewardVideoDialog dialog = new RewardVideoDialog(this);
                dialog.setCancelable(true);
                dialog.setOnRewardDialogListener(new RewardVideoDialog.RewardVideoListener() {
                    @Override
                    public void onWatchAd() {

                    }

                    @Override
                    public void onClose() {

                    }
                });
                dialog.show();
            }
        }
    }

    public final void initPreviewBitmap() {
        //set preview
        if (originalBitmap != null) {
            Bitmap watermarkBitmap = addWatermark(originalBitmap,false);
            sdWatermarkedBitmap = watermarkBitmap;
            currentBitmap = watermarkBitmap;
            refreshPreview();
        }
    }

    /**
     * Draws the watermark into the bottom-right corner of a mutable copy.
     *
     * @param watermarkForce scales the watermark by the width ratio to the preview bitmap
     */
    public final Bitmap addWatermark(Bitmap originalBitmap, boolean watermarkForce) {
        // The watermark goes onto a mutable ARGB_8888 copy, so the bitmap passed in is never
        // changed.
        Bitmap mutableBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mutableBitmap);
        Bitmap watermark = BitmapFactory.decodeResource(getResources(), R.drawable.aifx_watermark_large);
        // The 10 dp margin is applied at pixel size and is not scaled with the image.
        int margin = DensityUtils.dpToPx(this, 10.0F);

        // The scale factor is the width ratio as a float. A 4000 px HD image over a 1000 px preview
        // gives 4, and 2500 px gives 2.5.
        if (watermarkForce && SaveActivity.originalBitmap!=null) {
            //calculate scale factor
            watermark = BitmapUtils.scaleBitmap(watermark, (float) mutableBitmap.getWidth() / SaveActivity.originalBitmap.getWidth());
        }

        // For example, a 1000 px wide image with a 200 px watermark and a 30 px margin gives x =
        // 1000 - 200 - 30 = 770. A watermark wider than the image gives a negative x and is
        // clipped on the left.
        int watermarkX = mutableBitmap.getWidth() - watermark.getWidth() - margin;
        int watermarkY = mutableBitmap.getHeight() - watermark.getHeight() - margin;
        canvas.drawBitmap(watermark, watermarkX, watermarkY, new Paint());
        return mutableBitmap;
    }

    @Override
    public void onBackPressed() {
        // The result code 1002 is set before the default back handling finishes the activity.
        setResult(1002);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.sd_resolution:
                sdResolutionLayout.setSelected(true);
                hdResolutionLayout.setSelected(false);
                setSdPreview(watermarkSwitch.isSelected());
                break;
            case R.id.hd_resolution:
                sdResolutionLayout.setSelected(false);
                hdResolutionLayout.setSelected(true);
                // HD bitmaps are built only once. Later taps reuse them through setHdPreview.
                if (hdOriginalBitmap==null){
                    processHdImage();
                }else {
                    setHdPreview(watermarkSwitch.isSelected());
                }
                break;
            case R.id.switch_watermark:
                toggleWatermark();
                break;
            case R.id.share:
                // Sharing always uses the SD bitmaps, even when HD is selected.
                BitmapUtils.shareBitmap(watermarkSwitch.isSelected()? sdWatermarkedBitmap : originalBitmap, this);
                reportSaved(null);
                break;
            case R.id.save_copy:
                // An HD save without availability opens the subscription screen and saves nothing.
                if (hdResolutionLayout.isSelected() && !AppSettings.getInstance().isAvailable()) {
                    openSubscription(false);
                    return;
                }
                if (savedCopyUri != null) {
                    showToast(getString(R.string.msg_save_success));
                    return;
                }
                if (AppUtils.hasStoragePermission(this)) {
                    saveCopy();
                } else {
                    requestStoragePermission(requestCodeSaveCopy);
                }
                break;
            case R.id.save:
                if (hdResolutionLayout.isSelected() && !AppSettings.getInstance().isAvailable()) {
                    openSubscription(false);
                } else {
                    if (savedUri != null) {
                        showToast(getString(R.string.msg_save_success));
                    }else {
                        showOverwriteDialog();
                    }
                }
                break;
            case R.id.go_pro:
                if (!ClickGuard.isFastClick()) {
                    openSubscription(false);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // originalBitmap is static and owned outside this activity, so it is skipped. Every other
        // preview bitmap is recycled.
        if (currentBitmap != originalBitmap) {
            recycleBitmap(currentBitmap);
        }
        recycleBitmap(sdWatermarkedBitmap);
        recycleBitmap(hdOriginalBitmap);
        recycleBitmap(hdWatermarkedBitmap);
    }

    public final void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    public final boolean hasAiFilter(List<HistoryStep> selectedFilters) {
        boolean isAI = false;
        // Only the children of a GroupFilter are checked. The search stops at the first AiFilter
        // it finds.
        if (selectedFilters != null && selectedFilters.size() > 0) {
            for (int i = 0; i < selectedFilters.size(); i++) {
                HistoryStep historyStep = selectedFilters.get(i);
                BaseFilter filter = historyStep.getRecord().getFilterEntry().filter;
                if (filter instanceof GroupFilter) {
                    List<BaseFilter> subFilters = ResManager.getInstance().buildChildFilters((GroupFilter) filter);
                    for (int j = 0; j < subFilters.size(); j++) {
                        if (subFilters.get(j) instanceof AiFilter) {
                            isAI = true;
                            break;
                        }
                    }
                    if (isAI) {
                        break;
                    }
                }
            }
        }
        return isAI;
    }

    /**
     * These static accessors let ProcessCallback reach this activity's fields and methods. Each
     * setter returns the value it stored.
     */
    public static Uri setSavedUri(SaveActivity activity, Uri uri) {
        activity.savedUri = uri;
        return uri;
    }

    public static LoadingDialog getProgressDialog(SaveActivity activity) {
        return activity.progressDialog;
    }

    public static void notifySaveResult(SaveActivity activity) {
        activity.showSaveResult();
    }

    public static Uri setSavedCopyUri(SaveActivity activity, Uri uri) {
        activity.savedCopyUri = uri;
        return uri;
    }

    public static Bitmap setHdBitmap(SaveActivity activity, Bitmap bitmap) {
        activity.hdOriginalBitmap = bitmap;
        return bitmap;
    }

    public static Bitmap setHdWatermarkedBitmap(SaveActivity activity, Bitmap bitmap) {
        activity.hdWatermarkedBitmap = bitmap;
        return bitmap;
    }

    public static Bitmap addWatermarkTo(SaveActivity activity, Bitmap bitmap, boolean watermarkForce) {
        return activity.addWatermark(bitmap, watermarkForce);
    }

    public static ImageView getWatermarkSwitch(SaveActivity activity) {
        return activity.watermarkSwitch;
    }

    public static void applyHdPreview(SaveActivity activity, boolean watermarkSelected) {
        activity.setHdPreview(watermarkSelected);
    }
}
