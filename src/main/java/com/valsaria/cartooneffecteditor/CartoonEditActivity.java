/*
 * Shows one photo under a set of selectable cartoon-style GPU filters and saves the filtered
 * result. onCreate loads the bitmap from the "path" extra and wraps it in an ImageResourceInput,
 * which becomes the pipeline's root. It then builds the effect list and calls onSelected(0). Each
 * selection, whether from that call or through the SelectionListener interface, rewires the graph
 * so that a single BasicFilter sits between renderer and its two outputs, the JPEG endpoint and
 * touchHandler. saveImage later publishes the endpoint's output file and opens CartoonSaveActivity
 * with request code 3001, which onActivityResult checks.
 */
package com.valsaria.cartooneffecteditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.valsaria.cartooneffecteditor.utils.CustomImageView;
import com.evvelix.android.ai.camera.R;

import app.filter.FilterFragment;
import app.filter2.BrushItem;
import app.filter2.BrushesItem;
import app.filter2.BrushesTextureItem;
import app.filter2.CartoonItem;
import app.filter2.ChalkboardItem;
import app.filter2.DarkLinesItem;
import app.filter2.DollerTextureItem;
import app.filter2.DrawingToolSketchItem;
import app.filter2.CarbonPreset;
import app.filter2.FilterItem2;
import app.filter2.MosaicItem;
import app.filter2.SoftPreset;
import app.filter2.VintagePreset;
import app.filter2.OldStyleItem;
import app.filter2.OldStyleTextureItem;
import app.filter2.PaperItem;
import app.filter2.PrismaItem;
import app.filter2.SaturationItem;
import app.filter2.SketchPreset;
import app.filter2.StrokesItem;
import app.filter2.ToonItem;
import app.filter2.VignetteDefaultItem;
import app.filter2.VignetteItem;
import app.filter2.PencilSketchItem;
import app.filter2.PaintPreset;
import app.filter2.BlackStrokesItem;
import app.filter2.BrightnessItem;
import app.filter2.DrawingToolItem;
import app.filter2.SelectionListener;

import project.android.imageprocessing.FastImageProcessingPipeline;
import project.android.imageprocessing.filter.BasicFilter;
import storage.AppDirectories;
import ai.image.BitmapUtils;
import project.android.imageprocessing.input.ImageResourceInput;
import project.android.imageprocessing.output.JPGFileEndpoint;
import image.ImageViewTarget;
import ui.DcimFolderPaths;
import app.assets.FileUtils;
import analytics.AnalyticsTracker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import project.android.imageprocessing.FastImageProcessingView;

