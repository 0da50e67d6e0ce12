/*
 * Screen where the user types text, picks its color in a ColorPicker dialog and its font from a
 * three-column grid, then hands all three back to the caller. The color and fontName fields hold
 * the current choices, and each listener keeps the EditText preview in step with them. Save
 * finishes with RESULT_OK and extras "content", "color" and "font". Back leaves through
 * onBackPressed without setting a result.
 */
package com.obrovan.collagemaker.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.collagemaker.R;
import com.github.brisarex.BaseNightActivity;
import com.github.brisarex.weiget.CustomScaledSaveView;
import com.github.brisarex.weiget.colorpicker.ColorPicker;

import java.util.List;

import adapter.FontAdapter;
import util.FontLoader;

public class AddTextItemActivity extends BaseNightActivity implements ColorPicker.OnColorChangedListener {

    /**
     * Current text color, sent back as "color". It starts white and changes only through
     * onColorChanged.
     */
    public int color = Color.WHITE;
    public EditText editText;
    public ColorPicker colorPicker;
    /**
     * Path of the chosen font taken from FontItem.getPath(). It stays null until a font is tapped
     * and is returned as it is, so "font" may be null.
     */
    public String fontName;
    public RecyclerView fontList;
    public FontAdapter fontAdapter;
    public List<FontAdapter.FontItem> fonts;

    public View colorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_add_text_item);

        fonts = FontLoader.loadFonts(this);

        colorView = findViewById(R.id.colorView);
        colorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is built on the first click and reused later, so the listener is
                // attached only once.
                if (colorPicker == null) {
                    colorPicker = new ColorPicker(AddTextItemActivity.this, color);
                    colorPicker.setOnColorChangedListener(AddTextItemActivity.this);
                }
                if (!colorPicker.isShowing()) {
                    colorPicker.show();
                }
                // Set after show so a reopened picker starts from the last chosen color, not the
                // one it was built with.
                colorPicker.setColor(color);
            }
        });
        editText = (EditText) findViewById(R.id.editText);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        CustomScaledSaveView saveView = (CustomScaledSaveView) findViewById(R.id.save);
        saveView.setVisibility(View.VISIBLE);
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only leading and trailing spaces are removed, so "  hi " becomes "hi". Input of
                // only spaces gives an empty string, which is still returned.
                String text = editText.getText().toString().trim();

                Intent intent = new Intent();
                intent.putExtra("content", text);
                intent.putExtra("color", color);
                intent.putExtra("font", fontName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        ((TextView) findViewById(R.id.title)).setText(R.string.com_add_text);

        fontList = (RecyclerView) findViewById(R.id.rv_font);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        fontList.setLayoutManager(manager);

        fontAdapter = new FontAdapter();
        fontList.setAdapter(fontAdapter);

        // The font list was loaded earlier in onCreate; the adapter is refreshed once here after
        // the list is handed over.
        fontAdapter.setFonts(fonts);
        fontAdapter.notifyDataSetChanged();
        fontAdapter.setOnFontSelectedListener(new FontAdapter.OnFontSelectedListener() {
            @Override
            public void onFontSelected(FontAdapter.FontItem font) {
                // The path is kept for the result, and the same path loads the typeface shown in
                // the preview.
                fontName = font.getPath();
                editText.setTypeface(FontLoader.loadTypeface(AddTextItemActivity.this, fontName));
            }
        });
    }

    @Override
    public void onColorChanged(int color) {
        // Keeps the field in sync so Save and the next opening of the picker both use this color.
        this.color = color;
        editText.setTextColor(color);
    }

}
