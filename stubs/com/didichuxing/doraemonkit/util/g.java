/*
 * Stand-in for the DoKit util library's application holder (io.github.didi.dokit:dokitx-util, not
 * served), under the minified name the app calls: g.b(app) keeps the application, g.a() hands it out
 * (the running application when b was never called).
 */
package com.didichuxing.doraemonkit.util;

import android.app.ActivityThread;
import android.app.Application;

public final class g {
    private static Application app;

    private g() {
    }

    public static Application a() {
        return app != null ? app : ActivityThread.currentApplication();
    }

    public static void b(Application application) {
        app = application;
    }
}
