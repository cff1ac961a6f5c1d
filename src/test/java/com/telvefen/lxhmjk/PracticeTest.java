/*
 * Walks the practice screens, using rows stored through answered(). It covers TrainActivity's
 * counts and buttons, answering in DriveExamsActivity until TrainResultActivity opens, and the
 * result's figures. It also covers stored mock exams, collecting a question, and wrong-question
 * practice with nothing to practise. Screens are opened from the intent their own start method
 * queued, so they get the same extras a real start would.
 */
package com.telvefen.lxhmjk;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.db.DbHelper;
import com.telvefen.lxhmjk.entity.ExamsEntity;
import com.telvefen.lxhmjk.entity.SubjectEntity;
import com.telvefen.lxhmjk.ui.activity.CollectionActivity;
import com.telvefen.lxhmjk.ui.activity.DriveExamsActivity;
import com.telvefen.lxhmjk.ui.activity.ExamsActivity;
import com.telvefen.lxhmjk.ui.activity.QuestionsActivity;
import com.telvefen.lxhmjk.ui.activity.TrainActivity;
import com.telvefen.lxhmjk.ui.activity.TrainResultActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PracticeTest extends AppCase {

    /**
     * setup runs the launch sequence through resume, so views are filled in before the test reads
     * them.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the option with this letter, then 下一题. */
    private static void answer(Activity activity, String letter) {
        LinearLayout options = activity.findViewById(R.id.option_layout);
        // The option letter picks the child by its offset from A: A is child 0 and B is child 1.
        click(options.getChildAt(letter.charAt(0) - 'A'));
        click(activity.findViewById(R.id.tv_next));
    }

    @Test
    public void trainActivityCountsItsTypeAndOpensTheAnsweringModes() {
        // k4 has one right row and one wrong row; the k1 row must not count.
        answered(401, "k4", "B", "B");
        answered(402, "k4", "B", "A");
        answered(101, "k1", "A", "B");
        TrainActivity.start(RuntimeEnvironment.getApplication(), "k4", "1", "3");
        TrainActivity train = open(TrainActivity.class, started());
        // Two completed and one wrong means 1 right of 2, shown as 50.0.
        assertEquals("2", text(train, R.id.tv_completed));
        assertEquals("1", text(train, R.id.tv_wrong));
        assertEquals("50.0", text(train, R.id.tv_correct));

        click(train.findViewById(R.id.tv_go_start));
        Intent intent = started();
        assertEquals(DriveExamsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("mode", 0));
        assertEquals(1, intent.getIntExtra("index", -1));
        // A second click right after the first is dropped; after SystemClock.sleep(1000) the same
        // click goes through with mode 2.
        click(train.findViewById(R.id.tv_go_wrong));
        assertNull("a quick second click is dropped", started());
        SystemClock.sleep(1000);
        click(train.findViewById(R.id.tv_go_wrong));
        assertEquals(2, started().getIntExtra("mode", 0));
        click(train.findViewById(R.id.ti_sheng_tv));
        intent = started();
        assertEquals(QuestionsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("questType"));
    }

    @Test
    public void answeringStoresEachReplyAndEndsOnTheResult() {
        // Mode 1 from index 1 on k4 gives a bank of two questions, shown as 1/2.
        DriveExamsActivity.start(RuntimeEnvironment.getApplication(), "k4", "1", 1, 1);
        DriveExamsActivity exams = open(DriveExamsActivity.class, started());
        assertEquals("1/2", text(exams, R.id.tv_index));
        // Option child 1 is B, the right answer to the first question and a wrong one to the
        // second, whose answer is A.
        click(((LinearLayout) exams.findViewById(R.id.option_layout)).getChildAt(1));
        assertEquals("回答正确", text(exams, R.id.tv_result));
        click(exams.findViewById(R.id.tv_next));
        assertEquals("2/2", text(exams, R.id.tv_index));
        click(((LinearLayout) exams.findViewById(R.id.option_layout)).getChildAt(1));
        assertEquals("回答错误，正确答案：A", text(exams, R.id.tv_result));

        // There is one row per answered question, stored in answering order with its reply and
        // wrong flag.
        List<SubjectEntity> rows = DbHelper.getInstance().getSubjectDbManager().loadAll();
        assertEquals(2, rows.size());
        assertEquals("B", rows.get(0).getReply());
        assertFalse(rows.get(0).getIsWrongSubject());
        assertTrue(rows.get(1).getIsWrongSubject());
        assertEquals("k4", rows.get(1).getExaminationType());

        // Next on the last question opens the result with both counts and finishes the answering
        // screen.
        click(exams.findViewById(R.id.tv_next));
        Intent result = started();
        assertEquals(TrainResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("rightNum", 0));
        assertEquals(1, result.getIntExtra("wrongNum", 0));
        assertEquals("k4", result.getStringExtra("examinationType"));
        assertTrue(exams.isFinishing());
    }

    @Test
    public void resultShowsAccuracyTimeAndRemark() {
        // Nine right and one wrong k4 row give 9 of 10 = 90; the k1 row is left out of the total.
        for (int i = 0; i < 9; i++) {
            answered(400 + i, "k4", "A", "A");
        }
        answered(410, "k4", "A", "B");
        answered(411, "k1", "A", "B");
        // 125,000 ms is 2 min 5 s, shown as 02分05.
        AppApplication.getInstance().setTrainDisTime(125_000);
        TrainResultActivity.start(RuntimeEnvironment.getApplication(), 9, 1, "k4");
        TrainResultActivity result = open(TrainResultActivity.class, started());
        assertEquals("90", text(result, R.id.tv_progress));
        assertEquals("1", text(result, R.id.tv_wrong));
        assertEquals("10", text(result, R.id.tv_total));
        assertEquals("02分05", text(result, R.id.tv_time));
        assertEquals("非常棒，再接再厉！", text(result, R.id.accuracy_remark_tv));
        click(result.findViewById(R.id.tv_go_start));
        assertTrue(result.isFinishing());

        // 3,725,000 ms is 3,600 + 120 + 5 s, shown with hours as 01时02分05.
        AppApplication.getInstance().setTrainDisTime(3_725_000);
        // The intent carries only the type: for k1 the one wrong row gives progress 0 of a total
        // of 1 and the other remark.
        result = open(TrainResultActivity.class, new Intent().putExtra("examinationType", "k1"));
        assertEquals("0", text(result, R.id.tv_progress));
        assertEquals("1", text(result, R.id.tv_total));
        assertEquals("01时02分05", text(result, R.id.tv_time));
        assertEquals("正确率不高，继续加油！", text(result, R.id.accuracy_remark_tv));
    }

    @Test
    public void mockExamStoresPassedOrFailed() {
        // Both exams answer B, then B, then A or B; the A run is stored as passed and the B run as
        // failed, in that order.
        for (String third : new String[]{"A", "B"}) {
            ExamsActivity.start(RuntimeEnvironment.getApplication(), "k4", "2");
            ExamsActivity exam = open(ExamsActivity.class, started());
            assertEquals("1/3", text(exam, R.id.tv_index));
            answer(exam, "B");
            answer(exam, "B");
            answer(exam, third);
        }
        List<ExamsEntity> exams = DbHelper.getInstance().getExamsDbManager().loadAll();
        assertEquals(2, exams.size());
        assertTrue(exams.get(0).getIsEligible());
        assertFalse(exams.get(1).getIsEligible());
        assertEquals("k4", exams.get(1).getExaminationType());
    }

    @Test
    public void collectedQuestionShowsInTheCollection() {
        QuestionsActivity.start(RuntimeEnvironment.getApplication(), "k1", "11");
        QuestionsActivity questions = open(QuestionsActivity.class, started());
        // Collecting before any option is chosen only shows a toast.
        click(questions.findViewById(R.id.tv_collect));
        assertEquals("请先作答", ShadowToast.getTextOfLatestToast());
        click(((LinearLayout) questions.findViewById(R.id.option_layout)).getChildAt(0));
        click(questions.findViewById(R.id.tv_collect));
        assertEquals("已收藏", text(questions, R.id.tv_collect));

        // The collection then holds exactly the collected question.
        CollectionActivity collection = open(CollectionActivity.class, new Intent());
        assertEquals("1/1", text(collection, R.id.tv_index));
        assertEquals("饮酒后可以驾驶机动车。", text(collection, R.id.tv_question));
    }

    @Test
    public void wrongPracticeWithoutWrongRowsCloses() {
        // The only wrong row is k1, so wrong practice for k4 has nothing to show; it shows a toast
        // and closes.
        answered(401, "k4", "B", "B");
        answered(101, "k1", "A", "B");
        DriveExamsActivity.start(RuntimeEnvironment.getApplication(), "k4", "1", 2, 0);
        DriveExamsActivity exams = open(DriveExamsActivity.class, started());
        assertEquals("暂无题目", ShadowToast.getTextOfLatestToast());
        assertTrue(exams.isFinishing());
    }
}
