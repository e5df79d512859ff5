package com.umeng.analytics;

import java.io.File;

/**
 * Stand-in for the Umeng analytics service's file cache: the visitor that app.tracking hands the
 * cached files to.
 */
public class FileCache {

    public interface FileVisitor {
        boolean acceptFile(File file);

        void handleFile(File file);

        void finishFile(File file);
    }
}
