/*
 * Robolectric tests of the merchant's official account from home tile 7: applying, review states,
 * profile editing, QR code, fans, mass messages and conversations. Setup resets the server state
 * and the state QiniuApi keeps, and keeps a PublicNumberApi on that same state so the test can
 * apply, approve, reject and inspect the account on the server side. Screens opened for a result
 * are started with openForResult and answered with returnResult; click idles the main looper so
 * posted work finishes before the next step. Native graphics mode lets the QR bitmap hold real
 * pixels that zxing can decode.
 */
package com.calvetor.merchant.publicnumber;

import static com.calvetor.merchant.AppDriver.follow;
import static com.calvetor.merchant.AppDriver.nextStarted;
import static com.calvetor.merchant.AppDriver.server;
import static com.calvetor.merchant.AppDriver.start;
import static com.calvetor.merchant.AppDriver.texts;
import static com.calvetor.merchant.AppDriver.toast;
import static com.calvetor.merchant.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.merchant.AppDriver;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.MainActivity;
import com.calvetor.merchant.activity.publicnumber.FansActivity;
import com.calvetor.merchant.activity.publicnumber.GroupUserListActivity;
import com.calvetor.merchant.activity.publicnumber.PublicNumberActivity;
import com.calvetor.merchant.activity.publicnumber.PublicNumberAuditingActivity;
import com.calvetor.merchant.activity.publicnumber.PublicNumberMainActivity;
import com.calvetor.merchant.stub.PublicNumberApi;
import com.calvetor.merchant.stub.QiniuApi;
import com.calvetor.merchant.upload.Pictures;
import com.calvetor.merchant.utils.AppCache;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The merchant's official account, reached from home tile 7. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublicNumberTest {

    /**
     * Value handed to Pictures.pickFromGallery for every picked picture; the tests only check that
     * an upload happened, never this value.
     */
    static final int HEAD = 0xff2277dd;

    private PublicNumberApi pn;
    private MainActivity home;

    @Before
    public void setUp() {
        // QiniuApi and PublicNumberApi are reset or built on this same state, so what the app
        // uploads and submits is what the test later reads back.
        server().state().reset();
        QiniuApi.of(server().state()).reset();
        pn = PublicNumberApi.of(server().state());
        Pictures.setUpHost();
    }

    /** Splash (global parameters: the languages), then sign-in and home. */
    static MainActivity home() {
        AppDriver.launch();
        // A non-null global parameter object shows the splash's request finished; the language
        // picker used later needs it.
        waitFor("the global parameters", () -> AppCache.getGlobalParamInfo() != null);
        return AppDriver.home();
    }

    static Activity tile7(MainActivity home) {
        ((GridView) home.findViewById(R.id.gridView)).performItemClick(null, 7, 7);
        return follow();
    }

    /** An approved account, then home tile 7 (the account's home). */
    PublicNumberMainActivity accountHome() {
        // Applying and approving on the server before launch makes tile 7 open the account's home;
        // otherwise the cast below fails with ClassCastException.
        pn.apply("merchant", null, "Corner News", "cornernews", "en", "Daily offers");
        pn.approve("merchant");
        home = home();
        return (PublicNumberMainActivity) tile7(home);
    }

    static void click(View v) {
        v.performClick();
        // Idling the main looper runs whatever the click posted before the next action.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Starts the screen the caller opened for a result. */
    static Activity openForResult(Activity caller) {
        // Takes the start the caller queued for a result; nextStarted drains the same start before
        // the screen is built from its intent.
        ShadowActivity.IntentForResult r = shadowOf(caller).getNextStartedActivityForResult();
        nextStarted();
        return start(r.intent);
    }

    /** Hands the finished screen's result back to the caller. */
    static void returnResult(Activity caller, Activity callee) {
        // The result is only valid once the callee has finished.
        waitFor("the screen to close", callee::isFinishing);
        // Passing callee.getIntent() as the request intent lets Robolectric match it to the
        // request the caller made.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        // Idling lets the caller's onActivityResult effects land before assertions read the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup's gallery button, a picked picture, its upload. */
    static void pickPicture(Activity a, int popupOpener) {
        click(a, popupOpener);
        click(a, R.id.btn_pick_picture);
        // Pictures.pickFromGallery supplies the picked picture to the screen; nextStarted then
        // drains the gallery start so later follow calls are not confused by it.
        Pictures.pickFromGallery(a, HEAD);
        nextStarted();
        // The upload is asynchronous; its success toast is the signal that the picture reached the
        // server.
        waitFor("the upload", () -> a.getString(R.string.uploadSuccess).equals(toast()));
    }

    static ListView list(Activity a, int id) {
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    static int rows(ListView list) {
        // getCount includes header and footer views, so 22 with one header and one footer gives 20
        // data rows.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Row i (from 0) of the list, as its adapter makes it. */
    static View row(ListView list, int i) {
        // The header offset is needed because this adapter is the list's HeaderViewListAdapter;
        // the row is built unattached.
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // A fixed 720×1280 measure and layout give the list real sizes, so getHeight and the touch
        // coordinates in pullUp mean something.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** Drags the list up from its bottom (load more). */
    static void pullUp(Activity a, int id) {
        PullToRefreshListView ptr = a.findViewById(id);
        layout(a);
        // Selecting the last row and laying out again leaves the list at its end, where a pull-up
        // is taken as load-more.
        ptr.getRefreshableView().setSelection(ptr.getRefreshableView().getCount() - 1);
        layout(a);
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 pixels above the list's bottom edge.
        float y = ptr.getHeight() - 10;
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        // Twelve moves of 40 pixels drag 480 pixels upwards in total; the release is at the same
        // point as the last move.
        for (int i = 1; i <= 12; i++) {
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y - i * 40, 0));
        }
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, y - 480, 0));
    }

    @Test
    public void applyIsReviewedRejectedResubmittedAndApproved() {
        MainActivity home = home();
        Activity intro = tile7(home);
        assertTrue(intro instanceof PublicNumberActivity);
        // The intro screen's open button leads to the application form.
        click(intro, R.id.btnOpen);
        Activity apply = follow();

        pickPicture(apply, R.id.llHead);
        ((EditText) apply.findViewById(R.id.cetPublicNumberName)).setText("Corner News");

        click(apply, R.id.llDiscoveryAccount);
        Activity discovery = openForResult(apply);
        ((EditText) discovery.findViewById(R.id.cetDiscoveryAccount)).setText("cornershop");
        click(discovery, R.id.btnRight);
        // A taken discovery name keeps the screen open and shows the server's message.
        waitFor("the taken name's message", () -> discovery.findViewById(R.id.tvDiscoveryStatus).isShown());
        assertEquals("The discovery name cornershop is already taken", text(discovery, R.id.tvDiscoveryStatus));
        ((EditText) discovery.findViewById(R.id.cetDiscoveryAccount)).setText("cornernews");
        // An available name closes the screen, and its result puts the name on the form.
        click(discovery, R.id.btnRight);
        returnResult(apply, discovery);
        assertEquals("cornernews", text(apply, R.id.tvDiscoveryAccount));

        click(apply, R.id.llAreaLanguage);
        Activity languages = openForResult(apply);
        ((ListView) languages.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        returnResult(apply, languages);
        assertEquals("English", text(apply, R.id.tvAreaLanguage));

        EditText introduce = apply.findViewById(R.id.etIntroduce);
        // Fills the introduction with exactly 300 characters.
        introduce.setText(new String(new char[300]).replace('\0', 'x'));
        introduce.setSelection(300);
        // Appending one more is refused: the cursor stays at 300 and the counter at 300/300.
        introduce.getText().append('y');
        assertEquals(300, introduce.getSelectionStart());
        assertEquals("300/300", text(apply, R.id.tvInputNum));
        introduce.setText("Daily offers");
        // "Daily offers" is 12 characters, hence 12/300.
        assertEquals("12/300", text(apply, R.id.tvInputNum));
        click(apply, R.id.btnRight);
        Activity review = follow();
        assertTrue(review instanceof PublicNumberAuditingActivity);
        // Submitting closes both the form and the intro screen, leaving the under-review screen.
        assertTrue(apply.isFinishing() && intro.isFinishing());
        assertTrue(texts(review.getWindow().getDecorView()).contains(review.getString(R.string.pubUnderReview)));
        PublicNumberApi.Official sent = pn.official("merchant");
        assertEquals(PublicNumberApi.REVIEWING, sent.status);
        assertEquals("en", sent.language);
        // The head picture's key saved on the server must name a file that was uploaded.
        assertNotNull(QiniuApi.of(server().state()).file(sent.headimg));

        // A rejection on the server makes tile 7 show the reason and a re-upload button.
        pn.reject("merchant", "The introduction is too short");
        Activity rejected = tile7(home);
        assertEquals("The introduction is too short", text(rejected, R.id.tvReason));
        assertEquals(rejected.getString(R.string.uploadAgain), text(rejected, R.id.btnStatus));
        click(rejected, R.id.btnStatus);
        Activity again = follow();
        // The form reopens with the earlier answers filled in.
        assertEquals("Corner News", text(again, R.id.cetPublicNumberName));
        ((EditText) again.findViewById(R.id.etIntroduce)).setText("Daily offers, new bread and member days");
        click(again, R.id.btnRight);
        assertTrue(follow() instanceof PublicNumberAuditingActivity);
        assertTrue(rejected.isFinishing());
        assertEquals(PublicNumberApi.REVIEWING, pn.official("merchant").status);
        assertEquals("en", pn.official("merchant").language);
        // Resubmitting without a new picture keeps the status, language and head picture key as
        // they were.
        assertEquals(sent.headimg, pn.official("merchant").headimg);

        pn.approve("merchant");
        // Once approved, tile 7 opens the account's home with the account name as title.
        Activity main = tile7(home);
        assertTrue(main instanceof PublicNumberMainActivity);
        assertEquals("Corner News", text(main, R.id.tv_title));
    }

    @Test
    public void accountHomeEditsProfileShowsQrCodeAndPagesFans() throws Exception {
        PublicNumberMainActivity main = accountHome();
        assertEquals("cornernews", text(main, R.id.tv_num));
        // Fixture counts: 23 fans in all, 3 of them new.
        assertEquals("23", text(main, R.id.fansNum));
        assertEquals("3", text(main, R.id.newFansNum));

        click(main, R.id.rl_public_number);
        Activity info = follow();
        click(info, R.id.btnRight);
        Activity edit = follow();
        // The edit form is prefilled: 12/300 is the length of "Daily offers".
        assertEquals("12/300", text(edit, R.id.tvInputNum));
        ((EditText) edit.findViewById(R.id.cetPublicNumberName)).setText("Corner Daily");
        ((EditText) edit.findViewById(R.id.etIntroduce)).setText("Offers every day");
        click(edit, R.id.llAreaLanguage);
        Activity languages = openForResult(edit);
        ((ListView) languages.findViewById(R.id.listView)).performItemClick(null, 1, 1);
        returnResult(edit, languages);
        pickPicture(edit, R.id.llHead);
        click(edit, R.id.btnRight);
        waitFor("the save", edit::isFinishing);
        assertEquals(edit.getString(R.string.SettingSuccess), toast());
        // Saving closes the edit, info and account-home screens together.
        assertTrue(info.isFinishing() && main.isFinishing());
        PublicNumberApi.Official saved = pn.official("merchant");
        assertEquals("Corner Daily", saved.nickname);
        assertEquals("Offers every day", saved.content);
        assertEquals("zh", saved.language);
        assertNotNull(QiniuApi.of(server().state()).file(saved.headimg));

        Activity reopened = tile7(home);
        assertEquals("Corner Daily", text(reopened, R.id.tv_title));
        click(reopened, R.id.ll_qrcode);
        Activity qr = follow();
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            // Light modules are transparent: seen on the screen's white.
            pixels[i] = (pixels[i] >>> 24) == 0 ? 0xffffffff : pixels[i];
        }
        // Decodes the shown QR code with zxing; its payload must be the fixed prefix followed by
        // the account's server id.
        String payload = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals("pn:||" + saved.id, payload);

        click(reopened, R.id.ll_fans_num);
        FansActivity fans = (FansActivity) follow();
        ListView fanList = list(fans, R.id.listview);
        // Fans come 20 to a page, so 23 fans fill one page first.
        waitFor("the first page of fans", () -> rows(fanList) == 20);
        assertEquals("23", text(fans, R.id.tvNum));
        pullUp(fans, R.id.listview);
        // Pulling up loads the remaining 3, making 23 rows.
        waitFor("the second page of fans", () -> rows(fanList) == 23);

        click(reopened, R.id.ll_new_fans_num);
        Activity newFans = follow();
        // The new-fans list shows the 3 fans counted on the account home.
        waitFor("today's fans", () -> rows(list(newFans, R.id.listview)) == 3);
        assertEquals("3", text(newFans, R.id.tvNum));
        assertEquals("Lena Park", ((TextView) row(list(newFans, R.id.listview), 0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void massMessagesGoToAGroupAndShowInTheSendsRecord() {
        PublicNumberMainActivity main = accountHome();
        click(main, R.id.ll_group_message);
        Activity mass = follow();

        click(mass, R.id.llSelectGroup);
        Activity groups = openForResult(mass);
        ListView groupList = list(groups, R.id.listView);
        // Three user groups in the fixture.
        waitFor("the user groups", () -> rows(groupList) == 3);
        // Clicking the checkbox of a freshly built row reaches the screen through the listener the
        // adapter set on it.
        click(row(groupList, 1).findViewById(R.id.cb));
        click(groups, R.id.btnRight);
        returnResult(mass, groups);
        // The confirmed group's result puts its name on the mass-message screen.
        assertEquals("Regulars", text(mass, R.id.tvGroupNam));

        click(mass, R.id.flTextImageMessage);
        Activity library = openForResult(mass);
        ListView materials = list(library, R.id.listview);
        waitFor("the material library", () -> rows(materials) == 2);
        // Tapping the first material returns it to the mass-message screen as the message to send.
        click(row(materials, 0).findViewById(R.id.llContent));
        returnResult(mass, library);
        click(mass, R.id.btnSend);
        // The send is checked on the server side, where one message is now stored.
        waitFor("the material message", () -> pn.massMessages("merchant").size() == 1);

        // Switching to the picture type before picking makes the next send a picture message.
        click(mass, R.id.ctvImage);
        pickPicture(mass, R.id.flImageMessage);
        click(mass, R.id.btnSend);
        waitFor("the picture message", () -> pn.massMessages("merchant").size() == 2);
        PublicNumberApi.Message picture = pn.massMessages("merchant").get(1);
        // The picture message is stored with type 5 and an image key that names an uploaded file.
        assertEquals(5, picture.messageType);
        assertNotNull(QiniuApi.of(server().state()).file(picture.imgUrl));

        click(main, R.id.ll_group_message_record);
        Activity record = follow();
        ListView sends = list(record, R.id.listView);
        // The sends record lists both messages.
        waitFor("the sends record", () -> rows(sends) == 2);
        assertEquals(record.getString(R.string.graphicMessage), ((TextView) row(sends, 0).findViewById(R.id.tvMessageType)).getText().toString());
        // The header offset is needed in the position; the id argument is the data index.
        sends.performItemClick(null, sends.getHeaderViewsCount() + 1, 1);
        Activity details = follow();
        // The title view only exists once the record's details have loaded, so this waits for it
        // rather than for text.
        waitFor("the sent material", () -> details.findViewById(R.id.tvRecordTitle) != null);
        assertEquals("Spring sale", text(details, R.id.tvRecordTitle));
        assertEquals(details.getString(R.string.graphicTextMessage), text(details, R.id.tvMessageType));
        assertEquals("Sent to group: 3", text(details, R.id.tvSendType));
    }

    @Test
    public void conversationsPageAndAReplyShowsInTheConversation() {
        PublicNumberMainActivity main = accountHome();
        click(main, R.id.ll_message);
        Activity conversations = follow();
        ListView who = list(conversations, R.id.listview);
        // Three conversations; the third one is opened.
        waitFor("the conversations", () -> rows(who) == 3);
        assertEquals("Tom Walsh", ((TextView) row(who, 0).findViewById(R.id.tvName)).getText().toString());
        who.performItemClick(null, who.getHeaderViewsCount() + 2, 2);
        Activity conversation = follow();
        ListView messages = list(conversation, R.id.listview);
        // Messages come 20 to a page, newest first.
        waitFor("the latest messages", () -> rows(messages) == 20);
        pullUp(conversation, R.id.listview);
        // Pulling up adds 2 older messages, making 22.
        waitFor("the older messages", () -> rows(messages) == 22);

        click(row(messages, 0).findViewById(R.id.llReply));
        // Reply on the first message opens the reply screen for a result, showing the message and
        // its sender.
        Activity reply = openForResult(conversation);
        assertEquals("One more thing: do you sell stamps?", text(reply, R.id.content));
        assertEquals("Lena Park", text(reply, R.id.tv_orginReply));
        ((EditText) reply.findViewById(R.id.et_reply)).setText("Yes, at the counter.");
        click(reply, R.id.btn_Reply);
        returnResult(conversation, reply);
        // After the reply the conversation shows it as the first row.
        waitFor("the reply", () -> "Yes, at the counter.".equals(((TextView) row(messages, 0).findViewById(R.id.content)).getText().toString()));
        assertEquals(conversation.getString(R.string.myReply), ((TextView) row(messages, 0).findViewById(R.id.tv_replyUser)).getText().toString());
        // Back at 20 rows, the list was reloaded from its first page rather than appended to.
        assertEquals(20, rows(messages));
    }

    @Test
    public void groupPickerListsMembersAndForgetsAnUncheckedGroup() {
        PublicNumberMainActivity main = accountHome();
        click(main, R.id.ll_group_message);
        Activity mass = follow();
        click(mass, R.id.llSelectGroup);
        Activity groups = openForResult(mass);
        ListView groupList = list(groups, R.id.listView);
        waitFor("the user groups", () -> rows(groupList) == 3);

        // A row click, unlike the checkbox, opens the group's members.
        groupList.performItemClick(null, groupList.getHeaderViewsCount() + 1, 1);
        GroupUserListActivity members = (GroupUserListActivity) follow();
        ListView memberList = list(members, R.id.listView);
        waitFor("the group's fans", () -> rows(memberList) == 3);
        assertEquals("Jonas Berg", ((TextView) row(memberList, 2).findViewById(R.id.tvName)).getText().toString());

        click(row(groupList, 1).findViewById(R.id.cb));
        // Checking and then unchecking the same group leaves no group picked.
        click(row(groupList, 1).findViewById(R.id.cb));
        click(groups, R.id.btnRight);
        // Confirming with no group shows the pleaseSelectUserGroup toast and keeps the picker
        // open.
        assertEquals(groups.getString(R.string.pleaseSelectUserGroup), toast());
        assertFalse(groups.isFinishing());
    }
}
