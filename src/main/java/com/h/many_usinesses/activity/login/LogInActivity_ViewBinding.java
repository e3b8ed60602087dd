/*
 * Connects LogInActivity's fields to the views of its layout and sends clicks on the login button,
 * the forgot-password link, the register link and the code view to onViewClicked. The constructor
 * looks up each view by id, casts it and assigns it to the activity field. It also keeps the four
 * clickable views here so that unbind can detach their listeners. unbind may run only once: it
 * clears every field and listener so the views stop referencing the activity.
 */
package com.h.many_usinesses.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h.many_usinesses.R;

public class LogInActivity_ViewBinding implements Unbinder {
    private LogInActivity target;

    private View btDengluClickView;
    private View tvWangjiClickView;
    private View tvZhuceClickView;
    private View ivCodeClickView;

    /**
     * Uses the window's decor view as the root, so every id must exist in the activity's content
     * once the layout has been set.
     */
    public LogInActivity_ViewBinding(LogInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LogInActivity_ViewBinding(final LogInActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting the field and method in this
        // string, if the id is missing from the layout; castView does the same on a type mismatch.
        view = Utils.findRequiredView(source, R.id.bt_denglu, "field 'btDenglu' and method 'onViewClicked'");
        target.btDenglu = Utils.castView(view, R.id.bt_denglu, "field 'btDenglu'", Button.class);
        btDengluClickView = view;
        // The debouncing listener ignores taps until the main thread has run the re-enable step it
        // posts after a click, so a quick double tap does not send the login request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wangji, "field 'tvWangji' and method 'onViewClicked'");
        target.tvWangji = Utils.castView(view, R.id.tv_wangji, "field 'tvWangji'", TextView.class);
        tvWangjiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhuce, "field 'tvZhuce' and method 'onViewClicked'");
        target.tvZhuce = Utils.castView(view, R.id.tv_zhuce, "field 'tvZhuce'", TextView.class);
        tvZhuceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The toolbar and the three input fields are looked up and typed in one step because they
        // have no click handler.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPaw = Utils.findRequiredViewAsType(source, R.id.et_paw, "field 'etPaw'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
        target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", TextView.class);
        ivCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LogInActivity target = this.target;
        // A second call to unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btDenglu = null;
        target.tvWangji = null;
        target.tvZhuce = null;
        target.toolbar = null;
        target.etPhone = null;
        target.etPaw = null;
        target.etCode = null;
        target.ivCode = null;

        // Removing the listeners matters as much as clearing the fields: each anonymous listener
        // captures the activity, so leaving them on the views would keep it reachable.
        btDengluClickView.setOnClickListener(null);
        btDengluClickView = null;
        tvWangjiClickView.setOnClickListener(null);
        tvWangjiClickView = null;
        tvZhuceClickView.setOnClickListener(null);
        tvZhuceClickView = null;
        ivCodeClickView.setOnClickListener(null);
        ivCodeClickView = null;
    }
}
