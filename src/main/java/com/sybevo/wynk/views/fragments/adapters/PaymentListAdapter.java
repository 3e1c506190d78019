/*
 * Lists saved credit cards in a RecyclerView, using the same item layout as the pager version.
 * onBindViewHolder fills each row from the List by position with a masked number, name and expiry,
 * and attaches two actions. The edit button opens RegisterCreditCardActivity with the card as JSON
 * and an edit flag, and a tap on the row reports its position to the RecyclerItemClickListener.
 * The list is public and held by reference, so callers that change it must notify the adapter
 * themselves.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.services.api.CardService;
import com.sybevo.wynk.views.activities.RegisterCreditCardActivity;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.CreditCardUtils;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class PaymentListAdapter extends RecyclerView.Adapter<PaymentListAdapter.SingleItemRowHolder> {
    
    public List<CreditCardModel> list;
    private Context mContext;
    RecyclerItemClickListener itemClickListener;
    LoadingDialog loadingDialog;
    CardService cardService;
    
    public PaymentListAdapter(Context context, List<CreditCardModel> list, RecyclerItemClickListener itemClickListener) {
        this.list = list;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
        // The constructor casts the context to Activity, so the adapter must be created with an
        // Activity, not an application context.
        this.loadingDialog = new LoadingDialog((Activity) context);
        cardService = new CardService();
    }
    
    public CreditCardModel getItem(int position) {
        return list.get(position);
    }
    
    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_payment, null);
        return new SingleItemRowHolder(v);
    }
    
    @Override
    public void onBindViewHolder(final PaymentListAdapter.SingleItemRowHolder holder, int position) {
        
        // Kept in a local so the row listener reports the position this row was bound with; a
        // rebind replaces the listener with the new position.
        final int selectedPosition = position;
        CreditCardModel singleItem = list.get(selectedPosition);
        
        CreditCardUtils.getImageCard(singleItem.getAlias(), holder.imgCard);
        
        int length = singleItem.getAlias().length();
        // Needs an alias of at least six characters; 4111111111111111 becomes 4111 11** **** 1111.
        String alias = singleItem.getAlias().substring(0, 4) + " " + singleItem.getAlias().substring(4, 6) + "** **** " + singleItem.getAlias().substring(length - 4);
        
        holder.txtAlias.setText(alias);
        holder.txtName.setText(singleItem.getCardName());
        holder.txtDtValid.setText(singleItem.getExpirationDate());
        holder.btmEditCard.setVisibility(View.VISIBLE);
        
        holder.btmEditCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
            
                Intent intent = new Intent(mContext, RegisterCreditCardActivity.class);
                // The edit screen receives the card as Gson JSON under CREDIT_CARD, with
                // IS_EDIT_CARD set to true alongside it.
                intent.putExtra("CREDIT_CARD", new Gson().toJson(singleItem));
                intent.putExtra("IS_EDIT_CARD", Boolean.TRUE);
                mContext.startActivity(intent);
            }
        });
        
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
    
                // selectedPosition is used rather than holder.getAdapterPosition(), so the value
                // is the one from the last bind of this row.
                itemClickListener.onItemClick(v, selectedPosition);
            }
        });
    }
    
    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView binds no rows and getItem is not reached.
        return (null != list ? list.size() : 0);
    }
    
    class SingleItemRowHolder extends RecyclerView.ViewHolder {
        TextView           txtAlias;
        TextView           txtName;
        TextView           txtDtValid;
        ImageView          imgCard;
        LinearLayout       linearDetail;
        View               btmEditCard;
        View               view;
        
        public SingleItemRowHolder(View view) {
            super(view);
            this.view = view;
            
            this.txtAlias = (TextView) view.findViewById(R.id.txtAlias);
            this.txtDtValid = (TextView) view.findViewById(R.id.txtDtValid);
            this.txtName = (TextView) view.findViewById(R.id.txtName);
            this.imgCard = (ImageView) view.findViewById(R.id.imgCard);
            this.btmEditCard = view.findViewById(R.id.btmEditCard);
            this.linearDetail = (LinearLayout) view.findViewById(R.id.linearDetail);
        }
    }
}
