/*
 * Lets the user restyle a bitmap handed in through newInstance in one of two modes, picked by tab:
 * "Cartoon" feeds the unscaled source through a GL render pipeline holding one effect node from
 * mEffects at a time, while "Normal" runs GPUImage filters from a catalog over a scaled copy with
 * an adjustable intensity. onCreateView binds views and buttons, then initViews builds tabs,
 * bitmaps and the pipeline, then setupRecyclerViews fills both filter strips, so that order must
 * hold. Normal mode tracks three bitmaps: the scaled original, the latest preview (croppedBitmap)
 * and the last committed image (displayedImage). Done sends a result to
 * EditorActivity.setResultBitmap, and close sends null.
 */
package app.textcolor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dorvazo.EditorActivity;
import com.github.dorvazo.R;
import com.github.dorvazo.cartoon.CustomImageView;
import project.android.imageprocessing.FastImageProcessingView;
import com.github.dorvazo.models.CartoonFilterBean;
import com.google.android.material.tabs.TabLayout;
import com.warkiz.widget.IndicatorSeekBar;

import app.adapters.CartoonAdapter;
import app.adapters.FilterAdapter;
import analytics.AnalyticsTracker;
import app.assets.BitmapUtils;
import app.assets.CloudAssets;
import lifecycle.ContextUtils;
import app.assets.FilterFactory;
import app.assets.SlideAnimations;
import app.assets.TemplateCatalog;
import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.FastImageProcessingPipeline;
import storage.AppDirectories;
import project.android.imageprocessing.input.ImageResourceInput;
import project.android.imageprocessing.input.GLTextureOutputRenderer;
import app.statusbar.StatusBarUtils;
import project.android.imageprocessing.output.JPGFileEndpoint;
import image.ImageViewTarget;

import filters.AquaPaintFilterFactory;
import filters.BrushesFilterFactory;
import filters.CarbonFilterFactory;
import filters.ChalkFilterFactory;
import filters.CrosshatchFilterFactory;
import filters.DarkLinesFilterFactory;
import app.filter2.FilterItem2;
import filters.GlowBrushFilterFactory;
import filters.HeavyFilterFactory;
import app.filter2.PaperItem;
import filters.NoContextAquaFilterFactory;
import filters.NoContextFilterFactory;
import filters.OldStyleFilterFactory;
import filters.OldStyleTextureFilterFactory;
import filters.PaperTextureFilterFactory;
import filters.PencilFilterFactory;
import filters.SepiaFilterFactory;
import app.filter2.ChalkboardItem;
import filters.SketchTextureFilterFactory;
import app.filter2.BrushItem;
import filters.SoftFilterFactory;
import filters.WatercolorFilterFactory;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Expects sourceBitmap to be set before onCreateView runs, since initViews and ApplyFilterTask
 * both read it.
 */
public class FiltersFragment extends Fragment {

    ImageView photoImageview;
    LinearLayout seekbarContainer;
    private RecyclerView menuRecyclerView, cartoonRecyclerView;
    private jp.co.cyberagent.android.gpuimage.GPUImage gpuImage;
    private View rootView;
    public String[] specialNames = {"Sepia", ""};

