/*
 * fetch and search each build a query URL from the base address and hand it to get. get adds the
 * auth headers, runs the call on OkHttp's own threads and parses the JSON with Gson. Both results
 * and errors are posted to the main thread through mainHandler, so callbacks can touch views
 * directly. The base URL is read once in the constructor, so a later change to the server setting
 * takes effect only in a new PhotoApi.
 */
package photo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.cutout.model.unsplash.Photo;
import com.example.cutout.model.unsplash.SearchResults;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import network.ServerUrls;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import order.OrderBy;

/**
 * Client of the image-search service: lists photos page by page and searches them by keyword.
 * Requests carry the access key as "Authorization: Client-ID <key>"; answers are delivered on the
 * main thread. The service lives at the app's server setting (ServerUrls).
 */
public class PhotoApi {

    public interface PhotoCallback {
        void onPhotosLoaded(List<Photo> photos);

        void onError(String error);
    }

    /**
     * One static client shares its connection pool and threads across every PhotoApi.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient();

    public final String accessKey;
    public final String baseUrl;
    public final Gson gson = new Gson();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PhotoApi(Context context, String accessKey) {
        this.accessKey = accessKey;
        // getBaseUrl always ends in "/", so appending "photos" gives a well-formed path.
        this.baseUrl = ServerUrls.getBaseUrl(context);
    }

    public void fetch(int page, int perPage, OrderBy orderBy, PhotoCallback callback) {
        // HttpUrl encodes the values; page 2, 30 per page, LATEST gives
        // ?page=2&per_page=30&order_by=latest.
        HttpUrl url = HttpUrl.get(baseUrl + "photos").newBuilder()
                .addQueryParameter("page", String.valueOf(page))
                .addQueryParameter("per_page", String.valueOf(perPage))
                .addQueryParameter("order_by", orderBy.getValue())
                .build();
        get(url, false, callback);
    }

    /**
     * Search answers wrap the list in an object, hence the true flag passed to get.
     */
    public void search(String query, int page, int perPage, PhotoCallback callback) {
        HttpUrl url = HttpUrl.get(baseUrl + "search/photos").newBuilder()
                .addQueryParameter("query", query)
                .addQueryParameter("page", String.valueOf(page))
                .addQueryParameter("per_page", String.valueOf(perPage))
                .build();
        get(url, true, callback);
    }

    public final void get(HttpUrl url, final boolean searchResults, final PhotoCallback callback) {
        Request request = new Request.Builder().url(url)
                .header("Authorization", "Client-ID " + accessKey)
                .header("Accept-Version", "v1")
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getMessage() can be null; String.valueOf turns that into the text "null" rather
                // than passing null on.
                deliverError(callback, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the HTTP error
                // branch and parse failures.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        deliverError(callback, "HTTP " + response.code());
                        return;
                    }
                    String json = body.string();
                    // A plain listing is a bare JSON array, so a TypeToken keeps the Photo element
                    // type; a search answer is an object read through SearchResults.getResults.
                    final List<Photo> photos = searchResults
                            ? gson.fromJson(json, SearchResults.class).getResults()
                            : gson.<List<Photo>>fromJson(json, new TypeToken<List<Photo>>() {}.getType());
                    mainHandler.post(() -> callback.onPhotosLoaded(photos));
                } catch (Exception e) {
                    deliverError(callback, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    public final void deliverError(final PhotoCallback callback, final String error) {
        mainHandler.post(() -> callback.onError(error));
    }
}
