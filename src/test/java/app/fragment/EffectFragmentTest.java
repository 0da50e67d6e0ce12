/*
 * Checks that tapping a cell in the effect grid's shape list sends the listener that cell's
 * position and its back and front image paths. The fragment is attached to an activity, the shape
 * list is opened, and the grid is measured and laid out by hand so cells exist before one is
 * clicked.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cutout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EffectFragmentTest {

    @Test
    public void tappingAShapeCellHandsItsBackAndFrontImagesToThePreview() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EffectFragment fragment = new EffectFragment();
        // One array slot each for position, back path and front path, filled by the lambda.
        final String[] shown = new String[3];
        fragment.setListener((position, backPath, frontPath) -> {
            shown[0] = String.valueOf(position);
            shown[1] = backPath;
            shown[2] = frontPath;
        });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        // Switches the grid to the shape list before its cells are read.
        root.findViewById(R.id.tvShapeList).performClick();
        RecyclerView grid = root.findViewById(R.id.recycler_effect);
        // Exact 1000 × 2000 specs give the grid a real size so layout binds the cells.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 2000);
        // Runs posted work so the grid shows the shape list's data.
        ShadowLooper.idleMainLooper();

        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("3", shown[0]);
        assertEquals("spiral/back/shape_3_back.png", shown[1]);
        // The number in both paths matches the tapped position: position 3 gives shape_3_back.png
        // and shape_3_front.png.
        assertEquals("spiral/front/shape_3_front.png", shown[2]);
    }
}
