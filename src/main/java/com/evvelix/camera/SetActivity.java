/*
 * Settings screen that shows the size of the app's cached data and lets the user clear it, toggle
 * night mode, open subscription pages, restore purchases and follow support links. A background
 * task sums the bytes under the four directories from getCacheDirs and writes the formatted size
 * into cacheText. After the user confirms the clear dialog, a second task deletes those
 * directories, shows a zero size and sets cacheCleared. Back navigation turns that flag into the
 * activity result. Both tasks reach the activity only through weak references and write to it only
 * when it still exists.
 */
package com.evvelix.camera;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.app.BaseActivity;
import com.evvelix.camera.collect.CollectActivity;

import ai.filter.AppUtils;
import app.media2.ClickGuard;

import app.media2.NetworkUtil;

import billing.BillingHelper;
import billing.SubscriptionIntents;

import app.filter5.AppSettings;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

/**
 * Settings activity; cacheCleared is the only state that outlives a single click, and
 * onBackPressed reads it.
 */
public class SetActivity extends BaseActivity implements View.OnClickListener {
    public TextView cacheText;
    public TextView userIdText;
    public Switch nightModeSwitch;
    public TextView proButton;
    public BillingHelper billingClient;
    public ImageView vipIconView;
    /**
     * Starts false and turns true only through markCacheCleared, after ClearCacheTask has finished
     * deleting.
     */
    public boolean cacheCleared = false;
    
    @Override
    public void initViews() {
        // The size is measured off the main thread; onPreExecute shows "..." until the total
        // arrives.
        new CacheSizeTask(this, getCacheDirs()).execute();
        getComponent().trackAdEvent("setting");
        billingClient = new BillingHelper(this);
        // The connected billing helper is later used by restore and manage-subscriptions, which
        // also reads product ids from it.
        billingClient.startConnection();
    }

