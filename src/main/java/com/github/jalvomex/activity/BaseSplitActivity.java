package com.github.jalvomex.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the video-maker screens.
 */
public class BaseSplitActivity extends AppCompatActivity {
}
