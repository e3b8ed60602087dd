/*
 * Connects the views of Forget_The_Password_Activity to its fields and wires three of them to its
 * onViewClicked, with the clicked view as argument: the toolbar, the code-request label and the
 * confirm button. The phone, code and password EditTexts are bound without listeners. unbind
 * reverses each step and throws if it is called twice.
 */
package com.h.many_usinesses.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

public class Forget_The_Password_Activity_ViewBinding implements Unbinder {
  private Forget_The_Password_Activity target;

  /**
   * Each clickable view is held in its own field, so unbind can remove the listener set on it.
   */
  private View toolbarClickView;

  private View tvHuoquYanzhengClickView;

  private View btQuerenClickView;

  public Forget_The_Password_Activity_ViewBinding(Forget_The_Password_Activity target) {
    // The decor view is the root of the activity's window, so the search reaches every view of the
    // content layout once that layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public Forget_The_Password_Activity_ViewBinding(final Forget_The_Password_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view has another
    // type. The description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a listener are found and typed in one call and are not kept in this class.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_huoqu_yanzheng, "field 'tvHuoquYanzheng' and method 'onViewClicked'");
    target.tvHuoquYanzheng = Utils.castView(view, R.id.tv_huoqu_yanzheng, "field 'tvHuoquYanzheng'", TextView.class);
    tvHuoquYanzhengClickView = view;
    // Each listener calls the same handler, so adding a click here also needs a matching case in
    // the activity's switch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPaw = Utils.findRequiredViewAsType(source, R.id.et_paw, "field 'etPaw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_queren, "field 'btQueren' and method 'onViewClicked'");
    target.btQueren = Utils.castView(view, R.id.bt_queren, "field 'btQueren'", Button.class);
    btQuerenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Forget_The_Password_Activity target = this.target;
    // Reading target into a local and nulling the field first makes a second call see null and
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvHuoquYanzheng = null;
    target.etPaw = null;
    target.btQueren = null;

    // Each listener captured the activity, so detaching them ends the views' reference to it.
    toolbarClickView.setOnClickListener(null);
    toolbarClickView = null;
    tvHuoquYanzhengClickView.setOnClickListener(null);
    tvHuoquYanzhengClickView = null;
    btQuerenClickView.setOnClickListener(null);
    btQuerenClickView = null;
  }
}
