/*
 * Deletes a directory tree depth-first, removing children before their parent, because File.delete
 * fails on a non-empty directory.
 */
package com.zensano.zensano.utils;

import java.io.File;

/**
 * 删除目录及其中所有文件。
 */
public class DeleteFileUtil {

    /** 目录不存在或不是目录时返回 false */
    public static boolean deleteDirectory(String dir) {
        File dirFile = new File(dir);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        return deleteRecursively(dirFile);
    }

    private static boolean deleteRecursively(File file) {
        boolean ok = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Deletion carries on after a failure so as much as possible is removed; the
                // result is true only if every entry was deleted.
                ok &= deleteRecursively(child);
            }
        }
        return file.delete() && ok;
    }
}
