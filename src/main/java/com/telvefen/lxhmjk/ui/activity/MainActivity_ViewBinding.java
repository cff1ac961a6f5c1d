/*
 * Binds MainActivity's six view fields from a view tree and clears them again on unbind. Each
 * field is looked up by id and expected type, and the field name goes into the error text if the
 * view is missing or of another type. unbind works once and throws on any later call because the
 * target reference is nulled.
 */
package com.telvefen.lxhmjk.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leon.core.widget.DragMenuView;
import com.telvefen.lxhmjk.R;
import com.telvefen.lxhmjk.widget.MainBottomMenuView;

public class MainActivity_ViewBinding implements Unbinder{
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, so the views are found only if the
        // layout was already set as content.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.bottom_menu_view = Utils.findRequiredViewAsType(source, R.id.bottom_menu_view, "field 'bottom_menu_view'", MainBottomMenuView.class);
        target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", FrameLayout.class);
        target.float_menu = Utils.findRequiredViewAsType(source, R.id.float_menu, "field 'float_menu'", DragMenuView.class);
        target.obtain_time_menu = Utils.findRequiredViewAsType(source, R.id.obtain_time_menu, "field 'obtain_time_menu'", DragMenuView.class);
        target.obtain_time_close_iv = Utils.findRequiredViewAsType(source, R.id.obtain_time_close_iv, "field 'obtain_time_close_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.view_pager = null;
            target.bottom_menu_view = null;
            target.ad_layout = null;
            target.float_menu = null;
            target.obtain_time_menu = null;
            target.obtain_time_close_iv = null;
        }
    }
}
