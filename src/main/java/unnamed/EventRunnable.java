/*
 * Runs one of two deferred actions chosen by kind: kind 0 initializes a TimerHolder with an
 * application, a string and a callback, and any other kind hands a media load event to
 * MediaSourceEventListener.EventDispatcher.e. The four object fields are cast by position, so
 * their names fit only kind 0.
 */
package unnamed;

import android.app.Application;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class EventRunnable implements Runnable {
    public final Object owner;
    public final Object app;
    public final Object payload;
    public final Object listener;
    public final int kind;

    public EventRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.owner = obj;
        this.app = obj2;
        this.payload = obj3;
        this.listener = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.listener;
        Object obj2 = this.payload;
        Object obj3 = this.app;
        Object obj4 = this.owner;
        switch (i) {
            case 0:
                TimerHolder timerHolder = (TimerHolder) obj4;
                Application app = (Application) obj3;
                String accessPem = (String) obj2;
                Callback2 adListener = (Callback2) obj;
                // These checks throw NullPointerException before initialize runs if any of the
                // four values is null.
                Intrinsics.checkNotNullParameter(timerHolder, "this$0");
                Intrinsics.checkNotNullParameter(app, "$app");
                Intrinsics.checkNotNullParameter(accessPem, "$accessPem");
                Intrinsics.checkNotNullParameter(adListener, "$adListener");
                timerHolder.initialize(app, accessPem, adListener);
                return;
            default:
                // Here the app field holds the MediaSourceEventListener and the listener field
                // holds the MediaLoadData; a value of the wrong type throws ClassCastException.
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) obj4,
                        (MediaSourceEventListener) obj3, (LoadEventInfo) obj2, (MediaLoadData) obj);
                return;
        }
    }
}
