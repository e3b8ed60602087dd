/*
 * Checks how MainActivity starts: the home tab and the switch to the Me tab, a quiet teardown
 * before any reply arrives, and the cleared p flag once all three permissions are granted.
 */
package com.h.many_usinesses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.h.many_usinesses.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

    @Test
    public void opensOnHomeAndTheMeTabShowsMe() {
        MainActivity activity = start(MainActivity.class);
        assertTrue(activity.findViewById(R.id.tv_search).isShown());
        assertFalse(activity.findViewById(R.id.tv_tuichu_denglu).isShown());

        click(activity, R.id.tv_me);
        assertTrue(activity.findViewById(R.id.tv_tuichu_denglu).isShown());
        assertFalse(activity.findViewById(R.id.tv_search).isShown());
        assertEquals("游客", text(activity.getWindow().getDecorView(), R.id.tv_name));
    }

    @Test
    public void leavingBeforeTheAnswersComeIsQuiet() {
        // The activity is created and destroyed while the test holds the requests lock; settling
        // afterwards must then throw nothing.
        synchronized (requests) {
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        }
        settle();
    }

    @Test
    public void grantedPermissionsClearTheJoinFlag() throws Exception {
        SharedPreferenceUtil.SaveData("p", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        start(MainActivity.class);
        // With camera and storage permissions granted, the stored p value of 1 is expected to
        // become 0, which until() waits for.
        until(() -> SharedPreferenceUtil.getIntData("p") == 0);
    }
}
