/*
 * Shows the details of one event, read from the "event-model" JSON argument that is parsed in
 * onViewCreated. Every onResume refills the screen: top bar and notification badge, image
 * carousel, ticket counts loaded from the server, session and price texts, ticket categories and
 * types, policies and buttons. Network callbacks can arrive after onDestroyView has nulled the
 * binding, so they check for that before touching views. Buttons open SelectEventActivity with the
 * serialized event, or open an external browser for policy and sale links.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.adapters.TicketCategoryAdapter;
import com.sybevo.wynk.adapters.TicketTypeAdapter;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.databinding.CommonTopBarBinding;
import com.sybevo.wynk.databinding.FragmentEventDetailBinding;
import com.sybevo.wynk.enums.TicketCategoriesEnum;
import com.sybevo.wynk.enums.TicketPaymentStatusEnum;
import com.sybevo.wynk.model.EventModel;
import com.sybevo.wynk.model.EventParticipantModel;
import com.sybevo.wynk.model.EventSubscriptionModel;
import com.sybevo.wynk.model.Ticket;
import com.sybevo.wynk.model.TicketTypeModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.EventService;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.activities.SelectEventActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class EventDetailFragment extends Fragment {

    /**
     * Created in onViewCreated, which runs before the onResume that uses it.
     */
    private EventService service;
    private EventModel eventModel;
    /**
     * Lives from onCreateView until onDestroyView. A null value means no view exists.
     */
    private FragmentEventDetailBinding binding;

    /**
     * Returns a fragment with an empty argument bundle. The caller must add the "event-model" JSON
     * before the fragment is shown.
     */
    public static EventDetailFragment newInstance() {
        EventDetailFragment fragment = new EventDetailFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEventDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        service = new EventService();

        // Must run before onResume, because every setup method dereferences eventModel.
        eventModel = new Gson().fromJson(getArguments().getString("event-model"), EventModel.class);
    }

    /**
     * Each link opens its policy URL through openBrowser, which shows a toast instead of failing
     * when no app can open it.
     */
    private void setupPolicies() {
        binding.tvCancellationDesc.setText(eventModel.getCancellationPolicy());
        binding.tvMoreLink.setOnClickListener(view -> {
            openBrowser(eventModel.getUrlCancellationPolicy());
        });

        binding.tvEditAttendeeDesc.setText(eventModel.getParticipantEditPolicy());
        binding.tvLinkMoreAboutEditAttendee.setOnClickListener(view -> {
            openBrowser(eventModel.getUrlParticipantEditPolicy());
        });

    }

    private void setupTopBar() {
        CommonTopBarBinding topBar = binding.topBar;
        topBar.txtTitleTopBar.setText(eventModel.getTitle());
        topBar.backButton.setOnClickListener((View v) -> {
            // Finishes the host activity only while the fragment is still attached to a fragment
            // manager.
            if (getFragmentManager() == null) {
                return;
            }

            requireActivity().finish();
        });

        topBar.topbarMessages.setOnClickListener((View v) -> {

            Intent icIntent = new Intent(getContext(), NotificationActivity.class);

            startActivityForResult(icIntent, 1999);

        });

        LoginService loginService = new LoginService();
        // On success, the badge shows the stored notification count. On failure, an error dialog
        // may be shown.
        loginService.getUserSession(
                loginModel -> {
                    View messageView = topBar.topbarMessagesLayout;

                    TextView messageCount = messageView.findViewById(R.id.txtBullet);

                    // Starts at -1 so that if reading the badges throws, the count stays at -1 and
                    // the badge is hidden.
                    Integer count = -1;
                    try {
                        count = SharedPreferencesUtil.getBadges().getNotifications();
                    } catch (Exception e) {
                    }

                    if (count > 0) {
                        messageCount.setText(String.valueOf(count));
                        messageCount.setVisibility(View.VISIBLE);

                        messageView.setOnClickListener((View v) -> {
                            Intent icIntent = new Intent(getContext(), NotificationActivity.class);
                            startActivityForResult(icIntent, 1999);
                        });
                    } else {
                        messageCount.setVisibility(View.GONE);
                    }
                },
                error -> {
                    // Stops if the fragment has already detached, since the dialog needs a
                    // context.
                    if (getContext() == null) return;

                    final UserModel user = SharedPreferencesUtil.getUser();


                    // A dialog appears only when no user with a non-blank email is stored and the
                    // error is not a 403 or 412 response. For example, a timeout with no response
                    // shows the dialog, while a 412 stays silent.
                    if (user == null || !StringUtils.isNotBlank(user.getEmail())) {
                        if (error.networkResponse == null
                                || (error.networkResponse.statusCode != 403
                                && error.networkResponse.statusCode != 412)) {

                            WynkCustomDialog dialog = new WynkCustomDialog(getContext());
                            dialog.setTitle("Atenção");
                            dialog.setMessage("Desculpe, ocorreu um erro ao acessar seus dados.");
                            dialog.show();
                        }
                    }
                });
    }

    private void setupButtons() {

        // Each sales channel flag either sets its button title or hides the button.
        if (eventModel.getAppTicketSales()) {
            binding.btPrimary.setText(eventModel.getAppTicketTitleButton());
        } else {
            binding.btPrimary.setVisibility(View.GONE);
        }

        if (eventModel.getOnlineTicketSales()) {
            binding.btSecondary.setText(eventModel.getOnlineTitleButton());
        } else {
            binding.btSecondary.setVisibility(View.GONE);
        }


        // Sends the serialized event with "add-new" set to true. The ticket section sends the same
        // event with false.
        binding.btPrimary.setOnClickListener((View v) -> {

            Intent icIntent = new Intent(getContext(), SelectEventActivity.class);
            icIntent.putExtra("event-model", new Gson().toJson(eventModel));
            icIntent.putExtra("add-new", true);
            startActivity(icIntent);

        });

        binding.btSecondary.setOnClickListener(view -> {
            openBrowser(eventModel.getSaleUrl());
        });
    }

    private void setupTicketSubscriptions() {

        // Shown until the subscriptions request succeeds or fails.
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.showLoading();

        List<EventSubscriptionModel> subscriptions = new ArrayList<>();

        service.getsubscriptionByEvent(eventModel.getId(),
                array -> {

                    // Closes the loading dialog before the binding check, so it is dismissed even
                    // when the view is already gone.
                    loadingDialog.closeLoading();
                    if (binding == null) return;

                    subscriptions.addAll(Arrays.asList(array));

                    int qtyTicketPending = 0;
                    int qtyTicketSold = 0;

                    // Counts participants across all subscriptions. The PENDING status counts as
                    // pending, and every other status counts as sold. For example, participants
                    // [PENDING, paid] and [paid] give 1 pending and 2 sold.
                    for (EventSubscriptionModel sub : array) {
                        for (EventParticipantModel item : sub.getParticipants()) {
                            if (item.getStatus().intValue() == TicketPaymentStatusEnum.PENDING.status) {
                                qtyTicketPending++;
                            } else {
                                qtyTicketSold++;
                            }
                        }
                    }

                    // The ticket section is hidden only when there are no participants at all. The
                    // count texts below are still filled in.
                    if (qtyTicketPending == 0 && qtyTicketSold == 0) {
                        binding.ticketSection.setVisibility(View.GONE);
                        binding.tvMyTickets.setVisibility(View.GONE);
                    }

                    binding.tvTicketCount.setText(String.format(getString(R.string.event_detail_ticket_count), qtyTicketSold));
                    binding.tvPendingTicketCount.setText(String.format(getString(R.string.event_detail_pending_ticket_count), qtyTicketPending));

                }, error -> {
                    loadingDialog.closeLoading();

                });


        // Registered right away, so the section can be tapped before the request finishes.
        binding.ticketSection.setOnClickListener((View v) -> {

            Intent icIntent = new Intent(getContext(), SelectEventActivity.class);
            icIntent.putExtra("event-model", new Gson().toJson(eventModel));
            icIntent.putExtra("add-new", false);

            startActivity(icIntent);
        });

    }

    private void setupTicketCategories() {

        // LOCAL is always listed before ONLINE, and the list is empty when neither flag is set.
        List<TicketCategoriesEnum> list = new ArrayList<>();

        if (eventModel.getLocalTicketSales()) {
            list.add(TicketCategoriesEnum.LOCAL);
        }

        if (eventModel.getOnlineTicketSales()) {
            list.add(TicketCategoriesEnum.ONLINE);
        }

        TicketCategoryAdapter adapter = new TicketCategoryAdapter(getContext(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.rvTicketCategory.setLayoutManager(layoutManager);
        binding.rvTicketCategory.setAdapter(adapter);

        binding.tvTicketDescription.setText(eventModel.getAcquisitionLocationDescription());
    }

    private void setupTicketTypes() {

        List<TicketTypeModel> list = new ArrayList<>();

        // One row per ticket. The sales period reads "Vendas de <start> a <end>".
        for (Ticket t : eventModel.getTickets()) {
            String date = "Vendas de " + t.getDataInicio() + " a " + t.getDataFim();

            // Prices are in reais, whatever the device's locale: 10 is shown as "R$ 10,00".
            list.add(new TicketTypeModel(t.getTitleDesc(), NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(t.getPrice()),
                    t.getInfo(), date));
        }

        TicketTypeAdapter adapter = new TicketTypeAdapter(list);
        binding.rvTicketType.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTicketType.setAdapter(adapter);
    }

    private void setTexts() {

        // The time row and its icon are hidden when there are no session hours.
        if (eventModel.getHorariosSessao() == null || eventModel.getHorariosSessao().isEmpty()) {
            binding.tvTime.setVisibility(View.GONE);
            binding.icTime.setVisibility(View.GONE);
        } else {
            binding.tvTime.setText(String.format(getString(R.string.event_detail_session_time),
                    eventModel.getHorariosSessao(),
                    eventModel.getDataInicioEvento(),
                    eventModel.getDataFimEvento()));
        }

        // The venue name and address go on two lines.
        binding.tvPlace.setText(String.format("%s\n%s", eventModel.getLocal(), eventModel.getAddress()));

        binding.tvTitle.setText(eventModel.getTitle());

        binding.tvEventDescription.setText(eventModel.getDescription());

        // The price range needs both a minimum and a maximum. Both are formatted with the device's
        // default locale currency. If formatting throws, only the price text is hidden.
        try {
            if (eventModel.getMinPrice() == null || eventModel.getMaxPrice() == null) {
                binding.icValue.setVisibility(View.GONE);
                binding.tvValuesLabel.setVisibility(View.GONE);
                binding.tvPrices.setVisibility(View.GONE);

            } else {
                binding.tvPrices.setText(String.format("%s a %s",
                        NumberFormat.getCurrencyInstance().format(eventModel.getMinPrice()),
                        NumberFormat.getCurrencyInstance().format(eventModel.getMaxPrice())));
            }
        } catch (Exception e) {
            binding.tvPrices.setVisibility(View.GONE);
        }

    }

    private void setImage() {
        // Uses replace rather than add, so each onResume swaps out the carousel in the banner
        // container instead of stacking new ones.
        EventImagesFragment fragment = EventImagesFragment.newInstance(1, Arrays.asList(eventModel.getImages()));
        getChildFragmentManager().beginTransaction().replace(binding.ivBanner.getId(), fragment).commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The views are rebuilt on every resume, so the counts and badge are refreshed after
        // returning from SelectEventActivity or notifications.
        setupTopBar();

        setImage();
        setupTicketSubscriptions();
        setTexts();
        setupTicketCategories();
        setupTicketTypes();
        setupPolicies();
        setupButtons();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets late network callbacks see that the view is gone.
        binding = null;
    }


    private void openBrowser(String url) {

        try {
            // Starting the view intent throws when no app can handle the URL. That failure is
            // caught and shown as a toast.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(getContext(), "Nenhum navegador encontrado!", Toast.LENGTH_SHORT).show();
        }
    }
}
