/*
 * Binds a list of publications to feed rows, each showing the publisher's logo and name, a follow
 * button, HTML body text, an optional price and date promotion block, a swipeable media pager
 * backed by an ImageAdapter, and like, comment and share counters. Taps on row parts are forwarded
 * to the injected RecyclerItemClickListener instances with the row's current adapter position,
 * while likes are also updated locally before the listener runs. Video playback is delegated to
 * each row's ImageAdapter; SingleItemRowHolder.playVisibleVideo records the playing row in
 * currentHolderDisplayed, which resumeVideo and toggleMuteAll later read, so one of them must run
 * after playVisibleVideo. Touching the last row asks the PaginationCallback for the next page, and
 * updateData swaps in the longer list.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.MidiaTypeEnum;
import com.sybevo.wynk.model.PublicationImageModel;
import com.sybevo.wynk.model.PublicationModel;
import com.sybevo.wynk.views.listener.PaginationCallback;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class PublicationAdapter extends RecyclerView.Adapter<PublicationAdapter.SingleItemRowHolder> {

    /**
     * Used only to request the next page when the last row is touched.
     */
    private PaginationCallback callback;
    /**
     * Held by reference, so later edits by the caller only show up after a notify call such as
     * updateData; may be null, which getItemCount treats as empty.
     */
    private List<PublicationModel> itemsList;
    private Context mContext;
    /**
     * Each listener below receives the tapped view and holder.getAdapterPosition() read at tap
     * time, which RecyclerView reports as NO_POSITION (-1) for a row removed but not yet laid out.
     */
    RecyclerItemClickListener itemClickListener;
    RecyclerItemClickListener itemClickEstabListener;
    RecyclerItemClickListener itemClickFollowListener;
    RecyclerItemClickListener buttonItemClickListener;
    RecyclerItemClickListener itemClickListenerMenu;
    RecyclerItemClickListener likeItemClickListenerMenu;
    RecyclerItemClickListener itemClickListenerComments;
    RecyclerItemClickListener itemClickListenerShare;
    /**
     * Unboxed in validFollow, so it must be non-null; only when true can the follow button appear.
     */
    Boolean isEstablishment;
    /**
     * Set by playVisibleVideo; null until then, in which case resumeVideo does nothing.
     */
    SingleItemRowHolder currentHolderDisplayed;
    /**
     * Written by toggleMuteAll and pushed only to the rows attached at that moment.
     */
    private boolean isMuted;

    /**
     * Checked by playVisibleVideo, which plays only while this lifecycle is RESUMED.
     */
    private final Lifecycle lifecycle;

    /**
     * Handed unchanged to every ImageAdapter created in onBindViewHolder.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Only stores its arguments; no view work or list copying happens here.
     */
    public PublicationAdapter(Context context, List<PublicationModel> itemsList,
                               PaginationCallback callback, RecyclerItemClickListener itemClickListener,
                               RecyclerItemClickListener itemClickListenerMenu,
                               RecyclerItemClickListener likeItemClickListenerMenu,
                               RecyclerItemClickListener itemClickListenerComments,
                               RecyclerItemClickListener itemClickListenerShare,
                               RecyclerItemClickListener itemClickEstabListener,
                               RecyclerItemClickListener itemClickFollowListener,
                               Boolean isEstablishment,
                               RecyclerItemClickListener buttonItemClickListener,
                               ActivityResultLauncher<Intent> launcher,
                               Lifecycle lifecycle) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
        this.buttonItemClickListener = buttonItemClickListener;
        this.itemClickListenerMenu = itemClickListenerMenu;
        this.likeItemClickListenerMenu = likeItemClickListenerMenu;
        this.itemClickListenerComments = itemClickListenerComments;
        this.itemClickListenerShare = itemClickListenerShare;
        this.callback = callback;
        this.itemClickEstabListener = itemClickEstabListener;
        this.itemClickFollowListener = itemClickFollowListener;
        this.isEstablishment = isEstablishment;
        this.launcher = launcher;
        this.lifecycle = lifecycle;
    }

    /**
     * Indexes the list directly, so an out-of-range position throws IndexOutOfBoundsException.
     */
    public PublicationModel getItem(int position) {
        return itemsList.get(position);
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no root, so the layout's own root params are not applied and RecyclerView
        // assigns default layout params to the row.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_publication, null, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final PublicationModel singleItem = itemsList.get(i);
        ImageUtil.load(singleItem.getAccreditedLogo(), holder.imgLogo);

        // mContext must implement LifecycleOwner or this cast throws ClassCastException; the media
        // pager follows this lifecycle rather than the one given to the constructor.
        Lifecycle contextLifecycle = ((LifecycleOwner) mContext).getLifecycle();
        // A fresh ImageAdapter is built on every bind, replacing whatever a recycled holder showed
        // before; its page-change listener is re-registered at the end of this method.
        ImageAdapter imageAdapter = new ImageAdapter(this.mContext, singleItem, this.launcher,
                holder.getLayoutPosition(), this, contextLifecycle);

        // Keeps one page on each side of the current one alive in the pager.
        holder.vpImage.setOffscreenPageLimit(1);
        holder.vpImage.setAdapter(imageAdapter);

        final int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;

        // Pager height follows the first media item only; with no media the sizes stay 0 and
        // adjustViewSizeWithAspectRatio falls back to a square.
        PublicationImageModel image = null;

        if (singleItem.getImages().length > 0) {
            image = singleItem.getImages()[0];
        }

        int imageWidth = image != null ? image.getWidth() : 0;
        int imageHeight = image != null ? image.getHeight() : 0;

        adjustViewSizeWithAspectRatio(holder.vpImage, imageWidth, imageHeight, screenWidth);

        // Rebuilds the indicator tabs from the new pager adapter, one per page.
        holder.tlImage.setupWithViewPager(holder.vpImage);

        holder.txtTitle.setText(singleItem.getAccreditedName());

        // Title and logo both forward to the establishment listener after passing the view and a
        // delay constant to WynkUtil.tempDisableButton.
        holder.txtTitle.setOnClickListener(view -> {
            WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);
            itemClickEstabListener.onItemClick(view, holder.getAdapterPosition());
        });

        holder.imgLogo.setOnClickListener(view -> {
            WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);
            itemClickEstabListener.onItemClick(view, holder.getAdapterPosition());
        });

        // Followers and the sponsored label depend on the same emptiness test, so exactly one of
        // them is visible per row.
        if (!TextUtils.isEmpty(singleItem.getFollow())) {
            holder.txtFollowers.setText(singleItem.getFollow()+" Seguidores");
            holder.txtFollowers.setVisibility(View.VISIBLE);
        } else {
            holder.txtFollowers.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(singleItem.getFollow())) {
            holder.txtSponsored.setText("Patrocinado");
            holder.txtSponsored.setVisibility(View.VISIBLE);
        } else {
            holder.txtSponsored.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(singleItem.getText())) {
            holder.txtSubtitle.setVisibility(View.VISIBLE);
            // FROM_HTML_MODE_COMPACT exists only from API 24 (N); older devices use the
            // single-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.txtSubtitle.setText(Html.fromHtml(singleItem.getText(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.txtSubtitle.setText(Html.fromHtml(singleItem.getText()));
            }
        } else {
            holder.txtSubtitle.setVisibility(View.GONE);
        }

        // Price block needs both a button action id and a price; the strike-through flag is OR'd
        // into the existing paint flags and never cleared here, so recycled rows keep it set.
        if (!TextUtils.isEmpty(singleItem.getButtonActionId()) && !TextUtils.isEmpty(singleItem.getPrice())) {
            holder.txtValue.setPaintFlags(holder.txtValue.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);
            holder.txtValue.setText("De " + singleItem.getPriceFormat());
            holder.txtValue2.setText("Por " + singleItem.getPromotionalPriceFormat());
            holder.layout_value.setVisibility(View.VISIBLE);
        } else {
            holder.layout_value.setVisibility(View.GONE);
        }

        // Validity date shows only when the button action id, end date and price are all
        // non-empty.
        if (!TextUtils.isEmpty(singleItem.getButtonActionId()) && !TextUtils.isEmpty(singleItem.getEndFormat())
                && !TextUtils.isEmpty(singleItem.getPrice())) {
            holder.txtDate.setText("Válido até " + singleItem.getEndFormat());
            holder.layout_date.setVisibility(View.VISIBLE);
        } else {
            holder.layout_date.setVisibility(View.GONE);
        }

        // Any positive mylikes value counts as liked, which decides both the tint and the holder's
        // islike flag used by the click toggle.
        if (singleItem.getMylikes() > 0) {
            holder.islike = true;
            holder.imgLikeBtn.setColorFilter(mContext.getResources().getColor(R.color.colorBlue));
        } else {
            holder.islike = false;
            holder.imgLikeBtn.clearColorFilter();
        }

        // holder.likes is assigned only here; with likes disabled the like button is hidden, so
        // its click handler, which unboxes likes, cannot fire for this row.
        if (singleItem.getLikeEnable()) {
            holder.likes = singleItem.getLikes();
            holder.txtLikeQtd.setText(holder.likes+" curtidas");
            holder.txtLikeQtd.setVisibility(View.VISIBLE);
            holder.vwLikes.setVisibility(View.VISIBLE);
            holder.imgLikeBtn.setVisibility(View.VISIBLE);
        } else {
            holder.txtLikeQtd.setVisibility(View.GONE);
            holder.vwLikes.setVisibility(View.GONE);
            holder.imgLikeBtn.setVisibility(View.GONE);
        }

        // Updates the row optimistically before notifying the listener: with 10 likes and not
        // liked, a tap shows 11, tints blue and sets mylikes to 1; a second tap returns to 10 and
        // mylikes 0.
        holder.imgLikeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY1000);
                if (!holder.islike) {
                    holder.likes = holder.likes + 1;
                    holder.txtLikeQtd.setText(holder.likes+" curtidas");
                    holder.imgLikeBtn.setColorFilter(mContext.getResources()
                            .getColor(R.color.colorBlue));

                    // mylikes is only moved between 0 and 1 here; other values are left untouched.
                    if (singleItem.getMylikes() == 0) {
                        singleItem.setMylikes(1);
                    }

                } else {
                    holder.likes = holder.likes - 1;
                    holder.txtLikeQtd.setText(holder.likes+" curtidas");
                    holder.imgLikeBtn.setColorFilter(mContext.getResources()
                            .getColor(R.color.colorLikeGrey));

                    if (singleItem.getMylikes() == 1) {
                        singleItem.setMylikes(0);
                    }
                }

                // The model is updated before the listener runs, so the listener sees the new
                // counts; islike flips last so the next tap takes the other branch.
                singleItem.setLikes(holder.likes);
                holder.islike = !holder.islike;
                likeItemClickListenerMenu.onItemClick(view, holder.getAdapterPosition());
                holder.updateModel(singleItem.getMylikes());
            }
        });

        // The action bar and detail area hide only when likes, comments and sharing are all
        // disabled.
        if (!singleItem.getLikeEnable() && !singleItem.getCommentEnable()
                && !singleItem.getShareEnable()) {
            holder.vwBtnsPublis.setVisibility(View.GONE);
            holder.linearDetail.setVisibility(View.GONE);
        } else {
            holder.vwBtnsPublis.setVisibility(View.VISIBLE);
            holder.linearDetail.setVisibility(View.VISIBLE);
        }

        if (singleItem.getCommentEnable()) {
            holder.txtComments.setText(singleItem.getComments() + " comentários");
            holder.vwComments.setVisibility(View.VISIBLE);
            holder.img_comments_btn.setVisibility(View.VISIBLE);
            // The listener is set only when comments are enabled; otherwise the hidden button
            // keeps any listener from a previous bind.
            holder.img_comments_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                    itemClickListenerComments.onItemClick(v, holder.getAdapterPosition());
                }
            });

        } else {
            holder.vwComments.setVisibility(View.GONE);
            holder.img_comments_btn.setVisibility(View.GONE);
        }

        if (singleItem.getShareEnable()) {
            // A null share count is shown as zero.
            holder.txtSharing.setText(singleItem.getShareCount() == null ? "0 compartilhamentos" :
                    singleItem.getShareCount() + " compartilhamentos");
            holder.vwSharing.setVisibility(View.VISIBLE);
            holder.img_sharing_btn.setVisibility(View.VISIBLE);
        } else {
            holder.vwSharing.setVisibility(View.GONE);
            holder.img_sharing_btn.setVisibility(View.GONE);
        }

        // Clearing the listener in the else branch stops a recycled row from keeping a previous
        // publication's action.
        if (!TextUtils.isEmpty(singleItem.getActionId())) {
            holder.txtSubtitle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        } else {
            holder.txtSubtitle.setOnClickListener(null);
        }

        // The promotion button shows the publication's own label and forwards to
        // buttonItemClickListener.
        if (!TextUtils.isEmpty(singleItem.getButtonActionId())) {
            holder.txtButtonAcitonPublication.setText(singleItem.getButtonActionDescripton());
            holder.layout_button_promotion.setVisibility(View.VISIBLE);
            holder.layout_button_promotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                    buttonItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        } else {
            holder.layout_button_promotion.setVisibility(View.GONE);
        }

        // A non-null options value is enough to show the menu button.
        if (singleItem.getOptions() != null) {
            holder.img_btn_menu.setVisibility(View.VISIBLE);
            holder.img_btn_menu.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                    itemClickListenerMenu.onItemClick(v, holder.getAdapterPosition());
                }
            });
        } else {
            holder.img_btn_menu.setVisibility(View.GONE);
        }


        // Runs after the share-enable block, so a publication without a share link has its share
        // button hidden even when sharing is enabled.
        if (singleItem.getShareLink() != null) {
            holder.img_sharing_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                    itemClickListenerShare.onItemClick(v, holder.getAdapterPosition());
                }
            });
        } else {
            holder.img_sharing_btn.setVisibility(View.GONE);
        }

        // On the last item, the first touch requests the next page
        if (i + 1 == itemsList.size()) {
            // The root view and the pager each get a listener because touches the pager handles
            // are not delivered to the root's listener; returning false leaves normal touch
            // handling intact.
            holder.view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                    // Rechecked at touch time because these listeners are not cleared when the
                    // holder is rebound to an earlier item, and the list may have grown; the
                    // listener removes itself after firing once.
                    if (holder.getAdapterPosition() + 1 == itemsList.size()) {
                        callback.callNextPage();
                        v.setOnTouchListener(null);
                    }
                    return false;
                }
            });

            holder.vpImage.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                    if (holder.getAdapterPosition() + 1 == itemsList.size()) {
                        callback.callNextPage();
                        v.setOnTouchListener(null);
                    }
                    return false;
                }
            });
        }

        // The follow tap is wired on every bind; validFollow decides whether the button is
        // visible.
        holder.btmFollow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                itemClickFollowListener.onItemClick(v, holder.getAdapterPosition());
            }
        });

        validFollow(holder, singleItem);


        // Must run after the pager adapter is set, since its callback reads the adapter from the
        // pager.
        onChangePage(holder);
    }

    /**
     * Removes the listener from a previous bind first so recycled holders don't stack several
     * page-change listeners on the same pager.
     */
    private static void onChangePage(final SingleItemRowHolder holder){
        if (holder.pageChangeListener != null) {
            holder.vpImage.removeOnPageChangeListener(holder.pageChangeListener);
        }
        holder.pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                final PublicationAdapter.SingleItemRowHolder recyclerViewHolder = holder;
                final ImageAdapter imageAdapter = (ImageAdapter)recyclerViewHolder.vpImage.getAdapter();
                if (imageAdapter != null) {
                    // Every video in the row is paused first, so at most the newly selected page
                    // plays.
                    imageAdapter.pauseAllVideos();

                    final com.sybevo.wynk.model.PublicationImageModel imageModel = imageAdapter.getItem(position);
                    if(imageModel != null &&
                            imageModel.getPublicationImageType() == MidiaTypeEnum.VIDEO.type){

                        // A video page starts only when more than half of the row is on screen.
                        if(recyclerViewHolder.isVisibleOnScreen() ){
                            imageAdapter.playVideo(position);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        holder.vpImage.addOnPageChangeListener(holder.pageChangeListener);
    }

    /**
     * Walks only the currently attached children of the RecyclerView that holds
     * currentHolderDisplayed, so that field must already be set by playVisibleVideo and its row
     * still attached; rows bound later are not touched here.
     */
    public void toggleMuteAll(boolean isMuted) {
        this.isMuted = isMuted;

        RecyclerView recyclerView = (RecyclerView) this.currentHolderDisplayed.itemView.getParent();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (childViewHolder instanceof SingleItemRowHolder) {
                SingleItemRowHolder holder = (SingleItemRowHolder) childViewHolder;

                ImageAdapter imageAdapter = (ImageAdapter) holder.vpImage.getAdapter();

                if (imageAdapter != null) {
                    imageAdapter.applyMuteState(this.isMuted);
                }
            }
        }
    }

    /**
     * Shows a grey "Seguir" button only for publications not followed when isEstablishment is
     * true; otherwise the button is hidden but still restyled with the orange "Seguindo" look.
     */
    private void validFollow(PublicationAdapter.SingleItemRowHolder holder, PublicationModel singleItem) {
        if (!singleItem.getIsfollow() && isEstablishment) {
            holder.btmFollow.setBackground(mContext.getResources()
                    .getDrawable(R.drawable.bg_border_rounded_grey_radius_4));
            holder.txtFollow.setText("Seguir");
            holder.btmFollow.setVisibility(View.VISIBLE);
        } else {
            holder.btmFollow.setVisibility(View.GONE);
            holder.btmFollow.setBackground(mContext.getResources()
                    .getDrawable(R.drawable.bg_border_rounded_orange_radius_4));
            holder.txtFollow.setText("Seguindo");
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<PublicationModel> newList) {
        if(newList != null) {
            itemsList = newList;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Inner, not static, so it reads the adapter's lifecycle, mContext, itemsList and
     * currentHolderDisplayed directly.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected View view;

        private TextView txtFollow;
        private View btmFollow;
        protected View img_btn_menu;
        protected TextView txtTitle;
        protected TextView txtFollowers;
        protected TextView txtSponsored;
        protected TextView txtSubtitle;
        protected TextView txtValue;
        protected TextView txtValue2;
        protected View vwLikes;

        protected View vwComments;
        protected View vwBtnsPublis;
        protected View linearDetail;
        protected View vwSharing;
        protected ImageView img_sharing_btn;
        protected ImageView img_comments_btn;
        protected ImageView imgLikeBtn;
        protected TextView txtDate;
        protected TextView txtLikeQtd;
        protected TextView txtComments;
        protected TextView txtSharing;
        protected ImageView imgLogo;
        protected LinearLayout layout_value;
        protected LinearLayout layout_date;
        protected LinearLayout layout_button_promotion;
        protected TextView txtButtonAcitonPublication;
        protected LinearLayout layoutItem;
        protected ViewPager vpImage;
        protected TabLayout tlImage;
        public StyledPlayerView styledPlayerView;

        protected boolean islike = false;
        protected boolean isView = true;

        /**
         * Boxed and unboxed in arithmetic, so it stays null until a bind with likes enabled
         * assigns it.
         */
        protected Integer likes;
        private ExoPlayer player;
        /**
         * Kept so onChangePage can remove the previous listener before adding a new one.
         */
        private ViewPager.OnPageChangeListener pageChangeListener;

        public SingleItemRowHolder(View view) {
            super(view);
            this.view = view;

            // Detaching the row from the window pauses every video in its pager, so scrolled-off
            // rows stop playing.
            this.view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    isView = true;
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    if (vpImage != null) {
                        ImageAdapter imageAdapter = (ImageAdapter) vpImage.getAdapter();
                        if (imageAdapter != null) {
                            imageAdapter.pauseAllVideos();
                        }
                    }
                }
            });

            this.txtFollow = (TextView) view.findViewById(R.id.txtFollow);
            this.btmFollow = view.findViewById(R.id.btmFollow);
            this.img_btn_menu = view.findViewById(R.id.img_btn_menu);
            this.txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            this.txtFollowers = (TextView) view.findViewById(R.id.txtFollowers);
            this.txtSponsored = (TextView) view.findViewById(R.id.txtSponsored);
            this.txtSubtitle = (TextView) view.findViewById(R.id.txtSubtitle);
            this.txtValue = (TextView) view.findViewById(R.id.txtValue);
            this.txtValue2 = (TextView) view.findViewById(R.id.txtValue2);
            this.vwLikes = view.findViewById(R.id.vwLikes);
            this.vwComments = view.findViewById(R.id.vwComments);
            this.vwBtnsPublis = view.findViewById(R.id.vwBtnsPublis);
            this.linearDetail = view.findViewById(R.id.linearDetail);
            this.vwSharing = view.findViewById(R.id.vwSharing);
            this.img_sharing_btn = (ImageView) view.findViewById(R.id.img_sharing_btn);
            this.img_comments_btn = (ImageView) view.findViewById(R.id.img_comments_btn);
            this.imgLikeBtn = (ImageView) view.findViewById(R.id.imgLikeBtn);
            this.txtDate = (TextView) view.findViewById(R.id.txtDate);
            this.txtLikeQtd = (TextView) view.findViewById(R.id.txtLikeQtd);
            this.txtComments = (TextView) view.findViewById(R.id.txtComments);
            this.txtSharing = (TextView) view.findViewById(R.id.txtSharing);
            this.imgLogo = (ImageView) view.findViewById(R.id.imgLogo);

            this.layout_value = (LinearLayout) view.findViewById(R.id.layout_value);
            this.layout_date = (LinearLayout) view.findViewById(R.id.layout_date);
            this.layout_button_promotion = (LinearLayout) view.findViewById(R.id.layout_button_promotion);
            this.txtButtonAcitonPublication = (TextView) view.findViewById(R.id.txtButtonAcitonPublication);
            this.layoutItem = (LinearLayout) view.findViewById(R.id.layoutItem);
            this.vpImage = (ViewPager) view.findViewById(R.id.vpImage);
            this.tlImage = (TabLayout) view.findViewById(R.id.tlImage);
            this.styledPlayerView = (StyledPlayerView) view.findViewById(R.id.styledPlayerView);
        }


        /**
         * Requires strictly more than half the height visible, using integer division: for a 400
         * px row, 201 visible px pass and 200 do not; a row fully off screen fails on
         * getGlobalVisibleRect.
         */
        public boolean isVisibleOnScreen() {
            Rect bounds = new Rect();
            boolean partiallyInWindow = this.itemView.getGlobalVisibleRect(bounds);

            int height = this.itemView.getHeight();

            return partiallyInWindow && bounds.height() > (height / 2);
        }


        /**
         * Outside RESUMED it pauses and returns without updating currentHolderDisplayed; otherwise
         * it plays the current page if it is a video and records this row, even when that page is
         * an image.
         */
        public void playVisibleVideo(){
            if (lifecycle.getCurrentState() != Lifecycle.State.RESUMED) {
                pauseVideos();
                return;
            }
            int selectedPosition = vpImage.getCurrentItem();
            ImageAdapter imageAdapter = (ImageAdapter)vpImage.getAdapter();
            if (imageAdapter != null ) {
                com.sybevo.wynk.model.PublicationImageModel imageModel = imageAdapter.getItem(selectedPosition);
                if(imageModel != null &&
                        imageModel.getPublicationImageType() == MidiaTypeEnum.VIDEO.type) {
                    imageAdapter.playVideo(selectedPosition);
                }
            }

            currentHolderDisplayed = this;
        }

        /**
         * Delegates to the pager's ImageAdapter; does nothing when no adapter has been set yet.
         */
        public void restartVideo(){
            ImageAdapter imageAdapter = (ImageAdapter)vpImage.getAdapter();
            if(imageAdapter != null){
                imageAdapter.restartVideo();
            }
        }

        public void pauseVideos() {
            ImageAdapter imageAdapter = (ImageAdapter)vpImage.getAdapter();
            if(imageAdapter != null){
                imageAdapter.pauseAllVideos();
            }
        }

        public void releaseVideos() {
            ImageAdapter imageAdapter = (ImageAdapter)vpImage.getAdapter();
            if(imageAdapter != null){
                imageAdapter.releaseAllVideos();
            }
        }

        /**
         * Toggles relative to islike, not to the model: with 5 likes and not liked it shows 6 and
         * writes 6 and mylikes 1 back to the item at position, then forwards mylikes to the media
         * adapter.
         */
        public void updateLikesAndSharings(boolean updateLikes, boolean updateSharings, int position) {
            if (updateLikes) {
                this.islike = !this.islike;

                if (this.islike) {
                    this.likes = this.likes + 1;
                    this.txtLikeQtd.setText(likes+" curtidas");
                    this.imgLikeBtn.setColorFilter(mContext.getResources()
                            .getColor(R.color.colorBlue));

                } else {
                    this.likes = this.likes - 1;
                    this.txtLikeQtd.setText(likes+" curtidas");
                    this.imgLikeBtn.setColorFilter(mContext.getResources()
                            .getColor(R.color.colorLikeGrey));
                }
                PublicationModel publicationModel = itemsList.get(position);
                publicationModel.setLikes(this.likes);
                publicationModel.setMylikes(this.islike ? 1 : 0);
                updateModel(publicationModel.getMylikes());
            }

            // Shows the stored share count plus one, for example 4 becomes 5, or 1 when the count
            // is null; the model's share count is not changed here.
            if (updateSharings) {
                PublicationModel model = itemsList.get(position);

                int count = 1;
                if(model.getShareCount() != null) {
                    count += Integer.valueOf(model.getShareCount());
                }
                this.txtSharing.setText((count) + " compartilhamentos");
            }
        }

        /**
         * Passes the like state to the media adapter so its pages can reflect it.
         */
        public void updateModel(Integer mylikes) {
            ImageAdapter imageAdapter = (ImageAdapter)vpImage.getAdapter();
            if (imageAdapter != null ) {
                imageAdapter.updateLikes(mylikes);
            }
        }
    }

    /**
     * Fills the screen width and scales the height by the image's ratio: a 1200x900 image on a
     * 1080 px screen gives 1080 * 0.75 = 810 px; a missing or non-positive size yields a 1080x1080
     * square.
     */
    private void adjustViewSizeWithAspectRatio(View view, int imageWidth, int imageHeight, int screenWidth) {
        if (imageWidth <= 0 || imageHeight <= 0) {
            imageWidth = screenWidth;
            imageHeight = screenWidth;
        }

        float aspectRatio = (float) imageHeight / imageWidth;

        int newHeight = (int) (screenWidth * aspectRatio);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = screenWidth;
        params.height = newHeight;
        view.setLayoutParams(params);
        view.requestLayout();
    }

    /**
     * Restarts only the row last recorded by playVisibleVideo; other rows are not affected.
     */
    public void resumeVideo() {
        if(currentHolderDisplayed != null){
            currentHolderDisplayed.restartVideo();
        }
    }
}
