/*
 * Runs the permission screen for the camera and for photo storage before the main screen opens.
 * When both permissions are already held, it opens the main activity and finishes at once.
 * Otherwise each tile asks for its own permission, and the allow button either asks for both or
 * continues, depending on its current text. Permission results and each onResume mark granted
 * tiles. If a denial means the system will not prompt again, a dialog offers the app settings.
 * initViews uses the views that initData finds, so initData must run first.
 */
package com.evvelix.camera;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.app.BaseActivity;

import ai.filter.AppUtils;

import androidx.core.app.ActivityCompat;

public class PermissionRequestActivity extends BaseActivity {

    public FrameLayout cameraLayout;

    public View photoLayout;

    public ImageView cameraBgImage;

    public ImageView photoBgImage;

    public ImageView cameraStatusImage;
    public ImageView photoStatusImage;


    public TextView allowButton;

    /**
     * The three request codes tell onRequestPermissionsResult which request a result belongs to,
     * so they must stay distinct.
     */
    public int requestCodeBoth = 1;
    public int requestCodeCamera = 2;
    public int requestCodeStorage = 3;

    /**
     * Built once at the end of initViews and shown by onRequestPermissionsResult. It can't be
     * cancelled by tapping outside. OK opens the app settings and Cancel only closes it.
     */
    public AlertDialog.Builder permissionDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        boolean isCameraGranted = AppUtils.hasCameraPermission(this);
        boolean isExternalStorageGranted = AppUtils.hasStoragePermission(this);

        // With both permissions held, the screen is skipped, and the return means no listeners or
        // dialog are set up.
        if (isExternalStorageGranted && isCameraGranted) {
            finishRequest();
            return;
        }
        // Either grant on its own marks its tile and also turns the allow button into "continue".
        if (isCameraGranted) {
            setPermissionState(true);
        }

        if (isExternalStorageGranted) {
            setPermissionState(false);
        }

        // The flags are the values read just above, so a tile whose flag was true does nothing
        // when tapped.
        cameraLayout.setOnClickListener(v -> {
            onCameraClick(isCameraGranted, v);
        });
        photoLayout.setOnClickListener(v -> {
            onPhotoClick(isExternalStorageGranted, v);
        });
        allowButton.setOnClickListener(v -> {
            onAllowButtonClick(v);
        });

        permissionDialog = new AlertDialog.Builder(this, R.style.DialogDark)
                .setCancelable(false)
                .setTitle(getString(R.string.permission_title))
                .setMessage(getString(R.string.permission_dec))
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    onPermissionDialogConfirm(dialog, which);
                })
                .setNegativeButton(getString(R.string.cancel), null);
    }

    private void onCameraClick(boolean isCameraGranted, View v) {
        if (!isCameraGranted) {
            requestCameraPermission();
        }
    }

    private void onPhotoClick(boolean isExternalStorageGranted, View v) {
        if (!isExternalStorageGranted) {
            requestStoragePermission();
        }
    }

    private void onAllowButtonClick(View v) {
        // The button's text holds its state. Once setPermissionState has set per_continue, a tap
        // finishes even if the other permission is still missing. The text is compared, ignoring
        // case, with the localized string.
        String current_name = allowButton.getText().toString();
        if (current_name.equalsIgnoreCase(getString(R.string.per_continue))) {
            finishRequest();
        } else {
            requestBothPermissions();
        }
    }

    @Override
    public void initData() {
        cameraLayout = findViewById(R.id.camera_layout);
        photoLayout = findViewById(R.id.photo_layout);
        cameraBgImage = findViewById(R.id.img_bg_camera);
        photoBgImage = findViewById(R.id.img_bg_photo);

        cameraStatusImage = findViewById(R.id.camera_status);
        photoStatusImage = findViewById(R.id.photo_status);

        allowButton = findViewById(R.id.allow_both);
    }

    public final void requestBothPermissions() {
        // Above S_V2, that is API 33 and later, the photo permission is READ_MEDIA_IMAGES, and
        // before that it is WRITE_EXTERNAL_STORAGE. The same split appears in
        // requestStoragePermission and in the result handling.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}, requestCodeBoth);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCodeBoth);
        }
    }

    public final void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, requestCodeCamera);
    }

    public final void requestStoragePermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, requestCodeStorage);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCodeStorage);
        }
    }

    /**
     * true marks the camera tile and false marks the photo tile, using the selected state and a
     * visible background. Both calls also change the button text.
     */
    public final void setPermissionState(boolean isCamera) {
        allowButton.setText(getString(R.string.per_continue));
        if (isCamera) {
            cameraLayout.setSelected(true);
            cameraStatusImage.setSelected(true);
            cameraBgImage.setVisibility(View.VISIBLE);
        } else {
            photoLayout.setSelected(true);
            photoStatusImage.setSelected(true);
            photoBgImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The button text is left alone because finishRequest follows straight after in the result
     * handler.
     */
    public final void markAllGranted() {

        cameraLayout.setSelected(true);
        cameraStatusImage.setSelected(true);
        cameraBgImage.setVisibility(View.VISIBLE);

        photoLayout.setSelected(true);
        photoStatusImage.setSelected(true);
        photoBgImage.setVisibility(View.VISIBLE);
    }

    /**
     * finish removes this screen, so pressing back from the main activity does not return here.
     */
    public final void finishRequest() {
        AppUtils.openMainActivity(this);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == requestCodeBoth) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED. Both entries must be granted,
            // and an empty results array fails the length check.
            if (grantResults.length == 2 && grantResults[0] == 0 && grantResults[1] == 0) {
                markAllGranted();
                finishRequest();
            } else {
                // After a denial, shouldShowRequestPermissionRationale returns false when the
                // system will no longer prompt. The settings dialog appears only when the camera
                // and the storage permission for this API level both return false.
                boolean isCameraRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                boolean isStorageRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean isMediaRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES);
                if (!isCameraRationale && (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 ? !isMediaRationale : !isStorageRationale)) {
                    permissionDialog.show();
                }
            }
        } else if (requestCode == requestCodeCamera) {
            // On a grant only the camera tile changes; the photo tile keeps whatever state it had.
            if (grantResults.length > 0 && (grantResults[0] == 0)) {
                setPermissionState(true);
            } else {
                boolean isCameraRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                if (!isCameraRationale) {
                    permissionDialog.show();
                }
            }
        } else if (requestCode == requestCodeStorage) {
            if (grantResults.length > 0 && (grantResults[0] == 0)) {
                setPermissionState(false);
            } else {
                boolean isStorageRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean isMediaRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES);
                // Only the permission that requestStoragePermission asked for on this API level
                // decides whether the dialog appears.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 ? !isMediaRationale : !isStorageRationale) {
                    permissionDialog.show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checking again here picks up grants made in the app settings opened from the dialog.
        // This method only marks tiles and never finishes, so the user still taps continue.
        boolean isCameraGranted = AppUtils.hasCameraPermission(this);
        boolean isExternalStorageGranted = AppUtils.hasStoragePermission(this);
        if (isCameraGranted) {
            setPermissionState(true);
        }

        if (isExternalStorageGranted) {
            setPermissionState(false);
        }
    }

    private void onPermissionDialogConfirm(DialogInterface dialog, int which) {
        AppUtils.openAppSettings(this);
    }
}
