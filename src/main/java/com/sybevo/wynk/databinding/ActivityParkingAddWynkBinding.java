/*
 * Gives typed access to the thirteen views of one layout whose root is a RelativeLayout. Inflating
 * goes through inflate, which hands the root to bind. bind looks up each required view by id in a
 * fixed order and either builds an instance holding all of them or throws, naming the first one it
 * could not find. The public fields are final and non-null once built, so callers read them
 * directly without further checks.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityParkingAddWynkBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; it is the same view bind received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btnBack;

    /**
     * Declared as a TextView although its id starts with btn, so bind expects a TextView under
     * R.id.btnCalc; a Button is a TextView subclass and would also match.
     */
    @NonNull
    public final TextView btnCalc;

    @NonNull
    public final Button btnExecute;

    @NonNull
    public final EditText editWynks;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final LinearLayout linearDiscount;

    @NonNull
    public final LinearLayout linearFinal;

    @NonNull
    public final LinearLayout linearTotal;

    @NonNull
    public final TextView txtDiscount;

    @NonNull
    public final TextView txtValue;

    @NonNull
    public final TextView txtValueFinal;

    /**
     * Private; instances come only from bind, after every view has been found.
     */
    private ActivityParkingAddWynkBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnBack,
            @NonNull TextView btnCalc, @NonNull Button btnExecute, @NonNull EditText editWynks,
            @NonNull ImageView image, @NonNull ImageView imageBack, @NonNull LinearLayout linear,
            @NonNull LinearLayout linearDiscount, @NonNull LinearLayout linearFinal, @NonNull LinearLayout linearTotal,
            @NonNull TextView txtDiscount, @NonNull TextView txtValue, @NonNull TextView txtValueFinal) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCalc = btnCalc;
        this.btnExecute = btnExecute;
        this.editWynks = editWynks;
        this.image = image;
        this.imageBack = imageBack;
        this.linear = linear;
        this.linearDiscount = linearDiscount;
        this.linearFinal = linearFinal;
        this.linearTotal = linearTotal;
        this.txtDiscount = txtDiscount;
        this.txtValue = txtValue;
        this.txtValueFinal = txtValueFinal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityParkingAddWynkBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the root carries no layout params
        // from any container until it is added somewhere later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParkingAddWynkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that root is the layout's own top view, which bind
        // requires, while the parent still lets the inflater create matching layout params. If
        // attachToParent is true, parent must be non-null, or the addView call fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_parking_add_wynk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the views under rootView rather than inflating, so it also works on a tree inflated
     * elsewhere, as long as its root is a RelativeLayout and every required id is present with a
     * compatible view type.
     */
    @NonNull
    public static ActivityParkingAddWynkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The block ends either in the return below or in a break. The code after it therefore
        // runs only when a lookup came back null, with id still holding that lookup's id.
        missingId: {
            // Lookups run in this order, which decides which id is reported: if both btnBack and
            // txtValueFinal are absent, the exception names btnBack and the rest are never looked
            // up.
            id = R.id.btnBack;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCalc;
            TextView btnCalc = ViewBindings.findChildViewById(rootView, id);
            if (btnCalc == null) {
                break missingId;
            }

            id = R.id.btnExecute;
            Button btnExecute = ViewBindings.findChildViewById(rootView, id);
            if (btnExecute == null) {
                break missingId;
            }

            id = R.id.editWynks;
            EditText editWynks = ViewBindings.findChildViewById(rootView, id);
            if (editWynks == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.linearDiscount;
            LinearLayout linearDiscount = ViewBindings.findChildViewById(rootView, id);
            if (linearDiscount == null) {
                break missingId;
            }

            id = R.id.linearFinal;
            LinearLayout linearFinal = ViewBindings.findChildViewById(rootView, id);
            if (linearFinal == null) {
                break missingId;
            }

            id = R.id.linearTotal;
            LinearLayout linearTotal = ViewBindings.findChildViewById(rootView, id);
            if (linearTotal == null) {
                break missingId;
            }

            id = R.id.txtDiscount;
            TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscount == null) {
                break missingId;
            }

            id = R.id.txtValue;
            TextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            id = R.id.txtValueFinal;
            TextView txtValueFinal = ViewBindings.findChildViewById(rootView, id);
            if (txtValueFinal == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; any other root type throws
            // ClassCastException, and only after all thirteen lookups have succeeded.
            return new ActivityParkingAddWynkBinding((RelativeLayout) rootView, btnBack, btnCalc, btnExecute,
                    editWynks, image, imageBack, linear, linearDiscount, linearFinal, linearTotal, txtDiscount,
                    txtValue, txtValueFinal);
        }
        // Converts the failing int id to its resource name, for example one ending in
        // id/editWynks, so the message identifies the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
