/*
 * Drives the goods-category screens end to end against the stub server. It opens the category list
 * from the home grid and checks the three seeded categories. On the manage screen it then adds,
 * renames and deletes categories through dialogs. Every test starts from a reset server state and
 * goods stub, so the expected names and counts follow from that seed. The two static helpers read
 * a list's adapter and fill in the latest dialog.
 */
package com.calvetor.merchant.goods;

import static com.calvetor.merchant.AppDriver.follow;
import static com.calvetor.merchant.AppDriver.home;
import static com.calvetor.merchant.AppDriver.server;
import static com.calvetor.merchant.AppDriver.toast;
import static com.calvetor.merchant.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.calvetor.merchant.R;
import com.calvetor.merchant.entitys.manage.MerchantGoodsCategorytList;
import com.calvetor.merchant.stub.GoodsApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The goods categories from home tile 5. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    private GoodsApi goods;

    @Before
    public void setUp() {
        server().state().reset();
        goods = GoodsApi.of(server().state());
        goods.reset();
    }

    /** Names the list shows, in order. */
    static List<String> names(ListView lv) {
        List<String> out = new ArrayList<>();
        ListAdapter a = lv.getAdapter();
        // A missing adapter gives an empty list rather than an exception, so waitFor keeps polling
        // until the screen has bound its data.
        for (int i = 0; a != null && i < a.getCount(); i++) {
            out.add(((MerchantGoodsCategorytList.DataEntity) a.getItem(i)).getName());
        }
        return out;
    }

    /** Types the text into the latest dialog's input and confirms it. */
    static void confirmDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Passing null leaves the input as it is, for dialogs that only ask for confirmation, such
        // as the delete prompt.
        if (text != null) {
            ((EditText) d.findViewById(R.id.et_input_category)).setText(text);
        }
        d.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void listAddRenameDeleteCategories() {
        GridView grid = home().findViewById(R.id.gridView);
        grid.performItemClick(null, 5, 5);
        Activity list = follow();
        ListView lv = list.findViewById(R.id.lv_goods);
        waitFor("the categories", () -> names(lv).size() == 3);
        assertEquals("[Snacks, Drinks, Daily goods]", names(lv).toString());

        list.findViewById(R.id.btnRight).performClick();
        Activity manage = follow();
        ListView rows = manage.findViewById(R.id.lv_goods);
        waitFor("the categories to manage", () -> names(rows).size() == 3);

        manage.findViewById(R.id.ll_add_category).performClick();
        // Two spaces show that a name of only whitespace is refused like an empty one; the add
        // button is then pressed again for a new dialog with the real name.
        confirmDialog("  ");
        waitFor("the empty-name prompt", () -> "Please enter a category name".equals(toast()));
        manage.findViewById(R.id.ll_add_category).performClick();
        confirmDialog("Fruit");
        waitFor("the added category", () -> names(rows).contains("Fruit"));

        // Position 3 is the fourth row, the just-added "Fruit", which follows the three seeded
        // categories.
        rows.performItemClick(null, 3, 0);
        confirmDialog("Fresh fruit");
        waitFor("the renamed category", () -> names(rows).contains("Fresh fruit"));
        assertEquals("Category renamed", toast());

        // Deleting "Snacks" also deletes its goods: the screen lists them by category, then deletes them.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.cb_select).performClick();
        // The tick above was made on a row view newly built by getView for position 0, so the
        // delete button must act on the selection the adapter recorded.
        manage.findViewById(R.id.ll_delete_order).performClick();
        confirmDialog(null);
        // Both conditions are awaited together: the category leaves the list, and the merchant's
        // goods drop to 2 once the screen has also deleted that category's goods.
        waitFor("the deleted category and its goods", () -> !names(rows).contains("Snacks")
                && goods.goods("merchant").size() == 2);
        // The remaining seeded categories come first, then the renamed one at the end, where it
        // was added.
        assertEquals("[Drinks, Daily goods, Fresh fruit]", names(rows).toString());
        for (GoodsApi.Goods g : goods.goods("merchant")) {
            assertTrue(g.catId != 301);
        }
    }
}
