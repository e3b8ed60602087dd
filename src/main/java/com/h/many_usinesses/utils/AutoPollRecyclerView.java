package com.h.many_usinesses.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that scrolls on by itself, a little every frame, once start() is called. */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long TIME_AUTO_POLL = 16;
    private boolean running;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            scrollBy(2, 0);
            postDelayed(this, TIME_AUTO_POLL);
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Does nothing before an adapter is set or while already running. */
    public void start() {
        if (running || getAdapter() == null) {
            return;
        }
        running = true;
        postDelayed(poll, TIME_AUTO_POLL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
        removeCallbacks(poll);
    }
}
