/*
 * Shows two subject pages in a ViewPager, switched by swiping or by the two tab views, and posts a
 * BeiKaoTopImageEvent when the top image is clicked.
 */
package com.telvefen.lxhmjk.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.leon.core.adapter.ViewPagerAdapter;
import com.telvefen.lxhmjk.R;
import com.telvefen.lxhmjk.base.MActivity;
import com.telvefen.lxhmjk.base.TitleBarFragment;
import com.telvefen.lxhmjk.event.BeiKaoTopImageEvent;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * Page 0 of the main screen: the top image and the tabs 科目一 and 科目四 over their subject pages.
 */
public class BeiKaoFragment extends TitleBarFragment<MActivity> {

    @BindView(R.id.subject_pager)
    ViewPager subject_pager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bei_kao;
    }

    @Override
    protected void initData() {
        // Uses the child fragment manager since the pages live inside this fragment; the list
        // order fixes the page indexes the tabs use, 0 then 1.
        subject_pager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), Arrays.<Fragment>asList(
                Subject3Fragment.newInstance("k1", "1"), Subject4Fragment.newInstance("k4", "1"))));
    }

    @OnClick(R.id.top_iv)
    public void topImageClick() {
        // The event carries no data; subscribers act on its type alone.
        EventBus.getDefault().post(new BeiKaoTopImageEvent());
    }

    @OnClick({R.id.tab_k1, R.id.tab_k4})
    public void tabClick(View view) {
        // Any view other than tab_k1 selects page 1, so only these two ids should be routed here.
        subject_pager.setCurrentItem(view.getId() == R.id.tab_k1 ? 0 : 1);
    }
}
