/*
 * Binds BeiKaoFragment's pager field and routes clicks on the top image and both tab views to its
 * handlers. The clickable views get no field on the fragment, so these private fields keep them
 * for unbind, which clears the pager field and the three listeners and may run only once.
 */
package com.telvefen.lxhmjk.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.lxhmjk.R;

public class BeiKaoFragment_ViewBinding implements Unbinder {
  private BeiKaoFragment target;

  private View topIv;

  private View tabK1;

  private View tabK4;

  public BeiKaoFragment_ViewBinding(final BeiKaoFragment target, View source) {
    this.target = target;

    target.subject_pager = Utils.findRequiredViewAsType(source, R.id.subject_pager, "field 'subject_pager'", ViewPager.class);
    topIv = Utils.findRequiredView(source, R.id.top_iv, "method 'topImageClick'");
    topIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topImageClick();
      }
    });
    // Both tabs share tabClick and pass the clicked view, whose id picks the page.
    tabK1 = Utils.findRequiredView(source, R.id.tab_k1, "method 'tabClick'");
    tabK1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    tabK4 = Utils.findRequiredView(source, R.id.tab_k4, "method 'tabClick'");
    tabK4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BeiKaoFragment target = this.target;
    // A second unbind throws, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject_pager = null;

    topIv.setOnClickListener(null);
    topIv = null;
    tabK1.setOnClickListener(null);
    tabK1 = null;
    tabK4.setOnClickListener(null);
    tabK4 = null;
  }
}
