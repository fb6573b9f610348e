package com.galtetra.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.CustomBottomSheetDialog;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.base.GalleryActivity;
import com.galtetra.commonlib.view.NumberUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonBaseTest {

    /** The gallery base screen starts with no picture limit set. */
    @Test
    public void galleryScreenStartsWithoutLimit() {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertEquals(0, activity.getMaxNum());
        assertFalse(activity.isFinishing());
    }

    /** setContentView(layout, true) puts the title bar on top; its back arrow closes the screen. */
    @Test
    public void titleBarShowsTitleAndBackCloses() {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        activity.setContentView(R.layout.date_filter, true);
        activity.setTitle("筛选约");
        TextView right = activity.setRightStr("帮助");
        assertEquals(View.VISIBLE, right.getVisibility());
        View content = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout root = (LinearLayout) content;
        assertTrue(findText(root, "筛选约"));
        activity.showLoadingDialog("提交中...");
        assertTrue(activity.isLoadingDialogShowing());
        activity.dismissLoadingDialog();
        assertFalse(activity.isLoadingDialogShowing());
        findBack(root).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The confirm dialog's right button tells the listener once and closes; one-button hides left. */
    @Test
    public void customDialogRightButtonConfirms() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> clicks = new ArrayList<>();
        CustomDialog dialog = new CustomDialog(activity, new CustomDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
                clicks.add("left");
            }

            @Override
            public void onRightClick() {
                clicks.add("right");
            }
        }).setTitle("确认删除?").setRight("删除").setOneBtn(true);
        dialog.show();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView right = findTextView(root, "删除");
        TextView left = findTextView(root, "取消");
        assertEquals(View.GONE, left.getVisibility());
        right.performClick();
        assertEquals("[right]", clicks.toString());
        assertFalse(dialog.isShowing());
    }

    /** A tap on a sheet row reports that row's position. */
    @Test
    public void bottomSheetReportsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] picked = {-1};
        CustomBottomSheetDialog sheet = new CustomBottomSheetDialog(activity, "确定举报对方吗?");
        sheet.addAction(new ActionItem(null, "拍照", "#2d2d37"));
        sheet.addAction(new ActionItem(null, "相册", "#2d2d37"));
        sheet.setOnItemClickListener(new CustomBottomSheetDialog.OnItemOnClickListener() {
            @Override
            public void onItemClick(ActionItem item, int position) {
                picked[0] = position;
            }
        });
        sheet.showDialog();
        findTextView(sheet.getWindow().getDecorView(), "相册").performClick();
        assertEquals(1, picked[0]);
        assertFalse(sheet.isShowing());
    }

    /** Round numbers as the match screens name them (第N轮, 第N组). */
    @Test
    public void numbersInChinese() {
        assertEquals("一", NumberUtils.getStringNum(1));
        assertEquals("十", NumberUtils.getStringNum(10));
        assertEquals("十二", NumberUtils.getStringNum(12));
        assertEquals("二十", NumberUtils.getStringNum(20));
        assertEquals("一百零五", NumberUtils.getStringNum(105));
        assertEquals("A", NumberUtils.getBigLetter(0));
        assertEquals("AA", NumberUtils.getBigLetter(26));
        assertEquals("50.0%", NumberUtils.getPersents(0.5, 1));
    }

    private static boolean findText(View view, String text) {
        return findTextView(view, text) != null;
    }

    private static TextView findTextView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findBack(LinearLayout root) {
        android.view.ViewGroup bar = (android.view.ViewGroup) root.getChildAt(0);
        return bar.getChildAt(0);
    }
}
