/*
 * Runs a photo editing screen with two ways to render one source image. A preset picked from a
 * fixed list is wired into a GPU pipeline for live preview. That pipeline has an image input, one
 * filter, a JPG file endpoint and an image-view target. Filters picked from the category tabs
 * instead run asynchronously on a bitmap copy, and the result is shown in a separate view with a
 * strength slider. saveMode records which path produced the visible result, and saveImage saves
 * that result. onCreate must call findViews, then readIntent (which sets sourceUri and builds tabs
 * and fragments), then initImageEditor, which decodes that URI.
 */
package com.evvelix.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valsaria.cartooneffecteditor.utils.CustomImageView;
import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.bean.config.CategoryInfo;
import com.evvelix.camera.bean.config.GroupInfo;
import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.view.EditImageView;
import com.evvelix.camera.view.RecyclerTabLayout;
import com.github.brisarex.BaseNightActivity;
import com.github.brisarex.ShareHelperActivity;
import com.github.brisarex.weiget.CustomScaledSaveView;

import app.dialog.LoadingDialog;
import app.dialog.SimpleDialog;
import app.filter.FilterFragment;
import app.filter.convert.ObjectPair;
import app.filter2.BlackStrokesItem;
import app.filter2.BrightnessItem;
import app.filter2.BrushItem;
import app.filter2.BrushesItem;
import app.filter2.BrushesTextureItem;
import app.filter2.CartoonItem;
import app.filter2.ChalkboardItem;
import app.filter2.PencilSketchItem;
import app.filter2.DarkLinesItem;
import app.filter2.DollerTextureItem;
import app.filter2.DrawingToolItem;
import app.filter2.DrawingToolSketchItem;
import app.filter2.CarbonPreset;
import app.filter2.FilterItem2;
import app.filter2.SoftPreset;
import app.filter2.MosaicItem;
import app.filter2.OldStyleItem;
import app.filter2.OldStyleTextureItem;
import app.filter2.PaperItem;
import app.filter2.VintagePreset;
import app.filter2.PrismaItem;
import app.filter2.SaturationItem;
import app.filter2.SelectionListener;
import app.filter2.SketchPreset;
import app.filter2.StrokesItem;
import app.filter2.ToonItem;
import app.filter2.VignetteDefaultItem;
import app.filter2.VignetteItem;
import app.filter2.PaintPreset;
import app.filter3.SortAdapter;
import app.filter4.FilterDialogFragment;
import app.filter4.FilterSelectListener;
import app.filter5.AppSettings;
import app.filter5.FilterManager;
import app.filter5.ResManager;
import app.edit.filter.BeautyFilterFragment;
import app.edit.filter.FilterListFragment;
import app.edit.filter.MakeupFilterFragment;
import app.edit.filter.StickerFilterFragment;
import app.edit.filter.StyleFilterFragment;
import app.media2.AdManager;
import ai.image.BitmapUtils;
import app.media2.ClickGuard;
import app.media2.IntroPrefs;

import ai.filter.Logger;
import util.ToastUtil;

import analytics.ImageFilterManager;
import history.HistoryManager;
import ui.DcimFolderPaths;
import ui.IntroDialogFragment;

import app.assets.FileUtils;
import analytics.AnalyticsTracker;
import project.android.imageprocessing.FastImageProcessingPipeline;
import project.android.imageprocessing.input.ImageResourceInput;
import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.output.JPGFileEndpoint;
import image.ImageViewTarget;
import storage.AppDirectories;

