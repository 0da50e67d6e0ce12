package movie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jalvomex.R;
import com.github.jalvomex.model.MusicType;

import java.util.ArrayList;

import app.ui.adapter.MusicAdapter;

public class MovieMusicFragment extends Fragment {
    public MusicListener listener;
    public RecyclerView musicList;
    public MusicAdapter adapter;
    public TextView myMusicText;
    public RelativeLayout myMusicLayout;

    public void setListener(MusicListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.vm_fragment_movie_music, container, false);

        ImageView myMusic = view.findViewById(R.id.img_my_music);
        myMusicLayout = view.findViewById(R.id.rl_my_music);
        musicList = view.findViewById(R.id.recyclerMusic);
        myMusicText = view.findViewById(R.id.tv_my_music);

        // Runs before the my-music click listener is attached, so the adapter already exists when
        // onMyMusicClick resets its selection.
        setupMusicList();
        myMusic.setOnClickListener(this::onMyMusicClick);

        return view;
    }

    public final void setupMusicList() {
        // Item changes do not alter the RecyclerView's own size, so it can skip relayout of the
        // view itself.
        musicList.setHasFixedSize(true);
        musicList.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // List order fixes which preset each adapter position refers to: Love is first and Happy
        // is ninth.
        final ArrayList<MusicType> musicTypes = new ArrayList<>();
        musicTypes.add(new MusicType(R.drawable.music_love, "Love"));
        musicTypes.add(new MusicType(R.drawable.music_friend, "Friend"));
        musicTypes.add(new MusicType(R.drawable.music_christmas, "Christmas"));
        musicTypes.add(new MusicType(R.drawable.music_positive, "Positive"));
        musicTypes.add(new MusicType(R.drawable.music_movie, "Movie"));
        musicTypes.add(new MusicType(R.drawable.music_beach, "Beach"));
        musicTypes.add(new MusicType(R.drawable.music_summer, "Summer"));
        musicTypes.add(new MusicType(R.drawable.music_travel, "Travel"));
        musicTypes.add(new MusicType(R.drawable.music_happy, "Happy"));

        adapter = new MusicAdapter(musicTypes, getActivity(), position -> onMusicSelected(position));
        musicList.setAdapter(adapter);
    }

    /**
     * Forwards the adapter's position unchanged, then drops the my-music border and restores its
     * normal text color.
     */
    private void onMusicSelected(int position) {
        if (listener != null) {
            listener.onMusicChanged(position);
            myMusicLayout.setBackground(null);
            myMusicText.setTextColor(getContext().getResources().getColor(R.color.text_main));
        } else {
            Toast.makeText(getActivity(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }
    }

    private void onMyMusicClick(View view) {
        if (listener != null) {
            listener.onMyMusicClicked();
            // Clear the selection in the preset list
            adapter.setSelectedPosition(-1);
            // Rebinds every row so that the cleared selection is drawn.
            adapter.notifyDataSetChanged();
            myMusicLayout.setBackground(
                    getContext().getDrawable(R.drawable.vm_select_border));
            myMusicText.setTextColor(
                    getContext().getResources().getColor(R.color.text_select));
        } else {
            Toast.makeText(getActivity(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Implemented by the host. onMusicChanged receives a preset position, and onMyMusicClicked
     * signals that the user's own music was chosen.
     */
    public interface MusicListener {
        void onMusicChanged(int position);

        void onMyMusicClicked();

    }
}
