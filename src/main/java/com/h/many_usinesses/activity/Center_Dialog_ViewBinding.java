/*
 * Binds Center_Dialog's rvService field to the rv_service RecyclerView found under a root view,
 * which by default is the dialog window's decor view. Unbind nulls that field once and throws if
 * called again.
 */
package com.h.many_usinesses.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

public class Center_Dialog_ViewBinding implements Unbinder {
  private Center_Dialog target;

  public Center_Dialog_ViewBinding(Center_Dialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public Center_Dialog_ViewBinding(Center_Dialog target, View source) {
    this.target = target;

    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Center_Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvService = null;
  }
}
