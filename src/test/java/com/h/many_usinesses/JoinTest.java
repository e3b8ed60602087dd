/*
 * Takes a logged-in user from the me tab through Recruitment into Join_Activity and tests its
 * form. It covers the region picker, the photo slots that open PictureSelector's gallery, and
 * submit. Submit must report the first missing item, then upload the four photos and the typed
 * fields as one multipart request. Robolectric does not launch started activities itself, so each
 * hop calls start() on the intent taken from started().
 */
package com.h.many_usinesses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.h.many_usinesses.activity.Join_Activity;
import com.h.many_usinesses.activity.Recruitment_Activity;
import com.h.many_usinesses.utils.SharedPreferenceUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class JoinTest extends AppTest {

    /**
     * Class name of the screen PictureSelector starts for picking photos.
     */
    static final String GALLERY = "com.luck.picture.lib.PictureSelectorActivity";

    /** Me → 商家入驻 → Recruitment → Join, logged in. */
    Join_Activity join() {
        SharedPreferenceUtil.SaveData("id", 1);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_me);
        // The me tab is the second fragment, and its rl_shangjia_ruzhu row starts Recruitment.
        click(main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rl_shangjia_ruzhu));
        Recruitment_Activity recruitment = start(Recruitment_Activity.class, started());
        click(recruitment, R.id.tv_join);
        return start(Join_Activity.class, started());
    }

    @Test
    public void regionPickerFillsTheAreaAndCancelSaysSo() {
        Join_Activity activity = join();
        click(activity, R.id.tv_diqu);
        // The positive button accepts the picker's first entries. The negative button toasts and
        // leaves the earlier choice in place.
        click(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("北京市-北京市-东城区", text(activity.getWindow().getDecorView(), R.id.tv_diqu));
        click(activity, R.id.tv_diqu);
        click(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("已取消", toast());
        assertEquals("北京市-北京市-东城区", text(activity.getWindow().getDecorView(), R.id.tv_diqu));
    }

    @Test
    public void photoSlotsOpenTheGalleryAskingPermissionWhileFlagged() throws Exception {
        Join_Activity activity = join();
        click(activity, R.id.iv_business);
        assertEquals(GALLERY, started().getComponent().getClassName());

        Thread.sleep(900); // PictureSelector ignores a second open within 800 ms
        // With p set to 1, the store slot checks permissions first. That check ends off the main
        // thread by setting p back to 0, so until() waits for it before the gallery is expected.
        SharedPreferenceUtil.SaveData("p", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(activity, R.id.iv_store);
        until(() -> SharedPreferenceUtil.getIntData("p") == 0);
        assertEquals(GALLERY, started().getComponent().getClassName());
    }

    static Intent picked(File file) {
        // The result intent carries one LocalMedia whose cut path is file, which is where the
        // screen takes the picked photo from.
        LocalMedia media = new LocalMedia();
        media.setCutPath(file.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(List.of(media)));
    }

    @Test
    public void submitChecksInOrderThenUploadsEachPhotoUnderItsName() throws Exception {
        Join_Activity activity = join();
        File dir = Files.createTempDirectory("photos").toFile();
        String[] photos = {"business", "just", "against", "store"};
        String[] missing = {"请上传营业执照", "请上传身份证正面", "请上传身份证反面", "请上传店铺照片", "请填写商家名称",
                "请填写负责人", "请填写联系方式", "请选择所在区域", "请填写详细地址"};
        int[] fields = {R.id.et_name, R.id.et_charge, R.id.et_phone, R.id.tv_diqu, R.id.et_particular};
        // Each submit must toast the first item still missing: the four photos in order, each then
        // returned as a result with request code i + 1 from 1 to 4. After them come the five
        // fields, each typed as "字段" followed by i; for example, i = 5 types 字段5 into et_charge.
        for (int i = 0; i < missing.length; i++) {
            click(activity, R.id.tv_submit);
            assertEquals(missing[i], toast());
            if (i < 4) {
                File photo = new File(dir, photos[i] + ".jpg");
                Files.write(photo.toPath(), new byte[]{1, 2, 3});
                shadowOf(activity).callOnActivityResult(i + 1, Activity.RESULT_OK, picked(photo));
            } else {
                type(activity, fields[i - 4], "字段" + i);
            }
        }
        // A bare HTTP 500 must be toasted as "500", and a code 400 reply must keep the activity
        // open with msg toasted.
        answer("/index/Goods/stop", "HTTP 500");
        click(activity, R.id.tv_submit);
        assertEquals("500", toast());
        answer("/index/Goods/stop", "{'code':400,'msg':'资料不完整'}");
        click(activity, R.id.tv_submit);
        assertEquals("资料不完整", toast());
        assertFalse(activity.isFinishing());

        answer("/index/Goods/stop", "{'code':200,'msg':'提交成功，'}");
        click(activity, R.id.tv_submit);
        // Each photo must be a part named after its server field (business, identity, img, cover),
        // carrying the file name it was picked from. The region, typed at i = 7, goes out as zhi;
        // its length of 7 is the UTF-8 size of 字段7: two 3-byte characters plus one digit.
        String body = last().getBody().readUtf8();
        String[] names = {"business", "identity", "img", "cover"};
        for (int i = 0; i < 4; i++) {
            assertTrue(body.contains("name=\"" + names[i] + "\"; filename=\"" + photos[i] + ".jpg\""));
        }
        assertTrue(body.contains("name=\"zhi\"\r\nContent-Length: 7\r\n\r\n字段7"));
        // On code 200 the toast is msg followed by a fixed phrase, and the activity finishes.
        assertEquals("提交成功，请等待审核", toast());
        assertTrue(activity.isFinishing());
    }
}
