/*
 * Unpacks zip archives from the app's assets into a target folder and lists font and ringtone
 * files under the app's external files folder. unzip reads either a plain asset or one decrypted
 * in memory by CryptoUtil, using the package name as the key seed, and writes each entry beneath
 * targetPath. getFontPaths and getRingtonePaths build on listFileNames and listFilePaths. Those
 * two return null for a folder that cannot be listed, which the getters turn into an empty list
 * before sorting the paths.
 */
package app.media2;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MediaFileUtil {

    /**
     * When isAsset is false, the asset is treated as encrypted and decrypted before unzipping.
     * Entries are written in archive order. A directory entry whose folder already exists ends the
     * whole extraction, so files written before it stay and later entries are skipped.
     */
    public static void unzip(Context context, String filename,String targetPath,boolean isAsset) throws Exception{
        InputStream is;
        if(isAsset){
            is = context.getAssets().open(filename);
        }else{
            is = CryptoUtil.openDecryptedStream(context.getAssets(),filename,context.getPackageName());
        }
        ZipInputStream zipInputStream=new ZipInputStream(is);
        try {
        ZipEntry zipEntry;
        String zipEntryName;
        while ((zipEntry =  zipInputStream.getNextEntry())!=null){
            zipEntryName=zipEntry. getName();
            if(zipEntry.isDirectory()){
                // Directory entry names end with a slash, and dropping the last character gives
                // the folder name, e.g. fonts/ becomes fonts.
                zipEntryName=zipEntryName.substring(0,zipEntryName.length()-1);
                File folder=new File(targetPath+ File.separator+zipEntryName);
                if(!folder.exists()){
                    folder.mkdirs();
                }else{
                    // the folder already exists: stop unpacking
                    return;
                }
            }else {
                Log.e("ZIP",  targetPath+File.separator+zipEntryName);
                File file=new File(targetPath+File.separator+zipEntryName);
                if(!file.exists()){
                    Log.e("ZIP",  "Create the file:"+targetPath+File.separator+zipEntryName);
                    // A file's parent folders may have no directory entry of their own, so they
                    // are created here.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                // Opening without append truncates the file, so an existing file is replaced by
                // the entry's contents.
                FileOutputStream fos=new FileOutputStream(file);
                try {
                int len;
                byte buffer[]=new byte[1024];
                // ZipInputStream.read returns -1 at the end of the current entry, not of the
                // archive, so this copies exactly one entry.
                while ((len=zipInputStream.read(buffer))!=-1){
                    fos.write(buffer,0,len);
                    fos.flush();
                }
                } finally {
                fos.close();
                }
            }
        }
        } finally {
        // Closing the zip stream also closes the underlying asset or in-memory stream, including
        // after the early return.
        zipInputStream.close();
        }
    }


    /**
     * Collects every file one level inside each subfolder of the fonts folder under external
     * files, sorted by full path; empty if the folder is missing.
     */
    public static List<String> getFontPaths(Context context){
        // listFileNames gives bare names, so each subfolder path is rebuilt in the loop.
        List<String> fontFoldersPath = listFileNames(context.getExternalFilesDir("")+"/fonts");
        List<String> fontPaths=new ArrayList<>();
        if (fontFoldersPath == null) {
            return fontPaths;
        }
        for(int i=0;i<fontFoldersPath.size();i++){
            List<String> list = listFilePaths(context.getExternalFilesDir("") + "/fonts/" + fontFoldersPath.get(i));
            // A plain file lying directly in fonts gives null from listFilePaths and is skipped,
            // so only children of subfolders are collected.
            if (list != null) {
                fontPaths.addAll(list);
            }
        }
        // String.compareTo orders by UTF-16 code units, so uppercase sorts before lowercase, e.g.
        // fonts/B before fonts/a.
        Collections.sort(fontPaths, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                // -1 - less than, 1 - greater than, 0 - equal
                return lhs.compareTo(rhs);
            }
        });
        return fontPaths;
    }


    /**
     * Lists the m4r folder sorted by path; empty if the folder is missing.
     */
    public static List<String> getRingtonePaths(Context context){
        // Unlike getFontPaths, this takes the entries directly inside m4r, subfolders included,
        // without descending into them.
        List<String> list = listFilePaths(context.getExternalFilesDir("") + "/m4r");
        if (list == null) {
            return new ArrayList<>();
        }
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                // -1 - less than, 1 - greater than, 0 - equal
                return lhs.compareTo(rhs);
            }
        });
        return list;
    }

    /**
     * 遍历目录下文件填入
     */
    public static List<String> listFileNames(String path) {
        // Returns the bare names of the files and folders in path, in the unspecified order
        // File.listFiles gives. Returns null when path is missing, is not a folder, or cannot be
        // read.
        File folder = new File(path);
        //文件夹下的文件或文件夹
        File fa[] = folder.listFiles();
        if (fa == null) {
            Log.e("error", "空目录");
            return null;
        }
        List<String> filePaths = new ArrayList<>();
        // Drops any entry whose name contains DS_Store anywhere, not only an exact match.
        for (int i = 0; i < fa.length; i++) {
            if(!fa[i].getName().contains("DS_Store"))
                filePaths.add(fa[i].getName());
        }
        return filePaths;
    }

    /**
     * 遍历目录下文件填入
     */
    public static List<String> listFilePaths(String path) {
        // Same as listFileNames, except each entry is the folder path joined with the name, as
        // File.getPath returns it.
        File folder = new File(path);
        //文件夹下的文件或文件夹
        File fa[] = folder.listFiles();
        if (fa == null) {
            Log.e("error", "空目录");
            return null;
        }
        List<String> filePaths = new ArrayList<>();
        for (int i = 0; i < fa.length; i++) {
            if(!fa[i].getName().contains("DS_Store"))
            filePaths.add(fa[i].getPath());
        }
        return filePaths;
    }
}
