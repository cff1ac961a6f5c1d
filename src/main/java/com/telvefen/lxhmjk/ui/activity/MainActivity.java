/*
 * Hosts a two-page pager with a bottom menu and runs the app's ad and review-for-reward flows from
 * stored settings read through SPUtils. initView links the pager and the bottom menu both ways:
 * selecting a page updates the menu, and a MainBottomMenuEvent moves the pager. It also shows a
 * start-up interstitial when the flags allow it and wires two draggable buttons, one for a market
 * review and one for a rewarded ad that grants ad-free time. After a review trip, onResume or
 * onActivityResult reaches marketCommentCallback, whose sceneSave request reports back through
 * MyHandler to sceneSaveSuccess or sceneSaveError. Back presses may show an exit ad before sending
 * the user to the home screen.
 */
package com.telvefen.lxhmjk.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.leon.core.activity.MarketCommentActivity;
import com.leon.core.ad.AdAppLooperUtils;
import com.leon.core.ad.AdChaPingUtils;
import com.leon.core.ad.AdKaiPingExitAppUtils;
import com.leon.core.ad.AdSparkUtils;
import com.leon.core.ad.IncentiveAdUtils;
import com.leon.core.adapter.ViewPagerAdapter;
import com.leon.core.event.FreeTimeAdEvent;
import com.leon.core.event.MarketCommentAdConfigEvent;
import com.leon.core.event.MarketCommentEvent;
import com.leon.core.event.MarketCommentRemoveAdEvent;
import com.leon.core.event.MediationForegroundCloseEvent;
import com.leon.core.listener.OnAdKaiPingExitAppListener;
import com.leon.core.listener.OnHttpListener;
import com.leon.core.listener.OnIncentiveAdListener;
import com.leon.core.result.BaseResult;
import com.leon.core.shield.ShieldUtils;
import com.leon.core.utils.AppUtils;
import com.leon.core.utils.GsonUtil;
import com.leon.core.utils.HttpUtils;
import com.leon.core.utils.MarketCommentUtils;
import com.leon.core.utils.SPUtils;
import com.leon.core.utils.Utils;
import com.leon.core.widget.DragMenuView;
import com.leon.test.widget.MyToast;
import com.telvefen.lxhmjk.AppApplication;
import com.telvefen.lxhmjk.R;
import com.telvefen.lxhmjk.base.MActivity;
import com.telvefen.lxhmjk.event.FixedCommentEvent;
import com.telvefen.lxhmjk.event.HideAdEvent;
import com.telvefen.lxhmjk.event.MainBottomMenuEvent;
import com.telvefen.lxhmjk.ui.fragment.AboutFragment;
import com.telvefen.lxhmjk.ui.fragment.BeiKaoFragment;
import com.telvefen.lxhmjk.widget.MainBottomMenuView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MActivity {

    /**
     * These view fields are filled by MainActivity_ViewBinding from the inflated layout and set
     * back to null by its unbind.
     */
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    @BindView(R.id.bottom_menu_view)
    MainBottomMenuView bottom_menu_view;
    private ViewPagerAdapter adapter;
    /**
     * List order fixes the pager positions: index 0 is BeiKaoFragment and index 1 is
     * AboutFragment. The positions in MainBottomMenuEvent and in menuStatusChange use the same
     * numbering.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.ad_layout)
    FrameLayout ad_layout;

    @BindView(R.id.float_menu)
    DragMenuView float_menu;

    @BindView(R.id.obtain_time_menu)
    DragMenuView obtain_time_menu;

    @BindView(R.id.obtain_time_close_iv)
    ImageView obtain_time_close_iv;

    /**
     * Kept so the hide paths can call hideAd on it. It is assigned in initView, so the unguarded
     * call in onResume depends on initView having run first.
     */
    private AboutFragment aboutFragment;

    /**
     * A Handler built without a Looper binds to the thread that creates the activity. The
     * sceneSave callbacks post here so toasts and view changes run on that thread, whichever
     * thread the HTTP result arrives on.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Static, with only a weak reference to the activity, so queued messages do not keep a
     * finished activity alive.
     */
    private static class MyHandler extends Handler {

        WeakReference<MainActivity> weakReference;

        public MyHandler(MainActivity mainActivity) {
            weakReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            MainActivity mainActivity = weakReference.get();
            // Code 0 carries an error text in obj for sceneSaveError. Code 1 means the scene was
            // saved. Any other code is ignored.
            switch (msg.what){
                case 0:
                    mainActivity.sceneSaveError((String) msg.obj);
                    break;
                case 1:
                    mainActivity.sceneSaveSuccess();
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();

        AdSparkUtils.getInstance().initAdSpark(this);

        fragmentList.add(new BeiKaoFragment());
        aboutFragment = new AboutFragment();
        fragmentList.add(aboutFragment);

        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        // Page changes only drive the bottom menu highlight. The other two callbacks are left
        // empty.
        view_pager.setAdapter(adapter);

        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bottom_menu_view.menuStatusChange(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The start-up interstitial needs all three conditions: the home flash ad is enabled, the
        // user has not reviewed, and no free-ad time is active.
        if (SPUtils
                .getInstance(this)
                .getHomeFlashAdShow() && !SPUtils
                .getInstance(this)
                .getMarketCommented() && !AppApplication.getInstance().getFreeAdTime()) {
            AdChaPingUtils
                    .getInstance()
                    .showAD(this, SPUtils.getInstance(this).getHomeFlashAdId(), SPUtils.getInstance(this).getHomeFlashAdSpaceType());
        }

        AdAppLooperUtils.getInstance(this).appLooperAd();

        // DragMenuView reports a click together with its touch coordinates. Those coordinates are
        // ignored here but are used by the reward button below.
        float_menu.setOnClickListener(new DragMenuView.OnClickListener() {
            @Override
            public void onClick(int x, int y) {
                marketComment();
            }
        });

        Log.d("equipment_shield","MainActivity getShieldCloseAd " +  ShieldUtils.getInstance().getShieldCloseAd());
        // The review button is shown only when the scene float status is exactly 1 and no review
        // has been recorded.
        float_menu.setVisibility(SPUtils.getInstance(this).getAdSceneFloatStatus() == 1 && !SPUtils
                .getInstance(this)
                .getMarketCommented() ? View.VISIBLE : View.GONE);

        obtain_time_menu.setVisibility(SPUtils.getInstance(this).getJiLiAdShow() ? View.VISIBLE : View.GONE);
        obtain_time_menu.setOnClickListener(new DragMenuView.OnClickListener() {
            @Override
            public void onClick(int x, int y) {

                // This is a hit test against the close icon's on-screen bounds, inclusive on every
                // edge. For example, an icon at (900, 300) sized 48×48 spans x 900–948 and y
                // 300–348. A tap at (920, 310) closes the button, while a tap at (880, 310) starts
                // the rewarded ad.
                int[] leftTopLocation = new int[2];
                obtain_time_close_iv.getLocationOnScreen(leftTopLocation);
                int left = leftTopLocation[0];
                int top = leftTopLocation[1];
                int right = left + obtain_time_close_iv.getWidth();
                int bottom = top + obtain_time_close_iv.getHeight();
                boolean isClose = x >= left && y >= top && x <= right && y <= bottom;

                Log.e("free_time_ad","obtain_time_menu isClose " + isClose);

                if(isClose){
                    // Closing only hides the view. Nothing is stored, so the stored flag decides
                    // visibility again the next time initView runs.
                    obtain_time_menu.setVisibility(View.GONE);
                }else{
                    IncentiveAdUtils.getInstance().incentiveAd(MainActivity.this, SPUtils.getInstance(MainActivity.this).getJiLiAdId(), SPUtils.getInstance(MainActivity.this).getJiLiAdSpaceType(), new OnIncentiveAdListener() {
                        @Override
                        public void onIncentiveAdClose(boolean isReward) {
                            Log.d("free_time_ad","是否赢得奖励 " + isReward);
                            // Only a rewarded close tells of success, grants free-ad time, bumps
                            // the local reward counter and reports the grant to the server.
                            if(isReward){
                                MyToast.show(MainActivity.this,"领取奖励成功");
                                AppApplication.getInstance().setFreeAdTime(true);
                                hideAd();
                                SPUtils.getInstance(MainActivity.this).setCurrentJiLiCount(SPUtils.getInstance(MainActivity.this).getCurrentJiLiCount() + 1);
                                HttpUtils.getInstance().freeTimeAdvert(MainActivity.this, SPUtils.getInstance(MainActivity.this).getJiLiAdFreeTimeId());
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void shieldCloseAd() {
        if(ad_layout != null){
            ad_layout.setVisibility(View.GONE);
        }

        if(float_menu != null){
            float_menu.setVisibility(View.GONE);
        }

        if(obtain_time_menu != null){
            obtain_time_menu.setVisibility(View.GONE);
        }

        if(aboutFragment != null){
            aboutFragment.hideAd();
        }

        IncentiveAdUtils.getInstance().onDestory();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freeTimeAdEvent(FreeTimeAdEvent freeTimeAdEvent) {
        // The toast reports the configured free time in hours, read from storage rather than from
        // the event.
        MyToast.show(MainActivity.this,"增加" + SPUtils.getInstance(this).getJiLiAdFreeTime() + "小时免广告");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentEvent(MarketCommentEvent marketCommentEvent) {
        startActivity(MarketCommentActivity.class);
    }

    @Override
    protected void onResume() {
        // The review callback runs first, so a review recorded on this resume is already visible
        // to the hide check that follows.
        super.onResume();

        // Both this path and onActivityResult can call marketCommentCallback after one review
        // trip. The callback clears the jumping flag on its first run, so a second call does
        // nothing.
        if(SPUtils.getInstance(MainActivity.this).getAdSceneFloatStatus() == 1 && SPUtils.getInstance(MainActivity.this).getMarketCommentFloatJumping()){
            marketCommentCallback();
        }

        // Either a recorded review or VIP status hides the ad layout, the review button and the
        // fragment's ads. The reward button is left as it is.
        if(SPUtils.getInstance(this).getMarketCommented() || SPUtils.getInstance(this).getVip()){
            ad_layout.setVisibility(View.GONE);
            float_menu.setVisibility(View.GONE);
            aboutFragment.hideAd();
        }

        AppUtils.getInstance().shuangDianVpn(this);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainBottomMenuEvent(MainBottomMenuEvent mainBottomMenuEvent) {
        view_pager.setCurrentItem(mainBottomMenuEvent.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mediationForegroundCloseEvent(MediationForegroundCloseEvent mediationForegroundCloseEvent) {
        // The background-return interstitial is skipped if the user has reviewed, has free-ad
        // time, or ad closing is shielded.
        if(!SPUtils.getInstance(this).getMarketCommented() && !AppApplication.getInstance().getFreeAdTime() && !ShieldUtils.getInstance().getShieldCloseAd()){
            AdChaPingUtils.getInstance().showAD(this, SPUtils.getInstance(this).getBackgroundFlashAdId(), SPUtils.getInstance(this).getBackgroundFlashAdSpaceType());
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key-down is consumed and routed through the exit ad. Every other key returns false
        // without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitAppAd();
            return true;
        }
        return false;
    }

    private void exitAppAd() {
        // The exit ad is shown only when it is enabled, no review is recorded, no free-ad time is
        // active and ad closing is not shielded. It renders into ad_layout, and the home screen
        // opens only when its close callback fires.
        if(SPUtils.getInstance(this).getExitAppAdShow() && !SPUtils.getInstance(this).getMarketCommented() && !AppApplication.getInstance().getFreeAdTime() && !ShieldUtils.getInstance().getShieldCloseAd()){
            AdKaiPingExitAppUtils.getInstance(new OnAdKaiPingExitAppListener() {
                @Override
                public void onAdClose() {
                    backToDesktop();
                }
            }).showAd(this, SPUtils.getInstance(this).getExitAppAdId(), SPUtils.getInstance(this).getExitAppAdSpaceType(), ad_layout);
        }else{
            backToDesktop();
        }
    }

    private void backToDesktop() {
        // Clears any exit-ad views from ad_layout. The activity is not finished, so it stays in
        // the background behind the home screen.
        ad_layout.removeAllViews();
        Intent home = new Intent();
        home.setAction(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
    }


    private void marketComment() {
        // If preset praise text is stored, it is copied to the clipboard first so the user can
        // paste it into the store review.
        if(!TextUtils.isEmpty(SPUtils.getInstance(this).getMarketCommentPraise())){
            Utils.getInstance().copy(SPUtils.getInstance(this).getMarketCommentPraise(), this);
            MyToast.show(this,"已为您复制简便评论，粘贴即可使用");
        }

        // Set before leaving for the store so that the return paths can tell a review trip was
        // started from here.
        SPUtils.getInstance(this).setMarketCommentFloatJumping(true);
        MarketCommentUtils.getInstance().marketComment(this);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentAdConfigEvent(MarketCommentAdConfigEvent marketCommentAdConfigEvent) {
        Log.d("market_comment_aty","评论去广告成功，再次请求广告配置成功，关闭页面");
        // Relays a request to remove the review ads, then clears the stored flag that marks the
        // review screen as showing.
        EventBus.getDefault().post(new MarketCommentRemoveAdEvent());

        SPUtils.getInstance(this).setMarketCommentShowing(false);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("market_comment_aty","onActivityResult requestCode " + requestCode + " , float status " + SPUtils.getInstance(this).getAdSceneFloatStatus());
        // Only request codes 1001 and 1002 count as a review return, and only when the scene float
        // status is 1.
        if((requestCode == 1001 || requestCode == 1002) && SPUtils.getInstance(MainActivity.this).getAdSceneFloatStatus() == 1){
            marketCommentCallback();
        }
    }

    private void marketCommentCallback() {
        // Checking and then clearing the flag means each review trip is credited at most once. The
        // flag is cleared even when no credit is given, so the user must start the trip again.
        if(SPUtils.getInstance(MainActivity.this).getMarketCommentFloatJumping()){
            SPUtils.getInstance(MainActivity.this).setMarketCommentFloatJumping(false);

            // Lower-casing with Locale.ROOT keeps the brand comparison independent of the device
            // language.
            String brand = Build.BRAND.toLowerCase(Locale.ROOT);
            Log.d("market_comment_aty","brand " + brand);
            // On the four listed brands, the reward also needs a stored review-time flag;
            // otherwise a toast shows and nothing is saved. All other brands go straight to
            // sceneSave.
            if(brand.equals("xiaomi") || brand.equals("redmi") || brand.equals("huawei") || brand.equals("honor")){

                Log.d("market_comment_aty","time " + SPUtils.getInstance(this).getMarketCommentTime());

                if(SPUtils
                        .getInstance(this).getMarketCommentTime()){
                    MyToast.show(this,"领取成功，已为您去除广告"+SPUtils.getInstance(this).getMarketCommentBenefit()+"小时~");
                    sceneSave();
                }else{
                    MyToast.show(this,"还没有给好评哦!");
                }

            }else{
                sceneSave();
            }
        }
    }

    private void sceneSave() {
        // On a response code of 0, the review is stored, ad config is requested again and message
        // 1 is posted. A non-zero code posts message 0 with the server's text. An unparsable body
        // posts message 0 with a fixed text, and a request error posts the throwable's text.
        HttpUtils.getInstance().sceneSave(this, SPUtils.getInstance(MainActivity.this).getAdSceneFloatId(), new OnHttpListener() {
            @Override
            public void onSuccess(String successBack) {
                BaseResult baseResult = GsonUtil.stringToObject(successBack,BaseResult.class);
                if(baseResult != null){
                    if(baseResult.getCode() == 0){
                        // Stored before the success message so that every later ad gate already
                        // sees the user as reviewed.
                        SPUtils.getInstance(MainActivity.this).setMarketCommented(true);

                        HttpUtils.getInstance().adConfig(MainActivity.this);

                        myHandler.obtainMessage(1).sendToTarget();
                    }else{
                        Message msg = myHandler.obtainMessage(0);
                        msg.obj = baseResult.getMsg();
                        msg.sendToTarget();
                    }
                }else{
                    Message msg = myHandler.obtainMessage(0);
                    msg.obj = "服务器错误";
                    msg.sendToTarget();
                }

            }

            @Override
            public void onError(Throwable throwable) {
                Message msg = myHandler.obtainMessage(0);
                msg.obj = throwable.toString();
                msg.sendToTarget();
            }
        });
    }


    private void sceneSaveSuccess() {

        EventBus.getDefault().post(new HideAdEvent());
        try {
            AdChaPingUtils.getInstance().destoryAd();
            AppApplication.getInstance().finishAdActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }

        hideSceneAd();
    }


    private void sceneSaveError(String msg) {
        MyToast.show(MainActivity.this, msg);
    }

    /**
     * Each view is null-checked because the bindings may already have been cleared. The reward
     * button is not hidden here.
     */
    public void hideSceneAd() {
        if(ad_layout != null){
            ad_layout.setVisibility(View.GONE);
        }
        if(float_menu != null){
            float_menu.setVisibility(View.GONE);
        }
        if(aboutFragment != null){
            aboutFragment.hideAd();
        }
    }


    /**
     * Same steps as hideSceneAd. This method is called after a rewarded ad grants free time.
     */
    public void hideAd() {
        if(ad_layout != null){
            ad_layout.setVisibility(View.GONE);
        }
        if(float_menu != null){
            float_menu.setVisibility(View.GONE);
        }
        if(aboutFragment != null){
            aboutFragment.hideAd();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fixedCommentEvent(FixedCommentEvent fixedCommentEvent) {

        if(ad_layout != null){
            ad_layout.setVisibility(View.GONE);
        }
        if(float_menu != null){
            float_menu.setVisibility(View.GONE);
        }
        if(aboutFragment != null){
            aboutFragment.hideAd();
        }

    }


}
