/*
 * Wraps the R.layout.activity_calendario tree, whose one required child is a CalendarView from the
 * applandeo material calendar library, together with its ConstraintLayout root. inflate builds the
 * tree and bind checks that the calendar is present before returning the holder. Callers show
 * getRoot and configure the calendar through the calendarView field.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.sybevo.wynk.R;

public final class ActivityCalendarioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CalendarView calendarView;

    private ActivityCalendarioBinding(@NonNull ConstraintLayout rootView,
            @NonNull CalendarView calendarView) {
        this.rootView = rootView;
        this.calendarView = calendarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalendarioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root is not attached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalendarioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params, and the root is added to it just when
        // attachToParent is true. That case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_calendario, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalendarioBinding bind(@NonNull View rootView) {
        // id holds the looked-up view so a missing one can be reported by name
        int id;
        // There is only one lookup, so the only way to reach the error path is a missing
        // calendarView id.
        missingId: {
            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityCalendarioBinding((ConstraintLayout) rootView, calendarView);
        }
        // If calendarView is missing, the exception message carries that id's full resource name
        // and not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
