/*
 * Renders the replies of one comment as a nested RecyclerView list, binding each
 * PublicationCommentChildModel's customer image, name and comment text into a row, with no click
 * handling of its own. PublicationCommentAdapter creates one of these on each bind from the
 * comment's reply array.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;
import com.sybevo.wynk.model.PublicationCommentChildModel;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.ImageUtil;

import java.util.List;

public class PublicationCommentResponseAdapter extends RecyclerView.Adapter<PublicationCommentResponseAdapter.SingleItemRowHolder> {

    private List<PublicationCommentChildModel> itemsList;
    RecyclerItemClickListener itemClickListener;
    private Context mContext;


    public PublicationCommentResponseAdapter(Context context, List<PublicationCommentChildModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
    }

    public PublicationCommentChildModel getItem(int position){
        return  this.itemsList.get(position);
    }


    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_publication_comments_response, null, false);

        return new SingleItemRowHolder(v);

    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, int i) {

        // getItemCount treats a null list as empty, but getItem and onBindViewHolder index the
        // list directly, so a position outside it throws.
        PublicationCommentChildModel model = itemsList.get(i);

        // Image, name and text are all set on every bind, so a recycled row never keeps a previous
        // reply's values.
        ImageUtil.load(model.getCustomerImage(), holder.imgLogo);

        holder.txtTitle.setText(model.getCustomerName());



        holder.txtCommnet.setText(model.getComment());

    }


    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Holds the row's views, looked up once when the holder is created so binding needs no further
     * findViewById calls.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected View view;
        protected CircleImage imgLogo;
        protected TextView txtTitle;
        protected TextView txtCommnet;
        protected TextView txtRespose;

        public SingleItemRowHolder(View view) {
            super(view);
            this.view = view;
            this.imgLogo = (CircleImage) view.findViewById(R.id.imgLogo);
            this.txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            this.txtCommnet = (TextView) view.findViewById(R.id.txtCommnet);

        }


    }

}
