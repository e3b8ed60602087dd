/*
 * Merchant sign-up screen: the user picks a region, fills five text fields and attaches four
 * cropped square photos, then sends everything in one POST. Tapping a photo slot opens the picture
 * selector with request codes 1 to 4, either straight away when the saved "p" value is 0 or after
 * a runtime permission grant that then stores 0 there. onActivityResult maps each code back to its
 * ImageView preview and to one of the four File fields, which act as shared state between picking
 * and submitting. The submit branch sends nothing until all four Files are set and every text
 * field is non-blank, checking in a fixed order and stopping at the first gap. The reply is parsed
 * as Code_Bean, and only code 200 closes the screen.
 */
package com.h.many_usinesses.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.h.many_usinesses.R;
import com.h.many_usinesses.app.MyApplication;
import com.h.many_usinesses.base.BaseActivity;
import com.h.many_usinesses.bean.Code_Bean;
import com.h.many_usinesses.utils.ActivityCollectorUtil;
import com.h.many_usinesses.utils.GlideEngine;
import com.h.many_usinesses.utils.SharedPreferenceUtil;
import com.h.many_usinesses.utils.ToastUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 入驻界面
 */
public class Join_Activity extends BaseActivity {

    /**
     * Status bar styling for this screen: the toolbar is kept clear of the status bar, status
     * icons are drawn dark and the navigation bar is white.
     */
    @Override
    protected void initImmersionBar() {
        // The base setup runs first, then this screen's own bar settings are applied.
        super.initImmersionBar();
        //设置共同沉浸式样式
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.colorWhite).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.join_layout;
    }

    /**
     * Views injected by ButterKnife. The four ImageViews are both click targets and previews of
     * the chosen photos, and tvDiqu holds the region text built by the city picker, which submit
     * sends as "zhi".
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_charge)
    EditText etCharge;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.et_particular)
    EditText etParticular;
    @BindView(R.id.iv_business)
    ImageView ivBusiness;
    @BindView(R.id.iv_just)
    ImageView ivJust;
    @BindView(R.id.iv_against)
    ImageView ivAgainst;
    @BindView(R.id.iv_store)
    ImageView ivStore;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * One selection list per photo slot, where list n belongs to request code n. Each is passed
     * back into the picker as the already-selected media and replaced with the picker's result in
     * onActivityResult.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    List<LocalMedia> selectList2 = new ArrayList<>();
    List<LocalMedia> selectList3 = new ArrayList<>();
    List<LocalMedia> selectList4 = new ArrayList<>();
    /**
     * Cropped image files for the four slots. Each stays null until an OK picker result arrives
     * for its slot, submit refuses to send while any is null, and a later pick for the same slot
     * overwrites the earlier File.
     */
    File business, just, against, store;

    /**
     * Picker configuration built once per activity instance; only the title is customised.
     */
    CityConfig cityConfig = new CityConfig.Builder().title("选择城市").build();
    /**
     * Created with the field, but it is set up for use only when initView calls init(this) and
     * setConfig.
     */
    CityPickerView mPicker=new CityPickerView();

    /**
     * Registers this activity with the shared collector and prepares the city picker; the tvDiqu
     * click branch relies on the picker having been initialised and configured here.
     */
    @Override
    protected void initView() {
        ActivityCollectorUtil.addActivity(this);
        mPicker.init(this);
        // Applies the config built above, so the picker shows the custom title.
        mPicker.setConfig(cityConfig);
    }

    /**
     * Single click handler for every interactive view on the form: it hides the keyboard first,
     * then branches on the clicked view's id.
     */
    @OnClick({R.id.toolbar, R.id.tv_diqu, R.id.iv_business, R.id.iv_just, R.id.iv_against, R.id.iv_store, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Closes the soft keyboard before any action so it does not stay over the picker, dialogs
        // or gallery; the null checks skip this when nothing has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        switch (view.getId()) {
            // A tap on the toolbar closes the form; nothing entered is kept.
            case R.id.toolbar:
                finish();
                break;
            case R.id.tv_diqu:
                // The listener is replaced on every tap, so only the latest one receives the
                // selection. For example, choosing province A, city B and district C writes A-B-C,
                // and submit later posts that text as it is.
                mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        tvDiqu.setText(province.getName()+"-"+city.getName()+"-"+district.getName());
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling only shows a toast; any region text from an earlier selection
                        // stays in place.
                        ToastUtils.s("已取消");
                    }
                });
                mPicker.showCityPicker();
                break;
            // Business-licence slot, request code 1, feeding selectList and the business file.
            case R.id.iv_business:
                // A stored value of 0 opens the gallery directly. Any other value goes through the
                // runtime permission request first, and a grant writes 0 so later taps on any slot
                // skip the request.
                if (SharedPreferenceUtil.getIntData("p") == 0) {
                    // Opens the gallery for exactly one image, cropped to a square (free-style
                    // dragging allowed) and compressed, with files under 100 KB left uncompressed;
                    // the result returns to onActivityResult with request code 1.
                    PictureSelector.create(Join_Activity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_QQ_style)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.SINGLE)
                            .enableCrop(true)
                            .compress(true)// 是否压缩
                            .synOrAsy(true)
                            .withAspectRatio(1, 1)
                            .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                            .isGif(false)// 是否显示gif图片
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .showCropFrame(true)
                            // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)
                            .openClickSound(false)// 是否开启点击声音
                            .selectionMedia(selectList)// 是否传入已选图片
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .forResult(1);
                    // Leaves the switch here; the permission path instead reaches the break after
                    // the if/else.
                    break;
                } else {
                    // Requests the camera and storage permissions in the permissions array. The
                    // picker opens only inside the grant callback, so nothing opens while the
                    // system dialog is shown.
                    AndPermission.with(this).runtime().permission(permissions).onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // Records the grant so the next tap on any of the four slots opens the
                            // gallery directly.
                            SharedPreferenceUtil.SaveData("p", 0);
                            // Same picker settings as the direct path except that the crop toolbar
                            // is shown (hideBottomControls false); the result still returns with
                            // code 1.
                            PictureSelector.create(Join_Activity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .theme(R.style.picture_QQ_style)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(1)// 最大图片选择数量
                                    .minSelectNum(1)// 最小选择数量
                                    .imageSpanCount(4)// 每行显示个数
                                    .selectionMode(PictureConfig.SINGLE)
                                    .enableCrop(true)
                                    .compress(true)// 是否压缩
                                    .synOrAsy(true)
                                    .withAspectRatio(1, 1)
                                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                                    .isGif(false)// 是否显示gif图片
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                    .circleDimmedLayer(false)// 是否圆形裁剪
                                    .showCropFrame(true)
                                    // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                    .showCropGrid(false)
                                    .openClickSound(false)// 是否开启点击声音
                                    .selectionMedia(selectList)// 是否传入已选图片
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    .forResult(1);
                        }
                    }).onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // The settings dialog appears only when the user has chosen never to
                            // be asked again; an ordinary denial leaves the slot unchanged with no
                            // message.
                            if (AndPermission.hasAlwaysDeniedPermission(Join_Activity.this, permissions)) {
                                showSettingDialog(Join_Activity.this, permissions);
                            }
                        }
                    }).start();
                }
                break;
            // ID-front slot, request code 2: the same two paths as the licence slot, feeding
            // selectList2 and the just file.
            case R.id.iv_just:
                if (SharedPreferenceUtil.getIntData("p") == 0) {
                    PictureSelector.create(Join_Activity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_QQ_style)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.SINGLE)
                            .enableCrop(true)
                            .compress(true)// 是否压缩
                            .synOrAsy(true)
                            .withAspectRatio(1, 1)
                            .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                            .isGif(false)// 是否显示gif图片
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .showCropFrame(true)
                            // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)
                            .openClickSound(false)// 是否开启点击声音
                            .selectionMedia(selectList2)// 是否传入已选图片
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .forResult(2);
                    break;
                } else {
                    // Permission path for the ID-front slot: a grant saves 0 under "p" and opens
                    // the picker with code 2.
                    AndPermission.with(this).runtime().permission(permissions).onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            SharedPreferenceUtil.SaveData("p", 0);
                            PictureSelector.create(Join_Activity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .theme(R.style.picture_QQ_style)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(1)// 最大图片选择数量
                                    .minSelectNum(1)// 最小选择数量
                                    .imageSpanCount(4)// 每行显示个数
                                    .selectionMode(PictureConfig.SINGLE)
                                    .enableCrop(true)
                                    .compress(true)// 是否压缩
                                    .synOrAsy(true)
                                    .withAspectRatio(1, 1)
                                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                                    .isGif(false)// 是否显示gif图片
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                    .circleDimmedLayer(false)// 是否圆形裁剪
                                    .showCropFrame(true)
                                    // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                    .showCropGrid(false)
                                    .openClickSound(false)// 是否开启点击声音
                                    .selectionMedia(selectList2)// 是否传入已选图片
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    .forResult(2);
                        }
                    }).onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            if (AndPermission.hasAlwaysDeniedPermission(Join_Activity.this, permissions)) {
                                showSettingDialog(Join_Activity.this, permissions);
                            }
                        }
                    }).start();
                }
                break;
            // ID-back slot, request code 3, feeding selectList3 and the against file.
            case R.id.iv_against:
                if (SharedPreferenceUtil.getIntData("p") == 0) {
                    PictureSelector.create(Join_Activity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_QQ_style)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.SINGLE)
                            .enableCrop(true)
                            .compress(true)// 是否压缩
                            .synOrAsy(true)
                            .withAspectRatio(1, 1)
                            .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                            .isGif(false)// 是否显示gif图片
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .showCropFrame(true)
                            // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)
                            .openClickSound(false)// 是否开启点击声音
                            .selectionMedia(selectList3)// 是否传入已选图片
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .forResult(3);
                    break;
                } else {
                    AndPermission.with(this).runtime().permission(permissions).onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            SharedPreferenceUtil.SaveData("p", 0);
                            PictureSelector.create(Join_Activity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .theme(R.style.picture_QQ_style)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(1)// 最大图片选择数量
                                    .minSelectNum(1)// 最小选择数量
                                    .imageSpanCount(4)// 每行显示个数
                                    .selectionMode(PictureConfig.SINGLE)
                                    .enableCrop(true)
                                    .compress(true)// 是否压缩
                                    .synOrAsy(true)
                                    .withAspectRatio(1, 1)
                                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                                    .isGif(false)// 是否显示gif图片
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                    .circleDimmedLayer(false)// 是否圆形裁剪
                                    .showCropFrame(true)
                                    // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                    .showCropGrid(false)
                                    .openClickSound(false)// 是否开启点击声音
                                    .selectionMedia(selectList3)// 是否传入已选图片
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    .forResult(3);
                        }
                    }).onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            if (AndPermission.hasAlwaysDeniedPermission(Join_Activity.this, permissions)) {
                                showSettingDialog(Join_Activity.this, permissions);
                            }
                        }
                    }).start();
                }
                break;
            // Store-photo slot, request code 4, feeding selectList4 and the store file.
            case R.id.iv_store:
                if (SharedPreferenceUtil.getIntData("p") == 0) {
                    PictureSelector.create(Join_Activity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_QQ_style)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.SINGLE)
                            .enableCrop(true)
                            .compress(true)// 是否压缩
                            .synOrAsy(true)
                            .withAspectRatio(1, 1)
                            .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                            .isGif(false)// 是否显示gif图片
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .showCropFrame(true)
                            // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)
                            .openClickSound(false)// 是否开启点击声音
                            .selectionMedia(selectList4)// 是否传入已选图片
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .forResult(4);
                    break;
                } else {
                    AndPermission.with(this).runtime().permission(permissions).onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            SharedPreferenceUtil.SaveData("p", 0);
                            PictureSelector.create(Join_Activity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .theme(R.style.picture_QQ_style)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(1)// 最大图片选择数量
                                    .minSelectNum(1)// 最小选择数量
                                    .imageSpanCount(4)// 每行显示个数
                                    .selectionMode(PictureConfig.SINGLE)
                                    .enableCrop(true)
                                    .compress(true)// 是否压缩
                                    .synOrAsy(true)
                                    .withAspectRatio(1, 1)
                                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                                    .isGif(false)// 是否显示gif图片
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                    .circleDimmedLayer(false)// 是否圆形裁剪
                                    .showCropFrame(true)
                                    // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                    .showCropGrid(false)
                                    .openClickSound(false)// 是否开启点击声音
                                    .selectionMedia(selectList4)// 是否传入已选图片
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    .forResult(4);
                        }
                    }).onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            if (AndPermission.hasAlwaysDeniedPermission(Join_Activity.this, permissions)) {
                                showSettingDialog(Join_Activity.this, permissions);
                            }
                        }
                    }).start();
                }
                break;
            // Validation order is the four photos first, then name, person in charge, phone,
            // region and detailed address. The first gap shows its toast and returns, so each tap
            // shows at most one message and sends no request.
            case R.id.tv_submit:
                if (business == null) {
                    ToastUtils.s("请上传营业执照");
                    return;
                }
                if (just == null) {
                    ToastUtils.s("请上传身份证正面");
                    return;
                }
                if (against == null) {
                    ToastUtils.s("请上传身份证反面");
                    return;
                }
                if (store == null) {
                    ToastUtils.s("请上传店铺照片");
                    return;
                }
                // Text is trimmed before the check, so input of only spaces counts as empty, and
                // the same trimmed text is what gets posted.
                if (etName.getText().toString().trim().equals("")) {
                    ToastUtils.s("请填写商家名称");
                    return;
                }
                if (etCharge.getText().toString().trim().equals("")) {
                    ToastUtils.s("请填写负责人");
                    return;
                }
                if (etPhone.getText().toString().trim().equals("")) {
                    ToastUtils.s("请填写联系方式");
                    return;
                }
                // In this class only the city picker's onSelected writes to tvDiqu.
                if (tvDiqu.getText().toString().trim().equals("")) {
                    ToastUtils.s("请选择所在区域");
                    return;
                }
                if (etParticular.getText().toString().trim().equals("")) {
                    ToastUtils.s("请填写详细地址");
                    return;
                }
                // Multipart POST where the user id comes from saved preferences and the four Files
                // go as file parts. Mapping: the ID-front file goes under identity, the licence
                // under business, the ID-back file under img and the store photo under cover;
                // "ming" is always sent empty.
                OkGo.<String>post("https://www.shop-backend.example/index/Goods/stop")
                        .params("user_id", SharedPreferenceUtil.getIntData("id"))
                        .params("name", etName.getText().toString().trim())
                        .params("charge", etCharge.getText().toString().trim())
                        .params("mobile", etPhone.getText().toString().trim())
                        .params("zhi", tvDiqu.getText().toString().trim())
                        .params("particular", etParticular.getText().toString().trim())
                        .params("identity", just)
                        .params("business", business)
                        .params("img", against)
                        .params("cover", store)
                        .params("ming", "")
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // The response body is parsed directly into Code_Bean, and its
                                // code decides the outcome.
                                Code_Bean code_bean = new Gson().fromJson(response.body(), Code_Bean.class);
                                // Example: a reply with code 200 and msg OK closes the form and
                                // shows "OK请等待审核".
                                if(code_bean.getCode()==200){
                                    finish();
                                    ToastUtils.s(code_bean.getMsg()+"请等待审核");
                                }else {
                                    // Any other code shows only the server's message and keeps the
                                    // form open, so the user can correct it and submit again.
                                    ToastUtils.s(code_bean.getMsg());
                                }

                            }

                            @Override
                            public void onError(Response<String> response) {
                                // On a failed request only the numeric response code is shown.
                                ToastUtils.s(response.code() + "");
                            }
                        });
                break;
        }
    }

    /**
     * Receives picker results. Request codes 1 to 4 map to licence, ID front, ID back and store
     * photo, each updating its selection list, preview and File together.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled pick leaves the previous image, list and File for
        // that slot unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Business licence. The returned list replaces selectList, so reopening this
                // slot's picker shows this choice as already selected.
                case 1:
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Previews and stores the cropped path, not the compressed one. With single
                    // selection the loop runs once; if the list held more items, the last one
                    // would win.
                    for (LocalMedia media : selectList) {
                        Glide.with(MyApplication.getContextObject()).load(media.getCutPath()).into(ivBusiness);
                        business = new File(media.getCutPath());
                        // Logs the compressed, original and cropped paths for the chosen image.
                        Log.i("hui", "压缩---->" + media.getCompressPath());
                        Log.i("hui", "原图---->" + media.getPath());
                        Log.i("hui", "裁剪---->" + media.getCutPath());
                    }
                    break;
                // ID front: updates selectList2, the ivJust preview and the just file.
                case 2:
                    // 图片、视频、音频选择结果回调
                    selectList2 = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList2) {
                        Glide.with(MyApplication.getContextObject()).load(media.getCutPath()).into(ivJust);
                        just = new File(media.getCutPath());
                        Log.i("hui", "压缩---->" + media.getCompressPath());
                        Log.i("hui", "原图---->" + media.getPath());
                        Log.i("hui", "裁剪---->" + media.getCutPath());
                    }
                    break;
                // ID back: updates selectList3, the ivAgainst preview and the against file.
                case 3:
                    // 图片、视频、音频选择结果回调
                    selectList3 = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList3) {
                        Glide.with(MyApplication.getContextObject()).load(media.getCutPath()).into(ivAgainst);
                        against = new File(media.getCutPath());
                        Log.i("hui", "压缩---->" + media.getCompressPath());
                        Log.i("hui", "原图---->" + media.getPath());
                        Log.i("hui", "裁剪---->" + media.getCutPath());
                    }
                    break;
                // Store photo: updates selectList4, the ivStore preview and the store file.
                case 4:
                    // 图片、视频、音频选择结果回调
                    selectList4 = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList4) {
                        Glide.with(MyApplication.getContextObject()).load(media.getCutPath()).into(ivStore);
                        store = new File(media.getCutPath());
                        Log.i("hui", "压缩---->" + media.getCompressPath());
                        Log.i("hui", "原图---->" + media.getPath());
                        Log.i("hui", "裁剪---->" + media.getCutPath());
                    }
                    break;
            }
        }
    }

    /**
     * Passed as one request in each photo slot's permission flow.
     */
    String[] permissions = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Lists the permissions the user has permanently denied and offers to open the system
     * settings; setCancelable(false) means the dialog can only be closed through one of its two
     * buttons.
     */
    public void showSettingDialog(Context context, final List<String> permissions) {
        // Turns permission strings into readable names, which are joined one per line into the
        // message resource.
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join("\n", permissionNames));
        new AlertDialog.Builder(context).setCancelable(false).setTitle(R.string.title_dialog).setMessage(message)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the user to the app's permission settings page.
                        setPermission();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    // Cancel only dismisses the dialog; the slot stays as it was until the user
                    // taps it again.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {// 取消。
                    }
                })
                .show();
    }

    /**
     * Opens the system permission settings for this app through AndPermission.
     */
    private void setPermission() {
        // Starts the settings screen with REQUEST_CODE_SETTING as the request code.
        AndPermission.with(this).runtime().setting().start(REQUEST_CODE_SETTING);
    }

    /**
     * Request code passed by setPermission when it opens the settings screen.
     */
    private static final int REQUEST_CODE_SETTING = 1;
}
