package com.github.dorreto.photoeditor;

import android.graphics.Bitmap;

/** Receives the edited photo, drawn with its layers, or the reason it could not be drawn. */
public interface SaveCallback {
    void onBitmapReady(Bitmap bitmap);

    void onFailure(Exception e);
}
