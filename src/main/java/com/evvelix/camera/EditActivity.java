/*
 * Runs a photo-editing screen: it loads an image from a view intent, the camera, an album or
 * banner pick, or saved crash history, shows it, and applies filters chosen from tabbed category
 * pages. setupTabs turns ResManager categories into one fragment per recognized type, plus a final
 * Adjust tab. Each fragment reports choices through listeners that end in applyFilter, which
 * filters a copied bitmap asynchronously through ImageFilterManager. applyFilterResult then stores
 * the output as currentBitmap, shows it and refreshes the history strip. Shared flags
 * (filterRunning, imageReady, progressDelayed) and the FilterManager and HistoryManager singletons
 * hold the filter chain that crop, history rollback, flattening and reset reseed from a bitmap.
 */
package com.evvelix.camera;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.bean.config.BlendModeFilter;
import com.evvelix.camera.bean.config.CategoryInfo;
import com.evvelix.camera.bean.config.GroupFilterChildren;
import com.evvelix.camera.bean.config.GroupInfo;
import com.evvelix.camera.filter.model.AdjustFilter;
import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.BasicFilter;
import com.evvelix.camera.filter.model.GroupFilter;
import com.evvelix.camera.view.AvatarOverlayView;
import com.evvelix.camera.view.EditImageView;
import com.evvelix.camera.view.NoScrollViewPager;
import com.evvelix.camera.view.RecyclerTabLayout;
import com.github.brisarex.BaseNightActivity;
import com.github.brisarex.weiget.CustomScaledSaveView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ai.filter.AnimationHelper;
import app.media2.ClickGuard;
import ai.filter.Logger;
import util.ToastUtil;

import analytics.ImageFilterManager;
import analytics.ImageFilterManager.FilterMode;
import analytics.SimpleObserver;

import app.dialog.LoadingDialog;
import app.dialog.SimpleDialog;

import app.dialog2.HistoryDialog;

import app.edit.filter.AdjustFragment;
import app.edit.filter.BeautyFilterFragment;
import app.edit.filter.FilterListFragment;
import app.edit.filter.MakeupFilterFragment;
import app.edit.filter.StickerFilterFragment;
import app.edit.filter.StyleFilterFragment;

import app.filter.convert.ObjectPair;

import app.filter3.BlendFilterAdapter;
import app.filter3.FilterPagerAdapter;
import app.filter3.SortAdapter;

import app.filter4.FilterDialogFragment;
import app.filter4.FilterSelectListener;

import app.filter5.AppSettings;
import app.filter5.FilterManager;
import app.filter5.ResManager;

import app.history.FilterChain;
import app.history.HistoryStep;

import ai.image.BitmapUtils;
import app.assets.DensityUtils;
import app.media2.PhotoPickerIntents;

import androidx.core.content.ContextCompat;

import crop.CropEditor;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import history.HistoryManager;

import ratio.AspectRatioAdapter;

import io.reactivex.disposables.Disposable;

import analytics.AnalyticsTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * Edit picture activity
 */

public class EditActivity extends BaseNightActivity implements View.OnClickListener, FilterListFragment.Host
{
    /**
     * PICK_IMAGE_ID is sent by openPicker and matched in onActivityResult. REQUEST_SETTING is
     * matched there only together with result code 3002, which discards all edits.
     */
    private static final int PICK_IMAGE_ID = 2;
    public static final int REQUEST_PHOTO_SAVE = 1001;
    public static final int REQUEST_SETTING = 1002;

    /**
     * View references are all filled in initViews, which onCreate calls before parseIntent, so
     * every later method can assume they are non-null.
     */
    public TextView resolutionText;
    public ImageView backButton;
    public ImageView resetButton;
    public ImageView magicFilterButton;
    public ImageView settingsButton;
    public ImageView flattenButton;
    public CustomScaledSaveView saveButton;
    public EditImageView imageView;

    /**
     * originalBitmap is the loaded image and currentBitmap the latest filtered result on screen.
     * roundBitmap is refreshed by cacheRoundBitmap after ADJUST results. When scaledBitmap is
     * non-null, getPreviewBitmap prefers it over originalBitmap as the filter source.
     */
    public Bitmap originalBitmap;
    public Bitmap currentBitmap;
    public Bitmap roundBitmap;
    public Bitmap scaledBitmap = null;
    public ImageView flattenThumb;
    public LinearLayout flattenLayout;


    /**
     * Set through setOutputUri, which also records it in HistoryManager; saveImage refuses to run
     * while it is null.
     */
    public Uri outputUri;
    /**
     * Temporary crop files from prepareCropFiles; setCropEnabled writes currentBitmap into
     * cropInputUri before the crop editor reads it and writes to cropOutputUri.
     */
    public Uri cropInputUri;
    public Uri cropOutputUri;

    /**
     * Shown while an image is being loaded; filter progress uses the separate progressDialog field
     * instead.
     */
    public LoadingDialog loadingDialog;
    public RecyclerTabLayout tabLayout;
    public SortAdapter categoryAdapter;

    /**
     * The vertical list beside the image that shows currentFilters through detailAdapter; its
     * width is also the slide distance for rightLayout.
     */
    public RecyclerTabLayout filterTabLayout;

    public View rightLayout;
    public BlendFilterAdapter detailAdapter;

    /**
     * Displays historyList; tapping it opens HistoryDialog.
     */
    public AvatarOverlayView historyView;
    public View progressLayout;
    public ImageView cancelButton;
    public TextView progressText;
    public SeekBar seekBar;
    public FrameLayout cropContainer;

    public CropEditor cropHelper;

    /**
     * Static handoff of the captured photo, read when the intent extra "from" is "fromCamera".
     * Because it is static it would outlive this screen, so onDestroy sets it to null.
     */
    public static Bitmap cameraBitmap;



    /**
     * Optional intent extras. If either is non-empty, onImageLoaded jumps to that filter and
     * parseIntent skips its default scroll to the first item.
     */
    public String groupFilterId;
    public String filterId;

    /**
     * Visible categories with an Adjust entry appended last. getFragmentType and refreshGroups
     * index categories and fragments by the same position, which lines up only while every
     * category type produces a fragment in setupFragments.
     */
    public List<CategoryInfo> categories = new ArrayList<CategoryInfo>();
    /**
     * Filters shown in the detail list; positions reported by detailAdapter index into this list,
     * so it must be replaced together with the adapter contents.
     */
    public List<BaseFilter> currentFilters = new ArrayList<BaseFilter>();

    /**
     * One page per recognized category, in category order, built in setupFragments; null until
     * setupTabs succeeds.
     */
    public List<Fragment> fragments;
    public NoScrollViewPager filterPager;

    public String fromSource;
    /**
     * Starts at 5 and is overwritten by setupFragments with the Adjust category's index.
     * applyProgress compares the current page against it to choose ADJUST or MUTEXES mode.
     */
    public int adjustTabIndex = 5;
    /**
     * Chosen from the intent action in parseIntent, then used when the tab strip and pager are
     * first built.
     */
    public int currentTabIndex = 0;

    /**
     * First-use hint over the flatten button; hidden once AppSettings reports the overlay gesture
     * as enabled, which flattenImage records.
     */
    public View tipText;
    public View tipRipple;


    /**
     * Set in onCreate. applyFilter and parseIntent declare locals with the same name, so their
     * timings do not use this field.
     */
    public long startTime = 0;
    /**
     * Latest pieces from FilterManager, set by updateHistory. A non-empty list makes back press
     * ask for confirmation, and HistoryDialog positions index into it.
     */
    public List<HistoryStep> historyList;
    public app.dialog2.LoadingDialog progressDialog;

    /**
     * Posts progressRunnable 500 ms after a non-delayed filter starts, so quick results can cancel
     * the dialog before it ever appears.
     */
    public Handler delayHandler;

    /**
     * initViews must run before parseIntent, because parseIntent uses filterPager, loadingDialog
     * and the tab views. prepareCropFiles sets the crop URIs before any crop can be enabled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
        setContentView(R.layout.image_edit_layout);

        initViews();
        prepareCropFiles();
        parseIntent();
        AppSettings.getInstance().getStore().onStart();
        AnalyticsTracker.getInstance().getTracker().logAction("ai_edit_1", "ai_edit_open");
    }

    /**
     * Set by applyFilter and cleared on result or failure. While set, swipe gestures do not start
     * another filter.
     */
    public boolean filterRunning = false;

