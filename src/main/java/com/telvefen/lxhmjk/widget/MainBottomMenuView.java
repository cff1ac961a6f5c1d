/*
 * Builds one tab per title in the constructor. A tap only posts a MainBottomMenuEvent with its
 * index; the highlight moves only when menuStatusChange is called, as the constructor does for
 * page 0.
 */
package com.telvefen.lxhmjk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvefen.lxhmjk.event.MainBottomMenuEvent;

import org.greenrobot.eventbus.EventBus;

/** The main screen's bottom menu: 备考 (page 0) and 关于 (page 1). */
public class MainBottomMenuView extends LinearLayout {

    public MainBottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] titles = {"备考", "关于"};
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(titles[i]);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(16);
            item.setPadding(0, 24, 0, 24);
            item.setOnClickListener(v -> EventBus.getDefault().post(new MainBottomMenuEvent(position)));
            // Zero width with weight 1 splits the row evenly between the tabs.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        menuStatusChange(0);
    }

    /**
     * Expects every child to be a TextView; the matching index is selected and drawn blue, and the
     * rest are drawn grey.
     */
    public void menuStatusChange(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            item.setSelected(i == position);
            item.setTextColor(i == position ? 0xFF1976D2 : 0xFF757575);
        }
    }
}
