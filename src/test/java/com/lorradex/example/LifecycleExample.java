package com.lorradex.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorradex.core.EventTime;
import com.lorradex.info.AppInfo;
import com.lorradex.lifecycle.AppStateNotifier;
import com.lorradex.listener.AppStateListener;
import com.lorradex.state.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Example of a caller of AppStateNotifier. Robolectric stands in for the Android host: it gives the
 * main Looper, which this example runs after dispatching. Run with: mvn -q test -Dtest=LifecycleExample
 */
@RunWith(RobolectricTestRunner.class)
public class LifecycleExample {
    @Test
    public void run() {
        AppStateNotifier notifier = new AppStateNotifier("example-app", "onCreate");
        AppStateNotifier.getListeners(notifier).add(new AppStateListener() {
            private void print(String callback, AppInfo info, EventTime time) {
                System.out.println(callback + " id=" + info.getId() + " method=" + info.getMethodName()
                        + " time=" + time.getTime());
            }

            @Override
            public void onStarted(AppInfo info, EventTime time) {
                print("onStarted", info, time);
            }

            @Override
            public void onForegrounded(AppInfo info, EventTime time) {
                print("onForegrounded", info, time);
            }

            @Override
            public void onBackgrounded(AppInfo info, EventTime time) {
                print("onBackgrounded", info, time);
            }

            @Override
            public void onEnd(AppInfo info, EventTime time) {
                print("onEnd", info, time);
            }
        });
        for (AppState state : AppState.values()) {
            notifier.dispatchState(state, null);
        }
        // The host's part: run the main Looper, which delivers the posted states.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
