/*
 * Shows a background picker: a row of category suggestions plus horizontal rows of colors and of
 * nature, building, love and graffiti images, each loaded from BackgroundData by category key.
 * Tapping a color or image ends the activity at once with a result, while tapping a suggestion
 * opens SearchingActivity for that word and waits for it. Every result intent carries IMAGE_TYPE
 * to tell the caller which extra to read: 0 for IMAGE_PATH, 1 for IMAGE_URL from the search, 2 for
 * COLOR_INT.
 */
package com.example.cutout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cutout.R;
import com.github.brisarex.BaseNightActivity;

import java.util.List;

import app.listener.ItemClickListener;
import camera.option.LabelOption;
import app.picker.BackgroundData;
import app.picker.ColorPickerAdapter;
import app.picker.ImageBackgroundAdapter;
import suggest.SuggestionAdapter;

public class MoreBgsActivity extends BaseNightActivity {
    public RecyclerView graffitiRecycler,
    natureRecycler,
    loveRecycler,
    buildingRecycler,
    colorRecycler,
    suggestRecycler;
    /**
     * Item lists per category; the click handlers index into these same lists with the adapter
     * position, so each list must stay the one its adapter was built with.
     */
    public List<LabelOption> graffitiBgs, natureBgs, loveBgs, buildingBgs, colorBgs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample);

        findViewById(R.id.back).setOnClickListener((v) -> finish());
        ((TextView) findViewById(R.id.title)).setText(getText(R.string.choose_background));
        // The lists are loaded before any init method runs, because each adapter is built from its
        // list and each click handler reads from it.
        colorBgs = BackgroundData.loadItems(this, "color");
        natureBgs = BackgroundData.loadItems(this, "nature");
        buildingBgs = BackgroundData.loadItems(this, "building");
        loveBgs = BackgroundData.loadItems(this, "love");
        graffitiBgs = BackgroundData.loadItems(this, "graffiti");

        // Each view must be found before its init method runs, since that method configures and
        // fills the field set here.
        suggestRecycler = (RecyclerView) findViewById(R.id.recyclerSuggest);
        initSuggestRecycler();

        colorRecycler = (RecyclerView) findViewById(R.id.recyclerColor);
        initColorRecycler();

        natureRecycler = (RecyclerView) findViewById(R.id.recyclerView1);
        initNatureRecycler();

        buildingRecycler = (RecyclerView) findViewById(R.id.recyclerView2);
        initBuildingRecycler();

        loveRecycler = (RecyclerView) findViewById(R.id.recyclerView3);
        initLoveRecycler();

        graffitiRecycler = (RecyclerView) findViewById(R.id.recyclerView4);
        initGraffitiRecycler();
    }

    public final void initSuggestRecycler() {
        suggestRecycler.setHasFixedSize(true);
        suggestRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The suggestion names are read again on each click, so a position maps to the right word
        // only while getCategoryNames returns entries in the same order as when the adapter was
        // built.
        SuggestionAdapter suggestAdapter = new SuggestionAdapter(BackgroundData.getCategoryNames(), this, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openSearch(BackgroundData.getCategoryNames().get(position));
            }
        });
        suggestRecycler.setAdapter(suggestAdapter);
    }

    public void openSearch(String word) {
        Intent intent = new Intent(this, SearchingActivity.class);
        intent.putExtra("SUGGEST", word);
        // Request code 9074 ties the search result to the branch in onActivityResult;
        // SearchingActivity returns the chosen photo address as IMAGE_URL.
        startActivityForResult(intent, 9074);
    }

    public final void initColorRecycler() {
        colorRecycler.setHasFixedSize(true);
        colorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ColorPickerAdapter colorAdapter = new ColorPickerAdapter(colorBgs, this, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Color rows pass the item's index, not its label, as the color int returned to
                // the caller.
                returnColor(colorBgs.get(position).getIndex());
            }
        });
        colorRecycler.setAdapter(colorAdapter);
    }

    public final void initNatureRecycler() {
        natureRecycler.setHasFixedSize(true);
        natureRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ImageBackgroundAdapter natureAdapter = new ImageBackgroundAdapter(natureBgs, this, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosn) {
                // Image rows return the item's label as the image path.
                returnImagePath(natureBgs.get(adapterPosn).getLabel());
            }
        });
        natureRecycler.setAdapter(natureAdapter);
    }

    public final void initBuildingRecycler() {
        buildingRecycler.setHasFixedSize(true);
        buildingRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ImageBackgroundAdapter buildingAdapter = new ImageBackgroundAdapter(buildingBgs, this, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosn) {
                returnImagePath(buildingBgs.get(adapterPosn).getLabel());
            }
        });
        buildingRecycler.setAdapter(buildingAdapter);
    }

    public final void initLoveRecycler() {
        loveRecycler.setHasFixedSize(true);
        loveRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ImageBackgroundAdapter loveAdapter = new ImageBackgroundAdapter(loveBgs, this, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosn) {
                returnImagePath(loveBgs.get(adapterPosn).getLabel());
            }
        });
        loveRecycler.setAdapter(loveAdapter);
    }

    public final void initGraffitiRecycler() {
        graffitiRecycler.setHasFixedSize(true);
        graffitiRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ImageBackgroundAdapter graffitiAdapter = new ImageBackgroundAdapter(graffitiBgs, this, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosn) {
                returnImagePath(graffitiBgs.get(adapterPosn).getLabel());
            }
        });
        graffitiRecycler.setAdapter(graffitiAdapter);
    }

    /**
     * Sets the result and finishes, so the picker closes on the first image tap and the calling
     * activity receives the intent through its own result callback.
     */
    public void returnImagePath(String imagePath) {
        Intent intent = new Intent(this, SetNewBgActivity.class);
        intent.putExtra("IMAGE_TYPE", 0);
        intent.putExtra("IMAGE_PATH", imagePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void returnColor(int color) {
        Intent intent = new Intent(this, SetNewBgActivity.class);
        intent.putExtra("IMAGE_TYPE", 2);
        intent.putExtra("COLOR_INT", color);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == 9074) {
            Intent i = new Intent(this, SetNewBgActivity.class);
            i.putExtra("IMAGE_TYPE", 1);
            i.putExtra("IMAGE_URL", intent.getStringExtra("IMAGE_URL"));
            setResult(RESULT_OK, i);
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
