/*
 * Shows the outcome of a practice run: answered count, wrong count, accuracy and elapsed time.
 * initData takes the elapsed time and the total from AppApplication. It counts right and wrong
 * rows of the examination type passed through start by comparing each stored reply with its
 * answer, then fills the text views and picks a remark. formatTimeDifference turns the elapsed
 * milliseconds into hours, minutes and seconds. The start button closes the screen, and ad
 * teardown follows the ShieldUtils flag on resume and on ShieldCloseAdEvent.
 */
package com.telvefen.lxhmjk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.db.DbHelper;
import com.leon.core.ad.AdChaPingUtils;
import com.leon.core.shield.ShieldCloseAdEvent;
import com.leon.core.shield.ShieldUtils;
import com.telvefen.lxhmjk.AppApplication;
import com.telvefen.lxhmjk.R;
import com.telvefen.lxhmjk.aop.SingleClick;
import com.telvefen.lxhmjk.base.MActivity;
import com.telvefen.lxhmjk.entity.SubjectEntity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainResultActivity extends MActivity {

    @BindView(R.id.tv_progress)
    TextView tv_progress;

    @BindView(R.id.tv_wrong)
    TextView tv_wrong;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.accuracy_remark_tv)
    TextView accuracy_remark_tv;

    @BindView(R.id.tv_go_start)
    TextView tv_go_start;


    /**
     * Elapsed time in milliseconds from AppApplication; only its magnitude is formatted, and zero
     * or less shows no time.
     */
    private long disTime;
    private int totalNum;              //列举的题目数量


    private int rightNum; // 正确数
    private int wrongNum; // 错误数
    private int yiDaNum; // 已答  数量
    private int weiDaNum; // 未答   数量

    /**
     * Holds a whole-number percentage, because it is assigned the result of Math.round.
     */
    private float accuracy; // 正确率
    private int percent; // 完成进度


    public static void start(Context context,int rightNum,int wrongNum,String examinationType) {
        Intent starter = new Intent(context, TrainResultActivity.class);
        starter.putExtra("rightNum", rightNum);
        starter.putExtra("wrongNum", wrongNum);
        starter.putExtra("examinationType", examinationType);
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        disTime = AppApplication.getInstance().getTrainDisTime();
        Log.e("train_result_aty", "------- disTime "+disTime);

        // totalNum stays 0 when the stored string is empty and is reset to 0 when the string is
        // not a valid integer.
        String trainTotalNumber = AppApplication.getInstance().getTrainTotalNumber();
        if (!TextUtils.isEmpty(trainTotalNumber)) {
            try {
                totalNum = Integer.parseInt(trainTotalNumber);
            } catch (Exception e) {
                totalNum = 0;
            }
        }
        setOnClickListener(tv_go_start);
        getStatusBarConfig().statusBarDarkFont(false).init();
        // A null or empty table leaves both counts at zero.
        List<SubjectEntity> subjectEntities = DbHelper.getInstance().getSubjectDbManager().loadAll();
        String examinationType = getIntent().getStringExtra("examinationType");
        if (subjectEntities != null && subjectEntities.size() > 0){
            for (SubjectEntity subject : subjectEntities){
                // Only rows of this run's examination type count, so answered, wrong and accuracy
                // stay within one type. A row is right only if reply equals answer exactly.
                if (!subject.getExaminationType().equals(examinationType)) {
                    continue;
                }
                if (subject.getReply().equals(subject.getAnswer())) {
                    rightNum = rightNum + 1;
                } else {
                    wrongNum = wrongNum + 1;
                }
            }
        }


        yiDaNum = rightNum + wrongNum;
        weiDaNum = totalNum - yiDaNum;
        // Example: 15 answered of 20 gives 75. With totalNum 0, the float division yields Infinity
        // or NaN, which Math.round turns into Integer.MAX_VALUE or 0.
        percent = Math.round((float) yiDaNum / totalNum * 100);
        // Example: 9 right out of 10 answered gives 90. With nothing answered, 0 / 0 is NaN and
        // Math.round returns 0.
        accuracy = Math.round((float) rightNum / yiDaNum * 100);
        // %.0f prints the already-rounded value with no decimals, for example 90.
        tv_progress.setText(String.format("%.0f",accuracy));

        tv_wrong.setText(wrongNum + "");
        tv_total.setText(yiDaNum + "");

        // Without an elapsed time, the view keeps its layout text and uses the larger size.
        if (disTime > 0) {
            tv_time.setText(formatTimeDifference());
            tv_time.setTextSize(22);
        } else {
            tv_time.setTextSize(28);
        }

        // The threshold is inclusive, so an accuracy of exactly 90 gets the first remark.
        accuracy_remark_tv.setText(accuracy >= 90 ? "非常棒，再接再厉！" : "正确率不高，继续加油！");


        Log.d("train_result_aty", "rightNum " + rightNum + " , wrongNum " + wrongNum);
        Log.e("train_result_aty", "percent " + percent + " , accuracy " + accuracy);
        Log.d("train_result_aty", "已答 " + yiDaNum + " , 未答 " + weiDaNum + " , 总数量 " + AppApplication.getInstance().getTrainTotalNumber());

    }


    /**
     * Example: 3725000 ms is 3725 s, which is 1 hour, 2 minutes and 5 seconds, giving "01时02分05".
     * 125000 ms gives "02分05", because the hour part is dropped when it is zero.
     */
    public String formatTimeDifference() {
        // 将毫秒转换为秒
        long seconds = Math.abs(disTime) / 1000;

        // 计算小时、分钟和秒
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;

        // 根据情况构建格式化的时间差字符串
        if (hours > 0) {
            return String.format("%02d时%02d分%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d分%02d", minutes, seconds);
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == tv_go_start) {
            // Closing the screen is the only action of this button.
            finish();
        }
    }


    /**
     * Tears down the ad held by AdChaPingUtils and finishes the ad activity; errors are printed so
     * the handler does not throw. This screen has no banner to hide.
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
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Same teardown as the event handler, checked again on each resume.
        if (ShieldUtils.getInstance().getShieldCloseAd()) {
            AdChaPingUtils.getInstance().destoryAd();
            AppApplication.getInstance().finishAdActivity();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_result;
    }
}
