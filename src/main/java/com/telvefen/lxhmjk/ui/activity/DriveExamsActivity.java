/*
 * Runs one answering session over a list of SubjectEntity rows that loadSubjects fills: in mode 2
 * from the stored wrong rows of the examination type, otherwise from the remote question bank
 * starting at the given index. show renders the question at current, answer scores it once and
 * stores the row, collectClick toggles collection, and nextClick advances until the last question,
 * then passes the timing and counts to TrainResultActivity. Subclasses change the source by
 * overriding loadSubjects and react to the end through onRunEnd. An empty list closes the screen
 * with a toast.
 */
package com.telvefen.lxhmjk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.db.DbHelper;
import com.leon.core.listener.OnHttpListener;
import com.leon.core.result.SubjectResult;
import com.leon.core.utils.GsonUtil;
import com.leon.core.utils.HttpUtils;
import com.leon.test.widget.MyToast;
import com.telvefen.lxhmjk.AppApplication;
import com.telvefen.lxhmjk.R;
import com.telvefen.lxhmjk.base.MActivity;
import com.telvefen.lxhmjk.entity.SubjectEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The answering screen. Mode 1: the bank's questions of questType from index on; mode 2: the
 * stored wrong questions of examinationType. Each answer is stored; the last question leads to
 * TrainResultActivity.
 */
public class DriveExamsActivity extends MActivity {

