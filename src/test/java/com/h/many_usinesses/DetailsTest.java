/*
 * Exercises the merchant and goods detail screens against canned server answers. Each test saves a
 * user id or leaves it unset, registers the detail JSON, and starts the screen with an id extra.
 * It then taps the favourite, contact, site, cover and goods-row actions. It checks the favourite
 * icon's resource, the toasts, the dialogs, the form fields sent and the intents started. A guest
 * run checks that every action leads to the login prompt without sending a favourite request. An
 * unknown-id run checks that, once loading has failed, the actions start nothing.
 */
package com.h.many_usinesses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.h.many_usinesses.activity.Business_Details_Activity;
import com.h.many_usinesses.activity.Commodity_Details_Activity;
import com.h.many_usinesses.utils.SharedPreferenceUtil;
import com.lxj.xpopup.core.ImageViewerPopupView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DetailsTest extends AppTest {

    /**
     * The two %s slots take state and then app_link, filled in by merchant(); the ' quotes become
     * " only later, in answer().
     */
    static final String MERCHANT = "{'code':200,'data':{'id':'1','name':'老王五金店','cover':'m1.jpg','zhi':'广州',"
            + "'particular':'体育西路88号','charge':'王建国','mobile':'13800000001','state':'%s','app_link':'%s'}}";

    /**
     * Both answers are registered before start(), because the screen requests them while it is set
     * up and start() settles until they are answered.
     */
    Business_Details_Activity merchant(String state, String site) {
        answer("/index/classify/detailed", String.format(MERCHANT, state, site));
        answer("/index/classify/goods", "{'code':200,'data':[{'id':101,'title':'羊角锤','price':'29.90'}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Business_Details_Activity.class).putExtra("id", "1");
        return start(Business_Details_Activity.class, intent);
    }

    static int favouriteIcon(Activity activity) {
        // Identifies the favourite icon by the drawable resource it was created from, read through
        // Robolectric's shadow of the drawable.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_shoucang)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void merchantDetailsShowAndTheirActionsWork() {
        // A saved id of 5 stands for the logged-in user, and it must come back as the user_id
        // field of the detail request.
        SharedPreferenceUtil.SaveData("id", 5);
        // State "1" must show the filled favourite icon as soon as the details load.
        Business_Details_Activity activity = merchant("1", "http://www.shop.example/home/xie/site?uid=1");
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        assertEquals("老王五金店", text(root, R.id.tv_name));
        assertEquals("广州体育西路88号", text(root, R.id.tv_dizhi));
        assertEquals("王建国", text(root, R.id.tv_fuzeren));
        assertEquals("5", sent("/index/classify/detailed").get("user_id"));
        assertEquals(R.drawable.shoucang_1, favouriteIcon(activity));

        // The favourite toggle follows the server. A code 400 reply turns the icon off and toasts
        // msg; a later code 200 reply turns it back on.
        answer("/index/goods/jia", "{'code':400,'msg':'已取消收藏'}");
        click(activity, R.id.ll_shouchang);
        assertEquals(R.drawable.shoucang_0, favouriteIcon(activity));
        assertEquals("已取消收藏", toast());
        answer("/index/goods/jia", "{'code':200,'msg':'收藏成功'}");
        click(activity, R.id.ll_shouchang);
        assertEquals(R.drawable.shoucang_1, favouriteIcon(activity));

        answer("/index/home/click", "{'code':200}");
        // Contact sends the merchant id to the click endpoint and dials the merchant's mobile. The
        // second round shows the dial still starts when the server answers 400, and that msg is
        // toasted.
        click(activity, R.id.ll_lianxi_shangjia);
        assertEquals("1", sent("/index/home/click").get("id"));
        assertEquals("tel:13800000001", started().getDataString());
        answer("/index/home/click", "{'code':400,'msg':'今日已联系过'}");
        click(activity, R.id.ll_lianxi_shangjia);
        assertEquals("tel:13800000001", started().getDataString());
        assertEquals("今日已联系过", toast());

        // The site action passes url 3 and the app_link, unchanged, as u.
        click(activity, R.id.ll_gw);
        Intent site = started();
        assertEquals(3, site.getIntExtra("url", 0));
        assertEquals("http://www.shop.example/home/xie/site?uid=1", site.getStringExtra("u"));

        // Tapping the cover must open an image viewer popup, found as the first child of the
        // latest dialog's content view.
        click(activity, R.id.iv_tou);
        assertTrue(((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0) instanceof ImageViewerPopupView);

        RecyclerView goods = activity.findViewById(R.id.rv);
        // The first goods row passes the goods id 101 from the goods answer as an int extra.
        click(goods.getChildAt(0));
        assertEquals(101, started().getIntExtra("id", 0));
    }

    @Test
    public void merchantWithoutSiteSaysSo() {
        SharedPreferenceUtil.SaveData("id", 5);
        // State "0" gives the empty favourite icon. An empty app_link makes the site action toast
        // instead of starting a screen.
        Business_Details_Activity activity = merchant("0", "");
        assertEquals(R.drawable.shoucang_0, favouriteIcon(activity));
        click(activity, R.id.ll_gw);
        assertEquals("暂无官网", toast());
    }

    @Test
    public void guestIsAskedToLogInFirst() {
        // With no id saved, getIntData returns 0, and every action must show a login prompt
        // instead of acting.
        Business_Details_Activity activity = merchant("0", "");
        int[] actions = {R.id.ll_shouchang, R.id.ll_lianxi_shangjia, R.id.ll_gw};
        String[] messages = {"登录后才能收藏", "请先登录", "请先登录"};
        // Each action shows its own message in tv_message. Clicking tv_login in the latest dialog
        // must start LogInActivity, and no favourite request is sent along the way.
        for (int i = 0; i < 3; i++) {
            click(activity, actions[i]);
            assertEquals(messages[i], text(dialog().getWindow().getDecorView(), R.id.tv_message));
            click(dialog().findViewById(R.id.tv_login));
            assertEquals(".activity.login.LogInActivity", started().getComponent().getShortClassName());
        }
        assertNull(sent("/index/goods/jia"));
    }

    @Test
    public void goodsDetailsShowAndTheirActionsWork() {
        SharedPreferenceUtil.SaveData("id", 5);
        // mer_id 1 must reach the merchant screen as the string "1", while the goods id travels as
        // the int 101.
        answer("/index/classify/information", "{'code':200,'data':{'id':101,'title':'羊角锤','logo':'g.jpg','price':'29.90',"
                + "'number':'120','state':'0','mobile':'13800000001','mer_id':1}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Commodity_Details_Activity.class).putExtra("id", 101);
        Commodity_Details_Activity activity = start(Commodity_Details_Activity.class, intent);
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        assertEquals("羊角锤", text(root, R.id.tv_name));
        assertEquals("￥29.90", text(root, R.id.tv_qian));
        assertEquals("库存：120", text(root, R.id.tv_kucun));
        // The description WebView is the first child of the first child of ll_2, and its URL must
        // end with the goods id as uid.
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.ll_2)).getChildAt(0)).getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/home/xie/goods?uid=101"));

        answer("/index/goods/pin", "{'code':200,'msg':'收藏成功'}");
        click(activity, R.id.ll_shouchang);
        assertEquals("101", sent("/index/goods/pin").get("id"));
        assertEquals(R.drawable.shoucang_1, favouriteIcon(activity));

        answer("/index/home/click", "{'code':200}");
        click(activity, R.id.ll_lianxi_shangjia);
        assertEquals("tel:13800000001", started().getDataString());

        click(activity, R.id.ll_shangjia);
        assertEquals("1", started().getStringExtra("id"));
    }

    @Test
    public void unknownMerchantOrGoodsIgnoreTheirActions() {
        SharedPreferenceUtil.SaveData("id", 5);
        // After a 400 reply for the merchant, the cover tap opens no dialog and the server's msg
        // is toasted.
        answer("/index/classify/detailed", "{'code':400,'msg':'商家不存在'}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Business_Details_Activity.class).putExtra("id", "9");
        click(start(Business_Details_Activity.class, intent), R.id.iv_tou);
        assertEquals("商家不存在", toast());
        assertNull(dialog());

        answer("/index/classify/information", "{'code':400,'msg':'商品不存在'}");
        intent = new Intent(RuntimeEnvironment.getApplication(), Commodity_Details_Activity.class).putExtra("id", 999);
        Commodity_Details_Activity activity = start(Commodity_Details_Activity.class, intent);
        // For goods, the toast is a fixed message rather than the server's msg. The three actions
        // then start nothing and send no favourite request.
        assertEquals("服务器错误", toast());
        for (int id : new int[]{R.id.ll_lianxi_shangjia, R.id.ll_shangjia, R.id.ll_shouchang}) {
            click(activity, id);
        }
        assertNull(started());
        assertNull(sent("/index/goods/pin"));
    }
}
