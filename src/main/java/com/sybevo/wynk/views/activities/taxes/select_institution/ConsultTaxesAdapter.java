/*
 * Binds EstablishmentModel entries to grid cells of consult_taxes_recycle_line, each showing a
 * name and a logo loaded with Picasso. The list is shared by reference with ConsultTaxesFragment,
 * which updates it in place and notifies this adapter. Clicks travel from each
 * ConsultTaxesViewHolder to the listener given here.
 */
package com.sybevo.wynk.views.activities.taxes.select_institution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.RecyclerViewClickListener;
import com.sybevo.wynk.model.EstablishmentModel;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class ConsultTaxesAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<EstablishmentModel> establishmentModels;
    private RecyclerViewClickListener recyclerViewClickListener;

    public ConsultTaxesAdapter(Context context, ArrayList<EstablishmentModel> establishmentModels, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.establishmentModels = establishmentModels;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View layout = LayoutInflater.from(context)
                .inflate(R.layout.consult_taxes_recycle_line, parent, false);

        return new ConsultTaxesViewHolder(layout, this.recyclerViewClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ConsultTaxesViewHolder viewHolder = (ConsultTaxesViewHolder) holder;

        EstablishmentModel establishmentModel = this.establishmentModels.get(position);

        viewHolder.title.setText(establishmentModel.getName());
        // Loads the establishment's logo, using ico_accredited as the fallback image.
        renderImage(establishmentModel.getLogo(), viewHolder.icon, R.drawable.ico_accredited);
    }

    /**
     * A non-blank url is loaded as given, while a null, empty or whitespace-only url falls back to
     * the placeholder drawable. Only exceptions thrown while the request is being set up reach the
     * catch, which also loads the placeholder; failures of the later asynchronous load do not
     * reach it.
     */
    private void renderImage(String url, ImageView imageView, int placeHolder) {
        try {
            if (StringUtils.isNotBlank(url)) {
                Picasso.get().load(url).into(imageView);
            } else {
                Picasso.get().load(placeHolder).into(imageView);
            }
        } catch (Exception e) {
            Picasso.get().load(placeHolder).into(imageView);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size directly, so the count follows the fragment's in-place
        // updates once the fragment notifies this adapter.
        return this.establishmentModels.size();
    }
}
