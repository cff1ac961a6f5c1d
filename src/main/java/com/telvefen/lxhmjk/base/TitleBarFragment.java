/*
 * Inflates the fragment's layout, binds its views, registers with EventBus only when the fragment
 * has a public @Subscribe method, then runs initData before returning the view. onDestroyView
 * releases the bindings and unregisters.
 */
package com.telvefen.lxhmjk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** The base of the fragments: layout, view binding and, for fragments with @Subscribe methods, EventBus. */
public abstract class TitleBarFragment<A extends MActivity> extends Fragment {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // EventBus.register throws for a class without @Subscribe methods, hence the scan;
        // getMethods sees public methods only, inherited ones included.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(this);
                break;
            }
        }
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    protected Bundle getBundle() {
        // Without arguments a fresh empty Bundle is returned, so values put into it are not kept.
        return getArguments() != null ? getArguments() : new Bundle();
    }
}
