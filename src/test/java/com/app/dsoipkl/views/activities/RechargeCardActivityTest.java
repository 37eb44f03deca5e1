/*
 * Reaches RechargeCardActivity either through the dashboard's second tile or by launching it with
 * a "type" extra. pay fills the amount, taps recharge and waits for the WebView to load a URL
 * whose last segment is the recharge id. That id then ties the checks together: the payment URL,
 * the history row, the receipt and, once the backend marks it paid, the dashboard balance. Each
 * test gets a fresh StubServer.
 */
package com.app.dsoipkl.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.resources.ids.ResourceIds;

import backend.StubServer;

import com.app.dsoipkl.AppRunner;
import com.app.dsoipkl.R;
import com.app.dsoipkl.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Recharging the card online through the payment page, and the online recharge
 * history with its receipts.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeCardActivityTest {
    private StubServer backend;

    @Before
    public void backend() {
        this.backend = AppRunner.freshBackend();
    }

    @Test
    public void amountOpensThePaymentPageAndEmptyAmountShowsItsMessage() {
        RechargeCardActivity screen = fromTile(AppRunner.loginAs("M1001", "Club@1234"));
        assertEquals("rechargeNow", screen.getIntent().getStringExtra("type"));

        // An empty amount only raises a snackbar; the WebView stays without any loaded URL.
        assertEquals("Amount should not be empty", AppRunner.snackbarAfterTap(screen, screen.findViewById(ResourceIds.btnRecharge)));
        WebView web = screen.findViewById(ResourceIds.webview);
        assertNull(shadowOf(web).getLastLoadedUrl());

        String rid = pay(screen, "500");
        // Example: a loaded URL ending in "/pay/5002" makes pay return "5002", and the URL must be
        // serverUrl plus "files/pay/" plus that id.
        assertEquals(Constants.serverUrl + "files/pay/" + rid, shadowOf(web).getLastLoadedUrl());
        // Once the page loads, the WebView replaces the recharge form, and the amount field has
        // been emptied.
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, screen.findViewById(ResourceIds.layoutR).getVisibility());
        assertEquals("", ((EditText) screen.findViewById(ResourceIds.edit_recharge_amount)).getText().toString());
    }

    @Test
    public void detailsTabListsTheNewRechargeUnpaidAndTappingShowsItsReceipt() {
        RechargeCardActivity screen = open("rechargeNow");
        String rid = pay(screen, "250");

        // Going back from the payment page shows the details tab, whose history must now hold the
        // new recharge.
        screen.onBackPressed();
        RecyclerView list = screen.findViewById(ResourceIds.recharge_recycler);
        AppRunner.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        List<String> texts = AppRunner.visibleTexts(row);
        // The typed amount 250 is shown with two decimals as ₹250.00.
        assertTrue(texts.toString(), texts.contains("Recharge# : " + rid) && texts.contains("Amount : \u20b9250.00"));

        row.findViewById(ResourceIds.layout).performClick();
        // The receipt shows the recharge id with the prefix OR.
        Dialog receipt = dialogShowing("Recharge#: OR" + rid);
        List<String> lines = AppRunner.visibleTexts(receipt.getWindow().getDecorView());
        assertTrue(lines.toString(), lines.contains("Amount: \u20b9250.00"));
        // The recharge was never paid, so its status reads Pending.
        assertTrue(lines.toString(), lines.contains("Status") && lines.contains("Pending"));
        receipt.findViewById(ResourceIds.close_btn).performClick();
        assertFalse(receipt.isShowing());
    }

    @Test
    public void paidRechargeRaisesTheDashboardBalance() {
        DashBoardActivity dashboard = AppRunner.loginAs("M1001", "Club@1234");
        TextView balance = dashboard.findViewById(ResourceIds.balance);
        AppRunner.waitUntil(() -> balance.getText().toString().startsWith("Balance: \u20b9"));
        double before = amount(balance);
        String rid = pay(fromTile(dashboard), "500");

        // After the backend marks the recharge paid, resuming the dashboard is what the test
        // expects to refresh the balance; the wait lasts until the figure differs from before.
        this.backend.markRechargePaid(rid);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(dashboard);
        AppRunner.waitUntil(() -> amount(balance) != before);
        // The new balance must be exactly 500 higher, within 0.001.
        assertEquals(before + 500, amount(balance), 0.001);
    }

    @Test
    public void eachTypeOpensItsTabAndTheDetailsTabLoadsTheHistory() {
        RechargeCardActivity now = open("rechargeNow");
        // With type rechargeNow, the recharge tab shows, the details tab is hidden and the
        // recharge button's text is red.
        assertEquals(View.GONE, now.findViewById(ResourceIds.recharge_details_layout).getVisibility());
        assertEquals(View.VISIBLE, now.findViewById(ResourceIds.recharge_now_layout).getVisibility());
        assertEquals(now.getColor(R.color.red), ((Button) now.findViewById(ResourceIds.recharge_now)).getCurrentTextColor());

        // With type cardDetails, the details tab opens and loads the history, which includes the
        // backend's seeded recharge 5001.
        Intent intent = new Intent().putExtra("type", "cardDetails").putExtra("name", "Arjun Mehta");
        RechargeCardActivity details = AppRunner.launch(RechargeCardActivity.class, intent);
        assertEquals(View.VISIBLE, details.findViewById(ResourceIds.recharge_details_layout).getVisibility());
        RecyclerView list = details.findViewById(ResourceIds.recharge_recycler);
        AppRunner.waitUntil(() -> list.getChildCount() > 0);
        assertTrue(AppRunner.visibleTexts(list).contains("Recharge# : 5001"));
    }

    @Test
    public void toolbarBackLeavesThePaymentPageForTheReloadedDetailsTabThenCloses() {
        RechargeCardActivity screen = open("rechargeNow");
        String rid = pay(screen, "300");

        // The first toolbar back leaves the payment page for the details tab without finishing;
        // the second, below, finishes the screen.
        screen.findViewById(ResourceIds.backImage).performClick();
        assertFalse(screen.isFinishing());
        assertEquals(View.GONE, screen.findViewById(ResourceIds.webview).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(ResourceIds.recharge_details_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(ResourceIds.recharge_now_layout).getVisibility());
        RecyclerView list = screen.findViewById(ResourceIds.recharge_recycler);
        AppRunner.waitUntil(() -> list.getChildCount() > 0);
        assertTrue(AppRunner.visibleTexts(list).contains("Recharge# : " + rid));

        screen.findViewById(ResourceIds.backImage).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Logs in as the seed member and opens the screen as the dashboard tile does, with the given tab type. */
    private static RechargeCardActivity open(String type) {
        AppRunner.loginAs("M1001", "Club@1234");
        Intent intent = new Intent().putExtra("type", type).putExtra("name", "Arjun Mehta");
        return AppRunner.launch(RechargeCardActivity.class, intent);
    }

    private static RechargeCardActivity fromTile(DashBoardActivity dashboard) {
        RecyclerView tiles = dashboard.findViewById(ResourceIds.dashGridRecycle);
        // Adapter position 1 is the recharge tile; follow returns the activity its click started.
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        return (RechargeCardActivity) AppRunner.follow(dashboard);
    }

    /** Waits for a dialog showing the text, and returns it. */
    private static Dialog dialogShowing(String text) {
        // Polls the latest dialog until it is showing and contains the text, then returns that
        // latest dialog.
        AppRunner.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && AppRunner.visibleTexts(d.getWindow().getDecorView()).contains(text);
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Recharges the amount, waits for the payment page, and returns the recharge's rid from its URL. */
    private static String pay(RechargeCardActivity screen, String amount) {
        ((EditText) screen.findViewById(ResourceIds.edit_recharge_amount)).setText(amount);
        screen.findViewById(ResourceIds.btnRecharge).performClick();
        WebView web = screen.findViewById(ResourceIds.webview);
        AppRunner.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // Everything after the last slash is the id.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    private static double amount(TextView balance) {
        // Strips the prefix and parses the rest, so "Balance: ₹1234.50" gives 1234.5. Text not yet
        // in that form would fail to parse, which is why the test first waits for the prefix.
        return Double.parseDouble(balance.getText().toString().replace("Balance: \u20b9", ""));
    }
}
