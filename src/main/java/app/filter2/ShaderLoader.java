/*
 * Reads a raw Android resource as text one line at a time and rejoins the lines with '\n', so
 * every line ends with a newline, including the last.
 */
package app.filter2;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ShaderLoader {
    // 给定一个资源ID，读取文件内容，然后以字符串形式返回
    public static String readRawResource(Context context, int resId) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resId)));
        String nextLine;
        StringBuilder body = new StringBuilder();
        while (true) {
            try {
                // A read failure is printed and then treated like end of stream, so the method
                // returns whatever text was read up to that point and the read loop itself never
                // throws.
                nextLine = reader.readLine();
            } catch (IOException e) {
                e.printStackTrace();
                nextLine = null;
            }
            if (nextLine == null) break;
            body.append(nextLine);
            body.append('\n');
        }
        return body.toString();
    }
}
