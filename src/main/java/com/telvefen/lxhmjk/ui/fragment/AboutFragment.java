package com.telvefen.lxhmjk.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.leon.core.ad.AdXinXiLiuUtils;
import com.leon.core.shield.ShieldUtils;
import com.leon.core.utils.SPUtils;
import com.telvefen.lxhmjk.AppApplication;
import com.telvefen.lxhmjk.R;
import com.telvefen.lxhmjk.base.MActivity;
import com.telvefen.lxhmjk.base.TitleBarFragment;

/** Page 1 of the main screen: the app's name and version over a feed ad. */
public class AboutFragment extends TitleBarFragment<MActivity> {

    @BindView(R.id.ad_container)
    FrameLayout ad_container;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void initData() {
        // The same four checks as TrainActivity's feed ad.
        SPUtils sp = SPUtils.getInstance(getContext());
        if (sp.getXinXiLiuAdShow() && !sp.getMarketCommented() && !AppApplication.getInstance().getFreeAdTime() && !ShieldUtils.getInstance().getShieldCloseAd()) {
            AdXinXiLiuUtils.getInstance().showAd(getActivity(), sp.getXinXiLiuAdId(), sp.getXinXiLiuAdSpaceType(), ad_container);
        }
    }

    /** Null-checked: MainActivity calls it before this page has a view and after unbind. */
    public void hideAd() {
        if (ad_container != null) {
            ad_container.setVisibility(View.GONE);
        }
    }
}
