/*
 * Runs a filtered live camera screen. CameraController binds the preview in onResume and unbinds
 * it in onPause, and each chosen filter is built into a GPUImage group that the texture view uses
 * as its analyzer. FilterListPresenter feeds data back through the FilterListCallback methods:
 * showGroups calls refreshFilters, the presenter answers with showFilters and then showPosition.
 * The activity keeps the selected filter and its group and filter ids so openEditor can pass them
 * on. Orientation events reach the rotating buttons only between onResume and onPause, and both
 * preview relayouts and ratio changes resize the top and bottom bars through updatePreviewSize.
 */
package com.evvelix.camera;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.FlashMode;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.bean.config.GroupInfo;
import com.evvelix.camera.camerax.CameraTextureView;
import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.EmptyFilter;
import com.evvelix.camera.filter.model.GroupFilter;
import com.evvelix.camera.view.AspectFrameLayout;
import com.evvelix.camera.view.CameraGridView;
import com.evvelix.camera.view.DialProgressView;
import com.evvelix.camera.view.RatioImageView;
import com.evvelix.camera.view.RecyclerTabLayout;
import com.evvelix.camera.view.RotateView;

import ai.filter.AnimationHelper;
import ai.filter.AppUtils;
import app.media2.ClickGuard;
import ai.filter.Logger;

import camera.CameraController;
import app.camera.CameraUtils;
import camera.CaptureTask;
import app.dialog.SimpleDialog;
import app.filter5.AppSettings;
import app.filter5.FilterManager;
import app.filter5.ResManager;
import app.history.FilterChain;
import app.history.SavedEditState;
import app.media2.AspectRatio;

import camera.filter.group.FilterListCallback;
import camera.filter.group.FilterListPresenter;

import analytics.FilterFactory;

import history.HistoryLoadTask;
import history.HistoryManager;

