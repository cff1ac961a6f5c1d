/*
 * Drives the main screen: the pager and bottom menu staying in step, the two subject pages' counts
 * and rates built from rows stored before launch, and the screens their buttons start. Pages are
 * reached through the fragment managers rather than the view tree. Each started intent is checked
 * for its target class and extras.
 */
package com.telvefen.lxhmjk;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.db.DbHelper;
import com.telvefen.lxhmjk.entity.ExamsEntity;
import com.telvefen.lxhmjk.ui.activity.CollectionActivity;
import com.telvefen.lxhmjk.ui.activity.ExamsActivity;
import com.telvefen.lxhmjk.ui.activity.MainActivity;
import com.telvefen.lxhmjk.ui.activity.QuestionsActivity;
import com.telvefen.lxhmjk.ui.activity.TrainActivity;
import com.telvefen.lxhmjk.ui.fragment.AboutFragment;
import com.telvefen.lxhmjk.ui.fragment.BeiKaoFragment;
import com.telvefen.lxhmjk.widget.MainBottomMenuView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainScreenTest extends AppCase {

    private MainActivity activity;

    /**
     * Keeps the activity so subjectPage can reach its fragments.
     */
    private MainActivity launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    /** The view of subject page 0 (科目一) or 1 (科目四). */
    private View subjectPage(int index) {
        // Fragment 0 of the activity is BeiKaoFragment, as the first test asserts; its child
        // fragments hold the subject pages in order.
        Fragment beiKao = activity.getSupportFragmentManager().getFragments().get(0);
        return beiKao.getChildFragmentManager().getFragments().get(index).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void opensOnFirstPageAndMenuFollowsThePager() {
        launch();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        MainBottomMenuView menu = activity.findViewById(R.id.bottom_menu_view);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof BeiKaoFragment);
        assertTrue(activity.getSupportFragmentManager().getFragments().get(1) instanceof AboutFragment);
        assertTrue(menu.getChildAt(0).isSelected());

        click(menu.getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(menu.getChildAt(1).isSelected());

        pager.setCurrentItem(0);
        assertTrue(menu.getChildAt(0).isSelected());
        assertTrue(!menu.getChildAt(1).isSelected());
    }

    @Test
    public void subjectPagesShowProgressAndExamPassRate() {
        // The k1 row shows that each page counts only its own subject.
        answered(401, "k4", "B", "B");
        answered(402, "k4", "B", "A");
        answered(101, "k1", "A", "A");
        // Three of the four k4 exams pass, giving 3 passes and 75.0%; the single k1 exam fails.
        for (boolean passed : new boolean[]{true, true, true, false}) {
            DbHelper.getInstance().getExamsDbManager().insert(new ExamsEntity("k4", passed));
        }
        DbHelper.getInstance().getExamsDbManager().insert(new ExamsEntity("k1", false));
        launch();

        View k4 = subjectPage(1);
        assertEquals("2/3", text(k4, R.id.tv_sxlx));
        assertEquals("3", text(k4, R.id.hgcs_tv));
        assertEquals("75.0%", text(k4, R.id.hgl_tv));
        assertEquals("正确率 75.0%", text(k4, R.id.percent_tv));
        View k1 = subjectPage(0);
        // 1 answered of a total of 4 gives round(100 / 4) = 25 on the practice bar, and 0 passed
        // of 1 exam leaves the exam bar at 0.
        assertEquals("1/4", text(k1, R.id.tv_sxlx));
        assertEquals(25, ((ProgressBar) k1.findViewById(R.id.sxlx_pb)).getProgress());
        assertEquals(0, ((ProgressBar) k1.findViewById(R.id.mnks_pb)).getProgress());
    }

    @Test
    public void practiceAndTopImageOpenTrainActivity() {
        launch();
        click(subjectPage(1).findViewById(R.id.sxlx_layout));
        Intent intent = started();
        assertEquals(TrainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("k4", intent.getStringExtra("examinationType"));
        assertEquals("1", intent.getStringExtra("questType"));
        // The total reaches TrainActivity both as the totalNum extra and through the application
        // object.
        assertEquals("3", intent.getStringExtra("totalNum"));
        assertEquals("3", AppApplication.getInstance().getTrainTotalNumber());

        click(subjectPage(0).findViewById(R.id.sxlx_layout));
        assertEquals("4", started().getStringExtra("totalNum"));

        // The top image lives on the activity, not on a page, and opens practice for k4.
        click(activity.findViewById(R.id.top_iv));
        intent = started();
        assertEquals(TrainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("k4", intent.getStringExtra("examinationType"));
    }

    @Test
    public void categoryButtonsOpenTheirScreens() {
        launch();
        // Pairs of button id and expected questType; the two pages use different ids for some of
        // the same categories.
        int[][] k1 = {{R.id.jj500t_tv, 7}, {R.id.jxtv_tv, 8}, {R.id.kqmj_tv, 10}, {R.id.zxxf_tv, 9}, {R.id.yctj_tv, 3}, {R.id.tbjq_tv, 11}};
        int[][] k4 = {{R.id.jj500t_cv, 7}, {R.id.jxtv_tv, 8}, {R.id.kqmj_tv, 10}, {R.id.zxxf_iv, 9}, {R.id.yctj_tv, 3}, {R.id.tbjq_cv, 11}};
        for (int page = 0; page < 2; page++) {
            View view = subjectPage(page);
            for (int[] button : page == 0 ? k1 : k4) {
                click(view.findViewById(button[0]));
                Intent intent = started();
                assertEquals(QuestionsActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(page == 0 ? "k1" : "k4", intent.getStringExtra("examinationType"));
                assertEquals(String.valueOf(button[1]), intent.getStringExtra("questType"));
            }
            // The mock exam opens ExamsActivity with questType 2 on both pages.
            click(view.findViewById(R.id.mnks_layout));
            Intent intent = started();
            assertEquals(ExamsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("2", intent.getStringExtra("questType"));
        }
        // Only the k4 page has the collection button.
        click(subjectPage(1).findViewById(R.id.wdsc_tv));
        assertEquals(CollectionActivity.class.getName(), started().getComponent().getClassName());
    }
}