public class CartoonEditActivity extends FragmentActivity implements SelectionListener{
    /**
     * JPEG endpoint writing into the app images directory; saveImage publishes its output file.
     */
    public JPGFileEndpoint imageFile;
    /**
     * GL surface that drives the pipeline; onCreate makes it fully transparent and sizes it to the
     * image's pixel dimensions.
     */
    public FastImageProcessingView previewView;
    public CustomImageView imageView;
    public Bitmap bitmap = null;
    public Uri imageUri;
    public ImageResourceInput renderer;
    /**
     * Built around imageView and attached as the second target of whichever filter onSelected
     * wires in.
     */
    public ImageViewTarget touchHandler;
    public boolean effectChanged;
    public FastImageProcessingPipeline pipeline;
    public FilterItem2 currentItem;
    /**
     * The one filter wired between renderer and the outputs; null until the first onSelected call.
     */
    public BasicFilter currentFilter = null;
    public int editMode;
    public SelectionListener listener;
     /**
      * Swaps the active effect while rendering is paused. The previous filter is detached from
      * renderer and from both outputs, then handed to the pipeline to destroy. The new item's
      * filter is then attached to imageFile and touchHandler and fed by renderer, after which
      * rendering restarts and a redraw is requested. Requires initEffects to have filled
      * effectItems: an index outside 0..26 makes ArrayList.get throw. Example: index 0 wires in
      * the BlackStrokesItem filter.
      */
     @Override
    public void onSelected(int selectionIndex) {
        Log.e("chage Effect", "click: " + selectionIndex);
        FilterItem2 item = effectItems.get(selectionIndex);
        effectChanged = true;
        currentItem = item;
        pipeline.pauseRendering();
        if (currentFilter != null) {
            renderer.removeTarget(currentFilter);
            currentFilter.removeTarget(imageFile);
            currentFilter.removeTarget(touchHandler);
            pipeline.addFilterToDestroy(currentFilter);
        }
        currentFilter = item.getFilter();
        currentFilter.addTarget(imageFile);
        currentFilter.addTarget(touchHandler);
        renderer.addTarget(currentFilter);
        pipeline.startRendering();
        previewView.requestRender();

    }
    public FilterFragment editFragment;
    /**
     * Effects in selection order: index n maps to effectItems.get(n), so reordering initEffects
     * changes which effect each index and the "position" extra picks.
     */
    public ArrayList<FilterItem2> effectItems;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, so these calls precede
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        AppDirectories.initialize();
        previewView = (FastImageProcessingView) findViewById(R.id.preview);
        editMode = 1;
        pipeline = new FastImageProcessingPipeline();
        previewView.setPipeline(pipeline);
        effectChanged = false;
        // Extras read: "path" is the image Uri, "orientation" is passed to loadBitmap, and
        // "position" is the initial effect, defaulting to 0.
        Bundle bundle = getIntent().getExtras();
        imageUri = bundle.getParcelable("path");
        int orientation = bundle.getInt("orientation");
        int selected = bundle.getInt("position", 0);
        Log.e("original", "" + imageUri);
        Log.e("orientation", "" + orientation);
        previewView.setAlpha(0);
        imageView = (CustomImageView) findViewById(R.id.view_image);

