package movie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.jalvomex.R;

public class MovieRatioFragment extends Fragment implements View.OnClickListener {
    public RatioListener listener;
    /**
     * highlightBorder indexes these from 0 to 4 in this order; the mapping from button to index
     * lives in onClick.
     */
    public RelativeLayout border1, border2, border3, border4, border5;

    public void setListener(RatioListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.vm_fragment_movie_ratio, container, false);

        final View square = view.findViewById(R.id.btn_square);
        final View ratio34 = view.findViewById(R.id.btn34);
        final View ratio43 = view.findViewById(R.id.btn43);
        final View ratio169 = view.findViewById(R.id.btn169);
        final View ratio916 = view.findViewById(R.id.btn916);

        square.setOnClickListener(this);
        ratio34.setOnClickListener(this);
        ratio43.setOnClickListener(this);
        ratio169.setOnClickListener(this);
        ratio916.setOnClickListener(this);

        border1 = view.findViewById(R.id.border_1);
        border2 = view.findViewById(R.id.border_2);
        border3 = view.findViewById(R.id.border_3);
        border4 = view.findViewById(R.id.border_4);
        border5 = view.findViewById(R.id.border_5);

        // Must follow the border lookups above, because highlightBorder reads all five fields and
        // would fail on one that is still unassigned.
        highlightBorder(0);

        return view;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            final int id = view.getId();
            // Button order and border order differ: square uses index 0, btn916 uses 1, btn169
            // uses 2, btn34 uses 3 and btn43 uses 4. For example, a tap on btn169 sends 169 and
            // highlights border3.
            if (id == R.id.btn_square) {
                listener.onRatioChanged(11);
                highlightBorder(0);
            } else if (id == R.id.btn34) {
                listener.onRatioChanged(34);
                highlightBorder(3);
            } else if (id == R.id.btn43) {
                listener.onRatioChanged(43);
                highlightBorder(4);
            } else if (id == R.id.btn169) {
                listener.onRatioChanged(169);
                highlightBorder(2);
            } else if (id == R.id.btn916) {
                listener.onRatioChanged(916);
                highlightBorder(1);
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }
    }

    // Shows a selection border on the given index and clears the others
    public final void highlightBorder(int index) {
        // An index outside 0 to 4, such as -1, matches no entry and clears every background. The
        // matched entry is also made visible, while the others keep their current visibility.
        final RelativeLayout[] ratios = {border1, border2, border3, border4, border5};
        for (int i = 0; i < ratios.length; i++) {
            if (i == index) {
                ratios[i].setVisibility(View.VISIBLE);
                ratios[i].setBackground(getContext().getDrawable(R.drawable.vm_select_border));
            } else {
                ratios[i].setBackground(null);
            }
        }
    }

    public interface RatioListener {
        void onRatioChanged(int ratioType);
    }
}
