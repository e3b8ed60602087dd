/*
 * Connects RegisterActivity's fields to its layout views and routes taps on the toolbar, the
 * SMS-code link, the agreement row, the submit button and the agreement image to onViewClicked.
 * Each clickable view is found by id, cast, assigned to the activity field and remembered here.
 * The phone, code and password fields and the agreement text are only looked up and typed. unbind
 * reverses all of this once, nulling the activity's fields and detaching the five listeners.
 */
package com.h.many_usinesses.activity.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View toolbarClickView;
    private View tvHuoquYanzhengClickView;
    private View llClickView;
    private View btDengluClickView;
    private View ivClickView;

    /**
     * Binds against the decor view, so the ids are searched in the whole window content.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type fails at once with an IllegalStateException naming the
        // field, rather than later as a null or cast error.
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
        target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        toolbarClickView = view;
        // Every forwarder calls the same onViewClicked, which branches on the view id, so the ids
        // checked there must match the ones bound here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_huoqu_yanzheng, "field 'tvHuoquYanzheng' and method 'onViewClicked'");
        target.tvHuoquYanzheng = Utils.castView(view, R.id.tv_huoqu_yanzheng, "field 'tvHuoquYanzheng'", TextView.class);
        tvHuoquYanzhengClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The row ll and the image iv both get listeners, and onViewClicked treats them as one
        // toggle.
        view = Utils.findRequiredView(source, R.id.ll, "field 'll' and method 'onViewClicked'");
        target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
        llClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_denglu, "field 'btDenglu' and method 'onViewClicked'");
        target.btDenglu = Utils.castView(view, R.id.bt_denglu, "field 'btDenglu'", Button.class);
        btDengluClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
        target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
        ivClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tvXieyi gets no listener here; its taps are handled by the ClickableSpans and the
        // LinkMovementMethod set in initView.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.etPaw = Utils.findRequiredViewAsType(source, R.id.et_paw, "field 'etPaw'", EditText.class);
        target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // Calling unbind a second time throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvHuoquYanzheng = null;
        target.ll = null;
        target.btDenglu = null;
        target.iv = null;
        target.etPhone = null;
        target.etCode = null;
        target.etPaw = null;
        target.tvXieyi = null;

        // Detaching the listeners drops each one's captured reference to the activity, so views
        // that outlive it do not keep it alive.
        toolbarClickView.setOnClickListener(null);
        toolbarClickView = null;
        tvHuoquYanzhengClickView.setOnClickListener(null);
        tvHuoquYanzhengClickView = null;
        llClickView.setOnClickListener(null);
        llClickView = null;
        btDengluClickView.setOnClickListener(null);
        btDengluClickView = null;
        ivClickView.setOnClickListener(null);
        ivClickView = null;
    }
}
