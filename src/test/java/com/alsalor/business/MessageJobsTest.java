/*
 * Drives the message tab, message settings, auto replies, invoice settings and push handling
 * through Robolectric. Each test logs in as a seeded store and reaches a screen by tapping through
 * `login`, `openFromMine` and `next`. It then checks the test server's rows, which `mine` narrows
 * to store-1. Some tests edit those same JsonObject rows before a screen loads, to seed what it
 * shows, and poll them afterwards to see what the app sent. `push` builds a push payload, runs the
 * push service on it and hands back the activity the service started, so routing can be checked
 * per action code.
 */
package com.alsalor.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.alsalor.business.management.activity.O2OrderDetailsActivity;
import com.alsalor.business.management.activity.OrderAfterSalesDetailsActivity;
import com.alsalor.business.management.activity.ProductDetailActivity;
import com.alsalor.business.management.activity.product.OrderDetailsActivity;
import com.alsalor.business.message.activity.MessageDeatilsActivity;
import com.alsalor.business.mine.activity.AutoReplyActivity;
import com.alsalor.business.mine.activity.InvoiceSettingActivity;
import com.alsalor.business.mine.activity.MessageSettingActivity;
import com.alsalor.business.service.MyPushIntentService;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MessageJobsTest extends AppTest {

    @Test
    public void messageTabPagesAndOpeningMarksRead() throws Exception {
        MainActivity main = login("b2cshop");
        click(main, R.id.navigation_message);
        RecyclerView rv = main.findViewById(R.id.msg_rv);
        // The first page of the message list holds ten rows, so ten means the first load has
        // finished.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // The first store-1 message is the one the first row shows; it starts unread ("0"), which
        // is why the state marker is visible.
        JsonObject first = server.rows("messages").stream().filter(m -> m.get("storeUuid").getAsString().equals("store-1")).findFirst().get();
        assertEquals("0", first.get("readStatus").getAsString());
        assertEquals(first.get("title").getAsString(), ((TextView) row(rv, 0, R.id.item_msg_content)).getText().toString());
        assertEquals(View.VISIBLE, row(rv, 0, R.id.item_msg_state).getVisibility());
        screen(main, "message-tab");

        // Loading more appends a second page of ten, giving 20.
        loadMore(rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);

        row(rv, 0, R.id.ll_message_item).performClick();
        MessageDeatilsActivity detail = next(main, MessageDeatilsActivity.class);
        assertEquals(first.get("content").getAsString(), ((TextView) detail.findViewById(R.id.msg_detail_content_tv)).getText().toString());
        // Opening the detail is what marks it read: the same JsonObject the server holds flips
        // readStatus from "0" to "1", so polling it sees the app's request land.
        waitFor(() -> "1".equals(first.get("readStatus").getAsString()));
        // Back on the tab the list reloads from its first page, so the count drops from 20 to 10
        // and the first row's unread marker is now GONE.
        waitFor(() -> rv.getAdapter().getItemCount() == 10 && row(rv, 0, R.id.item_msg_state).getVisibility() == View.GONE);
    }

    /**
     * Rows of one collection whose storeUuid equals the given store. The list holds the elements
     * `server.rows` returned rather than copies, so a caller can poll them for later changes.
     */
    private List<JsonObject> mine(String coll, String store) {
        return server.rows(coll).stream().filter(r -> store.equals(r.get("storeUuid").getAsString())).collect(Collectors.toList());
    }

    /**
     * Mine, then message settings, then the sales-reply row, which starts the auto-reply screen.
     */
    private static AutoReplyActivity openAutoReply(MainActivity main) {
        MessageSettingActivity set = openFromMine(main, R.id.mine_message_setting_ll, MessageSettingActivity.class);
        click(set, R.id.sales_reply_ll);
        return next(set, AutoReplyActivity.class);
    }

    @Test
    public void messageSwitchesSendAndHold() {
        MainActivity main = login("b2cshop");
        MessageSettingActivity set = openFromMine(main, R.id.mine_message_setting_ll, MessageSettingActivity.class);
        ToggleButton order = set.findViewById(R.id.msg_order_tb), barter = set.findViewById(R.id.msg_barter_tb);
        // The order and stock toggles load as checked and barter as unchecked; waiting on both
        // checked states ensures the settings request has answered.
        waitFor(() -> order.isChecked() && set.<ToggleButton>findViewById(R.id.msg_stock_tb).isChecked());
        assertFalse(barter.isChecked());
        click(set, R.id.msg_order_tb);
        click(set, R.id.msg_barter_tb);
        // The two taps should write isReceive "0" on the first store-1 type row and "1" on the
        // fourth, matching the order and barter toggles the test flipped.
        List<JsonObject> types = mine("msgTypes", "store-1");
        waitFor(() -> types.get(0).get("isReceive").getAsString().equals("0") && types.get(3).get("isReceive").getAsString().equals("1"));
        // A fresh settings screen reads the saved state back, so barter is now on and order off.
        MessageSettingActivity again = openFromMine(main, R.id.mine_message_setting_ll, MessageSettingActivity.class);
        waitFor(() -> again.<ToggleButton>findViewById(R.id.msg_barter_tb).isChecked());
        assertFalse(again.<ToggleButton>findViewById(R.id.msg_order_tb).isChecked());
    }

    @Test
    public void autoReplyAddsAndChoosesOne() {
        MainActivity main = login("b2cshop");
        List<JsonObject> replies = mine("autoReplies", "store-1");
        // The second reply is marked as chosen on the server before the screen opens, so its row
        // binds with a checked box.
        replies.get(1).addProperty("check", true);
        AutoReplyActivity auto = openAutoReply(main);
        RecyclerView rv = auto.findViewById(R.id.autoReply_rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        assertTrue(((CheckBox) row(rv, 1, R.id.item_auto_state)).isChecked());
        assertNull(ShadowToast.getTextOfLatestToast()); // binding the chosen row sends nothing

        assertTrue(findText(auto.getWindow().getDecorView(), "自动回复") != null); // its title, not the app's name
        tapText(auto, "添加");
        android.app.Dialog dlg = ShadowDialog.getLatestDialog();
        ((EditText) dlg.findViewById(R.id.dialog_cotentEt)).setText("稍后回复您");
        dlg.findViewById(R.id.dialog_confirmTv).performClick();
        // The store starts with eleven replies (the empty-input test asserts that count), so the
        // add makes twelve; the dialog also closes only after a successful save.
        waitFor(() -> mine("autoReplies", "store-1").size() == 12 && !dlg.isShowing());
        // Only the first ten rows are loaded, so the new reply at index 11 needs a load-more
        // before it can be read.
        loadMore(rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        assertEquals("稍后回复您", ((TextView) row(rv, 11, R.id.item_auto_content)).getText().toString());

        // Choosing the first reply moves the single choice: the server must set check on row 0 and
        // clear it on row 1, and both checkboxes must follow.
        row(rv, 0, R.id.item_auto_state).performClick();
        waitFor(() -> replies.get(0).get("check").getAsBoolean() && !replies.get(1).get("check").getAsBoolean());
        waitFor(() -> ((CheckBox) row(rv, 0, R.id.item_auto_state)).isChecked() && !((CheckBox) row(rv, 1, R.id.item_auto_state)).isChecked());
    }

    @Test
    public void invoiceTypesSaveAndContentsAddAndDelete() {
        MainActivity main = login("b2cshop");
        InvoiceSettingActivity inv = openFromMine(main, R.id.mine_invoice_setting_ll, InvoiceSettingActivity.class);
        RecyclerView types = inv.findViewById(R.id.invoice_state_rv), contents = inv.findViewById(R.id.invoice_content_rv);
        // The type list is polled for a null adapter because the screen sets it only after
        // loading; each list holds two rows for store-1.
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 2 && contents.getAdapter().getItemCount() == 2);
        CheckBox plain = (CheckBox) row(types, 0, R.id.item_city);
        assertTrue(plain.isChecked());
        // Tapping the checked first type and then the second switches the choice, which the save
        // then writes as checked false and true.
        plain.performClick();
        row(types, 1, R.id.item_city).performClick();
        click(inv, R.id.invoice_saveTv);
        List<JsonObject> t = mine("invoiceTypes", "store-1");
        waitFor(() -> !t.get(0).get("checked").getAsBoolean() && t.get(1).get("checked").getAsBoolean());
        // After saving, the screen reloads, and the second type must still show as checked.
        waitFor(() -> contents.getAdapter().getItemCount() == 2 && ((CheckBox) row(types, 1, R.id.item_city)).isChecked());

        click(inv, R.id.add_invoice_tv);
        android.app.Dialog dlg = ShadowDialog.getLatestDialog();
        ((EditText) dlg.findViewById(R.id.dialog_cotentEt)).setText("办公用品");
        dlg.findViewById(R.id.dialog_confirmTv).performClick();
        waitFor(() -> contents.getAdapter().getItemCount() == 3);
        // The new content is appended, so it is the third store-1 row.
        assertEquals("办公用品", mine("invoiceContents", "store-1").get(2).get("content").getAsString());

        // The uuid is read before deleting, because the row disappears from the server afterwards.
        String gone = mine("invoiceContents", "store-1").get(0).get("uuid").getAsString();
        row(contents, 0, R.id.item_del_iv).performClick();
        waitFor(() -> contents.getAdapter().getItemCount() == 2);
        assertTrue(mine("invoiceContents", "store-1").stream().noneMatch(r -> r.get("uuid").getAsString().equals(gone)));
    }

    @Test
    public void emptyReplyAndInvoiceContentAreRefused() {
        MainActivity main = login("b2cshop");
        AutoReplyActivity auto = openAutoReply(main);
        ((com.ralnolor.library.uikit.TitleBar) auto.findViewById(R.id.autoReply_titleBar)).getDefaultRight().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirmTv).performClick();
        // Confirming with the text box untouched is refused with a toast.
        assertEquals("消息内容不能为空", ShadowToast.getTextOfLatestToast());
        InvoiceSettingActivity inv = openFromMine(main, R.id.mine_invoice_setting_ll, InvoiceSettingActivity.class);
        waitFor(() -> inv.<RecyclerView>findViewById(R.id.invoice_state_rv).getAdapter() != null);
        click(inv, R.id.add_invoice_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirmTv).performClick();
        assertEquals("内容名称不能为空", ShadowToast.getTextOfLatestToast());
        // Counts stay at the seeded eleven replies and two invoice contents, proving neither
        // refused dialog posted anything.
        assertEquals(11, mine("autoReplies", "store-1").size());
        assertEquals(2, mine("invoiceContents", "store-1").size());
    }

    /** Delivers a push whose custom field holds the action, as the push service starts the app's service. */
    private Intent push(String code, String id) {
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // The action code and id go into a custom object that is stored as a JSON string inside
        // body, and body goes under msg; the service receives msg as one string in the "body"
        // extra.
        JsonObject custom = new JsonObject(), body = new JsonObject(), msg = new JsonObject();
        custom.addProperty("actionCode", code);
        custom.addProperty("actionId", id);
        body.addProperty("custom", custom.toString());
        body.addProperty("title", "通知" + code);
        msg.add("body", body);
        MyPushIntentService s = Robolectric.buildService(MyPushIntentService.class, new Intent(app, MyPushIntentService.class).putExtra("body", msg.toString())).create().startCommand(0, 1).get();
        // The test waits for the service to stop itself, which happens once its message handling
        // has finished.
        waitFor(() -> shadowOf(s).isStoppedBySelf());  // onMessage runs on the service's own thread, as the SDK's does
        // Activity starts queued before the push were drained first, so this is the one the push
        // caused, or null when the action opens nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void pushOpensTheActionsScreen() {
        login("b2cshop");
        String order = mine("orders", "store-1").get(0).get("uuid").getAsString();
        Intent i = push("O_R_D", order);
        assertEquals(OrderDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(order, i.getStringExtra("orderUuid"));
        // The service logs the notification under the tag UTrack, and the title built above ("通知"
        // plus the code) must appear in it.
        assertTrue(ShadowLog.getLogsForTag("UTrack").stream().anyMatch(l -> l.msg.contains("通知O_R_D")));
        i = push("P_D", "P1");
        assertEquals(ProductDetailActivity.class.getName(), i.getComponent().getClassName());
        // The product screen is started from a service context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(OrderAfterSalesDetailsActivity.class.getName(), push("O_R_R", "A1").getComponent().getClassName());
        // S_D with an empty id starts no activity.
        assertNull(push("S_D", ""));
        login("runshop");
        // The same O_R_D code leads to the O2O detail after logging in as runshop, so the target
        // depends on which store type is logged in.
        assertEquals(O2OrderDetailsActivity.class.getName(), push("O_R_D", order).getComponent().getClassName());
    }
}
