/*
 * Checks two edge cases of the goods management screen reached from home tile 3. Deleting must
 * remove exactly the ticked products, and tapping a row must open that row's own product. setUp
 * resets the stub server, opens the screen and waits until the five seeded products are listed, so
 * both tests start from the same list. deleteSelected presses delete and then confirms the latest
 * dialog.
 */
package com.calvetor.merchant.goods;

import static com.calvetor.merchant.AppDriver.follow;
import static com.calvetor.merchant.AppDriver.home;
import static com.calvetor.merchant.AppDriver.server;
import static com.calvetor.merchant.AppDriver.toast;
import static com.calvetor.merchant.AppDriver.waitFor;
import static com.calvetor.merchant.goods.GoodsTest.text;
import static com.calvetor.merchant.goods.GoodsTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ListView;

import com.calvetor.merchant.R;
import com.calvetor.merchant.stub.GoodsApi;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Slips of the goods list: what gets deleted, and which product a row opens. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSelectionTest {

    private GoodsApi goods;
    private Activity manage;
    private ListView lv;

    @Before
    public void setUp() {
        server().state().reset();
        goods = GoodsApi.of(server().state());
        goods.reset();
        GridView grid = home().findViewById(R.id.gridView);
        grid.performItemClick(null, 3, 3);
        manage = follow();
        // Rows are read from the ListView inside the pull-to-refresh wrapper, where the titles
        // helper counts products from position 1.
        lv = ((PullToRefreshListView) manage.findViewById(R.id.lv_goods)).getRefreshableView();
        waitFor("the goods", () -> titles(lv).size() == 5);
    }

    private void deleteSelected() {
        manage.findViewById(R.id.ll_delete_products).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    /** Nothing selected sends nothing; a row ticked, then all, then unticked, stays. */
    @Test
    public void deletesOnlyTheTickedRows() {
        manage.findViewById(R.id.btnRight).performClick();
        deleteSelected();
        // With nothing ticked, no reply is expected, so the wait ends at its own 1.5-second
        // deadline if no toast appears.
        long end = System.currentTimeMillis() + 1500;
        waitFor("a reply, if one was asked for", () -> toast() != null || System.currentTimeMillis() > end);
        assertNull(toast());
        assertEquals(5, goods.goods("merchant").size());

        // Row 1 is ticked, select-all then ticks every row, and tapping row 1 again clears it.
        // Four of the five products are deleted, leaving only the first row's product.
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.iv_select).performClick();
        manage.findViewById(R.id.ll_select_all).performClick();
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.iv_select).performClick();
        deleteSelected();
        waitFor("the list after deleting", () -> titles(lv).size() == 1);
        assertEquals("[Potato chips, family pack]", titles(lv).toString());
    }

    /** A row whose name is part of another product's name opens its own product. */
    @Test
    public void rowOpensItsOwnProduct() {
        // Position 5 is the last of the five products. Its name, "Potato chips", is contained in
        // the first product's name, so the price check below tells the two apart.
        lv.performItemClick(null, 5, 0);
        Activity detail = follow();
        waitFor("the detail", () -> !text(detail, R.id.tvName).isEmpty());
        assertEquals("Potato chips", text(detail, R.id.tvName));
        assertEquals("1.5", text(detail, R.id.tvPrice));
    }
}
