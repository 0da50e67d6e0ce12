/*
 * Holds the splash layout for one second through a Handler, then opens MainActivity3 and finishes.
 */
package com.github.jalvomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.evvelix.camera.main.v3.MainActivity3;
import com.github.jalvomex.R;

/**
 * Shows the splash layout for one second, then replaces itself with the home screen.
 */
public class SplashActivity extends BaseSplitActivity {

    /**
     * Created during construction on the main thread, so posted runnables run there.
     */
    private final Handler splashHandler = new Handler();

    public void openMainActivity() {
        startActivity(new Intent(this, MainActivity3.class));
        // Finishing keeps Back from returning to the splash.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vm_activity_splash);
        splashHandler.postDelayed(this::openMainActivity, 1000);
    }

    @Override
    public void onDestroy() {
        // Drops the pending launch, so leaving within the second does not open the home screen.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
