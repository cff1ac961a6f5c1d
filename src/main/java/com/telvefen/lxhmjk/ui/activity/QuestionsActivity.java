package com.telvefen.lxhmjk.ui.activity;

import android.content.Context;

/** The answering screen over the bank's questions of one category code, from the first. */
public class QuestionsActivity extends DriveExamsActivity {

    public static void start(Context context, String examinationType, String questType) {
        start(context, QuestionsActivity.class, examinationType, questType, 1, 0);
    }
}
