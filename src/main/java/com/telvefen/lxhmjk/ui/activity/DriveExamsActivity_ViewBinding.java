/*
 * Binds the five views of DriveExamsActivity to its fields and routes clicks on the collect and
 * next views to collectClick and nextClick. unbind clears the fields and the listeners and may run
 * only once.
 */
package com.telvefen.lxhmjk.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.lxhmjk.R;

public class DriveExamsActivity_ViewBinding implements Unbinder {
  private DriveExamsActivity target;

  private View tvCollect;

  private View tvNext;

  public DriveExamsActivity_ViewBinding(DriveExamsActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so setContentView
    // must come first.
    this(target, target.getWindow().getDecorView());
  }

  public DriveExamsActivity_ViewBinding(final DriveExamsActivity target, View source) {
    this.target = target;

    // A view missing from the layout or of another type makes the lookup throw, naming the field
    // in the message.
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.option_layout = Utils.findRequiredViewAsType(source, R.id.option_layout, "field 'option_layout'", LinearLayout.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    // The collect view is both a field and a click source; this private copy lets unbind clear its
    // listener after the field is nulled.
    tvCollect = target.tv_collect;
    tvCollect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectClick();
      }
    });
    // tv_next gets no field, only a listener.
    tvNext = Utils.findRequiredView(source, R.id.tv_next, "method 'nextClick'");
    tvNext.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
  }

  @Override
  public void unbind() {
    DriveExamsActivity target = this.target;
    // A second unbind throws, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_index = null;
    target.tv_question = null;
    target.option_layout = null;
    target.tv_result = null;
    target.tv_collect = null;

    tvCollect.setOnClickListener(null);
    tvCollect = null;
    tvNext.setOnClickListener(null);
    tvNext = null;
  }
}
