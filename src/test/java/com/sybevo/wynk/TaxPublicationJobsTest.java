package com.sybevo.wynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.sybevo.wynk.views.activities.PublicationDetailActivity;
import com.sybevo.wynk.views.activities.SucessActionActivity;
import com.sybevo.wynk.views.activities.taxes.debits_list.TaxesDebitsListActivity;
import com.sybevo.wynk.views.activities.taxes.home.TaxesHomeActivity;
import com.sybevo.wynk.views.activities.taxes.select_institution.SelectTaxInstitutionAcitivity;
import com.sybevo.wynk.views.activities.taxes.states.StatesListActivity;
import com.sybevo.wynk.views.activities.taxes.vehicle_form.TaxesVehicleForm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J14.1-J14.4 (vehicle taxes) and J15.1-J15.6 (publications). */
@RunWith(RobolectricTestRunner.class)
public class TaxPublicationJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** J14.1 and J14.2: the state chosen in the list leads to that state's institutions. */
    private Activity institutions() {
        Activity taxes = OfferJobs.viaShortcut(host, "IPVA", 1625, null, TaxesHomeActivity.class);
        Activity states = OfferJobs.open(taxes, taxes.findViewById(R.id.dropdown), StatesListActivity.class);
        OfferJobs.click(OfferJobs.text(states, "São Paulo"));
        assertTrue(states.isFinishing());
        OfferJobs.text(taxes, "São Paulo");
        return OfferJobs.open(taxes, taxes.findViewById(R.id.confirm_button), SelectTaxInstitutionAcitivity.class);
    }

    private static void type(Activity form, int id, String text) {
        EditText edit = ((TextInputLayout) form.findViewById(id)).getEditText();
        edit.setText(text);
    }

    @Test
    public void vehicleDebtsAreLookedUpAndPaid() {
        Activity institutions = institutions();
        Activity form = OfferJobs.open(institutions, OfferJobs.text(institutions, "Despachante Rápido"), TaxesVehicleForm.class);
        type(form, R.id.cpfCnpjEditText, "529.982.247-25");
        type(form, R.id.licensePlate, "ABC1D23");
        type(form, R.id.renavam, "12345678901");
        OfferJobs.click(((com.sybevo.wynk.views.component.WynkButton) form.findViewById(R.id.confirmButton)).button);
        Activity debits = OfferJobs.follow(form, TaxesDebitsListActivity.class);
        OfferJobs.text(debits, "Licenciamento 2024");
        OfferJobs.click(debits.findViewById(R.id.selectItemsButton));
        OfferJobs.text(debits, "2 selecionados");
        OfferJobs.click(debits.findViewById(R.id.confirmButton));
        OfferJobs.follow(debits, SucessActionActivity.class);
        assertEquals(1, host.backend.store().list("taxPayments").size());
    }

    /** J15.1 and J15.3: the home feed shows a publication; its comments screen sends a comment. */
    @Test
    public void publicationIsReadAndCommented() {
        Activity main = OfferJobs.home(host);
        android.view.View row = OfferJobs.row(OfferJobs.text(main, "Semana do pão quentinho"));
        Activity detail = OfferJobs.open(main, row.findViewById(R.id.img_comments_btn), PublicationDetailActivity.class);
        OfferJobs.text(detail, "Semana do pão quentinho");
        ((EditText) detail.findViewById(R.id.txtFilterEstablishment)).setText("Adoro esse pão!");
        OfferJobs.click(detail.findViewById(R.id.btnPublish));
        OfferJobs.text(detail, "Adoro esse pão!");
        assertTrue(host.backend.store().list("publicationComments").toString().contains("Adoro esse pão!"));
    }
}
