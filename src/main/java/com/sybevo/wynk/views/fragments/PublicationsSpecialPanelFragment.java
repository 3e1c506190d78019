/*
 * Shows a horizontally scrolling list of special publications fetched page by page from
 * PublicationsService, with a loading dialog shown around each request. onCreateView builds the
 * recycler and an adapter over the shared list, then init and refresh request page 1, and a scroll
 * listener requests further pages when the list comes to rest at its right end. onOk replaces the
 * list contents, onLoadNextDataSucess appends to them, and pageNum is rolled back when a next-page
 * request fails or returns nothing. Tapping an item registers an action, while tapping its option
 * either registers the first option or removes the item.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.LoadingContextDialog;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.PublicationModel;
import com.sybevo.wynk.model.PublicationOptionRegisterModel;
import com.sybevo.wynk.services.api.PublicationsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.fragments.adapters.PublicationSpecialAdapter;
import com.sybevo.wynk.views.listener.PaginationCallback;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PublicationsSpecialPanelFragment extends Fragment {


    public static final String PANEL = "11";

    PublicationSpecialAdapter adapter;

    View rootView;
    /**
     * Shared with the adapter, which is built over this same list object, so each change made here
     * is followed by an adapter notify call.
     */
    List<PublicationModel> list = new ArrayList<>();
    private RecyclerView recycler;

    private static final int PAGE_SIZE = 5;
    /**
     * Number of the last page requested; it starts at 1 because refresh loads page 1, and
     * callNextPage raises it before asking for the next page.
     */
    private int pageNum = 1;


    private int id;
    private static final String ID_KEY = "id_key";
    private PublicationsService service;
    private LoadingContextDialog loading;
    float scrollPoint = 0 ;

    public PublicationsSpecialPanelFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads back the id that newInstance(int) stored, so the value survives fragment
            // recreation.
            id = getArguments().getInt(ID_KEY);
        }
    }

    public static PublicationsSpecialPanelFragment newInstance(int id) {
        PublicationsSpecialPanelFragment fragment = new PublicationsSpecialPanelFragment();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_publications_special, container, false);
        loading = LoadingContextDialog.getInstance(getContext(),inflater);
        service = new PublicationsService();

        recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycler.setLayoutManager(manager);
        recycler.setHasFixedSize(true);
        // The listeners passed here are field initializers, which have already run at
        // construction, so none of them is null at this point.
        adapter = new PublicationSpecialAdapter(getContext(), list, paginationCallback, itemClickListener,itemClickOptionListener);
        recycler.setAdapter(adapter);


        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the end check runs only once
                // scrolling has stopped.
                if(newState == 0){
                    // load the next page once the list is scrolled to its right end
                    Integer tela = (recycler.computeHorizontalScrollRange() - recycler.computeHorizontalScrollOffset());
                    // Range minus offset equals the visible width only when the list is scrolled
                    // fully to its end; for example, range 1500, offset 1000 and width 500 give
                    // 500 == 500 and load the next page, while stopping one pixel short does not.
                    if(recycler.getWidth()==(tela)){
                        callNextPage();
                    }
                    Log.d("Scroll Position: ", "posiçao T1: "+ String.valueOf((recycler.computeHorizontalScrollRange() - recycler.computeHorizontalScrollOffset())));
                }
            }
        });

        init();
        return rootView;
    }
    private void init() {
        refresh();
    }
    /**
     * Always asks for page 1 with PAGE_SIZE 5; an exception thrown while starting the request is
     * caught and ignored.
     */
    private void refresh() {
        try {
            loading.showLoading();
            service.getListPublicationsSpecial(PAGE_SIZE, 1,onOk, onFail);
        } catch (Exception e) {
        }
    }
    /**
     * pageNum is raised before the request, and the error listener lowers it again before running
     * onFail; for example, after the first page pageNum goes from 1 to 2, and if page 2 fails it
     * returns to 1, so the next scroll to the end asks for page 2 again.
     */
    private void callNextPage() {
        pageNum +=1;
        Toast.makeText(getContext(), "Carregando",  Toast.LENGTH_SHORT).show();
        loading.showLoading();
        service.getListPublicationsSpecial(PAGE_SIZE, pageNum,onLoadNextDataSucess, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pageNum -=1;
                onFail.onErrorResponse(error);
            }
        });
    }

    /**
     * Closes the loading dialog first, then replaces the list only when the array has items and
     * both the view and the activity still exist; a null or empty result leaves the current list
     * as it was, and exceptions are sent to Crashlytics.
     */
    Response.Listener onOk = new Response.Listener<PublicationModel[]>() {
        @Override
        public void onResponse(PublicationModel[] array) {
            try {
                loading.closeLoading();
                if (array != null && array.length > 0) {
                    if (rootView != null && getActivity() != null) {
                        rootView.setVisibility(View.VISIBLE);
                        list.clear();
                        // A fresh first page replaces any pages appended earlier, so the page
                        // counter starts over.
                        pageNum = 1;
                        list.addAll(Arrays.asList(array));
                        adapter.notifyDataSetChanged();
                    }
                }
            }catch(Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    /**
     * Appends a later page and notifies only the inserted range; for example, 5 items already
     * shown plus 5 new ones give notifyItemRangeInserted(5, 5).
     */
    Response.Listener onLoadNextDataSucess = new Response.Listener<PublicationModel[]>() {
        @Override
        public void onResponse(PublicationModel[] array) {
            try {
                loading.closeLoading();
                if (array != null && array.length > 0) {
                    if (rootView != null && getActivity() != null) {
                        int start = list.size();
                        list.addAll(Arrays.asList(array));
                        adapter.notifyItemRangeInserted(start, array.length);
                    }
                }
                // An empty page means no more data, so pageNum is lowered again and the next
                // scroll to the end asks for the same page number.
                if(array != null && array.length ==0){
                    pageNum -=1;
                }
            }catch(Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };
    /**
     * Closes the loading dialog and then runs the loadingDataThread body, which rebuilds the
     * adapter over the current list and attaches it again.
     */
    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            try {
                loading.closeLoading();
                if (loadingDataThread.isAlive())
                    loadingDataThread.interrupt();

                // Calling run() executes the Runnable on the calling thread instead of starting a
                // new thread.
                loadingDataThread.run();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    /**
     * This thread is never started; its body is executed only through the run() call in onFail.
     */
    private Thread loadingDataThread = new Thread(new Runnable() {
        @Override
        public void run() {
            adapter = new PublicationSpecialAdapter(getActivity(), list, paginationCallback,itemClickListener,itemClickOptionListener);
            adapter.notifyDataSetChanged();
            recycler.setAdapter(adapter);
        }
    });

    private PaginationCallback paginationCallback = new PaginationCallback() {
        @Override
        public void callNextPage() {
        }
    };


    /**
     * Sends the tapped publication to getRegisterAction; each callback closes the loading dialog
     * and then hands over to the WynkResponseCallback base behaviour, which gets the fragment's
     * context through the getContext override.
     */
    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            PublicationModel pb = adapter.getItem(position);

            loading.showLoading();
            service.getRegisterAction(pb, new WynkResponseCallback<WynkResponse<String>>() {

                @Override
                public boolean onPreSucess(WynkResponse<String> response) {
                    loading.closeLoading();
                    return super.onPreSucess(response);
                }

                @Override
                public void onSucess(WynkResponse<String> response) {
                    loading.closeLoading();
                    super.onSucess(response);
                }

                @Override
                public Context getContext() {
                    return PublicationsSpecialPanelFragment.this.getContext();
                }

                @Override
                public void onError(VolleyError error) {
                    loading.closeLoading();
                    super.onError(error);
                }
            });
        }
    };

    private RecyclerItemClickListener itemClickOptionListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {


            PublicationModel pb = adapter.getItem(position);

            // Registers only when the publication has at least one option and the first option's
            // id is neither "4" nor "5"; in every other case, including a publication with no
            // options, the item is removed locally.
            if(pb.getOptions() != null && pb.getOptions().length >0
                    && !"4".equals(pb.getOptions()[0].getId()) && !"5".equals(pb.getOptions()[0].getId())) {
                loading.showLoading();
                // Sends the first option's id and description together with the publication id.
                service.getRegisterOption(new PublicationOptionRegisterModel(pb.getOptions()[0].getId(), pb.getId(), pb.getOptions()[0].getDescription()), new WynkResponseCallback<WynkResponse<String>>() {

                    @Override
                    public boolean onPreSucess(WynkResponse<String> response) {
                        loading.closeLoading();
                        return super.onPreSucess(response);
                    }

                    @Override
                    public void onSucess(WynkResponse<String> response) {
                        loading.closeLoading();
                        super.onSucess(response);
                    }

                    @Override
                    public Context getContext() {
                        return PublicationsSpecialPanelFragment.this.getContext();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        loading.closeLoading();
                        super.onError(error);
                    }
                });
            }else{
                // Removes the item by object and then notifies the tapped position, so the adapter
                // position must match the list index; once the last item is gone, the whole panel
                // is hidden.
                list.remove(pb);
                adapter.notifyItemRemoved(position);
                if(list.size()==0){
                    rootView.setVisibility(View.GONE);
                }
            }
        }
    };

    private OnPromotionsLoadedListener listener;

    public static PublicationsSpecialPanelFragment newInstance() {
        return new PublicationsSpecialPanelFragment();
    }

    /**
     * The listener is set directly rather than stored in the arguments, so it is not restored if
     * the system recreates the fragment.
     */
    public static PublicationsSpecialPanelFragment newInstance(OnPromotionsLoadedListener listener) {
        PublicationsSpecialPanelFragment fragment = new PublicationsSpecialPanelFragment();
        fragment.setListener(listener);

        return fragment;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loading.closeLoading();
            error.printStackTrace();
        }
    };


}
