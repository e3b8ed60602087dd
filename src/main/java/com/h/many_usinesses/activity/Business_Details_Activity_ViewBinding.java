/*
 * Wires Business_Details_Activity's view fields to the views with matching ids under a root view,
 * and routes clicks on five of them to onViewClicked through debouncing listeners. Those five
 * views are also kept here so that unbind can detach their listeners after clearing every bound
 * field. Unbind works once and throws on any later call.
 */
package com.h.many_usinesses.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

public class Business_Details_Activity_ViewBinding implements Unbinder {
  private Business_Details_Activity target;

  /**
   * Kept only so unbind can remove the listener that was set on each clickable view.
   */
  private View toolbarClickView;
  private View shouchangClickView;
  private View lianxiClickView;
  private View touClickView;
  private View gwClickView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity content.
   */
  public Business_Details_Activity_ViewBinding(Business_Details_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Business_Details_Activity_ViewBinding(final Business_Details_Activity target,
      View source) {
    this.target = target;

    View view;
    // Fails when the id is absent from the root, using the quoted text to name the field and
    // method involved.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarClickView = view;
    // The debouncing listener filters rapid repeat taps, so one double tap does not reach
    // onViewClicked twice and send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouchang, "field 'llShouchang' and method 'onViewClicked'");
    target.llShouchang = Utils.castView(view, R.id.ll_shouchang, "field 'llShouchang'", LinearLayout.class);
    shouchangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lianxi_shangjia, "field 'llLianxiShangjia' and method 'onViewClicked'");
    target.llLianxiShangjia = Utils.castView(view, R.id.ll_lianxi_shangjia, "field 'llLianxiShangjia'", LinearLayout.class);
    lianxiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tou, "field 'ivTou' and method 'onViewClicked'");
    target.ivTou = Utils.castView(view, R.id.iv_tou, "field 'ivTou'", ImageView.class);
    touClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only read or written, never clicked, so they are found and cast in one step
    // with no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ivShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvFuzeren = Utils.findRequiredViewAsType(source, R.id.tv_fuzeren, "field 'tvFuzeren'", TextView.class);
    target.tvGuanwang = Utils.findRequiredViewAsType(source, R.id.tv_guanwang, "field 'tvGuanwang'", TextView.class);
    target.tvGw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'tvGw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gw, "field 'llGw' and method 'onViewClicked'");
    target.llGw = Utils.castView(view, R.id.ll_gw, "field 'llGw'", LinearLayout.class);
    gwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Business_Details_Activity target = this.target;
    // A second unbind trips this check, because the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer references its
    // views.
    target.toolbar = null;
    target.llShouchang = null;
    target.llLianxiShangjia = null;
    target.ivTou = null;
    target.tvName = null;
    target.tvDizhi = null;
    target.rv = null;
    target.ivShoucang = null;
    target.tvShoucang = null;
    target.ll = null;
    target.tvFuzeren = null;
    target.tvGuanwang = null;
    target.tvGw = null;
    target.llGw = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    toolbarClickView.setOnClickListener(null);
    toolbarClickView = null;
    shouchangClickView.setOnClickListener(null);
    shouchangClickView = null;
    lianxiClickView.setOnClickListener(null);
    lianxiClickView = null;
    touClickView.setOnClickListener(null);
    touClickView = null;
    gwClickView.setOnClickListener(null);
    gwClickView = null;
  }
}
