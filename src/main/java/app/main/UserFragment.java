/*
 * Builds the favorites grid by passing all index filters and the favorite ids to
 * FilterHelper.buildFilterPair, and reloads it on every resume and whenever the fragment is shown
 * again. Clicking an unlocked filter, or choosing to watch a video for a locked one, stores the
 * filter key in pendingPhotoPath and opens the photo picker. The picked image then opens
 * EditSimplifyActivity with that key. Locked filters instead show either an UnlockProDialog or a
 * fullscreen preview dialog that offers a subscription.
 */
package app.main;

import ai.filter.Logger;

import app.camera.home.FilterAdapter;
import app.camera.home.FilterHelper;
import app.camera.home.PhotoTemplate;
import app.camera.home.SpaceItemDecoration;
import app.dialog2.UnlockProDialog;
import app.filter.convert.ObjectPair;
import app.filter5.AppSettings;
import app.filter5.FavoriteUtil;
import app.assets.DensityUtils;
import app.media2.PhotoPickerIntents;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.EditSimplifyActivity;
import com.evvelix.camera.SubActivity;
import com.evvelix.camera.main.v3.FravoritesActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists favorite filters in a two-column staggered grid. Inside FravoritesActivity it takes that
 * activity's ids and reports removals back to it; elsewhere it removes them from the stored ones.
 */
