/*
 * Checks the Me tab of MainActivity for a guest and for user 1, and the screens it opens. me()
 * stores the id when asked, gives the profile reply, starts MainActivity, switches to the Me tab
 * and returns that fragment's view for the tests to click through. A guest, or a stored id whose
 * profile never arrived, is expected to reach none of the member screens. Logging out is expected
 * to clear the id, close every open screen and start the login screen.
 */
package com.h.many_usinesses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.h.many_usinesses.activity.Changepassword_Activity;
import com.h.many_usinesses.activity.CoupleBack_Activity;
import com.h.many_usinesses.activity.MyCollect_Activity;
import com.h.many_usinesses.activity.PersonalData_Activity;
import com.h.many_usinesses.activity.SecuritycenterActivity;
import com.h.many_usinesses.utils.SharedPreferenceUtil;

import org.junit.Test;

public class MeTest extends AppTest {

    /**
     * Kept by me() so that a test can check it finishes on logout or read its resources.
     */
    MainActivity activity;

    /** The Me tab of a new start, logged in as user 1 when loggedIn. */
    View me(boolean loggedIn) {
        // Only a logged-in start gets the profile reply; without it the tab keeps its guest texts.
        if (loggedIn) {
            SharedPreferenceUtil.SaveData("id", 1);
            answer("/index/My/index", "{'code':200,'data':{'head':'h.jpg','nickname':'小明','phone':'13900000000'}}");
        }
        activity = start(MainActivity.class);
        click(activity, R.id.tv_me);
        // Once the Me tab is clicked, the second fragment is taken to be the Me page, so the tests
        // rely on the fragment order.
        return activity.getSupportFragmentManager().getFragments().get(1).getView();
    }

    @Test
    public void guestSeesVisitorAndIsAskedToLogIn() {
        View me = me(false);
        assertEquals("游客", text(me, R.id.tv_name));
        assertFalse(me.findViewById(R.id.tv_phone).isShown());
        assertEquals("版本号 v2.8.8", text(me, R.id.banben));
        assertEquals("示例商城下载量　12873", text(me, R.id.xiazailiang));
        // Every member-only row and the toolbar must show the 请先登录 (log in first) dialog and start
        // nothing; each dialog is dismissed so that the next click is checked against a fresh one.
        for (int id : new int[]{R.id.rl_fankui, R.id.rl_anquan_zhongxin, R.id.rl_wode_shoucang, R.id.rl_shangjia_ruzhu, R.id.toolbar}) {
            click(me.findViewById(id));
            assertEquals("请先登录", text(dialog().getWindow().getDecorView(), R.id.tv_message));
            dialog().dismiss();
            assertNull(started());
        }
        // For a guest the bottom button invites login and starts LogInActivity.
        assertEquals("登录或注册", text(me, R.id.tv_tuichu_denglu));
        click(me.findViewById(R.id.tv_tuichu_denglu));
        assertEquals(".activity.login.LogInActivity", started().getComponent().getShortClassName());
    }

    @Test
    public void loggedInSeesTheProfileAndLogsOut() {
        // The version reply is given before the tab opens, since the version text is read right
        // after and must already say 有新版本 (new version).
        answer("/index/index/check_version", "{'code':200,'data':{'app_link':'apk/new.apk'}}");
        View me = me(true);
        // The stored int id 1 goes out as the string "1" in the uid field.
        assertEquals("1", sent("/index/My/index").get("uid"));
        assertEquals("小明", text(me, R.id.tv_name));
        assertEquals("13900000000", text(me, R.id.tv_phone));
        assertEquals("有新版本", text(me, R.id.banben));

        click(me.findViewById(R.id.toolbar));
        // The profile screen opened from the toolbar shows the nickname from the profile reply.
        PersonalData_Activity data = start(PersonalData_Activity.class, started());
        assertEquals("小明", text(data.getWindow().getDecorView(), R.id.tv_name));

        assertEquals("退出登录", text(me, R.id.tv_tuichu_denglu));
        // Logout resets the stored id to 0, finishes both MainActivity and the profile screen, and
        // starts the login screen.
        click(me.findViewById(R.id.tv_tuichu_denglu));
        assertEquals(0, SharedPreferenceUtil.getIntData("id"));
        assertTrue(activity.isFinishing());
        assertTrue(data.isFinishing());
        assertEquals(".activity.login.LogInActivity", started().getComponent().getShortClassName());
    }

    @Test
    public void withoutTheProfileTheSecurityCentreAndPersonalDataDoNotOpen() {
        // Logged in but with no profile reply, so neither the security centre nor the
        // personal-data screen may open.
        SharedPreferenceUtil.SaveData("id", 1);
        View me = me(false);
        click(me.findViewById(R.id.rl_anquan_zhongxin));
        click(me.findViewById(R.id.toolbar));
        assertNull(started());
    }

