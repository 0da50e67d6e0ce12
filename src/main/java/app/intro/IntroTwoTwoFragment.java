/*
 * Provides a carousel page for IntroTwoFragment's pager by inflating a static layout, with no
 * state, arguments or listeners of its own.
 */
package app.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.brisarex.ads.R;

public class IntroTwoTwoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intro_two_two, container, false);
    }

}
