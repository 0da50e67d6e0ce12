/*
 * Screen that lets the user type or paste a link and keeps a history of submitted links, per mode,
 * in a local SQLite table. The TYPE extra of the launching intent picks the mode. In
 * "type_check_link" mode the link is posted to the server and stored only when the reply's errcode
 * is 2000000. In any other mode it is stored at once. Both paths end in saveLinkToHistory, which
 * inserts a row and calls loadHistory to rebuild the list and switch between the empty placeholder
 * and the list.
 */
package com.github.brisarex;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.brisarex.ads.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import adapter.LinkAdapter;

import analytics.AnalyticsTracker;
import app.callback.ValueCallback;
import app.dialog.MessageLoadingDialog;
import network.HttpManager;
import app.media2.AdManager;
import app.media2.ClickGuard;
import util.LinkDbHelper;
import util.ToastUtil;

public class VerifyLinkActivity extends BaseNightActivity {
    public LinkAdapter adapter;
    public android.database.sqlite.SQLiteDatabase database;
    public android.widget.EditText linkInput;
    public android.widget.LinearLayout emptyLayout;
    public androidx.recyclerview.widget.RecyclerView historyView;
    public LinkDbHelper dbHelper;
    /**
     * Backing list handed to the adapter; loadHistory clears and refills it in place, so it only
     * ever holds rows of the current linkType.
     */
    public List<String> links = new ArrayList<>();
    public android.widget.TextView heartText;
    /**
     * Mode key, written into each row's type column and used as the query filter, so the two modes
     * keep separate histories.
     */
    public String linkType;
    public android.widget.ImageView emptyImage;
    public android.widget.TextView emptyLinkText;
    public android.widget.TextView titleText;
    public android.widget.TextView checkText;
    /**
     * A new dialog is created on each check; the network callbacks or saveLinkToHistory dismiss
     * whichever one is current.
     */
    public MessageLoadingDialog loadingDialog;
    /**
     * At most one instance is registered with AdManager at a time: it is replaced after each
     * accepted link and removed in onDestroy.
     */
    public AdManager.Listener heartListener;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_verify_link);
        Intent givenIntent = getIntent();
        if (null == givenIntent) {
            linkType = "type_check_link";
            AnalyticsTracker.getInstance().logEvent("verify_link", "verify_link_open");
        } else {
            linkType = givenIntent.getStringExtra("TYPE");
            AnalyticsTracker.getInstance().logEvent("get_like", "get_like_open");
        }
        this.heartText = findViewById(R.id.tv_heart);
        this.titleText = findViewById(R.id.title);
        this.checkText = findViewById(R.id.tv_check);
        this.emptyLinkText = findViewById(R.id.tv_empty_link);
        this.emptyImage = findViewById(R.id.img_empty_link);
        this.linkInput = findViewById(R.id.edt_link);
        this.emptyLayout = findViewById(R.id.ll_empty);
        this.historyView = findViewById(R.id.rv_history_link);

        // Only the exact string type_check_link gets the verify texts; any other TYPE value gets
        // the like-request texts.
        if (linkType.equals("type_check_link")) {
            titleText.setText(getString(R.string.verify_your_link));
            checkText.setText(getString(R.string.verify_your_link_check));
            linkInput.setHint(getString(R.string.confirm_sharing_link));
            emptyLinkText.setText(getString(R.string.no_link_verified));
            emptyImage.setImageDrawable(getDrawable(R.drawable.no_link_verfied));
        } else {
            titleText.setText(getString(R.string.get_likes_link));
            checkText.setText(getString(R.string.verify_your_link_get));
            linkInput.setHint(getString(R.string.enter_link_for_like));
            emptyLinkText.setText(getString(R.string.no_link_like));
            emptyImage.setImageDrawable(getDrawable(R.drawable.no_link_like));
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyView.setLayoutManager(linearLayoutManager);
        LinkAdapter linkAdapter = new LinkAdapter();
        this.adapter = linkAdapter;
        historyView.setAdapter(linkAdapter);
        LinkDbHelper dbHelper = new LinkDbHelper(this, "link_history.db", null, 2);
        this.dbHelper = dbHelper;
        // The writable handle stays open for the activity's lifetime and is reused by loadHistory
        // and saveLinkToHistory.
        this.database = dbHelper.getWritableDatabase();
        // Must run after the adapter is attached and the database opened, since loadHistory uses
        // both.
        loadHistory();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the count each time the screen returns to the foreground, whether or not a
        // listener is registered.
        heartText.setText(String.format("%d", AdManager.getInstance().getHeartCount()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().removeListener(heartListener);
    }

    public void back(View view) {
        onBackPressed();
    }

    public final void loadHistory() {
        links.clear();
        // Newest first by id; linkType is passed as a bound argument to LIKE, not spliced into the
        // SQL text.
        String sql = "select * from link_history where type like ? order by id desc;";
        Cursor cursor = database.rawQuery(sql, new String[]{linkType});
        // moveToFirst is false on an empty result, which skips the loop and leaves links empty.
        if (cursor.moveToFirst()) {
            do {
                String link = cursor.getString(cursor.getColumnIndex("link"));
                links.add(link);
            } while (cursor.moveToNext());
        }
        cursor.close();
        adapter.setLinks(links);
        // Exactly one of placeholder and list is shown; zero rows shows the placeholder.
        if (links.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            historyView.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            historyView.setVisibility(View.GONE);
        }
    }

    public void checkLink(View view) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Input is not trimmed, so text of only spaces passes this check.
        if (TextUtils.isEmpty(linkInput.getText().toString())) {
            ToastUtil.show(this, "Please input link");
        } else {
            loadingDialog = new MessageLoadingDialog(this, getString(R.string.loading));
            loadingDialog.show();
            if (linkType.equals("type_check_link")) {
                AnalyticsTracker.getInstance().logEvent("verify_link", "verify_link_check");
                requestLinkVerification();
            } else {
                AnalyticsTracker.getInstance().logEvent("get_like", "get_likes");
                // Like-request mode skips the server and records the link directly.
                saveLinkToHistory();
            }

        }
    }

    public final void requestLinkVerification() {
        try {
            JSONObject postBody = new JSONObject();
            // Body is a JSON object with a single link field holding the raw input text.
            postBody.put("link", linkInput.getText().toString());
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Content-Type", "application/json");
            HttpManager.getInstance().send("POST", HttpManager.getInstance().getBaseUrl() + "share/instagram/link", postBody.toString(), headers, null, new ValueCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    // Gson maps JSON numbers into a plain map as Double, which is why errcode is
                    // cast to double and compared with 2000000.0.
                    HashMap<String, Object> map = gson.fromJson(result, new HashMap<String, Object>().getClass());
                    // errcode 2000000 means the link was accepted
                    if (2000000.0 == (double) map.get("errcode")) {
                        Log.e("VerifyLinkActivity", "onResponseSuccess:" + result);
                        // After an accepted link, the coin count is redrawn whenever AdManager
                        // reports an update, by one listener until the screen is destroyed.
                        AdManager.getInstance().removeListener(heartListener);
                        heartListener = new AdManager.Listener() {
                            @Override
                            public void onUpdate() {
                                heartText.setText(String.format("%d", AdManager.getInstance().getHeartCount()));
                            }
                        };
                        AdManager.getInstance().addListener(heartListener);
                        // The dialog was already dismissed above, so saveLinkToHistory's dismiss
                        // step finds it hidden and skips it.
                        saveLinkToHistory();
                    } else {
                        // Any other errcode shows the server's message field as a toast and keeps
                        // the link out of history.
                        ToastUtil.show(VerifyLinkActivity.this, (String) map.get("message"));
                    }
                }

                @Override
                public void onFailure(String error) {
                    Log.e("VerifyLinkActivity", "onResponseFailed:" + error);
                    loadingDialog.dismiss();
                    ToastUtil.show(VerifyLinkActivity.this, "There are some problems");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void saveLinkToHistory() {
        if (this.database != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("link", linkInput.getText().toString());
            // Time is stored as the decimal string of System.currentTimeMillis().
            contentValues.put("time", "" + System.currentTimeMillis());
            contentValues.put("type", linkType);
            this.database.insert("link_history", null, contentValues);
            // Re-queried after the insert, so with id-descending order the new row appears first.
            loadHistory();
        }
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    public void pasteLink(View view) {
        ClipboardManager systemService = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        try {
            // A missing clip, item or text throws here and is caught below, leaving the input
            // unchanged.
            String pasteData = systemService.getPrimaryClip().getItemAt(0).getText().toString();
            if (!TextUtils.isEmpty(pasteData)) {
                linkInput.setText(pasteData);
                // Moves the cursor to the end of the pasted text.
                linkInput.setSelection(pasteData.length());
            } else {
                ToastUtil.show(this, "No available links found");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearLink(View view) {
        linkInput.setText("");
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView is null when the window has no decor yet, hence the check before hiding
        // the keyboard.
        View peekDecorView = getWindow().peekDecorView();
        if (peekDecorView != null) {
            inputMethodManager.hideSoftInputFromWindow(peekDecorView.getWindowToken(), 0);
        }
        finish();
    }
}
