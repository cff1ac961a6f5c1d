/*
 * Shows one subject's practice and mock-exam progress and sends its buttons to the practice, exam
 * and question screens. initData reads the subject type and question type from the arguments.
 * Every onResume recounts the stored answer and exam rows of that subject and sets the exam bar at
 * once. It then asks HttpUtils for the question bank and fills in the practice count and bar when
 * the reply arrives. The bank total is kept in totalNum, which the practice click passes on, so it
 * stays null until a reply has succeeded.
 */
package com.telvefen.lxhmjk.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.db.DbHelper;
import com.leon.core.listener.OnHttpListener;
import com.leon.core.result.SubjectResult;
import com.leon.core.utils.GsonUtil;
import com.leon.core.utils.HttpUtils;
import com.telvefen.lxhmjk.AppApplication;
import com.telvefen.lxhmjk.R;
import com.telvefen.lxhmjk.base.MActivity;
import com.telvefen.lxhmjk.base.TitleBarFragment;
import com.telvefen.lxhmjk.entity.ExamsEntity;
import com.telvefen.lxhmjk.entity.SubjectEntity;
import com.telvefen.lxhmjk.helper.DoubleUtils;
import com.telvefen.lxhmjk.ui.activity.ExamsActivity;
import com.telvefen.lxhmjk.ui.activity.QuestionsActivity;
import com.telvefen.lxhmjk.ui.activity.TrainActivity;
import com.telvefen.lxhmjk.widget.ProgressBarView;

/**
 * Subject one screen: practice progress against the bank's total and the mock exam pass rate, with
 * Subject4Fragment's practice, exam and category buttons but no collection.
 */
public class Subject3Fragment extends TitleBarFragment<MActivity> {

    /**
     * Practice count, written as answered/total once the bank reply arrives.
     */
    @BindView(R.id.tv_sxlx)
    TextView tv_sxlx;

    @BindView(R.id.sxlx_pb)
    ProgressBarView sxlx_pb;

    /**
     * Mock-exam pass percentage; it is left unchanged while no exam of this subject is stored.
     */
    @BindView(R.id.mnks_pb)
    ProgressBarView mnks_pb;

    private String examinationType, questType;
    private String totalNum;

    /**
     * The values go through setArguments so the framework restores them when it recreates the
     * fragment.
     */
    public static Subject3Fragment newInstance(String examinationType, String questType) {
        Subject3Fragment fragment = new Subject3Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("examinationType", examinationType);
        bundle.putString("questType", questType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subject_3;
    }

    @Override
    protected void initData() {
        // Missing arguments fall back to k1 and question type 1; questType must parse as an int in
        // onResume.
        examinationType = getBundle().getString("examinationType", "k1");
        questType = getBundle().getString("questType", "1");
    }

    @Override
    public void onResume() {
        super.onResume();
        int answered = 0;
        // Every stored answer row whose type matches counts once, right or wrong; all rows are
        // loaded and filtered in memory.
        for (SubjectEntity entity : DbHelper.getInstance().getSubjectDbManager().loadAll()) {
            if (examinationType.equals(entity.getExaminationType())) {
                answered++;
            }
        }
        int exams = 0, passed = 0;
        for (ExamsEntity entity : DbHelper.getInstance().getExamsDbManager().loadAll()) {
            if (examinationType.equals(entity.getExaminationType())) {
                exams++;
                passed += entity.getIsEligible() ? 1 : 0;
            }
        }
        if (exams > 0) {
            // Pass rate as a whole percent: 3 passed of 4 gives 0.75 times 100, which is 75; the
            // int cast drops any fraction left after DoubleUtils.
            mnks_pb.setProgress((int) DoubleUtils.mul(DoubleUtils.divide((double) passed, (double) exams), 100.0, 2));
        }
        // A final copy is needed because answered is reassigned in the loop, and the anonymous
        // listener can only capture an effectively final local.
        final int subSize = answered;
        HttpUtils.getInstance().jiaZhaoTiKu(Integer.parseInt(questType), examinationType, new OnHttpListener() {
            @Override
            public void onSuccess(String json) {
                SubjectResult result = GsonUtil.stringToObject(json, SubjectResult.class);
                // A reply that fails to parse or has a non-zero status leaves the text, the bar
                // and totalNum as they were.
                if (result != null && result.getStatus() == 0) {
                    totalNum = result.getResult().getTotal();
                    tv_sxlx.setText(subSize + "/" + totalNum);
                    // Float math avoids integer division: 1 answered of 4 gives 25.0, which rounds
                    // to 25.
                    sxlx_pb.setProgress(Math.round(subSize * 100f / Integer.parseInt(totalNum)));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @OnClick(R.id.sxlx_layout)
    public void tklxClick() {
        // Passes on the last total from the bank reply and also stores it on the application
        // object.
        TrainActivity.start(getContext(), examinationType, "1", totalNum);
        AppApplication.getInstance().setTrainTotalNumber(totalNum);
    }

    @OnClick(R.id.mnks_layout)
    public void kcmnClick() {
        ExamsActivity.start(getContext(), examinationType, "2");
    }

    /**
     * Each category button opens QuestionsActivity for this subject with a fixed question-type
     * code.
     */
    @OnClick(R.id.jj500t_tv)
    public void jj500tClick() {
        QuestionsActivity.start(getContext(), examinationType, "7");
    }

    @OnClick(R.id.jxtv_tv)
    public void jxtkClick() {
        QuestionsActivity.start(getContext(), examinationType, "8");
    }

    @OnClick(R.id.kqmj_tv)
    public void kqmjClick() {
        QuestionsActivity.start(getContext(), examinationType, "10");
    }

    @OnClick(R.id.zxxf_tv)
    public void zxxfClick() {
        QuestionsActivity.start(getContext(), examinationType, "9");
    }

    @OnClick(R.id.yctj_tv)
    public void ctscClick() {
        QuestionsActivity.start(getContext(), examinationType, "3");
    }

    @OnClick(R.id.tbjq_tv)
    public void tbjqClick() {
        QuestionsActivity.start(getContext(), examinationType, "11");
    }
}
