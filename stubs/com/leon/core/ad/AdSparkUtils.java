// Stand-in for the maker's ad SDK start-up: no ad service is rebuilt; it logs what it was asked.
package com.leon.core.ad;

import android.app.Activity;
import android.util.Log;

public class AdSparkUtils {
    private static final AdSparkUtils INSTANCE = new AdSparkUtils();

    public static AdSparkUtils getInstance() {
        return INSTANCE;
    }

    public void initAdSpark(Activity activity) {
        Log.d("ad_stand_in", "initAdSpark " + activity);
    }
}
