/*
 * Binds SecuritycenterActivity's toolbar and phone field to views under a root view. Clicks on the
 * toolbar and the password row go through debouncing listeners to onViewClicked. The two clicked
 * views are held in fields so unbind can clear the activity's view fields, then remove those
 * listeners and drop the views.
 */
package com.h.many_usinesses.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

public class SecuritycenterActivity_ViewBinding implements Unbinder {
  private SecuritycenterActivity target;

  private View toolbarClickView;

  private View rlPasswordClickView;

  public SecuritycenterActivity_ViewBinding(SecuritycenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecuritycenterActivity_ViewBinding(final SecuritycenterActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar is both a field and a click source, so one lookup serves both. The message names
    // both uses for the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The password row is looked up only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.rl_password, "method 'onViewClicked'");
    rlPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SecuritycenterActivity target = this.target;
    // Nulling target first makes any second unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvPhone = null;

    toolbarClickView.setOnClickListener(null);
    toolbarClickView = null;
    rlPasswordClickView.setOnClickListener(null);
    rlPasswordClickView = null;
  }
}