    @Test
    public void updateDownloadsAndInstallsANewerVersion() {
        // With no check_version reply the check ends in the 最新版本 (latest version) toast.
        click(me(false).findViewById(R.id.rl_gengxin));
        assertEquals("最新版本", toast());

        answer("/index/index/check_version", "{'code':200,'data':{'app_link':'apk/new.apk'}}");
        // Both the version reply and the file behind app_link are given, so accepting the dialog
        // can fetch the package.
        answer("/apk/new.apk", "APK BYTES");
        click(me(false).findViewById(R.id.rl_gengxin));
        AlertDialog update = (AlertDialog) dialog();
        click(update.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent install = started();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent must be ACTION_VIEW with the Android package MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void feedbackIsSent() {
        CoupleBack_Activity activity = start(CoupleBack_Activity.class);
        // The server's rejection of empty content is passed on as a toast, and the screen stays
        // open.
        answer("/index/my/opinion", "{'code':400,'msg':'请填写反馈内容'}");
        click(activity, R.id.tv_tijiao);
        assertEquals("请填写反馈内容", toast());
        assertFalse(activity.isFinishing());

        type(activity, R.id.et_content, "希望增加更多商家");
        answer("/index/my/opinion", "{'code':200,'msg':'提交成功'}");
        click(activity, R.id.tv_tijiao);
        // The typed text goes out unchanged in the content field, and success closes the screen.
        assertEquals("希望增加更多商家", sent("/index/my/opinion").get("content"));
        assertEquals("提交成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void securityCentreChangesThePasswordAfterItsChecks() {
        click(me(true).findViewById(R.id.rl_anquan_zhongxin));
        SecuritycenterActivity centre = start(SecuritycenterActivity.class, started());
        // The security centre shows the phone number from the profile reply.
        assertEquals("13900000000", text(centre.getWindow().getDecorView(), R.id.tv_phone));
        click(centre, R.id.rl_password);
        Changepassword_Activity activity = start(Changepassword_Activity.class, started());

        // Each row gives the old password, the new one, its repeat and the toast expected; every
        // row breaks one check (old 12345, new 65432, repeat 65432, repeat 654320), and none may
        // reach the server.
        String[][] checks = {{"12345", "654321", "654321", "原登录密码错误"}, {"123456", "65432", "654321", "密码不能小于6位"},
                {"123456", "654321", "65432", "密码不能小于6位"}, {"123456", "654321", "654320", "两次密码不一致"}};
        for (String[] check : checks) {
            type(activity, R.id.et_paw, check[0]);
            type(activity, R.id.et_paw2, check[1]);
            type(activity, R.id.et_paw3, check[2]);
            click(activity, R.id.tv_queren);
            assertEquals(check[3], toast());
        }
        assertNull(sent("/index/my/pwd2"));

        // Only the repeat field is retyped: the last row left 123456 and 654321 in the other two,
        // so every check now passes and the request goes out.
        type(activity, R.id.et_paw3, "654321");
        answer("/index/my/pwd2", "{'code':400,'msg':'原密码错误'}");
        click(activity, R.id.tv_queren);
        assertEquals("原密码错误", toast());
        answer("/index/my/pwd2", "{'code':200,'msg':'修改成功'}");
        click(activity, R.id.tv_queren);
        // The pwd field carries the old password, 123456, in the same converted form as at login.
        assertEquals(LoginTest.MD5_123456, sent("/index/my/pwd2").get("pwd"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpAndAgentDialogsOpen() {
        View me = me(false);
        click(me.findViewById(R.id.rl_bangzhu_zhongxin));
        RecyclerView entries = dialog().findViewById(R.id.rv_service);
        // The help dialog's list has one entry for each string in R.array.help_center.
        assertEquals(activity.getResources().getStringArray(R.array.help_center).length, entries.getAdapter().getItemCount());

        click(me.findViewById(R.id.rl_zaodaili));
        Dialog agent = dialog();
        assertTrue(agent.isShowing());
        // The agent dialog's close button must dismiss it.
        click(agent.findViewById(R.id.bt_close));
        assertFalse(agent.isShowing());
    }

    @Test
    public void favouritesListWhatWasSaved() {
        click(me(true).findViewById(R.id.rl_wode_shoucang));
        // Both lists' replies are given before the favourites screen is built from the started
        // intent.
        answer("/index/my/collect_company", "{'code':200,'data':[{'id':'2','name':'鲜果园'}]}");
        answer("/index/my/collect_goods", "{'code':200,'data':[{'id':201,'title':'脐橙'},{'id':101,'title':'羊角锤'}]}");
        MyCollect_Activity activity = start(MyCollect_Activity.class, started());
        assertEquals("1", sent("/index/my/collect_goods").get("uid"));
        RecyclerView merchants = activity.findViewById(R.id.rv_business);
        RecyclerView goods = activity.findViewById(R.id.rv_goods);
        assertEquals("鲜果园", text(merchants.getChildAt(0), R.id.tv_title));
        assertEquals(2, goods.getAdapter().getItemCount());
        // Goods id 101, the second item, travels as an int extra, while merchant id "2" travels as
        // a string extra, following the JSON types in the replies.
        click(goods.getChildAt(1));
        assertEquals(101, started().getIntExtra("id", 0));
        click(merchants.getChildAt(0));
        assertEquals("2", started().getStringExtra("id"));
    }
}
