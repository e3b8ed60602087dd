/*
 * Binds the eleven form views of Join_Activity to its fields and sends clicks on seven of them to
 * its single onViewClicked, passing the clicked view. The toolbar, the tv_diqu label, the four
 * image views and the submit label each get a listener. The name, charge, phone and particular
 * EditTexts are only looked up. unbind nulls all eleven fields and detaches all seven listeners,
 * and throws if called a second time.
 */
package com.h.many_usinesses.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

public class Join_Activity_ViewBinding implements Unbinder {
  private Join_Activity target;

  /**
   * One field per clickable view, because unbind needs each of them to remove its listener.
   */
  private View toolbarClickView;

  private View tvDiquClickView;

  private View ivBusinessClickView;

  private View ivJustClickView;

  private View ivAgainstClickView;

  private View ivStoreClickView;

  private View tvSubmitClickView;

  public Join_Activity_ViewBinding(Join_Activity target) {
    // Lookups search the window's decor view, so they succeed only if the activity's content
    // layout is set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public Join_Activity_ViewBinding(final Join_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and castView throws when the view
    // has another type. The quoted description names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain input fields get no listener: they are found and typed in one call and not stored
    // here.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCharge = Utils.findRequiredViewAsType(source, R.id.et_charge, "field 'etCharge'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // tv_diqu is a TextView with a click listener, not an input, so its value is set by whatever
    // the handler does on click.
    view = Utils.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu' and method 'onViewClicked'");
    target.tvDiqu = Utils.castView(view, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    tvDiquClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etParticular = Utils.findRequiredViewAsType(source, R.id.et_particular, "field 'etParticular'", EditText.class);
    // The four image views share one handler, so the activity must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_business, "field 'ivBusiness' and method 'onViewClicked'");
    target.ivBusiness = Utils.castView(view, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
    ivBusinessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_just, "field 'ivJust' and method 'onViewClicked'");
    target.ivJust = Utils.castView(view, R.id.iv_just, "field 'ivJust'", ImageView.class);
    ivJustClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_against, "field 'ivAgainst' and method 'onViewClicked'");
    target.ivAgainst = Utils.castView(view, R.id.iv_against, "field 'ivAgainst'", ImageView.class);
    ivAgainstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store, "field 'ivStore' and method 'onViewClicked'");
    target.ivStore = Utils.castView(view, R.id.iv_store, "field 'ivStore'", ImageView.class);
    ivStoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The submit label goes to the same onViewClicked as the rest, so submitting is one more case
    // in the activity's switch on id.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Join_Activity target = this.target;
    // target is read into a local and the field is nulled before clearing, so a second call sees
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are nulled, the four EditTexts included, even though this class does not
    // store those views itself.
    target.toolbar = null;
    target.etName = null;
    target.etCharge = null;
    target.etPhone = null;
    target.tvDiqu = null;
    target.etParticular = null;
    target.ivBusiness = null;
    target.ivJust = null;
    target.ivAgainst = null;
    target.ivStore = null;
    target.tvSubmit = null;

    // Each anonymous listener captured the activity as target, so removing them ends the views'
    // references to it.
    toolbarClickView.setOnClickListener(null);
    toolbarClickView = null;
    tvDiquClickView.setOnClickListener(null);
    tvDiquClickView = null;
    ivBusinessClickView.setOnClickListener(null);
    ivBusinessClickView = null;
    ivJustClickView.setOnClickListener(null);
    ivJustClickView = null;
    ivAgainstClickView.setOnClickListener(null);
    ivAgainstClickView = null;
    ivStoreClickView.setOnClickListener(null);
    ivStoreClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
