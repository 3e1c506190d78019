/*
 * Binds event cards in a RecyclerView, showing title, session hours, date range, classification
 * and a cover image. Tapping a card logs an analytics event and opens the event detail screen,
 * passing the event serialized to JSON. The isVertical flag, fixed at construction, widens cards
 * to fill the parent for a vertical list.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.model.EventModel;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.views.activities.EventDetailActivity;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class EventItemAdapter extends RecyclerView.Adapter<EventItemAdapter.SingleItemRowHolder> {

    private List<EventModel> itemsList;
    private Context mContext;
    private Boolean isVertical;
    /**
     * One analytics service per adapter, shared by every card's click handler.
     */
    WynkAnalyticsService wynkAnalyticsService = new WynkAnalyticsService();

    public EventItemAdapter(Context context, List<EventModel> itemsList, Boolean isVertical) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.isVertical = isVertical;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_event_item, viewGroup, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final EventModel singleItem = itemsList.get(i);
        // Applied only in vertical mode; otherwise the layout's own sizes are kept.
        if (isVertical) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            holder.view.setLayoutParams(layoutParams);
            holder.linearPage.setLayoutParams(layoutParams);
        }
        holder.txtTitle.setText(singleItem.getTitle());
        // The sessions row is hidden for null or empty session hours, but its text is still set on
        // every bind.
        if (singleItem.getHorariosSessao() == null || singleItem.getHorariosSessao().isEmpty()) {
            holder.llSessions.setVisibility(View.GONE);
        } else {
            holder.llSessions.setVisibility(View.VISIBLE);
        }
        holder.txtSessionHours.setText("Sessões às " + singleItem.getHorariosSessao());
        // Start and end dates are joined exactly as the model returns them, without formatting.
        holder.txtSessionDate.setText("De " + singleItem.getDataInicioEvento() + " a "+ singleItem.getDataFimEvento());
        holder.txtClassification.setText(singleItem.getClassificacao());
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Disables the tapped card for the DELAY3000 interval so that a quick second tap
                // is ignored.
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);
                wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK_ROUTE);

                // The adapter's context must be a FragmentActivity, or this cast throws.
                FragmentActivity application = (FragmentActivity)mContext;
                Intent eventIntent = new Intent(mContext, EventDetailActivity.class);
                // The detail screen receives the whole event as JSON under the "event-model" key.
                eventIntent.putExtra("event-model", new Gson().toJson(singleItem));
                application.startActivity(eventIntent);
            }
        });

        try {
            // The cover image is preferred, then the first entry of images. A null or empty images
            // array throws here and falls through to the placeholder drawable below.
            if (singleItem.getImageCover() != null) {
                Picasso.get().load(singleItem.getImageCover()).fit().into(holder.itemImage);
            } else {
                Picasso.get().load(singleItem.getImages()[0].getUrl()).fit().into(holder.itemImage);
            }
        } catch (Exception e) {
            Picasso.get().load(R.drawable.capa_loteria).fit().into(holder.itemImage);
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Looks up every child view once per holder so binding does not search the view tree again.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected LinearLayout linearPage;
        protected TextView txtTitle;
        protected TextView txtSessionHours;
        protected TextView txtSessionDate;
        protected TextView txtClassification;
        protected ImageView itemImage;
        protected  LinearLayout llSessions;
        protected View view;
        public SingleItemRowHolder(View view) {
            super(view);

            this.linearPage = (LinearLayout) view.findViewById(R.id.linearPage);
            this.itemImage = (ImageView) view.findViewById(R.id.image);
            this.txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            this.txtSessionDate = (TextView) view.findViewById(R.id.txtSessionDate);
            this.txtSessionHours = (TextView) view.findViewById(R.id.txtSessionHours);
            this.llSessions = (LinearLayout) view.findViewById(R.id.llSessions);
            this.txtClassification = (TextView) view.findViewById(R.id.txtClassification);
            this.view = view;
        }
    }
}
