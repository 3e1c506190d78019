/*
 * Shows the user's Wynks balance and account statement on three tabbed pages (all, credits,
 * exchanges), with a sliding panel of date-range filters and a horizontal strip of establishments
 * for narrowing the statement. onCreate wires the views, builds the filter list, then fires the
 * balance and statement requests through AccountWynkService. The statement callback stores the
 * entries, broadcasts them over EventBus and rebuilds the establishment strip. Filter and
 * establishment taps both change the shared currentFilter and post a clone of it in a
 * RefreshFilterExtractEvent; the activity never calls the tab fragments directly. An optional
 * "ACTION" extra chooses the starting tab.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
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
import com.sybevo.wynk.views.fragments.StatementCreditFragment;
import com.sybevo.wynk.views.fragments.StatementDebitFragment;
import com.sybevo.wynk.views.fragments.StatementFragment;
import com.sybevo.wynk.views.fragments.adapters.FilterExtractAdapter;
import com.sybevo.wynk.views.fragments.adapters.StatementEstablishmentAdapter;
import com.sybevo.wynk.views.fragments.adapters.StatementEstablishmentObject;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDateTime;

public class ExtractActivity extends WynkAppCompatActivity
        implements SwipeRefreshLayout.OnRefreshListener {

    private TextView txtBalance;
    private AccountWynkService accountWynkService;
    /**
     * Keeps at most one statement request pending: set true just before the request and reset to
     * false in both onStatementOk and onStatementFail.
     */
    private Boolean statementLoading = false;
    private RecyclerView mRecyclerView;
    /**
     * Last statement received, as a fixed-size list over the response array; null until the first
     * successful response, which getStatements relies on.
     */
    private List<AccountStatementEntryModel> statementEntryModels;
    /**
     * Shared filter state. The date-range list sets its range and label, and the establishment
     * strip sets its accreditedIds; both click handlers change this object in place.
     */
    private FilterExtractModel currentFilter = new FilterExtractModel();
    /**
     * Returns a clone rather than the field itself, so event receivers get their own
     * FilterExtractModel object instead of the one the click handlers keep changing.
     */
    public FilterExtractModel getCurrentFilter() {
        return currentFilter.clone();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract);

        // The TopBar back action simply finishes this activity.
        setTopBarConfig(R.id.topBar);

        accountWynkService = new AccountWynkService();


        final SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        getLayoutInflater();

        txtBalance = (TextView) findViewById(R.id.txtBalance);

        // The tab order here must match the fragment order in TabPagerAdapter and the indexes 0 to
        // 2 used for the ACTION extra; the tab count also sizes the adapter.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Todos"));
        tabLayout.addTab(tabLayout.newTab().setText("Créditos"));
        tabLayout.addTab(tabLayout.newTab().setText("Trocas"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Page swipes move the selected tab; the tab listener below covers the other direction,
        // turning a tab tap into a page change.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

// Calling setOffscreenPageLimit prevents the unselected pages
// from being destroyed; all three pages are kept alive.
        viewPager.setOffscreenPageLimit(3);

        // Horizontal strip for establishments; its adapter is only set in createListEstablishment,
        // once a statement has arrived.
        LinearLayoutManager llmRecet = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        mRecyclerView = (RecyclerView) findViewById(R.id.rclEstablishment);
        mRecyclerView.setLayoutManager(llmRecet);

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        ListView listView = (ListView)findViewById(R.id.listFilterExtract);
        TextView txtFilter = (TextView)findViewById(R.id.txtFilter);
        ArrayList<FilterExtractModel> listFilter = createFilter();
        FilterExtractAdapter filterExtractAdapter = new FilterExtractAdapter(getBaseContext(),listFilter);
        listView.setAdapter(filterExtractAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                FilterExtractModel filterExtractModel = filterExtractAdapter.getItem(i);
                // The new state is the opposite of the clicked item's current state: tapping an
                // unselected range applies it, and tapping the selected one clears the date
                // filter.
                currentFilter.setSelected(!filterExtractModel.isSelected());
                if(currentFilter.isSelected()){
                    currentFilter.setInit(filterExtractModel.getInit());
                    currentFilter.setFinish(filterExtractModel.getFinish());
                    currentFilter.setLabel(filterExtractModel.getLabel());
                    txtFilter.setText(filterExtractModel.getLabel());
                }else{
                    // Clearing nulls the range and label and restores the "FILTRAR" caption;
                    // accreditedIds is left alone, so the establishment selection survives.
                    currentFilter.setInit(null);
                    currentFilter.setFinish(null);
                    currentFilter.setLabel(null);
                    txtFilter.setText("FILTRAR");
                }

                // Makes the list single-choice: items whose label differs are unselected, and the
                // clicked item, matched by label, is flipped to the new state.
                for(FilterExtractModel filterExtract : listFilter){
                    if(!filterExtractModel.getLabel().equals(filterExtract.getLabel())){
                        filterExtract.setSelected(false);
                    }else{
                        filterExtract.setSelected(!filterExtractModel.isSelected());
                    }
                }
                filterExtractAdapter.notifyDataSetChanged();
                // Posts a snapshot of the filter so listeners can reapply it.
                EventBus.getDefault().post(new RefreshFilterExtractEvent(getCurrentFilter()));
            }
        });
        // Both requests start in parallel; only the statement request is guarded by
        // statementLoading.
        refreshBalance();
        refreshStatement();
        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Shows slide_bottom while the panel is expanded and slide_top in every other
                // panel state, such as collapsed, anchored or dragging.
                ImageView imgView = (ImageView)findViewById(R.id.sldImg);
                if(SlidingUpPanelLayout.PanelState.EXPANDED.equals(newState)) {

                    imgView.setImageResource(R.drawable.slide_bottom);
                } else {

                    imgView.setImageResource(R.drawable.slide_top);
                }
            }
        });

        TourService tourService = new TourService();
        tourService.getByGroup(WynkConstants.GROUP_STATMENT, null, new Response.Listener<TourModel>() {
            @Override
            public void onResponse(TourModel tourModel) {
                // The tour opens only when the model has a non-blank identification and
                // SharedPreferencesUtil.isShowTour allows it; the model travels to TourActivity as
                // JSON together with its identification.
                if (tourModel != null && StringUtils.isNotBlank(tourModel.getIdentification()) && SharedPreferencesUtil.isShowTour(tourModel.getIdentification()) ) {
                    Intent it = new Intent(ExtractActivity.this, TourActivity.class);
                    it.putExtra(WynkConstants.TOUR, new Gson().toJson(tourModel));
                    it.putExtra(WynkConstants.IDENTIFICATION_TOUR, tourModel.getIdentification());
                    ExtractActivity.this.startActivity(it);
                }
            }
        }, new Response.ErrorListener() {
            // A tour lookup failure is ignored; the statement screen works without it.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });


        String actionJson = getIntent().getStringExtra("ACTION");
        // Gson returns null for a null string, so a missing extra, like an unknown target below,
        // leaves the pager on its first page.
        WynkNavigateModel wynkNavigateModel = new Gson().fromJson(actionJson, WynkNavigateModel.class);

        if (wynkNavigateModel != null) {
            // Targets map to tab indexes: general 0, credits 1, exchanges 2.
            if (NavigateTarget.EXTRATO_GERAL.getValue().equals(wynkNavigateModel.target)) {
                viewPager.setCurrentItem(0);
            } else if (NavigateTarget.EXTRATO_CREDITOS.getValue().equals(wynkNavigateModel.target)) {
                viewPager.setCurrentItem(1);
            } else if (NavigateTarget.EXTRATO_TROCAS.getValue().equals(wynkNavigateModel.target)) {
                viewPager.setCurrentItem(2);
            }
        }



    }

    protected void setTopBarConfig(int resId) {
        TopBarConfig config = FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                finish();
            }
        });
        ((TopBar) findViewById(resId)).config(config);
    }

    /**
     * Builds the 16 filter options once, when onCreate runs: today, the last 7, 15 and 30 days,
     * the last 12 months, then the eleven previous calendar months, newest first.
     */
    private ArrayList<FilterExtractModel> createFilter(){
        ArrayList<FilterExtractModel> listFilter = new ArrayList<>();
        FilterExtractModel filterExtractHoje = new FilterExtractModel();
        FilterExtractModel filterExtractSetedays = new FilterExtractModel();
        FilterExtractModel filterExtractFifteendays = new FilterExtractModel();
        FilterExtractModel filterExtractMonth = new FilterExtractModel();
        FilterExtractModel filterExtractYear = new FilterExtractModel();

        Locale locale = new Locale("pt", "BR");

        // create filter hoje
        filterExtractHoje.setLabel("Hoje");
        // Only the hour and minute are overwritten, so the start and end keep the seconds and
        // milliseconds of the moment the list is built.
        filterExtractHoje.setInit(LocalDateTime.now().withHourOfDay(0).withMinuteOfHour(0));
        filterExtractHoje.setFinish(LocalDateTime.now().withHourOfDay(23).withMinuteOfHour(59));
        listFilter.add(filterExtractHoje);

        // crate filter ultimos sete dias
        filterExtractSetedays.setLabel("Últimos 7 dias");
        // Starting seven days back at 00:00 and ending today at 23:59 covers eight calendar days
        // including today; the 15- and 30-day ranges follow the same pattern.
        filterExtractSetedays.setInit(LocalDateTime.now().plusDays(-7).withHourOfDay(0).withMinuteOfHour(0));
        filterExtractSetedays.setFinish(LocalDateTime.now().withHourOfDay(23).withMinuteOfHour(59));
        listFilter.add(filterExtractSetedays);

        // crate filter ultimos quinze dias
        filterExtractFifteendays.setLabel("Últimos 15 dias");
        filterExtractFifteendays.setInit(LocalDateTime.now().plusDays(-15).withHourOfDay(0).withMinuteOfHour(0));
        filterExtractFifteendays.setFinish(LocalDateTime.now().withHourOfDay(23).withMinuteOfHour(59));
        listFilter.add(filterExtractFifteendays);

        // crate filter ultimos trinta dias
        filterExtractMonth.setLabel("Últimos 30 dias");
        filterExtractMonth.setInit(LocalDateTime.now().plusDays(-30).withHourOfDay(0).withMinuteOfHour(0));
        filterExtractMonth.setFinish(LocalDateTime.now().withHourOfDay(23).withMinuteOfHour(59));
        listFilter.add(filterExtractMonth);

        // crate filter ultimos doze meses
        filterExtractYear.setLabel("Últimos 12 meses");
        // Goes back by calendar months, not by a fixed number of days.
        filterExtractYear.setInit(LocalDateTime.now().plusMonths(-12).withHourOfDay(0).withMinuteOfHour(0));
        filterExtractYear.setFinish(LocalDateTime.now().withHourOfDay(23).withMinuteOfHour(59));
        listFilter.add(filterExtractYear);

        //create redmaning filter 11 months
        for (int i = 1; i < 12; i++) {
            LocalDateTime localDateTime = LocalDateTime.now().plusMonths(-i);
            FilterExtractModel filterExtractRedmaning = new FilterExtractModel();
            // Joda formats with the pt-BR locale, so the label is the Portuguese month name, a
            // slash and the four-digit year.
            filterExtractRedmaning.setLabel(localDateTime.toString("MMMM/yyyy",locale));
            filterExtractRedmaning.setInit(localDateTime.dayOfMonth().withMinimumValue().withHourOfDay(0).withMinuteOfHour(0));
            filterExtractRedmaning.setFinish(localDateTime.dayOfMonth().withMaximumValue().withHourOfDay(23).withMinuteOfHour(59));
            listFilter.add(filterExtractRedmaning);
        }


        return listFilter;
    }

    /**
     * Creates all three fragments up front and returns them by index; getCount comes from the tab
     * count, so a count above the list size would make getItem throw IndexOutOfBoundsException.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        ArrayList<WynkFragment>fragments;
        int mNumOfTabs;
        public TabPagerAdapter(FragmentManager fm, int numOfTabs) {
            super(fm);
            fragments = new ArrayList<>();
            this.mNumOfTabs = numOfTabs;

            fragments.add(0,StatementFragment.newInstance());
            fragments.add(1,StatementCreditFragment.newInstance());
            fragments.add(2,StatementDebitFragment.newInstance());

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
    private void refreshBalance() {
        // Success fills txtBalance and failure shows a dialog through onFail; no flag stops
        // repeated calls from overlapping.
        accountWynkService.getBalance(onAccountBalanceInfoOk, onFail);
    }
    public void refreshStatement() {
        // Skips the request while an earlier one is still pending.
        if(!statementLoading) {
            statementLoading = true;
            accountWynkService.getStatement(onStatementOk, onStatementFail);
        }
    }
    Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {

        @Override
        public void onResponse(AccountBalanceInfoResponseModel response) {
            // Formats the balance with FormatUtil.numberToWynks and appends " Wynks".
            txtBalance.setText(FormatUtil.numberToWynks(response.getBalance()) + " Wynks");
        }
    };

    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            WynkCustomDialog dialog = new WynkCustomDialog(ExtractActivity.this);
            dialog.setMessage("Ocorreu um erro ao recuperar as informações da sua conta!");
            dialog.show();
        }
    };
    Response.ErrorListener onStatementFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Clears the flag before posting, so the event carries false and a null list.
            statementLoading = false;
            WynkCustomDialog dialog = new WynkCustomDialog(ExtractActivity.this);
            dialog.setMessage("Ocorreu um erro ao recuperar o extrato da sua conta!");
            dialog.show();
            EventBus.getDefault().post(new RefreshStatementEvent(statementLoading, null));
        }
    };

    Response.Listener onStatementOk = new Response.Listener<AccountStatementEntryModel[]>() {

        @Override
        public void onResponse(AccountStatementEntryModel[] response) {
            statementLoading = false;
            // Arrays.asList wraps the array without copying it; getStatements copies this list
            // before handing it out.
            statementEntryModels = Arrays.asList(response);
            // Passes true as the first event argument, with a second list wrapper over the same
            // array.
            EventBus.getDefault().post(new RefreshStatementEvent(true, Arrays.asList(response)));
            createListEstablishment(response);
        }
    };

    /**
     * One strip item per distinct title, in order of first appearance. Example: titles A, B, A,
     * null, null give items A, B, null, null, because an item with a null title never matches and
     * so never blocks another. An item starts selected when currentFilter.accreditedIds contains
     * its title, and none are preselected while that list is null.
     */
    private void createListEstablishment(AccountStatementEntryModel[] model) {
        List<StatementEstablishmentObject> listEstablishment = new ArrayList<>();
        for (AccountStatementEntryModel value : model){
            Boolean exec = false;
            for(StatementEstablishmentObject model1 : listEstablishment){
                if(model1.getModel().getTitle() != null){

                    if(model1.getModel().getTitle().equals(value.getTitle())){
                        exec = true;
                    }
                }
            }
            if(!exec){
                StatementEstablishmentObject statementEstablishmentObject = new StatementEstablishmentObject(currentFilter.getAccreditedIds()!= null ? currentFilter.getAccreditedIds().contains(value.getTitle()) : false,value);
                listEstablishment.add(statementEstablishmentObject);
            }
        }

        // Each statement load replaces the previous adapter, and with it the previous selection
        // state.
        StatementEstablishmentAdapter adapter = new StatementEstablishmentAdapter(this, listEstablishment);

        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(StatementEstablishmentObject item) {
                // Rebuilds accreditedIds from scratch out of every item whose getSelect() is true,
                // so the filter always holds the full current selection, or an empty list when
                // nothing is selected.
                currentFilter.setAccreditedIds(new ArrayList<>());
                for(StatementEstablishmentObject el : adapter.getList()){
                    if(el.getSelect()){
                        currentFilter.getAccreditedIds().add(el.getModel().getTitle());
                    }
                }
                EventBus.getDefault().post(new RefreshFilterExtractEvent(getCurrentFilter()));
            }
        });
        View layoutEstablishment = findViewById(R.id.lnEstablishment);

        // Hides the whole establishment section when the statement had no entries.
        if(listEstablishment.isEmpty()){
            layoutEstablishment.setVisibility(View.GONE);
        }else{
            layoutEstablishment.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns a new ArrayList holding the same entry objects, or null before the first successful
     * load, so callers must check for null.
     */
    public List<AccountStatementEntryModel> getStatements() {
        List<AccountStatementEntryModel> result = null;
        if(statementEntryModels != null) {
            result = new ArrayList<>();
            result.addAll(statementEntryModels);
        }
        return result;
    }

    /**
     * Only the balance is reloaded here; the statement is not fetched again.
     */
    @Override
    public void onRefresh() {

        refreshBalance();

    }

    @Override
    public void onBackPressed() {
        // Back goes through backMainActivity, which only finishes the activity.
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }

    @Override
    public String getName() {
        return "Saldo";
    }
}
