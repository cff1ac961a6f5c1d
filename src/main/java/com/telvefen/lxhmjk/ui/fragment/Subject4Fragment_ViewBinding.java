/*
 * Connects the views of a Subject4Fragment layout to that fragment. The constructor assigns five
 * text views to the fragment's annotated fields. It then finds twelve clickable views, keeps each
 * in a private field and gives each a debouncing listener that calls the matching fragment
 * handler. sxlx_layout, qzt_tv and zt_view all call tklxClick, while mnks_layout and qcs_tv both
 * call kcmnClick. unbind clears the fragment's fields, detaches every listener and may be called
 * once.
 */
package com.telvefen.lxhmjk.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.lxhmjk.R;

public class Subject4Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private Subject4Fragment target;

  /**
   * The twelve View fields exist so unbind can reach each clicked view and remove its listener.
   */
  private View sxlxLayout;

  private View qztTv;

  private View ztView;

  private View mnksLayout;

  private View qcsTv;

  private View jj500tCv;

  private View jxtvTv;

  private View kqmjTv;

  private View zxxfIv;

  private View yctjTv;

  private View tbjqCv;

  private View wdscTv;

  public Subject4Fragment_ViewBinding(final Subject4Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or, for typed lookups, if the view has
    // another class, so the fragment's layout must define every id used here.
    target.tv_sxlx = Utils.findRequiredViewAsType(source, R.id.tv_sxlx, "field 'tv_sxlx'", TextView.class);
    target.percent_tv = Utils.findRequiredViewAsType(source, R.id.percent_tv, "field 'percent_tv'", TextView.class);
    target.hgcs_tv = Utils.findRequiredViewAsType(source, R.id.hgcs_tv, "field 'hgcs_tv'", TextView.class);
    target.hgl_tv = Utils.findRequiredViewAsType(source, R.id.hgl_tv, "field 'hgl_tv'", TextView.class);
    target.yzts_tv = Utils.findRequiredViewAsType(source, R.id.yzts_tv, "field 'yzts_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sxlx_layout, "method 'tklxClick'");
    sxlxLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tklxClick();
      }
    });
    // Several views share one handler, but each still needs its own listener and field so each can
    // be detached.
    view = Utils.findRequiredView(source, R.id.qzt_tv, "method 'tklxClick'");
    qztTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tklxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zt_view, "method 'tklxClick'");
    ztView = view;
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
    view = Utils.findRequiredView(source, R.id.qcs_tv, "method 'kcmnClick'");
    qcsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kcmnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.jj500t_cv, "method 'jj500tClick'");
    jj500tCv = view;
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
    // The id here is zxxf_iv, matching the fragment's @OnClick annotation on zxxfClick.
    view = Utils.findRequiredView(source, R.id.zxxf_iv, "method 'zxxfClick'");
    zxxfIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zxxfClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.yctj_tv, "method 'ctscClick'");
    yctjTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ctscClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tbjq_cv, "method 'tbjqClick'");
    tbjqCv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tbjqClick();
      }
    });
    // wdsc_tv leads to wdscClick, which opens the collection screen.
    view = Utils.findRequiredView(source, R.id.wdsc_tv, "method 'wdscClick'");
    wdscTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wdscClick();
      }
    });
  }

  @Override
  public void unbind() {
    Subject4Fragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sxlx = null;
    target.percent_tv = null;
    target.hgcs_tv = null;
    target.hgl_tv = null;
    target.yzts_tv = null;

    // Detaching the listeners drops the anonymous objects that capture target, so the views no
    // longer keep the fragment reachable.
    sxlxLayout.setOnClickListener(null);
    sxlxLayout = null;
    qztTv.setOnClickListener(null);
    qztTv = null;
    ztView.setOnClickListener(null);
    ztView = null;
    mnksLayout.setOnClickListener(null);
    mnksLayout = null;
    qcsTv.setOnClickListener(null);
    qcsTv = null;
    jj500tCv.setOnClickListener(null);
    jj500tCv = null;
    jxtvTv.setOnClickListener(null);
    jxtvTv = null;
    kqmjTv.setOnClickListener(null);
    kqmjTv = null;
    zxxfIv.setOnClickListener(null);
    zxxfIv = null;
    yctjTv.setOnClickListener(null);
    yctjTv = null;
    tbjqCv.setOnClickListener(null);
    tbjqCv = null;
    wdscTv.setOnClickListener(null);
    wdscTv = null;
  }
}
