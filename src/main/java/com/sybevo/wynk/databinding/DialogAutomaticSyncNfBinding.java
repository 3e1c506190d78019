/*
 * Gives typed access to the dialog_automatic_sync_nf layout, a LinearLayout root containing four
 * text views, an image, a RelativeLayout, two nested LinearLayouts and three buttons. Callers
 * reach it through an inflate overload or through bind on a view that is already inflated. Every
 * path ends in bind, which looks up all eleven children in a fixed order and either returns a
 * fully populated binding or throws, naming the first missing id. The fields are final and set
 * once by the private constructor, so a binding keeps pointing at the same views for its whole
 * life.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class DialogAutomaticSyncNfBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView Subtitle2Txt;

    @NonNull
    public final TextView Subtitle3Txt;

    @NonNull
    public final TextView SubtitleTxt;

    @NonNull
    public final TextView TitleTxt;

    @NonNull
    public final LinearLayout boxButtons;

    @NonNull
    public final LinearLayout boxContent;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final Button btnSubmitNew;

    @NonNull
    public final ImageView imageTitle;

    @NonNull
    public final RelativeLayout titleScratch;

    /**
     * Only bind calls this, after confirming each of the eleven children exists, so none of these
     * arguments arrives here as null.
     */
    private DialogAutomaticSyncNfBinding(@NonNull LinearLayout rootView,
            @NonNull TextView Subtitle2Txt, @NonNull TextView Subtitle3Txt,
            @NonNull TextView SubtitleTxt, @NonNull TextView TitleTxt,
            @NonNull LinearLayout boxButtons, @NonNull LinearLayout boxContent,
            @NonNull Button btnBack, @NonNull Button btnSubmit, @NonNull Button btnSubmitNew,
            @NonNull ImageView imageTitle, @NonNull RelativeLayout titleScratch) {
        this.rootView = rootView;
        this.Subtitle2Txt = Subtitle2Txt;
        this.Subtitle3Txt = Subtitle3Txt;
        this.SubtitleTxt = SubtitleTxt;
        this.TitleTxt = TitleTxt;
        this.boxButtons = boxButtons;
        this.boxContent = boxContent;
        this.btnBack = btnBack;
        this.btnSubmit = btnSubmit;
        this.btnSubmitNew = btnSubmitNew;
        this.imageTitle = imageTitle;
        this.titleScratch = titleScratch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAutomaticSyncNfBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the view stays unattached and its root layout attributes are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAutomaticSyncNfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs; the optional addView follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_automatic_sync_nf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAutomaticSyncNfBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so breaking out leaves it on the child that
        // failed; for instance, a missing btnSubmit stops the search after btnBack, and
        // btnSubmitNew, imageTitle and titleScratch are never looked up.
        missingId: {
            id = R.id.Subtitle2Txt;
            TextView Subtitle2Txt = ViewBindings.findChildViewById(rootView, id);
            if (Subtitle2Txt == null) {
                break missingId;
            }

            id = R.id.Subtitle3Txt;
            TextView Subtitle3Txt = ViewBindings.findChildViewById(rootView, id);
            if (Subtitle3Txt == null) {
                break missingId;
            }

            id = R.id.SubtitleTxt;
            TextView SubtitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (SubtitleTxt == null) {
                break missingId;
            }

            id = R.id.TitleTxt;
            TextView TitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (TitleTxt == null) {
                break missingId;
            }

            id = R.id.boxButtons;
            LinearLayout boxButtons = ViewBindings.findChildViewById(rootView, id);
            if (boxButtons == null) {
                break missingId;
            }

            id = R.id.boxContent;
            LinearLayout boxContent = ViewBindings.findChildViewById(rootView, id);
            if (boxContent == null) {
                break missingId;
            }

            id = R.id.btnBack;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.btnSubmitNew;
            Button btnSubmitNew = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitNew == null) {
                break missingId;
            }

            id = R.id.imageTitle;
            ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageTitle == null) {
                break missingId;
            }

            id = R.id.titleScratch;
            RelativeLayout titleScratch = ViewBindings.findChildViewById(rootView, id);
            if (titleScratch == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast requires a LinearLayout
            // root and throws ClassCastException otherwise.
            return new DialogAutomaticSyncNfBinding((LinearLayout) rootView, Subtitle2Txt,
                    Subtitle3Txt, SubtitleTxt, TitleTxt, boxButtons, boxContent, btnBack, btnSubmit,
                    btnSubmitNew, imageTitle, titleScratch);
        }
        // getResourceName turns the numeric id back into its full package:type/entry name, so the
        // exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
