/*
 * Shows a bottom-anchored, full-width dialog that lists history steps. Tapping a step loads its
 * cached bitmap and passes it to the listener as a preview. The chosen step and its bitmap are
 * kept in fields, and the OK button later hands them to onApply. The clear-all button only hides
 * the list, and OK then reads that hidden state and calls clearAll instead of applying. The dialog
 * cannot be cancelled, so exit and OK are the only ways to close it.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.view.RecyclerTabLayout;

import ai.filter.Logger;

import app.filter3.BottomDialogAdapter;
import app.history.HistoryStep;

import history.HistoryManager;

import java.util.List;

public class HistoryDialog extends Dialog {
    public View contentView;
    public Context context;
    public RecyclerTabLayout tabLayout;
    public Bitmap previewBitmap;
    public HistoryStep selectedItem;

    public interface HistoryDialogListener {
        void onClose();
        void onApply(Bitmap bitmap, HistoryStep step);
        void onPreview(Bitmap bitmap);
        void clearAll();
    }

    public HistoryDialog(@NonNull Context context, List<HistoryStep> list, final HistoryDialogListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.edit_bottom_dialog, null);
        setContentView(contentView);
        Window window = getWindow();
        if (null != window) {
            // Clearing the dim flag keeps the screen behind the dialog at full brightness, and the
            // gravity pins the window to the bottom edge.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
        }
        tabLayout = findViewById(R.id.recycleView);

        // Hiding the list only marks the clear-all choice. Nothing is cleared until OK is pressed,
        // and the hidden list then routes OK to clearAll.
        findViewById(R.id.clearAll).setOnClickListener(view -> {
            tabLayout.setVisibility(View.INVISIBLE);
            listener.onClose();
        });

        findViewById(R.id.exit).setOnClickListener(view -> {
            listener.onClose();
            dismiss();
        });

        findViewById(R.id.ok).setOnClickListener(view -> {
            // A visible list means apply the previewed step. With no preview yet, because no step
            // was tapped or each tapped step missed the cache, OK just dismisses.
            if (tabLayout.getVisibility() == View.VISIBLE) {
                if (null != previewBitmap) {
                    listener.onApply(previewBitmap, selectedItem);
                }
            } else {
                listener.clearAll();
            }
            dismiss();
        });

        BottomDialogAdapter adapter = new BottomDialogAdapter(context, list);
        adapter.setListener((position, _step) -> {
            // With a single step there is nothing to switch to, so taps are ignored.
            if (list.size() <= 1) {
                return;
            }
            tabLayout.setAdapterSelection(position + 1);
            String action = _step.getRecord().getAction();
            Logger.logDebug("history item action: " + action);
            // The step's action string is the cache key. On a miss the earlier preview and
            // selection are kept, and only a toast is shown.
            Bitmap history = HistoryManager.getInstance().loadBitmap(action);
            if (null != history) {
                selectedItem = _step;
                previewBitmap = history;
                listener.onPreview(previewBitmap);
            } else {
                Toast.makeText(getContext(), R.string.cache_not_found, Toast.LENGTH_SHORT).show();
            }
        });
        tabLayout.setLinearLayoutManager(1);
        tabLayout.setUpWithAdapter(adapter);
        setCancelable(false);
    }

    @Override
    public void onStart() {
        // The slide-in animation from the bottom starts each time the dialog starts.
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
        contentView.startAnimation(animation);
        super.onStart();
    }

    @Override
    public void show() {
        // The context must be an Activity or this cast throws. The window width is set to the full
        // display width before showing.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            Point size = new Point();
            display.getSize(size);
            lp.width = size.x;
            window.setAttributes(lp);
        }
        super.show();
    }
}