    /**
     * Called at the end of applyFilterResult and in the failure callback, the two ways a filter
     * run ends.
     */
    public final void clearFilterRunning()
    {
        filterRunning = false;
    }


    /**
     * Tap handler for the category tab strip. The detail list belongs to the previous page, so it
     * is hidden before the pager moves. The pager's page listener then decides whether crop mode
     * applies.
     */
    private void selectCategoryTab(final int position, final String name)
    {
        currentTabIndex = position;
        tabLayout.setAdapterSelection(position);
        setRightLayoutVisible(false);

        filterPager.setCurrentItem(position);
    }

    /**
     * Returns without touching filterRunning when there is no preview bitmap or the screen is
     * finishing. Otherwise it starts an async run on a copy of the base bitmap and reports
     * analytics. The result goes through applyResult and then applyFilterResult, which shows it
     * and clears filterRunning. The delayed flag only matters when AppSettings.isAvailable() is
     * false and the image is not freshly loaded. In that case the progress dialog shows at once
     * and the result is held back.
     */
    public final void applyFilter(BaseFilter filter, ImageFilterManager.FilterMode filterMode, boolean delayed)
    {
        if (getPreviewBitmap() == null)
        {
            return;
        }
        if (isFinishing())
        {
            return;
        }
        filterRunning = true;

        // Example: with isAvailable() false, delayed true and imageReady false, b is true. With
        // imageReady still true right after onImageLoaded, b is false and the dialog is deferred
        // instead.
        final boolean b = !AppSettings.getInstance().isAvailable() && delayed && !isImageReady();
        progressDelayed = b;

        // Drops any dialog and pending show left by an earlier run, so only the dialog of the
        // newest run can appear.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (delayHandler != null) {
            delayHandler.removeCallbacks(progressRunnable);
        }
        // A fresh dialog is built on each call. When b is false it is shown only if
        // progressRunnable fires after 500 ms, before the result arrives.
        progressDialog = new app.dialog2.LoadingDialog(this, b);
        if(b) {
            progressDialog.show();
        } else {
            delayHandler = new Handler(Looper.getMainLooper());
            delayHandler.postDelayed(progressRunnable, 500);
        }


        final long startTime = System.currentTimeMillis();
        // Filters start from FilterManager's round bitmap when one exists, otherwise from the
        // preview. Both are copied into a new mutable ARGB_8888 bitmap, so the filter never writes
        // into the shared source.
        Bitmap tempBitmap = FilterManager.getInstance().getRoundBitmap();
        if (tempBitmap == null) {
            tempBitmap = getPreviewBitmap().copy(Bitmap.Config.ARGB_8888, true);
        } else {
            tempBitmap = tempBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        ImageFilterManager.getInstance().applyFilterAsync(tempBitmap, filter, filterMode, new ImageFilterManager.ResultCallback() {
            private void applyResult(final Bitmap bitmap, ImageFilterManager.FilterMode filterMode) {
                // imageReady is cleared on every result, so only the first delayed filter after a
                // load skips the immediate progress dialog.
                clearImageReady();
                if (isFinishing()) {
                    return;
                }

                // 显示进度框时，结果至少在 10 秒后才应用
                long endTime = System.currentTimeMillis();
                long cost = endTime - startTime;
                // progressDelayed is read when the result arrives. Example: a result after 2500 ms
                // is applied 7500 ms later, making the total 10000 ms; after 12000 ms it is
                // applied at once. The delayed branch needs no runnable removal, because that path
                // showed its dialog directly.
                if(progressDelayed && cost <= 10000) {
                    new Handler().postDelayed(() -> applyFilterResult(bitmap, filterMode), 10000 - cost);
                } else {
                    applyFilterResult(bitmap, filterMode);

                    if(delayHandler != null) {
                        delayHandler.removeCallbacks(progressRunnable);
                    }
                }

            }

            @Override
            public void onResult(final Bitmap bitmap) {
                applyResult(bitmap, filterMode);
            }

            @Override
            public void onFailure() {
                // A failed run leaves currentBitmap and the history unchanged. It only tears down
                // the dialog and pending show and releases filterRunning, so swipes work again.
                clearImageReady();

                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

                if(delayHandler != null) {
                    delayHandler.removeCallbacks(progressRunnable);
                }

                clearFilterRunning();
            }
        });

        // Analytics runs right after the async call is queued. toggleMagicFilter passes null to
        // switch the wand off, so null filters are not logged. An id with no known category and
        // group is logged as an error instead.
        if (filter != null) {
            ObjectPair objectPair = ResManager.getInstance().findGroupOfFilter(filter.getId());
            if (objectPair != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put("filter_category", (String) objectPair.first);
                params.put("filter_group", (String) objectPair.second);
                params.put("filter_name", filter.getName());
                params.put("filter_id", filter.getId());
                AnalyticsTracker.getInstance().getTracker().logActionWithParams("ai_edit_1", "ai_edit_apply_filter", params);
            } else {
                String error = "applyFilter() --> can't find category and group name, filter id: " + filter.getId();
                AnalyticsTracker.getInstance().getTracker().logError(error);
            }
        }
    }


    /**
     * The runnable reads progressDialog when it fires, not when it is posted. If applyFilterResult has
     * already nulled the field, nothing is shown.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Posted only from applyFilter's non-delayed branch and removed there or in the result
            // and failure callbacks.
            if(progressDialog != null) {
                progressDialog.show();
            }
        }
    };

    // 数据源有改动时重新加载分组
    public final void reloadIfChanged()
    {
        // Called from onResume and when the filter dialog is dismissed; the flag is reset after
        // the refresh, so each change reloads the groups once.
        if(AppSettings.getInstance().changed) {
            Logger.logDebug("收藏页面做了改动，重置数据源");
            refreshGroups();
            AppSettings.getInstance().changed = false; // 重置状态
        }
    }

    public boolean isImageReady()
    {
        // True from onImageLoaded until the first filter result or failure clears it; applyFilter
        // uses it to decide whether to show progress immediately.
        return this.imageReady;
    }


    public final void loadAds()
    {

    }


    /**
     * progressDelayed holds applyFilter's most recent b, telling the result callback whether to
     * hold the result back for 10 seconds.
     */
    public boolean imageReady = false;
    public boolean progressDelayed = false;

    /**
     * Brings every page back to an unselected state after the filter chain is released or
     * reseeded. Filter pages lose their selection and the detail list is hidden; the Adjust page
     * reloads its filters and closes its panel. The wand is switched off and ImageFilterManager's
     * selection is cleared. Reached through refreshAll.
     */
    public final void resetFragments() {

        for (int index = 0; index < fragments.size(); index++)
        {
            Fragment fragment = fragments.get(index);
            if (fragment instanceof FilterListFragment)
            {
                FilterListFragment filterFragment = (FilterListFragment) fragment;
                filterFragment.clearSelection();

                // hide filter recyclerView
                rightLayout.setVisibility(View.GONE);
                AnimationHelper.slideToggle(rightLayout, false, filterTabLayout.getWidth(), null);
            }
            else if (fragment instanceof AdjustFragment)
            {
                AdjustFragment adjustFragment = (AdjustFragment) fragment;
                adjustFragment.refreshFilters();
                adjustFragment.hideAdjustPanel();
            }
        }

        setMagicWandState(false);
        ImageFilterManager.getInstance().setSelection(null, 0);
    }

    /**
     * Used after a downloaded filter is applied, so only the page that supplied it keeps a
     * highlighted item; the Adjust page is not touched.
     */
    public final void resetFragmentsExcept(int selectedIndex)
    {
        for (int index = 0; index < fragments.size(); index++)
        {
            if (index != selectedIndex)
            {
                Fragment fragment = fragments.get(index);
                if (fragment instanceof FilterListFragment)
                {
                    FilterListFragment filterFragment = (FilterListFragment) fragment;
                    filterFragment.clearSelection();
                }
            }
        }
    }

