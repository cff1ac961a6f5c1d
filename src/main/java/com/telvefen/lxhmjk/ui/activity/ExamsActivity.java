package com.telvefen.lxhmjk.ui.activity;

import android.content.Context;

import com.db.DbHelper;
import com.telvefen.lxhmjk.entity.ExamsEntity;

/** The mock exam: the answering screen whose finished run is stored, passed from 90% right. */
public class ExamsActivity extends DriveExamsActivity {

    public static void start(Context context, String examinationType, String questType) {
        start(context, ExamsActivity.class, examinationType, questType, 1, 0);
    }

    @Override
    protected void onRunEnd(int rightNum) {
        boolean isEligible = rightNum * 10 >= subjects.size() * 9;
        DbHelper.getInstance().getExamsDbManager().insert(new ExamsEntity(examinationType, isEligible));
    }
}
