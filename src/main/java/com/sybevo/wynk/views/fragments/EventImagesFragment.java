/*
 * Shows a list of event images as a swipeable ViewPager using EventImageAdapter, with a TabLayout
 * bound to it that gives one tab per image. The images come in through the constructor that
 * newInstance calls, and they are read when the view is created.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.EventImageModel;
import com.sybevo.wynk.views.fragments.adapters.EventImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class EventImagesFragment extends Fragment {

    private static final String ID_KEY = "id_key";

    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Keeps the given list rather than a copy.
     */
    public EventImagesFragment(List<EventImageModel> images) {
        this.images = images;
    }

    /**
     * The framework re-creates fragments through this no-argument constructor, which starts with
     * an empty image list.
     */
    public EventImagesFragment() {
        this.images = new ArrayList<>();
    }

    private List<EventImageModel> images;

    public static EventImagesFragment newInstance(int id, List<EventImageModel> images) {

        EventImagesFragment fragment = new EventImagesFragment(images);

        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inputInflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inputInflater.inflate(R.layout.fragment_event_images, container, false);

        viewPager = view.findViewById(R.id.vpEventImage);
        tabLayout = view.findViewById(R.id.tlEventImage);

        view.setVisibility(View.VISIBLE);

        EventImageAdapter adapter = new EventImageAdapter(requireContext(), images);
        // The adapter gets the current image list when the view is created, so a new list only
        // shows up with a new view.
        viewPager.setAdapter(adapter);

        // Binding the tabs to the pager creates one tab per adapter page and keeps the selected
        // tab in step with swipes.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }


}
