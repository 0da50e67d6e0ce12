/*
 * Builds and drives a uCrop crop editor inside a given FrameLayout. setup inflates the layout,
 * stores the crop view, image view, overlay and rotation label, and wires the rotation wheel and
 * transform listener. It then loads the input image. The rotate, aspect ratio and save methods use
 * those fields, so setup must run first. The transform listener keeps the degree label in sync and
 * fades the view in once loading finishes.
 */
package crop;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evvelix.android.ai.camera.R;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

import java.util.Locale;

import com.yalantis.ucrop.callback.BitmapCropCallback;

public class CropEditor {
    public GestureCropImageView cropImageView;
    public OverlayView overlayView;
    public TextView rotateText;
    public TransformImageView.TransformImageListener transformListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onRotate(float currentAngle) {
            // Turns -0 into 0 so the label never shows a minus sign
            if (currentAngle == 0) currentAngle = 0;
            if (getRotateText() != null) {
                // Formats to one decimal with a degree sign, e.g. 12.345 shows as 12.3°, using the
                // default locale's decimal separator.
                getRotateText().setText(
                        String.format(Locale.getDefault(), "%.1f\u00b0", currentAngle));
            }
        }

        @Override
        public void onLoadComplete() {
            // Once the image has loaded, animates the crop view to full opacity over 300 ms.
            getCropView().animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
        }

        @Override
        public void onLoadFailure(Exception e) {

        }

        @Override
        public void onScale(float currentScale) {

        }
    };
    public UCropView cropView;

    /**
     * Rotation is relative to the current angle, then the image is refitted so it still covers the
     * crop bounds.
     */
    public void setRotationAngle(int angle) {
        cropImageView.postRotate(angle);
        cropImageView.setImageToWrapCropBounds();
    }

    public void rotateBy90Degrees() {
        // Each call adds 90 degrees, so four calls bring the image back to its starting angle.
        setRotationAngle(90);
    }

    public void setAspectRatio(float aspectRatio) {
        cropImageView.setTargetAspectRatio(aspectRatio);
        cropImageView.setImageToWrapCropBounds();
    }

    public void setup(FrameLayout frameLayoutCrop, Uri inputUri, Uri outputUri) {
        frameLayoutCrop.setVisibility(View.VISIBLE);
        frameLayoutCrop.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(frameLayoutCrop.getContext());
        // Inflated without a parent, then added with explicit MATCH_PARENT sizes so it fills the
        // container.
        View cropLayout = layoutInflater.inflate(R.layout.edit_crop_layout, null, false);
        frameLayoutCrop.addView(cropLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cropView = cropLayout.findViewById(R.id.ucrop);
        rotateText = cropLayout.findViewById(R.id.text_view_rotate);
        cropImageView = cropView.getCropImageView();
        overlayView = cropView.getOverlayView();
        cropImageView.setTransformImageListener(transformListener);
        HorizontalProgressWheelView rotateWheel = cropLayout.findViewById(R.id.rotate_scroll_wheel);
        rotateWheel.setScrollingListener(new HorizontalProgressWheelView.ScrollingListener() {
            @Override
            public void onScrollEnd() {
                getCropImageView().setImageToWrapCropBounds();
            }

            @Override
            public void onScrollStart() {
                // Stops any running refit animation so it does not fight the wheel's rotation
                // while dragging.
                getCropImageView().cancelAllAnimations();
            }

            @Override
            public void onScroll(float delta, float totalDistance) {
                // Converts the wheel's scroll distance into a rotation step
                getCropImageView().postRotate(delta / 42.0F);
            }
        });
        rotateWheel.setMiddleLineColor(Color.RED);
        // A failure to load is printed and setup returns normally; onLoadFailure in the listener
        // does nothing.
        try {
            cropImageView.setImageUri(inputUri, outputUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    private TextView getRotateText() {
        return rotateText;
    }

    private UCropView getCropView() {
        return cropView;
    }

    public void saveBitmap(BitmapCropCallback ucrop) {
        // Saves as JPEG at quality 100; the outcome reaches the caller through the given callback.
        cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 100, ucrop);
    }

    public void hideView(View cropping) {
        // Hides whatever view is passed in, not necessarily the crop layout.
        cropping.setVisibility(View.GONE);
    }
}