    /**
     * These strings are both the tab labels and the mode keys; the tab listener and applyAndFinish
     * compare against them, so renaming one changes both the UI text and the dispatch.
     */
    public String caftext = "Cartoon", normaltext = "Normal";
    FilterFactory filterFactory = new FilterFactory();
    /**
     * Counts taps on the normal filter strip so a first tap applies a filter and a repeat tap on
     * the same filter opens the intensity seekbar.
     */
    private int clickCount = 0;
    BasicFilter currentFilter;
    /**
     * Starts as the cartoon key, so Done before any tab change takes the capture path.
     */
    public String currentMode = "Cartoon";
    FilterAdapter filterAdapter;
    FilterFactory.FilterInfo selectedInfo;
    String selectedName;
    /**
     * originalImage is the scaled source, croppedBitmap the newest preview (possibly uncommitted),
     * displayedImage the last committed result shown when no adjustment is open.
     */
    Bitmap originalImage, croppedBitmap, displayedImage;
    /*
     * The intensity of the filter applied on the {@see originalImage}
     */
    float intensity = 50;
    /**
     * Starts at -1 so the first tap on any catalog index counts as a new filter.
     */
    int previousSelectedFilter = -1;
    /**
     * Names in this list get a vignette whose size comes from TemplateCatalog.filterSettings;
     * applyFilter parses that setting into cropWidth, cropRatio and cropHeight.
     */
    ArrayList<String> specialFilterNames = new ArrayList<>();
    FilterFactory.FilterCatalog filterCatalog;
    ArrayList<String> filterNames = new ArrayList<>();
    /**
     * Strength factor handed to applyFilter on export; 0 means no filter, and ApplyFilterTask then
     * returns the source untouched.
     */
    float strength = 0;
    /**
     * Filled in initViews; filters named here start at full strength (1, intensity 100) instead of
     * half.
     */
    ArrayList<String> noIntensityFilterNames = new ArrayList<>();

    private ImageView originalView;
    private IndicatorSeekBar intensitySeekBar;
    private TextView filterLabel;
    SharedPreferences prefs;
    CartoonAdapter cartoonAdapter;
    List<CartoonFilterBean> cartoonFilterBeans = new ArrayList<>();

    private Activity activity;
    private int cropWidth, cropHeight;
    private String cropRatio;
    public Bitmap sourceBitmap;

