/*
 * Hosts two tabs whose fragments share one container and are switched by showing one and hiding
 * the other, never by replacing them. On start it adds both fragments, hides the Me fragment,
 * marks the Home label selected and requests camera and storage permissions, storing the outcome
 * under the "p" preference. Tab clicks arrive through the generated binding and set both the
 * fragment visibility and the selected state of the two labels.
 */
package com.h.many_usinesses;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.h.many_usinesses.base.BaseActivity;
import com.h.many_usinesses.fragment.HomeFragment;
import com.h.many_usinesses.fragment.MeFragment;
import com.h.many_usinesses.utils.ActivityCollectorUtil;
import com.h.many_usinesses.utils.SharedPreferenceUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

/** The start: the Home and Me tabs. */
public class MainActivity extends BaseActivity {

    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_me)
    TextView tvMe;
    /**
     * Created once per activity instance, so each tab's fragment stays added while it is hidden.
     */
    private final Fragment homeFragment = new HomeFragment();
    private final Fragment meFragment = new MeFragment();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ActivityCollectorUtil.addActivity(this);
        // Both fragments go into fl_content in one transaction, and meFragment is hidden before
        // commit, so only Home is shown at first.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, homeFragment)
                .add(R.id.fl_content, meFragment)
                .hide(meFragment)
                .commit();
        tvHome.setSelected(true);
        // Join_Activity asks for these again while "p" is not 0.
        AndPermission.with(this).runtime()
                .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .onGranted(permissions -> SharedPreferenceUtil.SaveData("p", 0))
                .onDenied(permissions -> SharedPreferenceUtil.SaveData("p", 1))
                .start();
    }

    @OnClick({R.id.tv_home, R.id.tv_me})
    void onViewClicked(View view) {
        // Only tv_home and tv_me are wired here, so any id other than tv_home means the Me tab.
        boolean home = view.getId() == R.id.tv_home;
        getSupportFragmentManager().beginTransaction()
                .show(home ? homeFragment : meFragment)
                .hide(home ? meFragment : homeFragment)
                .commit();
        // Selection follows the visible fragment: tapping tv_me gives home=false, so tvHome is
        // deselected and tvMe selected.
        tvHome.setSelected(home);
        tvMe.setSelected(!home);
    }
}
