/*
 * Binds a list screen layout whose LinearLayout root also serves as the top bar. The layout holds
 * a RecyclerView, a filter EditText with an ImageView beside it, a message icon inside a
 * FrameLayout, a title TextView and two further LinearLayouts. inflate builds the tree and calls
 * bind, which resolves seven children by id, fails on the first one that is missing, and takes
 * mainTopBar from the root itself instead of looking it up. The result exposes every view as a
 * final public field, so one object serves both as the top bar holder and as the screen's root.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityListAccreditedByCategorieBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout btnClosePublication;

    public final ImageView btnFilterEstablishment;

    public final LinearLayout cardFind;

    /**
     * Holds the same object as rootView, so changes made through mainTopBar and through getRoot()
     * affect one view.
     */
    public final LinearLayout mainTopBar;

    public final RecyclerView recycler;

    public final ImageView topbarMessages;

    public final FrameLayout topbarMessagesLayout;

    public final EditText txtFilterEstablishment;

    public final TextView txtTitleTopBar;

    /**
     * The argument order must match the call in bind; two LinearLayout and two ImageView
     * parameters of the same type could be swapped without a compile error.
     */
    private ActivityListAccreditedByCategorieBinding(LinearLayout rootView, LinearLayout btnClosePublication, ImageView btnFilterEstablishment, LinearLayout cardFind, LinearLayout mainTopBar, RecyclerView recycler, ImageView topbarMessages, FrameLayout topbarMessagesLayout, EditText txtFilterEstablishment, TextView txtTitleTopBar) {
        this.rootView = rootView;
        this.btnClosePublication = btnClosePublication;
        this.btnFilterEstablishment = btnFilterEstablishment;
        this.cardFind = cardFind;
        this.mainTopBar = mainTopBar;
        this.recycler = recycler;
        this.topbarMessages = topbarMessages;
        this.topbarMessagesLayout = topbarMessagesLayout;
        this.txtFilterEstablishment = txtFilterEstablishment;
        this.txtTitleTopBar = txtTitleTopBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityListAccreditedByCategorieBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches by hand only when attachToParent is true, which then needs a non-null parent.
     */
    public static ActivityListAccreditedByCategorieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_list_accredited_by_categorie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityListAccreditedByCategorieBinding bind(View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Each id is assigned before its search so that, after a break, it names the failed
            // view; btnClosePublication is first, so it is reported whenever it is missing.
            id = R.id.btnClosePublication;
            LinearLayout btnClosePublication = ViewBindings.findChildViewById(rootView, id);
            if (btnClosePublication == null) {
                break missingId;
            }

            id = R.id.btnFilterEstablishment;
            ImageView btnFilterEstablishment = ViewBindings.findChildViewById(rootView, id);
            if (btnFilterEstablishment == null) {
                break missingId;
            }

            id = R.id.cardFind;
            LinearLayout cardFind = ViewBindings.findChildViewById(rootView, id);
            if (cardFind == null) {
                break missingId;
            }

            // Not searched for: the root view itself is used, so this step has no null check and
            // cannot trigger the missing-view error. The root must be a LinearLayout for this cast
            // and the one at the constructor call to succeed.
            LinearLayout mainTopBar = (LinearLayout) rootView;

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The resource names here are topbar_messages and topbar_messages_layout, so an error
            // message uses those names rather than the field names.
            id = R.id.topbar_messages;
            ImageView topbarMessages = ViewBindings.findChildViewById(rootView, id);
            if (topbarMessages == null) {
                break missingId;
            }

            id = R.id.topbar_messages_layout;
            FrameLayout topbarMessagesLayout = ViewBindings.findChildViewById(rootView, id);
            if (topbarMessagesLayout == null) {
                break missingId;
            }

            id = R.id.txtFilterEstablishment;
            EditText txtFilterEstablishment = ViewBindings.findChildViewById(rootView, id);
            if (txtFilterEstablishment == null) {
                break missingId;
            }

            id = R.id.txtTitleTopBar;
            TextView txtTitleTopBar = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleTopBar == null) {
                break missingId;
            }

            // rootView is passed twice in effect, once as the root and once as mainTopBar, the
            // LinearLayout cast above.
            return new ActivityListAccreditedByCategorieBinding((LinearLayout) rootView, btnClosePublication,
                    btnFilterEstablishment, cardFind, mainTopBar, recycler, topbarMessages, topbarMessagesLayout,
                    txtFilterEstablishment, txtTitleTopBar);
        }
        // getResourceName turns the failing integer id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
