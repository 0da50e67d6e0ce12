/*
 * At construction the package manager is asked once for the activities that accept ACTION_SEND
 * with the given mime type, and each one is wrapped in a ShareItem. A grid shows them through an
 * adapter that reads the same list. A tap passes the ShareItem at that position to whatever
 * listener setOnItemClickListener last stored. With no listener set, the tap does nothing, and the
 * dialog stays open in both cases. The cancel text dismisses the dialog.
 */
package dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.brisarex.ads.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet listing the apps that take an ACTION_SEND of the given mime type; a tap hands the
 * picked app to the item listener.
 */
public class ShareDialog extends BottomSheetDialog {

    public interface OnItemClickListener {
        void onItemClick(ShareItem shareItem);
    }

    /**
     * The package and activity names together name one resolved activity, and the label and icon
     * are read only by the grid adapter.
     */
    public static class ShareItem {
        private final String packageName;
        private final String activityName;
        private final CharSequence label;
        private final Drawable icon;

        public ShareItem(String packageName, String activityName, CharSequence label, Drawable icon) {
            this.packageName = packageName;
            this.activityName = activityName;
            this.label = label;
            this.icon = icon;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getActivityName() {
            return activityName;
        }
    }

    /**
     * The constructor fills this list once and nothing changes it later, so grid positions always
     * match list indices.
     */
    private final List<ShareItem> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public ShareDialog(@NonNull Context context, String mimeType) {
        super(context);
        PackageManager pm = context.getPackageManager();
        Intent send = new Intent(Intent.ACTION_SEND).setType(mimeType);
        // Flags 0 add no filtering, so the items keep the order the package manager returns them
        // in.
        for (ResolveInfo info : pm.queryIntentActivities(send, 0)) {
            items.add(new ShareItem(info.activityInfo.packageName, info.activityInfo.name, info.loadLabel(pm), info.loadIcon(pm)));
        }
        // Inflated with a null parent because the dialog has no view root yet; setContentView then
        // attaches the view.
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        GridView grid = content.findViewById(R.id.share_grid_view);
        grid.setAdapter(new ItemAdapter());
        // The grid position can index items directly because ItemAdapter counts and serves that
        // same list.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(items.get(position));
            }
        });
        content.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        setContentView(content);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since the list never reorders.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is, and only its icon and title are set again.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.share_item, parent, false);
            ShareItem item = items.get(position);
            ((ImageView) view.findViewById(R.id.share_imageView)).setImageDrawable(item.icon);
            ((TextView) view.findViewById(R.id.title)).setText(item.label);
            return view;
        }
    }
}
