/*
 * Keeps the editor's undo history for a session. The state is a list of filter rounds whose last
 * entry is the current round, a map from tool id to an image file name in the files-dir "history"
 * folder, the original picture uri and the HD bitmap file. addAction, newRound and restoreRounds
 * each call saveRoundBackup, which serializes a SavedEditState snapshot to round_backup.ser
 * through ThreadPoolManager. readRoundBackup and restore load that snapshot back. restoreRounds
 * rewinds to a chosen step by trimming later rounds and rebuilding the last kept round.
 */
package history;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import ai.filter.BitmapFiles;
import ai.filter.Logger;

import app.filter5.AppSettings;
import app.filter5.ThreadPoolManager;

import app.history.FilterChain;
import app.history.HistoryStep;
import app.history.SavedEditState;
import app.history.TypedFilter;

import com.evvelix.camera.filter.model.BaseFilter;
import com.evvelix.camera.filter.model.BasicFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 缓存管理，用于恒保留流程中的变化图片
 */
public class HistoryManager {

    /**
     * Ordered oldest first. getCurrentRound and newRound treat the last element as the current
     * round, and restoreRounds trims the list from the end.
     */
    public ArrayList<FilterChain> rounds = new ArrayList<>();
    /**
     * 所有被操作使用过的工具的信息存储，
     * Map.key = String: ToolbarId
     * Map.value = String: FileName
     */
    public HashMap<String, String> actions = new HashMap<>();
    /**
     * 初始被打开的图片uri
     */
    public Uri originPicUri;
    /**
     * 超清图文件的存储路径
     */
    public File hdBitmapFile;

    /**
     * Writes the bitmap into the history folder. If the file exists afterwards, it is recorded
     * under actionId through addAction, which may also start a backup. The file is returned either
     * way.
     */
    public File saveBitmapToCache(Bitmap dst, String actionId) {
        File cacheFolder = ensureHistoryFolder();
        File imgFile = BitmapFiles.saveBitmap(dst, cacheFolder);
        if (imgFile.exists()) {
            HistoryManager.getInstance().addAction(actionId, imgFile.getName());
            Logger.logDebug("saveBitmapToCacheFolder 成功");
        } else {
            Logger.logDebug("saveBitmapToCacheFolder 失败");
        }
        return imgFile;
    }

    /**
     * 是否有保存的历史数据
     */
    public boolean hasRounds() {
        return rounds.size() > 0;
    }

    /**
     * 保存编辑历史
     */
    public void saveRoundBackup() {
        // A photo from the camera has its origin uri only once its gallery copy is written; the
        // next action backs it up.
        if (rounds == null || rounds.size() <= 0 || originPicUri == null) {
            return;
        }
        // The actions map and the rounds list are copied on the calling thread so the background
        // write sees a fixed map and list.
        final HashMap<String, String> curActions = copyActions(actions);
        final ArrayList<FilterChain> curRounds = new ArrayList<>(rounds);
        // Each run overwrites round_backup.ser in the app files directory. An IOException is only
        // logged, so the caller gets no signal that the backup failed.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    long time = System.currentTimeMillis();
                    File cacheDir = AppSettings.getInstance().getContext().getFilesDir();
                    File f = new File(cacheDir, "round_backup.ser");
                    FileOutputStream fos = new FileOutputStream(f);
                    try {
                        ObjectOutputStream oos = new ObjectOutputStream(fos);
                        // originPicUri and hdBitmapFile are read from the fields when this task
                        // runs, not copied beforehand as the actions and rounds are.
                        oos.writeObject(new SavedEditState(curRounds, curActions, originPicUri, hdBitmapFile));
                        oos.close();
                    } finally {
                        fos.close();
                    }
                    Logger.logDebug("saveCrashFile success spent: " + (System.currentTimeMillis() - time) + " ms");
                } catch (IOException e) {
                    Logger.logDebug("saveFile failed: " + e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * A shallow copy whose keys and values are strings, so later puts into the original map do not
     * reach it.
     */
    public final HashMap<String, String> copyActions(HashMap<String, String> actions) {
        HashMap<String, String> cacheActions = new HashMap<>();
        Set<String> keys = actions.keySet();
        for (String key : keys) {
            cacheActions.put(key, actions.get(key));
        }
        return cacheActions;
    }

    /**
     * Returns true when there is no backup file, so false means only that an existing file could
     * not be deleted.
     */
    public boolean deleteBackup() {
        File cacheDir = AppSettings.getInstance().getContext().getFilesDir();
        File f = new File(cacheDir, "round_backup.ser");
        if (f.exists()) {
            return f.delete();
        }
        return true;
    }

    /**
     * Any failure is caught and logged, and null is returned. This includes a missing file or a
     * deserialization error.
     */
    public SavedEditState readRoundBackup() {
        long time = System.currentTimeMillis();
        File cacheDir = AppSettings.getInstance().getContext().getFilesDir();
        File f = new File(cacheDir, "round_backup.ser");
        SavedEditState toSave = null;
        try {
            FileInputStream fis = new FileInputStream(f);
            try {
                ObjectInputStream ois = new ObjectInputStream(fis);
                toSave = (SavedEditState) ois.readObject();
                ois.close();
            } finally {
                fis.close();
            }
            Logger.logDebug("getSaveCache success spent: " + (System.currentTimeMillis() - time) + " ms");
        } catch (Exception e) {
            Logger.logDebug("getSaveCache failed: " + e.getMessage());
        }
        return toSave;
    }

    /**
     * Rejects an empty tool id. Recording the same file name again for an id, compared ignoring
     * case, does nothing and starts no backup; a new or changed name replaces the entry and
     * triggers saveRoundBackup.
     */
    public void addAction(String toolbarId, String fileName) {
        if (TextUtils.isEmpty(toolbarId)) {
            Logger.logErrorWithTag("CacheManager", "Empty action can not add to cache list.");
            return;
        }
        String curFile = actions.get(toolbarId);
        if (!TextUtils.isEmpty(curFile) && fileName.equalsIgnoreCase(curFile)) {
            return;
        }
        actions.put(toolbarId, fileName);
        saveRoundBackup();
    }

    /**
     * Clears only the in-memory rounds and actions. The uri, the HD file, the backup file and the
     * history folder are left as they are.
     */
    public void clear() {
        rounds.clear();
        actions.clear();
    }

    /**
     * Afterwards the folder exists: it is created when missing, and otherwise each direct entry is
     * deleted without checking the result.
     */
    public void clearHistoryFolder() {
        File folder = new File(AppSettings.getInstance().getContext().getFilesDir().getAbsolutePath() +
                File.separator + "history" + File.separator);
        if (!folder.exists()) {
            folder.mkdirs();
        } else {
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    files[i].delete();
                }
            }
        }
    }