    /**
     * Only changes visibility, without the slide animation used by the flatten toggle.
     * isRightLayoutHidden measures the layout's offset, not its visibility.
     */
    public final void setRightLayoutVisible(boolean visible)
    {
        if (rightLayout == null)
        {
            return;
        }

        if (visible)
        {
            rightLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            rightLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Scrolls the visible page's list; parseIntent uses it with index 0 to bring the first filter
     * into view after launch.
     */
    public final void setCurrentFilterPosition(int index) {
        setFragmentFilterPosition(filterPager.getCurrentItem(), index);
    }

    /**
     * A tab index past the end, or a page that is not a filter list, is ignored without error.
     */
    public final void setFragmentFilterPosition(int tabIndex, int filterIndex) {
        if (fragments != null && fragments.size() > tabIndex) {
            Fragment fragment = fragments.get(tabIndex);
            if (fragment instanceof FilterListFragment) {
                FilterListFragment filterFragment = (FilterListFragment) fragment;
                filterFragment.scrollToFilterPosition(filterIndex, false);
            }
        }
    }

    /**
     * A null category list leaves the tabs and fragments unbuilt. Adjust is appended after the
     * ResManager categories, so it is always the last tab. The strip selects currentTabIndex
     * before the pages exist, so parseIntent must pick the index first.
     */
    public final void setupTabs() {
        categories = ResManager.getInstance().getVisibleCategories();
        if(categories == null) {
            return;
        }

        categories.add(new CategoryInfo("Adjust", getString(R.string.tab_adjust), new ArrayList<GroupInfo>()));

        categoryAdapter = new SortAdapter(this);
        categoryAdapter.setCategories(categories);
        categoryAdapter.setListener(this::selectCategoryTab);
        tabLayout.setUpWithAdapter(categoryAdapter);
        tabLayout.setAdapterSelection(currentTabIndex);
        setupFragments(categories);
    }

    /**
     * Maps each category type to a page class; any other type gets no page, so fragments can be
     * shorter than categories. Groups are stored in AppSettings under the page's class name. Any
     * page that is not a FilterListFragment is cast to AdjustFragment for its listener.
     */
    public final void setupFragments(List<CategoryInfo> categories) {

        fragments = new ArrayList<>();
        fragments.clear();
        for (int index = 0; index < categories.size(); index++) {

            String type = categories.get(index).getType();
            final List<GroupInfo> groups = categories.get(index).getGroups();

            Fragment fragment = null;
            switch (type) {
                case "Art":
                    fragment = new BeautyFilterFragment();

                    break;
                case "Blend":
                    fragment = new MakeupFilterFragment();
                    break;
                case "Adjust":
                    fragment = new AdjustFragment();

                    adjustTabIndex = index;
                    break;
                case "Color":
                    fragment = new StyleFilterFragment();
                    break;
                case "Sketch":
                    fragment = new StickerFilterFragment();
                    break;
                default:
                    break;
            }

            if (fragment != null) {
                String fragmentName = fragment.getClass().getSimpleName();
                AppSettings.getInstance().putGroup(fragmentName, groups);

                if (fragment instanceof FilterListFragment) {
                    FilterListFragment filterFragment = (FilterListFragment) fragment;
                    filterFragment.setListener(createFilterListener());
                } else {
                    AdjustFragment adjustFragment = (AdjustFragment) fragment;
                    adjustFragment.setAdjustListener(createAdjustListener());
                }
                fragments.add(fragment);
            }
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FilterPagerAdapter adapter = new FilterPagerAdapter(fragmentManager, fragments);

        // Keeps every page alive instead of the default neighbours only, so selections made on one
        // tab survive visiting the others.
        filterPager.setOffscreenPageLimit(fragments.size());
        filterPager.setAdapter(adapter);
        filterPager.setCurrentItem(currentTabIndex);

        // Crop mode turns on only when the last page is an AdjustFragment whose selected index is
        // 0; any other page turns it off. Example: with six pages, moving to page 5 while Adjust
        // item 0 is selected writes currentBitmap to the crop input file.
        filterPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pageIndex) {
                super.onPageSelected(pageIndex);

                if(fragments == null || fragments.size() <= 0) {
                    return;
                }

                if (pageIndex == fragments.size() - 1) {
                    Fragment fragment = fragments.get(fragments.size() - 1);
                    if (fragment instanceof AdjustFragment) {
                        AdjustFragment adjustFragment = (AdjustFragment) fragment;
                        int selectedIndex = adjustFragment.getSelectedIndex();
                        if (selectedIndex == 0) {
                            setCropEnabled(true);
                        } else {
                            setCropEnabled(false);
                        }

                    }
                }
                else {
                    setCropEnabled(false);
                }
            }
        });
    }


    /**
     * Fixed file names, so each crop session overwrites the previous temporary input and output.
     */
    public final void prepareCropFiles()
    {
        File cropInputFile = ResManager.getInstance().getTempFile("crop_input.jpg");
        File cropOutputFile = ResManager.getInstance().getTempFile("crop_output.jpg");
        cropInputUri = Uri.fromFile(cropInputFile);
        cropOutputUri = Uri.fromFile(cropOutputFile);
    }


