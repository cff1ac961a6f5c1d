// Stand-in for the maker's app helper: the VPN check only logs.
package com.leon.core.utils;

import android.app.Activity;
import android.util.Log;

public class AppUtils {
    private static final AppUtils INSTANCE = new AppUtils();

    public static AppUtils getInstance() {
        return INSTANCE;
    }

    public void shuangDianVpn(Activity activity) {
        Log.d("ad_stand_in", "shuangDianVpn " + activity);
    }
}
