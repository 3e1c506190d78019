/*
 * Supplies a ViewPager with one banner page per PublicationModel in the list it is given.
 * instantiateItem inflates a page, loads the model's banner image URL into it with Picasso, adds
 * the page to the container and returns the page itself as the key object. isViewFromObject
 * matches that key by identity and destroyItem removes it. Pages whose model has a banner action
 * id also become clickable: a tap shows the shared loading dialog, registers the action through
 * PublicationsService, and closes the dialog when the callback reports an error, a pre-success or
 * a success.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.VolleyError;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.PublicationModel;
import com.sybevo.wynk.services.api.PublicationsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;

import java.util.List;

public class PublicationBannerAdapter extends PagerAdapter {
    private Context mContext;
    private List<PublicationModel> mImageUrls;

    private LoadingDialog loading;


    /**
     * The context is cast to Activity to build the loading dialog, so passing any other kind of
     * Context throws ClassCastException here. The list is kept by reference, so getCount reads its
     * current size each time it is asked.
     */
    public PublicationBannerAdapter(Context context, List<PublicationModel> imageUrls) {
        this.mContext = context;
        this.loading = new LoadingDialog((Activity)context);
        this.mImageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return mImageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = LayoutInflater.from(mContext);

        View itemView = inflater.inflate(R.layout.publication_banner_image_item, container, false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
        String url = mImageUrls.get(position).getBannerImage();
        Picasso.get()
                .load(url)
                .into(imageView);

        // Banners without an action id get no listener, so tapping them does nothing. For the
        // others, the model is read again at click time by position from the shared list and
        // passed whole to the service.
        if(mImageUrls.get(position).getBannerActionId()!=null){
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loading.showLoading();

                    PublicationsService service = new PublicationsService();
                        service.getRegisterBannerAction(mImageUrls.get(position), new WynkResponseCallback<WynkResponse<String>>() {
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

                            // Gives the callback the context of the inflated page rather than the
                            // adapter's stored context.
                            @Override
                            public Context getContext() {
                                return itemView.getContext();
                            }

                        });


                }
            });
        }
            container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
