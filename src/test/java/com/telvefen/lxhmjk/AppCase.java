package com.telvefen.lxhmjk;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.db.DbHelper;
import com.telvefen.lxhmjk.entity.SubjectEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** What the screen tests share: the ad configuration, clicks, started screens and stored rows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    @After
    public void dropSubscribers() {
        // Activities of one test must not receive the next test's events.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** The settings that the maker's ad configuration would write. */
    protected static SharedPreferences.Editor config() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("leon_core", 0).edit();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void answered(long id, String type, String answer, String reply) {
        SubjectEntity entity = new SubjectEntity(id, type, "题" + id, "A. 甲\nB. 乙", answer);
        entity.setReply(reply);
        entity.setIsWrongSubject(!answer.equals(reply));
        DbHelper.getInstance().getSubjectDbManager().insertOrReplace(entity);
    }
}
