/*
 * Wires a MeFragment to the views of its layout. The constructor looks up each required view by id
 * in source and casts it into the matching target field. For ten of those views it also keeps the
 * view and installs a DebouncingOnClickListener that forwards the click to target.onViewClicked.
 * unbind() undoes this and may run only once after construction: it nulls all sixteen target
 * fields, then removes each stored listener and drops the view references. A missing id, or a view
 * of the wrong type, makes Utils throw IllegalStateException, so the layout must contain every id
 * used here.
 */
package com.h.many_usinesses.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(); unbind() nulls it and uses that null to reject a
   * second call.
   */
  private MeFragment target;

  /**
   * Each ...ClickView field keeps the view that got a listener, so unbind() can still reach it to
   * remove the listener after the target's own field has been nulled.
   */
  private View llCaidanClickView;

  private View toolbarClickView;

  private View rlGengxinClickView;

  private View rlFankuiClickView;

  private View rlAnquanZhongxinClickView;

  private View rlBangzhuZhongxinClickView;

  private View rlZaodailiClickView;

  private View rlWodeShoucangClickView;

  private View rlShangjiaRuzhuClickView;

  private View tvTuichuDengluClickView;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // view is reused for every clickable id: find, cast into the target field, remember, then
    // attach the listener. These four steps belong together for each id.
    View view;
    // The description names both the field and the click method, so an exception for a missing id
    // mentions both.
    view = Utils.findRequiredView(source, R.id.ll_caidan, "field 'llCaidan' and method 'onViewClicked'");
    target.llCaidan = Utils.castView(view, R.id.ll_caidan, "field 'llCaidan'", LinearLayout.class);
    llCaidanClickView = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap reaches onViewClicked once. All ten
    // listeners call that same method, which has to tell the views apart by the id of clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // v1, banben and the four lookups at the end get no listener; findRequiredViewAsType does the
    // lookup and the cast in one call.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.banben = Utils.findRequiredViewAsType(source, R.id.banben, "field 'banben'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gengxin, "field 'rlGengxin' and method 'onViewClicked'");
    target.rlGengxin = Utils.castView(view, R.id.rl_gengxin, "field 'rlGengxin'", RelativeLayout.class);
    rlGengxinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fankui, "field 'rlFankui' and method 'onViewClicked'");
    target.rlFankui = Utils.castView(view, R.id.rl_fankui, "field 'rlFankui'", RelativeLayout.class);
    rlFankuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_anquan_zhongxin, "field 'rlAnquanZhongxin' and method 'onViewClicked'");
    target.rlAnquanZhongxin = Utils.castView(view, R.id.rl_anquan_zhongxin, "field 'rlAnquanZhongxin'", RelativeLayout.class);
    rlAnquanZhongxinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bangzhu_zhongxin, "field 'rlBangzhuZhongxin' and method 'onViewClicked'");
    target.rlBangzhuZhongxin = Utils.castView(view, R.id.rl_bangzhu_zhongxin, "field 'rlBangzhuZhongxin'", RelativeLayout.class);
    rlBangzhuZhongxinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zaodaili, "field 'rlZaodaili' and method 'onViewClicked'");
    target.rlZaodaili = Utils.castView(view, R.id.rl_zaodaili, "field 'rlZaodaili'", RelativeLayout.class);
    rlZaodailiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wode_shoucang, "field 'rlWodeShoucang' and method 'onViewClicked'");
    target.rlWodeShoucang = Utils.castView(view, R.id.rl_wode_shoucang, "field 'rlWodeShoucang'", RelativeLayout.class);
    rlWodeShoucangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shangjia_ruzhu, "field 'rlShangjiaRuzhu' and method 'onViewClicked'");
    target.rlShangjiaRuzhu = Utils.castView(view, R.id.rl_shangjia_ruzhu, "field 'rlShangjiaRuzhu'", RelativeLayout.class);
    rlShangjiaRuzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuichu_denglu, "field 'tvTuichuDenglu' and method 'onViewClicked'");
    target.tvTuichuDenglu = Utils.castView(view, R.id.tv_tuichu_denglu, "field 'tvTuichuDenglu'", TextView.class);
    tvTuichuDengluClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These display-only views are bound after the clickable ones. The order only decides which
    // missing id is reported first.
    target.xiazailiang = Utils.findRequiredViewAsType(source, R.id.xiazailiang, "field 'xiazailiang'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first means a second unbind() throws, rather
    // than clearing views again.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the fragment with no references to the bound views.
    target.llCaidan = null;
    target.toolbar = null;
    target.v1 = null;
    target.banben = null;
    target.rlGengxin = null;
    target.rlFankui = null;
    target.rlAnquanZhongxin = null;
    target.rlBangzhuZhongxin = null;
    target.rlZaodaili = null;
    target.rlWodeShoucang = null;
    target.rlShangjiaRuzhu = null;
    target.tvTuichuDenglu = null;
    target.xiazailiang = null;
    target.tvName = null;
    target.tvPhone = null;
    target.civ = null;

    // Listeners are removed through the stored views because the target fields are already null
    // here. Each listener captures target, so a listener left on a view would keep the fragment
    // reachable from that view.
    llCaidanClickView.setOnClickListener(null);
    llCaidanClickView = null;
    toolbarClickView.setOnClickListener(null);
    toolbarClickView = null;
    rlGengxinClickView.setOnClickListener(null);
    rlGengxinClickView = null;
    rlFankuiClickView.setOnClickListener(null);
    rlFankuiClickView = null;
    rlAnquanZhongxinClickView.setOnClickListener(null);
    rlAnquanZhongxinClickView = null;
    rlBangzhuZhongxinClickView.setOnClickListener(null);
    rlBangzhuZhongxinClickView = null;
    rlZaodailiClickView.setOnClickListener(null);
    rlZaodailiClickView = null;
    rlWodeShoucangClickView.setOnClickListener(null);
    rlWodeShoucangClickView = null;
    rlShangjiaRuzhuClickView.setOnClickListener(null);
    rlShangjiaRuzhuClickView = null;
    tvTuichuDengluClickView.setOnClickListener(null);
    tvTuichuDengluClickView = null;
  }
}
