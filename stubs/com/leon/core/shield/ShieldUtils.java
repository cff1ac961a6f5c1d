// Stand-in for the maker's device shield: no shield runs, so ads are never closed by it.
package com.leon.core.shield;

public class ShieldUtils {
    private static final ShieldUtils INSTANCE = new ShieldUtils();

    public static ShieldUtils getInstance() {
        return INSTANCE;
    }

    public boolean getShieldCloseAd() {
        return false;
    }

    public void stopAppRunningRecordDetect() {
    }
}
