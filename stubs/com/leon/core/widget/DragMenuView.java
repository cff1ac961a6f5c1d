// Stand-in for the maker's floating menu: a FrameLayout that reports a tap's raw screen point.
package com.leon.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class DragMenuView extends FrameLayout {
    private OnClickListener listener;

    public DragMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onClick((int) event.getRawX(), (int) event.getRawY());
        }
        return true;
    }

    public interface OnClickListener {
        void onClick(int x, int y);
    }
}
