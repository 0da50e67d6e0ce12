/*
 * Builds a photo collage from the Uris that start() puts in the intent. onCreate decodes each Uri
 * once into an ItemImageView that is never attached, only used to draw, and then posts fillCells
 * so the container has a size. fillCells and save both call drawCollage with the shared
 * layoutIndex. Tapping a thumbnail sets that index and calls fillCells again, which redraws the
 * preview and moves the highlight. Every layout list comes from layouts(), so an index means the
 * same arrangement at any picture size.
 */
package com.lorrivia.photo.collage.maker.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrivia.photo.collage.maker.R;
import com.obrovan.collagemaker.template.ItemImageView;
import com.obrovan.collagemaker.ui.BaseTemplateDetailActivity;

import java.util.ArrayList;
import java.util.List;

import collage.layout.MaskResource;
import collage.layout.NineCell;
import collage.layout.NineCellLayouts;
import collage.layout.ShapeMaskLayouts;

/**
 * Photo collage of the picked photos: each cell of the chosen layout (the nine-cell layouts, then
 * the shape masks) shows one photo in pick order; cells past the last photo repeat the last one.
 * The strip below re-lays the photos; save writes the collage as shown and opens the share screen.
 */
public class CreateCollageActivity extends AppCompatActivity {
    /**
     * Key of the Uri list, read back in onCreate.
     */
    public static final String EXTRA_IMAGES = "imagePaths";
    public static final String EXTRA_FRAME = "isFrame";

    public ArrayList<Uri> imageUris;
    public FrameLayout collageLayout;
    public LinearLayout layoutStrip;
    /**
     * Position in the layouts() list used by the preview, the strip highlight and save; it starts
     * at 0, the first nine-cell layout.
     */
    public int layoutIndex;
    /** The picked photos, decoded once; they draw themselves centre-cropped into a cell. */
    public final List<ItemImageView> photos = new ArrayList<>();

