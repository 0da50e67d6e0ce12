/*
 * Replacement for the material search bar library (no registry serves it): a text field that
 * reports the entered query when the keyboard's search action is pressed, and whether search is
 * open.
 */
package com.mancj.materialsearchbar;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MaterialSearchBar extends LinearLayout {

    public interface OnSearchActionListener {
        void onSearchStateChanged(boolean enabled);

        void onSearchConfirmed(CharSequence text);

        /**
         * Never called here, as this stub draws no navigation or speech button; the library
         * reports their clicks here.
         */
        void onButtonClicked(int buttonCode);
    }

    public final EditText searchEdit;
    public OnSearchActionListener onSearchActionListener;
    public boolean searchOpened;

    public MaterialSearchBar(Context context) {
        this(context, null);
    }

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        searchEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && onSearchActionListener != null) {
                onSearchActionListener.onSearchConfirmed(searchEdit.getText());
                return true;
            }
            return false;
        });
        addView(searchEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSearchActionListener(OnSearchActionListener listener) {
        this.onSearchActionListener = listener;
    }

    /**
     * Only sets the flag, focuses the field and notifies; the library also animates the bar open.
     */
    public void openSearch() {
        if (searchOpened) {
            return;
        }
        searchOpened = true;
        searchEdit.requestFocus();
        if (onSearchActionListener != null) {
            onSearchActionListener.onSearchStateChanged(true);
        }
    }

    public boolean isSearchOpened() {
        return searchOpened;
    }

    public void setText(String text) {
        searchEdit.setText(text);
    }

    public String getText() {
        return searchEdit.getText().toString();
    }
}
