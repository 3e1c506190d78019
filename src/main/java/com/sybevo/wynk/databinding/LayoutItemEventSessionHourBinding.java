/*
 * Binds the layout_item_event_session_hour view tree: a LinearLayout root and one required
 * ComponenteEventSelection child. The inflate methods create the tree and send it through bind.
 * The root also serves as the public layoutItem field. That field comes from casting the root
 * rather than from an id lookup, so layoutItem and getRoot return the same LinearLayout.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.ComponenteEventSelection;

public final class LayoutItemEventSessionHourBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ComponenteEventSelection componenteEventSelection;

    /**
     * Always the same object as rootView, because bind fills it from the root itself.
     */
    @NonNull
    public final LinearLayout layoutItem;

    private LayoutItemEventSessionHourBinding(@NonNull LinearLayout rootView,
            @NonNull ComponenteEventSelection componenteEventSelection,
            @NonNull LinearLayout layoutItem) {
        this.rootView = rootView;
        this.componenteEventSelection = componenteEventSelection;
        this.layoutItem = layoutItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemEventSessionHourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemEventSessionHourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached so the inflater returns this layout's root. Attaching afterwards with a
        // null parent would fail on addView.
        View root = inflater.inflate(R.layout.layout_item_event_session_hour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemEventSessionHourBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only id lookup. If the ComponenteEventSelection is missing, the
            // exception names R.id.componenteEventSelection.
            id = R.id.componenteEventSelection;
            ComponenteEventSelection componenteEventSelection = ViewBindings.findChildViewById(rootView, id);
            if (componenteEventSelection == null) {
                break missingId;
            }

            // This cast runs only after the lookup succeeds, so a missing child is reported before
            // a wrong root type would be.
            LinearLayout layoutItem = (LinearLayout) rootView;

            return new LayoutItemEventSessionHourBinding((LinearLayout) rootView,
                    componenteEventSelection, layoutItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
