/*
 * Static helpers for file-system cleanup, stream copying and Java object serialization. Failures
 * in closing, serializing and deserializing are logged through LogUtils and turned into null or
 * ignored rather than thrown.
 */
package app.util.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class IoUtils {

    /**
     * Null is ignored, and any exception from close is logged rather than rethrown, so this can be
     * called from finally blocks.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ex) {
            LogUtils.logThrowable(ex);
        }
    }

    /**
     * Whenever the directory has to be created, the result comes from mkdirs, so false means
     * creation failed.
     */
    public static boolean ensureDirectory(File directory) {
        if (!directory.exists()) {
            return directory.mkdirs();
        }
        // The path exists, but is not a directory.
        if (!directory.isDirectory()) {
            directory.delete();
            return directory.mkdirs();
        }
        // The path exists and is a directory.
        return true;
    }

    public static boolean deleteRecursively(File file) {
        if (file == null) return true;
        if (!file.exists()) return true;
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            // Children are removed first because File.delete cannot remove a non-empty directory;
            // a null listing skips them.
            File files[] = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    deleteRecursively(f);
                }
            }
            file.delete();
        }
        // True on every path, including null or missing input.
        return true;
    }

    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buf = new byte[4096];
        while (true) {
            // Only count bytes are written, since the last read can fill the buffer partly;
            // neither stream is closed here.
            int count = input.read(buf);
            if (count == -1) break;
            output.write(buf, 0, count);
        }
    }

    public static byte[] serialize(Object object) {
        ObjectOutputStream oos = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            // Flushing pushes data buffered in the ObjectOutputStream into baos before its bytes
            // are taken.
            oos.flush();
            return baos.toByteArray();
        } catch (IOException ex) {
            LogUtils.logThrowable(ex);
            return null;
        } finally {
            closeQuietly(oos);
            closeQuietly(baos);
        }
    }

    public static Object deserialize(byte[] data) {
        ObjectInputStream ois = null;
        ByteArrayInputStream bais = null;
        Object object = null;
        if (data == null) {
            return null;
        }
        try {
            bais = new ByteArrayInputStream(data);
            ois = new ObjectInputStream(bais);
            object = ois.readObject();
            return object;
        } catch (Exception ex) {
            LogUtils.logThrowable(ex);
            return null;
        } finally {
            closeQuietly(ois);
            closeQuietly(bais);
        }
    }

    public static byte[] readBytes(InputStream is) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        copyStream(is, baos);
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns everything
        // read; the input stream stays open.
        baos.close();
        return baos.toByteArray();
    }
}
