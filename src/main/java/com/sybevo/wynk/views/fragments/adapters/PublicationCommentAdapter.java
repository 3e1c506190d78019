/*
 * Shows a paged list of comments in a RecyclerView, each row with the author's image and name, the
 * comment text, a reply action and an optional nested list of replies. Taps on the reply action go
 * to the RecyclerItemClickListener with the holder's current position, while touching the row
 * bound as the last item asks the PaginationCallback for the next page once. Replies are rendered
 * by a fresh PublicationCommentResponseAdapter on each bind, start hidden, and are toggled by two
 * labels that swap visibility with the nested list.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;
import com.sybevo.wynk.model.PublicationCommentModel;
import com.sybevo.wynk.views.listener.PaginationCallback;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.Arrays;
import java.util.List;

public class PublicationCommentAdapter extends RecyclerView.Adapter<PublicationCommentAdapter.SingleItemRowHolder> {

    private List<PublicationCommentModel> itemsList;
    RecyclerItemClickListener itemClickListener;
    private Context mContext;
    private PaginationCallback callback;

    public PublicationCommentAdapter(Context context, List<PublicationCommentModel> itemsList, RecyclerItemClickListener itemClickListener, PaginationCallback callback) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
        this.callback = callback;
    }

    public PublicationCommentModel getItem(int position){
        return  this.itemsList.get(position);
    }


    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_publication_comments, null, false);

        return new SingleItemRowHolder(v);

    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, int i) {

        PublicationCommentModel model = itemsList.get(i);

        ImageUtil.load(model.getCustomerImage(), holder.imgLogo);

        holder.txtTitle.setText(model.getCustomerName());


        holder.txtCommnet.setText(model.getComment());


        // The position is read from the holder at click time instead of using i, because i is
        // fixed at bind time and goes stale when rows are inserted or removed before this one; the
        // listener can receive RecyclerView.NO_POSITION while the row is being removed. The view
        // first goes through WynkUtil.tempDisableButton with DELAY1000.
        holder.txtRespose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY1000);
                itemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });


        // Holders are recycled, so the reply list and both toggle labels are hidden on every bind;
        // otherwise a row without replies would keep the expanded state or labels of the comment
        // it showed before.
        holder.recycler.setVisibility(View.GONE);
        holder.txtSeeResponse.setVisibility(View.GONE);
        holder.txtGoneResponse.setVisibility(View.GONE);

        // A comment with 3 replies gets a vertical nested list of those 3 items and both labels
        // built with the count 3; only the see label is made visible, so replies start collapsed.
        if(model.getComments()!=null && model.getComments().length>0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            holder.recycler.setLayoutManager(layoutManager);
            PublicationCommentResponseAdapter adapter = new PublicationCommentResponseAdapter(mContext, Arrays.asList(model.getComments()));
            holder.recycler.setAdapter(adapter);
            holder.recycler.getAdapter().notifyDataSetChanged();
            holder.txtSeeResponse.setVisibility(View.VISIBLE);
            holder.txtSeeResponse.setText("Ver " + model.getComments().length + " Respostas");
            holder.txtGoneResponse.setText("Ocultar " + model.getComments().length + " Respostas");

            // See shows the list and the hide label, hide reverses both, so exactly one of the two
            // labels is visible at a time.
            holder.txtSeeResponse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.recycler.setVisibility(View.VISIBLE);
                    holder.txtSeeResponse.setVisibility(View.GONE);
                    holder.txtGoneResponse.setVisibility(View.VISIBLE);
                }
            });

            holder.txtGoneResponse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.recycler.setVisibility(View.GONE);
                    holder.txtSeeResponse.setVisibility(View.VISIBLE);
                    holder.txtGoneResponse.setVisibility(View.GONE);
                }
            });

        } else {
            // Dropping the adapter keeps a recycled holder from showing the replies of a previous
            // comment.
            holder.recycler.setAdapter(null);
        }

        // Only the row bound as the last item gets the touch listener. With 10 items, binding i =
        // 9 attaches it; a touch recomputes 9 + 1 = 10 and calls for the next page only if the
        // list still has 10 items, so once a further page has been appended the same holder's
        // listener does nothing. The listener removes itself after calling, and returning false
        // lets the touch continue to the row's other handlers.
        if((i+1) == itemsList.size()){
            holder.view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);
                    int position = holder.getAdapterPosition() + 1;
                    if (position == itemsList.size()) {
                        callback.callNextPage();
                        view.setOnTouchListener(null);
                    }
                    return false;
                }
            });

        }


    }



    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected View view;
        protected CircleImage imgLogo;
        protected TextView txtTitle;
        protected TextView txtCommnet;
        protected TextView txtRespose;
        protected TextView txtSeeResponse;
        protected TextView txtGoneResponse;
        protected RecyclerView recycler;

        public SingleItemRowHolder(View view) {
            super(view);
            this.view = view;
            this.imgLogo = (CircleImage) view.findViewById(R.id.imgLogo);
            this.txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            this.txtCommnet = (TextView) view.findViewById(R.id.txtCommnet);
            this.txtRespose = (TextView) view.findViewById(R.id.txtRespose);
            this.txtSeeResponse = (TextView) view.findViewById(R.id.txtSeeResponse);
            this.txtGoneResponse = (TextView) view.findViewById(R.id.txtGoneResponse);
            this.recycler = (RecyclerView) view.findViewById(R.id.recycler);




        }


    }

}
