/*
 * Base activity that starts child screens for a result and passes each result to a hook method
 * whose default body does nothing. onActivityResult matches the request code, ignores anything but
 * RESULT_OK, and unpacks either a single data URI, a list of file paths turned into file URIs, or
 * the text, color and font of a new text item. capturedImageUri is written to the saved state and
 * read back in onCreate under "mCapturedImageUri", so the camera branch can still use it after the
 * activity is recreated.
 */
package com.obrovan.collagemaker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;

public abstract class BasePhotoActivity extends BaseFragmentActivity {

    /**
     * Each constant tags one kind of child screen; onActivityResult has a case for each one.
     */
    private static final int REQUEST_CODE_MULTI_IMAGE_PICK = 9930;
    private static final int REQUEST_CODE_DOCUMENT_PICK = 9940;
    private static final int REQUEST_CODE_SINGLE_IMAGE_PICK = 9950;
    private static final int REQUEST_CODE_CAMERA_CAPTURE = 9970;
    private static final int REQUEST_CODE_IMAGE_PICK = 9980;
    public static final int REQUEST_CODE_GALLERY_PICK = 9990;
    private static final int REQUEST_CODE_ADD_TEXT = 10000;

    /**
     * The result comes back to onActivityResult under REQUEST_CODE_ADD_TEXT and is passed on to
     * onTextItemAdded.
     */
    public void startAddTextItem() {
        Intent intent = new Intent(this, AddTextItemActivity.class);
        startActivityForResult(intent, REQUEST_CODE_ADD_TEXT);
    }


    /**
     * URI the camera branch passes to onImage; that branch reads this field, not the result
     * intent.
     */
    public Uri capturedImageUri;

    public void onDocumentPicked(Uri uri) {
    }

    public void onMultipleImagesPicked(Uri[] imageUris) {
    }

    public void onImageUriPicked(Uri imageUri) {
    }

    public void onTextItemAdded(String text, int color, String font) {
    }

    public void onSingleImagePicked(Uri imageUri) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_GALLERY_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    onImageUriPicked(data.getData());
                }
                break;
            case REQUEST_CODE_DOCUMENT_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    onDocumentPicked(data.getData());
                }
                break;
            case REQUEST_CODE_CAMERA_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // If no URI was stored, a successful camera result does nothing.
                    if (this.capturedImageUri != null) {
                        onImage(this.capturedImageUri, true);
                    }
                }
                break;
            case REQUEST_CODE_IMAGE_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    // Both the intent and its URI are checked here, so onImageUriPicked gets a
                    // non-null URI from this branch.
                    if (data != null && data.getData() != null) {
                        onImageUriPicked(data.getData());
                    }
                }
                break;
            case REQUEST_CODE_MULTI_IMAGE_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns file-system paths under "result". Each is wrapped as a
                    // file URI in the same order, so two paths give a two-element array. A missing
                    // or empty list calls no hook.
                    ArrayList<String> paths = data.getStringArrayListExtra("result");
                    if (paths != null && paths.size() > 0) {
                        Uri[] uris = new Uri[paths.size()];
                        for (int i = 0; i < uris.length; i++) {
                            uris[i] = Uri.fromFile(new File(paths.get(i)));
                        }
                        onMultipleImagesPicked(uris);
                    }
                }
                break;
            case REQUEST_CODE_SINGLE_IMAGE_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> paths = data.getStringArrayListExtra("result");
                    if (paths != null && paths.size() > 0) {
                        // Only the first path is used; any further paths are ignored.
                        onSingleImagePicked(Uri.fromFile(new File(paths.get(0))));
                    }
                }
                break;
            case REQUEST_CODE_ADD_TEXT:
                if (resultCode == Activity.RESULT_OK) {
                    String text = data.getStringExtra("content");
                    String fontName = data.getStringExtra("font");
                    // Black is used only if the "color" extra is absent; AddTextItemActivity
                    // always sets it, starting from white. Text and font may still be null.
                    int color = data.getIntExtra("color", Color.BLACK);
                    onTextItemAdded(text, color, fontName);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Restores the camera target saved in onSaveInstanceState.
            capturedImageUri = savedInstanceState.getParcelable("mCapturedImageUri");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("mCapturedImageUri", this.capturedImageUri);
    }


    /**
     * Declared final, so subclasses cannot override it; the camera branch calls it with isCamera
     * set to true.
     */
    public final void onImage(Uri imageUri, boolean isCamera) {

    }
}
