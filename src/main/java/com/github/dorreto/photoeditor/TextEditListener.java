package com.github.dorreto.photoeditor;

import android.view.View;

import com.github.dorvazo.widgets.RoundFrameLayout;

/** Events of the text-on-photo editor's layers. */
public interface TextEditListener {
    /** A text layer was double-tapped to edit its text. */
    void onEditTextChangeListener(View view, String text, int colorCode);

    void onAddViewListener(PhotoLayer photoLayer, int numberOfAddedViews);

    void onRemoveViewListener(PhotoLayer photoLayer, int numberOfAddedViews);

    void onStartViewChangeListener(PhotoLayer photoLayer);

    void onStopViewChangeListener(PhotoLayer photoLayer);

    /** A text layer was added: its text and its highlight frame. */
    void onAdded(StrokeTextView textView, RoundFrameLayout textFrame);

    /** A text layer was tapped and is now the one the tools act on. */
    void onClickGetEditTextChangeListener(StrokeTextView textView, RoundFrameLayout textFrame);

    void onViewCountChanged(int numberOfAddedViews);
}
