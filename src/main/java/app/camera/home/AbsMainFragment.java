/*
 * Base fragment for the home pages that turns a template tap into a photo pick and then an edit
 * screen. handleTemplateClick either gates a locked template behind an unlock dialog or calls
 * setFilterAndPick, which stores the group and filter ids in fields and opens the picker.
 * onActivityResult later reads and clears those fields to launch the editor. runFaceDetection is
 * the other entry: it checks a photo for a face on a worker thread before startCrop sends it to
 * the crop screen, whose result opens the background screen. Results from the editor, settings and
 * other screens refresh the host activity.
 */
package app.camera.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.EditSimplifyActivity;
import com.evvelix.camera.SetActivity;
import com.evvelix.camera.SubActivity;
import com.evvelix.camera.main.v3.MainActivity3;
import com.example.cutout.activity.SetNewBgActivity;
import com.yalantis.ucrop.UCrop;

import ai.filter.Logger;
import app.dialog.MessageLoadingDialog;
import app.dialog2.UnlockProDialog;
import app.filter5.AppSettings;
import ai.image.BitmapUtils;
import app.media2.PhotoPickerIntents;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Locale;

public abstract class AbsMainFragment extends Fragment {
    /**
     * Group id of the template waiting for a photo. It is set by setFilterAndPick or the unlock
     * callbacks, read by onActivityResult and applyPendingFilter, and reset to empty once the
     * editor is launched.
     */
    public String groupFilterId;
    /**
     * Filter id sent to the editor together with groupFilterId; the calls in this class always set
     * it to empty.
     */
    public String filterId;
    /**
     * Sent to the editor as "action" when no template is pending, then reset to 0 after each
     * picked photo is handed on.
     */
    public int action = 0;
    public int selectMode = 0;

    /**
     * Throws a RuntimeException when the fragment is detached or hosted by another activity type,
     * so callers need an attached fragment.
     */
    public MainActivity3 getMainActivity() {
        FragmentActivity act = getActivity();
        if (act instanceof MainActivity3) {
            return ((MainActivity3) act);
        }

        throw new RuntimeException("AbsMainFragment need MainActivity2");
    }

    public void onPageReady() {
    }

    public void delegateToMain(String event) {
        getMainActivity().logTabEvent(event);
    }

    /**
     * Unlike getMainActivity, this does nothing instead of throwing when the host is missing or of
     * another type.
     */
    public void refreshMain() {
        FragmentActivity act = getActivity();
        if (act instanceof MainActivity3) {
            ((MainActivity3) act).onPopupDismissed();
        }
    }

