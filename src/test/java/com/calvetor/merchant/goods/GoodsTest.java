/*
 * Takes a product through its whole life on the goods screens. It adds one with a picked category
 * and an uploaded picture, opens its detail, and edits its price, stock and on-sale state. It then
 * deletes it together with another product. Screens are reached with follow(), and returnTo
 * replays the finished screen's result and the resume of the screen beneath it. GoodsSelectionTest
 * reuses the static helpers that read list titles and text fields.
 */
package com.calvetor.merchant.goods;

import static com.calvetor.merchant.AppDriver.follow;
import static com.calvetor.merchant.AppDriver.home;
import static com.calvetor.merchant.AppDriver.nextStarted;
import static com.calvetor.merchant.AppDriver.server;
import static com.calvetor.merchant.AppDriver.toast;
import static com.calvetor.merchant.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.calvetor.merchant.R;
import com.calvetor.merchant.stub.GoodsApi;
import com.calvetor.merchant.stub.QiniuApi;
import com.calvetor.merchant.upload.Pictures;
import com.calvetor.merchant.utils.ImageSelectionUtil;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The goods from home tile 3. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    private GoodsApi goods;

    @Before
    public void setUp() {
        server().state().reset();
        goods = GoodsApi.of(server().state());
        goods.reset();
        Pictures.setUpHost();
    }

    /** Product names the goods list shows, in order. */
    static List<String> titles(ListView lv) {
        List<String> out = new ArrayList<>();
        // The loop starts at 1 because position 0 of the refreshable list is not a product row;
        // the clicks below likewise open the first product at position 1.
        for (int i = 1; i < lv.getAdapter().getCount(); i++) {
            // Each row is built anew with getView, so the titles come from the adapter's data
            // whether or not the row is on screen.
            out.add(((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Back on a screen the app returns to: the result it is handed, then its onResume. */
    static void returnTo(Activity a, Activity from) {
        // A result is delivered only if this screen started one for a result; the code and intent
        // are read from the finishing activity's shadow.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        ShadowActivity f = shadowOf(from);
        if (started != null) {
            shadowOf(a).receiveResult(started.intent, f.getResultCode(), f.getResultIntent());
        }
        // onResume comes last, as Android orders it after onActivityResult, so screens that reload
        // on resume show the changes.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    @Test
    public void addShowEditStockSaleAndDeleteGoods() {
        GridView grid = home().findViewById(R.id.gridView);
        grid.performItemClick(null, 3, 3);
        Activity manage = follow();
        ListView lv = ((PullToRefreshListView) manage.findViewById(R.id.lv_goods)).getRefreshableView();
        waitFor("the goods", () -> titles(lv).size() == 5);

        // Add: fields, a category picked on the category screen, a picture.
        manage.findViewById(R.id.ll_add_products).performClick();
        Activity add = follow();
        type(add, R.id.etProductName, "Green tea");
        type(add, R.id.etProductPrice, "2.5");
        type(add, R.id.etStock, "30");
        type(add, R.id.etProductProfitRate, "10");
        type(add, R.id.etDescription, "Jasmine green tea, 500 ml.");
        add.findViewById(R.id.tv_select_category).performClick();
        Activity picker = follow();
        ListView cats = picker.findViewById(R.id.lv_goods);
        waitFor("the categories to pick from", () -> cats.getAdapter().getCount() == 3);
        // Position 1 of the three categories is "Drinks". Picking it finishes the picker, which is
        // why returnTo replays its result onto the add screen.
        cats.performItemClick(null, 1, 0);
        assertTrue(picker.isFinishing());
        returnTo(add, picker);
        assertEquals("Drinks", text(add, R.id.tv_select_category));
        GridView pictures = add.findViewById(R.id.gridView);
        pictures.getAdapter().getView(0, null, pictures).findViewById(R.id.item_grid_image).performClick();
        add.findViewById(R.id.btn_pick_picture).performClick();
        // The picture is handled in steps: a grid cell and the pick button are pressed, a gallery
        // pick is simulated for the add screen, and the test waits until the static
        // selected-images list holds one picture.
        Pictures.pickFromGallery(add, 0xff33aa55);
        nextStarted();
        waitFor("the uploaded picture", () -> ImageSelectionUtil.selectedImages.size() == 1);
        add.findViewById(R.id.btnRight).performClick();
        waitFor("the added product to close the screen", add::isFinishing);
        returnTo(manage, add);
        waitFor("the new product in the list", () -> titles(lv).size() == 6);
        // The new product is listed first, ahead of the five seeded ones, so the list grows from 5
        // to 6.
        assertEquals("Green tea", titles(lv).get(0));
        // The stub's first merchant product is the new one; its imageList must name a file held by
        // the upload stub.
        assertNotNull(QiniuApi.of(server().state()).file(goods.goods("merchant").get(0).imageList));

        // Detail, then edit: price, stock (its own screen), taken off sale.
        lv.performItemClick(null, 1, 0);
        Activity detail = follow();
        waitFor("the detail", () -> "Green tea".equals(text(detail, R.id.tvName)));
        assertEquals("Drinks", text(detail, R.id.tvCategory));
        assertEquals("30", text(detail, R.id.tvNum));
        detail.findViewById(R.id.btnRight).performClick();
        Activity edit = follow();
        // The selected-images list is static and shared across screens; the edit screen is ready
        // once it has loaded the product's one picture into it.
        waitFor("the product's pictures", () -> ImageSelectionUtil.selectedImages.size() == 1);
        type(edit, R.id.etProductPrice, "2.8");
        edit.findViewById(R.id.modifyInventory).performClick();
        Activity stock = follow();
        type(stock, R.id.etReduceInventory, "99");
        stock.findViewById(R.id.btnConfirm).performClick();
        // Removing 99 from a stock of 30 would give -69, so the stock screen refuses, and the edit
        // screen still shows 30.
        waitFor("the refusal", () -> "Stock cannot go below zero".equals(toast()));
        assertEquals("30", text(edit, R.id.etStock));
        type(stock, R.id.etAddInventory, "8");
        type(stock, R.id.etReduceInventory, "3");
        // The total updates from the fields before confirming: 30 + 8 - 3 = 35.
        assertEquals("35", text(stock, R.id.tvTotalInventory));
        stock.findViewById(R.id.btnConfirm).performClick();
        waitFor("the stock change", stock::isFinishing);
        assertEquals("35", text(edit, R.id.etStock));
        edit.findViewById(R.id.tb_is_onsale).performClick();
        edit.findViewById(R.id.btnRight).performClick();
        waitFor("the edit to close the screen", edit::isFinishing);
        returnTo(detail, edit);
        waitFor("the changed detail", () -> "2.8".equals(text(detail, R.id.tvPrice)));
        assertEquals("35", text(detail, R.id.tvNum));
        assertTrue(!((android.widget.ToggleButton) detail.findViewById(R.id.tb_is_onsale)).isChecked());

        // Back in the list: off sale; then select two and delete them.
        returnTo(manage, detail);
        waitFor("the list after editing", () -> titles(lv).size() == 6
                && "Off sale".equals(((TextView) lv.getAdapter().getView(1, null, lv).findViewById(R.id.tv_onsale)).getText().toString()));
        manage.findViewById(R.id.btnRight).performClick();
        // Rows 1 and 3 are the new tea and the second seeded product. Row 2 is skipped, and the
        // titles asserted below show which products remain.
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.iv_select).performClick();
        lv.getAdapter().getView(3, null, lv).findViewById(R.id.iv_select).performClick();
        manage.findViewById(R.id.ll_delete_products).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor("the list after deleting", () -> titles(lv).size() == 4);
        assertEquals("Deleted", toast());
        assertEquals("[Potato chips, family pack, Lemon tea, Sea salt crackers, Potato chips]", titles(lv).toString());
        assertEquals(4, goods.goods("merchant").size());
    }
}
