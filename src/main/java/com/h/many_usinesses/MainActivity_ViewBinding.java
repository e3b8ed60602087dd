/*
 * Binds MainActivity's two tab labels to its fields and routes their clicks to onViewClicked, then
 * undoes both in unbind. The one-argument constructor binds against the activity's decor view, and
 * the two-argument one does the lookup, cast and listener setup for each view. Each listener
 * passes the clicked view through, so the activity can tell the tabs apart.
 */
package com.h.many_usinesses;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View tvHomeClickView;

  private View tvMeClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me, "field 'tvMe' and method 'onViewClicked'");
    target.tvMe = Utils.castView(view, R.id.tv_me, "field 'tvMe'", TextView.class);
    tvMeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHome = null;
    target.tvMe = null;

    tvHomeClickView.setOnClickListener(null);
    tvHomeClickView = null;
    tvMeClickView.setOnClickListener(null);
    tvMeClickView = null;
  }
}