public class UserFragment extends Fragment {
    public RecyclerView recyclerView;
    public FilterAdapter adapter;
    public View emptyView;
    public List<PhotoTemplate> items;
    public int displayMode = 0;
    public View collectButton;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_v2_user, container, false);
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycleView);
        emptyView = view.findViewById(R.id.empty_layout);
        collectButton = view.findViewById(R.id.collect);

        // The 64 dp spacing is handed to SpaceItemDecoration for a two-column vertical staggered
        // grid, and item animation is turned off so refreshes redraw without animating.
        int spacing = DensityUtils.dpToPx(getContext(), 64);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        RecyclerView.ItemDecoration decoration = new SpaceItemDecoration(spacing);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setItemAnimator(null);
        adapter = new FilterAdapter(new FilterAdapter.FilterClickListener() {
            // The FravoritesActivity host collects removed ids; elsewhere (CollectActivity) the
            // stored favourites drop it. The empty view is rechecked because the last favorite may
            // be gone.
            @Override public void onFavoriteRemoved(String filterId) {
                FragmentActivity hostActivity = getActivity();
                if(hostActivity instanceof FravoritesActivity) {
                    ((FravoritesActivity) hostActivity).addSelectedItem(filterId);
                } else {
                    FavoriteUtil.removeFavorite(getContext(), filterId);
                }
                updateEmptyState();
            }

            @Override public void onFavoriteAdded(String filterId) {

            }

            @Override public void onFilterClick(PhotoTemplate item) {
                onItemClicked(item);
            }
        });
        // The grid is built only from favorite ids, so the adapter is told every item is
        // favorited.
        adapter.setAllFavorited(true);
        recyclerView.setAdapter(adapter);

        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.logDebug("UserFragment: onHiddenChanged() "+hidden);
        // Show and hide transactions do not resume the fragment, so reloading here keeps the grid
        // current when it becomes visible again.
        if(!hidden) {
            loadFavorites();
        }
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override public void onResume() {
        super.onResume();
        Logger.logDebug("UserFragment: onResume()");
        loadFavorites();
    }

    @Override public void onStart() {
        super.onStart();
        Logger.logDebug("UserFragment: onStop()");
    }

    @Override public void onStop() {
        super.onStop();
        Logger.logDebug("UserFragment: onStop()");
    }

    public final void loadFavorites() {
        // Returns early until onViewCreated has built the list and the adapter.
        if(recyclerView ==null || adapter==null) return;
        FragmentActivity hostActivity = getActivity();
        ArrayList<String> favIds = null;
        // Ids from FravoritesActivity take priority. When it has none, or the host is another
        // activity, the stored favorite ids are read instead.
        if(hostActivity instanceof FravoritesActivity) {
            favIds = ((FravoritesActivity) hostActivity).getReceivedData();
        }
        if(favIds==null) {
            favIds = FavoriteUtil.getFavoriteFilterIds(getContext());
        }
        items = FilterHelper.buildIndexFilters();
        // Without index filters, or without a pair below, the grid keeps its previous items.
        if(items == null) return;
        ObjectPair<ArrayList<String>, List<PhotoTemplate>> pair = FilterHelper.buildFilterPair(items, favIds);
        if(pair==null) return;
        // The fetched id list is cleared and refilled with pair.first, so that same list object
        // ends up holding the pair's ids. The grid then shows pair.second and the empty view is
        // rechecked.
        favIds.clear();
        favIds.addAll(pair.first);
        adapter.setItems(pair.second);
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    public void onItemClicked(final PhotoTemplate item) {
        if(item==null) return;
        // A filter is treated as locked only when it is marked locked, AppSettings is not
        // available and its key has no cached entry. All three must hold before a dialog appears.
        if(item.locked && !AppSettings.getInstance().isAvailable() && !AppSettings.getInstance().hasCachedKey(item.key)) {
            if(item.isRewardUnlock()) {
                UnlockProDialog dialog = new UnlockProDialog(getContext());
                dialog.setCancelable(false);
                dialog.setOnRewardDialogListener(new UnlockProDialog.UnlockProListener() {
                    @Override
                    public void onWatchAd() {
                        // Stores the key with an empty tag. Because isSubscribed returns false,
                        // the early return is not taken and retryPending opens the picker for that
                        // key.
                        pendingPhotoPath = item.key;
                        pendingTag = "";

                        if(isSubscribed()) return;

                        retryPending();
                    }

                    @Override
                    public void onPurchase() {
                        startActivity(new Intent(getContext(), SubActivity.class));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }else {
                // The non-reward path shows a fullscreen translucent dialog built from
                // dialog_compress_effect. It holds the filter's left and right images, its name,
                // and its group name prefixed by a bullet character.
                Context context = getContext();
                View self = LayoutInflater.from(context)
                        .inflate(R.layout.dialog_compress_effect, null, false);
                View goPro = self.findViewById(R.id.go_pro);
                View watchVideo = self.findViewById(R.id.watch_video);
                ImageView leftImage = self.findViewById(R.id.image_left);
                ImageView rightImage = self.findViewById(R.id.image_right);
                TextView filterNameText = self.findViewById(R.id.filter_name);
                TextView groupNameText = self.findViewById(R.id.group_name);
                // 提示框
                Dialog alert = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                alert.setCancelable(false);
                alert.setContentView(self);
                alert.show();
                Glide.with(context).load(item.leftImage).into(leftImage);
                Glide.with(context).load(item.rightImage).into(rightImage);
                groupNameText.setText(String.format(Locale.getDefault(), "\u2219%s", item.groupName));
                filterNameText.setText(item.filterName);
                self.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                goPro.setOnClickListener(new View.OnClickListener() { // 跳转订阅
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                        // Subscribing opens SubActivity after the dialog closes; the filter key is
                        // not stored on this path.
                        startActivity(new Intent(getContext(), SubActivity.class));
                    }
                });
                watchVideo.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View v) {
                        alert.dismiss();
                        pendingPhotoPath = item.key;
                        pendingTag = "";
                        if(isSubscribed()) return;
                        retryPending();
                    }
                });
            }
            // Locked filters stop here, so for them the picker opens only through a dialog's watch
            // action.
            return;
        }
        // Unlocked filters open the picker directly with the filter key and an empty tag.
        startPickFor(item.key, "");
    }

    /**
     * Returns false unconditionally, so both watch handlers always continue to retryPending.
     */
    public boolean isSubscribed() {
        return false;
    }

    public final void updateEmptyState() {
        if(adapter==null || recyclerView==null) return;
        // With no items, the list is hidden with INVISIBLE, which keeps its layout space, and the
        // empty view is shown. Otherwise the empty view is removed with GONE.
        if(adapter.getItemCount() == 0) {
            recyclerView.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * Holds the key of the filter waiting for a photo, which is later sent as groupFilterId;
     * pendingTag is sent as filterId.
     */
    public String pendingPhotoPath;
    public String pendingTag;
    public void startPickFor(final String key, String tag) {
        pendingPhotoPath = key;
        pendingTag = tag;
        pickPhoto();
    }

    public void retryPending() {
        // Does nothing when no key is pending, whether it is null or empty.
        if(TextUtils.isEmpty(pendingPhotoPath)) return;
        startPickFor(pendingPhotoPath, "");
    }

    public void pickPhoto() {
        // A failure to start the picker, such as no activity able to handle the intent, is only
        // logged.
        try {
            Intent pickIntent = PhotoPickerIntents.createPickIntent();
            startActivityForResult(pickIntent, 20001);
        }catch(Exception e) {
            Logger.logDebug("selectPhoto"+e.toString());
        }
    }

    @Override public void onActivityResult(final int requestCode, int resultCode,
            @Nullable Intent data) {
        Context context = getContext();
        // Only a successful pick with a result Intent opens the editor, using request code 4001
        // and an "action" of -1. The superclass still receives every result.
        if(requestCode == 20001 && resultCode == Activity.RESULT_OK && data!=null) {
            final Uri uri = data.getData();
            // The favourite's pick opens the editor with its filter, as AbsMainFragment's does.
            Intent intent = new Intent(context, EditSimplifyActivity.class);
            intent.putExtra("from", "fromBanner");
            intent.putExtra("groupFilterId", pendingPhotoPath);
            intent.putExtra("filterId", pendingTag);
            intent.putExtra("action", -1);
            intent.putExtra("data", uri);
            startActivityForResult(intent, 4001);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
