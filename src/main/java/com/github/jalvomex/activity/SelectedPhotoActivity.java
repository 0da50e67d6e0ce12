/*
 * Lets the user pick up to nine gallery images, shows them in a horizontal strip that can be
 * reordered by long-press drag, and previews one in a large image view. Each pick turns the
 * returned paths into Photo rows appended to the shared photos list, which backs the strip's
 * adapter. Tapping a row loads it into the preview, and its close button removes it. The movie
 * button copies the current photos' Uris into selectedUris and opens the movie screen only when
 * there are at least three.
 */
package com.github.jalvomex.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.jalvomex.R;
import com.github.jalvomex.model.Photo;
import com.github.dorreto.views.RoundRectView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.luck.picture.lib.entity.LocalMedia;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

import java.util.ArrayList;

import com.luck.picture.lib.basic.PictureSelector;

import com.luck.picture.lib.config.SelectMimeType;

import ui.GlideImageLoader;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import app.ui.adapter.PhotoAdapter;

import app.listener.PhotoItemListener;

public class SelectedPhotoActivity extends BaseSplitActivity implements View.OnClickListener {

    public PhotoAdapter adapter;
    private LinearLayout movieAddLayout;
    public ImageView photoImage;
    private RoundRectView recyclerContainer;
    private FloatingActionButton editPhotoButton;
    private FloatingActionButton photoAddButton;
    public ArrayList<Photo> photos = new ArrayList<>();
    public Photo selectedPhoto;
    public int selectedIndex = 0;
    public ProgressDialog progressDialog;
    /**
     * Holds Uris from the latest pick only; it is cleared at the start of each result, while
     * photos keeps rows from every pick.
     */
    private ArrayList<Uri> uris = new ArrayList<>();
    public Uri selectedUri;
    /**
     * Running counter for Photo ids that is never reset, so ids stay unique for the life of this
     * screen.
     */
    public long nextPhotoId;
    /**
     * Filled from photos just before leaving for the movie screen and passed on as its extra.
     */
    public final ArrayList<Uri> selectedUris = new ArrayList<>();
    /** The crash log wraps the default handler once, not again on each screen opened. */
    private static boolean crashLogSet;


    /**
     * Finds the views and routes all four buttons to onClick; it must run before openPhotoPicker,
     * whose callback changes these views.
     */
    public final void initViews() {
        recyclerContainer = findViewById(R.id.llRecyclerView);
        editPhotoButton = findViewById(R.id.btnEditPhoto);
        ViewGroup btnMovieAdd = findViewById(R.id.movie_add_float);
        photoAddButton = findViewById(R.id.photo_add_float);
        movieAddLayout = findViewById(R.id.movie_add);
        photoImage = findViewById(R.id.imageViewPhoto);

        photoAddButton.setOnClickListener(this);
        movieAddLayout.setOnClickListener(this);
        editPhotoButton.setOnClickListener(this);
        btnMovieAdd.setOnClickListener(this);
    }

