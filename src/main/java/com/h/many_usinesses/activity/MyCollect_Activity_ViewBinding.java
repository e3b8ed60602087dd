/*
 * Looks up MyCollect_Activity's toolbar and two RecyclerViews and wires toolbar clicks to its
 * no-argument onViewClicked. unbind clears the three fields and the one listener, and throws if it
 * has already run.
 */
package com.h.many_usinesses.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

public class MyCollect_Activity_ViewBinding implements Unbinder {
  private MyCollect_Activity target;

  private View toolbarClickView;

  public MyCollect_Activity_ViewBinding(MyCollect_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollect_Activity_ViewBinding(final MyCollect_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler takes no parameter, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // The lists get no listener here; only their references are set, and the activity gives them
    // adapters later.
    target.rvBusiness = Utils.findRequiredViewAsType(source, R.id.rv_business, "field 'rvBusiness'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCollect_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvBusiness = null;
    target.rvGoods = null;

    toolbarClickView.setOnClickListener(null);
    toolbarClickView = null;
  }
}