    // preInitData data
    public void parseIntent()
    {

        long startTime = System.currentTimeMillis();

        AppSettings.getInstance().getStore().sendAchievementIfDue();

        if(!AppSettings.getInstance().isAvailable()) {
            loadAds();
        }

        Intent intent = getIntent();
        this.groupFilterId = intent.getStringExtra("groupFilterId");
        this.filterId = intent.getStringExtra("filterId");
        int action = intent.getIntExtra("action", -1);

        // Actions 1 to 5 select tabs 0 to 4; example: action 3 opens tab 2. Any other value,
        // including the missing-extra default of -1, selects tab 0.
        if(action == 1) {
            this.currentTabIndex = 0;
        } else if(action == 2) {
            this.currentTabIndex = 1;
        } else if(action == 3) {
            this.currentTabIndex = 2;
        } else if(action == 4) {
            this.currentTabIndex = 3;
        } else if(action == 5) {
            this.currentTabIndex = 4;
        } else {
            this.currentTabIndex = 0;
        }

        // Any non-negative action without explicit filter ids, including action 0, scrolls the
        // first item into view. The task is posted 800 ms out, so it runs after the pages are
        // built later in this method.
        if(action >= 0) {
            if (!hasFilterExtras(groupFilterId, filterId)) {
                filterPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setCurrentFilterPosition(0);
                    }
                }, 800);
            }
        }

        Uri viewUri;
        String intentAction = intent.getAction();
        // A view intent takes priority over the "from" extra. With null data nothing is loaded and
        // no tabs are built, and the timing logs below are skipped.
        if (Intent.ACTION_VIEW.equals(intentAction))
        {
            viewUri = intent.getData();
            if (viewUri != null)
            {
                loadImageFromUri(viewUri);
                setupTabs();
            }
            return;
        }

        // A source already set on the field is kept rather than read again from the intent.
        if(fromSource == null) {
            this.fromSource = intent.getStringExtra("from");
        }

        // The camera path loads before building tabs, while the album and banner path builds tabs
        // before loading. Either way the image arrives asynchronously through onImageLoaded.
        if ("fromCamera".equalsIgnoreCase(fromSource))
        {
            loadBitmapFromCamera(cameraBitmap);
            setupTabs();
        }
        else if("fromCrash".equalsIgnoreCase(fromSource))
        {
            // Crash recovery needs at least one saved round, otherwise there is nothing to show
            // and the screen closes.
            final ArrayList<FilterChain> rounds = HistoryManager.getInstance().getRounds();
            if(rounds == null || rounds.size() <= 0) {
                finish();
                return;
            }
            restoreFromCrash(rounds);
        }
        else if("fromAlbum".equalsIgnoreCase(fromSource) || "fromBanner".equalsIgnoreCase(fromSource)) {
            viewUri = intent.getParcelableExtra("data");
            setupTabs();
            loadImageFromUri(viewUri);
        }
        else {
            Logger.logError("unSupport way to start edit activity");
            finish();
            return ;
        }

        // The first value is this method's own duration and the second the time since
        // AppSettings.startTime.
        long realUseTime = System.currentTimeMillis() - startTime;
        Logger.logDebug("preInitData: " + realUseTime + " ms");


        long launchTime = System.currentTimeMillis() - AppSettings.startTime;
        Logger.logDebug("preInitData: " + launchTime + " ms");
    }

    // 滤镜是否需要从外部指定
    public final boolean hasFilterExtras(String groupFilterId, String filterId) {
        // TextUtils.isEmpty treats null and "" alike, so a missing extra counts as absent.
        return !TextUtils.isEmpty(groupFilterId) || !TextUtils.isEmpty(filterId);
    }

    /**
     * Besides binding views, it builds the loading dialog and crop editor and installs the
     * gestures. Vertical swipes cycle the detail list and horizontal swipes move the current
     * page's selection. A long press shows the unfiltered preview, and releasing restores
     * currentBitmap for a before and after comparison.
     */
    public void initViews()
    {
        Logger.logDebug("InstanceState preInitView");
        // Find views by Id
        resolutionText = (TextView) findViewById(R.id.resolution);
        backButton = (ImageView) findViewById(R.id.back);
        resetButton = (ImageView) findViewById(R.id.reset);
        magicFilterButton = (ImageView) findViewById(R.id.magicFilter);
        settingsButton = (ImageView) findViewById(R.id.set);
        saveButton = (CustomScaledSaveView) findViewById(R.id.save);
        flattenButton = (ImageView) findViewById(R.id.faltten);

        imageView = (EditImageView) findViewById(R.id.gpuImageView);
        tabLayout = (RecyclerTabLayout) findViewById(R.id.recycler_tab_layout);
        filterTabLayout = (RecyclerTabLayout) findViewById(R.id.rightRecycleView);

        flattenLayout = (LinearLayout) findViewById(R.id.flatten_Layout);
        flattenThumb = (ImageView) findViewById(R.id.flatten_img);

        rightLayout = findViewById(R.id.rightLayout);

        historyView = (AvatarOverlayView) findViewById(R.id.history_flow_layout);
        progressLayout = findViewById(R.id.bottom_progress_layout);
        cancelButton = (ImageView) findViewById(R.id.cancel_btn);
        progressText = (TextView) findViewById(R.id.progress_txt);
        seekBar = (SeekBar) findViewById(R.id.bottom_seekBar);
        seekBar.setOnSeekBarChangeListener(seekBarListener);

        cropContainer = (FrameLayout) findViewById(R.id.crop_container);

        filterPager = findViewById(R.id.filterViewPager);

        // ripple ui
        tipRipple = findViewById(R.id.tip_ripple_1);

        tipText = findViewById(R.id.tip_text_1);

        // 如果第一层手势已启用，那么就隐藏
        if(AppSettings.getInstance().isMixOverLayerEnabled(this)) {
            tipRipple.setVisibility(View.GONE);
            tipText.setVisibility(View.GONE);
        } else {
            tipRipple.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.VISIBLE);
        }

        // Bind touched listener
        backButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        magicFilterButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        flattenButton.setOnClickListener(this);
        flattenLayout.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        historyView.setOnClickListener(this);
        loadingDialog = new LoadingDialog(this);
        cropHelper = new CropEditor();
        imageView.setOnTouchScroller(new EditImageView.TouchScroller()
        {
            @Override
            public void onScrollUp()
            {
                switchDetailVertical(true);
            }

            @Override
            public void onScrollDown()
            {
                switchDetailVertical(false);
            }

            @Override
            public void onScrollLeft()
            {
                switchDetailHorizontal(true);
            }

            @Override
            public void onScrollRight()
            {
                switchDetailHorizontal(false);
            }

            @Override
            public void onLongPress()
            {
                imageView.setImageBitmap(getPreviewBitmap());
            }

            @Override
            public void onCancel()
            {
                imageView.setImageBitmap(currentBitmap);
            }
        });
    }

    /**
     * Swipe up moves to the next detail filter and swipe down to the previous one, wrapping at
     * both ends. Example: with 5 filters, position 4 going up wraps to 0, and position 0 going
     * down wraps to 4. With nothing selected (-1), up gives 0 and down gives -2, which wraps to 4.
     * Swipes are ignored while a filter is running.
     */
    public final void switchDetailVertical(boolean activeMore)
    {
        if(detailAdapter == null || rightLayout.getVisibility() == View.GONE || currentFilters.size() == 0) {
            Logger.logWarning("detailUpAndDown(): activity maybe had finished.");
            return;
        }

        // 启动滤镜忙
        if (filterRunning)
        {
            Logger.logWarning("detailUpAndDown(): pre filter is running, please try later.");
            return;
        }


        int selectPosition = detailAdapter.getSelectedPosition();
        int moveToPosition = (activeMore ? selectPosition + 1 : selectPosition - 1);
        if (moveToPosition < 0) {
            moveToPosition = currentFilters.size() - 1;
        }
        else if (moveToPosition > currentFilters.size() - 1) {
            moveToPosition = 0;
        }

        if (moveToPosition < currentFilters.size()) {


            filterTabLayout.smoothScrollToPosition(moveToPosition);
            filterTabLayout.setAdapterSelection(moveToPosition);



            BaseFilter filter = currentFilters.get(moveToPosition);
            handleFilterClick(filter);
            // 更新缩略图
            updateFlattenThumbnail();
        }
    }

    /**
     * isFastClick throttles rapid swipes. The fragment is picked by the tab strip's selected
     * position rather than the pager item, and the page itself moves its selection. Nothing
     * happens unless the current page has a selected filter.
     */
    public final void switchDetailHorizontal(boolean activeMore)
    {
        // 防止滑动过快
        if(ImageFilterManager.getInstance().isFastClick()) {
            Logger.logWarning("detailRightAndLeft() avoid fast click");
            return ;
        }

        // 启动滤镜忙
        if (filterRunning)
        {
            Logger.logWarning("detailRightAndLeft(): pre filter is running, please try later.");
            return;
        }

        BaseFilter selectedFilter = getCurrentFilter();
        if (selectedFilter == null)
        {
            return;
        }

        int categoryPosition = categoryAdapter.getSelectedPosition();

        Fragment fragment = fragments.get(categoryPosition);
        if(fragment instanceof FilterListFragment)
        {
            FilterListFragment filterFragment = (FilterListFragment) fragment;
            filterFragment.moveSelection(activeMore);
        }
    }


    /**
     * Tapping a filter only shows the strength bar, seeded with the filter's stored progress; the
     * filter is applied when the bar is released. A finished download applies the filter in
     * MUTEXES mode with delay allowed and clears other pages' selections. A long press takes the
     * page's helper as detailAdapter and opens its detail list; every page except
     * StyleFilterFragment has its detail selection cleared first.
     */
    public FilterListFragment.FilterSelectListener createFilterListener() {
        return new FilterListFragment.FilterSelectListener() {

            @Override
            public void onFilterSelected(int position, BaseFilter filter) {
                 if (filter != null) {
                    progressLayout.setVisibility(View.VISIBLE);

                    int initValue = filter.getProgress();

                    progressText.setText(String.valueOf(initValue));
                    seekBar.setProgress(initValue);

                }
            }

            @Override
            public void onFilterDownloaded(FilterListFragment fragment, int position, BaseFilter filter) {
                // A fragment not found in the list is ignored, so stale callbacks from a replaced
                // page cannot apply filters.
                int index = fragments.indexOf(fragment);
                if (index != -1) {
                    applyFilter(filter, ImageFilterManager.FilterMode.MUTEXES, true);
                    resetFragmentsExcept(index);
                }
            }


            @Override
            public void onFilterLongPressed(FilterListFragment fragment, int position, BaseFilter filter) {
                int fragmentIndex = fragments.indexOf(fragment);
                progressLayout.setVisibility(View.GONE);

                detailAdapter = fragment.getHelper();
                if(!(fragment instanceof StyleFilterFragment) && detailAdapter != null) {
                    detailAdapter.setSelectedPosition(-1);
                }

                updateDetailFilters(filter, fragmentIndex);
            }

            @Override
            public void onPanelDismissed() {
                showFilterDialog();
            }
        };
    }



    /**
     * Hidden detail list shows the fold icon. Visible with a selection shows that filter's
     * thumbnail, circle-cropped by Glide. Visible with no selection shows the box icon. The
     * visible cases need detailAdapter set.
     */
    public final void updateFlattenThumbnail()
    {
        if (isRightLayoutHidden())
        {
            flattenThumb.setImageResource(R.drawable.fold_btn);
        }
        else
        {
            int position = detailAdapter.getSelectedPosition();
            if (position != -1)
            {
                BaseFilter baseFilter = currentFilters.get(position);
                Uri uri =baseFilter.getThumbUri();
                Glide.with(this).load(uri).apply(RequestOptions.circleCropTransform()).into(flattenThumb);
            }
            else
            {
                flattenThumb.setImageResource(R.drawable.able_box_btn);
            }
        }
    }

    public void clearImageReady() {
        imageReady = false;
    }

    /**
     * The label follows the thumb live, but the filter runs only when the thumb is released, so
     * one drag starts one async filter run.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener()
    {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
        {
            progressText.setText(String.valueOf(seekBar.getProgress()));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar)
        {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar)
        {
            applyProgress(seekBar.getProgress());
        }
    };

    /**
     * Stores the new strength on the current page's selected filter and reapplies it without the
     * delayed progress path. Mode is ADJUST when the current page index equals adjustTabIndex,
     * otherwise MUTEXES.
     */
    public final void applyProgress(int value)
    {
        int index = filterPager.getCurrentItem();
        BaseFilter filter = getCurrentFilter();
        if (filter == null)
        {
            return;
        }

        filter.setProgress(value);
        ImageFilterManager.FilterMode filterMode = index == adjustTabIndex ? ImageFilterManager.FilterMode.ADJUST : ImageFilterManager.FilterMode.MUTEXES;
        applyFilter(filter, filterMode, false);
    }

    /**
     * Enabling writes currentBitmap as a quality-100 JPEG to the crop input URI before setting up
     * the editor, so crop always starts from the latest filtered image. History and flatten
     * controls are hidden while crop mode is on and restored when it is turned off.
     */
    public void setCropEnabled(boolean cropEnabled)
    {
        if (cropHelper == null)
        {
            return;
        }

        if (cropEnabled) {
            FrameLayout container = getCropContainer();

            BitmapUtils.saveBitmap(this, currentBitmap, Bitmap.CompressFormat.JPEG, 100, cropInputUri);

            cropHelper.setup(container, cropInputUri, cropOutputUri);


            historyView.setVisibility(View.GONE);
            flattenButton.setVisibility(View.GONE);

        } else {
            cropHelper.hideView(getCropContainer());

            historyView.setVisibility(View.VISIBLE);
            flattenButton.setVisibility(View.VISIBLE);
        }
    }

    public FrameLayout getCropContainer()
    {
        return cropContainer;
    }

    /**
     * Each adjust change is applied immediately in ADJUST mode without the delayed progress path.
     */
    public final AdjustFragment.OnAdjustChangedListener createAdjustListener()
    {
        return new AdjustFragment.OnAdjustChangedListener()
        {
            @Override
            public void onFilterChanged(AdjustFilter filter)
            {
                applyAdjustFilter(filter);
            }
        };
    }


    private void applyAdjustFilter(AdjustFilter filter)
    {
        FilterMode filterMode = FilterMode.ADJUST;
        applyFilter(filter, filterMode, false);
    }


    public final boolean isRightLayoutHidden() {
        // An offset of 0 is treated as hidden; this, not the layout's visibility, drives the
        // flatten toggle and thumbnail.
        return DensityUtils.getOffset(rightLayout) == 0;
    }



    /**
     * A null preview keeps the previous image and history but still closes the dialog and releases
     * filterRunning. ADJUST results also refresh roundBitmap from the current history round.
     */
    public final void applyFilterResult(Bitmap preview, FilterMode filterMode)
    {
        if (isFinishing())
        {
            Logger.logWarning("applyResult() called, but activity is finished.");
            return;
        }

        if (preview != null)
        {
            currentBitmap = preview;
            showPreviewBitmap(preview);
            updateHistory();
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        if (filterMode == FilterMode.ADJUST)
        {
            cacheRoundBitmap();
        }

        clearFilterRunning();
    }

    public final void cacheRoundBitmap()
    {
        // Prefers the cached bitmap stored at the round's auto index, taken from the pair's second
        // element. Without a cache entry it falls back to the round's own bitmap. HistoryManager
        // must already have a current round.
        FilterChain currentRound = HistoryManager.getInstance().getCurrentRound();
        int adjustIndex = currentRound.getAutoIndex();

        Pair cachable = currentRound.getAvailableCache(adjustIndex);
        if (cachable == null)
        {
            roundBitmap = currentRound.getRoundBitmap();
        }
        else
        {
            roundBitmap = (Bitmap) cachable.second;
        }
    }

    /**
     * Returns this activity's cached field, which is separate from FilterManager.getRoundBitmap
     * that applyFilter reads.
     */
    public Bitmap getRoundBitmap()
    {
        return roundBitmap;
    }

    public final void updateHistory()
    {
        // Reloads the whole piece list from FilterManager instead of appending, so the strip also
        // reflects releases and rollbacks.
        historyList = FilterManager.getInstance().getAllPieces();
        historyView.setHistoryStepList(historyList);
    }






    /**
     * Acts only when the current page has a selected filter. A blend-mode item on the beauty page
     * renames the selected group's blend mode and reapplies that group. On other pages the blend
     * mode is merged into a new filter. A group item is combined through applyGroupFilter, and any
     * other type is ignored. The selected filter is cast to GroupFilter, so it must be one.
     */
    public final void handleFilterClick(BaseFilter filter)
    {
        BaseFilter currentSelected = getCurrentFilter();
        if (currentSelected != null)
        {
            FilterMode filterMode;
            if (filter instanceof BlendModeFilter)
            {
                Fragment currentFragment = getCurrentFragment();

                // handle beauty fragment
                if (currentFragment instanceof BeautyFilterFragment)
                {
                    String blendMode = filter.getName();
                    GroupFilter clickedFilter = (GroupFilter) currentSelected;
                    clickedFilter.setBlendMode(blendMode);

                    filterMode = FilterMode.MUTEXES;
                    applyFilter(currentSelected, filterMode, true);
                }
                else
                {
                    BaseFilter mergeFilter = ImageFilterManager.getInstance().mergeBlendMode(filter, currentSelected);
                    filterMode = FilterMode.MUTEXES;
                    applyFilter(mergeFilter, filterMode, true);
                }
            }
            else if (filter instanceof GroupFilter)
            {
                GroupFilter clickedGroup = (GroupFilter) filter;
                GroupFilter currentGroup = (GroupFilter) currentSelected;
                applyGroupFilter(clickedGroup, currentGroup);
            }
        }
    }


    /**
     * Both groups must have at least one child. The current group keeps its first child; the
     * clicked group's children are added unless its first child id is already present. That case
     * clears the detail highlight, so a second tap removes the item. Example: current [A, B] and
     * clicked [B] gives [A]; clicked [C, D] gives [A, C, D]. The group is changed in place and
     * reapplied with delay allowed.
     */
    public final void applyGroupFilter(GroupFilter clickedGroup, GroupFilter currentGroup)
    {
        List<GroupFilterChildren> clickedFilters = clickedGroup.getFilters();
        GroupFilterChildren clickedChild = clickedFilters.get(0);
        String clickedFilterId = clickedChild.getId();

        // find current selected children ids
        List<String> filterIds = ImageFilterManager.getInstance().getFilterIds(currentGroup);




        // This local list shadows the currentFilters field, which keeps the detail list contents.
        List<GroupFilterChildren> currentFilters = new ArrayList<>();
        // keep the first child of the current group
        GroupFilterChildren darkenChild = currentGroup.getFilters().get(0);
        currentFilters.add(darkenChild);

        if (filterIds.contains(clickedFilterId))
        {
            filterTabLayout.setAdapterSelection(-1);
        }
        else
        {
            // add other filter
            currentFilters.addAll(clickedFilters);
        }

        currentGroup.setFilters(currentFilters);

        FilterMode mode = FilterMode.MUTEXES;
        boolean autoFilter = true;
        applyFilter(currentGroup, mode, autoFilter);
    }


    /**
     * The dialog cannot be cancelled, so it closes through a selection or its own dismiss. Picking
     * the group that ImageFilterManager already has selected does nothing. Dismissing reloads
     * categories if favourites changed.
     */
    public final void showFilterDialog()
    {
        FilterDialogFragment df = new FilterDialogFragment(this, categories);
        df.setCancelable(false);
        df.setListener(new FilterSelectListener() {
            @Override
            public void onFilterSelected(String groupId) {
                df.dismiss();

                String currentGroupId = ImageFilterManager.getInstance().selectedId;
                if (currentGroupId == null || !currentGroupId.equals(groupId)) {
                    selectFilterById(groupId, null);
                }
            }

            @Override
            public void dismiss() {
                reloadIfChanged();
            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        df.show(ft, "df");
    }



    public final void setMagicWandState(boolean selected)
    {
        // The selected state doubles as the wand's on or off flag that toggleMagicFilter reads, so
        // state and icon change together.
        magicFilterButton.setSelected(selected);

        if (selected)
        {
            magicFilterButton.setImageResource(R.drawable.wand_btn_selected);
        }
        else
        {
            magicFilterButton.setImageResource(R.drawable.wand_btn);
        }
    }

    /**
     * Only a non-recommended group filter opens the detail list, and only when its page yields at
     * least one filter. Every other case hides the list. currentFilters is replaced whenever a
     * non-recommended group arrives, even if the new list is empty.
     */
    public final void updateDetailFilters(BaseFilter filter, int fragmentIndex)
    {
        boolean isVisible = false;
        if (filter instanceof GroupFilter)
        {
            GroupFilter clickedGroup = (GroupFilter) filter;
            final boolean recommend = clickedGroup.isRecommend();
            if(!recommend) {

                currentFilters = ImageFilterManager.getInstance().getFilterListForPage(fragments, fragmentIndex);
                if (currentFilters != null && currentFilters.size() > 0)
                {
                    isVisible = true;
                    setupDetailList(clickedGroup);
                }
            }
        }


        setRightLayoutVisible(isVisible);
    }

    /**
     * Requires detailAdapter to be set, as onFilterLongPressed does first. The adapter's own
     * selection wins; otherwise the index matching the clicked group on the current page is
     * searched. A miss (-1) leaves the list unscrolled and only logs.
     */
    public final void setupDetailList(GroupFilter clickedGroup)
    {
        detailAdapter.setFilters(currentFilters);
        detailAdapter.setListener((position, filter) -> onFilterItemSelected(position, filter));

        filterTabLayout.setLinearLayoutManager(LinearLayoutManager.VERTICAL);
        filterTabLayout.setUpWithAdapter(detailAdapter);

        int selected = detailAdapter.getSelectedPosition();
        if (selected == -1)
        {
            Fragment fragment = getCurrentFragment();
            ImageFilterManager pieceManager = ImageFilterManager.getInstance();
            selected = pieceManager.findFilterIndex(currentFilters, clickedGroup, fragment);
        }

        if (selected != -1)
        {
            filterTabLayout.smoothScrollToPosition(selected);
            filterTabLayout.setAdapterSelection(selected);
        }
        else
        {
            Logger.logDebug("not found default position");
        }
        // just add update thumbnail
        updateFlattenThumbnail();
    }

    /**
     * A tap in the detail list highlights and applies the same way as a vertical swipe, minus the
     * wrap-around.
     */
    private void onFilterItemSelected(int position, BaseFilter filter)
    {
        filterTabLayout.setAdapterSelection(position);
        handleFilterClick(filter);
    }

    /**
     * Returns the filter's index in the category, or -1 if absent. On a hit it switches tab and
     * pager and hands the saved filter to that page, which must be a FilterListFragment.
     */
    public final int applyFilterInTab(CategoryInfo category, int tabIndex, BaseFilter filter)
    {
        int filterIndex = ImageFilterManager.getInstance().indexOfFilterInCategory(category, filter.getId());
        if (filterIndex != -1)
        {
            tabLayout.setAdapterSelection(tabIndex);
            filterPager.setCurrentItem(tabIndex);
            FilterListFragment handleFragment = (FilterListFragment) fragments.get(tabIndex);
            handleFragment.replaceFilter(filter, filterIndex);
        }

        return filterIndex;
    }

    /**
     * Re-aligns the pages with the current history round after a rollback or crash recovery. A
     * group mutexes filter is re-selected in the first category that contains it, and no mutexes
     * filter clears all selections. Adjust filters go to the last page, which must be the
     * AdjustFragment. A stored auto filter is re-run in MAGIC mode; otherwise the wand is turned
     * off.
     */
    public final void syncFragmentsWithFilters()
    {
        FilterChain currentRound = HistoryManager.getInstance().getCurrentRound();
        BaseFilter mutexesFilter = currentRound.getMutexesFilter();


        if (mutexesFilter != null)
        {
            if (mutexesFilter instanceof GroupFilter)
            {
                for (int index = 0; index < categories.size(); index++)
                {
                    CategoryInfo category = categories.get(index);
                    if (applyFilterInTab(category, index, mutexesFilter) != -1)
                    {
                        break;
                    }
                }
            }
        }
        else
        {
            for (int index = 0; index < fragments.size(); index++)
            {
                Fragment fragment = fragments.get(index);
                if (fragment instanceof FilterListFragment)
                {
                    FilterListFragment filterFragment = (FilterListFragment) fragment;
                    filterFragment.clearSelection();
                }
            }
        }

        List<AdjustFilter> adjustFilters = currentRound.getAdjustFilters();
        Fragment adjustFragment = fragments.get(fragments.size() - 1);
        AdjustFragment handleFragment = (AdjustFragment) adjustFragment;
        handleFragment.updateFilters(adjustFilters);

        BasicFilter basicFilter = (BasicFilter) currentRound.getAutoFilter();
        if (basicFilter != null)
        {
            FilterMode filterMode = FilterMode.MAGIC;
            applyFilter(basicFilter, filterMode, false);
        }
        else {
            setMagicWandState(false);
        }
    }


    /**
     * Re-reads categories and pushes each filter page its groups by position. Adjust is appended
     * again so it stays last and positions keep matching.
     */
    public void refreshGroups()
    {
        categories = ResManager.getInstance().getVisibleCategories();
        if(categories == null) {
            return;
        }

        categories.add(new CategoryInfo("Adjust", getString(R.string.tab_adjust), new ArrayList<GroupInfo>()));
        for (int index = 0; index < fragments.size(); index++)
        {
            Fragment currentFragment = fragments.get(index);
            if (currentFragment instanceof FilterListFragment)
            {
                FilterListFragment filterFragment = (FilterListFragment) currentFragment;
                CategoryInfo category = categories.get(index);
                List<GroupInfo> groups = category.getGroups();
                filterFragment.updateGroups(groups);
            }
        }
    }

    /**
     * Bounds-checked, so it returns null before setup or when the pager index is out of range.
     */
    public Fragment getCurrentFragment()
    {
        if (filterPager == null || fragments == null)
        {
            return null;
        }

        int index = filterPager.getCurrentItem();
        if(fragments.size() <= index || index < 0) {
            return null;
        }

        return fragments.get(index);
    }

    /**
     * Not bounds-checked, so fragments must be built. Only filter pages have a selection; the
     * Adjust page returns null.
     */
    public BaseFilter getCurrentFilter()
    {
        Fragment currentFragment = fragments.get(filterPager.getCurrentItem());
        if (currentFragment instanceof FilterListFragment)
        {
            FilterListFragment filterFragment = (FilterListFragment) currentFragment;
            return filterFragment.getSelectedFilter();
        }
        return null;
    }

    // FilterListFragment.Host: the same answers EditSimplifyActivity gives its filter pages.
    @Override
    public boolean canSave()
    {
        // Saving is allowed only once pages exist and ImageFilterManager reports a nested page
        // among them.
        return fragments != null && ImageFilterManager.getInstance().hasNestedPage(fragments);
    }

    @Override
    public String getFragmentType(Fragment fragment)
    {
        // Returns "" for an unknown fragment or a position beyond categories, rather than failing.
        int index = fragments == null ? -1 : fragments.indexOf(fragment);
        if (index < 0 || index >= categories.size())
        {
            return "";
        }
        return categories.get(index).getType();
    }

    @Override
    public int getCurrentTab()
    {
        return filterPager == null ? 0 : filterPager.getCurrentItem();
    }


    private void showPreviewBitmap(Bitmap bitmap)
    {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * A null bitmap is ignored. Otherwise the update is posted to the UI thread, so callers on
     * worker threads can use it.
     */
    public void showPreviewOnUiThread(final Bitmap bitmap)
    {
        if (bitmap == null)
        {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                showPreviewBitmap(bitmap);
            }
        });
    }

    /**
     * Clears the filter chain, history strip and page selections before the new image loads
     * asynchronously. Used for both picker results and crop output.
     */
    public final void applyPickedImage(Uri uri)
    {
        FilterManager.getInstance().release();
        updateHistory();
        refreshAll();
        loadImageFromUri(uri);
    }

    public final Bitmap getPreviewBitmap()
    {
        return scaledBitmap == null ? originalBitmap : scaledBitmap;
    }

    // Consume of touched cancel/save button event
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.reset:
                openPicker();
                break;
            case R.id.magicFilter:
                toggleMagicFilter();
                break;
            case R.id.set:
                Intent intent = new Intent(this, SetActivity.class);
                startActivityForResult(intent, REQUEST_SETTING);
                break;
            case R.id.save:
                if(!ClickGuard.isFastClick()) {
                    saveImage();

                    AnalyticsTracker.getInstance().getTracker().logAction("ai_edit_1", "ai_edit_save");
                }
                break;
            case R.id.faltten:
                flattenImage();
                break;
            case R.id.flatten_Layout:
                final boolean show = !isRightLayoutHidden();
                int dis = filterTabLayout.getWidth();
                AnimationHelper.slideToggle(rightLayout, show, dis, new AnimationHelper.EndCallback()
                {
                    @Override
                    public void end()
                    {
                        updateFlattenThumbnail();
                    }
                });
                break;
            case R.id.cancel_btn:
                // hide the adjust progress bar
                progressLayout.setVisibility(View.GONE);
                break;
            case R.id.history_flow_layout:
                showHistoryDialog();
                break;
            default:
                break;
        }
    }


    // Toggle auto filter
    public final void toggleMagicFilter()
    {
        // Turning the wand on applies ResManager's LUT filter in MAGIC mode. Turning it off
        // applies null in MAGIC mode. The button state flips right away, before the async result
        // arrives.
        boolean autoFilterEnabled = magicFilterButton.isSelected();
        Logger.logDebug("appMagicFilter: " + autoFilterEnabled);
        BaseFilter appFilter = null;
        if (!autoFilterEnabled)
        {
            appFilter = ResManager.getInstance().getLutFilter();
        }

        FilterMode filterMode = FilterMode.MAGIC;
        applyFilter(appFilter, filterMode, false);
        setMagicWandState(!autoFilterEnabled);
    }

    public void refreshAll()
    {
        // Groups are refreshed before selections are reset, so the cleared pages show the current
        // group lists.
        refreshGroups();
        resetFragments();
    }

    public final void selectFilterById(String groupSetId, String filterId)
    {
        // An empty group id is ignored; filterId may be null, as the filter dialog passes, to
        // match the group alone.
        if(TextUtils.isEmpty(groupSetId)) {
            return;
        }

        // The pair holds the item position first and the tab index second; a position of -1 means
        // not found and nothing changes.
        Pair<Integer, Integer> positions = ImageFilterManager.getInstance().findFilterPosition(categories, groupSetId, filterId);
        int position = positions.first;
        int tabIndex = positions.second;
        Logger.logDebug("selectFilterById currentPosition: " + position + " tabPosition: " + tabIndex);
        if (position != -1)
        {
            Logger.logDebug("try to set position to --> currentPosition: " + position + " tabPosition: " + tabIndex);
            // Posted to the tab strip's queue instead of run inline, so the tab, pager and list
            // move after pending layout work.
            tabLayout.post(new Runnable() {
                @Override
                public void run()
                {
                    tabLayout.setAdapterSelection(tabIndex);
                    filterPager.setCurrentItem(tabIndex);

                    setFragmentFilterPosition(tabIndex, position);
                }
            });
        }
    }


    /**
     * Does nothing before the first updateHistory. Applying a step keeps steps 0 through that
     * step; example: index 2 keeps three steps. The restored rounds are then pushed into the
     * pages. Preview shows a bitmap temporarily, close restores currentBitmap, and clear all
     * resets the image.
     */
    public final void showHistoryDialog()
    {
        if(historyList == null) {
            return;
        }

        new HistoryDialog(this, historyList, new HistoryDialog.HistoryDialogListener() {
            @Override
            public void onApply(Bitmap bitmap, HistoryStep piece) {
                int index = historyList.indexOf(piece);
                List<HistoryStep> tempList = new ArrayList<HistoryStep>();
                for (int i = 0; i <= index; i++) {
                    HistoryStep step = historyList.get(i);
                    tempList.add(step);
                }
                HistoryManager.getInstance().restoreRounds(tempList);

                syncFragmentsWithFilters();
                updateHistory();
            }

            @Override
            public void onPreview(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onClose() {
                imageView.setImageBitmap(currentBitmap);
            }

            @Override
            public void clearAll() {
                resetImage();
            }
        }).show();
    }




    public final void resetImage()
    {
        // Clearing scaledBitmap makes getPreviewBitmap fall back to originalBitmap, so the reset
        // starts from the loaded image.
        scaledBitmap = null;
        // currentBitmap is rebuilt from the preview before the chain is released, so saving after
        // a reset uses the unfiltered image.
        currentBitmap = Bitmap.createBitmap(getPreviewBitmap());

        FilterManager pieceManager = FilterManager.getInstance();
        pieceManager.release();

        Bitmap startBitmap = getPreviewBitmap();
        pieceManager.setSourceBitmap(startBitmap);
        updateHistory();
        refreshAll();

        showPreviewBitmap(startBitmap);
    }


    /**
     * Enables crop mode again, which rewrites the crop input file from currentBitmap and sets the
     * editor up anew.
     */
    public void confirmCrop()
    {
        // confirm crop image
        if(cropHelper == null) {
            return;
        }

        setCropEnabled(true);
    }


    /**
     * Rotates the crop frame by 90 degrees; no-op before initViews creates the editor.
     */
    public void cancelCrop()
    {
        if(cropHelper == null) {
            return;
        }

        cropHelper.rotateBy90Degrees();
    }

    /**
     * The cropped file becomes a new image through applyPickedImage, which clears the whole filter
     * chain. A finishing screen skips it, and a failure only shows and logs the message.
     */
    public void cropImage()
    {
        if(cropHelper == null) {
            return;
        }
        cropHelper.saveBitmap(new BitmapCropCallback()
        {
            @Override
            public void onBitmapCropped(Uri uri, int offsetX, int offsetY, int imgWidth, int imgHeight) {
                Logger.logDebug("crop: " + uri.toString());

                if(EditActivity.this.isFinishing()) {
                    return ;
                }

                applyPickedImage(uri);
            }

            @Override
            public void onCropFailure(Throwable tr)
            {
                ToastUtil.show(EditActivity.this, tr.getMessage());
                Logger.logError("onCropFailure: " + tr.getMessage());
            }
        });
    }

    /**
     * Each entry is width and height. {0, 0} means keep the original proportions, matching the
     * check in applyAspectRatio. The options appear in a four-column grid inside a cancelable
     * bottom sheet.
     */
    public void showAspectRatioDialog()
    {
        if(cropHelper == null) {
            return;
        }

        // 原尺寸写入成 0， 0
        List<int[]> aspectRatios = new ArrayList<int[]>();
        aspectRatios.add(new int[] { 0, 0});

        aspectRatios.add(new int[] { 1 , 1});
        aspectRatios.add(new int[] { 4, 3 });
        aspectRatios.add(new int[] { 16, 9 });

        aspectRatios.add(new int[] { 3, 2 });
        aspectRatios.add(new int[] { 7, 5 });
        aspectRatios.add(new int[] { 9, 5 });
        aspectRatios.add(new int[] { 2, 1 });


        // 创建底部抽屉
        BottomSheetDialog bottomSheet = new BottomSheetDialog(this);

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.edit_black_bg));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(new AspectRatioAdapter(aspectRatios, ratio -> applyAspectRatio(bottomSheet, ratio)));
        bottomSheet.setContentView(recyclerView);

        bottomSheet.setCancelable(true);
        bottomSheet.show();
    }

    private void applyAspectRatio(BottomSheetDialog bottomSheet, int[] ratio)
    {
        bottomSheet.dismiss();


        // Example: {16, 9} gives about 1.78 and {4, 3} about 1.33. {0, 0} makes the float division
        // 0/0, which yields NaN, so the check below replaces it with 0.0f.
        float adjustRatio = ratio[0] * 1.0f / ratio[1];
        if (ratio[0] == 0 || ratio[1] == 0) // 原尺寸写入成 0， 0
        {
            adjustRatio = 0.0f;
        }

        cropHelper.setAspectRatio(adjustRatio);
    }

    public void setOutputUri(Uri uri)
    {
        // Also recorded in HistoryManager, where restoreFromCrash reads it back as the picture to
        // save to.
        outputUri = uri;
        HistoryManager.getInstance().setOriginPicUri(outputUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // A pick result with no intent is ignored; otherwise a non-null URI replaces the image and
        // clears the filter chain.
        if (requestCode == PICK_IMAGE_ID)
        {
            if (intent == null) {
                return;
            }
            Uri uri = intent.getData();
            if(uri != null) {
                applyPickedImage(uri);
            }


        } else if (requestCode == REQUEST_SETTING && resultCode == 3002) {
            // 重新初始化滤镜
            FilterManager pieceManager = FilterManager.getInstance();
            pieceManager.release();
            pieceManager.setSourceBitmap(originalBitmap);
            updateHistory();
            refreshAll();
            currentBitmap = originalBitmap;
            showPreviewBitmap(originalBitmap);
        }
    }


    public final void openPicker()
    {
        Intent intent = PhotoPickerIntents.createPickIntent();
        startActivityForResult(intent, PICK_IMAGE_ID);
    }




    @Override
    public void onBackPressed()
    {
        // A non-empty history asks before leaving. Continue finishes and cancel stays; the dialog
        // cannot be dismissed by tapping outside.
        if (historyList != null && historyList.size() > 0)
        {
            SimpleDialog simpleDialog = new SimpleDialog(this);
            simpleDialog.setCancelable(false);
            simpleDialog.setTitleText("");
            simpleDialog.setMessageText(getString(R.string.content_exit_edit_page));
            simpleDialog.setPositiveText(getString(R.string.text_continue));
            simpleDialog.setNegativeText(getString(R.string.cancel));
            simpleDialog.setOnSimpleDialogListener(new SimpleDialog.ButtonListener()
            {
                @Override
                public void onPositiveClick()
                {
                    finish();
                }

                @Override
                public void onNegativeClick()
                {

                }
            });

            simpleDialog.show();
            View titleView = simpleDialog.getTitleView();
            // The title was set to empty text and its view is hidden after show, leaving only the
            // message.
            if (titleView != null) titleView.setVisibility(View.GONE);

        }
        else
        {
            finish();
        }
    }

    @Override
    public void onDestroy()
    {
        // The global selection is cleared first. After the superclass call, the shared filter
        // chain is released, BitmapUtils cleans up, and pending async subscriptions such as the
        // gallery save are cleared. The static camera bitmap is dropped last.
        ImageFilterManager.getInstance().setSelection(null, 0);
        super.onDestroy();

        FilterManager pieceManager = FilterManager.getInstance();
        pieceManager.release();

        BitmapUtils.cleanUp(this);

        ImageFilterManager filterManager = ImageFilterManager.getInstance();
        filterManager.clearDisposables();

        cameraBitmap = null;
    }


    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {

        // Only logs; outState is left unchanged because the superclass method is not called.
        Logger.logDebug("InstanceState onSaveInstanceState");
    }

    @Override
    public void onPause()
    {
        // Cached keys are saved before the superclass pause, while the screen is still in its
        // resumed state.
        AppSettings.getInstance().saveCachedKeys();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Catches favourite changes made while another screen was on top, then hides the ad
        // container when AppSettings reports isAvailable().
        reloadIfChanged();

        if(AppSettings.getInstance().isAvailable()) {
            findViewById(R.id.ad_container).setVisibility(View.GONE);
        }
    }

    /**
     * The first use hides the hint and records it, so initViews hides it on later launches.
     * Seeding FilterManager with currentBitmap makes the filtered result the new base: later
     * filters stack on it, and history and page selections start over.
     */
    public final void flattenImage()
    {
        if (tipRipple != null && tipText != null && tipText.getVisibility() == View.VISIBLE && tipRipple.getVisibility() == View.VISIBLE)
        {
            tipRipple.setVisibility(View.GONE);
            tipText.setVisibility(View.GONE);
            AppSettings.getInstance().enableMixOverLayer(this);
        }

        if (currentBitmap != null) {
            FilterManager pieceManager = FilterManager.getInstance();
            pieceManager.setSourceBitmap(currentBitmap);
            updateHistory();
            refreshAll();
        }
    }


    // 支持从应用crash后的图片恢复
    public final void restoreFromCrash(ArrayList<FilterChain> rounds)
    {
        // The saved output URI is restored first, so saving after recovery targets the earlier
        // picture. The first round's bitmap becomes the original image.
        setOutputUri(HistoryManager.getInstance().getOriginPicUri());
        onImageLoaded(rounds.get(0).getRoundBitmap(), false);
        setupTabs();

        // Deferred by 1500 ms; it reaches into pages created by setupTabs, so setupTabs must run
        // before it.
        imageView.postDelayed(() -> syncFragmentsWithFilters(), 1500);
    }


    // 点击保存事件
    public final void saveImage()
    {
        // Both a current image and a target URI are needed; a missing one shows a generic error.
        if (currentBitmap == null || outputUri == null) {
            ToastUtil.show(this,  getString(R.string.unknown_error));
            return ;
        }

        // The image goes to SaveActivity through a static field, with the URI as an extra, instead
        // of inside the intent.
        SaveActivity.originalBitmap = Bitmap.createBitmap(currentBitmap);


        // 跳转到保存页面
        Intent saveIntent = new Intent(this, SaveActivity.class);
        saveIntent.putExtra("picturePath", outputUri);
        startActivityForResult(saveIntent, REQUEST_PHOTO_SAVE);
    }

    public final void loadImageFromUri(final Uri uri)
    {
        // A null URI is ignored without showing the loading dialog.
        if(uri == null) {
            return ;
        }

        loadingDialog.show();
        // The output URI is set before loading, so a later save targets the picked picture even if
        // the load fails.
        setOutputUri(uri);

        ImageFilterManager.getInstance().loadUriAsync(uri, EditActivity.this, new ImageFilterManager.ResultCallback() {
            @Override
            public void onResult(final Bitmap bitmap) {
                onImageLoaded(bitmap, false);
            }

            @Override
            public void onFailure() {
                onImageLoaded(null, false);
            }
        });
        return ;
    }

    /**
     * The captured bitmap is written through saveBitmapAsync first. Its result is shown and then
     * saved to the gallery, whose URI becomes the output URI.
     */
    public final void loadBitmapFromCamera(final Bitmap bitmap)
    {
        loadingDialog.show();
        ImageFilterManager.getInstance().saveBitmapAsync(EditActivity.this, bitmap, new ImageFilterManager.ResultCallback() {
            @Override
            public void onResult(final Bitmap bitmap) {
                onImageLoaded(bitmap, true);
                saveBitmapToGallery(bitmap);
            }

            @Override
            public void onFailure() {
                onImageLoaded(null, true);
            }
        });

    }

    public final void saveBitmapToGallery(Bitmap bitmap) {
        // The subscription is registered with ImageFilterManager, so onDestroy can clear it if the
        // screen closes mid-save. The error path only forwards to the base observer.
        ImageFilterManager.getInstance().saveToGalleryAsync(getContentResolver(), bitmap, new SimpleObserver<Uri>() {
            @Override
            public void onNext(Uri uri) {
                super.onNext(uri);

                setOutputUri(uri);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

                ImageFilterManager.getInstance().addDisposable(d);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * A null bitmap only closes the loading dialog and leaves earlier bitmaps in place. Otherwise
     * originalBitmap and currentBitmap share the new bitmap, and imageReady lets the first delayed
     * filter skip the immediate progress dialog. Filter ids from the intent are then selected.
     */
    public void onImageLoaded(Bitmap bitmap, boolean saveToAlbum) {
        if(bitmap == null) {
            loadingDialog.dismiss();
            return ;
        }

        showPreviewBitmap(bitmap);
        this.originalBitmap = bitmap;
        currentBitmap = bitmap;

        this.imageReady = true; // 图片显示完成

        if(hasFilterExtras(groupFilterId, filterId)) {
            Logger.logDebug("filter from intent --> groupFilterId: " + groupFilterId
                    + " cameraFilterId: " + filterId);
            selectFilterById(groupFilterId, filterId);
        }

        loadingDialog.dismiss();
    }


}
