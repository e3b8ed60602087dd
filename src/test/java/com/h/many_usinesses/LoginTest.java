/*
 * Drives the login, registration and forgotten-password screens end to end through the AppTest
 * helpers. Each server path is given a reply before the click that calls it, and the fields of the
 * request that went out are read back afterwards. A code 400 reply is expected to show its msg as
 * a toast and leave the screen open. A code 200 reply either stores the returned member id under
 * "id" and opens MainActivity or, for the reset, closes the screen. login() gives the captcha
 * reply and then starts LogInActivity, and three of the tests begin from it.
 */
package com.h.many_usinesses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.h.many_usinesses.activity.Forget_The_Password_Activity;
import com.h.many_usinesses.activity.Web_Activity;
import com.h.many_usinesses.activity.login.LogInActivity;
import com.h.many_usinesses.activity.register.RegisterActivity;
import com.h.many_usinesses.utils.SharedPreferenceUtil;

import org.junit.Test;

public class LoginTest extends AppTest {

    /**
     * The value the tests expect in the pwd field of the login, register, reset and
     * change-password requests after 123456 is typed; MeTest reuses it.
     */
    static final String MD5_123456 = "e10adc3949ba59abbe56e057f20f883e";

    LogInActivity login() {
        // The reply is set before start because the captcha view is read straight after start and
        // must already show 4821.
        answer("/index/home/zheng", "{'code':200,'data':{'code':'4821'}}");
        return start(LogInActivity.class);
    }

    @Test
    public void logsInWithTheCaptchaAndKeepsTheId() {
        LogInActivity activity = login();
        assertEquals("4821", text(activity.getWindow().getDecorView(), R.id.iv_code));
        // A click on the captcha view asks again, so this second reply (1234) must replace 4821 on
        // screen.
        answer("/index/home/zheng", "{'code':200,'data':{'code':'1234'}}");
        click(activity, R.id.iv_code);
        assertEquals("1234", text(activity.getWindow().getDecorView(), R.id.iv_code));

        type(activity, R.id.et_phone, "13900000000");
        type(activity, R.id.et_paw, "123456");
        type(activity, R.id.et_code, "1234");
        // A 400 reply must not log in: only its msg is toasted and the screen stays open.
        answer("/index/home/login", "{'code':400,'msg':'密码错误'}");
        click(activity, R.id.bt_denglu);
        assertEquals("密码错误", toast());
        assertFalse(activity.isFinishing());

        answer("/index/home/login", "{'code':200,'data':{'member':{'id':7}}}");
        click(activity, R.id.bt_denglu);
        // The password goes out in its converted form, while the captcha goes out exactly as
        // typed.
        assertEquals(MD5_123456, sent("/index/home/login").get("pwd"));
        assertEquals("1234", sent("/index/home/login").get("code"));
        // The member id 7 from data.member.id is stored, MainActivity is started and the login
        // screen closes.
        assertEquals(7, SharedPreferenceUtil.getIntData("id"));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registersOnlyWithTheAgreementTicked() {
        LogInActivity login = login();
        click(login, R.id.tv_zhuce);
        // The register screen is built from the intent the login screen started, so it opens the
        // way the app opens it.
        RegisterActivity activity = start(RegisterActivity.class, started());
        type(activity, R.id.et_phone, "13700000000");
        answer("/index/home/sms", "{'code':200,'msg':'验证码已发送'}");
        click(activity, R.id.tv_huoqu_yanzheng);
        TextView getCode = activity.findViewById(R.id.tv_huoqu_yanzheng);
        // After the SMS reply the button is disabled and its text ends in 秒 (seconds); the count
        // itself is not checked.
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("秒"));

        type(activity, R.id.et_code, "555555");
        type(activity, R.id.et_paw, "123456");
        click(activity, R.id.bt_denglu);
        // Without the agreement ticked, a toast asks for it and no /index/home/add request is sent
        // at all.
        assertEquals("请阅读并勾选用户使用协议及用户服务协议", toast());
        assertNull(sent("/index/home/add"));

        // A click on the ll row ticks the agreement, which the iv image shows as R.mipmap.on.
        click(activity, R.id.ll);
        assertEquals(R.mipmap.on, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId());
        answer("/index/home/add", "{'code':200,'msg':'注册成功','data':{'id':9}}");
        click(activity, R.id.bt_denglu);
        assertEquals(MD5_123456, sent("/index/home/add").get("pwd"));
        assertEquals(9, SharedPreferenceUtil.getIntData("id"));
        // A successful registration closes the login screen behind it as well as itself.
        assertTrue(login.isFinishing());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void registersWhenTheLoginScreenIsGone() {
        // With the static login-screen reference cleared, registration must still store the id and
        // open MainActivity; a click on iv alone is enough to tick the agreement here.
        LogInActivity.logInActivity = null;
        RegisterActivity activity = start(RegisterActivity.class);
        click(activity, R.id.iv);
        answer("/index/home/add", "{'code':200,'msg':'注册成功','data':{'id':9}}");
        click(activity, R.id.bt_denglu);
        assertEquals(9, SharedPreferenceUtil.getIntData("id"));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theAgreementLinksOpenTheirPages() {
        RegisterActivity activity = start(RegisterActivity.class);
        TextView links = activity.findViewById(R.id.tv_xieyi);
        // The agreement text carries clickable spans; span i is expected to open a Web_Activity
        // whose page URL ends in pages[i].
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        String[] pages = {"/home/xie/index", "/home/xie/fu"};
        for (int i = 0; i < 2; i++) {
            spans[i].onClick(links);
            // Pending work is run before the started intent is read.
            settle();
            Web_Activity web = start(Web_Activity.class, started());
            // The WebView is reached as ll's first child (the frame AgentWeb adds) and then that
            // frame's first child, the order in which AgentWeb.Builder.go adds it before the
            // progress bar.
            WebView page = (WebView) ((android.view.ViewGroup) ((android.view.ViewGroup) web.findViewById(R.id.ll)).getChildAt(0)).getChildAt(0);
            assertTrue(shadowOf(page).getLastLoadedUrl().endsWith(pages[i]));
        }
    }

    @Test
    public void resetsAForgottenPassword() {
        // The forgotten-password link on the login screen opens the reset screen.
        click(login(), R.id.tv_wangji);
        Forget_The_Password_Activity activity = start(Forget_The_Password_Activity.class, started());
        type(activity, R.id.et_phone, "13900000000");
        answer("/index/home/sms", "{'code':200,'msg':'验证码已发送'}");
        click(activity, R.id.tv_huoqu_yanzheng);
        // As on the register screen, the code button is disabled once the SMS reply came.
        assertFalse(activity.findViewById(R.id.tv_huoqu_yanzheng).isEnabled());
        type(activity, R.id.et_code, "111111");
        type(activity, R.id.et_paw, "123456");
        answer("/index/home/forget", "{'code':400,'msg':'验证码错误'}");
        click(activity, R.id.bt_queren);
        assertEquals("验证码错误", toast());
        // A rejected code keeps the screen open for another try.
        assertFalse(activity.isFinishing());

        answer("/index/home/forget", "{'code':200,'msg':'密码已重置'}");
        click(activity, R.id.bt_queren);
        assertEquals(MD5_123456, sent("/index/home/forget").get("pwd"));
        assertEquals("密码已重置", toast());
        // A successful reset toasts the server's msg and closes the screen.
        assertTrue(activity.isFinishing());
    }
}
