/*
 * Connects the views of Commodity_Details_Activity's layout to its fields and sends taps on the
 * toolbar, favourite, contact and merchant views to its onViewClicked. The constructor looks up
 * and type-checks each required view, and fails if any view is missing or has the wrong type. The
 * clickable views are kept in fields so that unbind can remove their listeners. unbind clears the
 * activity's view fields and those listeners, and it can run only once.
 */
package com.h.many_usinesses.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

public class Commodity_Details_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private Commodity_Details_Activity target;

  /**
   * The four click views are kept only so unbind can detach their listeners.
   */
  private View toolbarClickView;

  private View llShouchangClickView;

  private View llLianxiShangjiaClickView;

  private View llShangjiaClickView;

  public Commodity_Details_Activity_ViewBinding(Commodity_Details_Activity target) {
    // Uses the window's decor view as the root, so the whole view tree of the activity is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public Commodity_Details_Activity_ViewBinding(final Commodity_Details_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names the field and the click
    // method so the error says what was expected. castView then checks the type.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarClickView = view;
    // The debouncing listener drops rapid repeat taps before it calls the activity's single click
    // dispatcher, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouchang, "field 'llShouchang' and method 'onViewClicked'");
    target.llShouchang = Utils.castView(view, R.id.ll_shouchang, "field 'llShouchang'", LinearLayout.class);
    llShouchangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lianxi_shangjia, "field 'llLianxiShangjia' and method 'onViewClicked'");
    target.llLianxiShangjia = Utils.castView(view, R.id.ll_lianxi_shangjia, "field 'llLianxiShangjia'", LinearLayout.class);
    llLianxiShangjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvQian = Utils.findRequiredViewAsType(source, R.id.tv_qian, "field 'tvQian'", TextView.class);
    target.ivShangjia = Utils.findRequiredViewAsType(source, R.id.iv_shangjia, "field 'ivShangjia'", ImageView.class);
    target.tvShangjiaName = Utils.findRequiredViewAsType(source, R.id.tv_shangjia_name, "field 'tvShangjiaName'", TextView.class);
    target.tvShangjiaDizhi = Utils.findRequiredViewAsType(source, R.id.tv_shangjia_dizhi, "field 'tvShangjiaDizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shangjia, "field 'llShangjia' and method 'onViewClicked'");
    target.llShangjia = Utils.castView(view, R.id.ll_shangjia, "field 'llShangjia'", LinearLayout.class);
    llShangjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ivShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Commodity_Details_Activity target = this.target;
    // Unbinding twice is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be collected while the activity object is still held
    // elsewhere.
    target.toolbar = null;
    target.llShouchang = null;
    target.llLianxiShangjia = null;
    target.iv1 = null;
    target.tvName = null;
    target.tvQian = null;
    target.ivShangjia = null;
    target.tvShangjiaName = null;
    target.tvShangjiaDizhi = null;
    target.llShangjia = null;
    target.ll = null;
    target.ivShoucang = null;
    target.tvShoucang = null;
    target.tvKucun = null;
    target.ll2 = null;

    // Removing the listeners drops the anonymous listeners, which keep a reference to the
    // activity.
    toolbarClickView.setOnClickListener(null);
    toolbarClickView = null;
    llShouchangClickView.setOnClickListener(null);
    llShouchangClickView = null;
    llLianxiShangjiaClickView.setOnClickListener(null);
    llLianxiShangjiaClickView = null;
    llShangjiaClickView.setOnClickListener(null);
    llShangjiaClickView = null;
  }
}
