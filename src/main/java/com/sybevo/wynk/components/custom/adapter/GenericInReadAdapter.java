/*
 * Shows AppServiceModel items as rows with an optional title, an optional image and an optional
 * link text. Tapping the link or the image briefly disables that view. It then calls
 * AppScreenService.getNavigate with a screen id, showing a loading dialog shared by the whole
 * adapter. The dialog closes in the callback on success or error, before the base
 * WynkResponseCallback methods run.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.AppServiceModel;
import com.sybevo.wynk.services.api.AppScreenService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class GenericInReadAdapter extends ArrayAdapter<AppServiceModel> {

    private List<AppServiceModel> models;
    /**
     * Returned to the navigation callback through getContext.
     */
    private Context context;
    /**
     * One dialog serves every row; the context is cast to Activity, so the adapter must be built
     * from an Activity.
     */
    private LoadingDialog loadingDialog;

    public GenericInReadAdapter(Context context, List<AppServiceModel> modelsArray) {
        super(context, 0, modelsArray);
        this.models = modelsArray;
        this.context = context;
        this.loadingDialog = new LoadingDialog((Activity)context);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public AppServiceModel getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // If there's no view to re-use, inflate a brand new view for row
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_generic_in_read, parent, false);
        }

        final AppServiceModel model = models.get(position);
        if (model != null) {
            // Lookup view for data population
            ImageView image = (ImageView) convertView.findViewById(R.id.image);
            TextView title = (TextView) convertView.findViewById(R.id.title);
            TextView descLink = (TextView) convertView.findViewById(R.id.descLink);

            descLink.setText(model.getHyperlinkTitle());

            // A null title hides the title view, and VISIBLE is restored otherwise because rows
            // are recycled.
            if (model.getTitle() == null){
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(model.getTitle());
            }


            // The link shows when either the link title or the link screen id is present; a screen
            // id with a null title yields an empty but clickable link.
            if (model.getHyperlinkTitle() == null && model.getHyperlinkScreenId() == null ){
                descLink.setVisibility(View.GONE);
            } else {
                descLink.setVisibility(View.VISIBLE);
                descLink.setText(model.getHyperlinkTitle());
                descLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disables the tapped view for DELAY3000 so repeated taps do not start
                        // several navigation requests.
                        WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                        showAction(model.getHyperlinkScreenId());
                    }
                });
            }



            // Rows without an image hide the view, so no click listener is set on it.
            if (model.getImage() == null){
                image.setVisibility(View.GONE);
            } else {
                image.setVisibility(View.VISIBLE);
                Picasso.get().load(model.getImage()).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                        // The image navigates with getScreen_id while the link uses
                        // getHyperlinkScreenId, so the two can lead to different screens.
                        showAction(model.getScreen_id());
                    }
                });
            }


        }

        // Return the completed view to render on screen
        return convertView;
    }

    /**
     * Shows the shared dialog and asks the service to navigate to screenId; the callback below
     * closes the dialog on either outcome.
     */
    private void showAction(String screenId){
        this.loadingDialog.showLoading();

        AppScreenService service = new AppScreenService();
        service.getNavigate(screenId, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                // Closes the dialog before delegating, so it closes whatever the base class
                // decides about the response.
                loadingDialog.closeLoading();
                return super.onPreSucess(response);
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.closeLoading();
                super.onError(error);
            }

            // Supplies the adapter's context, which the callback needs for its own work.
            @Override
            public Context getContext() {
                return context;
            }
        });
    }
}
