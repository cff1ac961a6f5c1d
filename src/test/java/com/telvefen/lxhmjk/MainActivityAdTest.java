/*
 * Checks MainActivity's review float, reward menu, back-key handling and library events. Each test
 * writes its settings through config() before launch, so they are in place when the activity
 * starts. It then acts by taps, key presses or EventBus posts. Finally it checks view visibility,
 * SPUtils flags, toasts, log lines and started intents.
 */
package com.telvefen.lxhmjk;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.leon.core.activity.MarketCommentActivity;
import com.leon.core.event.MarketCommentAdConfigEvent;
import com.leon.core.event.MarketCommentEvent;
import com.leon.core.event.MarketCommentRemoveAdEvent;
import com.leon.core.event.MediationForegroundCloseEvent;
import com.leon.core.shield.ShieldCloseAdEvent;
import com.leon.core.utils.SPUtils;
import com.telvefen.lxhmjk.event.FixedCommentEvent;
import com.telvefen.lxhmjk.ui.activity.MainActivity;
import com.telvefen.lxhmjk.ui.activity.TrainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityAdTest extends AppCase {

    /**
     * Kept so a test can pause and resume the same activity it launched.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity launch() {
        // setup runs create, start, post-create, resume and visible in turn.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static SPUtils sp() {
        return SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as not shown.
     */
    private static boolean shown(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * A down and an up at the same point make a tap at those coordinates; idling afterwards runs
     * the click work posted to the main looper.
     */
    private static void tap(View view, int x, int y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void reviewFloatCreditsTheReviewOnReturn() {
        config().putInt("adSceneFloatStatus", 1).putString("marketCommentPraise", "好评").putString("adSceneFloatId", "s1").commit();
        MainActivity activity = launch();
        assertTrue(shown(activity, R.id.float_menu));
        // TrainActivity is opened first so the test can see that crediting the review also hides
        // the banner on a screen that is already running.
        TrainActivity.start(activity, "k4", "1", "3");
        TrainActivity train = Robolectric.buildActivity(TrainActivity.class, started()).setup().get();

        // The tap copies the praise text, marks the jump as in progress and starts the store page
        // with request code 1001.
        tap(activity.findViewById(R.id.float_menu), 5, 5);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("好评", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(sp().getMarketCommentFloatJumping());
        ShadowActivity.IntentForResult store = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, store.requestCode);
        assertEquals("market://details?id=com.telvefen.lxhmjk", store.intent.getDataString());

        // Coming back to the foreground while the jump flag is set credits the review and clears
        // the flag.
        controller.pause().resume();
        shadowOf(getMainLooper()).idle();
        assertTrue(sp().getMarketCommented());
        assertFalse(sp().getMarketCommentFloatJumping());
        assertFalse(shown(activity, R.id.float_menu));
        assertFalse(shown(activity, R.id.ad_layout));
        assertEquals(View.GONE, train.findViewById(R.id.banner_container).getVisibility());
    }

    @Test
    public void reviewIsNotCreditedOnAnErrorOrWithoutTheBrandTime() {
        config().putInt("adSceneFloatStatus", 1).commit();
        MainActivity activity = launch();
        tap(activity.findViewById(R.id.float_menu), 5, 5);
        // With no scene id stored, returning result code 0 for the screen the tap started shows
        // the empty-scene toast and credits nothing.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 0, null);
        shadowOf(getMainLooper()).idle();
        assertEquals("场景id为空", ShadowToast.getTextOfLatestToast());
        assertFalse(sp().getMarketCommented());
        assertTrue(shown(activity, R.id.float_menu));

        String brand = Build.BRAND;
        // Build.BRAND is a static field, so it is restored in finally to keep later tests on the
        // real value.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Xiaomi");
        try {
            config().putString("adSceneFloatId", "s1").commit();
            tap(activity.findViewById(R.id.float_menu), 5, 5);
            // An immediate pause and resume with this brand is not enough to credit the review.
            controller.pause().resume();
            shadowOf(getMainLooper()).idle();
            assertEquals("还没有给好评哦!", ShadowToast.getTextOfLatestToast());
            assertFalse(sp().getMarketCommented());
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
        }
    }

    @Test
    public void rewardFloatGrantsFreeAdTimeOnlyWhenRewarded() {
        // The jiLiAdFreeTime value of 2 is what the grant toast reports as 2 hours.
        config().putBoolean("jiLiAdShow", true).putInt("adSceneFloatStatus", 1).putInt("jiLiAdFreeTime", 2).commit();
        MainActivity activity = launch();
        View menu = activity.findViewById(R.id.obtain_time_menu);
        assertTrue(menu.getVisibility() == View.VISIBLE);
        int[] close = new int[2];
        activity.findViewById(R.id.obtain_time_close_iv).getLocationOnScreen(close);

        // This point, 40 px left of and 200 px below the close icon, hits the menu but not the
        // icon; without jiLiAdId nothing is granted.
        tap(menu, close[0] - 40, close[1] + 200);
        assertFalse(AppApplication.getInstance().getFreeAdTime());
        assertEquals(0, sp().getCurrentJiLiCount());

        config().putString("jiLiAdId", "r1").commit();
        tap(menu, close[0] - 40, close[1] + 200);
        assertTrue(AppApplication.getInstance().getFreeAdTime());
        assertEquals(1, sp().getCurrentJiLiCount());
        assertEquals("增加2小时免广告", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(activity, R.id.float_menu));

        // A tap on the close icon's own point hides the menu.
        tap(menu, close[0], close[1]);
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void backKeyGoesHomeWithOrWithoutTheExitAd() {
        // Each pass launches a new activity; back must start the home screen and never finish the
        // activity, with or without the exit ad.
        for (boolean exitAd : new boolean[]{true, false}) {
            config().putBoolean("exitAppAdShow", exitAd).commit();
            MainActivity activity = launch();
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            Intent home = started();
            assertEquals(Intent.ACTION_MAIN, home.getAction());
            assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
            assertFalse(activity.isFinishing());
        }
    }

    /**
     * Public so EventBus can call the subscriber method; received records that the remove-ad event
     * was posted.
     */
    public static class RemoveAdListener {
        boolean received;

        @Subscribe
        public void onRemoveAd(MarketCommentRemoveAdEvent event) {
            received = true;
        }
    }

    @Test
    public void libraryEventsReachTheMainScreen() {
        config().putInt("adSceneFloatStatus", 1).putBoolean("jiLiAdShow", true).putBoolean("marketCommentShowing", true).commit();
        MainActivity activity = launch();
        EventBus.getDefault().post(new MarketCommentEvent());
        assertEquals(MarketCommentActivity.class.getName(), started().getComponent().getClassName());

        RemoveAdListener listener = new RemoveAdListener();
        EventBus.getDefault().register(listener);
        // The config event must lead to a remove-ad event and clear marketCommentShowing; the
        // default of true in the read makes a missing key fail.
        EventBus.getDefault().post(new MarketCommentAdConfigEvent());
        assertTrue(listener.received);
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("leon_core", 0).getBoolean("marketCommentShowing", true));

        config().putString("backgroundFlashAdId", "b1").commit();
        // Two foreground-close events are posted, the second after free ad time is on, and showAD
        // b1 must be logged only once.
        EventBus.getDefault().post(new MediationForegroundCloseEvent());
        AppApplication.getInstance().setFreeAdTime(true);
        EventBus.getDefault().post(new MediationForegroundCloseEvent());
        assertEquals(1, ShadowLog.getLogsForTag("ad_stand_in").stream().filter(log -> log.msg.startsWith("showAD b1")).count());

        // The fixed-comment event hides the float but leaves the reward menu; the shield event
        // then hides that too.
        EventBus.getDefault().post(new FixedCommentEvent());
        assertFalse(shown(activity, R.id.float_menu));
        assertTrue(shown(activity, R.id.obtain_time_menu));
        EventBus.getDefault().post(new ShieldCloseAdEvent());
        assertFalse(shown(activity, R.id.obtain_time_menu));
    }

    @Test
    public void vipHasTheAdsHiddenOnResume() {
        // With vip set, the float and the ad layout are hidden even though the float setting is
        // on.
        config().putInt("adSceneFloatStatus", 1).putBoolean("vip", true).commit();
        MainActivity activity = launch();
        assertFalse(shown(activity, R.id.float_menu));
        assertFalse(shown(activity, R.id.ad_layout));
    }
}