    /**
     * Returns the last round, or null with an error log when no round exists yet.
     */
    public FilterChain getCurrentRound() {
        if (rounds.size() == 0) {
            Logger.logError("You should call newRound(Bitmap src) first.");
            return null;
        } else {
            return rounds.get(rounds.size() - 1);
        }
    }

    public void newRound(Bitmap src) {
        // The first round starts with an empty action string. Each later round carries over the
        // previous round's getAllActions() value.
        FilterChain newRound = new FilterChain(src, hasRounds() ? getCurrentRound().getAllActions() : "");
        rounds.add(newRound);
        // The round's own action is recorded while it is built, before it is in the list.
        saveRoundBackup();
    }

    public void setHdBitmapFile(File hdBitmapFile) {
        this.hdBitmapFile = hdBitmapFile;
    }

    public void setOriginPicUri(Uri originPicUri) {
        this.originPicUri = originPicUri;
    }

    public File getHdBitmapFile() {
        return hdBitmapFile;
    }

    public Uri getOriginPicUri() {
        return originPicUri;
    }

    /**
     * Concatenates the steps of all rounds in order. Every round except the last gets true as its
     * first argument, and null or empty step lists are skipped.
     */
    public List<HistoryStep> getHistorySteps(boolean allRounds) {
        List<HistoryStep> steps = new ArrayList<>();
        for (int i = 0; i < rounds.size(); i++) {
            FilterChain round = rounds.get(i);
            List<HistoryStep> roundSteps = round.getHistorySteps(rounds.size() - 1 == i ? false : true, allRounds);
            if (roundSteps != null && roundSteps.size() > 0) {
                steps.addAll(roundSteps);
            }
        }
        return steps;
    }

    public void restoreRounds(List<HistoryStep> stepsToRestore) {
        if (stepsToRestore == null || stepsToRestore.size() == 0) {
            Logger.logDebug("restore error: params is empty");
            return;
        }
        // The round id in the last step's record selects the round to rewind to. If several rounds
        // share that id, the loop below keeps the highest index.
        long restoreRoundId = stepsToRestore.get(stepsToRestore.size() - 1).getRecord().getId();
        int endIndex = -1;
        for (int i = 0; i < rounds.size(); i++) {
            FilterChain round = rounds.get(i);
            if (round.getId() == restoreRoundId) {
                endIndex = i;
            }
        }
        if (endIndex < 0) {
            Logger.logDebug("restore error: can not found last round");
            return;
        }

        // Only steps that belong to the target round supply its rebuilt filters.
        List<HistoryStep> stepsToRestoreInRound = new ArrayList<>();
        for (int i = 0; i < stepsToRestore.size(); i++) {
            HistoryStep step = stepsToRestore.get(i);
            if (step.getRecord().getId() == restoreRoundId) {
                stepsToRestoreInRound.add(step);
            }
        }
        List<FilterChain> rs = new ArrayList<>();
        // Rounds before the target are kept unchanged and rounds after it are dropped. For
        // example, with round ids 1, 2, 3 and a last step from round 2, endIndex is 1. The list
        // becomes rounds 1 and 2, with round 2's mutex, auto and adjust filters reset from the
        // steps and refreshed.
        for (int i = 0; i <= endIndex; i++) {
            FilterChain fcAtIndex = rounds.get(i);
            if (i == endIndex) {
                fcAtIndex.setMutexesFilter(extractMutexFilter(stepsToRestoreInRound));
                fcAtIndex.setAuto(extractAutoFilter(stepsToRestoreInRound));
                fcAtIndex.setAdjustFilters(extractAdjustFilters(stepsToRestoreInRound));
                fcAtIndex.refresh();
                rs.add(fcAtIndex);
            } else {
                rs.add(fcAtIndex);
            }
        }
        rounds.clear();
        rounds.addAll(rs);
        // Going back in history adds no action, so the rebuilt rounds are backed up here.
        saveRoundBackup();
    }

