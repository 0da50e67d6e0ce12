/*
 * Base screen that sets the content view from getLayoutId, stores itself in context, then runs
 * initData before initViews, so views can be built from data already loaded. It also offers the
 * event tracker from AppSettings.getInstance() and a toast helper.
 */
package com.evvelix.camera.app;

import android.content.Context;
import android.os.Bundle;

import com.github.brisarex.BaseNightActivity;

import util.ToastUtil;

import app.filter5.AppSettings;

import tracking.BaseEventTracker;

public abstract class BaseActivity extends BaseNightActivity {
    public Context context;

    public abstract int getLayoutId();

    public BaseEventTracker getComponent() {
        return AppSettings.getInstance().getStore();
    }

    public abstract void initViews();

    public abstract void initData();


    public void showToast(String toast) {
        ToastUtil.show(this, toast);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        context = this;
        initData();
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
