package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sybevo.wynk.views.activities.AccreditedPaymentOptionActivity;
import com.sybevo.wynk.views.activities.PaymentActivity;
import com.sybevo.wynk.views.activities.RegisterCreditCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** J4.1-J4.13: paying at establishments and payment cards. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private List<JsonObject> cards() {
        return host.backend.store().all("cards", o -> true);
    }

    @Test
    public void savedCardsAreListedAndOneIsDeleted() {
        Activity payment = PayPaths.menuItem(host, R.id.nav_payment);
        assertTrue(payment instanceof PaymentActivity);
        assertTrue(PayPaths.shows(payment, "**** 1111"));

        payment.findViewById(R.id.btmEditCard).performClick();
        assertTrue(PayPaths.dialogShows("Deseja confirmar a remoção do cartão?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertTrue(PayPaths.dialogShows("Cartão exluído com sucesso!"));
        assertTrue(cards().isEmpty());
    }

    @Test
    public void aNewCreditCardIsSavedThroughTheRecaptchaToken() {
        Activity payment = PayPaths.menuItem(host, R.id.nav_payment);
        Activity register = PayPaths.click(payment, R.id.layout_button_plus);
        assertTrue(register instanceof RegisterCreditCardActivity);
        Activity type = PayPaths.next(register);
        type.findViewById(R.id.creditCard).performClick();
        assertTrue(type.isFinishing());

        ((EditText) register.findViewById(R.id.txtNumberCard)).setText("4111111111111111");
        ((EditText) register.findViewById(R.id.txtNameCard)).setText("MARIA SOUZA");
        ((EditText) register.findViewById(R.id.editDate)).setText("1231");
        ((EditText) register.findViewById(R.id.editCvv)).setText("321");
        register.findViewById(R.id.btnSaveCard).performClick();

        assertTrue(AppHost.idleUntil(() -> cards().size() == 2, 10000));
        JsonObject card = cards().get(1);
        assertEquals("**** 1111", card.get("alias").getAsString());
        assertEquals("1", card.get("type").getAsString());
        assertEquals("12/31", card.get("expirationDate").getAsString());
        assertTrue(PayPaths.next(register).getClass().getSimpleName().contains("Sucess"));
    }

    @Test
    public void aSolicitedPaymentIsListedAndPaidWithPoints() {
        Activity list = PayPaths.menuItem(host, R.id.nav_my_payment);
        assertTrue(PayPaths.shows(list, "Padaria Bom Dia"));
        RecyclerView recycler = firstRecycler(list);
        recycler.getChildAt(0).performClick();
        Activity pay = PayPaths.next(list);
        assertTrue(pay instanceof AccreditedPaymentOptionActivity);
        assertTrue(PayPaths.shows(pay, "Padaria Bom Dia"));
        assertTrue(AppHost.idleUntil(() -> pay.findViewById(R.id.activity_accredited_payment_option_button_payment).isShown(), 10000));
        pay.findViewById(R.id.activity_accredited_payment_option_button_payment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertTrue(AppHost.idleUntil(() -> "PAID".equals(request("pr-1").get("_state").getAsString()), 10000));
        assertEquals(1, host.backend.store().list("payments").size());
        assertTrue(PayPaths.next(pay).getClass().getSimpleName().contains("Sucess"));
    }

    private JsonObject request(String hash) {
        return host.backend.store().byKey("paymentRequests", hash);
    }

    static RecyclerView firstRecycler(Activity activity) {
        return (RecyclerView) find(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    static android.view.View find(android.view.View view, Class<?> type) {
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
