/*
 * Lets the user pick a frame duration from a radio group and reports it to a host-supplied
 * DurationListener as a millisecond count. The host must call setListener first; until then a
 * selection only shows a retry toast.
 */
package movie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.jalvomex.R;

public class MovieDurationFragment extends Fragment {
    public DurationListener listener;
    public RadioGroup radioGroup;
    public void setListener(DurationListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.vm_fragment_movie_duration, container, false);

        radioGroup = view.findViewById(R.id.rdgDuration);
        // Fires on each change of the checked button and passes the new id to onDurationSelected.
        radioGroup.setOnCheckedChangeListener(
                (radioGroup, checkedId) -> onDurationSelected(radioGroup, checkedId));

        return view;
    }

    /**
     * Maps the checked radio id to a fixed duration: rd10 sends 1000, rd15 sends 2000, rd20 sends
     * 3000, rd25 sends 5000 and rd30 sends 10000. Any other id sends nothing. For example,
     * checking rd25 calls onDurationChanged(5000).
     */
    private void onDurationSelected(RadioGroup radioGroup, int checkId) {
        if (listener != null) {
            if (checkId == R.id.rd10) {
                listener.onDurationChanged(1000);
            } else if (checkId == R.id.rd15) {
                listener.onDurationChanged(2000);
            } else if (checkId == R.id.rd20) {
                listener.onDurationChanged(3000);
            } else if (checkId == R.id.rd25) {
                listener.onDurationChanged(5000);
            } else if (checkId == R.id.rd30) {
                listener.onDurationChanged(10000);
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }
    }

    public interface DurationListener {
        void onDurationChanged(int frameDurationMillis);
    }
}
