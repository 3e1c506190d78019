/*
 * Builds the scratch-card screen: a tab pager whose adapter gets a place group taken from the
 * arguments, a sliding filter panel that lists date ranges, and a starting tab chosen from a
 * navigation action. The place group arrives as JSON under PLACE_GROUP. Failing that, a PROMOTION
 * group is built from CAMPAIGN_HASH, and failing that, an empty group is used. Tapping a filter
 * row copies its range into currentFilter, a field that lives as long as the fragment, and toggles
 * the checked row in the list. setAction must be called before onCreateView for the action to pick
 * a tab, and select/unSelect post banner start and stop events on the default EventBus.
 */
package com.sybevo.wynk.views.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.eventbus.StartScratchBannerEvent;
import com.sybevo.wynk.eventbus.StopScratchBannerEvent;
import com.sybevo.wynk.interfaces.SelectableFragmentListener;
import com.sybevo.wynk.model.FilterScratchModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.services.actions.NavigateTarget;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.views.fragments.adapters.FilterScratchAdapter;
import com.sybevo.wynk.views.fragments.adapters.ScratchTabsPagerAdapter;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDateTime;

public class ScratchCardsMainFragment extends WynkFragment implements SelectableFragmentListener {

    private TabLayout tabs;
    /**
     * Holds the range chosen in the filter list. It stays the same object for the fragment's life;
     * when the choice is cleared, its init, finish and label are set to null rather than the
     * object being replaced.
     */
    private FilterScratchModel currentFilter = new FilterScratchModel();
    /**
     * Navigation request that onCreateView reads only to choose the starting page. It is assigned
     * through setAction and stays null when no action is given.
     */
    WynkNavigateModel action;

    public ScratchCardsMainFragment() {
        // Required empty public constructor
    }

