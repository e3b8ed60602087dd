/*
 * Fills Changepassword_Activity's view fields from its layout and sends toolbar and tv_queren
 * clicks to its onViewClicked. It passes the clicked view, so the activity can tell the two apart.
 * The three password EditTexts are only looked up and typed, with no listener. unbind nulls every
 * field it set and removes both click listeners, and it can run only once.
 */
package com.h.many_usinesses.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

public class Changepassword_Activity_ViewBinding implements Unbinder {
  private Changepassword_Activity target;

  /**
   * Only views that get a click listener are kept here, since unbind must detach those listeners.
   */
  private View toolbarClickView;

  private View tvQuerenClickView;

  public Changepassword_Activity_ViewBinding(Changepassword_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Changepassword_Activity_ViewBinding(final Changepassword_Activity target, View source) {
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
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout and the field types must stay in step.
    target.etPaw = Utils.findRequiredViewAsType(source, R.id.et_paw, "field 'etPaw'", EditText.class);
    target.etPaw2 = Utils.findRequiredViewAsType(source, R.id.et_paw2, "field 'etPaw2'", EditText.class);
    target.etPaw3 = Utils.findRequiredViewAsType(source, R.id.et_paw3, "field 'etPaw3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_queren, "field 'tvQueren' and method 'onViewClicked'");
    target.tvQueren = Utils.castView(view, R.id.tv_queren, "field 'tvQueren'", TextView.class);
    tvQuerenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Changepassword_Activity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPaw = null;
    target.etPaw2 = null;
    target.etPaw3 = null;
    target.tvQueren = null;

    // Removing the listeners drops the views' hold on the activity, which the anonymous listeners
    // captured as target.
    toolbarClickView.setOnClickListener(null);
    toolbarClickView = null;
    tvQuerenClickView.setOnClickListener(null);
    tvQuerenClickView = null;
  }
}
