package com.obrovan.collagemaker.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the collage screens.
 */
public class BaseFragmentActivity extends AppCompatActivity {
}
