/* Stand-in for OkGo's FileConvert (no registry serves OkGo): writes an OkHttp response body to a file. */
package com.lzy.okgo.convert;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileConvert {
    private final String folder;
    private final String fileName;

    public FileConvert(String folder, String fileName) {
        this.folder = folder;
        this.fileName = fileName;
    }

    public File convertResponse(okhttp3.Response response) throws Throwable {
        okhttp3.ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        File dir = new File(folder);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // With no file name, this stub takes the URL's last path segment; OkGo looks at the
        // Content-Disposition header first.
        String name = fileName != null ? fileName : response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
        File file = new File(dir, name);
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        return file;
    }
}
