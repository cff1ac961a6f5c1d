package com.telvefen.lxhmjk.ui.activity;

import com.db.DbHelper;
import com.telvefen.lxhmjk.entity.SubjectEntity;

/** The answering screen over the collected questions of every subject. */
public class CollectionActivity extends DriveExamsActivity {

    @Override
    protected void loadSubjects() {
        for (SubjectEntity entity : DbHelper.getInstance().getSubjectDbManager().loadAll()) {
            if (entity.getCollected()) {
                subjects.add(entity);
            }
        }
        showFirst();
    }
}