    @BindView(R.id.tv_index)
    TextView tv_index;
    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.option_layout)
    LinearLayout option_layout;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_collect)
    TextView tv_collect;

    /**
     * Shared with subclasses: CollectionActivity fills subjects, and ExamsActivity reads both
     * fields.
     */
    protected String examinationType;
    protected List<SubjectEntity> subjects = new ArrayList<>();
    /**
     * Index into subjects of the question shown; answered blocks a second answer until show resets
     * it.
     */
    private int current;
    private boolean answered;
    /**
     * Count answered questions only; a question skipped with next adds to neither.
     */
    private int rightNum, wrongNum;
    /**
     * elapsedRealtime keeps counting through device sleep, so the stored duration covers the whole
     * run.
     */
    private long startTime;

    public static void start(Context context, String examinationType, String questType, int mode, int index) {
        start(context, DriveExamsActivity.class, examinationType, questType, mode, index);
    }

    protected static void start(Context context, Class<?> clazz, String examinationType, String questType, int mode, int index) {
        Intent starter = new Intent(context, clazz);
        starter.putExtra("examinationType", examinationType);
        starter.putExtra("questType", questType);
        starter.putExtra("mode", mode);
        starter.putExtra("index", index);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drive_exams;
    }

    @Override
    protected void initData() {
        examinationType = getIntent().getStringExtra("examinationType");
        startTime = SystemClock.elapsedRealtime();
        loadSubjects();
    }

    protected void loadSubjects() {
        // Mode defaults to 1, so a missing extra loads from the bank.
        if (getIntent().getIntExtra("mode", 1) == 2) {
            for (SubjectEntity entity : DbHelper.getInstance().getSubjectDbManager().loadAll()) {
                if (entity.getIsWrongSubject() && entity.getExaminationType().equals(examinationType)) {
                    subjects.add(entity);
                }
            }
            showFirst();
            return;
        }
        // questType must hold an integer string, or parseInt throws.
        HttpUtils.getInstance().jiaZhaoTiKu(Integer.parseInt(getIntent().getStringExtra("questType")), examinationType, new OnHttpListener() {
            @Override
            public void onSuccess(String json) {
                SubjectResult result = GsonUtil.stringToObject(json, SubjectResult.class);
                // Only status 0 fills the list; any other status, a null parse result or onError
                // leaves it empty, and showFirst then closes the screen.
                if (result != null && result.getStatus() == 0) {
                    // A question answered again keeps its place in the collection.
                    Set<Long> collected = new HashSet<>();
                    for (SubjectEntity entity : DbHelper.getInstance().getSubjectDbManager().loadAll()) {
                        if (entity.getCollected()) {
                            collected.add(entity.getId());
                        }
                    }
                    List<SubjectResult.Subject> list = result.getResult().getList();
                    // index must lie between 0 and the list size or subList throws; with index 3
                    // and 10 questions, questions 4 to 10 give 7 entries.
                    for (SubjectResult.Subject subject : list.subList(getIntent().getIntExtra("index", 0), list.size())) {
                        // Fresh entities have a null reply, so collecting needs an answer in this
                        // run, unlike mode 2 rows, which load with their stored reply.
                        SubjectEntity entity = new SubjectEntity(subject.getId(), examinationType, subject.getQuestion(), subject.getOptions(), subject.getAnswer());
                        // answer saves the whole row, which would write collected as false without
                        // this stored flag.
                        entity.setCollected(collected.contains(subject.getId()));
                        subjects.add(entity);
                    }
                }
                showFirst();
            }

            @Override
            public void onError(Throwable throwable) {
                showFirst();
            }
        });
    }

    protected void showFirst() {
        if (subjects.isEmpty()) {
            MyToast.show(this, "暂无题目");
            finish();
        } else {
            show();
        }
    }

    private void show() {
        SubjectEntity subject = subjects.get(current);
        answered = false;
        // Shows a 1-based position: current 0 of 20 reads 1/20.
        tv_index.setText((current + 1) + "/" + subjects.size());
        tv_question.setText(subject.getQuestion());
        tv_result.setText("");
        tv_collect.setText(subject.getCollected() ? "已收藏" : "收藏");
        option_layout.removeAllViews();
        // Each option line becomes one view whose first character is the reply, so a line starting
        // with A answers A.
        for (String option : subject.getOptions().split("\n")) {
            TextView view = new TextView(this);
            view.setText(option);
            view.setTextSize(16);
            view.setPadding(0, 24, 0, 24);
            view.setOnClickListener(v -> answer(option.substring(0, 1)));
            option_layout.addView(view);
        }
    }

    private void answer(String reply) {
        if (answered) {
            return;
        }
        answered = true;
        SubjectEntity subject = subjects.get(current);
        boolean right = reply.equals(subject.getAnswer());
        subject.setReply(reply);
        // A right answer clears the wrong flag, so the question leaves the mode 2 list; the row is
        // saved before the counts change.
        subject.setIsWrongSubject(!right);
        DbHelper.getInstance().getSubjectDbManager().insertOrReplace(subject);
        if (right) {
            rightNum++;
        } else {
            wrongNum++;
        }
        tv_result.setText(right ? "回答正确" : "回答错误，正确答案：" + subject.getAnswer());
    }

    @OnClick(R.id.tv_collect)
    public void collectClick() {
        SubjectEntity subject = subjects.get(current);
        if (subject.getReply() == null) {
            MyToast.show(this, "请先作答");
            return;
        }
        // Saving the whole row also keeps the stored reply and wrong flag current.
        subject.setCollected(!subject.getCollected());
        DbHelper.getInstance().getSubjectDbManager().insertOrReplace(subject);
        tv_collect.setText(subject.getCollected() ? "已收藏" : "收藏");
    }

    @OnClick(R.id.tv_next)
    public void nextClick() {
        if (current + 1 < subjects.size()) {
            current++;
            show();
            return;
        }
        // Duration of the run in milliseconds, stored on the application before the hook and the
        // result screen run.
        AppApplication.getInstance().setTrainDisTime(SystemClock.elapsedRealtime() - startTime);
        // ExamsActivity stores the exam here, passed when rightNum × 10 ≥ subjects.size() × 9: 90
        // right of 100 passes, 89 does not.
        onRunEnd(rightNum);
        TrainResultActivity.start(this, rightNum, wrongNum, examinationType);
        finish();
    }

    /** Called once the last question is passed, before the result screen opens. */
    protected void onRunEnd(int rightNum) {
    }
}
