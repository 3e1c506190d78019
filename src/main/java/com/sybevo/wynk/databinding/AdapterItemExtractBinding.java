/*
 * Wraps the extract item layout, a LinearLayout root with four text views whose ids end in date,
 * day, description and wynks. inflate builds the view tree and passes it to bind, which fetches
 * each text view by id in a fixed order. bind throws with the resource name of the first one
 * missing, so the public fields are never null on a returned binding.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class AdapterItemExtractBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textItemExtractDate;

    @NonNull
    public final TextView textItemExtractDay;

    @NonNull
    public final TextView textItemExtractDescription;

    @NonNull
    public final TextView textItemExtractWynks;

    private AdapterItemExtractBinding(@NonNull LinearLayout rootView, @NonNull TextView textItemExtractDate,
            @NonNull TextView textItemExtractDay, @NonNull TextView textItemExtractDescription,
            @NonNull TextView textItemExtractWynks) {
        this.rootView = rootView;
        this.textItemExtractDate = textItemExtractDate;
        this.textItemExtractDay = textItemExtractDay;
        this.textItemExtractDescription = textItemExtractDescription;
        this.textItemExtractWynks = textItemExtractWynks;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemExtractBinding inflate(@NonNull LayoutInflater inflater) {
        // This single-argument form passes no parent, so the root is neither attached nor given
        // layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, and when attachToParent is true the root is added explicitly
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_extract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemExtractBinding bind(@NonNull View rootView) {
        // id is kept outside the labeled block so the exception after it can name whichever lookup
        // failed.
        int id;
        missingId: {
            // If, say, the date view is missing, the break happens at once, the day, description
            // and wynks lookups never run, and text_item_extract_date is the name reported.
            id = R.id.text_item_extract_date;
            TextView textItemExtractDate = ViewBindings.findChildViewById(rootView, id);
            if (textItemExtractDate == null) {
                break missingId;
            }

            id = R.id.text_item_extract_day;
            TextView textItemExtractDay = ViewBindings.findChildViewById(rootView, id);
            if (textItemExtractDay == null) {
                break missingId;
            }

            id = R.id.text_item_extract_description;
            TextView textItemExtractDescription = ViewBindings.findChildViewById(rootView, id);
            if (textItemExtractDescription == null) {
                break missingId;
            }

            id = R.id.text_item_extract_wynks;
            TextView textItemExtractWynks = ViewBindings.findChildViewById(rootView, id);
            if (textItemExtractWynks == null) {
                break missingId;
            }

            // This line is reached only once all four lookups returned non-null, and the root must
            // be a LinearLayout or the cast fails.
            return new AdapterItemExtractBinding((LinearLayout) rootView, textItemExtractDate, textItemExtractDay,
                    textItemExtractDescription, textItemExtractWynks);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
