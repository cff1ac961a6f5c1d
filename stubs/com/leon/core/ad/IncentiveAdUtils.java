// Stand-in for the maker's rewarded ad: no ad service is rebuilt; the ad closes at once,
// rewarded when an ad id is configured.
package com.leon.core.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.leon.core.listener.OnIncentiveAdListener;

public class IncentiveAdUtils {
    private static final IncentiveAdUtils INSTANCE = new IncentiveAdUtils();

    public static IncentiveAdUtils getInstance() {
        return INSTANCE;
    }

    public void incentiveAd(Activity activity, String id, String spaceType, OnIncentiveAdListener listener) {
        Log.d("ad_stand_in", "rewarded ad " + id + " " + spaceType);
        listener.onIncentiveAdClose(!TextUtils.isEmpty(id));
    }

    public void onDestory() {
        Log.d("ad_stand_in", "rewarded ad released");
    }
}