    /**
     * Null templates are ignored. A template needs an unlock dialog only when it is locked, the
     * settings report no availability, and no cached key exists for its group; otherwise its group
     * is applied at once with an empty filter id.
     */
    public void handleTemplateClick(final PhotoTemplate template) {
        if (template == null) {
            return;
        }
        boolean locked = template.locked;
        if (locked && !AppSettings.getInstance().isAvailable() && !AppSettings.getInstance().hasCachedKey(template.groupId)) {
            // Reward-unlock templates use UnlockProDialog; all others get an inline full-screen
            // dialog with left and right preview images.
            if (template.isRewardUnlock()) {
                final UnlockProDialog rewardDialog = new UnlockProDialog(getContext());
                rewardDialog.setCancelable(false);
                rewardDialog.setOnRewardDialogListener(new UnlockProDialog.UnlockProListener() {
                    @Override
                    public void onWatchAd() {
                        // The group is stored before the ad check, so when shouldShowAds returns
                        // true and this returns early, a later applyPendingFilter call can still
                        // pick it up.
                        groupFilterId = template.groupId;
                        filterId = "";
                        if (getMainActivity().shouldShowAds()) {
                            return;
                        }
                        // Without ads the pending group is applied at once, which opens the photo
                        // picker.
                        applyPendingFilter();
                    }

                    @Override
                    public void onPurchase() {
                        Intent intent = new Intent(getContext(), SubActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                rewardDialog.show();
            } else {
                final Context context = getContext();
                // Inflated with a null parent because the view becomes the dialog's content; the
                // dialog is shown first and Glide fills in the images when they load.
                final View v = LayoutInflater.from(context).inflate(R.layout.dialog_compress_effect, null, false);
                final View upgrade = v.findViewById(R.id.go_pro);
                final View watchVideo = v.findViewById(R.id.watch_video);
                ImageView imageLeft = v.findViewById(R.id.image_left);
                ImageView imageRight = v.findViewById(R.id.image_right);
                TextView filterName = v.findViewById(R.id.filter_name);
                TextView groupName = v.findViewById(R.id.group_name);
                final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.setCancelable(false);
                dialog.setContentView(v);
                dialog.show();
                Glide.with(context).load(template.leftImage).into(imageLeft);
                Glide.with(context).load(template.rightImage).into(imageRight);
                // Prefixes the group name with a bullet, so "Portrait" shows as "∙Portrait".
                groupName.setText(String.format(Locale.getDefault(), "∙%s", template.groupName));
                filterName.setText(template.filterName);
                v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                upgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = new Intent(getContext(), SubActivity.class);
                        startActivity(intent);
                    }
                });

                watchVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        groupFilterId = template.groupId;
                        filterId = "";
                        if (getMainActivity().shouldShowAds()) {
                            return;
                        }
                        applyPendingFilter();
                    }
                });
            }
        } else {
            // The template is unlocked or already available, so the dialog is skipped and the
            // picker opens directly.
            setFilterAndPick(template.groupId, "");
        }
    }

    /**
     * Does nothing while no group is pending; otherwise it reuses the stored group with an empty
     * filter id.
     */
    public void applyPendingFilter() {
        if (TextUtils.isEmpty(groupFilterId)) {
            return;
        }
        setFilterAndPick(groupFilterId, "");
    }

    /**
     * The picker starts under request code 20001, which onActivityResult matches. A failure to
     * create or launch the intent is only logged, and the stored ids stay as they were.
     */
    public void openPhotoPicker() {
        try {
            Intent intent = PhotoPickerIntents.createPickIntent();
            startActivityForResult(intent, 20001);
        } catch (Exception e) {
            Logger.logDebug("selectPhoto" + e.toString());
        }
    }

    /**
     * The ids must be stored before the picker opens, because the chosen photo comes back later
     * through onActivityResult, which reads them.
     */
    public void setFilterAndPick(String templateId, String filterId) {
        groupFilterId = templateId;
        this.filterId = filterId;
        openPhotoPicker();
    }

    public void onEditDone() {

    }

    /**
     * Crops into a new file from BitmapUtils.createCropFile. Starting through this fragment sends
     * the result to its onActivityResult, where UCrop.getOutput reads the cropped file.
     */
    public final void startCrop(Context context, Uri inputUri) {
        // colours and icons of the crop screen
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(context, R.color.main_bg));
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.main_bg));
        options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.text_main));
        options.setToolbarCancelDrawable(R.drawable.close);
        options.setToolbarCropDrawable(R.drawable.ok_white);
        options.setActiveControlsWidgetColor(ContextCompat.getColor(context, R.color.text_select));
        options.setRootViewBackgroundColor(ContextCompat.getColor(context, R.color.main_bg_2));
        UCrop.of(inputUri, Uri.fromFile(BitmapUtils.createCropFile(context)))
                .withOptions(options)
                .start(context, this);
    }

    /**
     * Needs both a context and a uri, else nothing happens. The loading dialog travels with
     * FaceDetectTask so that the result runnable can dismiss it on the UI thread.
     */
    public void runFaceDetection(Uri uri) {
        Context context = getContext();
        if (context != null && uri != null) {
            final MessageLoadingDialog loadingDialog = new MessageLoadingDialog(context, getString(R.string.processing));
            loadingDialog.show();
            new Thread(new FaceDetectTask(this, context, uri, loadingDialog)).start();
        }
    }

    /**
     * Works in two stages: the first handles successful results that carry data, and the second
     * matches request and result codes without that check. A 20001 result with a pending group
     * passes through both stages and ends at super.onActivityResult, while the album branch
     * returns early.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        final Context context = getContext();
        if (data != null && resultCode == Activity.RESULT_OK) {
            final Uri uri = data.getData();
            if (requestCode == 20001) {
                // With no pending group or filter, the photo opens in the editor as an album pick
                // with the current action. Otherwise it opens as a banner pick with the pending
                // ids and action -1, and the ids are cleared so the next pick starts fresh.
                if (TextUtils.isEmpty(groupFilterId) && TextUtils.isEmpty(filterId)) {
                    Intent intent = new Intent(context, EditSimplifyActivity.class);
                    intent.putExtra("from", "fromAlbum");
                    intent.putExtra("action", action);
                    intent.putExtra("data", uri);
                    startActivityForResult(intent, 4001);
                    action = 0;
                    return;
                } else {
                    Intent intent = new Intent(context, EditSimplifyActivity.class);
                    intent.putExtra("from", "fromBanner");
                    intent.putExtra("groupFilterId", groupFilterId);
                    intent.putExtra("filterId", filterId);
                    intent.putExtra("action", -1);
                    intent.putExtra("data", uri);
                    startActivityForResult(intent, 4001);
                    groupFilterId = "";
                    filterId = "";
                    action = 0;
                }
            } else if (requestCode == 20003) {
            } else if (requestCode == 20011) {
            } else if (requestCode == 20012 || requestCode == 20004
                    || requestCode == 20005 || requestCode == 20006
                    || requestCode == 20007 || requestCode == 20008
                    || requestCode == 20009) {

            } else if (requestCode == 69) {
                // A result under request code 69 is treated as the crop screen's output, and the
                // cropped file goes to SetNewBgActivity.
                Intent intent = new Intent(getContext(), SetNewBgActivity.class);
                intent.putExtra("SELECTED_PHOTOS", UCrop.getOutput(data));
                startActivity(intent);
            }
        }

        // These all refresh the host: settings results 3002 or 3003, editor result 4002, result
        // 3100 for 4100, and request codes 20005 to 20007 whatever their result. Only the editor
        // case also reloads favorites and calls onEditDone.
        if (requestCode == 3001
                && (resultCode == 3002 || resultCode == 3003)) {
            refreshMain();
        } else if (requestCode == 4001
                && resultCode == 4002) {
            refreshMain();
            getMainActivity().loadFavorites();
            onEditDone();
        } else if (requestCode == 4100
                && resultCode == 3100) {
            refreshMain();
        } else if (requestCode == 20005) {
            refreshMain();
        } else if (requestCode == 20006) {
            refreshMain();
        } else if (requestCode == 20007) {
            refreshMain();
        } else if (requestCode == 20002 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> favorites = data.getStringArrayListExtra("data");
            // The list holds the ids removed on the favorites screen; a null or empty list removes nothing.
            if (favorites != null && favorites.size() > 0) {
                MainActivity3 activity = getMainActivity();
                for (String favorite : favorites) {
                    activity.removeFavorite(favorite);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Opened for a result under 3001 so that a 3002 or 3003 result refreshes the host in
     * onActivityResult.
     */
    public void openSettings() {
        Intent intent = new Intent(getContext(), SetActivity.class);
        startActivityForResult(intent, 3001);
    }
}
