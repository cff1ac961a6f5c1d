// Stand-in for the maker's feed ad: no ad service is rebuilt; it logs what it was asked.
package com.leon.core.ad;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class AdXinXiLiuUtils {
    private static final AdXinXiLiuUtils INSTANCE = new AdXinXiLiuUtils();

    public static AdXinXiLiuUtils getInstance() {
        return INSTANCE;
    }

    public void showAd(Activity activity, String id, String spaceType, FrameLayout container) {
        Log.d("ad_stand_in", "feed ad " + id + " " + spaceType);
    }
}
