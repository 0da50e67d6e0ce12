package util;

import android.graphics.RectF;

import com.obrovan.collagemaker.model.TemplateItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import editor.ImageEditState;

/**
 * The PiP frame catalogue: each frame's picture (an asset) and its photo slots, whose bounds are
 * fractions of the frame. Every call builds new items, so a caller's picked photos stay its own.
 */
public class TemplateLoader {
    public static final String ASSET_ROOT = "file:///android_asset/pip/";

    // left, top, right, bottom of each slot of each frame
    private static final float[][][] SLOTS = {
            {{0.2f, 0.2f, 0.8f, 0.8f}},
            {{0.15f, 0.25f, 0.85f, 0.75f}},
            {{0.3f, 0.1f, 0.7f, 0.6f}},
            {{0.1f, 0.1f, 0.45f, 0.9f}, {0.55f, 0.1f, 0.9f, 0.9f}},
    };

    public static Collection<TemplateItem> getTemplates() {
        List<TemplateItem> templates = new ArrayList<>();
        for (int i = 0; i < SLOTS.length; i++) {
            List<ImageEditState> states = new ArrayList<>();
            for (float[] slot : SLOTS[i]) {
                ImageEditState state = new ImageEditState();
                state.bounds = new RectF(slot[0], slot[1], slot[2], slot[3]);
                states.add(state);
            }
            String path = ASSET_ROOT + "pip_" + (i + 1) + ".png";
            templates.add(new TemplateItem(path, path, states));
        }
        return templates;
    }
}