import project.android.imageprocessing.FastImageProcessingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditSimplifyActivity extends BaseNightActivity implements View.OnClickListener, SelectionListener, FilterListFragment.Host {

    /**
     * Written on the background save thread and read in the runOnUiThread block that follows it,
     * so it holds the URI of the latest save, or null when that save failed.
     */
    public Uri savedUri;

    public LoadingDialog loadingDialog;

    public ImageView backButton;
    public CustomScaledSaveView saveButton;
    public EditImageView editImageView;
    public RecyclerTabLayout tabLayout;

    public View progressLayout;
    public TextView progressText;
    public SeekBar progressSeekBar;

    // 起点：Intent
    public String groupFilterId, filterId;

    public String fromSource;
    public Uri sourceUri;
    public Bitmap originalBitmap;
    public Bitmap editedBitmap;
    public List<Fragment> fragments;
    public SortAdapter tabAdapter;


    /**
     * Static, so it can outlive this instance; onDestroy sets it back to null.
     */
    public static Bitmap sharedBitmap;
    public List<CategoryInfo> categories = new ArrayList<>();
    public int currentTab = 0;
    public long startTime = 0L;

    public CustomImageView previewImageView;
    public FastImageProcessingView previewView;

    /**
     * JPG file endpoint fed by the current GPU filter; saveImage decodes its output file when
     * saveMode is SAVE_MODE_PREVIEW.
     */
    public JPGFileEndpoint pathProvider;
    /**
     * Pipeline root built from decodedBitmap; it stays null when building it throws, and
     * initImageEditor then finishes the activity.
     */
    public ImageResourceInput imageProcessor;
    public ImageViewTarget overlayView;
    public FastImageProcessingPipeline pipeline;
    public ArrayList<FilterItem2> filterList;
    public SelectionListener filterCallback;
    public Bitmap decodedBitmap = null;

    public FilterItem2 selectedFilter;
    /**
     * The filter currently wired between imageProcessor and the two outputs; onSelected unhooks it
     * and hands it to the pipeline for destruction before wiring the next one.
     */
    public BasicFilter currentGpuFilter = null;

    /**
     * SAVE_MODE_PREVIEW means the GPU preview is on screen, and SAVE_MODE_CACHED means
     * editImageView shows the async result; saveMode stays 0 until one of them is set, and
     * saveImage refuses to save in that state.
     */
    private static final int SAVE_MODE_PREVIEW = 1;
    private static final int SAVE_MODE_CACHED = 2;

    public int saveMode = 0;

    /**
     * When non-null, getSourceBitmap returns this instead of originalBitmap as the input for async
     * filters.
     */
    public Bitmap cachedBitmap = null;
    /**
     * The label follows every step of a drag, but the filter is re-applied only in
     * onStopTrackingTouch, so one drag starts a single async filter run instead of one per step.
     */
    public SeekBar.OnSeekBarChangeListener progressListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
            progressText.setText(String.valueOf(seekBar.getProgress()));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            applyProgress(seekBar.getProgress());
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startTime = System.currentTimeMillis();
        setContentView(R.layout.edit_simplify_layout);
        loadingDialog = new LoadingDialog(this);

        findViews();

        // Order matters: readIntent calls loadImage, which sets sourceUri at once, and
        // initImageEditor then decodes that URI; readIntent also relies on the views found just
        // above.
        readIntent();

        initImageEditor();

        // When the intent opens the first tab, the first preset of filterList is applied at once
        // so the GPU preview shows a result; other starting tabs skip this.
        if (currentTab == 0) {
            onSelected(0);
        }

        AppSettings.getInstance().getStore().onStart();
        AnalyticsTracker.getInstance().getTracker().logAction("ai_edit_1", "ai_edit_open");
    }

    @Override
    public void onSelected(int index) {

        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        // index addresses filterList in the order initFilters adds items, so valid values run from
        // 0 to 26; anything else throws.
        final FilterItem2 item = filterList.get(index);

        selectedFilter = item;

        // Rendering is paused around the rewiring, which unhooks the old filter from the input and
        // from both outputs and queues it for the pipeline to destroy rather than destroying it
        // here.
        pipeline.pauseRendering();

        if (currentGpuFilter != null) {
            imageProcessor.removeTarget(currentGpuFilter);
            currentGpuFilter.removeTarget(pathProvider);
            currentGpuFilter.removeTarget(overlayView);
            pipeline.addFilterToDestroy(currentGpuFilter);
        }

        // Both outputs take the new filter's result: pathProvider writes the JPG that saveImage
        // reads, and overlayView draws into previewImageView.
        currentGpuFilter = item.getFilter();
        currentGpuFilter.addTarget(pathProvider);
        currentGpuFilter.addTarget(overlayView);

        if (imageProcessor != null) {
            imageProcessor.addTarget(currentGpuFilter);
        }
        pipeline.startRendering();

        previewView.requestRender();

        // Clears the selection in every fragment except the one at index 0, then switches to
        // preview mode so a save reads the endpoint's JPG.
        resetOtherFragments(0);

        setPreviewMode(true);

        // The loading dialog opened above is closed after a fixed one-second delay, not on a
        // render callback.
        previewView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, 1000L);
    }


    public void initFilters(Context context) {
        filterList = new ArrayList<>();

        filterList.add(new BlackStrokesItem(context));
        filterList.add(new DrawingToolItem(context));
        filterList.add(new VignetteItem(context));
        filterList.add(new PaintPreset(context));
        filterList.add(new StrokesItem(context));
        filterList.add(new VintagePreset(context));
        filterList.add(new DollerTextureItem(context));
        filterList.add(new ChalkboardItem(context));
        filterList.add(new DrawingToolSketchItem(context));
        filterList.add(new PaperItem(context));
        filterList.add(new BrushItem(context));
        filterList.add(new PencilSketchItem(context));
        filterList.add(new DarkLinesItem(context));
        filterList.add(new PrismaItem(context));
        filterList.add(new VignetteDefaultItem());
        filterList.add(new CarbonPreset(context));
        filterList.add(new CartoonItem(context));
        filterList.add(new OldStyleItem(context));
        filterList.add(new OldStyleTextureItem(context));
        filterList.add(new BrushesItem(context));
        filterList.add(new MosaicItem(context));
        filterList.add(new SaturationItem(context));
        filterList.add(new SoftPreset());
        filterList.add(new SketchPreset(context));
        filterList.add(new BrightnessItem(context));
        filterList.add(new ToonItem(context));
        filterList.add(new BrushesTextureItem(context));

        // The context is cast to SelectionListener; it is called with the activity, which
        // implements it, and any other context would throw ClassCastException.
        filterCallback = (SelectionListener) context;
    }

    public final void applyProgress(int progress) {
        // Reads the filter selected in the current tab; a tab whose fragment is not a
        // FilterListFragment gives null, so the slider has no effect there.
        final BaseFilter filter = getCurrentFilter();
        if (null == filter) {
            return;
        }

        filter.setProgress(progress);
        // The new strength goes through the same async path as a filter pick, with addToHistory
        // false.
        applyFilter(filter, ImageFilterManager.FilterMode.MUTEXES, false);
    }

    public final void applyFilter(final BaseFilter filter, final ImageFilterManager.FilterMode mode, boolean addToHistory) {
        if (getSourceBitmap() == null) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        // The dialog opened here is closed by onFailure, or on success by setPreviewMode(false),
        // which onResultApplied calls.
        loadingDialog.show();

        // The filter works on a mutable ARGB_8888 copy, so neither FilterManager's round bitmap
        // nor the source bitmap is altered; the round bitmap, when present, takes priority over
        // getSourceBitmap().
        Bitmap roundBitmap = FilterManager.getInstance().getRoundBitmap();
        Bitmap bitmap = null;
        if (roundBitmap != null) {
            bitmap = roundBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            bitmap = getSourceBitmap().copy(Bitmap.Config.ARGB_8888, true);
        }
        ImageFilterManager.getInstance().applyFilterAsync(bitmap, filter, mode, new ImageFilterManager.ResultCallback() {
            @Override
            public void onResult(final Bitmap dest) {
                // Both callbacks drop the outcome once the activity is finishing, since its views
                // and dialog are going away.
                if (isFinishing()) {
                    return;
                }

                onResultApplied(dest, mode);
            }

            @Override
            public void onFailure() {
                if (isFinishing()) {
                    return;
                }

                dismissLoading();
                ToastUtil.show(EditSimplifyActivity.this, getString(R.string.unknown_error));
            }
        });

        // Analytics are logged as soon as the job is queued, not when it completes. Category and
        // group names come from the pair ResManager finds for the filter id, and a missing pair is
        // logged as an error instead.
        if (filter != null) {
            final ObjectPair pair = ResManager.getInstance().findGroupOfFilter(filter.getId());
            if (pair != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put("filter_category", (String) pair.first);
                params.put("filter_group", (String) pair.second);
                params.put("filter_name", filter.getName());
                params.put("filter_id", filter.getId());

                AnalyticsTracker.getInstance().getTracker().logActionWithParams("ai_edit_1", "ai_edit_apply_filter", params);
            } else {
                AnalyticsTracker.getInstance().getTracker().logError("applyFilter() --> can't find category and group name, filter id: " + filter.getId());
            }
        }
    }

    public final void reloadIfChanged() {
        // AppSettings.changed is a shared flag; the categories are rebuilt once and the flag is
        // cleared, so later onResume or dialog-dismiss calls do nothing until it is set again.
        if (AppSettings.getInstance().changed) {
            Logger.logDebug("收藏页面做了改动，重置数据源");
            reloadCategories();
            AppSettings.getInstance().changed = false;
        }
    }

    public final void loadImage(Uri uri) {
        if (uri == null) {
            return;
        }

        loadingDialog.show();
        // sourceUri is set before the async load starts, so initImageEditor, which runs right
        // after readIntent, can decode the same URI without waiting for the callback.
        setSourceUri(uri);

        // A failed load is routed to onBitmapLoaded(null), which only closes the dialog.
        ImageFilterManager.getInstance().loadUriAsync(uri, this, new ImageFilterManager.ResultCallback() {
            @Override
            public void onResult(Bitmap dest) {
                onBitmapLoaded(dest);
            }

            @Override
            public void onFailure() {
                onBitmapLoaded(null);
            }
        });
    }

    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap == null) {
            dismissLoading();
            return;
        }

        // The loaded bitmap becomes both originalBitmap and editedBitmap, so before any filter
        // runs, getSourceBitmap and a cached-mode save both yield the unfiltered image.
        editImageView.setImageBitmap(bitmap);
        originalBitmap = bitmap;
        editedBitmap = bitmap;

        // 处理来自Intent的滤镜参数
        if (hasFilterExtras(groupFilterId, filterId)) {
            Logger.logDebug("filter from intent --> " + "groupFilterId: " + groupFilterId + " cameraFilterId: " + filterId);
            selectFilterById(groupFilterId, filterId);
        }

        dismissLoading();
    }

    public final void showFilterDialog() {
        final FilterDialogFragment dialog = new FilterDialogFragment(this, categories);
        dialog.setCancelable(false);
        dialog.setListener(new FilterSelectListener() {
            @Override
            public void onFilterSelected(String groupId) {
                dialog.dismiss();
                // Picking the group that ImageFilterManager already marks as selected only closes
                // the dialog; any other group is located with no filter id.
                String currentGroupId = ImageFilterManager.getInstance().selectedId;
                if (currentGroupId != null && currentGroupId.equals(groupId)) {
                    return;
                }
                selectFilterById(groupId, null);
            }

            @Override
            public void dismiss() {
                // Closing the dialog rebuilds the categories if AppSettings reports a change.
                reloadIfChanged();
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(4099);
        dialog.show(transaction, "df");
    }

    public final void selectFilterById(final String targetGroupId, final String targetFilterId) {
        if (TextUtils.isEmpty(targetGroupId)) {
            return;
        }

        // first holds the filter's position inside its tab and second the tab index; both are
        // unboxed from Integer, and a first of -1 means no match, so nothing changes.
        final Pair pair = ImageFilterManager.getInstance().findFilterPosition(categories, targetGroupId, targetFilterId);
        final int currentPosition = (Integer) pair.first;
        final int tabPosition = (Integer) pair.second;
        Logger.logDebug("selectFilterById currentPosition: " + currentPosition + " tabPosition: " + tabPosition);
        if (currentPosition != -1) {
            Logger.logDebug("try to set position to --> currentPosition: " + currentPosition + " tabPosition: " + tabPosition);
            // delay to set selected item for filters.
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    // 选中tab
                    tabLayout.setAdapterSelection(tabPosition);

                    // 滚动到滤镜位置
                    selectItemAt(tabPosition, currentPosition);

                    // 显示页面
                    detachAllFragments();
                    // tabPosition indexes fragments directly, so it must be below
                    // fragments.size().
                    getSupportFragmentManager().beginTransaction().show(fragments.get(tabPosition)).commit();
                }
            });
        }
    }

    public final void dismissLoading() {
        // Skipped while finishing; onDestroy dismisses the dialog on its own.
        if (isFinishing()) {
            return;
        }

        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    public final void setupTabs() {
        // A Cartoon category with no groups always comes first, so tab 0 and fragment 0 are the
        // FilterFragment built from sourceUri; ResManager's visible categories follow in their
        // order.
        categories.add(new CategoryInfo("Cartoon", getString(R.string.tab_cartoon), new ArrayList<GroupInfo>()));
        final List<CategoryInfo> visibleCategories = ResManager.getInstance().getVisibleCategories();
        categories.addAll(visibleCategories);

        if (null == categories) {
            return;
        }
        tabAdapter = new SortAdapter(this);
        tabAdapter.setCategories(categories);
        // Tab clicks reach switchTab with the adapter position and the category type.
        tabAdapter.setListener((position, type) -> switchTab(position, type));
        tabLayout.setUpWithAdapter(tabAdapter);
        // currentTab was set from the intent's action in readIntent.
        tabLayout.setAdapterSelection(currentTab);

        // 初始化/配置fragments
        setupFragments(categories);
    }

    private void switchTab(int position, String type) {
        currentTab = position;
        tabLayout.setAdapterSelection(position);

        detachAllFragments();

        final Fragment fragment = fragments.get(position);
        if (null != fragment) {
            getSupportFragmentManager().beginTransaction().show(fragment).commit();
        }

        // The slider belongs to the filter of the tab being left, so it is hidden until a filter
        // is picked in the new tab.
        progressLayout.setVisibility(View.INVISIBLE);
    }

    public final void detachAllFragments() {
        // Hides rather than detaches, so every fragment stays added and keeps its state; each hide
        // is its own committed transaction.
        for (int i = 0; i < fragments.size(); i++) {
            getSupportFragmentManager().beginTransaction().hide(fragments.get(i)).commit();
        }
    }

    public final void setPreviewMode(boolean preview) {
        // saveMode follows the visible view, so saveImage saves what is on screen.
        saveMode = preview ? SAVE_MODE_PREVIEW : SAVE_MODE_CACHED;

        previewView.setVisibility(preview ? View.VISIBLE : View.INVISIBLE);
        previewImageView.setVisibility(preview ? View.VISIBLE : View.INVISIBLE);

        editImageView.setVisibility(preview ? View.INVISIBLE : View.VISIBLE);
        progressLayout.setVisibility(preview ? View.INVISIBLE : View.VISIBLE);

        // Leaving preview mode is the success path of applyFilter, so the loading dialog it opened
        // is closed here.
        if (!preview) {
            dismissLoading();
        }
    }

    public final void onResultApplied(final Bitmap bitmap, final ImageFilterManager.FilterMode mode) {
        // Activity finished.
        if (isFinishing()) {
            Logger.logWarning("applyResult() called, but activity is finished.");
            return;
        }

        // Switches to the cached view even when bitmap is null; in that case editedBitmap and
        // editImageView keep the previous result.
        setPreviewMode(false);

        if (bitmap != null) {
            editedBitmap = bitmap;
            editImageView.setImageBitmap(bitmap);
        }
    }


    /**
     * 判断是否可保存
     */
    public boolean canSave() {
        // Before setupFragments has run there is nothing to check, so saving counts as not
        // possible.
        if (fragments == null) {
            return false;
        }
        return ImageFilterManager.getInstance().hasNestedPage(fragments);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001 && resultCode == 1002) {
            if (saveButton != null && !isFinishing()) {
                saveButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 200L);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called: the activity closes only through the dialog's
        // positive button, and the negative button does nothing here.
        final SimpleDialog dialog = new SimpleDialog(this);
        dialog.setCancelable(false);
        dialog.setTitleText("");
        dialog.setMessageText(getString(R.string.content_exit_edit_page));
        dialog.setPositiveText(getString(R.string.text_continue));
        dialog.setNegativeText(getString(R.string.cancel));
        dialog.setOnSimpleDialogListener(new SimpleDialog.ButtonListener() {
            @Override
            public void onPositiveClick() {
                finish();
            }

            @Override
            public void onNegativeClick() {
            }
        });
        dialog.show();

        // The title view is hidden after show(), leaving only the message and the two buttons.
        final View titleView = dialog.getTitleView();
        if (null != titleView) {
            titleView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.save:
                // ClickGuard drops rapid repeat taps here, and saveImage adds its own isFastClick
                // check on top of that.
                if (!ClickGuard.isFastClick()) {
                    saveImage();
                    AnalyticsTracker.getInstance().getTracker().logAction("ai_edit_1", "ai_edit_save");
                }
                break;
        }
    }

    public String getFragmentType(final Fragment fragment) {
        if (fragments == null || fragments.size() == 0) {
            return "";
        }

        // The fragment's position in fragments is used as an index into categories, so the two
        // lists must stay in the same order; a fragment not in the list yields an empty string.
        int index = fragments.indexOf(fragment);
        if (index < 0 || index > fragments.size()) {
            return "";
        }

        return categories.get(index).getType();
    }

    @Override
    public void onDestroy() {
        // 释放tab信息
        ImageFilterManager.getInstance().setSelection(null, 0);

        super.onDestroy();
        // Releases shared filter state and helper caches, then clears the static bitmap so it
        // holds no image memory past this screen.
        FilterManager.getInstance().release();
        BitmapUtils.cleanUp(this);
        ImageFilterManager.getInstance().clearDisposables();
        sharedBitmap = null;
        // Any dialog still showing is dismissed so it does not outlive the activity's window.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        // Cached keys are saved before super.onPause on every pause, including the one before the
        // activity finishes.
        AppSettings.getInstance().saveCachedKeys();
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Picks up category changes made while another screen was on top.
        reloadIfChanged();
    }

    public void initImageEditor() {
        previewImageView = (CustomImageView) findViewById(R.id.view_image);
        previewView = (FastImageProcessingView) findViewById(R.id.preview);

        pipeline = new FastImageProcessingPipeline();
        previewView.setPipeline(pipeline);

        try {
            // sourceUri must already be set by readIntent; the decode runs synchronously inside
            // onCreate.
            decodedBitmap = BitmapUtils.loadBitmap(sourceUri, this, true);
            // finish() only schedules the close, so the code below still runs with a null bitmap.
            // Any exception in this block is caught and leaves imageProcessor null.
            if (decodedBitmap == null) {
                finish();
            }
            previewImageView.setImageBitmap(decodedBitmap);
            previewImageView.setAdjustViewBounds(true);
            previewImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            imageProcessor = new ImageResourceInput(previewView, decodedBitmap);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (imageProcessor == null) {
            ToastUtil.show(this, getString(R.string.loading_failed));
            finish();
        } else {
            // The preview view is sized to the width and height reported by the input, truncated
            // to int.
            final float width = imageProcessor.getWidth();
            final float height = imageProcessor.getHeight();

            String outputDirectoryPath = AppDirectories.getImagesDirectory(this).getAbsolutePath();
            pathProvider = new JPGFileEndpoint(outputDirectoryPath);

            final ViewGroup.LayoutParams layoutParams = previewView.getLayoutParams();

            layoutParams.height = (int) height;

            layoutParams.width = (int) width;
            Log.e("height", height + "");
            Log.e("width", width + "");

            previewView.setLayoutParams(layoutParams);
        }

        initFilters(this);

        // This endpoint replaces the one built above; onSelected attaches filters to it and
        // saveImage reads its output file.
        String outputDirectoryPath = AppDirectories.getImagesDirectory(this).getAbsolutePath();
        pathProvider = new JPGFileEndpoint(outputDirectoryPath);
        overlayView = new ImageViewTarget(previewImageView);

        // The input is the pipeline's single root, and filters are hung off it later in
        // onSelected.
        pipeline.addRootRenderer(imageProcessor);

        pipeline.startRendering();
    }

    public void readIntent() {
        long start = System.currentTimeMillis();

        AppSettings.getInstance().getStore().sendAchievementIfDue();

        final Intent intent = getIntent();
        groupFilterId = intent.getStringExtra("groupFilterId");
        filterId = intent.getStringExtra("filterId");

        // action 1 to 5 selects tabs 0 to 4; a missing extra (-1) or any other value falls back to
        // tab 0.
        final int action = intent.getIntExtra("action", -1);
        if (action == 1) {
            currentTab = 0;
        } else if (action == 2) {
            currentTab = 1;
        } else if (action == 3) {
            currentTab = 2;
        } else if (action == 4) {
            currentTab = 3;
        } else if (action == 5) {
            currentTab = 4;
        } else {
            currentTab = 0;
        }
        // default to select item in adapter 0
        if (action >= 0 && !hasFilterExtras(groupFilterId, filterId)) {
            selectFilterItem(0);
        }

        // An ACTION_VIEW intent carries the image as its data URI and skips the "from" check;
        // without a data URI, no image is loaded and no tabs are built.
        if ("android.intent.action.VIEW".equals(intent.getAction())) {
            Uri imageUri = intent.getData();
            if (null != imageUri) {
                loadImage(imageUri);
                setupTabs();
            }
            return;
        }

        // fromSource is read from the intent only when it is not already set.
        if (fromSource == null) {
            fromSource = intent.getStringExtra("from");
        }

        // Only the album and banner entry points are accepted, compared case-insensitively; they
        // pass the image URI as the "data" extra, and any other source closes the screen.
        if ("fromAlbum".equalsIgnoreCase(fromSource) || "fromBanner".equalsIgnoreCase(fromSource)) {
            final Uri imageUri = intent.getParcelableExtra("data");

            loadImage(imageUri);
            setupTabs();
            // The two timings measure this method and the time since AppSettings.startTime.
            Logger.logDebug("preInitData: " + (System.currentTimeMillis() - start) + " ms");
            Logger.logDebug("preInitData: " + (System.currentTimeMillis() - AppSettings.startTime) + " ms");
        } else {
            Logger.logError("unSupport way to start edit activity");
            finish();
        }
    }

    public void findViews() {
        Logger.logDebug("InstanceState preInitView");

        backButton = (ImageView) findViewById(R.id.back);
        saveButton = (CustomScaledSaveView) findViewById(R.id.save);
        saveButton.setVisibility(View.VISIBLE);

        editImageView = (EditImageView) findViewById(R.id.gpuImageView);
        tabLayout = (RecyclerTabLayout) findViewById(R.id.recycler_tab_layout);
        progressLayout = findViewById(R.id.bottom_progress_layout);
        progressText = (TextView) findViewById(R.id.progress_txt);
        progressSeekBar = (SeekBar) findViewById(R.id.bottom_seekBar);
        // The slider listener is attached once here; on release it applies to whatever
        // getCurrentFilter returns at that moment.
        progressSeekBar.setOnSeekBarChangeListener(progressListener);

        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    public void reloadCategories() {
        final List<CategoryInfo> visibleCategories = ResManager.getInstance().getVisibleCategories();
        // The list returned by ResManager becomes the categories list and is then changed in
        // place.
        categories = visibleCategories;

        if (null == categories) {
            return;
        }

        // Unlike setupTabs, this rebuild adds both a leading Cartoon tab and a trailing adjust
        // tab, which uses one string for both type and title.
        categories.add(0, new CategoryInfo("Cartoon", getString(R.string.tab_cartoon), new ArrayList<GroupInfo>()));

        String tabType = getString(R.string.tab_adjust);
        categories.add(new CategoryInfo(tabType, tabType, new ArrayList<GroupInfo>()));

        // 更新所有fragment中的数据源
        for (int i = 0; i < fragments.size(); i++) {
            final Fragment fragment = fragments.get(i);
            if (fragment instanceof FilterListFragment) {
                final FilterListFragment listFragment = (FilterListFragment) fragment;
                // Groups go to fragments by index, so fragment i receives the groups of category
                // i.
                listFragment.updateGroups(categories.get(i).getGroups());
            }
        }
    }

    public final void setupFragments(List<CategoryInfo> categories) {
        fragments = new ArrayList<>();

        fragments.clear();
        for (int i = 0; i < categories.size(); i++) {
            final String type = categories.get(i).getType();
            List<GroupInfo> groups = categories.get(i).getGroups();

            Fragment fragment = null;

            // The tab type picks the fragment class. A category of any other type gets no fragment
            // and is skipped, so fragment indexes match category indexes only while every type is
            // known.
            switch (type) {
                case "Cartoon":
                    fragment = FilterFragment.newInstance(sourceUri);
                    break;

                case "Sketch":
                    fragment = new StickerFilterFragment();
                    break;

                case "Art":
                    fragment = new BeautyFilterFragment();
                    break;

                case "Blend":
                    fragment = new MakeupFilterFragment();
                    break;

                case "Color":
                    fragment = new StyleFilterFragment();
                    break;
            }

            if (fragment != null) {
                String fragmentTag = fragment.getClass().getSimpleName();
                // Each fragment's groups are stored in AppSettings under the simple name of its
                // class.
                AppSettings.getInstance().putGroup(fragmentTag, groups);

                if (fragment instanceof FilterListFragment) {
                    final FilterListFragment listFragment = (FilterListFragment) fragment;
                    // List fragments report picks, downloads, long presses and panel closing
                    // through the listener from createTabListener.
                    listFragment.setListener(createTabListener());
                }

                fragments.add(fragment);
            }
        }

        // add fragments
        for (int i = 0; i < fragments.size(); i++) {
            // Only fragments not yet added go into the container. All are then hidden and fragment
            // 0, always the Cartoon tab, is shown.
            if (!fragments.get(i).isAdded()) {
                getSupportFragmentManager().beginTransaction().add(R.id.simplify_fm_container, fragments.get(i)).commit();
            }
        }

        detachAllFragments();
        getSupportFragmentManager().beginTransaction().show(fragments.get(0)).commit();
    }

    public final void resetOtherFragments(int currentPosition) {
        for (int i = 0; i < fragments.size(); i++) {
            if (i != currentPosition) {
                final Fragment fragment = fragments.get(i);
                // Anything that is not a FilterListFragment is cast to FilterFragment, so the list
                // may hold only these two kinds of fragment.
                if (fragment instanceof FilterListFragment) {
                    FilterListFragment filterListFragment = (FilterListFragment) fragment;
                    filterListFragment.clearSelection();
                } else {
                    FilterFragment filterFragment = (FilterFragment) fragment;
                    filterFragment.clearSelection();
                }
            }
        }
    }

    public final Bitmap getSourceBitmap() {
        // cachedBitmap, when set, takes over from originalBitmap as the input for applyFilter.
        return null == cachedBitmap ? originalBitmap : cachedBitmap;
    }

    public BaseFilter getCurrentFilter() {
        // Uses currentTab, which switchTab updates; get throws if currentTab is past the end of
        // fragments.
        final Fragment fragment = fragments.get(currentTab);
        if (fragment instanceof FilterListFragment) {
            final FilterListFragment listFragment = (FilterListFragment) fragment;

            return listFragment.getSelectedFilter();
        }

        return null;
    }

    public final void saveImage() {
        // While the intro is unfinished and ads are enabled, the intro dialog is shown instead of
        // saving.
        if (!IntroPrefs.isIntroFinished(this) && AdManager.getInstance().isEnabled()) {
            final IntroDialogFragment dialogFragment = new IntroDialogFragment();
            dialogFragment.show(getSupportFragmentManager(), "");
            return;
        }

        if (ImageFilterManager.getInstance().isFastClick()) {
            return;
        }

        loadingDialog.show();

        Bitmap bitmap = null;
        // Preview mode saves the JPG last written by the GPU endpoint, and cached mode saves a
        // bitmap created from editedBitmap. saveMode 0, before any filter has been shown, ends
        // with an error toast.
        if (saveMode == SAVE_MODE_PREVIEW) {
            String path = pathProvider.getOutputFile().getAbsolutePath();
            bitmap = BitmapFactory.decodeFile(path);
        } else if (saveMode == SAVE_MODE_CACHED) {
            bitmap = Bitmap.createBitmap(editedBitmap);
        } else {
            ToastUtil.show(this, getString(R.string.unknown_error));
            dismissLoading();
            return;
        }

        // The watermark is added on the UI thread; only the gallery write runs on the background
        // thread.
        final Bitmap watermarked = BitmapUtils.addWatermark(this, bitmap, R.drawable.aifx_watermark_large);

        new Thread(new Runnable() {
            @Override
            public void run() {
                AnalyticsTracker.getInstance().logEventOnce("ai_edit_1", "common_save_share");

                // The file name is "Photo_" plus the millisecond clock plus ".jpg", placed under
                // the DCIM folder given by DcimFolderPaths.
                final String displayName = "Photo_" + System.currentTimeMillis() + ".jpg";
                final String relativePath = DcimFolderPaths.getAifxDirectory();
                savedUri = FileUtils.saveBitmap(getContentResolver(), watermarked, relativePath, displayName);

                // Results return to the UI thread, which closes the dialog and then either shows
                // an error or opens the share screen with the saved URI and a generic image MIME
                // type.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            dismissLoading();
                        }

                        if (savedUri == null) {
                            ToastUtil.show(EditSimplifyActivity.this, "Something went wrong.");
                        } else {
                            startActivity(new Intent(EditSimplifyActivity.this, ShareHelperActivity.class).putExtra("saveUri", savedUri).putExtra("mimeType", "image/*"));
                        }
                    }
                });
            }
        }).start();
    }

    public final void selectFilterItem(final int position) {
        selectItemAt(currentTab, position);
    }

    public final void selectItemAt(int tabIndex, int selection) {
        // Does nothing when fragments is not built yet, when tabIndex is out of range, or when
        // that tab's fragment is not a FilterListFragment.
        if (fragments != null && fragments.size() > tabIndex) {
            Fragment fragment = fragments.get(tabIndex);
            if (fragment instanceof FilterListFragment) {
                ((FilterListFragment) fragment).scrollToFilterPosition(selection, false);
            }
        }
    }

    public void setSourceUri(Uri sourceUri) {
        this.sourceUri = sourceUri;

        // HistoryManager also records the URI as the origin picture.
        HistoryManager.getInstance().setOriginPicUri(this.sourceUri);
    }

    public FilterListFragment.FilterSelectListener createTabListener() {
        return new FilterListFragment.FilterSelectListener() {
            @Override
            public void onFilterSelected(int position, BaseFilter filter) {
                // This callback only sets up the slider at the filter's stored strength; applying
                // happens in onFilterDownloaded.
                if (filter != null) {
                    progressLayout.setVisibility(View.VISIBLE);
                    int progress = filter.getProgress();
                    progressText.setText(String.valueOf(progress));
                    progressSeekBar.setProgress(progress);
                }
            }

            @Override
            public void onFilterDownloaded(FilterListFragment fragment, int position, BaseFilter filter) {
                // A fragment not in fragments is ignored. Otherwise the filter is applied with
                // addToHistory true, and every other tab's selection is cleared.
                int index = fragments.indexOf(fragment);
                if (index != -1) {
                    applyFilter(filter, ImageFilterManager.FilterMode.MUTEXES, true);
                    resetOtherFragments(index);
                }
            }

            @Override
            public void onFilterLongPressed(FilterListFragment fragment, int position, BaseFilter filter) {
                progressLayout.setVisibility(View.VISIBLE);
                // filter must be non-null here, because its progress is read directly.
                int progress = filter.getProgress();
                progressText.setText(String.valueOf(progress));
                progressSeekBar.setProgress(progress);
            }

            @Override
            public void onPanelDismissed() {
                // When the filter panel is closed, the full category dialog opens.
                showFilterDialog();
            }
        };
    }

    public int getCurrentTab() {
        return currentTab;
    }

    // true when the intent carries a group id or a filter id
    public final boolean hasFilterExtras(String targetGroupId, String targetFilterId) {
        return !TextUtils.isEmpty(targetGroupId) || !TextUtils.isEmpty(targetFilterId);
    }


}
