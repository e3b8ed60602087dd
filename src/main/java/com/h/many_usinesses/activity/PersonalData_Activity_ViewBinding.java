/*
 * Binds PersonalData_Activity's toolbar, round avatar view and name label, and forwards toolbar
 * clicks to its no-argument onViewClicked. unbind clears all three fields and the listener, and
 * throws if it has already run.
 */
package com.h.many_usinesses.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalData_Activity_ViewBinding implements Unbinder {
  private PersonalData_Activity target;

  /**
   * Kept only so that unbind can detach the toolbar listener.
   */
  private View toolbarClickView;

  public PersonalData_Activity_ViewBinding(PersonalData_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalData_Activity_ViewBinding(final PersonalData_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType throws if civ in the layout is missing or is not a CircleImageView.
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalData_Activity target = this.target;
    // target is nulled before clearing, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.civ = null;
    target.tvName = null;

    // Detaching the listener ends the toolbar's reference to the activity captured in the
    // anonymous class.
    toolbarClickView.setOnClickListener(null);
    toolbarClickView = null;
  }
}
