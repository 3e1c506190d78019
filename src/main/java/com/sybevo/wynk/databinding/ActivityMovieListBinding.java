/*
 * Binds the activity_movie_list layout, whose root is a ConstraintLayout, to five typed fields:
 * two RecyclerViews, a SearchView, a TextView and the custom TopBar. inflate inflates the layout
 * without attaching it, adds it to the parent only if asked, then calls bind. bind finds each view
 * by id in order and throws on the first one missing.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityMovieListBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView couponsTitle;
    @NonNull
    public final RecyclerView rvDates;
    @NonNull
    public final RecyclerView rvMovies;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TopBar topBar;

    /**
     * Private; only bind calls it, after all five lookups succeed. rvDates and rvMovies share a
     * type, so swapping them in bind's argument list would still compile but bind the wrong lists.
     */
    private ActivityMovieListBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView couponsTitle, @NonNull RecyclerView rvDates, @NonNull RecyclerView rvMovies,
        @NonNull SearchView searchView, @NonNull TopBar topBar) {
        this.rootView = rootView;
        this.couponsTitle = couponsTitle;
        this.rvDates = rvDates;
        this.rvMovies = rvMovies;
        this.searchView = searchView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMovieListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMovieListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent shape the root's layout params while
        // this call still returns the root itself, which bind needs.
        View root = inflater.inflate(R.layout.activity_movie_list, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMovieListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block with id still holding the failing id. For
        // example, if rv_movies is absent, id is R.id.rv_movies, and searchView and topBar are
        // never looked up.
        missingId: {
            id = R.id.coupons_title;
            TextView couponsTitle = ViewBindings.findChildViewById(rootView, id);
            if (couponsTitle == null) {
                break missingId;
            }

            id = R.id.rv_dates;
            RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
            if (rvDates == null) {
                break missingId;
            }

            id = R.id.rv_movies;
            RecyclerView rvMovies = ViewBindings.findChildViewById(rootView, id);
            if (rvMovies == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.topBar;
            TopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // Reached only when every view was found; the cast requires the root to be a
            // ConstraintLayout.
            return new ActivityMovieListBinding((ConstraintLayout) rootView, couponsTitle, rvDates,
                rvMovies, searchView, topBar);
        }
        // getResourceName turns the failing id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
