/*
 * Dialog for typing text to place on a photo, with buttons to clear, confirm, pick a random quote,
 * or browse quotes. The quotes list is loaded from the quotes.json asset through Gson when the
 * dialog is built. Done passes non-empty text to the TextCallback. More Quotes dismisses the
 * dialog and opens a QuoteFragment whose selection callback writes the quote back and shows the
 * dialog again.
 */
package quote;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.github.dorreto.R;
import com.github.dorreto.activities.EditPhotoActivity;
import com.github.dorreto.adapter.QuoteBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import quotes.QuoteFragment;
import quotes.TextCallback;

import app.filter2.ShaderLoader;

public class QuoteDialog extends Dialog implements View.OnClickListener, QuoteFragment.QuoteSelectedListener {

    public EditPhotoActivity activity;
    public EditText editText;

    public List<QuoteBean> quotes = new ArrayList<>();

    public TextCallback listener;

    private void showKeyboard(EditPhotoActivity act) {
        InputMethodManager inputMethodManager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

    }

    @Override
    public void onQuoteSelected(String quote) {
        editText.setText(quote);
        show();
    }

    /**
     * Reads the asset as one string and lets Gson build a List of QuoteBean from its JSON array;
     * the size is logged.
     */
    public final List<QuoteBean> loadQuotes() {
        String quotes = ShaderLoader.readAsset(getContext().getAssets(), "quotes.json");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<QuoteBean>>() {
        }.getType();
        List<QuoteBean> movies = gson.fromJson(quotes, listType);
        Log.e("quotes", "quotes " + movies.size());
        return movies;
    }

    public QuoteDialog(EditPhotoActivity activity, String text) {
        super(activity);
        // Runs right after super, since getContext and its assets are only available once Dialog
        // is constructed.
        quotes = loadQuotes();
        this.activity = activity;
        setContentView(R.layout.fragment_text_editor_text_on_photo);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnDone).setOnClickListener(this);
        editText = (EditText) findViewById(R.id.edtQuotes);
        findViewById(R.id.btnRandom).setOnClickListener(this);
        findViewById(R.id.btnMoreQuotes).setOnClickListener(this);
        // The double-tap placeholder is not copied, so the editor starts empty in that case.
        if (!text.equals(activity.getString(R.string.double_tap))) {
            editText.setText(text);
        }

        if (editText.requestFocus()) {
            // The keyboard request is delayed 200 ms and made only if the edit field took focus.
            new Handler().postDelayed(() -> showKeyboard(activity), 200);
        }
    }

    public void setListener(TextCallback textCallback) {
        listener = textCallback;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Clears the text but keeps the dialog open.
        if (id == R.id.btnCancel) {
            editText.setText("");
        } else if (id == R.id.btnDone) {
            String content = editText.getText().toString();
            // Empty text closes the dialog without notifying the listener.
            if (content.equals("") || content.isEmpty()) {
                dismiss();
                return;
            }
            // With no listener set, Done on non-empty text leaves the dialog open.
            if (listener != null) {
                listener.onText(content);
                dismiss();
            }
        } else if (id == R.id.btnMoreQuotes) {
            dismiss();
            QuoteFragment fr = new QuoteFragment();
            fr.setListener(this);
            // Adds the fragment with a "QUOTES" back stack entry, so the back button removes it.
            activity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    .add(R.id.frameLayoutEditMai, fr, "QUOTES")
                    .addToBackStack("QUOTES")
                    .commit();
            // Hides the soft keyboard from whichever view currently has focus in the activity.
            View yourView = activity.getCurrentFocus();
            if (yourView != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(yourView.getWindowToken(), 0);
            }
        } else if (id == R.id.btnRandom) {
            // Picks an index from 0 to size minus one, e.g. 0 to 49 for 50 quotes; the list must
            // not be empty, since nextInt rejects a bound of zero.
            QuoteBean quoteBean = quotes.get(new Random().nextInt(quotes.size()));
            editText.setText(quoteBean.getQuotes());
        }
    }
}
