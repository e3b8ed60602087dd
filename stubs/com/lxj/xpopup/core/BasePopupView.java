/*
 * Stand-in for XPopup's BasePopupView (see com.lxj.xpopup.XPopup): the popup's content view, shown
 * in a Dialog that a tap outside it dismisses: under its anchor view when it has one, else over the
 * whole screen.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {

    private View atView;
    private PopupAnimation popupAnimation;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The content's layout, or 0 for content that onCreate builds itself. */
    protected abstract int getImplLayoutId();

    /** Called once, after the content is inflated and before it is first shown. */
    protected void onCreate() {
    }

    public void attach(View atView, PopupAnimation popupAnimation) {
        this.atView = atView;
        this.popupAnimation = popupAnimation;
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                inflate(getContext(), getImplLayoutId(), this);
            }
            onCreate();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (atView != null) {
                int[] location = new int[2];
                atView.getLocationOnScreen(location);
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.TOP | Gravity.END;
                params.y = location[1] + atView.getHeight();
                window.setAttributes(params);
            } else {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
        dialog.show();
        if (popupAnimation == PopupAnimation.ScaleAlphaFromRightTop) {
            post(() -> {
                setPivotX(getWidth());
                setPivotY(0);
                setScaleX(0);
                setScaleY(0);
                setAlpha(0);
                animate().scaleX(1).scaleY(1).alpha(1).start();
            });
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
