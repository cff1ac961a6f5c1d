/*
 * Connects the @BindView fields of TrainActivity and its ti_sheng_tv click handler to the inflated
 * layout, and later disconnects them. The constructor looks up each required view by id and
 * assigns it into the activity. unbind reverses this and may be called only once.
 */
package com.telvefen.lxhmjk.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.lxhmjk.R;

public class TrainActivity_ViewBinding implements Unbinder {
  private TrainActivity target;

  private View tiShengTv;

  public TrainActivity_ViewBinding(TrainActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TrainActivity_ViewBinding(final TrainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tv_completed = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'tv_completed'", TextView.class);
    target.tv_wrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tv_wrong'", TextView.class);
    target.tv_correct = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tv_correct'", TextView.class);
    target.tv_go_start = Utils.findRequiredViewAsType(source, R.id.tv_go_start, "field 'tv_go_start'", TextView.class);
    target.tv_go_wrong = Utils.findRequiredViewAsType(source, R.id.tv_go_wrong, "field 'tv_go_wrong'", TextView.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
    target.progress_layout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progress_layout'", LinearLayout.class);
    target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    tiShengTv = Utils.findRequiredView(source, R.id.ti_sheng_tv, "method 'tiShengClick'");
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to tiShengClick.
    tiShengTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tiShengClick();
      }
    });
  }

  @Override
  public void unbind() {
    TrainActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the teardown twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_completed = null;
    target.tv_wrong = null;
    target.tv_correct = null;
    target.tv_go_start = null;
    target.tv_go_wrong = null;
    target.mBannerContainer = null;
    target.progress_layout = null;
    target.progress_tv = null;
    target.progress_bar = null;

    // The listener is removed so the view no longer holds a reference to the activity.
    tiShengTv.setOnClickListener(null);
    tiShengTv = null;
  }
}
