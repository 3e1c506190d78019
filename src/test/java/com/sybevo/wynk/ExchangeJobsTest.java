package com.sybevo.wynk;

import static com.sybevo.wynk.PayPaths.MARIA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.sybevo.wynk.views.activities.ExchangeLiveloActivity;
import com.sybevo.wynk.views.activities.ExchangeTransferActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J5.1-J5.12: exchanges, buying and transferring points, vouchers. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeJobsTest {

    private static final String JOAO = "11144477735";

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private Activity partners() {
        Activity list = PayPaths.openText(PayPaths.home(host), "Trocar pontos");
        return list.getClass().getSimpleName().equals("ExchangeActivity") ? PayPaths.next(list) : list;
    }

    @Test
    public void theHomeShortcutListsTheExchangePartners() {
        Activity list = partners();
        assertTrue(PayPaths.shows(list, "Livelo"));
        assertTrue(PayPaths.shows(list, "Recarga Celular"));
    }

    @Test
    public void pointsAreExchangedForLivelo() {
        Activity livelo = PayPaths.openText(partners(), "Livelo");
        assertTrue(livelo instanceof ExchangeLiveloActivity);
        assertTrue(AppHost.idleUntil(() -> livelo.findViewById(R.id.btnExecute).isShown(), 10000));
        long before = PayPaths.points(host, MARIA);
        ((EditText) livelo.findViewById(R.id.editWynks)).setText("200");
        livelo.findViewById(R.id.btnCalc).performClick();
        AppHost.idle(500);
        livelo.findViewById(R.id.btnExecute).performClick();
        assertTrue(PayPaths.dialogShows("200"));
        PayPaths.positive();
        assertTrue(AppHost.idleUntil(() -> PayPaths.points(host, MARIA) == before - 200, 10000));
        assertEquals(100, host.backend.store().all("exchanges", o -> true).get(0).get("partnerPoints").getAsLong());
    }

    @Test
    public void pointsAreTransferredToAnotherCustomer() {
        host.backend.store().add("partners", host.backend.store().root().getAsJsonArray("partners").get(0).getAsJsonObject().deepCopy());
        host.backend.store().list("partners").get(8).getAsJsonObject().addProperty("id_hash", "5f7b");
        host.backend.store().list("partners").get(8).getAsJsonObject().addProperty("ratio", 0.1);
        host.backend.store().list("partners").get(8).getAsJsonObject().addProperty("confirmMessage", "Transferir {{WYNKS}} para {{USER}}?");
        Activity transfer = PayPaths.menuItem(host, R.id.nav_transfer);
        assertTrue(transfer instanceof ExchangeTransferActivity);
        Activity filter = PayPaths.click(transfer, R.id.btnSearch);
        ((EditText) filter.findViewById(R.id.txtFilterCustomer)).setText("João");
        PayPaths.tapText(filter, "João Lima");
        Intent result = Shadows.shadowOf(filter).getResultIntent();
        Shadows.shadowOf(transfer).receiveResult(Shadows.shadowOf(transfer).getNextStartedActivityForResult().intent, 2, result);
        assertTrue(PayPaths.shows(transfer, "João Lima"));

        long before = PayPaths.points(host, JOAO);
        EditText amount = transfer.findViewById(R.id.editWynks);
        amount.setText("100");
        amount.performClick();
        transfer.findViewById(R.id.btnExecute).performClick();
        assertTrue(PayPaths.dialogShows("Transferir 100 para João Lima?"));
        PayPaths.positive();
        assertTrue(AppHost.idleUntil(() -> PayPaths.points(host, JOAO) == before + 100, 10000));
    }
}
