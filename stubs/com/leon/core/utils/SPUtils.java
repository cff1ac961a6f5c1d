// Stand-in for the maker's settings store: SharedPreferences, one key per getter, default off,
// empty or 0. The ad configuration of the maker's server would fill them; here nothing does.
package com.leon.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("leon_core", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    private boolean bool(String key) {
        return sp.getBoolean(key, false);
    }

    private String str(String key) {
        return sp.getString(key, "");
    }

    private int num(String key) {
        return sp.getInt(key, 0);
    }

    public boolean getMarketCommented() {
        return bool("marketCommented");
    }

    public void setMarketCommented(boolean value) {
        sp.edit().putBoolean("marketCommented", value).apply();
    }

    public boolean getMarketCommentFloatJumping() {
        return bool("marketCommentFloatJumping");
    }

    public void setMarketCommentFloatJumping(boolean value) {
        sp.edit().putBoolean("marketCommentFloatJumping", value).apply();
    }

    public void setMarketCommentShowing(boolean value) {
        sp.edit().putBoolean("marketCommentShowing", value).apply();
    }

    public int getCurrentJiLiCount() {
        return num("currentJiLiCount");
    }

    public void setCurrentJiLiCount(int value) {
        sp.edit().putInt("currentJiLiCount", value).apply();
    }

    /** A purchase state: nothing in the project sets it. */
    public boolean getVip() {
        return bool("vip");
    }

    public boolean getMarketCommentTime() {
        return bool("marketCommentTime");
    }

    public String getMarketCommentPraise() {
        return str("marketCommentPraise");
    }

    public int getMarketCommentBenefit() {
        return num("marketCommentBenefit");
    }

    public int getAdSceneFloatStatus() {
        return num("adSceneFloatStatus");
    }

    public String getAdSceneFloatId() {
        return str("adSceneFloatId");
    }

    public boolean getHomeFlashAdShow() {
        return bool("homeFlashAdShow");
    }

    public String getHomeFlashAdId() {
        return str("homeFlashAdId");
    }

    public String getHomeFlashAdSpaceType() {
        return str("homeFlashAdSpaceType");
    }

    public String getBackgroundFlashAdId() {
        return str("backgroundFlashAdId");
    }

    public String getBackgroundFlashAdSpaceType() {
        return str("backgroundFlashAdSpaceType");
    }

    public boolean getExitAppAdShow() {
        return bool("exitAppAdShow");
    }

    public String getExitAppAdId() {
        return str("exitAppAdId");
    }

    public String getExitAppAdSpaceType() {
        return str("exitAppAdSpaceType");
    }

    public boolean getXinXiLiuAdShow() {
        return bool("xinXiLiuAdShow");
    }

    public String getXinXiLiuAdId() {
        return str("xinXiLiuAdId");
    }

    public String getXinXiLiuAdSpaceType() {
        return str("xinXiLiuAdSpaceType");
    }

    public boolean getJiLiAdShow() {
        return bool("jiLiAdShow");
    }

    public String getJiLiAdId() {
        return str("jiLiAdId");
    }

    public String getJiLiAdSpaceType() {
        return str("jiLiAdSpaceType");
    }

    public String getJiLiAdFreeTimeId() {
        return str("jiLiAdFreeTimeId");
    }

    public int getJiLiAdFreeTime() {
        return num("jiLiAdFreeTime");
    }
}
