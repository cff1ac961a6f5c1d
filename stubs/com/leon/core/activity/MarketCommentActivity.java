// Stand-in for the maker's review-for-no-ads screen: an empty activity.
package com.leon.core.activity;

import android.app.Activity;

public class MarketCommentActivity extends Activity {
}
