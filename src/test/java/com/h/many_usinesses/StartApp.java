package com.h.many_usinesses;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.lzy.okgo.OkGo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs the launcher activity against the server that okgo.server
 * names and prints the texts of its first screen once its requests have answered. Kept out of
 * the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        okhttp3.Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 100 && (i < 5 || calls.runningCallsCount() > 0); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println("--- " + activity.getTitle() + " ---");
        System.out.print(AppTest.texts(activity.getWindow().getDecorView()));
    }
}
