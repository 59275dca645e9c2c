/*
 * Checks the recipe and sport screens against the local ContentServer: the home sport tab, the
 * recipe fragment and its category lists, the recipe detail with its video or picture, and
 * favourites stored through LitePal. Each flow starts a screen, reads row texts, clicks a row and
 * checks the launched intent with assertOpens or next before starting it. detail waits until the
 * steps list has an adapter, which marks that the detail request has answered. The favourite test
 * sets the login flag with RxSPTool instead of logging in.
 */
package com.calberex.jbq.czymx;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.calberex.jbq.czymx.activity.FoodDetailActivity;
import com.calberex.jbq.czymx.activity.FoodListActivity;
import com.calberex.jbq.czymx.activity.FoodSaveActivity;
import com.calberex.jbq.czymx.activity.HomeActivity;
import com.calberex.jbq.czymx.activity.LoginActivity;
import com.calberex.jbq.czymx.activity.SportVideoPlayActivity;
import com.calberex.jbq.czymx.bean.Food;
import com.calberex.jbq.czymx.fragment.Fragment1;
import com.calberex.jbq.czymx.fragment.SecondFragment;
import com.calberex.jbq.czymx.utils.RxSPTool;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.jzvd.JzvdStd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class FoodTest extends AppTestBase {

    /**
     * Takes a root view rather than an activity, so it also works on a fragment's own view inside
     * a pager.
     */
    private static AdapterView<?> list(View root, int id) {
        return (AdapterView<?>) root.findViewById(id);
    }

    private static JzvdStd player(Activity a) {
        return (JzvdStd) a.findViewById(R.id.videoplay);
    }

    /**
     * Returns the raw visibility constant, VISIBLE, INVISIBLE or GONE, not whether the view is
     * actually on screen.
     */
    private static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /**
     * The extra is compared through getExtras().get, so its type matters: the String "10003" and
     * the Integer 8 are checked as given, and a String "8" would fail.
     */
    private static void assertOpens(Activity a, Class<?> cls, String key, Object value) {
        Intent i = next(a);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        assertEquals(value, i.getExtras().get(key));
    }

    private FoodDetailActivity detail(String id) throws Exception {
        final FoodDetailActivity a = start(FoodDetailActivity.class, "ID", id);
        // list_view2 holds the steps; its adapter comes from the detail answer, so its presence
        // marks that the request finished.
        waitFor(() -> list(a.getWindow().getDecorView(), R.id.list_view2).getAdapter() != null);
        return a;
    }

    @Test
    public void sportTabOpensVideoPlayingHdUrl() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.rb_part_time_job);
        assertEquals(1, home.vp.getCurrentItem());
        // page.getView() is non-null only if getItem returns the fragment instance already
        // attached to the pager, which this test relies on.
        SecondFragment page = (SecondFragment) ((FragmentPagerAdapter) home.vp.getAdapter()).getItem(1);
        AdapterView<?> grid = list(page.getView(), R.id.list_view);
        assertEquals("十分钟晨间拉伸", rowText(grid, 0, R.id.tv_name));
        assertEquals("居家燃脂跳操", rowText(grid, 1, R.id.tv_name));
        clickRow(grid, 1);
        Intent i = next(home);
        assertEquals("502", i.getStringExtra("ID"));
        final SportVideoPlayActivity play = start(i);
        // The video URL comes from a request made after start, so jzDataSource stays null until
        // the answer is bound.
        waitFor(() -> player(play).jzDataSource != null);
        assertEquals("http://media.invalid/sport502.mp4", player(play).jzDataSource.getCurrentUrl());
    }

    @Test
    public void unknownIdsToastRequestTooFast() throws Exception {
        final int n = ShadowToast.shownToastCount();
        SportVideoPlayActivity play = start(SportVideoPlayActivity.class, "ID", "599");
        waitFor(() -> ShadowToast.shownToastCount() > n);
        assertEquals("请求数据频率过快", toast());
        assertNull(player(play).jzDataSource);
        final FoodDetailActivity food = start(FoodDetailActivity.class, "ID", "10099");
        // n was read before both screens, so n + 1 means two toasts in all, one from each screen.
        waitFor(() -> ShadowToast.shownToastCount() > n + 1);
        assertEquals("请求数据频率过快", toast());
        assertEquals("", text(food, R.id.tv_name));
    }

    @Test
    public void recipesTabListsNewestAndOpensCategories() {
        FragmentActivity a = host(new Fragment1());
        AdapterView<?> rows = list(a.getWindow().getDecorView(), R.id.list_view);
        // No waitFor here, so the rows must be bound during host; exactly two are expected.
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("番茄炒蛋", rowText(rows, 0, R.id.tv_name));
        assertEquals("鲜嫩少油", rowText(rows, 1, R.id.tv_desc));
        clickRow(rows, 1);
        assertOpens(a, FoodDetailActivity.class, "ID", "10003");
        int[] ids = {R.id.iv_image, R.id.ll_home_1, R.id.ll_home_2, R.id.ll_home_3, R.id.ll_home_4};
        // Each header view opens a category with an int type: the image gives 8, ll_home_1 gives
        // 9, up to ll_home_4 with 12; next consumes the intent after every click, so each check
        // sees only its own.
        for (int k = 0; k < ids.length; k++) {
            click(a, ids[k]);
            assertOpens(a, FoodListActivity.class, "type", 8 + k);
        }
    }

    @Test
    public void categoryShowsTitleAndOwnListPerType() throws Exception {
        // 22 titles read by type from 1: type t expects titles[t - 1], e.g. type 13 shows 川菜.
        String[] titles = ("早餐 午餐 晚餐 宵夜 西点 家常菜 水饺 便当 风味小吃 面食 烘焙 饮品 川菜 汤羹 素食 粤菜 "
                + "下酒菜 下饭菜 春季时令 夏季时令 秋季时令 冬季时令").split(" ");
        Set<String> firsts = new HashSet<>();
        FoodListActivity a = null;
        for (int t = 1; t <= 22; t++) {
            // type goes as an int here, matching the int extras the recipe fragment sends.
            a = start(FoodListActivity.class, "type", t);
            assertEquals(titles[t - 1], text(a, R.id.tv_title_desc));
            AdapterView<?> rows = list(a.getWindow().getDecorView(), R.id.list_view);
            assertEquals(2, rows.getAdapter().getCount());
            firsts.add(rowText(rows, 0, R.id.tv_name));
        }
        // A set of 22 distinct first rows proves no two types share a first dish, so each type has
        // its own list.
        assertEquals(22, firsts.size());
        // a is the last screen started, type 22.
        AdapterView<?> rows = list(a.getWindow().getDecorView(), R.id.list_view);
        assertEquals("白菜炖豆腐", rowText(rows, 1, R.id.tv_name));
        clickRow(rows, 1);
        // The tapped dish is the one its detail shows, with its picture from the stand-in server.
        final FoodDetailActivity detail = start(next(a));
        // Waiting on the head image covers both the detail answer and the picture load through the
        // proxy AppTestBase set.
        waitFor(() -> ((ImageView) detail.findViewById(R.id.iv_head)).getDrawable() != null);
        assertEquals("白菜炖豆腐", text(detail, R.id.tv_name));
    }

    @Test
    public void detailShowsVideoOrPictureAndLists() throws Exception {
        FoodDetailActivity a = detail("10001");
        assertEquals(View.VISIBLE, shown(a, R.id.videoplay));
        assertEquals(View.GONE, shown(a, R.id.iv_head));
        assertEquals("http://media.invalid/recipe10001.mp4", player(a).jzDataSource.getCurrentUrl());
        assertEquals("番茄炒蛋", text(a, R.id.tv_name));
        assertEquals("酸甜开胃的家常菜。", text(a, R.id.tv_desc));
        AdapterView<?> materials = list(a.getWindow().getDecorView(), R.id.list_view);
        assertEquals(2, materials.getAdapter().getCount());
        assertEquals("鸡蛋", rowText(materials, 1, R.id.tv_name));
        assertEquals("3个", rowText(materials, 1, R.id.tv_desc));
        AdapterView<?> steps = list(a.getWindow().getDecorView(), R.id.list_view2);
        assertEquals(2, steps.getAdapter().getCount());
        assertEquals("第2步", rowText(steps, 1, R.id.tv_name));
        assertEquals("番茄炒软，倒入鸡蛋翻匀。", rowText(steps, 1, R.id.tv_desc));
        // A second detail screen is started; the first stays open until tearDown.
        a = detail("10002");
        assertEquals(View.GONE, shown(a, R.id.videoplay));
        assertEquals(View.VISIBLE, shown(a, R.id.iv_head));
        assertEquals("清炒西兰花", text(a, R.id.tv_name));
    }

    @Test
    public void favouriteNeedsLoginAndIsSavedOnce() throws Exception {
        FoodDetailActivity a = detail("10002");
        // Without the login flag the click opens LoginActivity and stores nothing.
        click(a, R.id.tv_shou);
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(0, LitePal.findAll(Food.class).size());
        // Sets the login flag directly in preferences instead of going through LoginActivity.
        RxSPTool.putBoolean(a, "isLogin", true);
        click(a, R.id.tv_shou);
        assertEquals("收藏成功", toast());
        // A second click on the same recipe must not add a row: one Food stays, with foodId 10002.
        click(a, R.id.tv_shou);
        assertEquals("已收藏", toast());
        List<Food> saved = LitePal.findAll(Food.class);
        assertEquals(1, saved.size());
        assertEquals("10002", saved.get(0).foodId);
        assertEquals("清炒西兰花", saved.get(0).name);
    }

    @Test
    public void savedRecipesOpenDetailOrShowNone() {
        // Checked before any Food is saved, so the empty-state view shows; this relies on the
        // database holding no Food at test start.
        assertEquals(View.VISIBLE, shown(start(FoodSaveActivity.class), R.id.ll_noinfo));
        for (String[] f : new String[][]{{"10001", "番茄炒蛋"}, {"10002", "清炒西兰花"}}) {
            Food food = new Food();
            food.foodId = f[0];
            food.name = f[1];
            // imageid reuses the recipe id; only foodId and name are asserted below.
            food.imageid = f[0];
            food.save();
        }
        // A second FoodSaveActivity is started after saving, so it reads the two new rows.
        FoodSaveActivity a = start(FoodSaveActivity.class);
        assertEquals(View.GONE, shown(a, R.id.ll_noinfo));
        AdapterView<?> rows = list(a.getWindow().getDecorView(), R.id.list_view);
        assertEquals("番茄炒蛋", rowText(rows, 0, R.id.tv_name));
        assertEquals("清炒西兰花", rowText(rows, 1, R.id.tv_name));
        clickRow(rows, 1);
        // The ID extra is the String "10002", the same as the saved foodId.
        assertOpens(a, FoodDetailActivity.class, "ID", "10002");
    }
}
