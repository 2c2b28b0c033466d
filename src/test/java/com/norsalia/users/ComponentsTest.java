/*
 * Robolectric tests for several screens and adapters, each built inside a plain FragmentActivity
 * or started as its own activity. The main looper is paused, so idle advances its clock to run
 * posted and delayed tasks such as countdown ticks. The pintuan tests build goods beans from one
 * JSON default merged with per-row overrides, list them in a real RecyclerView and read the bound
 * rows. The last test checks that ButterKnife binds every view field of four screens and that
 * unbinding clears them and works only once.
 */
package com.norsalia.users;

import static com.norsalia.users.ui.DialogsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.*;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.TextView;

import com.alibaba.fastjson.*;
import com.flyco.tablayout.CommonTabLayout;
import com.norsalia.users.R.id;
import com.norsalia.users.activitys.*;
import com.norsalia.users.activitys.pintuan.BusinessPicAct;
import com.norsalia.users.adapters.PintuanAdapter;
import com.norsalia.users.beans.PintuanGoodsBean;
import com.norsalia.users.fragments.*;
import com.norsalia.users.fragments.pintuan.PintuanGoodsDetailAct;

import butterknife.Unbinder;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity already taken
     * through its lifecycle.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void recycleTabsAndPagerKeepInStep() {
        RecycleFragment fragment = new RecycleFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // A zero-second idle runs only the tasks already due, which lets the pager create and
        // attach its pages before they are read.
        idle(0);
        CommonTabLayout tabs = activity.findViewById(id.order_tab);
        ViewPager pager = activity.findViewById(id.orders_vp);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        String shown = pages.getCount() + ":";
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // getView must be non-null, so getItem has to hand back fragments that are already
            // attached and laid out, not freshly made ones.
            Fragment page = (RecycleOrdersFragment) pages.getItem(i);
            assertNotNull(page.getView());
            shown += " " + ((TextView) tabs.getChildAt(i)).getText() + page.getArguments().getInt("type");
        }
        // Tab order maps to type arguments 0, 1, 4, 3, so the third tab (index 2) carries type 4
        // and the fourth carries type 3.
        assertEquals("4: 全部0 待上门1 已取消4 已完成3", shown);
        // Both directions of the link are checked: a tab click moves the pager, and moving the
        // pager selects the matching tab.
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertEquals(3, tabs.getCurrentTab());
    }

    private List<View> listed(PintuanAdapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        return rows(list);
    }

    /**
     * fields is a JSON object body without braces; putAll lets each override replace the default
     * of the same key, and an empty string keeps every default. For example,
     * goods("distance:'1000'") adds a distance and leaves the other fields as above.
     */
    private static PintuanGoodsBean goods(String fields) {
        JSONObject bean = JSON.parseObject("{goodName:'米',goodPicture:'/p.jpg',shareAmount:'0',quantity:'5',groupNumber:'3',"
                + "groupPrice:'9.9',singlePrice:'19.9',isIntegral:'1',isSelect:'0',isCoupon:'1',isPickup:'2'}");
        bean.putAll(JSON.parseObject("{" + fields + "}"));
        return bean.toJavaObject(PintuanGoodsBean.class);
    }

    @Test
    public void pintuanRowsCountDownAndOpenTheDetail() {
        PintuanAdapter adapter = new PintuanAdapter(activity, Arrays.asList(goods("goodId:'g1',shareAmount:'3',"
                + "goodPicture:'/p.jpg?w=350&h=150',groupNumber:'2',isPickup:'1',remainTime:'90061'"), goods("")));
        List<View> rows = listed(adapter);
        View row = rows.get(0);
        assertEquals("分享赚3元 米 2人拼  · 已拼5件 -9.9 ￥19.9 积分 -券 到店自取 ", texts(row, id.fy_tv, id.goodsname_tv,
                id.pintuan_num_tv, id.sale_num_tv, id.distance_tv, id.price_tv, id.old_Price_tv, id.jf_flag_tv,
                id.jingxuan_tv, id.quan_flag_tv, id.zq_tv));
        // The second row has only defaults: shareAmount 0 and isPickup 2 give a different share
        // and pickup text than the first row's 3 and 1.
        assertEquals("-到店消费 ", texts(rows.get(1), id.fy_tv, id.zq_tv));
        assertTrue(((TextView) row.findViewById(id.old_Price_tv)).getPaint().isStrikeThruText());
        ViewGroup.LayoutParams picture = row.findViewById(id.goods_iv).getLayoutParams();
        assertEquals("290x120", picture.width + "x" + picture.height); // 320px screen less 30dp, at 35:15
        // The countdown shows here because 90061 seconds is below the one-week cut-off checked in
        // the next test.
        assertEquals(View.VISIBLE, row.findViewById(id.countdown_ll).getVisibility());
        idle(2);
        // 90061 seconds is 1 day (86400) plus 3661 (1 h 1 min 1 s); after two ticks 90059 remains,
        // which is 1 day, 01 h, 00 min, 59 s.
        assertEquals("1天 01 00 59 ", texts(row, id.day_tv, id.hour_tv, id.minute_tv, id.second_tv));
        adapter.cancelAllTimers();
        idle(3);
        // Three more seconds pass after cancelAllTimers, yet minutes and seconds stay at 00 59, so
        // the timers have stopped.
        assertEquals("00 59 ", texts(row, id.minute_tv, id.second_tv));
        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PintuanGoodsDetailAct.class.getName() + "g1", started.getComponent().getClassName() + started.getStringExtra("goodsId"));
    }

    @Test
    public void pintuanDistanceGroupAndCountdownRules() {
        List<PintuanGoodsBean> goods = new ArrayList<>();
        // Distances are in metres; the assertion expects 1000 to stay in metres with one decimal,
        // 2000 and 2340 to become 2km and 2.3km, and 9950 to become 9.9+km.
        for (String metres : new String[]{"1000", "2000", "2340", "9950"}) goods.add(goods("distance:'" + metres + "'"));
        goods.add(goods("groupNumber:'1',remainTime:'604800'"));
        goods.add(goods("remainTime:'604799'"));
        List<View> rows = listed(new PintuanAdapter(activity, goods));
        String shown = "";
        for (View row : rows.subList(0, 4)) shown += texts(row, id.distance_tv);
        assertEquals("1000.0m 2km 2.3km 9.9+km ", shown);
        // groupNumber 1 switches the sale text from a "已拼" count to "已售5件". Visibilities print as
        // 8 (GONE) and 0 (VISIBLE): 604800 seconds, exactly seven days, hides the countdown, while
        // 604799 shows it.
        assertEquals("-已售5件 80", texts(rows.get(4), id.pintuan_num_tv, id.sale_num_tv)
                + rows.get(4).findViewById(id.countdown_ll).getVisibility() + rows.get(5).findViewById(id.countdown_ll).getVisibility());
    }

    @Test
    public void businessPicturesInTwoColumns() {
        Activity screen = Robolectric.buildActivity(BusinessPicAct.class,
                new Intent().putExtra("pics", new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg", "/c.jpg")))).setup().get();
        assertEquals("营业执照 ", texts(screen.getWindow().getDecorView(), id.title_tv));
        List<View> cells = rows(screen.findViewById(id.rv));
        assertEquals(3, cells.size());
        // Equal tops for the first two cells and a lower top for the third mean the grid lays out
        // two columns.
        assertTrue(cells.get(0).getTop() == cells.get(1).getTop() && cells.get(2).getTop() > cells.get(0).getTop());
        screen.findViewById(id.back_iv).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void screensBindEveryViewAndUnbindOnce() throws Exception {
        for (Class<? extends Activity> type : Arrays.asList(DoorRecycleMainAct.class, PickYourselfAct.class,
                UpdateWAppriseAct.class, CommitOrderDdAct.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            List<Field> views = new ArrayList<>();
            for (Field field : type.getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    assertNotNull(field.getName(), field.get(screen));
                    views.add(field);
                }
            }
            // The generated binding is found by ButterKnife's naming rule and built with the
            // (target, source) constructor. Building it binds every field again against the decor
            // view, so the unbind that follows clears this binding.
            Unbinder binding = (Unbinder) Class.forName(type.getName() + "_ViewBinding")
                    .getConstructor(type, View.class).newInstance(screen, screen.getWindow().getDecorView());
            binding.unbind();
            for (Field field : views) assertNull(field.get(screen));
            // A second unbind on the same binding must throw IllegalStateException.
            assertThrows(IllegalStateException.class, binding::unbind);
        }
    }
}
