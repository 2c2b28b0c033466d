package com.norsalia.users.ui;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.*;

import com.alibaba.fastjson.JSON;
import com.norsalia.users.R;
import com.norsalia.users.R.id;
import com.norsalia.users.beans.AddressItemBean;
import com.norsalia.users.beans.HelpGoodResultBean.ResultBean.RGoodsListBean;
import com.norsalia.users.beans.RecycleTypeResultBean.ResultBean.ListBean;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<Object> got = new ArrayList<>();

    private static <D extends Dialog> D show(D dialog) {
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    public static List<View> rows(ViewGroup list) {
        list.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(9000, EXACTLY));
        list.layout(0, 0, 1000, 9000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** Each view's text and a space, or "-" for a view that is gone. */
    public static String texts(View root, int... ids) {
        String texts = "";
        for (int id : ids) {
            TextView view = root.findViewById(id);
            texts += view.getVisibility() == View.GONE ? "-" : view.getText() + " ";
        }
        return texts;
    }

    private static String day(int i, String pattern) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        c.add(Calendar.DATE, i);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(c.getTimeZone());
        return format.format(c.getTime()) + (i == 0 ? "" : "（星期" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1) + "）");
    }

    @Test
    public void commentIsSentByButtonOrKeyboard() {
        AddCircleCommonDialog dialog = show(new AddCircleCommonDialog(activity));
        dialog.setAddCommonListener(got::add);
        EditText replyEt = dialog.findViewById(id.reply_et);
        dialog.setData("1", "2", "3");
        assertTrue(shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        replyEt.setText("好");
        dialog.findViewById(id.send_tv).performClick();
        assertFalse(dialog.isShowing() || replyEt.length() > 0);
        show(dialog);
        replyEt.setText("同意");
        replyEt.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertFalse(dialog.isShowing() || replyEt.length() > 0);
        assertEquals("[好, 同意]", got.toString());
    }

    @Test
    public void emptyCommentIsNotSent() {
        AddCircleCommonDialog dialog = show(new AddCircleCommonDialog(activity));
        dialog.setAddCommonListener(got::add);
        dialog.findViewById(id.send_tv).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertTrue(got.isEmpty());
    }

    @Test
    public void addressRowsAndMoreReachTheListener() {
        ArrayList<AddressItemBean> addresses = new ArrayList<>(JSON.parseArray(
                "[{name:'家',address:'一路1号'},{name:'店',address:'二路2号'}]", AddressItemBean.class));
        AddressDialog dialog = new AddressDialog(activity, R.style.MyDialogStyle).setAddress(addresses);
        dialog.setAddressItemClickListener(new AddressDialog.AddressItemClickListener() {
            public void itemClick(AddressItemBean bean) { got.add(bean); }
            public void moreClick() { got.add("more"); }
        });
        List<View> rows = rows(show(dialog).findViewById(id.recyclerView));
        String shown = "";
        for (View row : rows) shown += texts(row, id.name_tv, id.address_tv) + row.findViewById(id.choose_iv).getVisibility()
                + row.findViewById(id.edit_address_iv).getVisibility();
        assertEquals("家 一路1号 88店 二路2号 88", shown); // 8: choose and edit marks gone
        assertEquals(1, rows.get(1).getTop() - rows.get(0).getBottom()); // divider, 1dp
        rows.get(1).performClick();
        dialog.findViewById(id.more_tv).performClick();
        assertEquals(Arrays.asList(addresses.get(1), "more"), got);
        assertEquals(2, rows(show(new AddressDialog(activity).setAddress(addresses)).findViewById(id.recyclerView)).size());
    }

    @Test
    public void bottomSheetsReportTheTappedRow() {
        List<ListBean> types = JSON.parseArray("[{name:'纸类'},{name:'金属'}]", ListBean.class);
        ChooseGoodTypeDialog typeDialog = new ChooseGoodTypeDialog(activity, types);
        ChooseTimeDialog timeDialog = new ChooseTimeDialog(activity);
        ChooseWeightDialog weightDialog = new ChooseWeightDialog(activity, Arrays.asList("5斤", "9斤"));
        typeDialog.setListener(got::add);
        timeDialog.setListener(got::add);
        weightDialog.setListener(got::add);
        String days = "选择上门时间 尽快上门 ";
        for (int i = 1; i < 7; i++) days += day(i, "MM月dd日") + " ";
        String[] shown = {"选择分类 纸类 金属 ", days, "重量预估 5斤 9斤 "};
        Dialog[] dialogs = {typeDialog, timeDialog, weightDialog};
        for (int i = 0; i < 3; i++) {
            String texts = texts(show(dialogs[i]).getWindow().getDecorView(), id.tv_title);
            List<View> rows = rows(dialogs[i].findViewById(id.day_list));
            for (View row : rows) texts += texts(row, id.tv);
            assertEquals(shown[i], texts);
            assertEquals(Gravity.BOTTOM, dialogs[i].getWindow().getAttributes().gravity);
            rows.get(1).performClick();
            assertFalse(dialogs[i].isShowing());
        }
        assertEquals(Arrays.asList(types.get(1), day(1, "yyyy/MM/dd"), "9斤"), got);
    }

    @Test
    public void sevenDatesWithWeekdays() {
        List<String> dates = ChooseTimeDialog.get7date();
        assertEquals(7, dates.size());
        for (int i = 0; i < 7; i++) assertEquals(day(i, "yyyy/MM/dd"), dates.get(i));
    }

    @Test
    public void notRecycledWeightIsDisabled() {
        List<View> rows = rows(show(new ChooseWeightDialog(activity, Arrays.asList("暂不回收", "10公斤")))
                .findViewById(id.day_list));
        assertTrue(!rows.get(0).isEnabled() && rows.get(1).isEnabled());
        assertEquals(0xFF999999, ((TextView) rows.get(0)).getCurrentTextColor());
        assertEquals(0xFF606060, ((TextView) rows.get(1)).getCurrentTextColor());
    }

    private ChooseHelpGoodDialog helpGoods() {
        ChooseHelpGoodDialog dialog = new ChooseHelpGoodDialog(activity, R.style.MyDialogStyle, JSON.parseArray(
                "[{name:'衣物',price:'0'},{name:'电视',price:'20'},{name:'书本'},{name:'冰箱'}]", RGoodsListBean.class));
        dialog.setOnItemCheckListener(bean -> got.add(bean.getName()));
        return show(dialog);
    }

    /** Taps cell i; then 'x' for each cell with the checked look. */
    private static String tap(Dialog dialog, int i) {
        ViewGroup grid = dialog.findViewById(id.type_recyclerView);
        rows(grid).get(i).performClick();
        String looks = "";
        for (View cell : rows(grid)) looks += shadowOf(cell.getBackground()).getCreatedFromResId()
                == R.drawable.shape_round3_fef4f4_bg && ((TextView) cell).getCurrentTextColor() == 0xFFFF314A ? "x" : "-";
        return looks;
    }

    @Test
    public void helpGoodsInThreeColumnsReportTheCheckedOne() {
        ChooseHelpGoodDialog dialog = helpGoods();
        List<View> cells = rows(dialog.findViewById(id.type_recyclerView));
        assertEquals("冰箱 ", texts(cells.get(3), id.filter_name_tv));
        assertTrue(cells.get(2).getTop() == cells.get(0).getTop() && cells.get(3).getTop() > cells.get(0).getTop());
        assertEquals("x---", tap(dialog, 0));
        dialog.findViewById(id.sure_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[衣物]", got.toString());
        show(dialog).findViewById(id.close_tv).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void helpGoodChecksOneAndTellsTheSurcharge() {
        ChooseHelpGoodDialog dialog = helpGoods();
        dialog.findViewById(id.sure_btn).performClick();
        assertEquals("请选择物品类型", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing() && got.isEmpty());
        View root = dialog.getWindow().getDecorView();
        assertEquals("-x--“电视”需支付特殊商品附加费20元 ", tap(dialog, 1) + texts(root, id.special_tip));
        assertEquals("x----", tap(dialog, 0) + texts(root, id.special_tip));
        assertEquals("----", tap(dialog, 0));
    }
}