    public static ScratchCardsMainFragment newInstance() {
        return new ScratchCardsMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View root = inflater.inflate(R.layout.fragment_main_scratch_cards, container, false);

        tabs = root.findViewById(R.id.scratchCardsTabs);

        // With no arguments every value falls back: no JSON, showBanner FALSE and no campaign
        // hash, which leads to the empty place group below.
        Bundle args = getArguments();
        final String jsonPlaceGroupModel = args == null ? null : args.getString(WynkConstants.PLACE_GROUP);
        final Boolean showBanner = args == null ? Boolean.FALSE : args.getBoolean(WynkConstants.SHOW_BANNER);

        // Gson parses the JSON into a PlaceGroupModel, so the group is null only when the key is
        // missing.
        final PlaceGroupModel currentPlaceGroupModel =  jsonPlaceGroupModel == null ? null : new Gson().fromJson(jsonPlaceGroupModel, PlaceGroupModel.class);
        final String hashIdCampaign = args == null ? null : args.getString(WynkConstants.CAMPAIGN_HASH,null);

        String backgroundColor = currentPlaceGroupModel == null ? null : currentPlaceGroupModel.getBackgroundColor();
        // Only a non-blank color restyles the tabs. The value gets a '#' in front, so it must be
        // stored as bare hex digits, e.g. "FF0000" becomes "#FF0000". Color.parseColor throws
        // IllegalArgumentException for anything it cannot parse.
        if(StringUtils.isNotBlank(backgroundColor)){
            tabs.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorLightBorder));
            tabs.setSelectedTabIndicatorColor(Color.parseColor("#"+backgroundColor));
        }

        ScratchTabsPagerAdapter adapter = null;
        // A parsed place group takes precedence over the campaign hash, and the hash over an empty
        // PlaceGroupModel, so the pager adapter never receives a null group.
        if(currentPlaceGroupModel!=null) {
            adapter = new ScratchTabsPagerAdapter(getChildFragmentManager(), currentPlaceGroupModel, showBanner);
        }else if (StringUtils.isNotBlank(hashIdCampaign)){
            PlaceGroupModel groupModel = new PlaceGroupModel();
            groupModel.setId_hash(hashIdCampaign);
            groupModel.setType(PlaceGroupTypeEnum.PROMOTION);
            adapter = new ScratchTabsPagerAdapter(getChildFragmentManager(), groupModel, showBanner);
        }else{
            adapter = new ScratchTabsPagerAdapter(getChildFragmentManager(), new PlaceGroupModel(), showBanner);
        }

        ViewPager viewPager = root.findViewById(R.id.scratchPager);
        viewPager.setAdapter(adapter);
        // setupWithViewPager takes the tab titles from the adapter and keeps the selected tab and
        // the visible page in step.
        tabs.setupWithViewPager(viewPager);


        final TextView txtFilter = (TextView) root.findViewById(R.id.txtFilter);
        // The cutoff is 25 days before now. createFilter therefore adds Today, last 7, 15 and 30
        // days and then returns, because the 30-day start falls before the cutoff, leaving four
        // rows.
        final ArrayList<FilterScratchModel> listFilter = createFilter(new LocalDateTime().minusDays(25));
        ListView listView = (ListView) root.findViewById(R.id.listFilterScratch);
        final FilterScratchAdapter filterAdapter = new FilterScratchAdapter(getContext(), listFilter);
        listView.setAdapter(filterAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                FilterScratchModel itemSelected = (FilterScratchModel) parent.getItemAtPosition(position);
                // The new state is the opposite of the tapped row's current state, so tapping the
                // checked row clears the filter and tapping any other row selects it. The tapped
                // row is read here, before the loop below changes it.
                currentFilter.setSelected(!itemSelected.isSelected());
                if(currentFilter.isSelected()) {
                    currentFilter.setInit(itemSelected.getInit());
                    currentFilter.setFinish(itemSelected.getFinish());
                    currentFilter.setLabel(itemSelected.getLabel());
                    txtFilter.setText(itemSelected.getLabel());
                }else{
                    currentFilter.setInit(null);
                    currentFilter.setFinish(null);
                    currentFilter.setLabel(null);
                    txtFilter.setText("FILTRAR");
                }

                // Rows are matched by label. Every other row is unchecked, and the tapped row
                // flips, so the list agrees with currentFilter.
                for(FilterScratchModel item : listFilter){
                    if(!itemSelected.getLabel().equals(item.getLabel())){
                        item.setSelected(false);
                    }else{
                        item.setSelected(!itemSelected.isSelected());
                    }
                }
                filterAdapter.notifyDataSetChanged();

            }
        });

        SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) root.findViewById(R.id.slidingLayoutOnScratch);
        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

            @Override
            public void onPanelSlide(View view, float v) {


            }

            @Override
            public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

                // The arrow image is looked up on each state change. EXPANDED shows slide_bottom,
                // and every other state, including dragging and collapsed, shows slide_top.
                ImageView imageView = (ImageView) root.findViewById(R.id.sldImgOnScratchFilter);

                if(SlidingUpPanelLayout.PanelState.EXPANDED.equals(newState)){

                    imageView.setImageResource(R.drawable.slide_bottom);
                }else{
                    imageView.setImageResource(R.drawable.slide_top);
                }

            }
        });

        // LISTAGEM_RASPADINHAS_DISPONIVEIS opens page 0 and LISTAGEM_RASPADINHAS_UTILIZADAS opens
        // page 1. A null action or any other target leaves the pager on its default page.
        if(action!=null && NavigateTarget.LISTAGEM_RASPADINHAS_DISPONIVEIS.getValue().equals(action.target)){
            viewPager.setCurrentItem(0);
        }else if(action!=null && NavigateTarget.LISTAGEM_RASPADINHAS_UTILIZADAS.getValue().equals(action.target)){
            viewPager.setCurrentItem(1);
        }

        return root;
    }

    /**
     * Builds rows in this order: Today, last 7, 15 and 30 days, last 12 months, then the 11
     * previous calendar months. After each of the first four rows it returns early if that row's
     * start is before walletMinDate, so the cutoff decides how far the list reaches. Every range
     * except the monthly ones ends today at 23:59:59.999.
     */
    private ArrayList<FilterScratchModel> createFilter(LocalDateTime walletMinDate){

        ArrayList<FilterScratchModel> listFilter = new ArrayList<>();
        // Brazilian Portuguese locale, used only for the month names in the monthly labels.
        Locale local = new Locale("pt", "BR");

        FilterScratchModel today = new FilterScratchModel();
        today.setLabel("Hoje");
        // The whole time of day is set, so every start and finish lies exactly on the day's
        // boundary.
        today.setInit(LocalDateTime.now().withTime(0, 0, 0, 0));
        today.setFinish(LocalDateTime.now().withTime(23, 59, 59, 999));
        listFilter.add(today);
        if(today.getInit().isBefore(walletMinDate)){
            return listFilter;
        }

        FilterScratchModel last7Day = new FilterScratchModel();
        last7Day.setLabel("Últimos 7 dias");
        // plusDays(-7) counts back from now and then moves to midnight, so the range covers eight
        // calendar days including today; the 15- and 30-day rows work the same way.
        last7Day.setInit(LocalDateTime.now().plusDays(-7).withTime(0, 0, 0, 0));
        last7Day.setFinish(LocalDateTime.now().withTime(23, 59, 59, 999));
        listFilter.add(last7Day);
        if(last7Day.getInit().isBefore(walletMinDate)){
            return listFilter;
        }

        FilterScratchModel last15Day = new FilterScratchModel();
        last15Day.setLabel("Últimos 15 dias");
        last15Day.setInit(LocalDateTime.now().plusDays(-15).withTime(0, 0, 0, 0));
        last15Day.setFinish(LocalDateTime.now().withTime(23, 59, 59, 999));
        listFilter.add(last15Day);
        if(last15Day.getInit().isBefore(walletMinDate)){
            return listFilter;
        }

        FilterScratchModel last30Day = new FilterScratchModel();
        last30Day.setLabel("Últimos 30 dias");
        last30Day.setInit(LocalDateTime.now().plusDays(-30).withTime(0, 0, 0, 0));
        last30Day.setFinish(LocalDateTime.now().withTime(23, 59, 59, 999));
        listFilter.add(last30Day);
        if(last30Day.getInit().isBefore(walletMinDate)){
            return listFilter;
        }

        FilterScratchModel last12Month = new FilterScratchModel();
        last12Month.setLabel("Últimos 12 meses");
        // Starts at midnight on the same day of the month one year back and ends at the close of
        // today.
        last12Month.setInit(LocalDateTime.now().plusMonths(-12).withTime(0, 0, 0, 0));
        last12Month.setFinish(LocalDateTime.now().withTime(23, 59, 59, 999));
        listFilter.add(last12Month);

        // Index 1 to 11 gives the 11 months before the current one. If now is in March, index 1 is
        // February, running from the 1st at 00:00 to its last day (28th or 29th) at 23:59:59.999,
        // labelled as the full month name, a slash and the four-digit year.
        for(int index=1;index<12;index++){
            LocalDateTime month = LocalDateTime.now().plusMonths(-index);
            FilterScratchModel monthFilter = new FilterScratchModel();
            monthFilter.setLabel(month.toString("MMMM/yyyy", local));
            monthFilter.setInit(month.dayOfMonth().withMinimumValue().withTime(0, 0, 0, 0));
            monthFilter.setFinish(month.dayOfMonth().withMaximumValue().withTime(23, 59, 59, 999));
            listFilter.add(monthFilter);
        }

        return listFilter;

    }

    /**
     * Must be called before onCreateView; a later call does not change the page already shown.
     */
    public void setAction(WynkNavigateModel action){
        this.action = action;
    }

    public WynkNavigateModel getAction(){
        return this.action;
    }

    @Override
    public void select() {
        // Called when this fragment's tab becomes selected. It posts a start event for whatever
        // subscribers handle the scratch banner.
        EventBus.getDefault().post(new StartScratchBannerEvent());
    }

    @Override
    public void unSelect() {
        // Counterpart of select: posts the stop event when the tab is left.
        EventBus.getDefault().post(new StopScratchBannerEvent());
    }

    @Override
    public boolean isValid() {
        // Always false for this fragment.
        return false;
    }

    @Override
    public String getName() {
        // Fixed title under which the host lists this fragment.
        return "Raspadinhas";
    }
}
