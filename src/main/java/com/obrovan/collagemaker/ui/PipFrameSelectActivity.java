/*
 * Shows the collage templates in a three-column grid so the user can choose a picture-in-picture
 * frame. Tapping a template opens an image picker capped at that template's slot count. The picked
 * images are written into the template's slots, and PipEditActivity is started with the slot
 * count, a template index and the slot image URIs. loadTemplates fills filteredTemplates, which
 * the adapter displays. onTemplateClick stores selectedIndex and imageCount, and the picker
 * callback reads both later.
 */
package com.obrovan.collagemaker.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.collagemaker.R;
import com.obrovan.collagemaker.model.TemplateItem;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import editor.ImageEditState;

import ui.GlideImageLoader;

import com.luck.picture.lib.basic.PictureSelector;

import com.luck.picture.lib.config.SelectMimeType;

import app.template.TemplateAdapter;
import app.template.TemplateViewHolder;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import util.ActivityHelper;
import util.TemplateLoader;

public class PipFrameSelectActivity extends BaseFragmentActivity implements TemplateViewHolder.OnTemplateClickListener {

    public RecyclerView recyclerView;
    public TemplateAdapter adapter;
    public final ArrayList<TemplateItem> filteredTemplates = new ArrayList<>();
    public final ArrayList<TemplateItem> allTemplates = new ArrayList<>();
    /**
     * Slot count to filter by; at 0 or below every template is listed.
     */
    public int filterSize = 0;
    public int imageCount;

    public int selectedIndex = 0;

    /**
     * Reloads the full template list, then rebuilds filteredTemplates. With filterSize 2, only
     * templates with exactly two image states are kept.
     */
    public final void loadTemplates() {
        allTemplates.clear();
        allTemplates.addAll(TemplateLoader.getTemplates());
        filteredTemplates.clear();
        if (filterSize > 0) {
            for (TemplateItem t : allTemplates) {
                if (t.getImageStates().size() == filterSize) filteredTemplates.add(t);
            }
        } else {
            filteredTemplates.addAll(allTemplates);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // Must run before the adapter is built, because the adapter is handed filteredTemplates.
        loadTemplates();

        adapter = new TemplateAdapter(this, filteredTemplates, this);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());

        // The save button from the shared layout has no use on this screen, so it is hidden but
        // still takes up its space.
        findViewById(R.id.save).setVisibility(View.INVISIBLE);

        TextView title = findViewById(R.id.title);
        title.setText(R.string.select_pip_frame);
    }

    @Override
    public void onTemplateClick(TemplateItem templateItem) {
        // indexOf finds the first equal item in the list the grid shows, so this index matches the
        // tapped position for distinct items.
        selectedIndex = filteredTemplates.indexOf(templateItem);
        imageCount = templateItem.getImageStates().size();
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.getInstance())
                .setMaxSelectNum(imageCount)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Any failure while building the launch intent is printed and ignored, so
                        // the user simply stays on this screen.
                        try {
                            ArrayList<Uri> uris = new ArrayList<>();
                            for (LocalMedia media : result) {
                                uris.add(Uri.parse(media.getPath()));
                            }
                            TemplateItem currentTemplateItem = filteredTemplates.get(selectedIndex);
                            // Only as many slots as both sides have are filled. With three slots
                            // and two picks, slots 0 and 1 get the new images and slot 2 keeps
                            // whatever it held before.
                            int min = Math.min(currentTemplateItem.getImageStates().size(), uris.size());
                            for (int i = 0; i < min; i++) {
                                currentTemplateItem.getImageStates().get(i).imageUri = uris.get(i);
                            }
                            Intent intent = new Intent(PipFrameSelectActivity.this, PipEditActivity.class);
                            intent.putExtra("imageInTemplateCount", imageCount);
                            // With no filter, the editor's index is counted only among templates
                            // with the same slot count. In [A(2), B(3), C(2)], picking C sends 1.
                            if (filterSize == 0) {
                                ArrayList<TemplateItem> allItems = new ArrayList<>();
                                for (TemplateItem t : filteredTemplates) {
                                    if (t.getImageStates().size() == currentTemplateItem.getImageStates().size()) {
                                        allItems.add(t);
                                    }
                                }
                                intent.putExtra("selectedTemplateIndex", allItems.indexOf(currentTemplateItem));
                            } else {
                                // A filtered list already holds only templates of this slot count,
                                // so its index is used directly.
                                intent.putExtra("selectedTemplateIndex", selectedIndex);
                            }
                            // Empty slots reuse the last picked image
                            Uri transparent = null;
                            // Takes the last non-null slot image in slot order, for example b in
                            // [a, b, null].
                            for (ImageEditState state : currentTemplateItem.getImageStates()) {
                                if (state.imageUri != null) {
                                    transparent = state.imageUri;
                                }
                            }
                            ArrayList<Uri> templateUris = new ArrayList<>();
                            // Null slots are filled in place on the shared template item, so the
                            // change persists in the list as well as in the extra.
                            for (ImageEditState state : currentTemplateItem.getImageStates()) {
                                if (state.imageUri == null) {
                                    state.imageUri = transparent;
                                }
                                templateUris.add(state.imageUri);
                            }
                            intent.putExtra("imagePaths", templateUris);
                            ActivityHelper.startActivity(PipFrameSelectActivity.this, intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
