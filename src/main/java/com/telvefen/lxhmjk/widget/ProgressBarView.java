/*
 * Passes the platform horizontal style as defStyleAttr, so layouts need no style attribute to get
 * a horizontal bar.
 */
package com.telvefen.lxhmjk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A horizontal progress bar, 0 to 100. */
public class ProgressBarView extends ProgressBar {

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
