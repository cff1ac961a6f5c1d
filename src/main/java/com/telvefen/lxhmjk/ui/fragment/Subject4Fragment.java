/*
 * Shows a practice summary for one exam type and starts the study screens. newInstance passes the
 * type and a question category as arguments, and initData reads them. On each onResume the
 * fragment filters locally stored exam records and questions by that type to fill the pass count,
 * rate and question count. It then asks the server for the total question count, and the
 * asynchronous answer fills totalNum and the progress label. The click and event handlers open
 * activities with the type, a category code and, for sequential practice, that total.
 */
package com.telvefen.lxhmjk.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.telvefen.lxhmjk.event.BeiKaoTopImageEvent;
import com.telvefen.lxhmjk.helper.DoubleUtils;
import com.telvefen.lxhmjk.ui.activity.CollectionActivity;
import com.telvefen.lxhmjk.ui.activity.ExamsActivity;
import com.telvefen.lxhmjk.ui.activity.QuestionsActivity;
import com.telvefen.lxhmjk.ui.activity.TrainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Subject4Fragment extends TitleBarFragment<MActivity> {

    @BindView(R.id.tv_sxlx)
    TextView tv_sxlx;

    @BindView(R.id.percent_tv)
    TextView percent_tv;

    @BindView(R.id.hgcs_tv)
    TextView hgcs_tv;

    @BindView(R.id.hgl_tv)
    TextView hgl_tv;

    @BindView(R.id.yzts_tv)
    TextView yzts_tv;

    private String examinationType, questType;
    /**
     * Total question count returned by the server; it stays null until getTotal's request
     * succeeds, so a tap before then passes null as the totalNum extra.
     */
    private String totalNum;

    /**
     * The arguments go into a Bundle set with setArguments rather than into fields, and initData
     * reads them back from there.
     */
    public static Subject4Fragment newInstance(String examinationType, String questType) {
        Subject4Fragment fragment = new Subject4Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("examinationType", examinationType);
        bundle.putString("questType", questType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subject_4;
    }

    @Override
    protected void initData() {
        // Without arguments the fragment falls back to type "k1" and category "1".
        examinationType = getBundle().getString("examinationType", "k1");
        questType = getBundle().getString("questType", "1");
    }

    @Override
    public void onResume() {
        super.onResume();
        // list holds every stored exam of this type, exams holds only those whose eligibility flag
        // is true, and entities holds the stored questions of this type.
        List<ExamsEntity> list = getExamsType();//获取模拟考试
        Log.d("subject_4_frg", "list " + list.size());
        List<SubjectEntity> entities = getSubject();
        Log.d("subject_4_frg", "entities " + entities.size());
        List<ExamsEntity> exams = getExams(list,true,examinationType);
        Log.d("subject_4_frg", "exams " + exams.size());
        // Guards the division below, since with no stored exams list.size() would be zero; in that
        // case the three labels keep their earlier text.
        if (!list.isEmpty()){
            hgcs_tv.setText(String.valueOf(exams.size()));
            yzts_tv.setText(String.valueOf(entities.size()));
            // The pass rate is passed exams divided by all exams, times 100; for 3 passed out of 4
            // the quotient is 0.75 and the rate 75.
            double passRate = DoubleUtils.mul(DoubleUtils.divide(Double.valueOf(exams.size()), Double.valueOf(list.size())),Double.valueOf(100),2);
            percent_tv.setText("正确率 " + passRate + "%");
            hgl_tv.setText(passRate + "%");
        }
        // Runs even when no exams are stored, so the progress label is requested again on every
        // resume.
        getTotal(entities.size());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void beiKaoTopImageEvent(BeiKaoTopImageEvent event){
        Intent intent = new Intent(getContext(), TrainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("examinationType", this.examinationType);
        intent.putExtra("questType", "1");
        intent.putExtra("totalNum", this.totalNum);
        getContext().startActivity(intent);
    }

    @OnClick({R.id.sxlx_layout, R.id.qzt_tv, R.id.zt_view})
    public void tklxClick() {
        Intent intent = new Intent(getContext(), TrainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("examinationType", this.examinationType);
        intent.putExtra("questType", "1");
        intent.putExtra("totalNum", this.totalNum);
        getContext().startActivity(intent);
        // The total is also recorded in the application-wide instance, alongside the intent extra.
        AppApplication.getInstance().setTrainTotalNumber(this.totalNum);

        Log.d("subject_3_fragment", "totalNum " + this.totalNum);
    }

    @OnClick({R.id.mnks_layout, R.id.qcs_tv})
    public void kcmnClick() {
        // Category code "2" is passed for the mock-exam screen; the other handlers pass their own
        // codes to QuestionsActivity.
        ExamsActivity.start(getContext(), examinationType, "2");
    }

    @OnClick(R.id.jj500t_cv)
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

    @OnClick(R.id.zxxf_iv)
    public void zxxfClick() {
        QuestionsActivity.start(getContext(), examinationType, "9");
    }

    @OnClick(R.id.yctj_tv)
    public void ctscClick() {
        QuestionsActivity.start(getContext(), examinationType, "3");
    }

    @OnClick(R.id.tbjq_cv)
    public void tbjqClick() {
        QuestionsActivity.start(getContext(), examinationType, "11");
    }

    @OnClick(R.id.wdsc_tv)
    public void wdscClick() {
        Intent intent = new Intent(getContext(), CollectionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 获取题目总数量
     */
    private void getTotal(final int subSize) {
        // questType must be a numeric string, because Integer.parseInt throws
        // NumberFormatException otherwise. subSize is captured so the callback can show the stored
        // count over the total, for example 120/1500.
        HttpUtils.getInstance().jiaZhaoTiKu(Integer.parseInt(questType), examinationType, new OnHttpListener() {
            @Override
            public void onSuccess(String json) {
                SubjectResult subjectResult = GsonUtil.stringToObject(json, SubjectResult.class);
                if (subjectResult != null) {
                    // Only a status of 0 updates the total; a null parse result, another status or
                    // onError leaves totalNum and the label as they were.
                    if (subjectResult.getStatus() == 0) {
                        totalNum = subjectResult.getResult().getTotal();
                        tv_sxlx.setText(subSize + "/" + totalNum);
                        Log.e("jia_zhao_ti_ku", "----------------- totalNum " + totalNum);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * 获取所有题目
     */
    private  List<SubjectEntity> getSubject(){
        // Loads every stored question and keeps those whose type equals examinationType; equals is
        // called on the stored value, so each stored question needs a non-null type.
        List<SubjectEntity> list = DbHelper.getInstance().getSubjectDbManager().loadAll();
        List<SubjectEntity> subjectEntityList = new ArrayList<>();
        if (!list.isEmpty()){
            for (int i = 0; i < list.size(); i++) {
                SubjectEntity subjectEntity = list.get(i);
                if (subjectEntity.getExaminationType().equals(examinationType)){
                    subjectEntityList.add(subjectEntity);
                }
            }
        }

        return subjectEntityList;
    }


    /**
     * 获取模拟考试
     */
    private List<ExamsEntity> getExamsType(){
        List<ExamsEntity> exams = new ArrayList<>();
        List<ExamsEntity> list = DbHelper.getInstance().getExamsDbManager().loadAll();
        if (!list.isEmpty()){
            for (int i = 0; i < list.size(); i++) {
                ExamsEntity examsEntity = list.get(i);
                // Here equals is called on examinationType, so a stored exam with a null type is
                // skipped rather than failing.
                if (examinationType.equals(examsEntity.getExaminationType())){
                    exams.add(examsEntity);
                }
            }
        }
        return exams;
    }

    /**
     * 获取通过或者不通过
     */
    private List<ExamsEntity> getExams(List<ExamsEntity> list,boolean isEligible,String examinationType){
        List<ExamsEntity> exams = new ArrayList<>();
        if (!list.isEmpty()){
            for (int i = 0; i < list.size(); i++) {
                ExamsEntity entity = list.get(i);
                // Keeps entries whose eligibility flag matches isEligible and whose type matches
                // the argument; onResume passes true with this fragment's type, so the result is
                // the passed exams.
                if (isEligible == entity.getIsEligible() && examinationType.equals(entity.getExaminationType())){
                    exams.add(entity);
                }
            }
        }
        return exams;
    }

}
