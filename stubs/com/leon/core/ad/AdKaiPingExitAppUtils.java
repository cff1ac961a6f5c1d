// Stand-in for the maker's exit ad: no ad service is rebuilt; the ad closes at once.
package com.leon.core.ad;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.leon.core.listener.OnAdKaiPingExitAppListener;

public class AdKaiPingExitAppUtils {
    private final OnAdKaiPingExitAppListener listener;

    private AdKaiPingExitAppUtils(OnAdKaiPingExitAppListener listener) {
        this.listener = listener;
    }

    public static AdKaiPingExitAppUtils getInstance(OnAdKaiPingExitAppListener listener) {
        return new AdKaiPingExitAppUtils(listener);
    }

    public void showAd(Activity activity, String id, String spaceType, FrameLayout container) {
        Log.d("ad_stand_in", "exit ad " + id + " " + spaceType);
        listener.onAdClose();
    }
}
