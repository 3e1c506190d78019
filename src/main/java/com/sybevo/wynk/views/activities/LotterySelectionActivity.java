/*
 * Lets the user pick lucky numbers for one lottery received as JSON, pages those numbers in from
 * the server, and sends the selection on for confirmation. onCreate reads the LOTTERY, MODEL,
 * isSale and EXCHANGE_PROVIDER extras. When the lottery's ratio is positive it then loads page 1
 * through getNumbers; scrolling the four-column grid pulls further pages of 50 through
 * getPlusNumbers. Each number's selection lives in the selected flag of its LuckNumberModel inside
 * listLuckNumbers, and qtdItens counts the selected ones. The flags survive page merges because
 * refreshSelecteds and verifySelected match them again by id. The confirm button posts the chosen
 * numbers and, on success, opens LotteryConfirmExchangeActivity.
 */
package com.sybevo.wynk.views.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.LotteryExchangeModel;
import com.sybevo.wynk.model.LotteryModel;
import com.sybevo.wynk.model.LuckNumberModel;
import com.sybevo.wynk.model.LuckNumberQueryModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.LotteryService;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.listener.EndlessRecyclerViewScrollListener;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.recycler.adapter.LotterySectionRecyclerAdapter;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class LotterySelectionActivity extends WynkAppCompatActivity {

    private LotteryService lotteryService;
    private LoadingDialog loadingDialog;
    private PartnerModel model;
    private LotteryModel currentLottery;
    private String provider;
    private ScrollView scroll;
    private EndlessRecyclerViewScrollListener scrollListener;

    private RecyclerView listNumbers;

    /**
     * listLuckNumbers holds every loaded number in arrival order, and each one's flag is the
     * selection state. selectedNumbers is scratch space, filled by refreshSelecteds and read by
     * verifySelected.
     */
    private ArrayList<LuckNumberModel> listLuckNumbers = new ArrayList<>();
    private ArrayList<LuckNumberModel> selectedNumbers = new ArrayList<>();
    /**
     * Rebuilt on each confirm attempt from the flagged numbers. It is sent in the exchange request
     * and serialised into the confirm screen's extras.
     */
    private ArrayList<LuckNumberModel> listSelected;
    /**
     * Count of selected numbers, changed by the item click, the clear button and getNumbers. It
     * feeds the cost texts and the "Selecione um número" check.
     */
    private Integer qtdItens = 0;
    /**
     * Copied from the lottery in onCreate. A value of zero or less blocks loading numbers and
     * confirming.
     */
    private Number ratio = 0;

    private TextView txtBalanceWynks;
    private TextView vlSorteio;
    private TextView txtQtdWynksSelected;
    private TextView txtQtdSelected;
    private TextView txtMaxWynks;
    private TextView txtMaxNumbers;
    private boolean isSale;
    private View btnExecute;
    private LinearLayout btnDisableAll;
    /**
     * page is the next page to request. It starts at 1, getNumbers resets it to 1, and it advances
     * only after a successful reply; each request asks for qtdItnesPage items.
     */
    private Integer page = 1;
    private Integer qtdItnesPage = 50;

    private AccountBalanceInfoResponseModel balanceInfoResponseModel;
    private AccountWynkService accountWynkService;

    private LotterySectionRecyclerAdapter sectionRecyclerAdapter;

    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Toggles the tapped number and moves qtdItens by one. For example, selecting two
            // numbers gives 2; deselecting both brings it back to 0, which hides the clear button.
            final LuckNumberModel item = sectionRecyclerAdapter.getItem(position);

            item.setSelected(!item.isSelected());
            if (item.isSelected()) {
                qtdItens++;
                btnDisableAll.setVisibility(View.VISIBLE);
            } else {
                qtdItens--;
                if(qtdItens == 0){
                    btnDisableAll.setVisibility(View.GONE);
                }
            }
            calculateQtdWynks();
            // The whole adapter is rebuilt through loadingDataThread, rather than one row being
            // refreshed.
            listNumbers.removeAllViews();
            loadingDataThread.run();
        }
    };


    // Invoked through run() on the calling thread to rebuild the adapter
    private Thread loadingDataThread = new Thread(new Runnable() {
        @Override
        public void run() {
            // A fresh adapter is created over the same listLuckNumbers, so the selection flags
            // carry over into it.
            sectionRecyclerAdapter = new LotterySectionRecyclerAdapter(listLuckNumbers, itemClickListener);
            sectionRecyclerAdapter.notifyDataSetChanged();
            listNumbers.setAdapter(sectionRecyclerAdapter);
        }
    });

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_selection);

        lotteryService = new LotteryService(this);
        accountWynkService = new AccountWynkService();
        // The provider is read only to be set on the exchange request.
        provider = getIntent().getStringExtra("EXCHANGE_PROVIDER");
        isSale = getIntent().getBooleanExtra("isSale", false);
        if(isSale){
            // INVISIBLE hides the balance area in sale mode while keeping its space in the layout.
            findViewById(R.id.layout_balance).setVisibility(View.INVISIBLE);
        }

        loadingDialog = new LoadingDialog(this);
        model = new Gson().fromJson(getIntent().getStringExtra("MODEL"), PartnerModel.class);

        txtBalanceWynks = (TextView) findViewById(R.id.txtBalanceWynks);
        scroll = (ScrollView) findViewById(R.id.scroll);
        txtQtdWynksSelected = (TextView) findViewById(R.id.txtQtdWynksSelected);
        txtQtdSelected = (TextView) findViewById(R.id.txtQtdSelected);
        vlSorteio = (TextView) findViewById(R.id.vlSorteio);
        txtMaxWynks = (TextView) findViewById(R.id.txtMaxWynks);
        btnExecute = findViewById(R.id.linearBtnExtract);

        btnDisableAll = (LinearLayout) findViewById(R.id.linearBtnLimpar);

        // The clear button unflags every loaded number and zeroes the count. The grid refresh is
        // posted to the view's queue, so it runs after this click has been handled.
        btnDisableAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnDisableAll.setVisibility(View.GONE);
                qtdItens = 0;
                for (int j = 0; j < listLuckNumbers.size(); j++) {
                    LuckNumberModel n = listLuckNumbers.get(j);
                    if (n.isSelected()) {
                        n.setSelected(false);
                    }
                }
                calculateQtdWynks();
                listNumbers.post(new Runnable() {
                    @Override
                    public void run() {
                        sectionRecyclerAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // The numbers are shown four per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);

        listNumbers = (RecyclerView) findViewById(R.id.listNumbers);
        listNumbers.setLayoutManager(layoutManager);

        // The page argument passed to onLoadMore is ignored; getPlusNumbers uses the activity's
        // own page field.
        scrollListener =
                new EndlessRecyclerViewScrollListener(layoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        getPlusNumbers();
                    }
                };
        listNumbers.addOnScrollListener(scrollListener);

        btnExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                executeValidate(model);
            }
        });

        // The lottery must be parsed before ratio is read and before initNumbers, because
        // getNumbers and the cost texts both use currentLottery.
        refreshBalance();
        currentLottery = new Gson().fromJson(getIntent().getStringExtra("LOTTERY"), LotteryModel.class);
        ratio = currentLottery.getRatio();
        initNumbers();

    }




    /**
     * Anonymous users get only a prompt to register, and "Sim" replaces this screen with the CPF
     * login. Signed-in users must have at least one number selected and a positive ratio before
     * the request is sent.
     */
    private void executeValidate(final PartnerModel model) {
        if (SharedPreferencesUtil.isAnonymous()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(LotterySelectionActivity.this);

            builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Intent intent = new Intent(LotterySelectionActivity.this, LoginCpfActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    //nothing
                }
            });
            AlertDialog dialog = builder.create();
            dialog.setTitle("Atenção");
            dialog.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
            dialog.show();
        } else {
            if (qtdItens < 1) {
                WynkCustomDialog dialog = new WynkCustomDialog(LotterySelectionActivity.this);
                dialog.setMessage("Selecione um número.");
                dialog.show();
                return;
            }
            if (ratio.doubleValue() <= new Double(0)) {
                WynkCustomDialog dialog = new WynkCustomDialog(LotterySelectionActivity.this);
                dialog.setMessage("Selecione um sorteio.");
                dialog.show();
                return;
            }
            LotteryExchangeModel lotteryExchange = new LotteryExchangeModel();
            lotteryExchange.setProvider(provider);
            // The list is handed to the exchange model before the loop below adds the flagged
            // numbers to it.
            listSelected = new ArrayList<LuckNumberModel>();
            lotteryExchange.setNumbers(listSelected);
            String numbers = "";
            // Selected numbers are collected in the order they were loaded, not the order they
            // were tapped.
            for (int i = 0; i < listLuckNumbers.size(); i++) {
                LuckNumberModel n = listLuckNumbers.get(i);
                if (n.isSelected()) {
                    listSelected.add(n);
                    numbers += n.getNumero() + ", ";

                    listNumbers.post(new Runnable() {
                        @Override
                        public void run() {
                            sectionRecyclerAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
            if (StringUtils.isNotBlank(numbers) && numbers.length() > 2) {
                numbers.substring(0, numbers.length() - 2);
            }
            lotteryExchange.setLottery(currentLottery);

            // The loading dialog stays open until one of the two callbacks closes it.
            loadingDialog.showLoading();

            lotteryService.executeWynkExchangeConfirm(lotteryExchange, new Response.Listener<LuckNumberModel>() {
                @Override
                public void onResponse(LuckNumberModel response) {
                    loadingDialog.closeLoading();
                    // The totals are computed from qtdItens when the reply arrives. They are
                    // stored on the lottery so the confirm screen receives them inside the LOTTERY
                    // JSON.
                    currentLottery.setCurrencyCostFormated(getTextValue());
                    currentLottery.setWynksCostFormated(getTextWynks());
                    Intent intent = new Intent(LotterySelectionActivity.this, LotteryConfirmExchangeActivity.class);
                    intent.putExtra("LOTTERY", new Gson().toJson(currentLottery));
                    intent.putExtra("LIST_SELECTED", new Gson().toJson(listSelected));
                    intent.putExtra("MODEL", new Gson().toJson(model));
                    intent.putExtra("isSale", isSale);

                    startActivity(intent);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loadingDialog.closeLoading();
                }
            });
        }
    }

    /**
     * Loads the next page for endless scrolling. Current selections are set aside, new ids are
     * appended, and the flags are set again by id, so qtdItens stays correct.
     */
    private void getPlusNumbers() {
        if (ratio.doubleValue() <= new Double(0)) {
            WynkCustomDialog dialog = new WynkCustomDialog(LotterySelectionActivity.this);
            dialog.setMessage("Selecione um sorteio.");
            dialog.show();
            return;
        }

        lotteryService.getLuckNumbers(new LuckNumberQueryModel(page, qtdItnesPage), new Response.Listener<LuckNumberModel[]>() {
            @Override
            public void onResponse(LuckNumberModel[] response) {
                // page advances only on success. After a failure the next scroll asks for the same
                // page again.
                page++;
                refreshSelecteds();
                listNumbers.removeAllViews();
                addIfNotExist(Arrays.asList(response));
                verifySelected();

                listNumbers.post(new Runnable() {
                    @Override
                    public void run() {
                        sectionRecyclerAdapter.notifyDataSetChanged();
                    }
                });

                // resetState is called on success and on failure alike.
                scrollListener.resetState();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                scrollListener.resetState();
            }
        });
    }


    /**
     * Full reload: it returns to page 1 and drops all loaded numbers, any selection and the count
     * before requesting.
     */
    private void getNumbers() {
        if (ratio.doubleValue() <= new Double(0)) {
            WynkCustomDialog dialog = new WynkCustomDialog(LotterySelectionActivity.this);
            dialog.setMessage("Selecione um sorteio.");
            dialog.show();
            return;
        }
        this.page = 1;
        listNumbers.removeAllViews();
        listLuckNumbers.clear();
        selectedNumbers.clear();
        this.qtdItens = 0;

        lotteryService.getLuckNumbers(new LuckNumberQueryModel(page, qtdItnesPage), new Response.Listener<LuckNumberModel[]>() {
            @Override
            public void onResponse(LuckNumberModel[] response) {
                page++;
                // Page 1 is appended directly, so the addIfNotExist call that follows finds every
                // one of its ids already present.
                listLuckNumbers.addAll(Arrays.asList(response));
                refreshSelecteds();
                listNumbers.removeAllViews();
                addIfNotExist(Arrays.asList(response));
                verifySelected();

                if (loadingDataThread.isAlive()) {
                    loadingDataThread.interrupt();
                }
                // run() rebuilds the adapter on the calling thread; the cost texts are then reset
                // from the zeroed count.
                loadingDataThread.run();
                calculateQtdWynks();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * Moves each flagged number into selectedNumbers and clears its flag. verifySelected relies on
     * this snapshot to restore the selection.
     */
    private void refreshSelecteds() {
        selectedNumbers.clear();
        for (int j = 0; j < listLuckNumbers.size(); j++) {
            LuckNumberModel n = listLuckNumbers.get(j);
            if (n.isSelected()) {
                selectedNumbers.add(n);
                n.setSelected(false);
            }
        }
    }

    /**
     * Reflags every loaded number whose id matches a saved selection. Ids are compared with
     * equals, so every loaded number needs a non-null id.
     */
    private void verifySelected() {
        for (int j = 0; j < listLuckNumbers.size(); j++) {
            LuckNumberModel n = listLuckNumbers.get(j);
            for (LuckNumberModel n2 : selectedNumbers) {
                if (n.getId().equals(n2.getId())) {
                    n.setSelected(true);
                    break;
                }
            }
        }
    }

    /**
     * Appends only ids not yet in listLuckNumbers. Each appended item is checked against later
     * ones too, so an id repeated within newNumbers is added once.
     */
    private void addIfNotExist(List<LuckNumberModel> newNumbers) {
        for (int i = 0; i < newNumbers.size(); i++) {
            LuckNumberModel n1 = newNumbers.get(i);
            boolean add = true;
            for (LuckNumberModel existing : listLuckNumbers) {
                if(n1.getId().equals(existing.getId())){
                    add = false;
                    break;
                }
            }
            if(add){
                listLuckNumbers.add(n1);
            }
        }
    }

    /**
     * Refreshes both totals shown under the grid from qtdItens.
     */
    private void calculateQtdWynks() {
        txtQtdWynksSelected.setText(getTextWynks());
        vlSorteio.setText(getTextValue());
    }

    private String getTextWynks() {
        // Example: 3 selected numbers at a wynks cost of 10 give 3 × 10 = 30.0 for numberToWynks.
        // intValue() drops any fractional part of the cost first.
        return FormatUtil.numberToWynks(qtdItens.doubleValue() * currentLottery.getWynksCost().intValue());
    }

    private String getTextValue() {
        // Example: 3 selected numbers at a currency cost of 2.5 give 7.5 for numberToCurrency.
        return FormatUtil.numberToCurrency(qtdItens.doubleValue() * currentLottery.getCurrencyCost());
    }

    private void initNumbers() {
        // Loads only when the lottery has a positive ratio and no numbers are loaded yet.
        if (ratio.doubleValue() > 0 && listLuckNumbers.isEmpty()) {
            getNumbers();
        }
    }

    private void refreshBalance() {
        accountWynkService.getBalance(onAccountBalanceInfoOk, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Keeps the last balance reply and writes its balance, formatted as wynks, into the header.
     */
    Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel response) {
            balanceInfoResponseModel = response;
            txtBalanceWynks.setText(FormatUtil.numberToWynks(response.getBalance()));
        }
    };

    /**
     * Refreshes the balance and reloads the numbers from page 1, which drops the current
     * selection.
     */
    private void clear() {
        refreshBalance();
        getNumbers();
    }

    @Override
    public void onBackPressed() {
        // Back finishes this screen through backMainActivity without calling the superclass
        // handler.
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }


}
