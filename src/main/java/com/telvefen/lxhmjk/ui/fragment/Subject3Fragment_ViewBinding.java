/*
 * Wires the views of a Subject3Fragment layout to that fragment. The constructor looks up three
 * display widgets by id and stores them in the fragment's fields. It then finds eight clickable
 * views, keeps each in a private field, and attaches a debouncing listener that calls one fragment
 * handler. unbind reverses this by nulling the fragment's fields and detaching each listener, and
 * it may run only once per binding.
 */
package com.telvefen.lxhmjk.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.lxhmjk.R;
import com.telvefen.lxhmjk.widget.ProgressBarView;

public class Subject3Fragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private Subject3Fragment target;

  /**
   * Each of the eight View fields keeps a clicked view only so unbind can remove its listener
   * later.
   */
  private View sxlxLayout;

  private View mnksLayout;

  private View jj500tTv;

  private View jxtvTv;

  private View kqmjTv;

  private View zxxfTv;

  private View yctjTv;

  private View tbjqTv;

  public Subject3Fragment_ViewBinding(final Subject3Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class, so the layout must contain all of these ids; the quoted text names the member
    // in that error.
    target.tv_sxlx = Utils.findRequiredViewAsType(source, R.id.tv_sxlx, "field 'tv_sxlx'", TextView.class);
    target.sxlx_pb = Utils.findRequiredViewAsType(source, R.id.sxlx_pb, "field 'sxlx_pb'", ProgressBarView.class);
    target.mnks_pb = Utils.findRequiredViewAsType(source, R.id.mnks_pb, "field 'mnks_pb'", ProgressBarView.class);
    // The same local variable is reused for each clickable view; the string names the handler for
    // ButterKnife's missing-view error.
    view = Utils.findRequiredView(source, R.id.sxlx_layout, "method 'tklxClick'");
    sxlxLayout = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so one tap calls tklxClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tklxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mnks_layout, "method 'kcmnClick'");
    mnksLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kcmnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.jj500t_tv, "method 'jj500tClick'");
    jj500tTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jj500tClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.jxtv_tv, "method 'jxtkClick'");
    jxtvTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jxtkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.kqmj_tv, "method 'kqmjClick'");
    kqmjTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kqmjClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zxxf_tv, "method 'zxxfClick'");
    zxxfTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zxxfClick();
      }
    });
    // The yctj_tv view calls ctscClick, not a handler named after its id.
    view = Utils.findRequiredView(source, R.id.yctj_tv, "method 'ctscClick'");
    yctjTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ctscClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tbjq_tv, "method 'tbjqClick'");
    tbjqTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tbjqClick();
      }
    });
  }

  @Override
  public void unbind() {
    Subject3Fragment target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sxlx = null;
    target.sxlx_pb = null;
    target.mnks_pb = null;

    // Listeners are removed before the fields are cleared because the anonymous listeners capture
    // the fragment and would otherwise keep it reachable through the views.
    sxlxLayout.setOnClickListener(null);
    sxlxLayout = null;
    mnksLayout.setOnClickListener(null);
    mnksLayout = null;
    jj500tTv.setOnClickListener(null);
    jj500tTv = null;
    jxtvTv.setOnClickListener(null);
    jxtvTv = null;
    kqmjTv.setOnClickListener(null);
    kqmjTv = null;
    zxxfTv.setOnClickListener(null);
    zxxfTv = null;
    yctjTv.setOnClickListener(null);
    yctjTv = null;
    tbjqTv.setOnClickListener(null);
    tbjqTv = null;
  }
}
