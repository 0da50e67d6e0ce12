/*
 * Base activity that applies a saved night or day setting to every screen built on it and logs
 * each lifecycle step. onCreate reads the preference through NetworkUtil and sets the delegate's
 * local night mode before calling the superclass, so the first layout already uses the matching
 * theme. The other callbacks call up first and then log.
 */
package com.github.brisarex;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.media2.NetworkUtil;

public class BaseNightActivity extends AppCompatActivity {

    /**
     * Taken from the runtime class, so each subclass logs under its own full class name.
     */
    public final String logTag = this.getClass().getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e(logTag, "onCreate");
        // Apply the night or day mode before the activity is created
        if (NetworkUtil.isNightModeEnabled(this)) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(logTag, "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(logTag, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(logTag, "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(logTag, "onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(logTag, "onDestroy");
    }

}
