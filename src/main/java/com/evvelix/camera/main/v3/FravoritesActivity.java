/*
 * Shows a favorites picker that needs a "data" string list extra and finishes at once without it,
 * hosting a UserFragment in fragment_container. Items passed to addSelectedItem are collected
 * without duplicates. When the user leaves by the back button or system back, they are returned as
 * a "data" extra with RESULT_OK, or RESULT_CANCELED if none were chosen.
 */
package com.evvelix.camera.main.v3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.main.UserFragment;

import com.evvelix.android.ai.camera.R;

import java.util.ArrayList;

public class FravoritesActivity extends AppCompatActivity {

    public ArrayList<String> receivedData;

    public ArrayList<String> selectedItems = new ArrayList<>();


    public void addSelectedItem(String data) {

        // Adding "a" twice leaves a single entry, so the returned list has no repeats.
        if (!selectedItems.contains(data)) {
            selectedItems.add(data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled entirely by returnResult, which sets the result and finishes.
        // super.onBackPressed is not called.
        returnResult();
    }

    public void returnResult() {
        if (selectedItems.size() > 0) {
            Intent resultIntent = new Intent();
            resultIntent.putStringArrayListExtra("data", selectedItems);
            setResult(RESULT_OK, resultIntent);
            finish();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fravorites);

        Intent intent = getIntent();
        receivedData = intent.getStringArrayListExtra("data");

        // Without the extra, the activity ends before the back listener and fragment are set up.
        if (receivedData == null) {
            finish();
            return;
        }

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        // The fragment is added only on first creation. After recreation, the fragment manager
        // restores the one tagged "favorites", so adding it again would create a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new UserFragment(), "favorites")
                    .commit();
        }
    }

    public ArrayList<String> getReceivedData() {
        return receivedData;
    }
}
