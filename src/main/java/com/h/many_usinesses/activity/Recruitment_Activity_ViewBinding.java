/*
 * Binds Recruitment_Activity's toolbar field and sends clicks on the toolbar and on tv_join to its
 * onViewClicked. tv_join has no field in the activity, so it is found only to attach the listener
 * and is kept here for unbind.
 */
package com.h.many_usinesses.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

public class Recruitment_Activity_ViewBinding implements Unbinder {
  private Recruitment_Activity target;

  private View toolbarClickView;

  private View tvJoinClickView;

  public Recruitment_Activity_ViewBinding(Recruitment_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Recruitment_Activity_ViewBinding(final Recruitment_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The description names only the method, because tv_join is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_join, "method 'onViewClicked'");
    tvJoinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Recruitment_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only toolbar is a field on the target. tv_join's reference lives in this class and is
    // cleared below.
    target.toolbar = null;

    toolbarClickView.setOnClickListener(null);
    toolbarClickView = null;
    tvJoinClickView.setOnClickListener(null);
    tvJoinClickView = null;
  }
}