    public static void start(Activity activity, ArrayList<Uri> imageUris, boolean isFrame) {
        Intent intent = new Intent(activity, CreateCollageActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_IMAGES, imageUris);
        intent.putExtra(EXTRA_FRAME, isFrame);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_collage);
        // This is null if the extra is absent; the loop below is guarded for that, and the collage
        // then stays empty.
        imageUris = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        collageLayout = findViewById(R.id.collage_main_layout);
        layoutStrip = findViewById(R.id.collage_footer);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Save draws the collage again at the container's pixel size rather than reading the
        // preview view, and does nothing when there are no photos.
        findViewById(R.id.save).setOnClickListener(v -> {
            if (photos.isEmpty()) {
                return;
            }
            BaseTemplateDetailActivity.saveImage(this,
                    drawCollage(collageLayout.getWidth(), collageLayout.getHeight(), layoutIndex, false), "collage");
        });
        if (imageUris != null) {
            for (Uri uri : imageUris) {
                ItemImageView photo = new ItemImageView(this);
                photo.setImagePath(uri);
                photos.add(photo);
            }
        }
        // Posting runs fillCells after the first layout pass, when getWidth is no longer 0;
        // fillCells returns early while it is.
        collageLayout.post(this::fillCells);
    }

    /**
     * Builds a fresh list on every call, with the nine-cell layouts first and the shape-mask
     * layouts after; layoutIndex and the thumbnail indices rely on this order staying the same at
     * every size.
     */
    public static List<NineCell> layouts(int width, int height) {
        List<NineCell> cells = new ArrayList<>(new NineCellLayouts(width, height).cells);
        cells.addAll(new ShapeMaskLayouts(width, height).cells);
        return cells;
    }

    /**
     * Shows the collage in the chosen layout, and the strip of layouts (once).
     */
    public void fillCells() {
        // Clearing comes before the early return, so a missing photo or zero width leaves the
        // container empty rather than stale.
        collageLayout.removeAllViews();
        if (photos.isEmpty() || collageLayout.getWidth() == 0) {
            return;
        }
        ImageView image = new ImageView(this);
        image.setImageBitmap(drawCollage(collageLayout.getWidth(), collageLayout.getHeight(), layoutIndex, false));
        collageLayout.addView(image);
        if (layoutStrip.getChildCount() == 0) {
            // Thumbnails are 64dp tall and keep the collage's aspect: at density 3 that is 192 px,
            // and a 1080x1350 collage gives a width of 192*1080/1350 = 153.
            int height = (int) (64 * getResources().getDisplayMetrics().density);
            int width = height * collageLayout.getWidth() / collageLayout.getHeight();
            // The count comes from the thumbnail-size list and is used as an index at every size,
            // so both sizes must yield the same number of layouts.
            for (int i = 0, count = layouts(width, height).size(); i < count; i++) {
                final int index = i;
                ImageView thumb = new ImageView(this);
                thumb.setImageBitmap(drawCollage(width, height, i, true));
                thumb.setOnClickListener(v -> {
                    layoutIndex = index;
                    fillCells();
                });
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                // A margin of one eighth of the height goes left, top and bottom, 24 px when the
                // height is 192, with none on the right.
                params.setMargins(height / 8, height / 8, 0, height / 8);
                layoutStrip.addView(thumb, params);
            }
        }
        // This runs on every call, so after a tap the chosen thumbnail is fully opaque and the
        // rest fade to 0.6.
        for (int i = 0; i < layoutStrip.getChildCount(); i++) {
            layoutStrip.getChildAt(i).setAlpha(i == layoutIndex ? 1f : 0.6f);
        }
    }

    /**
     * The collage on a white width x height picture: each quad clipped, then each mask keeps its
     * quad's photo only where the mask drawable is opaque; outline draws the cut lines (thumbnails).
     */
    public Bitmap drawCollage(int width, int height, int index, boolean outline) {
        // The cell geometry is built for the target size, so the same index gives the same
        // arrangement in a thumbnail and at full size.
        NineCell cell = layouts(width, height).get(index);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setColor(Color.WHITE);
        line.setStrokeWidth(2);
        // Boxes are kept by quad index so each mask can look up the box of the quad it belongs to.
        List<RectF> boxes = new ArrayList<>();
        for (int i = 0; i < cell.quads.size(); i++) {
            Path path = new Path();
            PointF[] quad = cell.quads.get(i);
            path.moveTo(quad[0].x, quad[0].y);
            for (int j = 1; j < quad.length; j++) {
                path.lineTo(quad[j].x, quad[j].y);
            }
            path.close();
            RectF box = new RectF();
            // The photo is centre-cropped into the quad's bounding box, and the clip then trims it
            // to the quad's own shape.
            path.computeBounds(box, true);
            boxes.add(box);
            canvas.save();
            canvas.clipPath(path);
            // The photo list is never empty here because both callers check it; with 2 photos and
            // 4 quads, quads 2 and 3 both show photo 1.
            photos.get(Math.min(i, photos.size() - 1)).drawImage(canvas, box, paint);
            canvas.restore();
            if (outline) {
                // The outline is stroked after restore, so the clip does not cut away half of the
                // line.
                canvas.drawPath(path, line);
            }
        }
        Paint maskPaint = new Paint();
        // DST_IN keeps what is already drawn, scaled by the alpha of what is drawn on top, and
        // shows none of the new colour.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        for (MaskResource mask : cell.masks) {
            RectF box = boxes.get(mask.quadIndex);
            Drawable drawable = getDrawable(mask.drawableRes);
            Rect bounds = new Rect();
            box.round(bounds);
            drawable.setBounds(bounds);
            // The drawable goes into a layer bounded by the box, and restore blends that layer
            // back with DST_IN, so inside the box the photo stays only where the mask is opaque;
            // pixels outside the box are untouched.
            canvas.saveLayer(box, maskPaint);
            drawable.draw(canvas);
            canvas.restore();
        }
        // DST_OVER paints white only under what is already there, filling the gaps and the
        // masked-out areas without covering the photos.
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.DST_OVER);
        return result;
    }
}
