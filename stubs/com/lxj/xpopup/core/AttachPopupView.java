/* Stand-in for XPopup's AttachPopupView (see com.lxj.xpopup.XPopup): a popup shown at a view. */
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }
}