    /**
     * The bitmap is held in a plain field rather than in arguments, so the caller must pass a
     * non-null bitmap before the fragment shows its view.
     */
    public static FiltersFragment newInstance(Bitmap bitmap) {
        FiltersFragment fragment = new FiltersFragment();
        fragment.sourceBitmap = bitmap;
        return fragment;
    }
    /**
     * Toggles the loading overlay; ApplyFilterTask shows it before starting background work.
     */
    public void showLoading(boolean show) {
        if (show) {
            rootView.findViewById(R.id.wg_flt_loading).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.wg_flt_loading).setVisibility(View.GONE);

        }
    }

    /**
     * Bounds for the intensity seekbar; onFilterSelected sets them to 0 and 100 just before
     * setupSeekBar reads them.
     */
    private int seekMin, seekMax;
    private RelativeLayout cartoonContainer ;
    private FastImageProcessingView processingView;



    /**
     * Order matters: the cartoon strip maps adapter position p to mEffects.get(p - 1), position 0
     * being the plain photo.
     */
    public ArrayList<FilterItem2> mEffects;
    private  JPGFileEndpoint mCacheFileWriter;
    private FastImageProcessingPipeline mRenderPipeline;
    private GLTextureOutputRenderer mTextureSource;
    private ImageViewTarget mImageViewTarget;
    private FilterItem2 mCurEffect;
    private boolean hasEffect;
    public CustomImageView mImageView;
    /**
     * Builds the 21 cartoon effects in strip order and keeps the context as the host activity; it
     * runs at the end of initViews and must precede any changeEffect call.
     */
    public void initFilters(Context context) {
        mEffects = new ArrayList<>();
        mEffects.add(new PaperTextureFilterFactory(context));
        mEffects.add(new PencilFilterFactory(context));
        mEffects.add(new ChalkboardItem(context));
        mEffects.add(new WatercolorFilterFactory(context));
        mEffects.add(new ChalkFilterFactory(context));
        mEffects.add(new CarbonFilterFactory(context));
        mEffects.add(new DarkLinesFilterFactory(context));
        mEffects.add(new HeavyFilterFactory(context));
        mEffects.add(new NoContextFilterFactory());
        mEffects.add(new SoftFilterFactory(context));
        mEffects.add(new OldStyleFilterFactory(context));
        mEffects.add(new OldStyleTextureFilterFactory(context));
        mEffects.add(new BrushesFilterFactory(context));
        mEffects.add(new PaperItem(context));
        mEffects.add(new AquaPaintFilterFactory(context));
        mEffects.add(new NoContextAquaFilterFactory());
        mEffects.add(new BrushItem(context));
        mEffects.add(new SepiaFilterFactory(context));
        mEffects.add(new SketchTextureFilterFactory(context));
        mEffects.add(new GlowBrushFilterFactory(context));
        mEffects.add(new CrosshatchFilterFactory(context));

        this.activity = (Activity) context;

    }

    /*
     * Apply selected filter
     * @param image  The original image to apply selected filter to
     * @param strength Additional filter strength as a factor
     * @return returns actual bitmap to show after filter is applied
     */

    private Bitmap applyFilter(Bitmap image, float strength) {

        gpuImage = new jp.co.cyberagent.android.gpuimage.GPUImage(getActivity());

        gpuImage.setImage(image);

        gpuImage.setFilter(FilterFactory.createFilter(getActivity(), selectedInfo, strength, null));

        if (specialFilterNames.contains(selectedName)) {

            // The setting is split on "x" into width, ratio and height; for example "120x0.5x80"
            // gives cropWidth 120, cropRatio "0.5" and cropHeight 80, which the seekbar listener
            // later reuses.
            String cropSetting = TemplateCatalog.filterSettings.get(selectedName);
            String splitarray[] = cropSetting.split("x");
            cropWidth = Integer.parseInt(splitarray[0]);
            cropRatio = splitarray[1];
            cropHeight = Integer.parseInt(splitarray[2]);

            croppedBitmap = BitmapUtils.addVignette(gpuImage.getBitmapWithFilterApplied(), cropWidth, cropRatio, cropHeight);

        } else {
            croppedBitmap = gpuImage.getBitmapWithFilterApplied();
        }


        return filterFactory.apply(getContext(), croppedBitmap, ContextUtils.getFilterOption(getContext()));
    }
    /**
     * Swaps the single effect node in the render graph: rendering is paused, the old node is
     * unhooked from the texture source and from both outputs and queued for destruction, then the
     * new node is wired to the file writer and image view target and fed by the source. Needs
     * initViews to have created the pipeline, source and targets first.
     */
    public void changeEffect( int position) {
        Log.e("chage Effect","click: "+position);
        FilterItem2 effect = mEffects.get(position);
        hasEffect = true;
        mCurEffect = effect;
        mRenderPipeline.pauseRendering();
        if (currentFilter != null) {
            mTextureSource.removeTarget(currentFilter);
            currentFilter.removeTarget(mCacheFileWriter);
            currentFilter.removeTarget(mImageViewTarget);
            mRenderPipeline.addFilterToDestroy(currentFilter);
        }
        // The new node must get its targets before the source targets it, so the first frame after
        // restart has somewhere to go.
        currentFilter = mCurEffect.getFilter();
        currentFilter.addTarget(mCacheFileWriter);
        currentFilter.addTarget(mImageViewTarget);
        mTextureSource.addTarget(currentFilter);
        mRenderPipeline.startRendering();
        // Asked for after startRendering so the frame is drawn with the new node in place.
        processingView.requestRender();

    }
    /**
     * Wires tab switching, prepares the normal-mode bitmaps and touch compare, and builds the GL
     * pipeline for cartoon mode before creating the effect list.
     */
    private void initViews() {

        TabLayout tabs = rootView.findViewById(R.id.tabs);
        tabs.addTab(tabs.newTab().setText(caftext));
        tabs.addTab(tabs.newTab().setText(normaltext));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CharSequence selectedText = tab.getText();
                Objects.requireNonNull(selectedText);
                // Any tab change hides a pending intensity adjustment without committing it.
                rootView.findViewById(R.id.ll_seekbar_container).setVisibility(View.GONE);

                // Cartoon mode hides the normal strip and preview and shows the cartoon strip, the
                // container that gets captured on Done, and the plain photo.
                if (caftext.equals(selectedText)) {

                    menuRecyclerView.setVisibility(View.GONE);
                    originalView.setVisibility(View.GONE);
                    cartoonRecyclerView.setVisibility(View.VISIBLE);
                    cartoonContainer.setVisibility(View.VISIBLE);
                    photoImageview.setVisibility(View.VISIBLE);
                    currentMode = caftext;

                } else if (normaltext.equals(selectedText)) {

                    menuRecyclerView.setVisibility(View.VISIBLE);
                    originalView.setVisibility(View.VISIBLE);
                    cartoonRecyclerView.setVisibility(View.GONE);
                    cartoonContainer.setVisibility(View.GONE);
                    photoImageview.setVisibility(View.GONE);


                    currentMode = normaltext;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        SlideAnimations.loadAnimations(getContext());

        /*
         * Scale and set image views
         */
        originalImage = BitmapUtils.scaleKeepAspect(sourceBitmap, 1920);
        originalView.setImageBitmap(originalImage);
        photoImageview.setImageBitmap(originalImage);
        // Until a filter is chosen, preview, committed image and original are the same bitmap.
        displayedImage = croppedBitmap = originalImage;

        // Press-and-hold compare: pressing shows the unfiltered original, releasing brings back
        // the pending preview if the seekbar is open, or the committed image otherwise.
        originalView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        originalView.setImageBitmap(originalImage);
                        break;
                    case MotionEvent.ACTION_UP:
                        if (rootView.findViewById(R.id.ll_seekbar_container).isShown()) {
                            originalView.setImageBitmap(croppedBitmap);
                        } else {
                            originalView.setImageBitmap(displayedImage);
                        }

                }
                // Returning true consumes the press, which is what lets ACTION_UP reach this
                // listener.
                return true;
            }

        });
        noIntensityFilterNames.add("Sepia");
        noIntensityFilterNames.add("Moon");
        cartoonContainer = rootView.findViewById(R.id.rl_cartoon);
        processingView = rootView.findViewById(R.id.preview);
        mRenderPipeline = new FastImageProcessingPipeline();
        processingView.setPipeline(mRenderPipeline);
        hasEffect = false;
        // The GL view is kept fully transparent; rendered frames are shown through mImageView via
        // mImageViewTarget.
        processingView.setAlpha(0.0f);
        // The pipeline reads the full-size source, not the scaled originalImage.
        mTextureSource = new ImageResourceInput(processingView,sourceBitmap);
        mImageView.setImageBitmap(sourceBitmap);
        mImageView.setAdjustViewBounds(true);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);


        if (mTextureSource == null) {
            Toast.makeText(getActivity(), "图片加载失败", Toast.LENGTH_LONG).show();
        } else {


            // The preview view is resized to the texture's pixel size so the GL surface matches
            // the source bitmap.
            float width = mTextureSource.getWidth();
            float height = mTextureSource.getHeight();


            ViewGroup.LayoutParams layoutParams = processingView.getLayoutParams();
            layoutParams.height = (int) height;
            layoutParams.width = (int) width;
            String filterDir = AppDirectories.getImagesDirectory(getActivity()).getAbsolutePath();
            // Every effect node also targets this writer, which writes JPG output into the app
            // images directory.
            mCacheFileWriter = new JPGFileEndpoint(filterDir);

            Log.e("height",height+"");
            Log.e("width",width+"");
            processingView.setLayoutParams(layoutParams);

        }
        mImageViewTarget = new ImageViewTarget(mImageView);

        // Only the source is registered here; no effect node is attached until changeEffect runs
        // from a cartoon strip click.
        mRenderPipeline.addRootRenderer(mTextureSource);
        mRenderPipeline.startRendering();
        if (currentFilter != null) {
            currentFilter = mCurEffect.getFilter();
            currentFilter.addTarget(mCacheFileWriter);
            currentFilter.addTarget(mImageViewTarget);
            mTextureSource.addTarget(currentFilter);
        }

        initFilters(getActivity());

    }

    /**
     * Shows or hides the seekbar row together with the filter name label.
     */
    private void showSeekBar(boolean visibility) {
        if (visibility) {
            rootView.findViewById(R.id.ll_seekbar_container).setVisibility(View.VISIBLE);
            filterLabel.setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.ll_seekbar_container).setVisibility(View.GONE);
            filterLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the normal filter list with "Original" in front, so catalog index i sits at list
     * index i + 1, and the cartoon list whose first entry is selected.
     */
    public void setupRecyclerViews() {
        filterCatalog = FilterFactory.loadCatalog();
        filterNames.add("Original");
        for (int i = 0; i < filterCatalog.names.size(); i++) {
            filterNames.add(filterCatalog.names.get(i));
        }

        menuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter(getContext(), filterNames, "Filters", this);
        menuRecyclerView.setAdapter(filterAdapter);


        // This local list shadows the filterNames field; the normal adapter keeps the field's
        // list.
        List<String> filterNames = new ArrayList<>(CloudAssets.listCartoonFilterNames(getContext()));
        for (int i = 0; i < filterNames.size(); i++) {
            CartoonFilterBean emojisBean = new CartoonFilterBean();

            emojisBean.setFielName(filterNames.get(i));
            // Names and URIs are paired by index, so both cloud lists must have the same length
            // and order.
            emojisBean.setFielUri(Uri.parse(CloudAssets.listCartoonFilters(getContext()).get(i)));
            if (i == 0) {
                emojisBean.setSelect(true);
            } else {
                emojisBean.setSelect(false);
            }
            cartoonFilterBeans.add(emojisBean);
        }

        cartoonRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        cartoonAdapter = new CartoonAdapter(getContext(), cartoonFilterBeans);
        cartoonRecyclerView.setAdapter(cartoonAdapter);

        // Keeps a single selection; position 0 shows the unfiltered photo and hides the GL views,
        // any other position maps to mEffects.get(position - 1), e.g. position 3 picks
        // ChalkboardItem.
        cartoonAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                for (int l = 0; l < cartoonFilterBeans.size(); l++) {
                    cartoonFilterBeans.get(l).setSelect(false);
                }
                cartoonFilterBeans.get(position).setSelect(true);
                cartoonAdapter.notifyDataSetChanged();
                if(position == 0){
                    photoImageview.setVisibility(View.VISIBLE);
                    processingView.setVisibility(View.GONE);
                    mImageView.setVisibility(View.GONE);
                }else {
                    processingView.setVisibility(View.VISIBLE);
                    mImageView.setVisibility(View.VISIBLE);
                    changeEffect(position-1);

                }

            }
        });
    }

    /**
     * A negative position resets to Original; otherwise a first tap on a filter applies it at its
     * default strength and a repeat tap on the same filter opens the seekbar. Tracing: tap 4 sets
     * clickCount 1 and applies; tap 4 again reaches 2, opens the seekbar and drops back to 1; tap
     * 5 then resets to 1 and applies filter 5.
     */
    public void onFilterSelected(final int position) {
        hasEdited = true;

        // Resetting strength to 0 makes export return the untouched source; the preview still gets
        // the filterFactory option pass.
        if (position < 0) {
            clickCount = 0;
            strength = 0;
            displayedImage = croppedBitmap = originalImage;
            Bitmap bitmap = filterFactory.apply(getContext(), displayedImage, ContextUtils.getFilterOption(getContext()));
            originalView.setImageBitmap(bitmap);

            showSeekBar(false);

        } else {
            clickCount += 1;
            if (previousSelectedFilter != position) {
                // selectedName still names the previously applied filter at this point; the branch
                // below sets intensity again for the new filter anyway.
                if (noIntensityFilterNames.contains(selectedName)) {
                    intensity = 100;
                } else {
                    intensity = 50;
                }
                clickCount = 1;
                previousSelectedFilter = position;
                showSeekBar(false);
            }
            // Rebuilds the seekbar at the current intensity and recomputes the preview from
            // originalImage only when a drag ends, not while seeking.
            if (clickCount == 2) {
                clickCount = 1;
                seekMax = 100;
                seekMin = 0;
                setupSeekBar(intensity);
                intensitySeekBar.setOnSeekChangeListener(new com.warkiz.widget.OnSeekChangeListener() {
                    @Override
                    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

                        if (Arrays.asList(specialNames).contains(filterCatalog.infos.get(position))) {
                            // no sub-filter is ever created for these entries
                            seekBar.getProgress();
                            throw new NullPointerException();
                        } else {
                            float intensityFactor = 1.0f;
                            try {
                                // Progress is scaled to 0..1 and rounded to one decimal with US
                                // symbols so the decimal point parses; e.g. progress 67 gives
                                // 0.67, formatted "0.7", so factor 0.7.
                                intensityFactor = Float.valueOf(new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format((seekBar.getProgressFloat() / 100)));
                            } catch (NumberFormatException e) {
                                intensityFactor = 1.0f;
                            }
                            gpuImage = new jp.co.cyberagent.android.gpuimage.GPUImage(getContext());
                            gpuImage.setImage(originalImage);
                            gpuImage.setFilter(FilterFactory.createFilter(getContext(), filterCatalog.infos.get(position), intensityFactor, null));
                            Bitmap out = gpuImage.getBitmapWithFilterApplied();
                            if (specialFilterNames.contains(filterCatalog.names.get(position))) {
                                Bitmap bitmapVignette = BitmapUtils.addVignette(out,
                                        cropWidth,cropRatio,cropHeight * seekBar.getProgress() / 100);
                                croppedBitmap = filterFactory.apply(getContext(), bitmapVignette, ContextUtils.getFilterOption(getContext()));
                            }  else {
                                croppedBitmap = filterFactory.apply(getContext(), out, ContextUtils.getFilterOption(getContext()));
                            }

                            // Only the preview changes; displayedImage stays until confirmEdit.
                            originalView.setImageBitmap(croppedBitmap);
                        }

                    }

                    @Override
                    public void onSeeking(com.warkiz.widget.SeekParams seekParams) {

                    }

                    @Override
                    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                    }
                });
                showSeekBar(true);
            } else {
                // These become the filter applied on export through ApplyFilterTask.
                selectedInfo = filterCatalog.infos.get(position);
                selectedName = filterCatalog.names.get(position);
                // Strength and intensity move together: 1 and 100 for names in the no-intensity
                // list, 0.5 and 50 otherwise, so the seekbar later opens at the same level.
                if (noIntensityFilterNames.contains(selectedName)) {
                    intensity = 100;
                    strength = 1;
                    applyFilter(originalImage, 1f);
                } else {
                    intensity = 50;
                    strength = 0.5F;
                    applyFilter(originalImage, 0.5f);
                }
                displayedImage = croppedBitmap;
                originalView.setImageBitmap(displayedImage);
                // position + 1 skips the "Original" entry at the front of filterNames.
                filterLabel.setText(filterNames.get(position+1));
            }
        }
    }

    public boolean hasEdited;

    /**
     * Draws the view at its current on-screen size onto a white ARGB_8888 bitmap; a view with zero
     * width or height makes createBitmap throw.
     */
    private Bitmap captureView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        view.layout(0, 0, w, h);
        view.draw(c);

        return bmp;
    }

    /**
     * The cartoon result is a screenshot of the cartoon container, so its resolution is the
     * container's on-screen size rather than the source size.
     */
    private void returnCapturedBitmap() {

        Bitmap bitmap = captureView(cartoonContainer);

        ((EditorActivity) getActivity()).setResultBitmap(bitmap);

    }

    /**
     * Normal mode re-filters the full-size source off the UI thread; cartoon mode hands back the
     * container capture at once.
     */
    public void applyAndFinish() {
        if (currentMode.equals(normaltext)) {
            new ApplyFilterTask().execute();
        } else if (currentMode.equals(caftext)) {
            returnCapturedBitmap();
        }
    }

    /**
     * Drops the seekbar preview by showing the committed image; croppedBitmap keeps the discarded
     * preview until the next change.
     */
    public void cancelEdit() {
        originalView.setImageBitmap(displayedImage);
        showSeekBar(false);
    }

    /**
     * Commits the seekbar value: progress 70 gives intensity 70 and strength 0.7, which
     * ApplyFilterTask later uses at full size.
     */
    public void confirmEdit() {
        intensity = intensitySeekBar.getProgress();
        strength = intensity / 100f;
        displayedImage = croppedBitmap;
        originalView.setImageBitmap(displayedImage);
        showSeekBar(false);
    }


    /**
     * Views must be bound before initViews and setupRecyclerViews, which read them; both
     * bottom-bar and seekbar-row buttons are wired here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_filters, container, false);
        originalView = rootView.findViewById(R.id.iv_photo);
        photoImageview = rootView.findViewById(R.id.iv_photo2);
        seekbarContainer = rootView.findViewById(R.id.seekbar_container);
        menuRecyclerView = rootView.findViewById(R.id.rv_menu_filters);
        cartoonRecyclerView = rootView.findViewById(R.id.rv_Cartoon_filters);
        filterLabel = rootView.findViewById(R.id.tb_filter);
        mImageView = rootView.findViewById(R.id.view_image);
        cartoonRecyclerView = rootView.findViewById(R.id.rv_Cartoon_filters);

        rootView.findViewById(R.id.tb_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeEditor();
            }
        });

        rootView.findViewById(R.id.tb_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AnalyticsTracker.getInstance().logEvent("story_maker_filters", currentMode);
                applyAndFinish();
            }
        });

        rootView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelEdit();
            }
        });

        rootView.findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmEdit();
            }
        });

        prefs = getActivity().getSharedPreferences("myprefadmob", Context.MODE_PRIVATE);
        activity = getActivity();
        initViews();
        setupRecyclerViews();
        StatusBarUtils.setStatusBarColor(getActivity(), 0x40000000);
        StatusBarUtils.setLightStatusBar(getActivity());

        return rootView;
    }

     /**
      * A null result tells the editor activity that no edited bitmap is returned.
      */
     public void closeEditor() {
        ((EditorActivity) getActivity()).setResultBitmap(null);
    }

    /**
     * Replaces any earlier seekbar with a new one in seekMin..seekMax, so listeners must be
     * attached to the returned instance after each call.
     */
    private void setupSeekBar(float progressF) {
        seekbarContainer.removeAllViews();
        intensitySeekBar = IndicatorSeekBar.with(getContext())
                .max(seekMax)
                .min(seekMin)
                .progress(progressF)
                .trackBackgroundSize(1)
                .trackBackgroundColor(getActivity().getResources().getColor(R.color.colorLightGrey))
                .trackProgressSize(1)
                .trackProgressColor(getActivity().getResources().getColor(R.color.colorLightGrey))
                .indicatorColor(getActivity().getResources().getColor(R.color.colorAccent))
                .showIndicatorType(1)
                .thumbSize(15)
                .thumbColor(getActivity().getResources().getColor(R.color.colorAccent))
                .build();


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER;
        seekbarContainer.addView(intensitySeekBar, layoutParams);
    }
    /**
     * Filters the full-size source with the committed strength on a worker thread, reusing
     * selectedInfo and the vignette fields from the last applyFilter call; strength 0 returns the
     * source as is.
     */
    private class ApplyFilterTask extends AsyncTask<String, String, String> {

        private Bitmap resultBitmap;

        @Override
        protected String doInBackground(String... strings) {
            if (strength != 0) {
                resultBitmap = applyFilter(sourceBitmap, strength);
            } else {
                resultBitmap = sourceBitmap;
            }
            return null;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the loading overlay is visible
            // during filtering.
            showLoading(true);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ((EditorActivity) getActivity()).setResultBitmap(resultBitmap);

        }
    }
}
