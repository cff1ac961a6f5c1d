/*
 * Holds app-wide state: one static instance set in onCreate, the database helper's setup, a list
 * of open ad activities, and three values passed between screens through plain getters and
 * setters. onCreate must run before DbHelper.getInstance or AppApplication.getInstance is used,
 * since it sets both. The ad list gains each created activity whose class lies under the ad
 * package and loses it on destruction; finishAdActivity closes all listed ones at once.
 */
package com.telvefen.lxhmjk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.db.DbHelper;

import java.util.ArrayList;
import java.util.List;

public class AppApplication extends Application {

    private static AppApplication instance;

    private boolean freeAdTime;          // 激励广告赠送的免广告时间
    private String trainTotalNumber;     // 练习的题目总数
    private long trainDisTime;           // 上次练习用时，毫秒
    private final List<Activity> adActivities = new ArrayList<>();

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs before any activity is created, so screens can call DbHelper.getInstance without
        // null checks.
        DbHelper.init(this);
        // Tracks the open activities of the ad SDK, so finishAdActivity can close them.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Matched by class-name prefix only; activities from other packages are never
                // listed.
                if (activity.getClass().getName().startsWith("com.leon.core.ad.")) {
                    adActivities.add(activity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Called for every activity; remove does nothing for ones never listed.
                adActivities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public void finishAdActivity() {
        // Loops over a copy, so removals by onActivityDestroyed cannot disturb the iteration;
        // finish only requests closing, and entries leave the list once destroyed.
        for (Activity activity : new ArrayList<>(adActivities)) {
            activity.finish();
        }
    }

    public boolean getFreeAdTime() {
        return freeAdTime;
    }

    public void setFreeAdTime(boolean freeAdTime) {
        this.freeAdTime = freeAdTime;
    }

    public String getTrainTotalNumber() {
        return trainTotalNumber;
    }

    public void setTrainTotalNumber(String trainTotalNumber) {
        this.trainTotalNumber = trainTotalNumber;
    }

    public long getTrainDisTime() {
        return trainDisTime;
    }

    public void setTrainDisTime(long trainDisTime) {
        this.trainDisTime = trainDisTime;
    }
}
