/*
 * Hosts a single UserFragment under the tag "Favorites" in a full-screen layout, with a close
 * button that finishes the activity.
 */
package com.evvelix.camera.collect;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evvelix.android.ai.camera.R;

import ai.filter.AppUtils;

import app.main.UserFragment;

public class CollectActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setImmersiveStatusBar(this);

        setContentView(R.layout.collect_layout);

        // On recreation the fragment manager restores the fragment itself, so adding it only on a
        // fresh start keeps exactly one copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new UserFragment(), "Favorites")
                    .commit();
        }
        findViewById(R.id.close).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        finish();
    }
}