    /**
     * Opens the image-only gallery picker with at most nine selections; results arrive in the
     * callback below, and a cancel changes nothing.
     */
    public final void openPhotoPicker() {
        PictureSelector.create(SelectedPhotoActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.getInstance())
                .setMaxSelectNum(9)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        uris.clear();
                        ArrayList<Uri> list = new ArrayList<>();
                        for (LocalMedia media : result) {
                            list.add(Uri.parse(media.getPath()));
                        }
                        uris.addAll(list);

                        // An empty result leaves the layout untouched; otherwise the empty-state
                        // layout is hidden and the strip and both buttons are shown.
                        if(!list.isEmpty()){
                            movieAddLayout.setVisibility(View.GONE);
                            recyclerContainer.setVisibility(View.VISIBLE);
                            photoAddButton.setVisibility(View.VISIBLE);
                            editPhotoButton.setVisibility(View.VISIBLE);

                            // Ids keep counting across picks, so every row's stable id is unique.
                            for (int i = 0; i < uris.size(); i++) {
                                photos.add(new Photo(nextPhotoId++, uris.get(i)));
                            }

                            // The preview shows the first row of the whole list, not the newest
                            // pick: after picking 3 and then 2 more images, rows hold ids 0 to 4
                            // and the preview still shows id 0.
                            Uri path = photos.get(0).getPaths();

                            RequestOptions options = new RequestOptions();
                            options.centerCrop()
                                    .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                                    .error(R.drawable.__picker_ic_broken_image_black_48dp);
                            Glide.with(SelectedPhotoActivity.this)
                                    .load(path)
                                    .apply(options)
                                    .thumbnail(0.1f)
                                    .into(photoImage);

                            // Rows were only appended, but the whole strip is redrawn.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public final void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerPhoto);

        RecyclerViewDragDropManager dragManager = new RecyclerViewDragDropManager();

        // Dragging starts only on a long press, not on a plain move, so taps and scrolling keep
        // working.
        dragManager.setInitiateOnMove(false);
        dragManager.setInitiateOnLongPress(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The adapter shares the photos list itself, so each change to photos here is followed by
        // a notify call.
        adapter = new PhotoAdapter(photos, this, new PhotoItemListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onItemClicked(View v, int position) {
                // Records the tapped row in three fields, then loads that photo into the preview.
                selectedIndex = position;
                selectedPhoto = photos.get(position);
                selectedUri = selectedPhoto.getPaths();

                RequestOptions options = new RequestOptions();
                options.centerCrop()
                        .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                        .error(R.drawable.__picker_ic_broken_image_black_48dp);

                Glide.with(SelectedPhotoActivity.this)
                        .load(selectedPhoto.getPaths())
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(photoImage);
            }

            @Override
            public void onCloseClicked(View v, int position) {
                // Removing shifts every later row down by one position; the whole strip is then
                // redrawn.
                photos.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        // RecyclerView rejects a stable-id change once an observer is registered, so this must
        // come before wrapping and setAdapter.
        adapter.setHasStableIds(true);

        RecyclerView.Adapter mWrappedAdapter = dragManager.createWrappedAdapter(adapter);

        recyclerView.setAdapter(mWrappedAdapter);

        dragManager.attachRecyclerView(recyclerView);
    }

    /**
     * Needs at least three Uris: with two, the waiting dialog is dismissed and a toast shown; with
     * three or more, MovieActivity starts with the list under key "PHOTO" and the dialog stays up
     * until onStop closes it.
     */
    public final void goToMovie() {

        adapter.notifyDataSetChanged();
        if (selectedUris.size() < 3) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            Toast.makeText(this, getString(R.string.more_than_3_photos), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, MovieActivity.class);
            intent.putExtra("PHOTO", selectedUris);
            startActivity(intent);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // photo_add_float and movie_add both reopen the picker; movie_add_float starts the movie
        // flow.
        if (id == R.id.photo_add_float || id == R.id.movie_add) {
            openPhotoPicker();
        } else if (id == R.id.movie_add_float) {
            // A new dialog on each press that a tap outside cannot close; goToMovie or onStop
            // dismisses it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            adapter.notifyDataSetChanged();
            // Rebuilt from scratch so the Uris follow the current photos order and leave out
            // removed rows.
            selectedUris.clear();

            for (int i = 0; i < photos.size(); i++) {
                selectedUris.add(photos.get(i).getPaths());
            }
            goToMovie();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vm_activity_selected_photo);
        // The static flag installs the wrapper once per process; without it each new instance
        // would wrap the last wrapper and log every crash again.
        if (!crashLogSet) {
            crashLogSet = true;
            final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                logUncaughtException(thread, e);
                // After logging, the earlier handler still runs, so the platform's normal crash
                // handling goes on.
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, e);
                }
            });
        }

        // The picker callback uses these views and the adapter, so both must exist before the
        // picker opens.
        initViews();
        initRecyclerView();
        openPhotoPicker();
    }


    public static void logUncaughtException(Thread thread, Throwable e) {
        // Logs only the thread name and message, with no stack trace; a null message prints as
        // null.
        Log.e("EXCEPTION_IN_THREAD", thread.getName() + " : " + e.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a request to the runtime, which may ignore it.
        Runtime.getRuntime().gc();
    }

    @Override
    public void onStop() {
        // Closes the waiting dialog left showing when MovieActivity covers this screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }
}
