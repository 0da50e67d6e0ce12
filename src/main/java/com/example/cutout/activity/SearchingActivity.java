/*
 * Lets the user pick a photo from an online feed or a search. On start it shows a two-column grid
 * filled page by page through PhotoApi, asking for more whenever its scroll listener calls
 * onLoadMore and restarting from page 1 on pull-to-refresh. A search, typed or passed in as the
 * SUGGEST extra, opens a SearchFragment above the grid. Tapping a grid photo returns its address
 * as IMAGE_URL with RESULT_OK and closes the screen.
 */
package com.example.cutout.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.cutout.R;
import com.example.cutout.model.unsplash.Photo;
import com.github.brisarex.BaseNightActivity;
import com.mancj.materialsearchbar.MaterialSearchBar;

import fragment.SearchFragment;
import order.OrderBy;
import app.photo.PhotoAdapter;
import photo.PhotoApi;
import scroll.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

public class SearchingActivity extends BaseNightActivity implements PhotoAdapter.OnPhotoClickListener {
    public final FragmentManager fragmentManager = getSupportFragmentManager();
    public RecyclerView photoRecycler;
    public MaterialSearchBar searchBar;
    public SwipeRefreshLayout swipeRefresh;
    public GridLayoutManager gridLayoutManager;
    public PhotoAdapter photoAdapter;
    public PhotoApi photoApi;
    /**
     * Next page to request; it starts at 1 and is only advanced when a page arrives, so the scroll
     * listener and refresh both rely on it rather than on their own counters.
     */
    public int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searching);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The grid is emptied and reloaded from page 1. The spinner is cleared right away
                // because no load is awaited here.
                page = 1;
                photoAdapter = new PhotoAdapter(new ArrayList<>(), SearchingActivity.this, SearchingActivity.this);
                photoRecycler.setAdapter(photoAdapter);
                loadPhotos();
                swipeRefresh.setRefreshing(false);
            }
        });

        searchBar = (MaterialSearchBar) findViewById(R.id.searchBar);
        searchBar.openSearch();

        photoRecycler = (RecyclerView) findViewById(R.id.recyclerUnsplash);
        photoApi = new PhotoApi(this, getString(R.string.unsplash_access_key));

        showSuggestion();
        gridLayoutManager = new GridLayoutManager(this, 2);
        photoRecycler.setLayoutManager(gridLayoutManager);
        // Having no connection only shows a toast; the grid is still set up and a load is still
        // attempted below.
        if (!isNetworkAvailable(this)) {
            Toast.makeText(this, "No Internet", Toast.LENGTH_LONG).show();
        } else {
            isNetworkAvailable(this);
        }

        setupPhotoList();
        setupSearchBar();
    }

    public final void showSuggestion() {
        // SUGGEST is set when MoreBgsActivity opens this screen from a suggestion tap; without it
        // the screen starts on the plain photo grid.
        final String suggestion = getIntent().getStringExtra("SUGGEST");
        if (suggestion != null) {
            searchFor(suggestion);
            searchBar.setText(suggestion);
            ((TextView) findViewById(R.id.title)).setText(suggestion);
        }
    }

    /**
     * Returns true if any known network reports the internet capability; with no networks, or none
     * with that capability, it returns false.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        android.net.Network[] networks = cm.getAllNetworks();
        boolean hasInternet = false;
        if (networks.length > 0) {
            for (android.net.Network network : networks) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                if (nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    hasInternet = true;
                }
            }
        }
        return hasInternet;
    }

    public void searchFor(String query) {
        // Each call adds a new SearchFragment into frameSearching on top of any earlier one and
        // pushes it on the back stack; the query reaches it through the sendq argument, set before
        // commit.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = new SearchFragment();
        fragmentTransaction.addToBackStack("ttt");
        fragmentTransaction.add(R.id.frameSearching, fragment, "fragment");

        Bundle bundle = new Bundle();
        bundle.putString("sendq", query);
        fragment.setArguments(bundle);
        fragmentTransaction.commit();
        // Dropping focus and hiding the keyboard lets the results show without the input covering
        // them.
        searchBar.clearFocus();
        InputMethodManager in = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(searchBar.getWindowToken(), 0);
    }


    public final void setupPhotoList() {
        List<Photo> items = new ArrayList<>();
        photoAdapter = new PhotoAdapter(items, this, this);
        photoRecycler.setAdapter(photoAdapter);
        // The listener's own page argument is ignored; loadPhotos reads the page field instead.
        photoRecycler.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadPhotos();
            }
        });

        loadPhotos();
    }

    @Override
    public void onPhotoClick(String uri, ImageView imageView) {
        Intent intent = new Intent(this, MoreBgsActivity.class);
        intent.putExtra("IMAGE_URL", uri);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void loadPhotos() {
        // Asks for 10 photos of the current page, newest first. Example: after pages 1 and 2
        // succeed, page is 3; if page 3 fails, onError does nothing and page stays 3, so the next
        // scroll or refresh requests it again.
        photoApi.fetch(page, 10, OrderBy.LATEST, new PhotoApi.PhotoCallback() {
            @Override
            public void onPhotosLoaded(List<Photo> photos) {
                page++;
                // Photos are appended to whichever adapter the field holds when the response
                // arrives.
                photoAdapter.insertPhotos(photos);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    public final void setupSearchBar() {
        searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {

            @Override
            public void onButtonClicked(int buttonCode) {

            }

            @Override
            public void onSearchConfirmed(CharSequence text) {
                searchFor(String.valueOf(text));
            }

            @Override
            public void onSearchStateChanged(boolean enabled) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
