/*
 * Drives the main screen and the search screen, mostly against AppTest's default answers. The
 * notice strip must scroll on its own, and the banner must turn pages after idle time. Merchant
 * rows must open their details, a refused list must toast its message, and search must send the
 * typed word. The menus of both tabs must open the screens they name; the me tab reaches
 * Recruitment only once an id is saved.
 */
package com.h.many_usinesses;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.h.many_usinesses.activity.Search_Activity;
import com.h.many_usinesses.utils.SharedPreferenceUtil;

import java.time.Duration;

import org.junit.Test;

public class HomeTest extends AppTest {

    static String startedClass() {
        return started().getComponent().getShortClassName();
    }

    @Test
    public void noticesScrollRound() {
        // The notice adapter reports Integer.MAX_VALUE items, so the strip never runs out. 500 ms
        // of idle main-looper time must move its horizontal offset forward.
        RecyclerView notices = start(MainActivity.class).findViewById(R.id.text);
        assertEquals(Integer.MAX_VALUE, notices.getAdapter().getItemCount());
        int before = notices.computeHorizontalScrollOffset();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(notices.computeHorizontalScrollOffset() > before);
        assertEquals("新商家入驻", ((TextView) notices.getChildAt(0)).getText().toString());
    }

    @Test
    public void bannerShowsEachImageAndTurns() {
        // Two images must give a two-page adapter, and 5100 ms of idle looper time must move the
        // pager from page 0 to page 1.
        answer("/index/login/lun", "{'code':200,'data':[{'img':'a.jpg'},{'img':'b.jpg'}]}");
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) start(MainActivity.class).findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void merchantListOpensTheTappedMerchant() {
        RecyclerView list = start(MainActivity.class).findViewById(R.id.rv);
        // The first row shows the name from the default company answer, and tapping it passes that
        // row's id as a string extra.
        assertEquals("老王五金店", text(list.getChildAt(0), R.id.tv_title));
        click(list.getChildAt(0));
        assertEquals("1", started().getStringExtra("id"));
    }

    @Test
    public void refusedListShowsTheMessage() {
        // A non-200 code for the list must be shown as a toast of msg.
        answer("/index/login/company", "{'code':500,'msg':'服务器维护中'}");
        start(MainActivity.class);
        assertEquals("服务器维护中", toast());
    }

    @Test
    public void searchFindsMerchantsByWord() {
        Activity activity = start(Search_Activity.class);
        type(activity, R.id.et_search, "五金");
        click(activity, R.id.tv_search);
        // The typed word goes out as the keyword field. The default answer then fills one row; an
        // empty data array leaves none and shows a toast.
        assertEquals("五金", sent("/index/login/company").get("keyword"));
        RecyclerView list = activity.findViewById(R.id.rv);
        assertEquals(1, list.getAdapter().getItemCount());

        answer("/index/login/company", "{'code':200,'data':[]}");
        click(activity, R.id.tv_search);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("没有找到相关商家", toast());
    }

    @Test
    public void moreMenuOfBothTabsGoesWhereItSays() {
        MainActivity activity = start(MainActivity.class);
        View homeMenu = activity.findViewById(R.id.ll_caidan);
        click(homeMenu);
        click(dialog().findViewById(R.id.tv_search));
        assertEquals(".activity.Search_Activity", startedClass());
        click(homeMenu);
        click(dialog().findViewById(R.id.tv_ruzhu));
        assertEquals("请先登录", text(dialog().getWindow().getDecorView(), R.id.tv_message));

        // Saving id 1 logs the user in. The me tab's menu is found on the second fragment's view,
        // and its entry now starts Recruitment instead of the login prompt the home menu showed.
        SharedPreferenceUtil.SaveData("id", 1);
        click(activity, R.id.tv_me);
        View meFragment = activity.getSupportFragmentManager().getFragments().get(1).getView();
        click(meFragment.findViewById(R.id.ll_caidan));
        click(dialog().findViewById(R.id.tv_ruzhu));
        assertEquals(".activity.Recruitment_Activity", startedClass());
    }
}
