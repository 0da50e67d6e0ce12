/* Part of the PictureSelector stand-in: a headless fragment that starts the system's picker and passes its result on. */
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class PickerResultFragment extends Fragment {
    static final String TAG = "PictureSelectorResult";
    static final int REQUEST_PICK = 0x5053;

    OnResultCallbackListener<LocalMedia> listener;

    static PickerResultFragment newInstance(int chooseMode, int maxSelectNum) {
        PickerResultFragment fragment = new PickerResultFragment();
        Bundle args = new Bundle();
        args.putInt("chooseMode", chooseMode);
        args.putInt("maxSelectNum", maxSelectNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(SelectMimeType.mimeTypeOf(requireArguments().getInt("chooseMode")));
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, requireArguments().getInt("maxSelectNum") > 1);
            startActivityForResult(intent, REQUEST_PICK);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        OnResultCallbackListener<LocalMedia> callback = listener;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (callback == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            callback.onCancel();
            return;
        }
        int max = requireArguments().getInt("maxSelectNum");
        ArrayList<LocalMedia> result = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            // The system picker sets no count limit, unlike PictureSelector's own gallery, which
            // stops selection at maxSelectNum, so items past the limit are dropped here in picking
            // order.
            for (int i = 0; i < clip.getItemCount() && result.size() < max; i++) {
                result.add(new LocalMedia(clip.getItemAt(i).getUri().toString()));
            }
        } else {
            Uri uri = data.getData();
            if (uri != null) {
                result.add(new LocalMedia(uri.toString()));
            }
        }
        callback.onResult(result);
    }
}
