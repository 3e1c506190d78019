/*
 * Binds the activity_movie_details layout to typed fields, so callers reach its views without
 * looking up ids themselves. Callers use one of the two inflate methods, which inflate the layout
 * and pass the root to bind, or call bind on a view already inflated from this layout. bind looks
 * up all thirty child views by id in a fixed order. If any is absent, it stops at the first one
 * and throws with that id's resource name; otherwise it passes every view to the private
 * constructor, and the object then holds only final references.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot
 * without knowing which layout it is.
 */
public final class ActivityMovieDetailsBinding implements ViewBinding
{
    /**
     * The top view of the inflated layout, kept private and exposed through getRoot. It is typed
     * ConstraintLayout because bind casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clDuration;
    @NonNull
    public final ConstraintLayout clTickets;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icTicket;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivTime;
    /**
     * main is looked up by id like the other views and is a separate field from rootView; getRoot
     * returns rootView, not main.
     */
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final RecyclerView rvDates;
    @NonNull
    public final RecyclerView rvSessions;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvCastDesc;
    @NonNull
    public final TextView tvCastTitle;
    @NonNull
    public final TextView tvContentRating;
    @NonNull
    public final TextView tvContentRatingDesc;
    @NonNull
    public final TextView tvContentRatingTitle;
    @NonNull
    public final TextView tvDirectedByDesc;
    @NonNull
    public final TextView tvDirectedByTitle;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvDurationDesc;
    @NonNull
    public final TextView tvDurationTitle;
    @NonNull
    public final TextView tvPartner;
    @NonNull
    public final TextView tvSelectSession;
    @NonNull
    public final TextView tvSynopsis;
    @NonNull
    public final TextView tvSynopsisDesc;
    @NonNull
    public final TextView tvTicketCategory;
    @NonNull
    public final TextView tvTickets;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    /**
     * Private, so instances come only from bind, which passes every argument after its null check.
     * Many parameters share a type, such as the seventeen TextViews, so swapping two arguments
     * would still compile but would put views in the wrong fields.
     */
    private ActivityMovieDetailsBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clDuration, @NonNull ConstraintLayout clTickets,
        @NonNull ConstraintLayout constraintLayout5, @NonNull View divider,
        @NonNull ImageView icTicket, @NonNull ImageView ivAvatar, @NonNull ImageView ivTime,
        @NonNull ConstraintLayout main, @NonNull RecyclerView rvDates,
        @NonNull RecyclerView rvSessions, @NonNull ScrollView scrollView, @NonNull TopBar topBar,
        @NonNull TextView tvCastDesc, @NonNull TextView tvCastTitle,
        @NonNull TextView tvContentRating, @NonNull TextView tvContentRatingDesc,
        @NonNull TextView tvContentRatingTitle, @NonNull TextView tvDirectedByDesc,
        @NonNull TextView tvDirectedByTitle, @NonNull TextView tvDuration,
        @NonNull TextView tvDurationDesc, @NonNull TextView tvDurationTitle,
        @NonNull TextView tvPartner, @NonNull TextView tvSelectSession,
        @NonNull TextView tvSynopsis, @NonNull TextView tvSynopsisDesc,
        @NonNull TextView tvTicketCategory, @NonNull TextView tvTickets, @NonNull TextView tvTitle,
        @NonNull YouTubePlayerView youtubePlayerView) {
        // These are plain assignments with no checks; the non-null guarantee rests entirely on
        // bind.
        this.rootView = rootView;
        this.clDuration = clDuration;
        this.clTickets = clTickets;
        this.constraintLayout5 = constraintLayout5;
        this.divider = divider;
        this.icTicket = icTicket;
        this.ivAvatar = ivAvatar;
        this.ivTime = ivTime;
        this.main = main;
        this.rvDates = rvDates;
        this.rvSessions = rvSessions;
        this.scrollView = scrollView;
        this.topBar = topBar;
        this.tvCastDesc = tvCastDesc;
        this.tvCastTitle = tvCastTitle;
        this.tvContentRating = tvContentRating;
        this.tvContentRatingDesc = tvContentRatingDesc;
        this.tvContentRatingTitle = tvContentRatingTitle;
        this.tvDirectedByDesc = tvDirectedByDesc;
        this.tvDirectedByTitle = tvDirectedByTitle;
        this.tvDuration = tvDuration;
        this.tvDurationDesc = tvDurationDesc;
        this.tvDurationTitle = tvDurationTitle;
        this.tvPartner = tvPartner;
        this.tvSelectSession = tvSelectSession;
        this.tvSynopsis = tvSynopsis;
        this.tvSynopsisDesc = tvSynopsisDesc;
        this.tvTicketCategory = tvTicketCategory;
        this.tvTickets = tvTickets;
        this.tvTitle = tvTitle;
        this.youtubePlayerView = youtubePlayerView;
    }

    /**
     * Returns the same view that was passed to bind, the top of the layout that is placed on
     * screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout_ attributes on the layout's top element have no parent
     * to build layout params from, and nothing is attached.
     */
    @NonNull
    public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. Passing parent still lets the
        // inflater build the root's layout params, and this call returns the inflated root itself
        // rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_movie_details, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before binding, so if an id is missing, the root is already inside
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout, not only one made by inflate. rootView must be
     * a ConstraintLayout, but the cast is tested only after all thirty lookups succeed.
     */
    @NonNull
    public static ActivityMovieDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block is the single exit for every failed lookup. Each null check breaks out
        // past the return, and id still holds the failing id, because id is assigned just before
        // each lookup.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so only the earliest
            // absent view is reported. For example, if cl_duration and cl_tickets are found but
            // constraintLayout5 is not, id is R.id.constraintLayout5 at the break and no later
            // view is looked up.
            id = R.id.cl_duration;
            ConstraintLayout clDuration = ViewBindings.findChildViewById(rootView, id);
            if (clDuration == null) {
                break missingId;
            }

            id = R.id.cl_tickets;
            ConstraintLayout clTickets = ViewBindings.findChildViewById(rootView, id);
            if (clTickets == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.icTicket;
            ImageView icTicket = ViewBindings.findChildViewById(rootView, id);
            if (icTicket == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_time;
            ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
            if (ivTime == null) {
                break missingId;
            }

            id = R.id.main;
            ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.rv_dates;
            RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
            if (rvDates == null) {
                break missingId;
            }

            id = R.id.rv_sessions;
            RecyclerView rvSessions = ViewBindings.findChildViewById(rootView, id);
            if (rvSessions == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.topBar;
            TopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tv_cast_desc;
            TextView tvCastDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCastDesc == null) {
                break missingId;
            }

            id = R.id.tv_cast_title;
            TextView tvCastTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCastTitle == null) {
                break missingId;
            }

            id = R.id.tv_content_rating;
            TextView tvContentRating = ViewBindings.findChildViewById(rootView, id);
            if (tvContentRating == null) {
                break missingId;
            }

            id = R.id.tv_content_rating_desc;
            TextView tvContentRatingDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvContentRatingDesc == null) {
                break missingId;
            }

            id = R.id.tv_content_rating_title;
            TextView tvContentRatingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentRatingTitle == null) {
                break missingId;
            }

            id = R.id.tv_directed_by_desc;
            TextView tvDirectedByDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectedByDesc == null) {
                break missingId;
            }

            id = R.id.tv_directed_by_title;
            TextView tvDirectedByTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectedByTitle == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_duration_desc;
            TextView tvDurationDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationDesc == null) {
                break missingId;
            }

            id = R.id.tv_duration_title;
            TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationTitle == null) {
                break missingId;
            }

            id = R.id.tv_partner;
            TextView tvPartner = ViewBindings.findChildViewById(rootView, id);
            if (tvPartner == null) {
                break missingId;
            }

            id = R.id.tv_select_session;
            TextView tvSelectSession = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectSession == null) {
                break missingId;
            }

            id = R.id.tv_synopsis;
            TextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
            if (tvSynopsis == null) {
                break missingId;
            }

            id = R.id.tv_synopsis_desc;
            TextView tvSynopsisDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSynopsisDesc == null) {
                break missingId;
            }

            id = R.id.tvTicketCategory;
            TextView tvTicketCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketCategory == null) {
                break missingId;
            }

            id = R.id.tv_tickets;
            TextView tvTickets = ViewBindings.findChildViewById(rootView, id);
            if (tvTickets == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.youtube_player_view;
            // The generic lookup result is cast to YouTubePlayerView at this assignment, so a view
            // of another class under this id throws ClassCastException instead of reaching the
            // null check.
            YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerView == null) {
                break missingId;
            }

            // Reached only when all thirty views were found.
            return new ActivityMovieDetailsBinding((ConstraintLayout) rootView, clDuration,
                clTickets, constraintLayout5, divider, icTicket, ivAvatar, ivTime, main, rvDates,
                rvSessions, scrollView, topBar, tvCastDesc, tvCastTitle, tvContentRating,
                tvContentRatingDesc, tvContentRatingTitle, tvDirectedByDesc, tvDirectedByTitle,
                tvDuration, tvDurationDesc, tvDurationTitle, tvPartner, tvSelectSession, tvSynopsis,
                tvSynopsisDesc, tvTicketCategory, tvTickets, tvTitle, youtubePlayerView);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, such as
        // com.sybevo.wynk:id/constraintLayout5, for the message. This String named missingId does
        // not clash with the label of the same name, because Java keeps label names separate from
        // variable names.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view therefore fails here, naming that view, instead of
        // failing later at the first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
