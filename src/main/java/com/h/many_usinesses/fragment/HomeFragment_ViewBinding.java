/*
 * Binds HomeFragment's annotated fields to views in the inflated layout and routes clicks on the
 * menu and search views to HomeFragment.onViewClicked. The constructor does every lookup and
 * listener setup; unbind reverses it once, nulling the fields and detaching the listeners.
 */
package com.h.many_usinesses.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;
import com.h.many_usinesses.utils.AutoPollRecyclerView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind can remove the click listeners it attached.
   */
  private View llCaidanView;
  private View tvSearchView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately if its id is absent from the layout, with the quoted
    // description naming the field.
    view = Utils.findRequiredView(source, R.id.ll_caidan, "field 'llCaidan' and method 'onViewClicked'");
    target.llCaidan = Utils.castView(view, R.id.ll_caidan, "field 'llCaidan'", LinearLayout.class);
    llCaidanView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mRecyclerView'", AutoPollRecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // HomeFragment's callbacks test these fields for null to skip responses that arrive after this
    // point.
    target.llCaidan = null;
    target.rv = null;
    target.toolbar = null;
    target.v1 = null;
    target.mRecyclerView = null;
    target.banner = null;
    target.tvSearch = null;

    // Listeners are detached so the views no longer call back into the fragment.
    llCaidanView.setOnClickListener(null);
    llCaidanView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
