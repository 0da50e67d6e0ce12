/*
 * Shows a non-cancelable dialog with a three-page intro ViewPager, three indicator views and a
 * close button. onCreateView builds the pages and sets a pager listener. On each page change the
 * listener calls updateIndicators; on the last page it also saves the finished flag in IntroPrefs
 * and shows the close button. The close button is visible from the start only if that flag was
 * saved earlier, and tapping it dismisses the dialog.
 */
package ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.intro.IntroOneFragment;
import app.intro.IntroThreeFragment;
import app.intro.IntroTwoFragment;

import app.media2.IntroPrefs;

import com.github.brisarex.ads.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IntroDialogFragment extends DialogFragment {
    /**
     * Set to this fragment each time onCreateView runs.
     */
    public static IntroDialogFragment instance;
    public ImageView closeButton;
    public View indicator1;
    public View indicator2;
    public View indicator3;


    /**
     * Resets all three indicators to the normal drawable, then marks only the one at position; a
     * position outside 0 to 2 leaves all of them normal. Needs an attached context, otherwise
     * requireNonNull throws.
     */
    public final void updateIndicators(int position) {
        View normalIndicator = indicator1;
        Context context = getContext();
        Objects.requireNonNull(context);
        normalIndicator.setBackground(context.getDrawable(R.drawable.intro_normal_bg));
        indicator2.setBackground(getContext().getDrawable(R.drawable.intro_normal_bg));
        indicator3.setBackground(getContext().getDrawable(R.drawable.intro_normal_bg));
        if (position == 0) {
            View selectedIndicator = indicator1;
            Context ctx = getContext();
            Objects.requireNonNull(ctx);
            selectedIndicator.setBackground(ctx.getDrawable(R.drawable.intro_select_bg));
        } else if (position == 1) {
            indicator2.setBackground(getContext().getDrawable(R.drawable.intro_select_bg));
        } else if (position == 2) {
            indicator3.setBackground(getContext().getDrawable(R.drawable.intro_select_bg));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_share_intro, container);
        instance = this;

        indicator1 = view.findViewById(R.id.view_indicator_1);
        indicator2 = view.findViewById(R.id.view_indicator_2);
        indicator3 = view.findViewById(R.id.view_indicator_3);
        closeButton = view.findViewById(R.id.img_close_intro);
        ViewPager viewPager = view.findViewById(R.id.view_pager_intro);
        List<Fragment> pages = new ArrayList<>();
        pages.add(new IntroOneFragment());
        pages.add(new IntroTwoFragment());
        pages.add(new IntroThreeFragment());
        viewPager.setAdapter(new IntroPagerAdapter(getChildFragmentManager(), pages));
        // requestFeature only works before the window content is set, so it is called while the
        // view is being built; the background comes from bg_trans.
        getDialog().getWindow().requestFeature(1);
        getDialog().getWindow().setBackgroundDrawable(getContext().getDrawable(R.drawable.bg_trans));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                IntroDialogFragment.this.updateIndicators(position);
                // Reaching the last page, index 2, records the intro as finished and shows the
                // close button, which stays visible if the user swipes back.
                if (position == 2) {
                    Context ctx = IntroDialogFragment.this.getContext();
                    Objects.requireNonNull(ctx);
                    IntroPrefs.setIntroFinished(ctx, true);
                    IntroDialogFragment.this.closeButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        Context ctx = IntroDialogFragment.this.getContext();
        Objects.requireNonNull(ctx);
        // A user who finished the intro earlier can close it at once; otherwise the button is
        // INVISIBLE, keeping its layout space, until page 2 is reached.
        boolean canShowCloseButton = IntroPrefs.isIntroFinished(ctx);
        closeButton.setVisibility(canShowCloseButton ? View.VISIBLE : View.INVISIBLE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntroDialogFragment.this.dismiss();
            }
        });

        // Back presses and outside taps do not dismiss the dialog, so the close button is the only
        // way out wired here.
        instance.setCancelable(false);
        return view;
    }


    /**
     * Serves the fixed list of page fragments passed in, and getItem returns those same instances
     * by index.
     */
    public class IntroPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> pages;

        public IntroPagerAdapter(FragmentManager fragmentManager, List<Fragment> pages) {
            super(fragmentManager);
            this.pages = pages;
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }
}
