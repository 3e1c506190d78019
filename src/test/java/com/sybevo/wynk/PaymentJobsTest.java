package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sybevo.wynk.views.activities.PaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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

    @Test
    public void savedCardsAreListedAndOneIsDeleted() {
        Activity payment = PayPaths.menuItem(host, R.id.nav_payment);
        assertTrue(payment instanceof PaymentActivity);
        assertTrue(PayPaths.shows(payment, "**** 1111"));

        payment.findViewById(R.id.btmEditCard).performClick();
        assertTrue(PayPaths.dialogShows("Deseja confirmar a remoção do cartão?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertTrue(PayPaths.dialogShows("Cartão exluído com sucesso!"));
        assertTrue(host.backend.store().all("cards", o -> true).isEmpty());
    }

    @Test
    public void theCardInvitationLeadsToTheCardForm() {
        Activity invite = PayPaths.resolve(PayPaths.home(host), "[{\"type\": 0, \"data\": {\"target\": 1616}}]");
        assertTrue(PayPaths.shows(invite, "Cadastre seu cartão"));
        assertTrue(PayPaths.shows(invite, "Mais seguro"));
        Activity form = PayPaths.click(invite, R.id.confirmButton);
        assertEquals("CreditCardRegisterV2", form.getClass().getSimpleName());
    }
}
