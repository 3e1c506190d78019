/*
 * Shows saved credit cards as pages of a ViewPager, one inflated card view per array entry.
 * instantiateItem fills each page from its CreditCardModel with a masked number, name, expiry and
 * type, and wires three actions. The edit button opens a confirmation dialog whose positive button
 * posts a DeleteCreditCardEvent on the default EventBus. The check button starts
 * CreditCardCheckDialog with the card as JSON, and a tap on the page passes its position to the
 * RecyclerItemClickListener. destroyItem removes the page view that instantiateItem added to the
 * container.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.DeleteCreditCardEvent;
import com.sybevo.wynk.model.CreditCardModel;
import com.sybevo.wynk.views.activities.credit.card.CreditCardCheckDialog;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.CreditCardUtils;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import org.greenrobot.eventbus.EventBus;

public class PayPagerAdapter extends PagerAdapter {
    Context                  mContext;
    LayoutInflater           mLayoutInflater;
    /**
     * Read directly by index in getItem, getCount and instantiateItem, so valid positions run from
     * 0 to list.length - 1.
     */
    CreditCardModel[]        list;
    RecyclerItemClickListener itemClickListener;

    public PayPagerAdapter(Context context, CreditCardModel[] list, RecyclerItemClickListener itemClickListener) {
        mContext = context;
        this.list = list;
        this.itemClickListener = itemClickListener;
        mLayoutInflater =
                (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    public CreditCardModel getItem(int position) {
        return list[position];
    }

    @Override
    public int getCount() {
        return list.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root as the page key, so this cast needs
        // layout_item_payment's root to be a RelativeLayout; destroyItem casts the same way.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final CreditCardModel singleItem = list[position];
        View view = mLayoutInflater.inflate(R.layout.layout_item_payment, container, false);
        SingleItemRowHolder holder = new SingleItemRowHolder(view);
    
        CreditCardUtils.getImageCard(singleItem.getAlias(), holder.imgCard);
        int length = singleItem.getAlias().length();
        // The alias must hold at least six characters. The first six and last four are kept with a
        // fixed mask between them, e.g. 1234567890123456 gives 1234 56** **** 3456.
        String alias = singleItem.getAlias().substring(0, 4) + " " + singleItem.getAlias().substring(4, 6) + "** **** " + singleItem.getAlias().substring(length - 4);
    
        holder.txtAlias.setText(alias);
        holder.txtName.setText(singleItem.getCardName());
        holder.txtDtValid.setText(singleItem.getExpirationDate());
        holder.txtCardType.setText(singleItem.getTypeName());
    
        // Cards already checked hide the check button and unchecked ones show it, so the check
        // flow can only be started for an unchecked card.
        if (singleItem.getChecked()) holder.checkCardButton.setVisibility(View.GONE);
        else holder.checkCardButton.setVisibility(View.VISIBLE);
        holder.btmEditCard.setVisibility(View.VISIBLE);
        
        // This button leads to removal, not editing; the removal itself is left to whatever
        // subscribes to DeleteCreditCardEvent.
        holder.btmEditCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            
                // Uses DELAY1000 here, while the page tap uses DELAY3000.
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY1000);
    
                WynkCustomDialog dialog = new WynkCustomDialog(mContext){
                
                    @Override
                    public View.OnClickListener callBackPositiveButton() {
                        return new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // singleItem is captured from the enclosing call, so the event
                                // carries this page's card even after other pages are built.
                                EventBus.getDefault().post(new DeleteCreditCardEvent(singleItem));
                                dismiss();
                            }
                        };
                    }
                    
                    @Override
                    public Boolean showNegativeButton() {
                        // Returning true asks WynkCustomDialog to show its negative button as well
                        // as the positive one.
                        return true;
                    }
                };
                dialog.setMessage("Deseja confirmar a remoção do cartão?");
                dialog.show();
            }
        });
    
        holder.checkCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            
                Intent intent = new Intent(mContext, CreditCardCheckDialog.class);
                // The card travels as a Gson JSON string under the "creditCard" extra, so the
                // started activity must read that key and parse the same model.
                intent.putExtra("creditCard", new Gson().toJson(singleItem));
                mContext.startActivity(intent);
            }
        });
    
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                // The position is the one given to instantiateItem, captured when the page was
                // built.
                itemClickListener.onItemClick(v, position);
            }
        });
        // PagerAdapter leaves adding pages to the adapter, so the view must be in the container
        // before it is returned as the page key.
        container.addView(view);
        return view;
    }
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }
    
    /**
     * Only holds looked-up child views; one is built per page and it is never recycled.
     */
    class SingleItemRowHolder extends RecyclerView.ViewHolder {
        TextView           txtAlias;
        TextView           txtName;
        TextView           txtDtValid;
        TextView           txtCardType;
        ImageView          imgCard;
        LinearLayout       linearDetail;
        LinearLayout       checkCardButton;
        View               btmEditCard;
        View               view;
        
        public SingleItemRowHolder(View view) {
            super(view);
            this.view = view;
    
            this.txtAlias = (TextView) view.findViewById(R.id.txtAlias);
            this.txtDtValid = (TextView) view.findViewById(R.id.txtDtValid);
            this.txtName = (TextView) view.findViewById(R.id.txtName);
            this.txtCardType = (TextView) view.findViewById(R.id.cardType);
            this.imgCard = (ImageView) view.findViewById(R.id.imgCard);
            this.btmEditCard = view.findViewById(R.id.btmEditCard);
            this.linearDetail = (LinearLayout) view.findViewById(R.id.linearDetail);
            this.checkCardButton = (LinearLayout) view.findViewById(R.id.checkCardButton);
        }
    }
}
