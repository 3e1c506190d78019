/*
 * Shows one lucky-number redemption, passed as "RESGATE" JSON, with its dates, Wynks, draw details
 * and ticket numbers. When the "STATUS" extra is 1 or missing, the screen is built straight from
 * the extra. Any other status asks LotteryService whether the redemption was drawn. A reply fills
 * and shows the result box and lets createNumbers highlight the matching number. An error falls
 * back to the plain build. createComponents and createNumbers run on every path; only validResult
 * depends on the reply.
 */
package com.sybevo.wynk.views.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.LuckNumber;
import com.sybevo.wynk.model.LuckNumberModel;
import com.sybevo.wynk.model.LuckyNummberModel;
import com.sybevo.wynk.model.ResgateNumeroModel;
import com.sybevo.wynk.model.ResultSorteio;
import com.sybevo.wynk.services.api.LotteryService;
import com.sybevo.wynk.utils.FormatUtil;
import com.wefika.flowlayout.FlowLayout;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class LuckyNumberDetailActivity extends AppCompatActivity {

    private LotteryService lotteryService;
    private LuckyNummberModel resgate;
    private FlowLayout listNumbers;
    private View lnConcurso;
    /**
     * Holds the "STATUS" extra, which defaults to 1 when the intent lacks it.
     */
    private Integer status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_number_detail);
        lotteryService = new LotteryService(this);

        this.listNumbers = findViewById(R.id.listNumbers);
        this.lnConcurso = findViewById(R.id.lnConcurso);

        String stringExtra = getIntent().getStringExtra("RESGATE");
        status = getIntent().getIntExtra("STATUS", 1);
        resgate = new Gson().fromJson(stringExtra, LuckyNummberModel.class);


        // For example, STATUS 2 leads to the lottery request, while a missing STATUS gives 1 and a
        // local build with no highlight.
        if (status != 1) {
            validateSorteio();
        } else {
            createComponents();
            createNumbers(null);
        }
    }

    private void validateSorteio() {
        // The call is asynchronous. The screen stays unfilled until one of the two listeners runs.
        lotteryService.isResgateSorteado(resgate.getId(), new Response.Listener<ResultSorteio>() {
            @Override
            public void onResponse(ResultSorteio response) {
                createComponents();
                validResult(response);
                createNumbers(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // This is the same build as status 1. validResult is skipped, so the result boxes
                // keep their layout visibility.
                createComponents();
                createNumbers(null);

            }
        });
    }

    private void validResult(ResultSorteio result) {

        LinearLayout boxResult = findViewById(R.id.boxResult);
        LinearLayout boxMsgResult = findViewById(R.id.boxMsgResult);
        TextView txtResult = findViewById(R.id.txtResult);
        TextView txtNumBilhete = findViewById(R.id.txtNumBilhete);
        txtNumBilhete.setText(result.getNumero());
        if (result.getSorteado()) {
            txtResult.setText("Parabéns! Seu bilhete foi premiado.");
            txtResult.setTextColor(Color.parseColor("#6AC471"));
        } else {
            txtResult.setText("Seu bilhete não foi premiado, continue tentando!");
            txtResult.setTextColor(Color.parseColor("#FF4400"));
        }
        // These boxes are made visible only here, after a successful lottery reply.
        boxMsgResult.setVisibility(View.VISIBLE);
        boxResult.setVisibility(View.VISIBLE);
    }


    private void createComponents() {
        TextView txtDateResgate = findViewById(R.id.txtDateResgate);
        TextView txtDateSorteio = findViewById(R.id.txtDateSorteio);
        TextView txtPtWynks = findViewById(R.id.txtPtWynks);
        TextView txtDescSorteio = findViewById(R.id.txtDescSorteio);
        TextView txtQtdBilhetes = findViewById(R.id.txtQtdBilhetes);
        TextView txtConcurso = findViewById(R.id.txtConcurso);

        // The pattern expects a timestamp with milliseconds and a numeric offset. Joda's
        // LocalDateTime parse ignores the offset, so the date shown is the one written in the
        // string. A string that does not match throws IllegalArgumentException.
        DateTimeFormatter df = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");


        txtDateSorteio.setText(LocalDateTime.parse(resgate.getSorteioDate(), df).toString("dd/MM/yyyy"));
        txtDateResgate.setText(LocalDateTime.parse(resgate.getDate(), df).toString("dd/MM/yyyy"));
        txtPtWynks.setText(FormatUtil.numberToWynks(resgate.getWynks()) + " Wynks");
        txtDescSorteio.setText(resgate.getSorteioDesc());
        txtQtdBilhetes.setText(resgate.getCountNumeros().toString());

        // The row is hidden first and shown only for a draw number that is not blank. isNotBlank
        // is false for null, empty or whitespace-only text.
        lnConcurso.setVisibility(View.GONE);
        if (StringUtils.isNotBlank(resgate.getNumeroSorteio())) {
            lnConcurso.setVisibility(View.VISIBLE);
            txtConcurso.setText(resgate.getNumeroSorteio());
        }

    }

    private void createNumbers(ResultSorteio response) {

        // Clearing first means a repeat call rebuilds the chips instead of adding duplicates.
        listNumbers.removeAllViews();

        for (ResgateNumeroModel resgateNumero : resgate.getNumeros()) {
            LuckNumberModel luck = new LuckNumberModel(resgateNumero.getId(), resgateNumero.getNumeroDesc());
            // When inflating with a null parent, the root layout params from XML are dropped. The
            // code sets FlowLayout params explicitly below for that reason.
            LuckNumber view = (LuckNumber) getLayoutInflater().inflate(R.layout.layout_luck_number, null);

            // Highlight the number that was drawn
            if (response != null && response.getIdNumero().equals(resgateNumero.getNumero())) {
                view.setNumberSelected(true);
            }

            view.setModel(luck);
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, not dp: 10 left, 10 top, 5 right and 10 bottom.
            params.setMargins(10, 10, 5, 10);
            view.setLayoutParams(params);
            listNumbers.addView(view);
        }
    }

    public void backMainActivity(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }
}
