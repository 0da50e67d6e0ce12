/*
 * Coordinates bitmap work for the editor and answers position lookups for the filter pickers,
 * through one shared instance. Each async method wraps a static worker (applyFilter, saveBitmap,
 * loadBitmapFromUri, saveBitmapToGallery) in an Observable run on RxJava's io scheduler and
 * observed on the main thread; the callback-based ones add their subscription to a shared
 * CompositeDisposable. Loading and saving also hand the bitmap to FilterManager as its source and
 * queue a write to a cache file on a single-thread executor, recorded in HistoryManager. The
 * lookup helpers turn category and group configuration into flattened filter lists resolved by
 * ResManager and report positions, with -1 for not found.
 */
package analytics;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import com.evvelix.android.ai.camera.R;
import com.evvelix.camera.bean.config.BlendModeFilter;
import com.evvelix.camera.bean.config.CategoryInfo;
import com.evvelix.camera.bean.config.GroupFilterChildren;
import com.evvelix.camera.bean.config.GroupInfo;
import com.evvelix.camera.filter.model.AiFilter;
import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.BasicFilter;
import com.evvelix.camera.filter.model.BlendFilter;
import com.evvelix.camera.filter.model.FilterConfig;
import com.evvelix.camera.filter.model.GroupFilter;
import com.evvelix.camera.filter.model.LutFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.edit.filter.BeautyFilterFragment;
import app.edit.filter.EffectFilterFragment;
import app.edit.filter.FilterListFragment;
import app.edit.filter.MakeupFilterFragment;
import app.edit.filter.StickerFilterFragment;
import history.HistoryManager;
import ai.filter.Logger;
import app.filter5.AppSettings;
import app.filter5.FilterManager;
import app.filter5.ResManager;
import app.assets.FileUtils;
import ui.DcimFolderPaths;
import ai.image.BitmapUtils;

public class ImageFilterManager {
  /**
   * Holds the subscriptions of the three callback-based async methods; once cleared, their pending
   * callbacks no longer fire.
   */
  public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
  /**
   * Set together only through setSelection; start as null and 0.
   */
  public String selectedId = null;
  public int selectedIndex = 0;

  /**
   * Time in ms of the last isFastClick call; 0 until then, so the first call never counts as fast.
   */
  public long lastClickTime;

  /**
   * The instance is created when this holder class is first initialized, which happens on the
   * first getInstance call.
   */
  public static class SingletonHolder {
    public static ImageFilterManager instance = new ImageFilterManager();
    public static ImageFilterManager getInstance() {
      return instance;
    }
  }

  public static ImageFilterManager getInstance() {
    return SingletonHolder.getInstance();
  }

  public void setSelection(String id, int index) {
    this.selectedId = id;
    this.selectedIndex = index;
  }

  /**
   * Called on the main thread because of observeOn; at most one of the two runs per request, and
   * none once the subscription is disposed.
   */
  public interface ResultCallback {
    void onResult(Bitmap result);
    void onFailure();
  }

