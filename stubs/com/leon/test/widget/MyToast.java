// Stand-in for the maker's toast helper: a plain Toast.
package com.leon.test.widget;

import android.content.Context;
import android.widget.Toast;

public class MyToast {
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
