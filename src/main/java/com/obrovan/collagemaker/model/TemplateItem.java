package com.obrovan.collagemaker.model;

import java.util.ArrayList;
import java.util.List;

import editor.ImageEditState;

/**
 * One PiP frame template: its thumbnail path ("assets://..." for a bundled one), the preview image
 * the editor draws behind the photos, one ImageEditState per photo slot, and whether it is the
 * selected one in a template strip.
 */
public class TemplateItem {
    public String path;
    public String preview;
    public boolean selected;
    public List<ImageEditState> imageStates = new ArrayList<>();

    public TemplateItem(String path, String preview, List<ImageEditState> imageStates) {
        this.path = path;
        this.preview = preview;
        if (imageStates != null) {
            this.imageStates = imageStates;
        }
    }

    public String getPath() {
        return path;
    }

    public String getPreview() {
        return preview;
    }

    public List<ImageEditState> getImageStates() {
        return imageStates;
    }

    /**
     * The photo slots a collage lays out: the same states, each with its bounds and picture.
     */
    public List<ImageEditState> getPhotoItemList() {
        return imageStates;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