        // A failure while loading the bitmap or building the input leaves renderer null, which the
        // check below turns into a toast and finish. The return is needed because the rest of
        // onCreate dereferences renderer.
        try {
            this.bitmap = BitmapUtils.loadBitmap(this, imageUri, orientation);
            Log.e("bitmap", "" + this.bitmap);
            imageView.setImageBitmap(bitmap);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            renderer = new ImageResourceInput(previewView, bitmap);
        } catch (Exception e) {
            Log.e("error", "" + e);
        }
        if (renderer == null) {
            Toast.makeText(this, R.string.loading_failed, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        float imWidth = renderer.getImageWidth();
        float imHeight = renderer.getImageHeight();
        File imagesDirectoryFile = AppDirectories.getImagesDirectory(this);
        String imagesDirectory = imagesDirectoryFile.getAbsolutePath();
        imageFile = new JPGFileEndpoint(imagesDirectory);
        // The preview view takes the image's pixel size, truncated to int: a 1080.0 x 1440.0 image
        // gives a 1080 x 1440 px view.
        ViewGroup.LayoutParams layoutParams = previewView.getLayoutParams();
        layoutParams.height = (int) imHeight;
        layoutParams.width = (int) imWidth;
        Log.e("height", "" + imHeight);
        Log.e("width", "" + imWidth);
        previewView.setLayoutParams(layoutParams);
        touchHandler = new ImageViewTarget(imageView);
        // The renderer becomes the pipeline's root before any filter is attached to it.
        pipeline.addRootRenderer(renderer);
        pipeline.startRendering();
        if (currentFilter != null) {
            currentFilter = currentItem.getFilter();
            currentFilter.addTarget(imageFile);
            currentFilter.addTarget(touchHandler);
            renderer.addTarget(currentFilter);
        }
        // effectItems must exist before onSelected(0) further down reads it.
        initEffects(this);
        editFragment = FilterFragment.newInstance(imageUri);
        if (editFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(editFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.image_edit_fragment_container, editFragment)
                    .show(editFragment).commit();
        }
        ((ImageView) findViewById(R.id.image_edit_save)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveImage();
                    }
                }
        );
        ((ImageView) findViewById(R.id.back)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );
        imageView.setImageResource(R.drawable.image);
        // Applies the first effect at startup, so a filter is wired before the user picks one.
        onSelected(0);
        AnalyticsTracker.getInstance().getTracker().logAction("cartoon_1", "cartoon_open");
        // Index 0 is already applied by onSelected(0), so only a positive "position" is forwarded.
        // The 200 ms delay runs this after the fragment transaction above, whose commit the
        // framework executes asynchronously.
        imageView.postDelayed(new Runnable() {
                                  @Override
                                  public void run() {
                                      if (selected > 0) {
                                          if (editFragment != null) {
                                              editFragment.selectItemDelayed(selected);
                                          }
                                      }
                                  }
                              }
                , 200);
    }
    /**
     * Fills effectItems in the fixed order that selection indices refer to. Most items take the
     * context, while VignetteDefaultItem and SoftPreset take none. The final cast means the
     * context passed in must implement SelectionListener, or a ClassCastException is thrown.
     */
    public void initEffects(Context context) {
        effectItems = new ArrayList();
        effectItems.add(new BlackStrokesItem(context));
        effectItems.add(new DrawingToolItem(context));
        effectItems.add(new VignetteItem(context));
        effectItems.add(new PaintPreset(context));
        effectItems.add(new StrokesItem(context));
        effectItems.add(new VintagePreset(context));
        effectItems.add(new DollerTextureItem(context));
        effectItems.add(new ChalkboardItem(context));
        effectItems.add(new DrawingToolSketchItem(context));
        effectItems.add(new PaperItem(context));
        effectItems.add(new BrushItem(context));
        effectItems.add(new PencilSketchItem(context));
        effectItems.add(new DarkLinesItem(context));
        effectItems.add(new PrismaItem(context));
        effectItems.add(new VignetteDefaultItem());
        effectItems.add(new CarbonPreset(context));
        effectItems.add(new CartoonItem(context));
        effectItems.add(new OldStyleItem(context));
        effectItems.add(new OldStyleTextureItem(context));
        effectItems.add(new BrushesItem(context));
        effectItems.add(new MosaicItem(context));
        effectItems.add(new SaturationItem(context));
        effectItems.add(new SoftPreset());
        effectItems.add(new SketchPreset(context));
        effectItems.add(new BrightnessItem(context));
        effectItems.add(new ToonItem(context));
        effectItems.add(new BrushesTextureItem(context));
        listener = (SelectionListener) context;

    }
    /**
     * Publishes the rendered file and opens the save screen with its new uri under request code
     * 3001. The analytics event is not logged when the file is missing.
     */
    public final void saveImage() {
        try {
            File file = imageFile.getOutputFile();
            // With inJustDecodeBounds set, decodeFile reads only the JPEG header and fills
            // outWidth and outHeight without allocating pixels; insertImage then receives those
            // sizes.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            Uri url = FileUtils.insertImage(getContentResolver(), new FileInputStream(file), DcimFolderPaths.getAifxDirectory(), file.getName(), options.outWidth, options.outHeight, 0);
            // A null Uri from insertImage shows the error toast, yet execution still falls through
            // to the save analytics event below.
            if (url == null) {
                Toast.makeText(this, R.string.save_error, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.save_successfully, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, CartoonSaveActivity.class);
                intent.putExtra("path", url);
                // 3001 is the code onActivityResult matches when the save screen returns.
                startActivityForResult(intent, 3001);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.save_error, Toast.LENGTH_SHORT).show();
            return;
        }
        AnalyticsTracker.getInstance().getTracker().logAction("cartoon_1", "cartoon_save");
    }

    /**
     * A RESULT_OK for request 3001 is consumed here with no further action; every other result
     * goes to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3001 && resultCode == RESULT_OK) {
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
            super.onBackPressed();
    }
}
