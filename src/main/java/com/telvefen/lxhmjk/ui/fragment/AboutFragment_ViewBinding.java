/*
 * Binds AboutFragment's ad container within the fragment's inflated view and clears it on unbind.
 */
package com.telvefen.lxhmjk.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvefen.lxhmjk.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the container or it is not a FrameLayout.
    target.ad_container = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'ad_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this ad_container is null, which AboutFragment.hideAd checks before hiding.
    target.ad_container = null;
  }
}
