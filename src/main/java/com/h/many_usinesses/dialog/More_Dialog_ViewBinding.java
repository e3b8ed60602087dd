/*
 * Routes debounced clicks on More_Dialog's search and merchant-entry items to its onViewClicked;
 * there are no fields to assign. unbind may run once, and it only removes the two listeners and
 * forgets the views.
 */
package com.h.many_usinesses.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

public class More_Dialog_ViewBinding implements Unbinder {
  private More_Dialog target;

  private View tvSearchClickView;

  private View tvRuzhuClickView;

  public More_Dialog_ViewBinding(More_Dialog target) {
    // The popup is itself a View, so it is its own search root; unlike the activity and dialog
    // bindings, no window decor view is used.
    this(target, target);
  }

  public More_Dialog_ViewBinding(final More_Dialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ruzhu, "method 'onViewClicked'");
    tvRuzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    More_Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so that a repeated unbind hits the check above.
    this.target = null;


    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    tvRuzhuClickView.setOnClickListener(null);
    tvRuzhuClickView = null;
  }
}
