package movie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jalvomex.R;
import com.github.jalvomex.model.TransferItem;

import java.util.ArrayList;

import app.ui.adapter.TransferAdapter;
import transition.TransitionConstants.TransitionType;

public class MovieTransferFragment extends Fragment {
    public TransferListener listener;
    public RecyclerView transferList;
    public TransferAdapter adapter;

    public void setListener(TransferListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.vm_fragment_movie_transfer, container, false);

        transferList = view.findViewById(R.id.recyclerTransfer);
        // Needs transferList assigned first, because setupTransferList uses it straight away.
        setupTransferList();

        return view;
    }

    /**
     * Uses getString and getActivity, so it must run while the fragment is attached, as it is when
     * called from onCreateView. Calling it again replaces the adapter with a fresh list.
     */
    public final void setupTransferList() {
        transferList.setHasFixedSize(true);
        transferList.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Entries are added in a fixed order, RANDOM first and SCALE last, and handed to the
        // adapter as one list.
        final ArrayList<TransferItem> transferItems = new ArrayList<>();

        transferItems.add(
                new TransferItem(R.drawable.transfer_random, getString(R.string.str_random),
                        TransitionType.RANDOM));
        transferItems.add(
                new TransferItem(R.drawable.transfer_gradient, getString(R.string.str_gradient),
                        TransitionType.GRADIENT));
        transferItems.add(
                new TransferItem(R.drawable.transfer_window, getString(R.string.str_window),
                        TransitionType.WINDOW));
        transferItems.add(
                new TransferItem(R.drawable.transfer_tranlastion, getString(R.string.str_tranlation),
                        TransitionType.SCALE_TRANS));
        transferItems.add(new TransferItem(R.drawable.transfer_leftright,
                getString(R.string.str_leftright), TransitionType.HORIZONTAL_TRANS));
        transferItems.add(
                new TransferItem(R.drawable.transfer_up_down, getString(R.string.str_updown),
                        TransitionType.VERTICAL_TRANS));
        transferItems.add(
                new TransferItem(R.drawable.transfer_thaw, getString(R.string.str_thaw), TransitionType.THAW));
        transferItems.add(
                new TransferItem(R.drawable.transfer_scale, getString(R.string.str_scale), TransitionType.SCALE));

        // The adapter's callback supplies the tapped TransferItem itself, and onTransferSelected
        // forwards it.
        adapter = new TransferAdapter(transferItems, getActivity(),
                item -> onTransferSelected(item));
        transferList.setAdapter(adapter);
    }

    /**
     * Passes the item through unchanged; the fragment keeps no record of which transition was
     * picked.
     */
    private void onTransferSelected(TransferItem item) {
        if (listener != null) {
            listener.onTransferChanged(item);
        } else {
            Toast.makeText(getActivity(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Implemented by the host to receive the chosen item, which carries the TransitionType set in
     * setupTransferList.
     */
    public interface TransferListener {
        void onTransferChanged(TransferItem item);
    }
}
