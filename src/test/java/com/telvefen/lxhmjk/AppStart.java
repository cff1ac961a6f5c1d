/*
 * Finds the launcher activity through the package manager, drives it through setup, drains the
 * main looper, then walks the window's view tree depth-first. Visible text views are printed with
 * their resource id name. A ViewPager prints only its current page's fragment view, one level
 * deeper.
 */
package com.telvefen.lxhmjk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric as Android would (the manifest's launcher activity, created,
 * started and resumed) and prints what the screen shows. Asserts nothing; run it alone with
 * mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Class.forName with asSubclass throws if the launcher entry does not name an Activity
        // class.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs tasks posted to the main looper during setup, so views filled in by those tasks are
        // printed.
        shadowOf(getMainLooper()).idle();
        System.out.println("== " + launcher.getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private void print(View view, String indent) {
        // isShown also checks ancestors, so a hidden view and its whole subtree are skipped.
        if (!view.isShown()) {
            return;
        }
        // Views without an id print with an empty name.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            // Asks the adapter for the item at the current position and prints its view instead of
            // the pager's children, so off-screen pages never appear.
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            System.out.println(indent + id + ": page " + pager.getCurrentItem() + " of " + pager.getAdapter().getCount()
                    + " (" + page.getClass().getSimpleName() + ")");
            print(page.getView(), indent + "  ");
            return;
        }
        if (view instanceof TextView) {
            System.out.println(indent + id + " \"" + ((TextView) view).getText() + "\"" + (view.isSelected() ? " (selected)" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the same indent; only pager pages are indented further.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
