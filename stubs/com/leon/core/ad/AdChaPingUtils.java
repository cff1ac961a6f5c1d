// Stand-in for the maker's interstitial ad: no ad service is rebuilt; it logs what it was asked.
package com.leon.core.ad;

import android.app.Activity;
import android.util.Log;

public class AdChaPingUtils {
    private static final AdChaPingUtils INSTANCE = new AdChaPingUtils();

    public static AdChaPingUtils getInstance() {
        return INSTANCE;
    }

    public void showAD(Activity activity, String id, String spaceType) {
        Log.d("ad_stand_in", "showAD " + id + " " + spaceType);
    }

    public void destoryAd() {
        Log.d("ad_stand_in", "destoryAd");
    }
}