    /**
     * Returns the first type-0 filter among the steps, or null when there is none; that null is
     * passed to setMutexesFilter.
     */
    public final BaseFilter extractMutexFilter(List<HistoryStep> restoreSteps) {
        for (int i = 0; i < restoreSteps.size(); i++) {
            TypedFilter tf = restoreSteps.get(i).getRecord().getFilterEntry();
            // type 0: mutex filter
            if (tf.type == 0) {
                return tf.filter;
            }
        }
        return null;
    }

    /**
     * Returns the filter of the first type-9 entry cast to BasicFilter, or null when there is
     * none.
     */
    public final BasicFilter extractAutoFilter(List<HistoryStep> restoreSteps) {
        for (int i = 0; i < restoreSteps.size(); i++) {
            TypedFilter tf = restoreSteps.get(i).getRecord().getFilterEntry();
            // type 9: auto filter
            if (tf.type == 9) {
                return (BasicFilter) tf.filter;
            }
        }
        return null;
    }

    /**
     * Keeps every type-11 entry in step order. The result is an empty list, not null, when there
     * are none.
     */
    public final List<TypedFilter> extractAdjustFilters(List<HistoryStep> restoreSteps) {
        List<TypedFilter> adjustFilters = new ArrayList<>();
        for (int i = 0; i < restoreSteps.size(); i++) {
            TypedFilter tf = restoreSteps.get(i).getRecord().getFilterEntry();
            // type 11: adjust filter
            if (tf.type == 11) {
                adjustFilters.add(tf);
            }
        }
        return adjustFilters;
    }

    /**
     * A snapshot with no rounds or a null actions map is rejected: false is returned and the
     * current state is untouched. Otherwise each round's restore() runs first, then the rounds,
     * actions, uri and HD file are all replaced with the snapshot's values.
     */
    public boolean restore(SavedEditState readObject) {
        HashMap<String, String> readActions = readObject.getActions();
        ArrayList<FilterChain> readRounds = readObject.getRounds();
        if (readRounds == null || readRounds.size() <= 0 || readActions == null) {
            return false;
        } else {
            for (FilterChain round : readRounds) {
                round.restore();
            }
            rounds.clear();
            rounds.addAll(readRounds);
            actions = readActions;
            originPicUri = readObject.getOriginPicUri();
            hdBitmapFile = readObject.getHdBitmapFile();
            return true;
        }
    }

    /**
     * Returns "" rather than null for an empty id or an id with no recorded file.
     */
    public final String getActionPath(String toolbarId) {
        if (TextUtils.isEmpty(toolbarId)) {
            return "";
        }
        if (actions.containsKey(toolbarId)) {
            return actions.get(toolbarId);
        }
        return "";
    }

    /**
     * Builds the path from the recorded name without checking that the file exists. Null means no
     * name is recorded for the id.
     */
    public File getHistoryFile(String toolbarId) {
        String fileName = getActionPath(toolbarId);
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        String historyFolderPath = AppSettings.getInstance().getContext().getFilesDir().getAbsolutePath() + File.separator + "history" + File.separator + fileName;
        return new File(historyFolderPath);
    }

    /**
     * Null when no file is recorded for the id or when the recorded file no longer exists.
     */
    public Bitmap loadBitmap(String toolbarId) {
        File imgFile = getHistoryFile(toolbarId);
        if (imgFile != null && imgFile.exists()) {
            return BitmapFiles.loadBitmap(imgFile);
        }
        return null;
    }

    /**
     * Returns the live list, so a caller's changes alter the history directly.
     */
    public ArrayList<FilterChain> getRounds() {
        return rounds;
    }

    /**
     * Returns the folder even when mkdirs fails; the failure is only logged.
     */
    public final File ensureHistoryFolder() {
        File historyFolder = new File(AppSettings.getInstance().getContext().getFilesDir().getAbsolutePath() + File.separator + "history" + File.separator);
        if (!historyFolder.exists()) {
            if (!historyFolder.mkdirs()) {
                Logger.logError("create history folder failed.");
            }
        }
        return historyFolder;
    }

    /**
     * The instance is created when the holder class is first initialized, on the first getInstance
     * call. The JVM's class-initialization locking makes that creation happen once.
     */
    public static class InstanceHolder {
        public static HistoryManager instance = new HistoryManager();

        public static HistoryManager getInstance() {
            return instance;
        }
    }

    public static HistoryManager getInstance() {
        return InstanceHolder.getInstance();
    }
}
