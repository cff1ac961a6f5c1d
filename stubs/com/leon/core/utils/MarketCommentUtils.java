// Stand-in for the maker's review helper: opens the app's store page for a result.
package com.leon.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class MarketCommentUtils {
    private static final MarketCommentUtils INSTANCE = new MarketCommentUtils();

    public static MarketCommentUtils getInstance() {
        return INSTANCE;
    }

    public void marketComment(Activity activity) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, uri), 1001);
    }
}
