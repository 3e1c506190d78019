/*
 * Shows the lottery draws of one promotion campaign, filtered by a status id, and keeps each draw
 * live from Firebase. onCreate reads the campaign and id from the arguments, and onCreateView
 * builds the list and calls refresh(). The response handler fills the adapter and, for every draw,
 * attaches three Firebase value listeners and fetches the draw's competing coupons. Those
 * listeners are recorded in firebaseListeners and removed in onDestroyView, which also undoes the
 * EventBus registration made in onCreateView. RefreshSortition events either reload one draw's
 * coupons and rebuild the adapter, or are forwarded as RefreshSortitionAll.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.enums.EnvironmentEnum;
import com.sybevo.wynk.eventbus.RefreshCouponsSortitionDetail;
import com.sybevo.wynk.eventbus.RefreshSortition;
import com.sybevo.wynk.eventbus.RefreshSortitionAll;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.CampaignLotteryModel;
import com.sybevo.wynk.model.CustomerCouponModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.CouponsService;
import com.sybevo.wynk.services.api.PromotionCampaignService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.fragments.adapters.CampaingSortitionItemAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SortitionListFragment extends Fragment
{
    private static final String ID_KEY = "id_key";
    private RecyclerView recycler;
    private PromotionCampainModel promotion;
    private CouponsService couponsService;
    private TextView txtStatus;
    private View layoutPanelTitle;
    private int id;
    private PromotionCampaignService promotionCampaignService;
    View skeleton;
    private LoadingDialog loading;
    private OnPromotionsLoadedListener listener;
    private TextView txtListEmpty;
    /**
     * Last list returned by the server; null until the first response, and reused by
     * onMessageEvent to rebuild the adapter without a new request.
     */
    List<CampaignLotteryModel> listSortition;
    // Every draw listener attached while the view lives, so that onDestroyView can remove it.
    private final Map<DatabaseReference, ValueEventListener> firebaseListeners = new IdentityHashMap<>();
    public static final String PANEL = "6";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        promotionCampaignService = new PromotionCampaignService();
        couponsService = new CouponsService();
        // Only newInstance(int, PromotionCampainModel) sets these arguments. The other factories
        // leave promotion null and id 0, and refresh() then has no campaign to list.
        if (getArguments() != null)
        {
            id = getArguments().getInt(ID_KEY);
            promotion = new Gson().fromJson(getArguments().getString("CAMPAIGN"), PromotionCampainModel.class);
        }
    }

    /**
     * The campaign travels as Gson JSON under "CAMPAIGN" and is parsed back in onCreate, so the
     * fragment works on its own copy and later changes to the caller's object are not seen.
     */
    public static SortitionListFragment newInstance(int id, PromotionCampainModel promotionCampainModel)
    {
        SortitionListFragment fragment = new SortitionListFragment();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        args.putString("CAMPAIGN", new Gson().toJson(promotionCampainModel));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_list_sortition_campaign, container, false);
        skeleton = view.findViewById(R.id.skeleton);
        layoutPanelTitle = view.findViewById(R.id.fragment_panel_campaign_title);
        txtStatus = view.findViewById(R.id.txtStatus);
        txtListEmpty = view.findViewById(R.id.txtListEmpty);
        recycler = view.findViewById(R.id.recycler_panel_campaign);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        loading = new LoadingDialog(getActivity());
        // Ids 2, 3 and 4 pick the heading: upcoming draws, in progress, and drawn; only 4 switches
        // the list to a horizontal row. Any other id keeps the layout's own heading text and a
        // vertical list.
        if (id == 2)
        {
            txtStatus.setText("Próximos sorteios");
        }
        else if (id == 3)
        {
            txtStatus.setText("Em andamento");
        }
        else if (id == 4)
        {
            txtStatus.setText("Sorteados");
            LinearLayoutManager llm = new LinearLayoutManager(getContext());
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycler.setLayoutManager(llm);
        }

        recycler.setHasFixedSize(true);
        // The request is asynchronous, so the list is filled later by responseListener, after this
        // method has returned.
        refresh();

        // The subscriber is sticky, so a RefreshSortition posted before this point is delivered
        // during register(); on a first view listSortition is still null then, so only its
        // isStatus branch can act.
        if(!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    @Override
    public void onDestroyView()
    {
        // Unregistering here and removing every Firebase listener stops EventBus events and
        // Firebase value callbacks once the view is gone; onDestroy repeats the unregister only if
        // it is still needed.
        if(EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
        for (Map.Entry<DatabaseReference, ValueEventListener> listener : firebaseListeners.entrySet())
        {
            listener.getKey().removeEventListener(listener.getValue());
        }
        // Emptying the map lets a recreated view record its own set of pairs without the ones
        // already removed.
        firebaseListeners.clear();
        super.onDestroyView();
    }

    private Response.Listener<CampaignLotteryModel[]> responseListener = new Response.Listener<CampaignLotteryModel[]>()
    {
        @Override
        public void onResponse(final CampaignLotteryModel[] response)
        {
            // A list arriving after the view is gone would attach listeners that nothing removes.
            if (getView() == null)
            {
                loading.closeLoading();
                return;
            }
            // Starts from the empty state, so an empty array leaves the recycler hidden and
            // txtListEmpty showing.
            recycler.setVisibility(View.GONE);
            txtListEmpty.setVisibility(View.VISIBLE);
            if (getView() != null)
            {
                getView().setVisibility(View.VISIBLE);
            }
            listSortition = Arrays.asList(response);
            if(listSortition != null && listSortition.size() > 0)
            {
                listSortition = Arrays.asList(response);
                recycler.setVisibility(View.VISIBLE);
                txtListEmpty.setVisibility(View.GONE);
                recycler.setAdapter(new CampaingSortitionItemAdapter(getContext(), listSortition, promotion));

                // Each draw gets the campaign hash, then its numbers, possible-winners and status
                // listeners, then a coupon request. The listener setups skip a draw whose
                // reference is already set, so one model is subscribed at most once per path.
                for(CampaignLotteryModel lotteryModel : listSortition)
                {
                    lotteryModel.setCampaign_hash(promotion.getId_hash());
                    initializeFirebaseNumbersListener(lotteryModel);
                    initializeFirebasePossibleWinnersListener(lotteryModel);
                    initializeFirebaseStatusListener(lotteryModel);
                    updateCouponsList(lotteryModel);
                }
                // The coupon requests answer later and call notifyDataSetChanged again themselves
                // when they bring coupons.
                recycler.getAdapter().notifyDataSetChanged();
            }
            loading.closeLoading();
        }
    };


    private void refresh()
    {
        // Without a campaign there is no hash to query, so nothing is requested and the loading
        // dialog is never shown.
        if (promotion == null)
        {
            return;
        }
        loading.showLoading();
        // The id doubles as the status filter and is sent as text: id 3 is sent as "3".
        promotionCampaignService.listLotteryCampaignStatus(promotion.getId_hash(),String.valueOf(id), responseListener, errorListener);
    }
    private void updateCouponsList(CampaignLotteryModel lotteryModel) {
        // Reset to an empty list before the request, so the adapter and the detail event get a
        // non-null list, and a draw with no coupons stays empty.
        lotteryModel.setCouponsCompeting(new ArrayList<>());
        couponsService.getByCampaignLottery(this.promotion.getId_hash(),lotteryModel.getId().toString(), new Response.Listener<CustomerCouponModel[]>()
        {
            @Override
            public void onResponse(final CustomerCouponModel[] response)
            {
                if(response != null && response.length > 0 )
                {
                    lotteryModel.setCouponsCompeting(Arrays.asList(response));
                    recycler.getAdapter().notifyDataSetChanged();
                }
                // Posted on every successful reply, even an empty one, so subscribers keyed by
                // this draw id receive the current list, which is empty when the server returned
                // none.
                EventBus.getDefault().post(new RefreshCouponsSortitionDetail(lotteryModel.getCouponsCompeting(), lotteryModel.getId()));
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // A failure only shows a dialog; the draw keeps the empty coupon list set above
                // and no detail event is posted.
                WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(getContext());
                wynkCustomDialog.setMessage("Desculpe, ocorreu um erro ao recuperar os seus cupons.");
                wynkCustomDialog.show();
            }
        });
    }
    private Response.ErrorListener errorListener = new Response.ErrorListener()
    {
        @Override
        public void onErrorResponse(VolleyError error)
        {
            // Closes the dialog opened by refresh(); list and empty-text visibility stay as the
            // layout or an earlier response left them.
            loading.closeLoading();
            error.printStackTrace();
        }
    };
    private void initializeFirebaseNumbersListener(CampaignLotteryModel lotteryModel)
    {
        if (lotteryModel.getFirebaseNumbersReference() == null)
        {
            // The path joins the environment prefix, the draw's campaign and its id: in HOMOL,
            // campaign C and draw 7 give "h/wynk/campaign/C/lottery/7/numbers".
            lotteryModel.setFirebaseNumbersReference(
                    FirebaseDatabase.getInstance().getReference().child(baseUrl() + "campaign/" + lotteryModel.getCampaign() + "/lottery/" + lotteryModel.getId() + "/numbers"));

            // addValueEventListener returns the listener it was given, so the map holds the exact
            // pair onDestroyView must remove; IdentityHashMap keys each distinct reference object
            // separately, even if two point at the same path.
            firebaseListeners.put(lotteryModel.getFirebaseNumbersReference(), lotteryModel.getFirebaseNumbersReference().addValueEventListener(lotteryModel.numbersEventListener()));
        }
    }
    private void initializeFirebasePossibleWinnersListener(CampaignLotteryModel lotteryModel)
    {
        if (lotteryModel.firebasePossibleWinnersReference == null)
        {
            // Same pattern as the numbers node, on the possibleWinners child and through the
            // model's public field.
            lotteryModel.firebasePossibleWinnersReference =
                    FirebaseDatabase.getInstance().getReference().child(baseUrl() + "campaign/" + lotteryModel.getCampaign() + "/lottery/" + lotteryModel.getId() + "/possibleWinners");

            firebaseListeners.put(lotteryModel.firebasePossibleWinnersReference, lotteryModel.firebasePossibleWinnersReference.addValueEventListener(lotteryModel.possibleWinnersEventListener()));
        }
    }
    private void initializeFirebaseStatusListener(CampaignLotteryModel lotteryModel)
    {
        if (lotteryModel.firebaseStatusReference == null)
        {
            // Same pattern again for the status child, so each draw ends with three recorded
            // listeners.
            lotteryModel.firebaseStatusReference =
                    FirebaseDatabase.getInstance().getReference().child(baseUrl() + "campaign/" + lotteryModel.getCampaign() + "/lottery/" + lotteryModel.getId() + "/status");

            firebaseListeners.put(lotteryModel.firebaseStatusReference, lotteryModel.firebaseStatusReference.addValueEventListener(lotteryModel.statusListener()));
        }
    }
    //region BaseUrl
    private String baseUrl()
    {
        // Maps the stored environment to the root prefix of every Firebase path: TI gives
        // "ti/wynk/", HOMOL gives "h/wynk/", and any other type falls back to "wynk/".
        String env = SharedPreferencesUtil.getEnvironment().type;

        if (env.equals(EnvironmentEnum.TI.type))
        {
            return "ti/wynk/";
        }
        else if (env.equals(EnvironmentEnum.HOMOL.type))
        {
            return "h/wynk/";
        }
        else
        {
            return "wynk/";
        }
    }
    //endregion
    public SortitionListFragment()
    {
        //Required by android
    }

    public static SortitionListFragment newInstance()
    {
        return new SortitionListFragment();
    }
    public static SortitionListFragment newInstance(OnPromotionsLoadedListener listener)
    {
        SortitionListFragment fragment = new SortitionListFragment();
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * Runs on the main thread. With isStatus set it reloads nothing itself and only forwards a
     * RefreshSortitionAll; otherwise, once a list exists, it reloads the coupons of the first draw
     * whose id matches and rebuilds the adapter from the cached list without asking the server
     * again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshSortition refreshCoupons)
    {
        if(refreshCoupons.isStatus)
        {
            EventBus.getDefault().post(new RefreshSortitionAll());
        }
        else if (listSortition != null && listSortition.size() > 0)
        {
            if (refreshCoupons.id != null)
            {
                for (CampaignLotteryModel lotteryModel : listSortition)
                {
                    if (lotteryModel.getId().equals(refreshCoupons.id))
                    {
                        updateCouponsList(lotteryModel);
                        break;
                    }
                }
            }
            // A fresh adapter is set even when id is null or no draw matched, so the view is
            // redrawn from listSortition either way.
            recycler.setVisibility(View.VISIBLE);
            txtListEmpty.setVisibility(View.GONE);
            recycler.setAdapter(new CampaingSortitionItemAdapter(getContext(), this.listSortition, this.promotion));
            recycler.getAdapter().notifyDataSetChanged();
        }
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy()
    {
        // isRegistered keeps this from unregistering twice when onDestroyView has already done it.
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
