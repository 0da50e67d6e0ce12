package com.obrovan.collagemaker.ui.custom;

import android.content.Context;

import com.obrovan.collagemaker.template.ItemImageView;

/**
 * A PiP photo slot: tapping it asks for a new picture, which the editor then sets on it.
 */
public class TransitionImageView extends ItemImageView {
    public TransitionImageView(Context context) {
        super(context);
    }
}
