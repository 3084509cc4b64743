/*
 * Measures and empties the app's internal and external cache directories by walking each tree
 * recursively. getCacheSize adds up file lengths and formats the total with a binary unit.
 */
package com.qq.e.comm.cfg.scda;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size of the app's cache directories (internal and external) as text, and clearing them.
 */
public class CacheUtils {

    /**
     * E.g. "0.0B", "12.3KB", "1.2MB".
     */
    public static String getCacheSize(Context context) {
        double size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB. For example, 1,300,000
        // bytes gives 1269.5, then 1.24, printed as "1.2MB"; larger totals stay in GB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal separator whatever the device locale is.
        return String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    /**
     * Deletes everything inside both cache directories.
     */
    public static void clear(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // A null directory, such as a missing external cache, or a plain file yields no children
        // and ends the recursion. The two cache roots themselves are kept; only what is inside
        // them is deleted.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Each child is emptied before its delete because File.delete removes a directory only
            // when it is empty.
            deleteContents(child);
            child.delete();
        }
    }
}
