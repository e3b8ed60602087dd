/*
 * Wires Search_Activity's annotated fields and click handler to views found under a root view, and
 * undoes that in unbind. The constructor looks up each required id and assigns toolbar, etSearch
 * and rv. It routes clicks on the toolbar and on the search text through a debouncing listener to
 * onViewClicked. The views that got listeners are kept so that unbind can detach them.
 */
package com.h.many_usinesses.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

public class Search_Activity_ViewBinding implements Unbinder {
  private Search_Activity target;

  private View toolbarClickView;

  private View tvSearchClickView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public Search_Activity_ViewBinding(Search_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Search_Activity_ViewBinding(final Search_Activity target, View source) {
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
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Search_Activity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSearch = null;
    target.rv = null;

    // The listeners are removed so these views stop holding the activity through each listener's
    // reference to target.
    toolbarClickView.setOnClickListener(null);
    toolbarClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
