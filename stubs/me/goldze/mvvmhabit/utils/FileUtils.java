// Stand-in for MVVMHabit FileUtils: the two file helpers the app calls.
package me.goldze.mvvmhabit.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /** Copies the stream into the file (creating its folders) and closes the stream; false on failure. */
    public static boolean writeFileFromIS(String filePath, InputStream is, boolean append) {
        if (filePath == null || is == null) {
            return false;
        }
        File file = new File(filePath);
        File dir = file.getParentFile();
        try (InputStream in = is) {
            if (dir != null && !createOrExistsDir(dir.getPath())) {
                return false;
            }
            try (OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** True when the folder exists afterwards (a file of that name gives false). */
    public static boolean createOrExistsDir(String dirPath) {
        if (dirPath == null) {
            return false;
        }
        File dir = new File(dirPath);
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }
}