import adapter.FilterAdapter;
import adapter.GroupAdapter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CameraXActivity extends AppCompatActivity implements View.OnClickListener, FilterListCallback {

    /**
     * Intent extra keys under which openEditor passes lastGroupId and lastFilterId to
     * EditActivity.
     */
    private static final String FILTER_ID = "filterId";
    private static final String GROUP_FILTER_ID = "groupFilterId";
    public View topView;
    public View bottomView;
    public TextView filterNameView;
    public View galleryButton;
    /**
     * Shown by takePhoto and hidden again only when the capture callback reports
     * onCaptureFinished.
     */
    public View maskView; // capture mask
    public CameraController cameraController;
    public CameraTextureView cameraView;
    public AspectFrameLayout aspectLayout;
    public RecyclerTabLayout filterTabLayout;
    public RecyclerTabLayout groupTabLayout;
    public View groupLayout; // filter name
    public CountDownTimer hideTimer;
    public RotateView cameraSwitchView;
    public RotateView flashView;
    public CameraGridView gridView;
    public RotateView gridLineView;
    /**
     * Full physical display size, read once in setupCameraController and passed to CaptureTask and
     * the filter-name animation.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * Last measured size of cameraView; only onPreviewLayoutChanged updates it, and applyRatio
     * reuses it when the ratio changes.
     */
    public int previewWidth = 0;
    public int previewHeight = 0;
    public DialProgressView zoomDial;
    public View zoomLayout;
    public RotateView captureView;
    public RatioImageView ratioView;
    /**
     * Drives the bar sizes in updatePreviewSize and is handed to CaptureTask with each capture.
     */
    public AspectRatio ratioType = AspectRatio.RATIO_4_3;
    /**
     * Adapter position in the filter strip, not a list index; the strip is indexed modulo the
     * filter count, so the real index is currentPosition % size.
     */
    public int currentPosition = 0;
    public FilterAdapter filterAdapter;
    public GroupAdapter groupAdapter;
    public FilterListPresenter presenter;
    public BaseFilter currentFilter;
    /**
     * An empty lastFilterId marks the original camera and makes openEditor send no ids;
     * lastGroupId is not cleared in that case.
     */
    public String lastFilterId;
    public String lastGroupId;
    /**
     * Set to orientationHandler in onResume and to null in onPause, so rotation updates stop while
     * the screen is paused.
     */
    public OrientationListener orientationListener;
    private OrientationEventListener orientationEventListener;
    /**
     * Passes the raw degrees on to the five rotating controls.
     */
    public OrientationListener orientationHandler = new OrientationListener() {
        @Override
        public void onOrientationChanged(int orientation) {
            cameraSwitchView.onOrientationChanged(orientation);
            flashView.onOrientationChanged(orientation);
            gridLineView.onOrientationChanged(orientation);
            captureView.onOrientationChanged(orientation);
            ratioView.onOrientationChanged(orientation);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camerax_layout);
        AppUtils.setImmersiveStatusBar(this);
        cameraView = findViewById(R.id.camera_view);
        cameraSwitchView = findViewById(R.id.camera_switch_button);
        flashView = findViewById(R.id.flash_image);
        ratioView = findViewById(R.id.iv_ratio);
        gridLineView = findViewById(R.id.gridLine);
        gridView = findViewById(R.id.cameraGridView);
        aspectLayout = findViewById(R.id.layout_aspect);
        zoomDial = findViewById(R.id.adjustCameraZoom);
        zoomLayout = findViewById(R.id.zoom_layout);
        galleryButton = findViewById(R.id.gallery);
        topView = findViewById(R.id.top_view);
        bottomView = findViewById(R.id.bottom_view);
        filterTabLayout = findViewById(R.id.recycleView);
        captureView = findViewById(R.id.camera_capture);
        groupLayout = findViewById(R.id.group_layout);
        filterNameView = findViewById(R.id.filter_name);
        maskView = findViewById(R.id.mask_view);
        groupTabLayout = findViewById(R.id.filter_group_Recycle);

        cameraSwitchView.setOnClickListener(this);
        flashView.setOnClickListener(this);
        gridLineView.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        captureView.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);

        presenter = new FilterListPresenter();
        presenter.setView(this);

        // Must run before onResume, because onResume calls cameraController.bind() and this is
        // where the controller is created.
        setupCameraController();

        // The flash button is hidden unless the device reports a back flash.
        if (CameraUtils.hasBackFlash(this)) {
            flashView.setVisibility(View.VISIBLE);
        } else {
            flashView.setVisibility(View.GONE);
        }

        // 添加原相机组
        presenter.addOriginGroup(this);
        // 埋点
        AppSettings.getInstance().getStore().trackAdEvent("camera");
        ImageView cameraLoadView = findViewById(R.id.camera_load);
        Glide.with(this).load(R.raw.camera_load).into(cameraLoadView);
        enableOrientationListener();
        // HistoryLoadTask starts one second after creation, posted on the preview view so the task
        // is created on the UI thread.
        cameraView.postDelayed(this::startPreloadTask, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter that was attached in onCreate.
        presenter.clearView();
        if (orientationEventListener != null) {
            orientationEventListener.disable();
            orientationEventListener = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        long startTime = System.currentTimeMillis();
        // Unbinding is timed and the elapsed milliseconds are logged.
        cameraController.unbind();
        Logger.logDebugWithTag("unbindCamera", (System.currentTimeMillis() - startTime) + "ms");
        orientationListener = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 needs exactly two results, both granted; request code 2 needs only the
        // first one granted. Any other outcome for these codes shows the permission dialog instead
        // of binding the camera.
        if (requestCode == 1) {
            if (grantResults.length == 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                cameraController.bind();
            } else {
                AppUtils.showPermissionDialog(this);
            }
        } else if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraController.bind();
            } else {
                AppUtils.showPermissionDialog(this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding happens on every resume, which pairs with the unbind in onPause.
        AppSettings.getInstance().getStore().setSearchTracked(false);
        cameraController.bind();
        orientationListener = orientationHandler;
    }

    /**
     * Enabled once per onCreate and disabled in onDestroy; events are dropped while
     * orientationListener is null.
     */
    public final void enableOrientationListener() {
        // Both ORIENTATION_UNKNOWN and real degrees are forwarded unchanged; nothing is forwarded
        // while orientationListener is null.
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (null != orientationListener) orientationListener.onOrientationChanged(orientation);
            }
        };
        orientationEventListener.enable();
    }

    public final void initFilterPosition(List<BaseFilter> filters) {
        // Starts deep inside the wrapping strip so the user can scroll both ways. With 10 filters
        // and an origin index of 3, currentAll is 1003, the strip scrolls to 1001, and 1003 % 10
        // maps back to 3. Because currentPosition is set directly, a later selectFilterAt(1003)
        // returns early.
        int currentAll = filters.size() * 100 + presenter.findOriginIndex();
        filterTabLayout.scrollToPosition(currentAll - 2);
        currentPosition = currentAll;
        // set current filter
        presenter.scrollToFilter(new EmptyFilter());
    }

    private void startPreloadTask() {
        new HistoryLoadTask(CameraXActivity.this).execute();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.camera_capture:
                // ClickGuard drops taps that come too quickly after the previous one.
                if (ClickGuard.isFastClick()) break;
                // Capturing needs both camera and storage permission; switching the camera and
                // changing the flash need only camera permission.
                if (!AppUtils.hasCameraPermission(this) || !AppUtils.hasStoragePermission(this)) {
                    AppUtils.requestCameraAndStorage(this);
                    break;
                }
                takePhoto();
                break;
            case R.id.camera_switch_button:
                if (ClickGuard.isFastClick()) break;
                if (!AppUtils.hasCameraPermission(this)) {
                    AppUtils.requestCamera(this);
                    break;
                }
                cameraController.switchCamera();
                break;
            case R.id.flash_image:
                if (!AppUtils.hasCameraPermission(this)) {
                    AppUtils.requestCamera(this);
                    break;
                }
                toggleFlash();
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.gallery:
                if (ClickGuard.isFastClick()) break;
                AppUtils.pickPhoto(this);
                AppSettings.getInstance().getStore().trackAdEvent("album");
                break;
            case R.id.gridLine:
                gridView.toggleVisibility();
                break;
            default:
                break;
        }
    }

    public final void toggleFlash() {
        // Cycles OFF → AUTO → ON → OFF and sets the matching icon; a null mode, or any mode not
        // listed, leaves both unchanged.
        FlashMode flashMode = cameraController.getFlashMode();
        if (flashMode == null) return;
        switch (flashMode) {
            case OFF: // next is auto
                cameraController.setFlashMode(FlashMode.AUTO);
                flashView.setImageResource(R.drawable.flash_auto);
                break;
            case ON: // next is close
                cameraController.setFlashMode(FlashMode.OFF);
                flashView.setImageResource(R.drawable.flash_off);
                break;
            case AUTO: // next is on
                cameraController.setFlashMode(FlashMode.ON);
                flashView.setImageResource(R.drawable.flash_on);
                break;
        }
    }

    public final void takePhoto() {
        // show mask view
        setMaskVisible(true);

        cameraController.capture(new CameraController.CaptureCallback() {
            @Override
            public void onImageCaptured(ImageProxy image, int orientation) {
                // The lens-facing flag and the current ratio are read when the image arrives, and
                // the screen size is passed as the task's execute arguments.
                boolean isFacingFront = cameraController.getLensFacing() == CameraX.LensFacing.FRONT;
                new CaptureTask(CameraXActivity.this, image, ratioType, orientation, isFacingFront).execute(screenWidth, screenHeight);
            }

            @Override
            public void onCaptureFinished() {
                setMaskVisible(false);
            }
        });
    }

    public void setMaskVisible(boolean visible) {
        if (maskView != null) {
            maskView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 2 carries the album pick. A result opens the simplified editor only if it
        // has an intent with a non-null data Uri.
        if (requestCode == 2 && intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                Intent editorIntent = new Intent(this, EditSimplifyActivity.class);
                editorIntent.putExtra("from", "fromAlbum");
                editorIntent.putExtra("data", uri);
                startEditorActivity(editorIntent);
            }
        }
    }

    /**
     * Called by ratioView's listener; it reapplies the last measured preview size under the new
     * ratio.
     */
    private void applyRatio(AspectRatio ratioType) {
        this.ratioType = ratioType;
        updatePreviewSize(previewWidth, previewHeight);
    }

    private void onPreviewLayoutChanged(View v, int l, int t, int r, int b,
                                        int oldl, int oldt, int oldr, int oldb) {
        // Only a change in size, not in position, triggers a resize, so plain relayouts do not
        // restart the bar animations.
        int width = r - l;
        int height = b - t;
        if (width != previewWidth || height != previewHeight) {
            previewWidth = width;
            previewHeight = height;
            updatePreviewSize(previewWidth, previewHeight);
        }
    }

    /**
     * Worked example for a 1080 × 2340 view. At 4:3, margin = (2340 − 1440) / 2 = 450 and the
     * aspect ratio is 0.75. At 1:1, margin = (2340 − 1080) / 2 = 630. Any other ratio keeps margin
     * at 0, collapsing both bars, and uses width / height as the aspect ratio.
     */
    public final void updatePreviewSize(int width, int height) {
        float margin = 0f;
        float ratio = 1f;
        if (ratioType == AspectRatio.RATIO_4_3) {
            margin = (height - 4f * width / 3f) / 2f;
            ratio = 3f / 4f;
        } else if (ratioType == AspectRatio.RATIO_1_1) {
            margin = (height - width) / 2f;
            ratio = 1f;
        } else {
            ratio = (float) width / (float) height;
        }
        // set aspect ratio
        aspectLayout.setAspectRatio(ratio);
        // top and bottom height
        AnimationHelper.animateHeight(topView, (int) margin);
        AnimationHelper.animateHeight(bottomView, (int) margin);
    }

    public BaseFilter getCurrentFilter() {
        return currentFilter;
    }

    private void applyFilterList(List filterList) {
        initFilterPosition(filterList);
    }

    public final void selectFilter(BaseFilter filter) {
        // currentFilter holds filter.copy() rather than the adapter's instance, while the filter
        // group is built from the original.
        currentFilter = (BaseFilter) filter.copy();
        // 替换滤镜
        GPUImageFilterGroup gFilter = FilterFactory.createFilterGroup(filter);
        setFilterEffect(gFilter);
        // For a group filter, the ids are recorded only when the built group holds at least one
        // filter, and lastFilterId is the first child's id. Filters that are neither group nor
        // empty leave both ids and the name banner untouched.
        if (filter instanceof GroupFilter) {
            GroupFilter groupFilter = (GroupFilter) filter;
            List<BaseFilter> filters = ResManager.getInstance().buildChildFilters(groupFilter);
            // 处理当前滤镜信息
            if (gFilter.getFilters().size() > 0) {
                lastGroupId = groupFilter.getId();
                lastFilterId = filters.get(0).getId();
            }
            showFilterName(groupFilter);
        } else if (filter instanceof EmptyFilter) {
            // 原相机
            groupLayout.setVisibility(View.GONE);
            lastFilterId = "";
        }
    }

    public final void selectFilterAt(int position) {
        // Example with 10 filters: position 1005 gives index 5. Reselecting the current position,
        // or an adapter item that is null, changes nothing, and currentPosition stays the same in
        // both cases.
        int index = position % presenter.getFilters2().size();
        if (currentPosition == position) return;
        BaseFilter filter = filterAdapter.getItem(index);
        if (filter == null) return;
        selectFilter(filter);
        currentPosition = position;
    }

    public final void showFilterName(GroupFilter filter) {
        // The timer is created once and reused; cancelling it first restarts the full two-second
        // countdown each time a name is shown.
        if(hideTimer == null) {
            hideTimer = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // hide filter name
                    AnimationHelper.fadeOut(groupLayout, 500);
                }
            };
        }
        hideTimer.cancel();
        groupLayout.setAlpha(1);
        groupLayout.setVisibility(View.VISIBLE);
        filterNameView.setText(filter.getName());
        // The banner slides from −100 to a horizontally centred margin, for example 1080 / 2 − 300
        // / 2 = 390 for a 300-pixel banner. The hide timer starts only after the slide ends, and
        // it then fades the banner out over 500 ms.
        AnimationHelper.animateMarginWithCallback(groupLayout, -100, screenWidth / 2f - groupLayout.getWidth() / 2f, new AnimationHelper.EndCallback() {
            @Override
            public void end() {
                hideTimer.start();
            }
        });
    }

    // 跳转编辑页
    public void openEditor() {
        // The full editor takes the captured photo from EditActivity.cameraBitmap.
        Intent intent = new Intent(CameraXActivity.this, EditActivity.class);
        intent.putExtra("from", "fromCamera");
        // 添加过滤信息
        if (!TextUtils.isEmpty(lastFilterId)) {
            intent.putExtra(GROUP_FILTER_ID, lastGroupId);
            intent.putExtra(FILTER_ID, lastFilterId);
            // 埋点
            AppSettings.getInstance().getStore().sendSearch(lastGroupId);
        }
        startEditorActivity(intent);
    }

    @Override
    public void scrollToGroup(int position) {
        // A position of −1 means no group matched; it is logged and the strip is left where it is.
        if (position == -1) {
            Logger.logError("scrollCurrentGroupPosition error: currentPosition is -1. ");
            return;
        }
        Logger.logError("scrollCurrentGroupPosition currentPosition: " + position);
        groupTabLayout.scrollToCenter(position);
    }

    @Override
    public void showGroups(List<GroupInfo> groupInfoList) {
        // 数据回来后，刷新列表
        groupAdapter = new GroupAdapter(this);
        groupAdapter.setData(groupInfoList);
        groupAdapter.setOnSelectListener(this::onGroupPositionSelected);
        groupTabLayout.setAdapter(groupAdapter);
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(groupTabLayout);
        groupTabLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 当前中心位置
                    int position = groupTabLayout.getCenterItemPosition();
                    presenter.reportPosition(position);
                }
            }
        });

        presenter.refreshFilters();
    }

    private void onGroupPositionSelected(final int position) {
        // A tapped group is reported only if it is not already centred, so the idle-scroll
        // listener and the tap do not both report the same position.
        if (groupTabLayout.getCenterItemPosition() != position) {
            presenter.reportPosition(position);
        }
    }

    private void smoothScrollFilter(int position) {
        // 使item显示在中心
        filterTabLayout.smoothScrollToCenter(position);
    }

    @Override
    public void showPosition(int groupPosition, int filterPosition) {
        // 更新filter列表
        filterTabLayout.scrollToPosition(filterPosition - 2);
        // 更新选中状态
        selectFilterAt(filterPosition);
        // 更新分组
        groupTabLayout.scrollToCenter(groupPosition);
    }

    @Override
    public void showFilters(List<BaseFilter> filters) {
        // Tapping an item only scrolls it to the centre. The filter is applied in onTabSelected,
        // while onTabScrolled previews each item passed over through the presenter.
        filterAdapter = new FilterAdapter(this);
        filterAdapter.setOnSelectListener(this::smoothScrollFilter);
        filterTabLayout.setAdapter(filterAdapter);
        filterAdapter.setData(filters);
        filterTabLayout.setTabScrollListener(new RecyclerTabLayout.TabScrollListener() {
            @Override
            public void onTabScrolled(int scrolledPosition) {
                // Wraps the unbounded strip position onto the list in the same way as
                // selectFilterAt.
                BaseFilter current = filters.get(scrolledPosition % filters.size());
                if (current == null) return;
                // 滚动的过程中实时显示选中的filter
                presenter.scrollToFilter(current);
            }

            @Override
            public void onTabSelected(int newPosition) {
                selectFilterAt(newPosition);
            }
        });
        // init position
        filterTabLayout.post(() -> applyFilterList(filters));

        // 设置相机回调
        setupCameraCallbacks();
    }

    // 加载历史记录滤镜效果弹窗
    public void showSaveCacheDialog(SavedEditState savedEditState) {
        // The dialog is skipped when the activity is finishing, when no state was saved, or when
        // the state has no filter rounds or a null action map.
        if (isFinishing())
            return;
        if (savedEditState == null) {
            Logger.logInfo("Not found save cache.");
            return;
        }

        ArrayList<FilterChain> filterRounds = savedEditState.getRounds();
        HashMap<String, String> usingFilterIdMap = savedEditState.getActions();
        if (filterRounds == null || filterRounds.size() <= 0 || usingFilterIdMap == null) {
            return;
        }

        SimpleDialog simpleDialog = new SimpleDialog(CameraXActivity.this);
        // Not cancelable, so the user must take one of the two buttons: positive restores the
        // saved history and opens EditActivity as a crash recovery, negative releases
        // FilterManager.
        simpleDialog.setCancelable(false);
        simpleDialog.setTitleText(getString(R.string.dialog_crash_title));
        simpleDialog.setMessageText(getString(R.string.dialog_crash_message));
        simpleDialog.setPositiveText(getString(R.string.dialog_crash_button_positive));
        simpleDialog.setOnSimpleDialogListener(new SimpleDialog.ButtonListener() {
            @Override
            public void onPositiveClick() {
                HistoryManager.getInstance().restore(savedEditState);
                Intent editIntent = new Intent(CameraXActivity.this, EditActivity.class);
                editIntent.putExtra("from", "fromCrash");
                startEditorActivity(editIntent);
            }

            @Override
            public void onNegativeClick() {
                FilterManager.getInstance().release();
            }
        });
        simpleDialog.show();
    }

    public final void setupCameraCallbacks() {
        // Zoom gestures move the filter strip by one item. Zooming in steps back, or resets to the
        // initial deep position when currentPosition is 0; zooming out steps forward.
        cameraView.setZoomListener(new CameraTextureView.ZoomListener() {
            @Override
            public void onZoomIn() {
                if (currentPosition - 1 >= 0) {
                    filterTabLayout.smoothScrollToCenter(currentPosition - 1);
                } else {
                    applyFilterList(presenter.getFilters2());
                }
            }

            @Override
            public void onZoomOut() {
                filterTabLayout.smoothScrollToCenter(currentPosition + 1);
            }
        });
    }

    public final void setupCameraController() {
        ratioView.setRatioType(ratioType);
        ratioView.addRatioChangedListener(this::applyRatio);

        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include the system bar areas, so the size covers the whole physical
        // display.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        Logger.logDebug("ScreenSize width: " + screenWidth + " height: " + screenHeight);

        // Every preview relayout goes through onPreviewLayoutChanged, which filters out unchanged
        // sizes.
        cameraView.addOnLayoutChangeListener((v, l, t, r, b, oldl, oldt, oldr, oldb) -> {
            onPreviewLayoutChanged(v, l, t, r, b, oldl, oldt, oldr, oldb);
        });

        cameraController = new CameraController(this, cameraView, zoomDial, zoomLayout);
    }

    public final void setFilterEffect(GPUImageFilterGroup filter) {
        // Filtering is applied by handing the whole GPUImage group to the texture view as its
        // analyzer.
        cameraView.setAnalyzer(filter);
    }

    public final void startEditorActivity(Intent intent) {
        // Every editor launch goes through here, so the remote-config listener is always cleared
        // before leaving the camera.
        ResManager.getInstance().setOnRemoteConfigUpdateListener(null);
        startActivity(intent);
    }

    /**
     * Receives OrientationEventListener degrees, including ORIENTATION_UNKNOWN, without
     * conversion.
     */
    public interface OrientationListener {
        void onOrientationChanged(int orientation);
    }
}
