// Stand-in for the maker's looping app ad: no ad service is rebuilt; it logs what it was asked.
package com.leon.core.ad;

import android.content.Context;
import android.util.Log;

public class AdAppLooperUtils {
    private static final AdAppLooperUtils INSTANCE = new AdAppLooperUtils();

    public static AdAppLooperUtils getInstance(Context context) {
        return INSTANCE;
    }

    public void appLooperAd() {
        Log.d("ad_stand_in", "appLooperAd");
    }
}
