/*
 * Checks that the quote fragment, attached to a Robolectric activity, lists one adapter item per
 * element of the JSON array in the quotes.json asset.
 */
package quotes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.filter2.ShaderLoader;

@RunWith(RobolectricTestRunner.class)
public class QuoteFragmentTest {

    @Test
    public void quoteListShowsEveryQuoteOfTheShippedFile() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuoteFragment fragment = new QuoteFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs queued main-looper tasks so work the fragment posted has finished before the
        // adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Counted from the asset at run time, so editing the file needs no test change.
        int shipped = JsonParser.parseString(ShaderLoader.readAsset(activity.getAssets(), "quotes.json")).getAsJsonArray().size();
        assertEquals(shipped, fragment.recyclerView.getAdapter().getItemCount());
    }
}
