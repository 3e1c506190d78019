/*
 * Shows a paged feed of publications in a RecyclerView: the general feed when idAccredited is
 * null, or one establishment's feed when it is set. The first page is requested from onCreateView
 * through refresh, and later pages are requested when the adapter calls paginationCallback.
 * pageNum is advanced before each page request and moved back when the page comes back empty or
 * fails. Row callbacks handed to the adapter send view, action, like, share and follow requests or
 * open other activities, and sticky EventBus events delivered on the main thread edit the shared
 * list in place. Scroll, hide/show and resume handlers find the row with the most visible height
 * and play its video while pausing the others.
 */
package com.sybevo.wynk.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.LoadingContextDialog;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.RefreshPublicationEvent;
import com.sybevo.wynk.eventbus.RemoveItemPublicationEvent;
import com.sybevo.wynk.eventbus.ShowTabPublicationEvent;
import com.sybevo.wynk.eventbus.UpdateFollowPublicationEvent;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.PublicationModel;
import com.sybevo.wynk.services.api.AppScreenService;
import com.sybevo.wynk.services.api.PublicationsService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.activities.EstablishmenDetailActivity;
import com.sybevo.wynk.views.activities.PublicationDetailActivity;
import com.sybevo.wynk.views.activities.PublicationsOptionsActivity;
import com.sybevo.wynk.views.fragments.adapters.PublicationAdapter;
import com.sybevo.wynk.views.listener.PaginationCallback;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublicationsPanelFragment extends Fragment {

    /**
     * Number of publications asked for per request, used for the first page and for every later
     * page.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Data behind the feed, passed to each PublicationAdapter this fragment builds. Positions from
     * adapter.getItem are also used as indexes into this list, so the two must keep the same
     * order. It is a field and outlives the view, which is why onCreateView clears it.
     */
    List<PublicationModel> list = new ArrayList<>();
    PublicationAdapter adapter;
    /**
     * A null value selects getListPublications, and a non-null value selects
     * getListPublicationsAccredited, in both refresh and callNextPage.
     */
    public String idAccredited;
    View rootView;
    PublicationsService service;
    private WynkAnalyticsService wynkAnalyticsService;
    private RecyclerView recycler;
    private LoadingContextDialog loading;
    /**
     * Shows or hides the barPublication layout and is passed to the adapter. The establishment
     * factory sets it to false.
     */
    private boolean isBarPublication = true;
    private boolean isOnCreate = false;
    /**
     * 1-based number of the last page requested. refresh always asks for page 1 and does not touch
     * this field, so onCreateView resets it to 1 before calling init.
     */
    private int pageNum = 1;
    /**
     * Holder whose video was last started by handleScrollChanges. It is kept so that holder can be
     * paused when a different row becomes the most visible.
     */
    private PublicationAdapter.SingleItemRowHolder currentActiveHolder = null;
    private boolean isFragmentVisible = false;
    /**
     * Held as one instance so that the same reference is added on attach and removed on detach. A
     * fresh method reference at each call could not be removed.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = this::handleScrollChanges;
    /**
     * Registered in a field initializer, so registration happens when the fragment is constructed,
     * before it reaches the created state as the Activity Result API requires. The adapter
     * receives it and launches the fullscreen screen with it. On RESULT_OK the adapter's video is
     * resumed and the returned row's like and share counters are refreshed.
     */
    private final ActivityResultLauncher<Intent> fullscreenLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    adapter.resumeVideo();
                    if (data != null) {
                        boolean updateLikes = data.getBooleanExtra("UPDATE_LIKES", false);
                        boolean updateShares =  data.getBooleanExtra("UPDATE_SHARES", false);
                        // A missing extra defaults to 0, so the first row would be the one
                        // refreshed.
                        int publicationPosition = data.getIntExtra("PUBLICATION_POSITION", 0);
                        // This lookup returns null when the row is not currently laid out. In that
                        // case no counter is updated here. The cast assumes every holder is a
                        // SingleItemRowHolder.
                        PublicationAdapter.SingleItemRowHolder holder = (PublicationAdapter.SingleItemRowHolder) recycler.findViewHolderForAdapterPosition(publicationPosition);
                        if (holder != null)
                            holder.updateLikesAndSharings(updateLikes, updateShares, publicationPosition);
                    }
                }
            });
    private AppScreenService appScreenService;
    private static final String ID_KEY = "id_key";
    private static final String ACCREDITED_KEY = "accredited_key";
    private static final String BAR_KEY = "bar_publication_key";
    private int id;

    private OnPromotionsLoadedListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments carry the values written by the factories, so they are restored when the
        // framework recreates the fragment through the empty constructor. Each default is the
        // field's current value, so a missing key leaves the field unchanged.
        if(getArguments() != null) {
            id = getArguments().getInt(ID_KEY);
            idAccredited = getArguments().getString(ACCREDITED_KEY, idAccredited);
            isBarPublication = getArguments().getBoolean(BAR_KEY, isBarPublication);
        }
    }

    /**
     * An empty public constructor lets the fragment manager re-instantiate the fragment. Values
     * needed after recreation therefore belong in the arguments bundle.
     */
    public PublicationsPanelFragment(){

    }

    /**
     * Only ID_KEY is stored. idAccredited stays null and isBarPublication stays true, so the
     * general feed with the bar is shown.
     */
    public static PublicationsPanelFragment newInstance(int id){
        PublicationsPanelFragment fragment = new PublicationsPanelFragment();

        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);

        return fragment;
    }

    public static final String PANEL = "11";

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_publications, container, false);
        // Shown before each request and closed in the matching response callbacks.
        loading = LoadingContextDialog.getInstance(getContext(), inflater);
        service = new PublicationsService();
        appScreenService = new AppScreenService();
        wynkAnalyticsService = new WynkAnalyticsService();

        LinearLayout barPublucation = (LinearLayout) rootView.findViewById(R.id.barPublication);
        // The bar row is removed from layout entirely (GONE), not just hidden, when the feed
        // belongs to an establishment.
        if(isBarPublication)
            barPublucation.setVisibility(View.VISIBLE);
        else
            barPublucation.setVisibility(View.GONE);



        // 1. get a reference to recyclerView
        recycler = (RecyclerView) rootView.findViewById(R.id.recycler);

        // 2. set layoutManger
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(layoutManager);


        // Draws the div_list drawable between rows of the vertical list.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recycler.getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.div_list));
        recycler.addItemDecoration(itemDecoration);

        // The view's lifecycle, not the fragment's, is passed, so the adapter follows the creation
        // and destruction of this view. getViewLifecycleOwner is already valid here because the
        // framework creates the view owner before calling onCreateView.
        this.adapter = new PublicationAdapter(getContext(), list, paginationCallback, itemClickListener, itemClickListenerMenu, likeItemClickListener, itemClickListenerComments, itemClickListenerShare, itemClickEstabListener, itemClickFollowListener, isBarPublication, itemButtonClickListener, fullscreenLauncher, getViewLifecycleOwner().getLifecycle());

        recycler.setAdapter(adapter);
        // The scroll listener lives on the window's ViewTreeObserver, so it fires for scrolling
        // anywhere in the window. It is added only while the recycler is attached. The observer is
        // fetched from v at each event because it can differ between attachments.
        recycler.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            }
        });
        // The list survives across view recreation. Without this clear, page 1 would be appended
        // after rows kept from the previous view, and pageNum would continue from an old value.
        list.clear();
        pageNum = 1;
        init();
        // The guard is needed because EventBus throws when an object registers twice. Registration
        // happens here, once the view exists, because the handlers touch rootView and the adapter.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    /**
     * Sends a view registration for one publication. The callback only defers to the base class
     * and supplies this fragment's context for it.
     */
    public void setRegisterView(PublicationModel model) {
        service.setRegisterView(
                model,
                new WynkResponseCallback<WynkResponse<String>>() {
                    @Override
                    public void onError(VolleyError error) {
                        super.onError(error);
                    }

                    @Override
                    public void onSucess(WynkResponse<String> response) {
                        super.onSucess(response);
                    }

                    @Override
                    public boolean onPreSucess(WynkResponse<String> response) {
                        return super.onPreSucess(response);
                    }

                    @Override
                    public Context getContext() {
                        return PublicationsPanelFragment.this.getContext();
                    }
                }
        );

    }

    /**
     * Always asks for page 1 with onOk and onFail, and appends the result to whatever the list
     * holds, so the caller clears the list first. Any exception thrown while showing the dialog or
     * issuing the request is caught here.
     */
    private void refresh(){
        try {
            loading.showLoading();

            if (idAccredited == null)
                service.getListPublications(PublicationsPanelFragment.PAGE_SIZE, 1, onOk, onFail);
            else
                service.getListPublicationsAccredited(idAccredited, PublicationsPanelFragment.PAGE_SIZE, 1, onOk, onFail);
        }
        catch (Exception ex)
        {

        }
    }

    private void init() {
        refresh();
    }

    /**
     * No arguments are set, so the defaults apply: the bar is shown and the general feed is
     * loaded.
     */
    public static PublicationsPanelFragment newInstance() {
        return new PublicationsPanelFragment();
    }

    /**
     * Fields are set directly so they apply at once, and they are also put in arguments so
     * onCreate restores them after recreation. The ID_KEY argument is not written, so onCreate
     * reads it as 0.
     */
    public static PublicationsPanelFragment newInstanceEstablshiment(String accreditedId_hash) {
        PublicationsPanelFragment branch = new PublicationsPanelFragment();

        branch.isBarPublication = false;
        branch.idAccredited = accreditedId_hash;

        Bundle args = new Bundle();
        args.putString(ACCREDITED_KEY, accreditedId_hash);
        args.putBoolean(BAR_KEY, false);
        branch.setArguments(args);

        return branch;
    }

    /**
     * The listener is held only in the field and not in arguments, so a framework-recreated
     * instance has none.
     */
    public static PublicationsPanelFragment newInstance(OnPromotionsLoadedListener listener) {
        PublicationsPanelFragment fragment = new PublicationsPanelFragment();
        fragment.setListener(listener);
        return fragment;
    }

    int counter = 0;
    /**
     * Handles a successful first-page response. The rootView and getActivity checks drop a
     * response that arrives after the view or activity is gone. A null or empty response only
     * closes the dialog, so rootView keeps its visibility and no ShowTabPublicationEvent is
     * posted. Exceptions are recorded to Crashlytics rather than rethrown.
     */
    Response.Listener<PublicationModel[]> onOk = new Response.Listener<PublicationModel[]>() {
        @Override
        public void onResponse(PublicationModel[] response) {
            try {
                loading.closeLoading();

                if (response != null && response.length > 0 && rootView != null && getActivity() != null) {
                    rootView.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new ShowTabPublicationEvent());
                    // Because the list was cleared before refresh, these become the first rows.
                    // The whole-list notification fits that case.
                    list.addAll(Arrays.asList(response));
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };

    /**
     * Appends a later page. For example, if the list holds 10 rows and 10 more arrive, the list
     * grows to 20 and rows 10 through 19 are announced as inserted. That range is computed from
     * the new size minus the response length.
     */
    Response.Listener<PublicationModel[]> onLoadNextDataSucess = new Response.Listener<PublicationModel[]>() {
        @Override
        public void onResponse(PublicationModel[] response) {
            try {
                loading.closeLoading();
                if (response != null && response.length > 0 && rootView != null && getActivity() != null) {
                    list.addAll(Arrays.asList(response));
                    adapter.notifyItemRangeInserted(list.size() - response.length, response.length);                }
                // An empty page moves pageNum back, so the next callNextPage asks for the same
                // page again. For example, page 3 comes back empty and pageNum goes from 3 to 2,
                // then the next call asks for page 3 once more. A null response leaves pageNum as
                // it is.
                if (response != null && response.length == 0)
                    pageNum--;
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };

    /**
     * Handles a failed first-page or later-page request. After closing the dialog, it calls run on
     * loadingDataThread directly, which executes the Runnable synchronously on the thread
     * delivering the error instead of starting a new thread. That replaces the adapter with a
     * fresh one over the same list.
     */
    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            try {
                loading.closeLoading();
                if (loadingDataThread.isAlive())
                    loadingDataThread.interrupt();
                loadingDataThread.run();
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };

    /**
     * Undoes the advance made in callNextPage, then shares the first-page failure handling. For
     * example, a failed request for page 4 leaves pageNum at 3.
     */
    Response.ErrorListener onLoadNextDataFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            pageNum--;
            onFail.onErrorResponse(error);
        }
    };

    /**
     * Its Runnable builds a new PublicationAdapter over the same list, with the same callbacks and
     * launcher, and installs it on the recycler. It uses getActivity as the context and the view
     * lifecycle, so it needs the view to exist when it runs.
     */
    private Thread loadingDataThread = new Thread(new Runnable() {
        @Override
        public void run() {
            adapter = new PublicationAdapter(getActivity(), list, paginationCallback, itemClickListener, itemClickListenerMenu, likeItemClickListener, itemClickListenerComments, itemClickListenerShare, itemClickEstabListener, itemClickFollowListener, isBarPublication, itemButtonClickListener, fullscreenLauncher, getViewLifecycleOwner().getLifecycle());
            adapter.notifyDataSetChanged();
            recycler.setAdapter(adapter);
        }
    });

    /**
     * Sticky events are also delivered at registration, so a removal posted before this view
     * existed reaches it in onCreateView. The item is removed by identity, and the removal is
     * announced by the event's position. When the last row goes, the whole root view is hidden.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RemoveItemPublicationEvent event) {
        PublicationModel itemEvent = this.adapter.getItem(event.getPosition());
        list.remove(itemEvent);
        adapter.notifyItemRemoved(event.getPosition());

        if (list.size() == 0)
            rootView.setVisibility(View.GONE);
    }

    /**
     * Every row from the same establishment hash is updated, not just the one tapped. For example,
     * three posts from one establishment all flip their follow state. pos is advanced for every
     * element so it stays equal to the row index.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateFollowPublicationEvent event){
        int pos = 0;
        for(PublicationModel elemt: list) {
            if (elemt.getAccreditedId_hash().equals(event.getAccreditedId_hash())){
                elemt.setIsfollow(event.getIsfollow());
               adapter.notifyItemChanged(pos);
            }

            pos ++;
        }

    }

    /**
     * The row is replaced only when the publication at that position still has the event's id.
     * This skips the update if the list has shifted since the event was posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPublicationEvent event){
        PublicationModel itemSelected = this.adapter.getItem(event.getPosition());
        if (itemSelected.getId().equals(event.getPublicationModel().getId()))
        {
            list.set(event.getPosition(), event.getPublicationModel());
            adapter.notifyItemChanged(event.getPosition());
        }

    }

    /**
     * Handles a row tap by sending an action registration for that publication. The dialog is
     * closed in the error, pre-success and success callbacks alike, so it is closed whichever path
     * the base class takes.
     */
    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            PublicationModel singleItem = adapter.getItem(position);
            loading.showLoading();
            service.getRegisterAction(
                    singleItem,
                    new WynkResponseCallback<WynkResponse<String>>() {
                        @Override
                        public void onError(VolleyError error) {
                            loading.closeLoading();
                            super.onError(error);
                        }

                        @Override
                        public void onSucess(WynkResponse<String> response) {
                            loading.closeLoading();
                            super.onSucess(response);
                        }

                        @Override
                        public boolean onPreSucess(WynkResponse<String> response) {
                            loading.closeLoading();
                            return super.onPreSucess(response);
                        }

                        @Override
                        public Context getContext() {
                            return PublicationsPanelFragment.this.getContext();
                        }
                    }
            );
        }
    };

    /**
     * Same pattern as the row tap, for the row's button, using getRegisterButtonAction instead.
     */
    private RecyclerItemClickListener itemButtonClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            PublicationModel singleItem = adapter.getItem(position);
            loading.showLoading();
            service.getRegisterButtonAction(
                    singleItem,
                    new WynkResponseCallback<WynkResponse<String>>() {
                        @Override
                        public void onError(VolleyError error) {
                            loading.closeLoading();
                            super.onError(error);
                        }

                        @Override
                        public void onSucess(WynkResponse<String> response) {
                            loading.closeLoading();
                            super.onSucess(response);
                        }

                        @Override
                        public boolean onPreSucess(WynkResponse<String> response) {
                            loading.closeLoading();
                            return super.onPreSucess(response);
                        }

                        @Override
                        public Context getContext() {
                            return PublicationsPanelFragment.this.getContext();
                        }
                    }
            );
        }
    };

    /**
     * Sends only the like request. The row's counters are not changed here.
     */
    private RecyclerItemClickListener likeItemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            PublicationModel singleItem = adapter.getItem(position);
            loading.showLoading();
            service.setRegisterLike(
                    singleItem,
                    new WynkResponseCallback<WynkResponse<String>>() {
                        @Override
                        public void onError(VolleyError error) {
                            loading.closeLoading();
                            super.onError(error);
                        }

                        @Override
                        public void onSucess(WynkResponse<String> response) {
                            loading.closeLoading();
                            super.onSucess(response);
                        }

                        @Override
                        public boolean onPreSucess(WynkResponse<String> response) {
                            loading.closeLoading();
                            return super.onPreSucess(response);
                        }

                        @Override
                        public Context getContext() {
                            return PublicationsPanelFragment.this.getContext();
                        }
                    }
            );
        }

    };


    /**
     * The model crosses to the options screen as JSON made with Gson, along with its row position.
     * It is started with startActivity and not fullscreenLauncher, so its result never reaches the
     * launcher callback above.
     */
    private RecyclerItemClickListener itemClickListenerMenu = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            PublicationModel singleItem = adapter.getItem(position);
            Intent intent = new Intent(getContext(), PublicationsOptionsActivity.class);


            intent.putExtra("PUBLICATION_MODEL", new Gson().toJson(singleItem));
            intent.putExtra("PUBLICATION_POSITION", position);

            startActivity(intent);
        }

    };

    /**
     * Opens the detail screen with the same two extras the options screen receives.
     */
    private RecyclerItemClickListener itemClickListenerComments = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            PublicationModel singleItem = adapter.getItem(position);
            Intent intent = new Intent(getContext(), PublicationDetailActivity.class);



            intent.putExtra("PUBLICATION_MODEL", new Gson().toJson(singleItem));
            intent.putExtra("PUBLICATION_POSITION", position);

            startActivity(intent);
        }

    };

    /**
     * The system chooser is opened before the server call, so the share is recorded whether or not
     * the user finishes sharing.
     */
    private RecyclerItemClickListener itemClickListenerShare = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            PublicationModel singleItem = adapter.getItem(position);

            loading.showLoading();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Compartilhar link para publicação");
            sendIntent.putExtra(Intent.EXTRA_TEXT, singleItem.getShareLink());

            startActivity(Intent.createChooser(sendIntent, "Compartilhar via"));

            service.setSherePublication(singleItem, new WynkResponseCallback<WynkResponse<String>>() {
                @Override
                public void onError(VolleyError error) {
                    loading.closeLoading();
                    super.onError(error);
                }

                @Override
                public void onSucess(WynkResponse<String> response) {
                    loading.closeLoading();

                    // shareCount is kept as a String, so it is parsed, incremented and stored
                    // back, for example "7" becomes "8". A non-numeric count makes parseInt throw
                    // inside this callback.
                    singleItem.setShareCount(String.valueOf(Integer.parseInt(singleItem.getShareCount()) + 1));
                    adapter.notifyItemChanged(position);

                    super.onSucess(response);
                }

                @Override
                public boolean onPreSucess(WynkResponse<String> response) {
                    loading.closeLoading();
                    return super.onPreSucess(response);
                }

                @Override
                public Context getContext() {
                    return PublicationsPanelFragment.this.getContext();
                }
            });
        }

    };

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loading.closeLoading();
            error.printStackTrace();
        }
    };


    /**
     * Called by the adapter when more rows are needed. Success and failure go to the next-page
     * listeners, which keep pageNum in step. For example, pageNum 1 becomes 2 and a page of 10 is
     * requested.
     */
    private PaginationCallback paginationCallback = new PaginationCallback() {

        @Override
        public void callNextPage() {
            // The page number is advanced before the request is sent. It is undone when the server
            // returns an empty page or the request fails.
            pageNum++;

            Toast.makeText(getContext(), "Carregando", Toast.LENGTH_SHORT).show();
            loading.showLoading();

            if (idAccredited == null)
                service.getListPublications(PAGE_SIZE, pageNum, onLoadNextDataSucess, onLoadNextDataFail);
            else
                service.getListPublicationsAccredited(idAccredited, PAGE_SIZE, pageNum, onLoadNextDataSucess, onLoadNextDataFail);
        }
    };


    /**
     * Opens the establishment screen for the tapped row's hash.
     */
    private RecyclerItemClickListener itemClickEstabListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            PublicationModel singleItem = adapter.getItem(position);
            callDetailEstablishment(singleItem.getAccreditedId_hash());
        }

    };

    private RecyclerItemClickListener itemClickFollowListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            PublicationModel singleItem = adapter.getItem(position);
            followUnfollow(singleItem);
        }

    };

    /**
     * The analytics event is sent before the screen starts. The hash is passed under the
     * "establishment-hash" extra.
     */
    private void callDetailEstablishment(String accreditedId_hash) {
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK_ROUTE);
        Intent intent = new Intent(getContext(), EstablishmenDetailActivity.class);
        intent.putExtra("establishment-hash", accreditedId_hash);
        startActivity(intent);
    }

    /**
     * isCheck is the requested new state, the inverse of the current one. The item is left
     * unchanged until the server succeeds. Success posts UpdateFollowPublicationEvent, which this
     * fragment also receives, and that updates every row of the establishment.
     */
    private void followUnfollow(final PublicationModel singleItem) {
        final boolean isCheck = !singleItem.getIsfollow();
        service.followUnfollow(
                isCheck, singleItem.getAccreditedId_hash(), new WynkResponseCallback<WynkResponse<String>>() {
                    @Override
                    public Context getContext() {
                        return PublicationsPanelFragment.this.getContext();
                    }

                    @Override
                    public void onSucess(WynkResponse<String> response) {
                        EventBus.getDefault().post(new UpdateFollowPublicationEvent(singleItem.getAccreditedId_hash(), isCheck));
                        super.onSucess(response);
                    }
                }
        );

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the fragment leaves the foreground. onResume re-runs the visibility
        // check to start it again.
        pauseAllVideosInRecyclerView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Events are handled only while a view exists, because the handlers use rootView and the
        // adapter. onCreateView registers again for the next view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseAllVideosInRecyclerView();
        // The check skips unregistering when onDestroyView has already done it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only children currently laid out are reached. Holders recycled off screen are not visited.
     */
    private void pauseAllVideosInRecyclerView() {
        // Loop through all visible items and pause the videos
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View itemView = recycler.getChildAt(i);
            PublicationAdapter.SingleItemRowHolder holder =
                    (PublicationAdapter.SingleItemRowHolder) recycler.getChildViewHolder(itemView);

            if (holder != null) {
                holder.pauseVideos();
            }
        }
    }

    /**
     * Like the pause loop, this visits only laid-out children. It releases the players instead of
     * pausing them.
     */
    private void releaseAllVideosInRecyclerView() {
        // Loop through all visible items and release the videos
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View itemView = recycler.getChildAt(i);
            PublicationAdapter.SingleItemRowHolder holder =
                    (PublicationAdapter.SingleItemRowHolder) recycler.getChildViewHolder(itemView);

            if (holder != null) {
                holder.releaseVideos();
            }
        }
    }

    /**
     * Picks the row with the largest on-screen height inside the recycler, plays its video, and
     * pauses the previously active row. For example, with the recycler spanning 100 to 1100, a row
     * spanning 50 to 600 scores 600 minus 100, which is 500. A row spanning 600 to 1300 scores
     * 1100 minus 600, also 500. Because only a strictly larger score replaces the best so far, the
     * earlier row wins the tie.
     */
    private void handleScrollChanges() {
        // The listener fires for scrolling anywhere in the window, so everything is paused when
        // this fragment's view or the recycler is off screen, or when the fragment is not resumed.
        if (!isFragmentFullyVisible() || !isRecyclerViewVisible() || !isResumed()) {
            pauseAllVideosInRecyclerView();
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
        // The cast relies on the LinearLayoutManager that onCreateView installs.
        if (layoutManager == null) return;

        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();

        Rect recyclerViewRect = new Rect();
        recycler.getGlobalVisibleRect(recyclerViewRect);

        PublicationAdapter.SingleItemRowHolder mostVisibleHolder = null;
        // Starting at zero means a row with no visible height is never chosen. If no row
        // qualifies, mostVisibleHolder stays null.
        int maxVisibleHeight = 0;

        for (int i = firstVisible; i <= lastVisible; i++) {
            PublicationAdapter.SingleItemRowHolder holder =
                    (PublicationAdapter.SingleItemRowHolder) recycler.findViewHolderForAdapterPosition(i);

            if (holder != null) {
                Rect holderRect = new Rect();
                holder.itemView.getGlobalVisibleRect(holderRect);

                int visibleHeight = Math.min(holderRect.bottom, recyclerViewRect.bottom) -
                        Math.max(holderRect.top, recyclerViewRect.top);

                if (visibleHeight > maxVisibleHeight) {
                    maxVisibleHeight = visibleHeight;
                    mostVisibleHolder = holder;
                }
            }
        }

        // Pause previous active holder
        if (currentActiveHolder != null && currentActiveHolder != mostVisibleHolder) {
            currentActiveHolder.pauseVideos();
        }

        // Play the new active holder
        if (mostVisibleHolder != null) {
            // Called again on every scroll event, even when the same row stays the most visible.
            mostVisibleHolder.playVisibleVideo();
            currentActiveHolder = mostVisibleHolder;
        }
    }

    /**
     * Handle fragment visibility changes (when hidden/shown)
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when the fragment is hidden or shown by a fragment transaction.
        super.onHiddenChanged(hidden);
        isFragmentVisible = !hidden;
        if (!hidden) {
            // Fragment just became visible, start video detection
            recycler.post(() -> {
                if (recycler.getChildCount() > 0) {
                    handleScrollChanges();
                }
            });
        } else {
            // Fragment hidden, pause all videos
            pauseAllVideosInRecyclerView();
        }
    }

    /**
     * Check fragment visibility when the fragment is resumed
     */
    private void checkFragmentVisibility() {
        // Before the view exists or after it is destroyed, there is nothing to measure.
        if (getView() == null) return;

        Rect bounds = new Rect();
        // Visibility requires the root view to have some on-screen area and the fragment to be
        // resumed.
        isFragmentVisible = getView().getGlobalVisibleRect(bounds) && isResumed();
        if (isFragmentVisible) {
            handleScrollChanges();
        } else {
            pauseAllVideosInRecyclerView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback was paused in onPause, so visibility is checked again here to restart the most
        // visible row.
        checkFragmentVisibility();
    }

    /**
     * Check if the fragment is at least partly visible on screen
     */
    private boolean isFragmentFullyVisible() {
        Rect bounds = new Rect();
        return getView() != null && getView().getGlobalVisibleRect(bounds);
    }

    /**
     * Check if the RecyclerView is visible on screen
     */
    private boolean isRecyclerViewVisible() {
        Rect bounds = new Rect();
        return recycler != null && recycler.getGlobalVisibleRect(bounds);
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }
}
