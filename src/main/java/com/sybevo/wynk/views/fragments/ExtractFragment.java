/*
 * Builds the account statement screen: a balance line, a three-tab pager of statement lists, a
 * sliding panel of date-range filters and a horizontal strip of establishments taken from the
 * statement entries. onCreateView wires the views and then starts the balance and statement
 * requests. The success callbacks fill the balance text, cache the entries, post a
 * RefreshStatementEvent and rebuild the strip. The filter list and the strip both edit the shared
 * currentFilter and broadcast a copy of it in a RefreshFilterExtractEvent on the default EventBus,
 * so the tab fragments can react. A sticky RefreshExtractEvent starts a new statement request.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.eventbus.RefreshExtractEvent;
import com.sybevo.wynk.eventbus.RefreshFilterExtractEvent;
import com.sybevo.wynk.eventbus.RefreshStatementEvent;
import com.sybevo.wynk.interfaces.OnItemClickListener;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.AccountStatementEntryModel;
import com.sybevo.wynk.model.FilterExtractModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.actions.NavigateTarget;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.TourActivity;
import com.sybevo.wynk.views.fragments.adapters.FilterExtractAdapter;
import com.sybevo.wynk.views.fragments.adapters.StatementEstablishmentAdapter;
import com.sybevo.wynk.views.fragments.adapters.StatementEstablishmentObject;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDateTime;

public class ExtractFragment extends WynkFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kept as a field because the panel listener and createListEstablishment look views up in it
     * long after onCreateView has returned.
     */
    View rootView;

    private AccountWynkService accountWynkService;

    private TextView txtBalance;

    /**
     * Stays null until the first successful statement response, so getStatements returns null
     * before then.
     */
    private List<AccountStatementEntryModel> statementEntryModels;

    private RecyclerView mRecyclerView;

    /**
     * True while a statement request is in flight, so refreshStatement never starts a second one.
     * Both statement callbacks reset it; if neither runs, no further statement request can start.
     */
    private Boolean statementLoading = false;

    /**
     * currentFilter atual do extrato
     */
    private FilterExtractModel currentFilter = new FilterExtractModel();

    /**
     * Hands out currentFilter.clone() rather than the field itself. Every event post and every tab
     * fragment gets its filter through here.
     */
    public FilterExtractModel getCurrentFilter() {
        return currentFilter.clone();
    }

    public static ExtractFragment newInstance() {
        return new ExtractFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_extract, container, false);

        this.accountWynkService = new AccountWynkService();

        // EventBus throws if the same subscriber registers twice, and onResume registers too, so
        // both places check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) rootView.findViewById(R.id.sliding_layout);
        this.txtBalance = (TextView) rootView.findViewById(R.id.txtBalance);

        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout_Extract);

        // Tab order must match the pager positions 0, 1 and 2 that TabPagerAdapter fills and that
        // the navigation targets below select.
        tabLayout.addTab(tabLayout.newTab().setText("Todos"));
        tabLayout.addTab(tabLayout.newTab().setText("Créditos"));
        tabLayout.addTab(tabLayout.newTab().setText("Trocas"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.pager_Extract);
        // The adapter creates all three tab fragments at once. On a first creation
        // statementEntryModels is still null, so they receive null plus the initial filter, and
        // later data reaches them through events.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter
                (getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(tabPagerAdapter);

        // Keeps the tab indicator in step when the user swipes. The tab listener below covers the
        // other direction, so tabs and pages stay in sync both ways.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // With exactly three pages, a limit of 3 keeps every page attached instead of destroying
        // the ones off screen.
        viewPager.setOffscreenPageLimit(3);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);

        this.mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rclExtract);
        this.mRecyclerView.setLayoutManager(linearLayoutManager);

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

        });

        final ListView listFilterView = (ListView) rootView.findViewById(R.id.listFilterExtract);
        final TextView txtFilter = (TextView) rootView.findViewById(R.id.txtFilter);

        final ArrayList<FilterExtractModel> listFilter = createFilter();
        final FilterExtractAdapter filterExtractAdapter = new FilterExtractAdapter(getContext(), listFilter);

        listFilterView.setAdapter(filterExtractAdapter);
        listFilterView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Works as a toggle on a single choice. Clicking an unselected "Hoje" selects
                // currentFilter, copies its range and label, and shows "Hoje"; clicking "Hoje"
                // again clears the range and shows "FILTRAR". The negation must read filterSelect
                // before the loop below flips its flag.
                FilterExtractModel filterSelect = filterExtractAdapter.getItem(position);

                currentFilter.setSelected(!filterSelect.isSelected());

                if (currentFilter.isSelected()) {
                    currentFilter.setInit(filterSelect.getInit());
                    currentFilter.setFinish(filterSelect.getFinish());
                    currentFilter.setLabel(filterSelect.getLabel());

                    txtFilter.setText(filterSelect.getLabel());
                } else {
                    currentFilter.setInit(null);
                    currentFilter.setFinish(null);
                    currentFilter.setLabel(null);

                    txtFilter.setText("FILTRAR");
                }

                // Matches by label, so the clicked item flips and all others are cleared. The 16
                // labels built by createFilter are distinct, so only one item can match.
                for (FilterExtractModel filter : listFilter) {
                    if (!filterSelect.getLabel().equals(filter.getLabel())) {
                        filter.setSelected(false);
                    } else {
                        filter.setSelected(!filterSelect.isSelected());
                    }
                }

                filterExtractAdapter.notifyDataSetChanged();

                // Sent after the adapter refresh so subscribers see the final state of the filter.
                EventBus.getDefault().post(new RefreshFilterExtractEvent(getCurrentFilter()));
            }
        });

        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                ImageView slider = (ImageView) rootView.findViewById(R.id.sldImg);

                // Only EXPANDED shows slide_bottom; every other state, including the moving ones,
                // shows slide_top.
                if (SlidingUpPanelLayout.PanelState.EXPANDED.equals(newState)) {
                    slider.setImageResource(R.drawable.slide_bottom);
                } else {
                    slider.setImageResource(R.drawable.slide_top);
                }
            }

        });


        TourService tourService = new TourService();

        // Opens TourActivity only for a response with a non-blank identification that
        // SharedPreferencesUtil still wants shown. The whole model travels as JSON in the intent,
        // and a failed request shows nothing.
        tourService.getByGroup(WynkConstants.GROUP_STATMENT, null, new Response.Listener<TourModel>() {
            @Override
            public void onResponse(TourModel response) {
                if (response != null && StringUtils.isNotBlank(response.getIdentification())
                        && SharedPreferencesUtil.isShowTour(response.getIdentification())) {

                    Intent tourIntent = new Intent(getContext(), TourActivity.class);

                    tourIntent.putExtra(WynkConstants.TOUR, new Gson().toJson(response));
                    tourIntent.putExtra(WynkConstants.IDENTIFICATION_TOUR, response.getIdentification());

                    startActivity(tourIntent);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        // When the activity has no "ACTION" extra, getStringExtra returns null and Gson returns
        // null, so the pager stays on page 0. A target that matches none of the three values also
        // leaves the page unchanged.
        WynkNavigateModel wynkNavigateModel = new Gson().fromJson(getActivity().getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);

        if (wynkNavigateModel != null) {
            if (NavigateTarget.EXTRATO_GERAL.getValue().equals(wynkNavigateModel.target)) {
                viewPager.setCurrentItem(0);
            } else if (NavigateTarget.EXTRATO_CREDITOS.getValue().equals(wynkNavigateModel.target)) {
                viewPager.setCurrentItem(1);
            } else if (NavigateTarget.EXTRATO_TROCAS.getValue().equals(wynkNavigateModel.target)) {
                viewPager.setCurrentItem(2);
            }
        }

        // Started only after txtBalance and mRecyclerView are bound, because the callbacks write
        // to both.
        refreshBalance();
        refreshStatement();

        return rootView;
    }

    @Override
    public void onResume() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        // Events posted while stopped are missed, except the sticky RefreshExtractEvent, which is
        // delivered again when onResume re-registers.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }


    /**
     * Returns five rolling ranges followed by the 11 months before the current one, 16 items in
     * all. Each rolling range starts at 00:00 N days back and ends today at 23:59. If today is the
     * 15th, "Últimos 7 dias" runs from the 8th at 00:00 to the 15th at 23:59. Seconds and
     * milliseconds keep the values from now().
     */
    private ArrayList<FilterExtractModel> createFilter() {
        ArrayList<FilterExtractModel> lista = new ArrayList<>();

        Locale locale = new Locale("pt", "BR");

        FilterExtractModel itemToday = new FilterExtractModel();
        itemToday.setLabel("Hoje");
        itemToday.setInit(LocalDateTime.now().withHourOfDay(0).withMinuteOfHour(0));
        itemToday.setFinish(LocalDateTime.now().withHourOfDay(23).withMinuteOfHour(59));
        lista.add(itemToday);

        FilterExtractModel item7Days = new FilterExtractModel();
        item7Days.setLabel("Últimos 7 dias");
        item7Days.setInit(LocalDateTime.now().plusDays(-7).withHourOfDay(0).withMinuteOfHour(0));
        item7Days.setFinish(LocalDateTime.now().withHourOfDay(23).withMinuteOfHour(59));
        lista.add(item7Days);

        FilterExtractModel item15Days = new FilterExtractModel();
        item15Days.setLabel("Últimos 15 dias");
        item15Days.setInit(LocalDateTime.now().plusDays(-15).withHourOfDay(0).withMinuteOfHour(0));
        item15Days.setFinish(LocalDateTime.now().withHourOfDay(23).withMinuteOfHour(59));
        lista.add(item15Days);

        FilterExtractModel item30Days = new FilterExtractModel();
        item30Days.setLabel("Últimos 30 dias");
        item30Days.setInit(LocalDateTime.now().plusDays(-30).withHourOfDay(0).withMinuteOfHour(0));
        item30Days.setFinish(LocalDateTime.now().withHourOfDay(23).withMinuteOfHour(59));
        lista.add(item30Days);

        FilterExtractModel itemLast12Months = new FilterExtractModel();
        itemLast12Months.setLabel("Últimos 12 meses");
        itemLast12Months.setInit(LocalDateTime.now().plusMonths(-12).withHourOfDay(0).withMinuteOfHour(0));
        itemLast12Months.setFinish(LocalDateTime.now().withHourOfDay(23).withMinuteOfHour(59));
        lista.add(itemLast12Months);

        // i starts at 1, so the current month gets no entry of its own; the rolling ranges cover
        // it. If today is the 15th, i = 1 yields the previous month from its first day at 00:00 to
        // its last day (28th to 31st) at 23:59.
        for (int i = 1; i < 12; i++) {
            LocalDateTime localDateTime = LocalDateTime.now().plusMonths(-i);
            FilterExtractModel itemMonth = new FilterExtractModel();
            // Always formatted in pt-BR, for example a Portuguese month name followed by the year,
            // whatever the device locale is.
            itemMonth.setLabel(localDateTime.toString("MMMM/yyyy", locale));
            itemMonth.setInit(localDateTime.dayOfMonth().withMinimumValue().withHourOfDay(0).withMinuteOfHour(0));
            itemMonth.setFinish(localDateTime.dayOfMonth().withMaximumValue().withHourOfDay(23).withMinuteOfHour(59));
            lista.add(itemMonth);
        }

        return lista;
    }

    /**
     * Not guarded like refreshStatement, so repeated swipe refreshes can issue overlapping balance
     * requests. Failures go to the shared onFail dialog.
     */
    private void refreshBalance() {
        this.accountWynkService.getBalance(onAccountBalanceInfoOk, onFail);
    }

    public void refreshStatement() {
        if (!this.statementLoading) {
            this.statementLoading = true;
            this.accountWynkService.getStatement(onStatementOk, onStatementFail);
        }
    }

    /**
     * Keeps only the first entry for each title. A null title never matches an existing item, so
     * titles A, B, A, null, null produce A, B, null, null. An item starts selected when its title
     * is already in currentFilter's accreditedIds, so the selection survives a reload.
     */
    private void createListEstablishment(AccountStatementEntryModel[] accountStatementEntryModels) {

        List<StatementEstablishmentObject> list = new ArrayList<>();

        for (AccountStatementEntryModel acc : accountStatementEntryModels) {
            Boolean add = false;


            for (StatementEstablishmentObject o : list) {
                if (o.getModel().getTitle() != null && o.getModel().getTitle().equals(acc.getTitle())) {
                    add = true;
                    break;
                }
            }

            if (!add) {
                boolean selected = currentFilter.getAccreditedIds() != null
                        && currentFilter.getAccreditedIds().contains(acc.getTitle());
                list.add(new StatementEstablishmentObject(selected, acc));
            }

        }


        final StatementEstablishmentAdapter adapter = new StatementEstablishmentAdapter(getContext(), list);
        // Each statement response replaces the adapter and its click listener with fresh ones.
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(StatementEstablishmentObject item) {

                // Rebuilds the ids from scratch from the adapter's current select flags on every
                // click, so they always mirror the strip rather than accumulating.
                currentFilter.setAccreditedIds(new ArrayList<>());

                for (StatementEstablishmentObject o : adapter.getList()) {
                    if (o.getSelect()) {
                        currentFilter.getAccreditedIds().add(o.getModel().getTitle());
                    }
                }

                EventBus.getDefault().post(new RefreshFilterExtractEvent(getCurrentFilter()));
            }
        });


        View linearExtract = rootView.findViewById(R.id.linearExtract);

        // The strip's container is hidden when the response held no entries.
        if (list.isEmpty()) {
            linearExtract.setVisibility(View.GONE);
        } else {
            linearExtract.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the fixed-size Arrays.asList view into a new ArrayList, so changes by a caller do not
     * touch the cache. Returns null before the first successful statement.
     */
    public List<AccountStatementEntryModel> getStatements() {
        List<AccountStatementEntryModel> filtrado = null;

        if (statementEntryModels != null) {
            filtrado = new ArrayList<>();
            filtrado.addAll(statementEntryModels);
        }

        return filtrado;
    }

    /**
     * Pull-to-refresh reloads only the balance; statements are reloaded through
     * RefreshExtractEvent.
     */
    @Override
    public void onRefresh() {
        refreshBalance();
    }

    public void backMainActivity(View v) {
        getActivity().finish();
    }

    /**
     * Field initialisers run at construction, so these listeners exist before onCreateView passes
     * them to the service.
     */
    Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel response) {
            String balance = FormatUtil.numberToWynks(response.getBalance()) + " Wynks";
            txtBalance.setText(balance);
        }
    };

    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            WynkCustomDialog dialog = new WynkCustomDialog(getContext());
            dialog.setMessage("Ocorreu um erro ao recuperar as informações da sua conta!");
            dialog.show();
        }
    };

    /**
     * Clears the loading flag first so a later RefreshExtractEvent can start a new request. It
     * then caches the entries, notifies subscribers with true and the list, and rebuilds the
     * strip.
     */
    Response.Listener onStatementOk = new Response.Listener<AccountStatementEntryModel[]>() {
        @Override
        public void onResponse(AccountStatementEntryModel[] response) {

            statementLoading = false;

            ExtractFragment.this.statementEntryModels = Arrays.asList(response);

            EventBus.getDefault().post(new RefreshStatementEvent(true, Arrays.asList(response)));

            createListEstablishment(response);
        }
    };

    Response.ErrorListener onStatementFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            statementLoading = false;

            WynkCustomDialog dialog = new WynkCustomDialog(getContext());
            dialog.setMessage("Ocorreu um erro ao recuperar o extrato da sua conta!");
            dialog.show();

            // statementLoading is false at this point, so subscribers receive false with a null
            // list.
            EventBus.getDefault().post(new RefreshStatementEvent(statementLoading, null));
        }
    };

    @Override
    public boolean isValid() {
        return false;
    }

    /**
     * An inner class, because the constructor needs the outer fragment's getStatements and
     * getCurrentFilter. Positions 0 to 2 hold the all-entries, credit and debit fragments in tab
     * order.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        int mNumOfTabs;

        ArrayList<WynkFragment> fragments = new ArrayList<>();


        public TabPagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;

            fragments.add(0, StatementFragmentV2.newInstance(getStatements(), getCurrentFilter()));
            fragments.add(1, StatementCreditFragmentV2.newInstance(getStatements(), getCurrentFilter()));
            fragments.add(2, StatementDebitFragmentV2.newInstance(getStatements(), getCurrentFilter()));
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }

    /**
     * Sticky with MAIN delivery: an event posted before registration still arrives once the
     * fragment registers. Delivery on the main thread lets refreshStatement touch the loading flag
     * and views without extra synchronisation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(RefreshExtractEvent event) {
        refreshStatement();
    }

    @Override
    public String getName() {
        return "Saldo";
    }
}