    @Override
    public void initData() {
        cacheText = findViewById(R.id.cache);
        userIdText = findViewById(R.id.get_user_id);

        proButton = findViewById(R.id.go_pro);
        proButton.setOnClickListener(this);

        vipIconView = findViewById(R.id.img_vip_icon);

        nightModeSwitch = findViewById(R.id.switch_night_mode);
        // The switch starts from the stored night-mode setting, so it matches what the user last
        // chose.
        nightModeSwitch.setChecked(NetworkUtil.isNightModeEnabled(this));
        nightModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("SetActivity", " nightNode = " + isChecked);
                // The choice is saved first and then applied to this activity's delegate, so the
                // stored value and the shown theme agree.
                NetworkUtil.setNightModeEnabled(SetActivity.this, isChecked);
                if (isChecked) {
                    getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
            }
        });

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.restore).setOnClickListener(this);

        findViewById(R.id.manage_subscriptions).setOnClickListener(this);
        findViewById(R.id.clear).setOnClickListener(this);
        findViewById(R.id.contact_us).setOnClickListener(this);
        findViewById(R.id.terms_of_use).setOnClickListener(this);
        findViewById(R.id.privacy_policy).setOnClickListener(this);
        findViewById(R.id.favorite).setOnClickListener(this);
        TextView versionText = findViewById(R.id.version);
        String versionName = AppUtils.getVersionName(this);
        long versionCode = AppUtils.getVersionCode(this);
        // Fills the label, version name and version code into one line; a version name 2.1 with
        // code 21 gives "<Version label>: 2.1 (21)".
        String fmt = String.format(Locale.getDefault(), "%s: %s (%d)", getString(R.string.Version), versionName, versionCode);
        versionText.setText(fmt);
    }
    
    /**
     * Clearing happens only from the positive button; cancel has no listener and just dismisses
     * the dialog.
     */
    public final void showClearCacheDialog() {
        new androidx.appcompat.app.AlertDialog.Builder(this, R.style.DialogDark)
                .setTitle(getString(R.string.clear_cache))
                .setMessage(getString(R.string.clear_cache_message))
                .setPositiveButton(R.string.clear, (dialog, which) -> {
                    clearCache(dialog, which);
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    /**
     * Background sum of file sizes; the weak reference lets the activity be collected if it closes
     * before the walk ends.
     */
    public static class CacheSizeTask extends AsyncTask<Void, Void, Long> {
        public WeakReference<SetActivity> activityRef;
        public File[] directories;
        
        public CacheSizeTask(SetActivity activity, File[] dirs) {
            this.activityRef = new WeakReference<>(activity);
            this.directories = dirs;
        }
        
        @Override
        public Long doInBackground(Void... voids) {
            // A null array counts as no cache and gives 0 bytes instead of failing the loop.
            if (directories == null) {
                return 0L;
            }

            long total = 0L;

            // Totals add across directories; for example, 2,000 bytes in the cache dir and 500 in
            // temp give 2,500.
            for (File dir : directories) {
                total += computeDirSize(dir);
            }

            return total;
        }
        
        /**
         * Recursive size of one directory: files add their length and subdirectories are walked
         * the same way.
         */
        public final long computeDirSize(File dir){
            File[] subs = dir.listFiles();
            // listFiles returns null for a path that does not exist or is not a directory, so
            // missing folders such as an unused history directory count as 0.
            if( subs == null || subs.length <= 0){
                return 0L;
            }

            long total = 0L;
            for( File sub : dir.listFiles()){
                if( sub.isFile() ){
                    total += sub.length();
                }else{
                    total += computeDirSize(sub);
                }
            }

            return total;
        }
        
        @Override
        public void onPostExecute(Long bytes) {
            super.onPostExecute(bytes);
            SetActivity activity = activityRef.get();
            if (activity != null) {
                // Only runs while the activity is still reachable; the byte count is turned into a
                // readable size string for the user's locale.
                activity.setCacheSizeText(Formatter.formatFileSize(activity, bytes));
            }
        }
        
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            SetActivity activity = activityRef.get();
            if (activity != null) {
                activity.setCacheSizeText("...");
            }
        }
    }
    
    /**
     * Background delete of the same directories that CacheSizeTask measures, held through a weak
     * reference.
     */
    public static class ClearCacheTask extends AsyncTask<Void, Void, Void> {
        public WeakReference<SetActivity> activityRef;
        public File[] directories;
        
        public ClearCacheTask(SetActivity activity, File[] dirs) {
            this.activityRef = new WeakReference<>(activity);
            this.directories = dirs;
        }

        /**
         * Removes depth-first, because File.delete cannot remove a directory that still has
         * entries; the target itself is deleted last.
         */
        public final void deleteRecursively(File target){
            File[] files = target.listFiles();
            if( files != null ){
                for( File file : files ){
                    if( file.isDirectory() ){
                        deleteRecursively(file);
                    }else{
                        file.delete();
                    }
                }
            }

            target.delete();
        }
        
        @Override
        public Void doInBackground(Void... voids) {
            if(directories == null){
                return null;
            }
            
            // Each entry, the cache dir root included, is removed as a whole directory, not just
            // emptied.
            for( File file : directories ){
                deleteRecursively(file);
            }

            return null;
        }
        
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            SetActivity activity = activityRef.get();
            // Skips the update when the activity is gone or finishing, so the size text and the
            // flag change only on a live screen.
            if (activity != null && !activity.isFinishing()) {
                // Shows zero bytes without measuring again, since the directories were just
                // removed.
                activity.setCacheSizeText(Formatter.formatFileSize(activity, 0));
                activity.markCacheCleared();
            }
        }
        
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    /**
     * The app cache dir plus three folders under the files dir; clear and size always use this
     * same list.
     */
    public final File[] getCacheDirs(){
        File cacheDir = getCacheDir();
        String  filesDirPath = getFilesDir().getAbsolutePath() + File.separator;
        File tempDir = new File(filesDirPath + "temp");
        File filterResDir = new File(filesDirPath + "filterRes");
        File historyDir = new File(filesDirPath + "history");

        return new File[]{cacheDir, tempDir, filterResDir, historyDir};
    }

    public final void openSubActivity() {
        Intent intent = new Intent(this, SubActivity.class);
        startActivity(intent);
    }

    public void setCacheSizeText(String sizeText) {
        // Ignores the call while cacheText has not been looked up yet, or when given a null
        // string.
        if (cacheText != null && sizeText != null) {
            cacheText.setText(sizeText);
        }
    }

    @Override
    public void onBackPressed() {
        // The result code tells the caller whether the cache was cleared.
        if (cacheCleared) {
            setResult(3002);
        } else {
            setResult(3003);
        }

        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.go_pro:
                // ClickGuard.isFastClick filters rapid repeat taps so the subscription screen
                // opens once.
                if (!ClickGuard.isFastClick()) {
                    openSubActivity();
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.restore:
                AppUtils.restorePurchases(this, billingClient);
                break;
            case R.id.manage_subscriptions:
                // Uses the first product id from the billing helper, or an empty string when there
                // is no helper or no ids.
                List<String> productIds = null;
                if (billingClient != null) {
                    productIds = billingClient.getProductIds();
                }
                String productId = "";
                if (productIds != null && productIds.size() > 0) {
                    productId = productIds.get(0);
                }
                Intent manageIntent = SubscriptionIntents.buildManageIntent(getPackageName(), productId);
                startActivity(manageIntent);
                break;
            case R.id.clear:
                showClearCacheDialog();
                break;
            case R.id.contact_us:
                String supportEmail = context.getString(R.string.support_email);
                AppUtils.sendFeedbackEmail(this, supportEmail);
                break;
            case R.id.terms_of_use:
                AppUtils.openUrl(context, context.getString(R.string.terms_of_use_link));
                break;
            case R.id.privacy_policy:
                AppUtils.openUrl(context, context.getString(R.string.privacy_policy_link));
                break;
            case R.id.favorite:
                Intent intent = new Intent(this, CollectActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so the styling updates after the user returns from the
        // subscription screen.
        boolean isPro = AppSettings.getInstance().isPro();
        // Pro users get the grey button and the diamond icon; others get the main-colour button
        // and the plain VIP icon.
        if (isPro) {
            proButton.setTextColor(getColor(R.color.text_gray));
            proButton.setBackground(getDrawable(R.drawable.corner_grey_bg));
            vipIconView.setImageDrawable(getDrawable(R.drawable.vip_diamond));
        } else {
            proButton.setTextColor(getColor(R.color.text_main));
            proButton.setBackground(getDrawable(R.drawable.corner_main_bg));
            vipIconView.setImageDrawable(getDrawable(R.drawable.vip_icon));
        }
    }

    private void clearCache(DialogInterface dialogInterface, int which) {
        // Both dialog arguments are unused; the delete runs in the background on the current cache
        // list.
        new ClearCacheTask(this, getCacheDirs()).execute();
    }

    public void markCacheCleared() {
        cacheCleared = true;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

}
