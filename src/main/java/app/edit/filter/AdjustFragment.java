/*
 * Drives the editor's adjust panel: a tab list of adjust filters, a seek bar for the chosen
 * filter, and a crop layout for the first item. Dragging the bar writes the selected filter's
 * progress and queues a preview render on a shared executor. The render's result goes back to the
 * activity. Releasing the bar clears that queue and reports the final value to the registered
 * listener. Each filter's progress at first setup is kept so the reset button can restore it; the
 * fragment must be attached to an EditActivity, and the adapter exists only after onViewCreated.
 */
package app.edit.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.EditActivity;
import com.evvelix.camera.filter.model.AdjustFilter;
import com.evvelix.camera.view.RecyclerTabLayout;

import java.util.ArrayList;
import java.util.List;

import ai.filter.Logger;
import app.filter.convert.AdjustValues;
import app.filter.convert.FilterQueueExecutor;
import app.filter.convert.FilterRunnable;
import app.filter3.AdjustAdapter;
import app.filter5.ResManager;
import app.filter6.FilterResultListener;
import app.assets.DensityUtils;

public class AdjustFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private EditActivity activity;
    private RecyclerTabLayout filterRecycler;
    private SeekBar seekBar;
    private View seekBarLayout;
    private View cropLayout;
    private AdjustAdapter adapter;
    /**
     * Holds the list the resource manager returns; index i matches adapter position i, and
     * position 0 is treated as the crop entry rather than a slider.
     */
    private List<AdjustFilter> filters = new ArrayList<>();
    /**
     * Progress of each filter, captured once in initFilters in the same order as filters; reset
     * reads it by adapter position, and updateFilters and refreshFilters do not rebuild it.
     */
    private List<Integer> initialProgresses = new ArrayList<>();
    private OnAdjustChangedListener adjustListener;

    /**
     * Item clicks and reset detach this listener before setting the bar from code, so those
     * updates start no preview render.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Every progress change while the listener is attached renders a preview from the
            // bar's current value.
            applyAdjustAsync(seekBar.getProgress());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The executor queue is cleared before the final value is committed and sent to the
            // listener.
            cancelAdjust();
            applyProgress(seekBar.getProgress());
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an EditActivity.
        activity = (EditActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.adjust_layout, container, false);
        filterRecycler = rootView.findViewById(R.id.recycler_adjust_layout);
        seekBar = rootView.findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        seekBarLayout = rootView.findViewById(R.id.seekBar_layout);
        cropLayout = rootView.findViewById(R.id.crop_layout);
        TextView progressReset = rootView.findViewById(R.id.progress_reset);
        // Only the reset text is wired here; the crop buttons are wired in bindClickListeners once
        // the view exists.
        progressReset.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initFilters needs filterRecycler and rootView, which onCreateView has already set.
        initFilters();
        bindClickListeners(view);
    }

    /**
     * Expects an item to be selected, since the adapter's selected position indexes filters
     * directly; the updated filter is then handed to the listener.
     */
    private void applyProgress(int progress) {
        int selectedIndex = adapter.getSelectedPosition();
        AdjustFilter filter = filters.get(selectedIndex);
        filter.setProgress(progress);
        if (adjustListener != null) {
            adjustListener.onFilterChanged(filter);
        }
    }

    /**
     * Passing -1 clears the tab selection; both sub-panels are then hidden and crop mode is turned
     * off in the activity. updateFilters calls this when given an empty list.
     */
    public void hideAdjustPanel() {
        filterRecycler.setAdapterSelection(-1);
        cropLayout.setVisibility(View.GONE);
        seekBarLayout.setVisibility(View.GONE);
        activity.setCropEnabled(false);
    }

    public int getSelectedIndex() {
        if (adapter != null) {
            return adapter.getSelectedPosition();
        }
        // -1 until initFilters has created the adapter.
        return -1;
    }

    private void initFilters() {
        filters = ResManager.getInstance().getAdjustItems();
        adapter = new AdjustAdapter();
        adapter.setAdjusts(filters);
        adapter.setListener(new AdjustAdapter.AdjustListener() {
            @Override
            public void onItemClick(int position, AdjustFilter filter) {
                // Position 0 is the crop entry; any later position is a slider filter.
                if (position > 0) {
                    cropLayout.setVisibility(View.GONE);
                    seekBarLayout.setVisibility(View.VISIBLE);
                    seekBar.setOnSeekBarChangeListener(null);
                    // The bar's max comes from AdjustValues.rangeSize for the filter's adjust
                    // type, so progress runs from 0 to that size.
                    seekBar.setMax(AdjustValues.rangeSize(filter.getAdjust()));
                    seekBar.setProgress(filter.getProgress());
                    seekBar.setOnSeekBarChangeListener(seekBarListener);
                    if (adjustListener != null) {
                        // The listener gets the filter as soon as it is selected, not only when
                        // the bar is released.
                        adjustListener.onFilterChanged(filter);
                    }
                    activity.setCropEnabled(false);
                } else {
                    seekBarLayout.setVisibility(View.GONE);
                    cropLayout.setVisibility(View.VISIBLE);
                    activity.setCropEnabled(true);
                }
            }
        });
        filterRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 5 dp on every side of each tab item, converted with the root view's
                // density.
                int space = DensityUtils.dpToPx(rootView, 5);
                outRect.set(space, space, space, space);
            }
        });
        filterRecycler.setUpWithAdapter(adapter);

        // remember initial progress value
        for (int i = 0; i < filters.size(); i++) {
            initialProgresses.add(filters.get(i).getProgress());
        }
    }

    /**
     * Reloads the list from the resource manager. Each reloaded filter then takes its progress
     * from any given filter with the same adjust value; if several match, the last one wins.
     * Example: given one filter with adjust A and progress 30, the reloaded A filter gets 30 and
     * the others keep their loaded values. An empty argument leaves progress as loaded and hides
     * the panel.
     */
    public void updateFilters(List<AdjustFilter> filters) {
        this.filters = ResManager.getInstance().getAdjustItems();
        if (filters.size() > 0) {
            for (int i = 0; i < this.filters.size(); i++) {
                AdjustFilter adjustFilter = this.filters.get(i);
                for (int j = 0; j < filters.size(); j++) {
                    if (filters.get(j).getAdjust() == adjustFilter.getAdjust()) {
                        adjustFilter.setProgress(filters.get(j).getProgress());
                    }
                }
            }
        } else {
            hideAdjustPanel();
        }
        adapter.setAdjusts(this.filters);
        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing until the adapter exists; reloads the list without carrying progress over.
     */
    public void refreshFilters() {
        if (adapter != null) {
            filters = ResManager.getInstance().getAdjustItems();
            adapter.setAdjusts(filters);
            adapter.notifyDataSetChanged();
        }
    }

    public void setAdjustListener(OnAdjustChangedListener adjustListener) {
        this.adjustListener = adjustListener;
    }

    @Override
    public void onClick(View v) {
        // Each of the four crop ids calls the activity method named in its case; progress_reset
        // restores the selected filter's initial value.
        switch (v.getId()) {
            // crop
            case R.id.done:
                activity.cropImage();
                break;
            case R.id.rotate:
                activity.cancelCrop();
                break;
            case R.id.reset:
                activity.confirmCrop();
                break;
            case R.id.aspect:
                activity.showAspectRatioDialog();
                break;

            // seekbar
            case R.id.progress_reset:
                int selectedIndex = adapter.getSelectedPosition();
                // -1 means no tab is selected, so nothing is reset.
                if (selectedIndex != -1) {
                    // Applies first so the filter and the listener get the initial value, then
                    // moves the bar with its listener detached so no extra preview render runs.
                    applyProgress(initialProgresses.get(selectedIndex));
                    // update view
                    seekBar.setOnSeekBarChangeListener(null);
                    seekBar.setProgress(initialProgresses.get(selectedIndex));
                    seekBar.setOnSeekBarChangeListener(seekBarListener);
                }
                break;
        }
    }

    public interface OnAdjustChangedListener {
        void onFilterChanged(AdjustFilter filter);
    }

    private void bindClickListeners(View view) {
        view.findViewById(R.id.reset).setOnClickListener(this);
        view.findViewById(R.id.rotate).setOnClickListener(this);
        view.findViewById(R.id.aspect).setOnClickListener(this);
        view.findViewById(R.id.done).setOnClickListener(this);
    }

    /**
     * Returns without touching the filter while the activity has no bitmap. Otherwise it writes
     * the progress into the selected filter and queues a FilterRunnable on the singleton executor;
     * the result arrives at fastApplyCallback.
     */
    private void applyAdjustAsync(int progress) {
        Bitmap bitmap = activity.getRoundBitmap();
        if (bitmap == null) return;

        int selectedIndex = getSelectedIndex();
        AdjustFilter filter = filters.get(selectedIndex);
        filter.setProgress(progress);

        FilterRunnable runnable = new FilterRunnable(filter, bitmap, fastApplyCallback);
        FilterQueueExecutor filterQueueExecutor = FilterQueueExecutor.getInstance();
        filterQueueExecutor.execute(runnable);
    }

    /**
     * Logs and drops a null result; a non-null bitmap is passed to activity.showPreviewOnUiThread.
     */
    private FilterResultListener fastApplyCallback = (AdjustFilter filter, Bitmap resultBitmap) -> {
        if (resultBitmap == null) {
            Logger.logError("adjust fast apply error, bitmap is null");
            return;
        }
        activity.showPreviewOnUiThread(resultBitmap);
    };

    /**
     * Clears the queue of the singleton executor, which every getInstance caller shares.
     */
    private void cancelAdjust() {
        FilterQueueExecutor filterQueueExecutor = FilterQueueExecutor.getInstance();
        filterQueueExecutor.clear();
    }
}
