/*
 * Connects CoupleBack_Activity's toolbar, submit view and edit box to its fields. Taps on the
 * first two go through debouncing listeners to onViewClicked. unbind can run once: it clears the
 * three fields and removes both listeners, and it throws if called a second time.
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

public class CoupleBack_Activity_ViewBinding implements Unbinder {
  private CoupleBack_Activity target;

  private View toolbarClickView;

  private View tvTijiaoClickView;

  public CoupleBack_Activity_ViewBinding(CoupleBack_Activity target) {
    // Searches the window's whole decor view for the required ids.
    this(target, target.getWindow().getDecorView());
  }

  public CoupleBack_Activity_ViewBinding(final CoupleBack_Activity target, View source) {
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
    // The submit view is cast to TextView, and a missing id or a different type fails here at
    // binding time.
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
    target.tvTijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    tvTijiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  /**
   * The target doubles as the bound flag; after it is cleared, the view fields are nulled and the
   * kept click views have their listeners removed.
   */
  @Override
  public void unbind() {
    CoupleBack_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTijiao = null;
    target.etContent = null;

    toolbarClickView.setOnClickListener(null);
    toolbarClickView = null;
    tvTijiaoClickView.setOnClickListener(null);
    tvTijiaoClickView = null;
  }
}
