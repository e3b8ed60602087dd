/*
 * Base for fragments: onCreateView inflates the subclass's layout without attaching it, binds its
 * views to the fragment and keeps the Unbinder. It then calls initView and initData before
 * returning the view. initImmersionBar is left empty for subclasses to fill.
 */
package com.h.many_usinesses.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.components.SimpleImmersionFragment;

public abstract class BaseImmersionFragment extends SimpleImmersionFragment {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    @Override
    public void initImmersionBar() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * Views stay bound until the fragment itself goes: HomeFragment still uses its banner after
     * super.onDestroyView().
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
