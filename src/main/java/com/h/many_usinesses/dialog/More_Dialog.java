/*
 * A popup attached to an anchor view, using the dialog_more layout; its views are bound in
 * onCreate rather than in the constructor. A tap closes the popup and then either opens the search
 * screen or, for merchant entry, checks the stored user id.
 */
package com.h.many_usinesses.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.h.many_usinesses.R;
import com.h.many_usinesses.activity.Recruitment_Activity;
import com.h.many_usinesses.activity.Search_Activity;
import com.h.many_usinesses.utils.SharedPreferenceUtil;
import com.lxj.xpopup.core.AttachPopupView;

/** The "more" menu of both tabs: search, and merchant entry (a guest is asked to log in first). */
public class More_Dialog extends AttachPopupView {

    public More_Dialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_search, R.id.tv_ruzhu})
    void onViewClicked(View view) {
        // Dismissed first, whichever item was tapped.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_search:
                getContext().startActivity(new Intent(getContext(), Search_Activity.class));
                break;
            case R.id.tv_ruzhu:
                // A stored id of 0 counts as not logged in, so the login dialog opens instead of
                // Recruitment_Activity.
                if (SharedPreferenceUtil.getIntData("id") == 0) {
                    new LogIn_DiaLog(getContext()).show();
                } else {
                    getContext().startActivity(new Intent(getContext(), Recruitment_Activity.class));
                }
                break;
        }
    }
}
