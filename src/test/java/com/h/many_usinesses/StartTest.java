package com.h.many_usinesses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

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
}
