/*
 * Robolectric tests that drive the order-management screens reached from home tile 4 against the
 * server AppDriver exposes, whose fixture orders are reset before each test. A test opens the
 * menu, picks a list by entry index, and from a row reaches the detail, shipping, courier,
 * receiver and trace screens. The static helpers read order ids from the pull-to-refresh list's
 * wrapped adapter, open rows by building and clicking their views, and hand a finished screen's
 * result back with returnTo. Server answers arrive asynchronously, so checks on them go through
 * waitFor.
 */
package com.calvetor.merchant.orders;

import static com.calvetor.merchant.AppDriver.follow;
import static com.calvetor.merchant.AppDriver.home;
import static com.calvetor.merchant.AppDriver.server;
import static com.calvetor.merchant.AppDriver.texts;
import static com.calvetor.merchant.AppDriver.toast;
import static com.calvetor.merchant.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.manage.AlreadyFinishOrderDetailActivity;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The orders from home tile 4 (accept / refuse, ship, awaiting receipt, finished). */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void setUp() {
        // Accepting, refusing and shipping change the server's orders, so without this reset a
        // test would see the lists another test left behind.
        server().state().reset();
    }

    /** The order-management menu, opened from home tile 4. */
    static Activity orderMenu() {
        // No view is passed, and position and id are both 4, so this reaches the menu only while
        // the grid's listener reads the position or id.
        GridView grid = home().findViewById(R.id.gridView);
        grid.performItemClick(null, 4, 4);
        // follow hands back the screen the tile click started; orderMenu is used both directly and
        // as the menu that open is called on.
        return follow();
    }

    /** Opens the menu entry (0 awaiting acceptance, 1 to ship, 2 awaiting receipt, 3 finished). */
    static Activity open(Activity menu, int entry) {
        ((ListView) menu.findViewById(R.id.listView)).performItemClick(null, entry, entry);
        // Entry index comes straight from the menu's position, so reordering the menu would
        // silently open a different list.
        return follow();
    }

    static ListAdapter rows(Activity list) {
        // The ListView inside PullToRefreshListView carries header and footer views, so its
        // adapter is a HeaderViewListAdapter.
        ListView lv = ((PullToRefreshListView) list.findViewById(R.id.ptrOrder)).getRefreshableView();
        // Unwrapping gives positions counted from the first order, with no header rows, which ids
        // and openRow rely on.
        return ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
    }

    /** The order ids the list shows, in order. */
    static List<String> ids(Activity list) {
        ListAdapter a = rows(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) {
            // getView with no recycled view and no parent builds a fresh, unattached row just to
            // read its order-number text.
            String t = text(a.getView(i, null, null), R.id.tvOrderNumber);
            // Keeps the text after the last space, so "X 202403011002" gives "202403011002"; with
            // no space lastIndexOf is -1 and the whole text is kept.
            out.add(t.substring(t.lastIndexOf(' ') + 1));
        }
        return out;
    }

    static Activity openRow(Activity list, int i) {
        // Clicking a freshly built row only opens the detail because the adapter puts the click
        // listener on the row view itself, not on the ListView's item click.
        rows(list).getView(i, null, null).performClick();
        return follow();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        // The decor view covers the whole window, so ids inside any part of the layout are found.
        return text(a.getWindow().getDecorView(), id);
    }

    static String string(int id) {
        // Resolving through the app's resources keeps assertions in step with whatever text the
        // app itself shows.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static void search(Activity list, String text) {
        EditText et = list.findViewById(R.id.etSearch);
        // Setting the text alone does not filter the list.
        et.setText(text);
        // Firing IME_ACTION_SEARCH runs the editor listener as the keyboard's search key would; an
        // empty string brings the full list back, as the tests show.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    static void returnTo(Activity a, Activity from) {
        ShadowActivity.IntentForResult started;
        do {
            // Each call pops one queued start for a result, so starts of other screens passed over
            // here are consumed and not seen by later calls.
            started = shadowOf(a).getNextStartedActivityForResult();
        } while (!started.intent.getComponent().getClassName().equals(from.getClass().getName()));
        // Delivers the finished screen's result code and intent as the onActivityResult the caller
        // would get, which is what makes lists reload after an action.
        shadowOf(a).receiveResult(started.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    static void tapPositive(Dialog d) {
        // The confirm dialogs here are custom layouts, so their button is found by btn_confirm
        // rather than through AlertDialog's button constants.
        d.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void acceptOneOrderAndRefuseAnother() {
        Activity menu = orderMenu();
        Activity list = open(menu, 0);
        // The fixture holds two orders awaiting acceptance, listed newest id first.
        waitFor("the orders awaiting acceptance", () -> ids(list).size() == 2);
        assertEquals(Arrays.asList("202403011002", "202403011001"), ids(list));

        // A partial id is enough: "011001" matches only 202403011001.
        search(list, "011001");
        waitFor("the search result", () -> ids(list).equals(Arrays.asList("202403011001")));
        Activity detail = openRow(list, 0);
        waitFor("the order", () -> "Bella Wong".equals(text(detail, R.id.tvUserName)));
        // For an order awaiting acceptance the detail shows the accept/refuse block and hides the
        // ship button.
        assertTrue(detail.findViewById(R.id.llOrderTaking).isShown());
        assertFalse(detail.findViewById(R.id.btnSendGoods).isShown());
        detail.findViewById(R.id.btnConfirm).performClick();
        // Accepting closes the detail; the list only reloads once returnTo passes the result back.
        waitFor("the accepted order to close", detail::isFinishing);
        returnTo(list, detail);
        waitFor("the list without it", () -> ids(list).equals(Arrays.asList("202403011002")));
        search(list, "");
        // No wait is needed here because the accepted order already left the server's list before
        // the search was cleared.
        assertEquals(Arrays.asList("202403011002"), ids(list));

        Activity other = openRow(list, 0);
        waitFor("the other order", () -> "Chris Lam".equals(text(other, R.id.tvUserName)));
        other.findViewById(R.id.btnRefuse).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button cancels the refusal, so the screen must stay open.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(other.isFinishing());
        other.findViewById(R.id.btnRefuse).performClick();
        // The second refusal is confirmed, which closes the screen as the accept did.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the refused order to close", other::isFinishing);
        returnTo(list, other);
        waitFor("an empty list", () -> ids(list).isEmpty());

        Activity toShip = open(menu, 1);
        // The fixture has three orders to ship (see the shipping test), so four means the accepted
        // order joined them.
        waitFor("the orders to ship", () -> ids(toShip).size() == 4);
        assertTrue(ids(toShip).contains("202403011001"));
        // The refused order must not appear among the orders to ship.
        assertFalse(ids(toShip).contains("202403011002"));
    }

    @Test
    public void acceptingAnOrderAlreadyHandledShowsTheServersMessage() {
        Activity list = open(orderMenu(), 0);
        waitFor("the orders awaiting acceptance", () -> ids(list).size() == 2);
        // Both screens open row 0, the newest order, so one can act on it and the other goes
        // stale.
        Activity stale = openRow(list, 0);
        Activity detail = openRow(list, 0);
        waitFor("both screens", () -> "Chris Lam".equals(text(stale, R.id.tvUserName))
                && "Chris Lam".equals(text(detail, R.id.tvUserName)));
        // Refusing on one screen changes the order's status on the server before the stale screen
        // acts.
        detail.findViewById(R.id.btnRefuse).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the refusal", detail::isFinishing);

        stale.findViewById(R.id.btnConfirm).performClick();
        // The server's rejection text reaches the user as a toast, and the stale screen is not
        // closed.
        waitFor("the server's answer", () -> "This order is no longer awaiting acceptance".equals(toast()));
        assertFalse(stale.isFinishing());
    }

    @Test
    public void shipAnOrderWithACourierAndTrackingNumber() {
        Activity menu = orderMenu();
        Activity list = open(menu, 1);
        // Three fixture orders to ship, newest id first.
        waitFor("the orders to ship", () -> ids(list).size() == 3);
        List<String> all = Arrays.asList("202402281002", "202402281001", "202402271001");
        assertEquals(all, ids(list));
        PullToRefreshListView ptr = list.findViewById(R.id.ptrOrder);
        ((PullToRefreshBase.OnRefreshListener2) list).onPullUpToRefresh(ptr);
        waitFor("the end of the list", () -> string(R.string.allLoadComplete).equals(toast()));
        // setRefreshing shows the header's "Refreshing..." label, and its disappearance marks the
        // reload's end.
        ptr.setRefreshing();
        assertTrue(texts(ptr).contains("Refreshing..."));
        waitFor("the reload", () -> !texts(ptr).contains("Refreshing..."));
        // The reload returns the same three orders in the same order.
        assertEquals(all, ids(list));
        search(list, "271001");
        waitFor("the search result", () -> ids(list).equals(Arrays.asList("202402271001")));
        search(list, "");
        assertEquals(all, ids(list));

        // Row 1 is 202402281001, the order that is shipped and then checked for in the other
        // lists.
        Activity detail = openRow(list, 1);
        waitFor("the order", () -> "Dana Li".equals(text(detail, R.id.tvUserName)));
        assertEquals("13900139003", text(detail, R.id.tvPhoneNum));
        assertEquals("30 Hennessy Road, Wan Chai, Hong Kong", text(detail, R.id.tvReceiverAddress));
        assertEquals(2, ((ListView) detail.findViewById(R.id.listView)).getAdapter().getCount());
        assertTrue(text(detail, R.id.tvGoodsNumber).contains("8"));
        assertTrue(text(detail, R.id.tvOrderTotalPrice).startsWith("38"));

        // The address row opens a screen with the receiver's details, including the postcode.
        detail.findViewById(R.id.rlReceiverAddress).performClick();
        Activity receiver = follow();
        assertEquals("Dana Li", text(receiver, R.id.tvReceiverName));
        assertEquals("999077", text(receiver, R.id.tvPostcode));

        // Ship leads to the send screen, whose courier row opens the courier list.
        detail.findViewById(R.id.btnSendGoods).performClick();
        Activity send = follow();
        send.findViewById(R.id.llLogistics).performClick();
        Activity couriers = follow();
        ListView lv = ((PullToRefreshListView) couriers.findViewById(R.id.plv)).getRefreshableView();
        waitFor("the couriers", () -> lv.getAdapter().getCount() == 5);
        PullToRefreshListView plv = couriers.findViewById(R.id.plv);
        // A refresh of the courier list must still give five couriers, not duplicates.
        plv.setRefreshing();
        waitFor("the couriers reloaded", () -> !texts(plv).contains("Refreshing..."));
        assertEquals(5, lv.getAdapter().getCount());
        // Position 3 picks the fourth courier; returnTo then fills its name into the send screen.
        lv.performItemClick(null, 3, 3);
        returnTo(send, couriers);
        assertEquals("ZTO Express", text(send, R.id.tvLogisticsName));

        send.findViewById(R.id.btnConfirm).performClick();
        // Confirming with no tracking code still goes through the dialog; the check comes after
        // it, giving the hint toast and an error on the field.
        tapPositive(ShadowDialog.getLatestDialog());
        assertEquals(string(R.string.logisticsOrderNumHint), toast());
        assertNotNull(((EditText) send.findViewById(R.id.etLogisticsCode)).getError());
        ((EditText) send.findViewById(R.id.etLogisticsCode)).setText("ZT9000001");
        send.findViewById(R.id.btnConfirm).performClick();
        tapPositive(ShadowDialog.getLatestDialog());
        // With a tracking code the shipment goes through and the send screen closes.
        waitFor("the shipped order", send::isFinishing);
        returnTo(detail, send);
        // The send screen's result closes the detail as well.
        assertTrue(detail.isFinishing());
        returnTo(list, detail);
        // Passing the detail's result back reloads the list, now two orders.
        waitFor("the list without it", () -> ids(list).size() == 2);
        assertFalse(ids(list).contains("202402281001"));

        Activity receipt = open(menu, 2);
        // The shipped order moves to the awaiting-receipt list.
        waitFor("the orders awaiting receipt", () -> ids(receipt).contains("202402281001"));
    }

    @Test
    public void ordersAwaitingReceiptAndFinishedWithTheirLogistics() {
        Activity menu = orderMenu();
        Activity receipt = open(menu, 2);
        // Two fixture orders awaiting receipt; row 0 is opened.
        waitFor("the orders awaiting receipt", () -> ids(receipt).size() == 2);
        Activity detail = openRow(receipt, 0);
        waitFor("the order", () -> "George Ng".equals(text(detail, R.id.tvUserName)));
        assertEquals(string(R.string.waitConfirmReceive), text(detail, R.id.tvOrderStatus));
        assertEquals("SF1402200001", text(detail, R.id.tvLogisticsCode));
        assertEquals("In transit: arrived at Kowloon Bay sorting centre", text(detail, R.id.tvLogisticsLocation));

        // The logistics row opens the trace screen, which loads two steps.
        detail.findViewById(R.id.rlLogistics).performClick();
        Activity trace = follow();
        assertEquals("SF Express", text(trace, R.id.tvLogisticsName));
        ListView steps = trace.findViewById(R.id.listView);
        waitFor("the trace", () -> steps.getAdapter().getCount() == 2);
        // Copy puts the tracking code on the system clipboard and confirms with the copySuccess
        // toast.
        trace.findViewById(R.id.btnCopyCode).performClick();
        assertEquals(string(R.string.copySuccess), toast());
        ClipboardManager clip = (ClipboardManager) trace.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1402200001", clip.getPrimaryClip().getItemAt(0).getText().toString());

        Activity finished = open(menu, 3);
        waitFor("the finished orders", () -> ids(finished).size() == 2);
        // Finished orders open a separate detail screen class from the other lists.
        Activity done = openRow(finished, 0);
        assertTrue(done instanceof AlreadyFinishOrderDetailActivity);
        waitFor("the finished order", () -> "Ivy Cheung".equals(text(done, R.id.tvUserName)));
        assertEquals(string(R.string.alreadyFinish), text(done, R.id.tvOrderStatus));
        assertEquals("ZT1402100001", text(done, R.id.tvLogisticsCode));
        assertEquals("Delivered: signed for by Ivy Cheung", text(done, R.id.tvLogisticsLocation));
    }
}
