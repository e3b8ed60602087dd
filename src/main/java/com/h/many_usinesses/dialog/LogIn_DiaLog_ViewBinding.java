/*
 * Assigns LogIn_DiaLog's tvMessage from a view under a root view. Debounced clicks on the login
 * and cancel buttons go to the dialog's onViewClicked, which gets the clicked view so it can tell
 * them apart. unbind runs once, clearing the field and both listeners.
 */
package com.h.many_usinesses.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

public class LogIn_DiaLog_ViewBinding implements Unbinder {
  private LogIn_DiaLog target;

  private View tvLoginClickView;

  private View tvCancelClickView;

  public LogIn_DiaLog_ViewBinding(LogIn_DiaLog target) {
    // The root is the dialog window's decor view, which holds the content the dialog's constructor
    // sets before it binds.
    this(target, target.getWindow().getDecorView());
  }

  public LogIn_DiaLog_ViewBinding(final LogIn_DiaLog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LogIn_DiaLog target = this.target;
    // A second unbind throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
  }
}