  /**
   * Runs applyFilter on the io scheduler; the callback gets the filtered bitmap, or onFailure when
   * filtering throws or yields null.
   */
  public void applyFilterAsync(Bitmap sourceBitmap, BaseFilter filter, FilterMode mode, ResultCallback callback) {
    io.reactivex.Observable.<Bitmap>create(emitter -> applyFilter(filter, mode, sourceBitmap, emitter))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new SimpleObserver<Bitmap>() {
          @Override
          public void onNext(Bitmap bitmap) {
            super.onNext(bitmap);
            callback.onResult(bitmap);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            callback.onFailure();
          }

          @Override
          public void onSubscribe(io.reactivex.disposables.Disposable d) {
            super.onSubscribe(d);
            ImageFilterManager.getDisposables(ImageFilterManager.this).add(d);
          }
        });
  }

  /**
   * A null image returns at once and the callback never runs. Otherwise the image is queued for
   * the cache writer first, then passed to saveBitmap on the io scheduler, whose result becomes
   * FilterManager's source and reaches the callback.
   */
  public void saveBitmapAsync(Context context, Bitmap image, ResultCallback callback) {
    if (image == null) {
      return;
    }

    asyncSaveSrcToCache(context, image);

    io.reactivex.Observable.<Bitmap>create(emitter -> saveBitmap(context, image, emitter))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new SimpleObserver<Bitmap>() {
          @Override
          public void onNext(Bitmap bitmap) {
            super.onNext(bitmap);
            callback.onResult(bitmap);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            callback.onFailure();
          }

          @Override
          public void onSubscribe(io.reactivex.disposables.Disposable d) {
            super.onSubscribe(d);
            ImageFilterManager.getDisposables(ImageFilterManager.this).add(d);
          }
        });
  }

  /**
   * cacheUri decodes the Uri on the calling thread before the io work decodes it again. A failed
   * load emits null, which RxJava's create emitter turns into an error, so the callback gets
   * onFailure.
   */
  public void loadUriAsync(Uri uri, Context context, ResultCallback callback) {
    cacheUri(context, uri);
    io.reactivex.Observable.<Bitmap>create(emitter -> loadBitmapFromUri(uri, context, emitter))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new SimpleObserver<Bitmap>() {
          @Override
          public void onNext(Bitmap bitmap) {
            super.onNext(bitmap);
            callback.onResult(bitmap);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            callback.onFailure();
          }

          @Override
          public void onSubscribe(io.reactivex.disposables.Disposable d) {
            super.onSubscribe(d);
            ImageFilterManager.getDisposables(ImageFilterManager.this).add(d);
          }
        });
  }

  /**
   * The caller's observer gets the Uri directly, and its subscription is not added to disposables,
   * so clearDisposables does not cancel it.
   */
  public void saveToGalleryAsync(ContentResolver resolver, Bitmap destBitmap, SimpleObserver<Uri> observer) {
    io.reactivex.Observable.<Uri>create(emitter -> saveBitmapToGallery(resolver, destBitmap, emitter))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(observer);
  }

  /**
   * Every failure, including a null mode or a null result, reaches the emitter as onError;
   * onComplete is never called, so subscribers see a single onNext or a single onError.
   */
  public static void applyFilter(BaseFilter groupFilter, FilterMode mode, Bitmap processed, io.reactivex.ObservableEmitter<Bitmap> emitter) throws Exception {
    try {
      FilterManager maker = FilterManager.getInstance();

      // A null filter only changes the log label; it is still passed to FilterManager.
      String filterName = (groupFilter == null ? "空滤镜" : groupFilter.getId());
      Logger.logDebug("=============== start apply filter," + "id: " + filterName + " ===============");

      Bitmap out = null;
      switch (mode) {
        case MUTEXES:
          out = maker.applyMutexes(processed, groupFilter);
          break;
        case MAGIC:
          // MAGIC casts to BasicFilter, so any other filter kind throws ClassCastException, which
          // is caught below and emitted as an error.
          out = maker.applyAuto(processed, (BasicFilter) groupFilter);
          break;
        case ADJUST:
          out = maker.applyAdjust(processed, groupFilter);
          break;
      }

      // A null output becomes an exception so subscribers get onError rather than a null item.
      if (out == null) {
        throw new NullPointerException();
      } else {
        emitter.onNext(out);
      }
    } catch (Exception e) {
      emitter.onError(e);
    }
  }

  public static void saveBitmap(Context context, Bitmap cloneBitmap, io.reactivex.ObservableEmitter<Bitmap> emitter) throws Exception {
    try {
      Bitmap sourceBitmap = BitmapUtils.copyBitmap(context, cloneBitmap);
      if (sourceBitmap == null) {
        throw new NullPointerException();
      } else {
        FilterManager.getInstance().setSourceBitmap(sourceBitmap);
        emitter.onNext(sourceBitmap);
      }
    } catch (Exception e) {
      e.printStackTrace();
      emitter.onError(e);
    }
    // Also runs after onError; RxJava ignores signals after a terminal one, so it then has no
    // effect.
    emitter.onComplete();
  }

  public static void loadBitmapFromUri(Uri imageUri, Context context, io.reactivex.ObservableEmitter<Bitmap> emitter) throws Exception {
    try {
      boolean adjustOrientation = true;
      Bitmap bitmap = BitmapUtils.loadBitmap(imageUri, context, adjustOrientation);
      Bitmap sourceBitmap = BitmapUtils.copyBitmap(context, bitmap);

      FilterManager maker = FilterManager.getInstance();
      maker.setSourceBitmap(sourceBitmap);

      emitter.onNext(sourceBitmap);
    } catch (Exception e) {
      e.printStackTrace();
      // Any exception from loading or copying is printed and emitted as a null item instead of
      // being passed to onError directly.
      emitter.onNext(null);
    }
    emitter.onComplete();
  }

  public static void saveBitmapToGallery(ContentResolver resolver, Bitmap bitmap, io.reactivex.ObservableEmitter<Uri> emitter) throws Exception {
    // The file is named by the current time in ms plus ".png".
    String fileName = System.currentTimeMillis() + ".png";
    Bitmap cloned = Bitmap.createBitmap(bitmap);
    String directoryPath = DcimFolderPaths.getAifxDirectory();
    // Exceptions thrown here are not caught locally; Observable.create routes them to onError. A
    // null Uri is reported as a Throwable with the message "Uri is null".
    Uri currExportUri = FileUtils.saveBitmap(resolver, cloned, directoryPath, fileName);
    if (currExportUri == null) {
      emitter.onError(new Throwable("Uri is null"));
    } else {
      emitter.onNext(currExportUri);
    }
    emitter.onComplete();
  }

  /**
   * One worker thread, created with the manager, runs cache writes one after another in submission
   * order.
   */
  private final ExecutorService cacheExecutor = Executors.newSingleThreadExecutor();

  /**
   * Writes run one at a time on a single background thread, in call order, so the last call sets
   * the HD file in HistoryManager.
   */
  public void asyncSaveSrcToCache(Context context, Bitmap editBitmap) {
    cacheExecutor.execute(() -> {
      saveBitmapToCache(context, editBitmap);
    });
  }

  /**
   * Only the file write moves off the calling thread; the decode runs here, and a decode failure
   * is printed with nothing queued.
   */
  public final void cacheUri(Context context, Uri imageUri) {
    try {
      boolean adjustOrientation = true;
      Bitmap bitmap = BitmapUtils.loadBitmap(imageUri, context, adjustOrientation);
      asyncSaveSrcToCache(context, bitmap);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Each call writes to a new file from createCacheFile and then points HistoryManager at it, so
   * the HD file matches the latest finished write.
   */
  public static void saveBitmapToCache(Context context, Bitmap editBitmap) {
    File cacheFile = BitmapUtils.createCacheFile(context);
    BitmapUtils.saveBitmap(editBitmap, cacheFile);
    HistoryManager.getInstance().setHdBitmapFile(cacheFile);
    Logger.logDebug("asyncSaveSrcToCache " + cacheFile.getAbsolutePath());
  }

  /**
   * Makeup and beauty pages both get the blend-mode list, sticker pages the portrait-editor list
   * and effect pages the internal LUT list; any other page gives an empty list. An out-of-range
   * currPage throws IndexOutOfBoundsException.
   */
  public List<BaseFilter> getFilterListForPage(List<Fragment> fragments, int currPage) {
    List<BaseFilter> groupFilters = new ArrayList<>();
    Fragment page = fragments.get(currPage);
    if (page instanceof MakeupFilterFragment) {
      groupFilters = ResManager.getInstance().getBlendModeFilters2();
    } else if (page instanceof BeautyFilterFragment) {
      groupFilters = ResManager.getInstance().getBlendModeFilters2();
    } else if (page instanceof StickerFilterFragment) {
      groupFilters = ResManager.getInstance().getPortraitEditorFilters2();
    } else if (page instanceof EffectFilterFragment) {
      groupFilters = ResManager.getInstance().getInternalLutFilters();
    }
    return groupFilters;
  }

  // A click within 500 ms of the previous one counts as a fast click
  public boolean isFastClick() {
    boolean isFastCustomClick = false;
    long currTime = System.currentTimeMillis();
    if (currTime - lastClickTime <= 500) {
      isFastCustomClick = true;
    }
    // Updated on every call, fast or not; with lastClickTime at 0, taps at 1000, 1400 and 2000 ms
    // return false, true, false.
    lastClickTime = currTime;
    return isFastCustomClick;
  }

  /**
   * Scans every fragment but the last and looks only at the first FilterListFragment found,
   * returning true when it reports a pending scroll position other than -1. No such fragment, or
   * fewer than two fragments, gives false.
   */
  public boolean hasNestedPage(List<Fragment> fragments) {
    int pos = -1;
    for (int i = 0; i < fragments.size() - 1; i++) {
      Fragment page = fragments.get(i);
      if (page instanceof FilterListFragment) {
        FilterListFragment listFragment = (FilterListFragment)page;
        pos = listFragment.getPendingScrollPosition();
        break;
      }
    }
    if (pos != -1) {
      return true;
    }
    return false;
  }

  /**
   * Casts both arguments without checks and edits the group's child configs in place, returning
   * the same group object. Each child with data gets the given mode name unless its mode already
   * matches ignoring case, in which case its own casing stays; children without data are skipped.
   */
  public GroupFilter mergeBlendMode(BaseFilter blendMode, BaseFilter group) {
    String modeName = ((BlendModeFilter) blendMode).getName();
    GroupFilter blendModeFilter = (GroupFilter) group;
    List<GroupFilterChildren> filters = blendModeFilter.getFilters();
    for (int i = 0; i < filters.size(); i++) {
      GroupFilterChildren child = filters.get(i);
      FilterConfig data = child.getData();
      if (data != null) {
        if (data.getBlendMode() == null || !data.getBlendMode().equalsIgnoreCase(modeName)) {
          data.setBlendMode(modeName);
        }
        child.setData(data);
      }
    }
    blendModeFilter.setFilters(filters);
    return blendModeFilter;
  }

  /**
   * A missing set or an empty id list gives a new empty list; otherwise the ids are resolved
   * through ResManager.
   */
  public List<BaseFilter> getFiltersOfGroup(GroupInfo group) {
    GroupInfo.SetInfo set = group.getSet();
    if (set != null) {
      List<String> filters = set.getFilters();
      if (filters.size() > 0) {
        return ResManager.getInstance().getFiltersByIds(filters);
      }
    }
    return new ArrayList<>();
  }

  /**
   * Compares only BlendModeFilter entries, by name ignoring case, and returns the first match or
   * -1; blendMode must not be null.
   */
  public final int indexOfBlendMode(List<BaseFilter> filters, String blendMode) {
    for (int i = 0; i < filters.size(); i++) {
      BaseFilter filter = filters.get(i);
      if (filter instanceof BlendModeFilter) {
        String name = filter.getName();
        if (blendMode.equalsIgnoreCase(name)) {
          return i;
        }
      }
    }
    return -1;
  }

  /**
   * Keeps the children's order and any duplicate ids.
   */
  public List<String> getFilterIds(GroupFilter groupFilter) {
    List<GroupFilterChildren> children = groupFilter.getFilters();
    List<String> ids = new ArrayList<>();
    for (GroupFilterChildren child : children) {
      ids.add(child.getId());
    }
    return ids;
  }

  /**
   * The saved collection group for the category type comes first, but only when it lists at least
   * one filter id; the category's own groups follow. Index 0 is therefore the collection in some
   * calls and a built-in group in others, and every index derived from this list shifts with it.
   */
  public final List<GroupInfo> getGroupsOfCategory(CategoryInfo category) {
    List<GroupInfo> result = new ArrayList<>();
    GroupInfo coll = AppSettings.getInstance().loadGroup(category.getType());
    if (coll != null) {
      GroupInfo.SetInfo set = coll.getSet();
      if (set != null) {
        List<String> filters = set.getFilters();
        if (filters != null && filters.size() > 0) {
          result.add(coll);
        }
      }
    }

    List<GroupInfo> internalGroups = category.getGroups();
    result.addAll(internalGroups);
    return result;
  }

  /**
   * On the beauty page the target is found by the group's blend mode. Elsewhere the group's child
   * ids are resolved: one resolved BlendFilter is matched by the first child's configured blend
   * mode, and two resolved filters by the first entry of filters whose first child id is among the
   * ids. Every other case, including three or more resolved filters, gives -1.
   */
  public int findFilterIndex(List<BaseFilter> filters, GroupFilter foundItem, Fragment curFragment) {
    if (curFragment instanceof BeautyFilterFragment) {
      String targetBlendMode = foundItem.getBlendMode();
      if (!TextUtils.isEmpty(targetBlendMode) && filters != null && filters.size() > 0) {
        return indexOfBlendMode(filters, targetBlendMode);
      }
    } else {
      List<GroupFilterChildren> groups = foundItem.getFilters();
      List<String> ids = new ArrayList<>();
      for (int i = 0; i < groups.size(); i++) {
        ids.add(groups.get(i).getId());
      }

      List<BaseFilter> pageFilters = ResManager.getInstance().getFiltersByIds(ids);
      int groupSize = pageFilters.size();
      if (groupSize == 1) {
        BaseFilter page = pageFilters.get(0);
        if (page instanceof BlendFilter) {
          GroupFilterChildren groupFilterChildren = groups.get(0);
          FilterConfig filterConfig = groupFilterChildren.getData();
          if (filterConfig != null) {
            String targetBlendMode = filterConfig.getBlendMode();
            if (!TextUtils.isEmpty(targetBlendMode)) {
              return indexOfBlendMode(filters, targetBlendMode);
            }
          }
        }
      } else if (groupSize == 2) {
        for (int i = 0; i < filters.size(); i++) {
          // Casts every entry of filters to GroupFilter and reads its first child, so this branch
          // expects group entries with at least one child.
          GroupFilter groupFilter = (GroupFilter) filters.get(i);
          String name = groupFilter.getFilters().get(0).getId();
          if (ids.contains(name)) {
            return i;
          }
        }
      }
    }
    return -1;
  }

  /**
   * Returns the file of the first resolved child that is an AiFilter, BlendFilter or LutFilter,
   * skipping other kinds; null when none is found.
   */
  public String getFirstFilePath(GroupFilter filter) {
    List<String> ids = getFilterIds(filter);
    List<BaseFilter> effects = ResManager.getInstance().getFiltersByIds(ids);

    if (effects != null) {
      for (int i = 0; i < effects.size(); i++) {
        BaseFilter effect = effects.get(i);
        if (effect instanceof AiFilter) {
          return ((AiFilter) effect).getFile();
        } else if (effect instanceof BlendFilter) {
          return ((BlendFilter) effect).getFile();
        } else if (effect instanceof LutFilter) {
          return ((LutFilter) effect).getFile();
        }
      }
    }
    return null;
  }

  /**
   * The index is into the flattened list of every group in the category, the collection included
   * when getGroupsOfCategory adds it; ids compare ignoring case.
   */
  public int indexOfFilterInCategory(CategoryInfo category, String filterId) {
    List<GroupInfo> currentGroups = getGroupsOfCategory(category);
    List<BaseFilter> filters = flattenFilters(currentGroups);

    for (int i = 0; i < filters.size(); i++) {
      BaseFilter filter = filters.get(i);
      if (filter.getId().equalsIgnoreCase(filterId)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Matches only group entries with exactly one child id equal to filterId, case included;
   * findFilterPosition passes a blend mode string here.
   */
  public final int indexOfBlendInCategory(CategoryInfo category, String filterId) {
    List<GroupInfo> currentGroups = getGroupsOfCategory(category);
    List<BaseFilter> filters = flattenFilters(currentGroups);

    for (int i = 0; i < filters.size(); i++) {
      BaseFilter filter = filters.get(i);
      if (filter instanceof GroupFilter) {
        GroupFilter foundItem = (GroupFilter) filter;
        List<String> filterIds = getFilterIds(foundItem);
        if (filterIds.size() == 1 && filterIds.contains(filterId)) {
          return i;
        }
      }
    }
    return -1;
  }

  /**
   * Keeps group order and filter order within each group; a null list or null groups contribute
   * nothing.
   */
  public List<BaseFilter> flattenFilters(List<GroupInfo> groups) {
    List<BaseFilter> filters = new ArrayList<>();
    if (groups != null) {
      for (int i = 0; i < groups.size(); i++) {
        GroupInfo groupInfo = groups.get(i);
        if (groupInfo != null) {
          List<BaseFilter> filtersOfGroup = getFiltersOfGroup(groupInfo);
          filters.addAll(filtersOfGroup);
        }
      }
    }
    return filters;
  }

  /**
   * Example: groups holding 3, 0 and 5 filters with groupIndex 2 give 3; groupIndex 0 gives 0, and
   * one at or past the end gives the total.
   */
  public int countFiltersBefore(List<GroupInfo> groups, int groupIndex) {
    int count = 0;
    int index;
    for (index = 0; index < groups.size(); index++) {
      if (groupIndex == index) {
        break;
      }

      GroupInfo groupInfo = groups.get(index);
      List<BaseFilter> filters = ImageFilterManager.getInstance().getFiltersOfGroup(groupInfo);
      count += filters.size();
    }
    return count;
  }

  /**
   * Skips groups with an empty name or named like the collection string, ignoring case, so a
   * filter found only in the collection gives -1; contains relies on BaseFilter equality.
   */
  public int findGroupIndex(Context context, BaseFilter foundItem, List<GroupInfo> infos) {
    int index = -1;
    for (int i = 0; i < infos.size(); i++) {
      GroupInfo groupInfo = infos.get(i);
      if (groupInfo != null) {
        String name = groupInfo.getName();
        if (!TextUtils.isEmpty(name) && !name.equalsIgnoreCase(context.getString(R.string.collection))) {
          List<BaseFilter> filters = getFiltersOfGroup(groupInfo);
          if (filters.contains(foundItem)) {
            return i;
          }
        }
      }
    }
    return index;
  }

  /**
   * Example: groups holding 3, 0 and 2 filters give [2, 4], the flattened index of each non-empty
   * group's last filter. Empty groups add no entry, so list positions match group positions only
   * when no group is empty.
   */
  public List<Integer> getGroupEndIndices(List<GroupInfo> groups) {
    if (groups == null) {
      return new ArrayList<>();
    }

    int pos = 0;
    List<Integer> endIndices = new ArrayList<>();
    for (int i = 0; i < groups.size(); i++) {
      GroupInfo groupInfo = groups.get(i);
      List<BaseFilter> filters = getFiltersOfGroup(groupInfo);
      if (filters.size() > 0) {
        pos += filters.size();
        endIndices.add(pos - 1);
      }
    }

    return endIndices;
  }

  /**
   * Returns (index in the category's flattened list, category index), or (-1, -1). The id search
   * skips the last category; if it finds nothing and blendMode is non-null, a second pass over
   * every category looks for a single-child group whose child id equals blendMode.
   */
  public Pair<Integer, Integer> findFilterPosition(List<CategoryInfo> categories, String filterId, String blendMode) {
    int filterIndex = -1;
    int groupIndex = -1;
    for (int i = 0; i < categories.size() - 1; i++) {
      CategoryInfo category = categories.get(i);
      filterIndex = indexOfFilterInCategory(category, filterId);
      if (filterIndex != -1) {
        groupIndex = i;
        break;
      }
    }

    if (filterIndex == -1 && blendMode != null) {
      for (int i = 0; i < categories.size(); i++) {
        CategoryInfo category = categories.get(i);
        filterIndex = indexOfBlendInCategory(category, blendMode);
        if (filterIndex != -1) {
          groupIndex = i;
          break;
        }
      }
    }
    return new Pair<>(filterIndex,  groupIndex);
  }

  /**
   * Static accessor the anonymous observers use to reach this manager's container.
   */
  public static io.reactivex.disposables.CompositeDisposable getDisposables(ImageFilterManager manager) {
    return manager.disposables;
  }

  /**
   * clear disposes every tracked subscription but, unlike dispose, leaves the container open for
   * new ones.
   */
  public void clearDisposables() {
    disposables.clear();
  }

  public void addDisposable(io.reactivex.disposables.Disposable disposable) {
    disposables.add(disposable);
  }

  public enum FilterMode {
    MUTEXES, MAGIC, ADJUST;

    /**
     * Builds a new array on each call, in declaration order.
     */
    public static FilterMode[] allModes() {
      return new FilterMode[]{MUTEXES, MAGIC, ADJUST};
    }
  }
}
