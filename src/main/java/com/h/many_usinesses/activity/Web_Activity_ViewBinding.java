/*
 * Assigns Web_Activity's toolbar and ll from views found under a root view, and forwards debounced
 * toolbar clicks to onViewClicked, which takes no arguments. unbind clears both fields, removes
 * the toolbar listener and refuses to run twice.
 */
package com.h.many_usinesses.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

public class Web_Activity_ViewBinding implements Unbinder {
  private Web_Activity target;

  private View toolbarClickView;

  public Web_Activity_ViewBinding(Web_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Web_Activity_ViewBinding(final Web_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    // castView checks that the found view is a Toolbar before assigning it to the field.
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // ll must be set before initData runs, since AgentWeb is attached inside it; BaseActivity
    // binds before it calls initData.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Web_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ll = null;

    toolbarClickView.setOnClickListener(null);
    toolbarClickView = null;
  }
}
