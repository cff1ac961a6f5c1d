/*
 * Binds six TextViews of TrainResultActivity's layout to its fields, searching the window's decor
 * view unless a root is given, and nulls them all in unbind. No click listeners are set, so unbind
 * only clears fields.
 */
package com.telvefen.lxhmjk.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvefen.lxhmjk.R;

public class TrainResultActivity_ViewBinding implements Unbinder {
  private TrainResultActivity target;

  public TrainResultActivity_ViewBinding(TrainResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainResultActivity_ViewBinding(TrainResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not a TextView.
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_wrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tv_wrong'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.accuracy_remark_tv = Utils.findRequiredViewAsType(source, R.id.accuracy_remark_tv, "field 'accuracy_remark_tv'", TextView.class);
    target.tv_go_start = Utils.findRequiredViewAsType(source, R.id.tv_go_start, "field 'tv_go_start'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainResultActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_progress = null;
    target.tv_wrong = null;
    target.tv_total = null;
    target.tv_time = null;
    target.accuracy_remark_tv = null;
    target.tv_go_start = null;
  }
}
