/*
 * Connects ZhaoDaiLi_Dialog's close button to its onViewClicked through a debouncing listener. The
 * dialog has no bound fields, so unbind only detaches that listener and clears its references.
 */
package com.h.many_usinesses.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

public class ZhaoDaiLi_Dialog_ViewBinding implements Unbinder {
  private ZhaoDaiLi_Dialog target;

  private View btCloseClickView;

  public ZhaoDaiLi_Dialog_ViewBinding(ZhaoDaiLi_Dialog target) {
    // Takes the dialog window's decor view as the root, so setContentView must come first, as the
    // dialog's constructor does.
    this(target, target.getWindow().getDecorView());
  }

  public ZhaoDaiLi_Dialog_ViewBinding(final ZhaoDaiLi_Dialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_close, "method 'onViewClicked'");
    btCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZhaoDaiLi_Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    btCloseClickView.setOnClickListener(null);
    btCloseClickView = null;
  }
}
