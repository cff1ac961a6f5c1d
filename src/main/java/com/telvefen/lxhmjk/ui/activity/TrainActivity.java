/*
 * Shows practice statistics for one examination type and launches the practice screens. start
 * packs the examination type, question type and total into the Intent, and initData reads them
 * back and may load a banner ad. onResume recomputes the completed, wrong and accuracy figures
 * from every stored SubjectEntity row of that type, using getSubject and then getWrongSubject.
 * Clicks hand the same type and question type to DriveExamsActivity. Two event handlers and
 * onResume hide the banner when ads are shielded or hidden.
 */
package com.telvefen.lxhmjk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.db.DbHelper;
import com.leon.core.ad.AdChaPingUtils;
import com.leon.core.ad.AdXinXiLiuUtils;
import com.leon.core.shield.ShieldCloseAdEvent;
import com.leon.core.shield.ShieldUtils;
import com.leon.core.utils.SPUtils;
import com.telvefen.lxhmjk.AppApplication;
import com.telvefen.lxhmjk.R;
import com.telvefen.lxhmjk.aop.SingleClick;
import com.telvefen.lxhmjk.base.MActivity;
import com.telvefen.lxhmjk.entity.SubjectEntity;
import com.telvefen.lxhmjk.event.HideAdEvent;
import com.telvefen.lxhmjk.helper.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainActivity extends MActivity {

    @BindView(R.id.tv_completed)
    TextView tv_completed;
    @BindView(R.id.tv_wrong)
    TextView tv_wrong;
    @BindView(R.id.tv_correct)
    TextView tv_correct;

    @BindView(R.id.tv_go_start)
    TextView tv_go_start;
    @BindView(R.id.tv_go_wrong)
    TextView tv_go_wrong;

    String examinationType;
    private String totalNum;              //列举的题目数量
    String questType;

    @BindView(R.id.banner_container)
    FrameLayout mBannerContainer;

    @BindView(R.id.progress_layout)
    LinearLayout progress_layout;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train;
    }

    public static void start(Context context, String examinationType, String questType, String totalNum) {
        Intent starter = new Intent(context, TrainActivity.class);
        starter.putExtra("examinationType", examinationType);
        starter.putExtra("questType", questType);
        starter.putExtra("totalNum", totalNum);
        // A non-Activity context has no task to join, so FLAG_ACTIVITY_NEW_TASK is added; Android
        // rejects startActivity from such a context without it.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        getStatusBarConfig().statusBarDarkFont(false).init();
        examinationType = getIntent().getStringExtra("examinationType");
        totalNum = getIntent().getStringExtra("totalNum");
        questType = getIntent().getStringExtra("questType");
        Log.d("train_aty", "examinationType " + examinationType + " , questType " + questType);

        // Routes taps on both start buttons to onClick below, while ti_sheng_tv is wired
        // separately through @OnClick and the generated binding.
        setOnClickListener(tv_go_start, tv_go_wrong);

        // The banner ad loads only when all four checks pass: the stored flag enables it, the
        // market-comment flag is unset, AppApplication reports no free-ad time, and ShieldUtils
        // has not closed ads. It fills mBannerContainer, which the handlers below hide.
        if (SPUtils.getInstance(this).getXinXiLiuAdShow() && !SPUtils.getInstance(this).getMarketCommented() && !AppApplication.getInstance().getFreeAdTime() && !ShieldUtils.getInstance().getShieldCloseAd())
            AdXinXiLiuUtils.getInstance().showAd(this, SPUtils.getInstance(this).getXinXiLiuAdId(), SPUtils.getInstance(this).getXinXiLiuAdSpaceType(), mBannerContainer);

    }


    /**
     * Runs on the main thread because it changes view visibility. Ad teardown errors are caught
     * and printed, so the banner is still hidden afterwards.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shieldCloseAdEvent(ShieldCloseAdEvent shieldCloseAdEvent) {
        try {
            AdChaPingUtils.getInstance().destoryAd();
            AppApplication.getInstance().finishAdActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The field is set to null once the ViewBinding is unbound, so this check covers events
        // that arrive after that.
        if (mBannerContainer != null) {
            if (mBannerContainer.getVisibility() != View.GONE) {
                mBannerContainer.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Hides the banner only; unlike shieldCloseAdEvent, it leaves any ad held by AdChaPingUtils
     * untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideAdEvent(HideAdEvent hideAdEvent) {
        if (mBannerContainer != null) {
            if (mBannerContainer.getVisibility() != View.GONE) {
                mBannerContainer.setVisibility(View.GONE);
            }
        }

    }

    @OnClick(R.id.ti_sheng_tv)
    public void tiShengClick() {
        Log.d("train_aty", "tiShengClick");
        QuestionsActivity.start(getContext(), examinationType, "7");

    }


    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == tv_go_start) {
            List<SubjectEntity> list = getSubject(examinationType);
            int size = list.size();
            // The index passed is the position of the last stored row for this type: 12 stored
            // rows give 11, and no rows give 0 rather than -1.
            DriveExamsActivity.start(getContext(), examinationType, questType, 1, size > 0 ? size - 1 : 0);
        } else if (view == tv_go_wrong) {
            // The wrong-question button always passes 2 and index 0, whatever is stored.
            DriveExamsActivity.start(getContext(), examinationType, questType, 2, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks the shield flag again on each resume and applies the same teardown as
        // shieldCloseAdEvent, without waiting for an event.
        if (ShieldUtils.getInstance().getShieldCloseAd()) {
            AdChaPingUtils.getInstance().destoryAd();
            AppApplication.getInstance().finishAdActivity();
            if (mBannerContainer != null) {
                if (mBannerContainer.getVisibility() != View.GONE) {
                    mBannerContainer.setVisibility(View.GONE);
                }
            }
        }

        // Unlike the block above, this has no null check and relies on the binding still being in
        // place during onResume.
        if (SPUtils.getInstance(this).getMarketCommented()) {
            mBannerContainer.setVisibility(View.GONE);
        }
        // Recomputed on each resume, so the counts follow rows changed while another screen was in
        // front.
        setExaminationData(totalNum);
    }

    //设置已做题数、错题数和正确率
    private void setExaminationData(String num) {
        List<SubjectEntity> list = getSubject(examinationType);
        tv_completed.setText(String.valueOf(list.size()));
        //错题量
        List<SubjectEntity> wrongList = getWrongSubject(list);
        tv_wrong.setText(String.valueOf(wrongList.size()));
        //计算正确率
        if (!list.isEmpty()) {
            int rightCount = list.size() - wrongList.size();
            String acc = "" + DoubleUtils.mul(DoubleUtils.divide(Double.valueOf(rightCount), Double.valueOf(list.size())), Double.valueOf(100), 2);
            tv_correct.setText(acc);
        }

    }

    //根据类型获取数据
    private List<SubjectEntity> getSubject(String examinationType) {
        // Loads every row of the subject table and keeps those whose examination type equals the
        // argument exactly, in load order. The whole table is scanned on each call, and both
        // onClick and onResume call this.
        List<SubjectEntity> list = DbHelper.getInstance().getSubjectDbManager().loadAll();
        List<SubjectEntity> subjectEntityList = new ArrayList<>();
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                SubjectEntity subjectEntity = list.get(i);
                String examType = subjectEntity.getExaminationType();
                if (examType.equals(examinationType)) {
                    subjectEntityList.add(subjectEntity);
                }
            }
        }
        return subjectEntityList;
    }


    //获取错题数据
    private List<SubjectEntity> getWrongSubject(List<SubjectEntity> allSubjectList) {
        // Keeps rows that getIsWrongSubject flags, in input order; an empty input gives an empty
        // list.
        List<SubjectEntity> wrongList = new ArrayList<>();
        if (!allSubjectList.isEmpty()) {
            for (int i = 0; i < allSubjectList.size(); i++) {
                SubjectEntity entity = allSubjectList.get(i);
                //错题
                if (entity.getIsWrongSubject()) {
                    wrongList.add(entity);
                }
            }
        }
        return wrongList;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ShieldUtils running-record detection when this screen is destroyed.
        ShieldUtils.getInstance().stopAppRunningRecordDetect();
    }
}
