/*
 * Keeps one process-wide downloader and sets up the shared DownloadRuntime behind it, either
 * lazily from a Context in getInstance or from a builder in init and initOrCover, all locking on
 * the class.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadTask;

public class Downloader extends BaseDownloader {

    /**
     * Volatile so the unlocked first check in getInstance never sees a half-built instance.
     */
    private static volatile Downloader instance = null;

    static {
        DownloadRuntime.setDependency(new DefaultDependency());
    }

    private Downloader() {
    }

    public Downloader(DownloaderBuilder builder) {
        DownloadRuntime.init(builder);
    }

    public static Downloader getInstance(Context context) {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    DownloadRuntime.init(context);
                    instance = new Downloader();
                }
            }
        }
        return instance;
    }

    public static synchronized void init(DownloaderBuilder builder) {
        initOrCover(builder, false);
    }

    public static synchronized void initOrCover(DownloaderBuilder builder, boolean cover) {
        if (builder != null) {
            if (instance == null) {
                instance = builder.build();
            } else {
                // With an instance present, the builder only initializes a runtime never set up,
                // or replaces its settings when cover is true; a null builder does nothing.
                if (!DownloadRuntime.isInitialized()) {
                    DownloadRuntime.init(builder);
                } else if (cover) {
                    DownloadRuntime.cover(builder);
                }
            }
        }
    }

    public static DownloadTask with(Context context) {
        return BaseDownloader.with(context);
    }
}
