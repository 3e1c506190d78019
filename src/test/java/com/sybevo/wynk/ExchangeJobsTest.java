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
import org.robolectric.shadows.ShadowDialog;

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
        assertTrue(PayPaths.shows(list, "Troque pontos por pontos Livelo."));
        assertTrue(PayPaths.shows(list, "Ingressos de cinema."));
    }

    @Test
    public void pointsAreExchangedForLivelo() {
        Activity livelo = PayPaths.openText(partners(), "Troque pontos por pontos Livelo.");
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

    @Test
    public void myVoucherIsOpenedAndMarkedUsed() {
        Activity partners = PayPaths.menuItem(host, R.id.nav_vouchers);
        Activity vouchers = PayPaths.openText(partners, "Cinema Exemplo");
        Activity detail = PayPaths.openText(vouchers, "Ingresso 2D");
        assertTrue(PayPaths.shows(detail, "CINE7X2K9Q"));
        detail.findViewById(R.id.btnUsed).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        assertTrue(AppHost.idleUntil(detail::isFinishing, 10000));
        assertTrue(host.backend.store().byKey("userVouchers", "uv-1").get("isUsed").getAsBoolean());
    }

    @Test
    public void pointsAreExchangedForADigitalVoucher() {
        Activity exchange = PayPaths.openText(partners(), "Ingressos de cinema.");
        AppHost.idle(500);
        exchange.findViewById(R.id.cbValue).performClick();
        PayPaths.tapInDialog("Ingresso 2D");
        exchange.findViewById(R.id.btnSum).performClick();
        exchange.findViewById(R.id.btnExecute).performClick();
        PayPaths.positive();
        assertTrue(AppHost.idleUntil(() -> host.backend.store().all("userVouchers", o -> true).size() == 2, 10000));
    }

    @Test
    public void pointsAreBoughtWithTheSavedCard() {
        host.backend.store().byKey("partners", "par-comprar").addProperty("installmentEnable", false);
        Activity buy = PayPaths.openText(partners(), "Compre pontos com cartão.");
        long before = PayPaths.points(host, MARIA);
        AppHost.idle(500);
        ((EditText) buy.findViewById(R.id.editWynks)).setText("1000");
        buy.findViewById(R.id.btnCalc).performClick();
        assertTrue(AppHost.idleUntil(() -> buy.findViewById(R.id.btnExecute).isShown(), 10000));
        buy.findViewById(R.id.btnExecute).performClick();
        PayPaths.positive();
        assertTrue(AppHost.idleUntil(() -> PayPaths.points(host, MARIA) == before + 1000, 10000));
    }

    @Test
    public void instantPrizesAreListed() {
        Activity prizes = OfferJobs.viaShortcut(host, "Prêmios", 212, null, com.sybevo.wynk.views.activities.InstantPremiumActivity.class);
        assertTrue(PayPaths.shows(prizes, "Prêmio: PREMIO1"));
    }

    @Test
    public void pointsAreExchangedForEsferaPoints() {
        host.backend.store().add("partners", com.google.gson.JsonParser.parseString("{\"id_hash\": \"par-esfera\", \"type\": 19, \"code\": 19, "
                + "\"name\": \"Esfera\", \"text\": \"Troque por pontos Esfera.\", \"ratio\": 2, \"status\": 1, \"paymentEnabled\": false}").getAsJsonObject());
        Activity esfera = PayPaths.openText(partners(), "Troque por pontos Esfera.");
        assertEquals("ExchangeEsferaActivity", esfera.getClass().getSimpleName());
        long before = PayPaths.points(host, MARIA);
        AppHost.idle(500);
        ((EditText) esfera.findViewById(R.id.editWynks)).setText("300");
        esfera.findViewById(R.id.btnCalc).performClick();
        assertTrue(PayPaths.shows(esfera, "600"));
        esfera.findViewById(R.id.btnExecute).performClick();
        PayPaths.positive();
        assertTrue(AppHost.idleUntil(() -> PayPaths.points(host, MARIA) == before - 300, 10000));
    }

    @Test
    public void pointsAreExchangedForPhoneCreditAfterAMismatchedNumber() {
        Activity exchange = PayPaths.openText(partners(), "Créditos para seu celular.");
        AppHost.idle(500);
        exchange.findViewById(R.id.cbProvider).performClick();
        PayPaths.tapInDialog("Operadora Exemplo");
        exchange.findViewById(R.id.cbProduct).performClick();
        PayPaths.tapInDialog("Recarga R$ 20");
        ((EditText) exchange.findViewById(R.id.phonedEditText)).setText("11987654321");
        ((EditText) exchange.findViewById(R.id.phonedConfirmEditText)).setText("11987654320");
        exchange.findViewById(R.id.btnExecute).performClick();
        assertTrue(PayPaths.dialogShows("Telefones difentes ou inválidos!"));

        long before = PayPaths.points(host, MARIA);
        ((EditText) exchange.findViewById(R.id.phonedConfirmEditText)).setText("11987654321");
        exchange.findViewById(R.id.btnExecute).performClick();
        PayPaths.positive();
        assertTrue(AppHost.idleUntil(() -> PayPaths.points(host, MARIA) == before - 2000, 10000));
    }

    @Test
    public void pointsAreExchangedForAProduct() {
        host.backend.store().add("partners", com.google.gson.JsonParser.parseString("{\"id_hash\": \"par-produtos\", \"type\": 6, \"code\": 6, "
                + "\"name\": \"Produtos\", \"text\": \"Produtos de parceiros.\", \"status\": 1, \"paymentEnabled\": false}").getAsJsonObject());
        host.backend.store().add("partnerProviders", com.google.gson.JsonParser.parseString("{\"_partner\": \"par-produtos\", \"name\": \"Loja Parceira\", "
                + "\"products\": [{\"id\": 2, \"id_hash\": \"prod-caneca\", \"provider\": 2, \"name\": \"Caneca\", \"value\": 8.0, \"wynks\": 800.0, "
                + "\"currency\": 8.0, \"minWynks\": 0.0}]}").getAsJsonObject());
        Activity exchange = PayPaths.openText(partners(), "Produtos de parceiros.");
        long before = PayPaths.points(host, MARIA);
        AppHost.idle(500);
        exchange.findViewById(R.id.cbProvider).performClick();
        PayPaths.tapInDialog("Loja Parceira");
        exchange.findViewById(R.id.cbProduct).performClick();
        PayPaths.tapInDialog("Caneca");
        exchange.findViewById(R.id.btnExecute).performClick();
        PayPaths.positive();
        assertTrue(AppHost.idleUntil(() -> PayPaths.points(host, MARIA) == before - 800, 10000));
    }

    /** J5.2's own checks: zero points and more points than the balance are refused before anything is sent. */
    @Test
    public void liveloExchangeChecksTheAmountBeforeSending() {
        Activity livelo = PayPaths.openText(partners(), "Troque pontos por pontos Livelo.");
        assertTrue(AppHost.idleUntil(() -> livelo.findViewById(R.id.btnExecute).isShown(), 10000));
        EditText wynks = livelo.findViewById(R.id.editWynks);
        wynks.setText("0");
        livelo.findViewById(R.id.btnExecute).performClick();
        assertTrue(PayPaths.dialogShows("Desculpe, você precisa trocar pelo menos 1 ponto Livelo."));
        wynks.setText("999999");
        livelo.findViewById(R.id.btnCalc).performClick();
        AppHost.idle(500);
        livelo.findViewById(R.id.btnExecute).performClick();
        assertTrue(PayPaths.dialogShows("Saldo insuficiente para a troca!"));
        assertTrue(host.backend.store().all("exchanges", o -> true).isEmpty());
    }
}
