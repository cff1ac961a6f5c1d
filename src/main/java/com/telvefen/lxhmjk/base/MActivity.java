/*
 * Gives every screen one startup order, layout, then view binding, then EventBus registration,
 * then initView and initData, and undoes the binding and the registration in onDestroy. Subclasses
 * supply the layout id and initData, and may override initView, shieldCloseAd and onClick. Views
 * passed to setOnClickListener send their clicks to onClick; when that onClick carries
 * @SingleClick, a click arriving sooner than its value in milliseconds after the last accepted one
 * is dropped.
 */
package com.telvefen.lxhmjk.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.leon.core.shield.ShieldCloseAdEvent;
import com.telvefen.lxhmjk.aop.SingleClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The base of every screen: layout, view binding, EventBus and click handling. */
public abstract class MActivity extends FragmentActivity implements View.OnClickListener {

    private Unbinder unbinder;
    /**
     * Half of Long.MIN_VALUE keeps now - lastClickTime from overflowing, so the first click always
     * passes; with Long.MIN_VALUE the difference would wrap negative and the first click would be
     * dropped.
     */
    private long lastClickTime = Long.MIN_VALUE / 2;   // no click yet

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, and initView and initData run after
        // binding so the bound fields are filled.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // EventBus refuses classes without a @Subscribe method; shieldCloseAdEvent gives every
        // subclass one.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    protected void initView() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shieldCloseAdEvent(ShieldCloseAdEvent shieldCloseAdEvent) {
        shieldCloseAd();
    }

    /**
     * Does nothing here; subclasses override it to react to ShieldCloseAdEvent, which arrives on
     * the main thread.
     */
    protected void shieldCloseAd() {
    }

    /** Sends these views' clicks to onClick(View); a @SingleClick onClick drops quick repeats. */
    protected void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(v -> {
                SingleClick singleClick = getClickAnnotation();
                long now = SystemClock.uptimeMillis();
                // One timestamp serves all views of the screen: with the default 1000, a click on
                // any view 400 ms after an accepted click on another is dropped.
                if (singleClick != null && now - lastClickTime < singleClick.value()) {
                    return;
                }
                lastClickTime = now;
                onClick(v);
            });
        }
    }

    private SingleClick getClickAnnotation() {
        try {
            // Reads the annotation from the runtime class's public onClick, so a subclass override
            // decides; MActivity's own onClick carries none.
            return getClass().getMethod("onClick", View.class).getAnnotation(SingleClick.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    @Override
    public void onClick(View view) {
    }

    public ImmersionBar getStatusBarConfig() {
        return ImmersionBar.with(this);
    }

    public Context getContext() {
        return this;
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }
}
