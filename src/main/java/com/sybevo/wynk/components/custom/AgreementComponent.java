/*
 * Walks the user through a list of agreements one at a time, each in a full-screen bottom sheet.
 * validate fetches the list by type, optionally narrowed by an associated type id.
 * onAgreementsLoaded stores the list and showNextItem opens the sheet for the current index;
 * confirming posts that agreement, and onAgreementAdded dismisses the sheet and advances. Once the
 * index passes the end, the listener's onNoMoreItems is called. A single LoadingDialog is shown
 * before each request and closed by whichever callback answers.
 */
package com.sybevo.wynk.components.custom;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.AgreementModel;
import com.sybevo.wynk.services.api.AgreementService;

import java.util.Arrays;
import java.util.List;

public class AgreementComponent {
    private Activity activity;
    private List<AgreementModel> itemList;
    /**
     * Index of the next agreement to show. Only showNextItem changes it, and validate does not
     * reset it, so a second validate on the same instance continues from the stored index.
     */
    private int currentItemIndex = 0;
    private LoadingDialog loadingDialog;
    private BottomSheetDialog bottomSheetDialog;
    private AgreementService agreementService;
    private AgreementComponentListener listener;

    public AgreementComponent(Activity activity) {
        loadingDialog = new LoadingDialog(activity);
        this.activity = activity;
        this.agreementService = new AgreementService();
    }

    /**
     * The loading dialog is closed when the list arrives. Errors close it and are printed.
     */
    public void validate(String type) {
        loadingDialog.showLoading();
        this.agreementService.getListByType(type, this::onAgreementsLoaded, this::onRequestFailed);
    }

    private void onRequestFailed(Throwable error) {
        loadingDialog.closeLoading();
        error.printStackTrace();
    }

    /**
     * Same flow as validate(String), with the query narrowed by the associated type id; the same
     * success and failure handlers close the loader.
     */
    public void validate(String type, Integer idTypeAsociate) {
        loadingDialog.showLoading();
        this.agreementService.getListByTypeAndTypeId(type, idTypeAsociate, this::onAgreementsLoaded, this::onRequestFailed);
    }

    /**
     * The current sheet must be dismissed here, before showNextItem runs, because showBottomSheet
     * replaces the bottomSheetDialog field and the old dialog could no longer be reached.
     */
    private void onAgreementAdded(AgreementModel agreement) {
        bottomSheetDialog.dismiss();
        loadingDialog.closeLoading();
        showNextItem();
    }

    /**
     * For an empty array, showNextItem finds index 0 not below size 0 and goes straight to
     * onNoMoreItems.
     */
    private void onAgreementsLoaded(AgreementModel[] agreements) {
        loadingDialog.closeLoading();
        itemList = Arrays.asList(agreements);
        showNextItem();
    }

    /**
     * With three agreements, the first three calls show indices 0, 1 and 2, labelled "Documento 1
     * de 3" through "Documento 3 de 3"; the fourth call finds 3 not below 3 and notifies the
     * listener if one is set.
     */
    private void showNextItem() {
        if (currentItemIndex < itemList.size()) {
            showBottomSheet( itemList.get(currentItemIndex));
            // Runs after showBottomSheet because it looks up the counter view in the newly created
            // dialog; earlier, the field would still hold the previous dialog or null.
            updateDocumentCount(currentItemIndex + 1, itemList.size());
            currentItemIndex++;
        } else if (this.listener != null){
            this.listener.onNoMoreItems();
        }
    }

    private void updateDocumentCount(int currentDocument, int totalDocuments) {
        TextView tvDocumentCount = bottomSheetDialog.findViewById(R.id.textViewDocumentCount);
        if (tvDocumentCount != null) {
            tvDocumentCount.setText("Documento " + currentDocument + " de " + totalDocuments);
        }
    }

    private void showBottomSheet(AgreementModel agreement) {
        // Inflated with no parent because the dialog becomes its container through setContentView
        // below.
        View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);

        TextView title = bottomSheetView.findViewById(R.id.textViewTitle);
        WebView htmlContent = bottomSheetView.findViewById(R.id.webViewTerms);
        CheckBox checkBoxAccept = bottomSheetView.findViewById(R.id.checkBoxAccept);
        Button buttonConfirm = bottomSheetView.findViewById(R.id.buttonConfirm);
        ImageButton imageButtonClose = bottomSheetView.findViewById(R.id.buttonClose);

        title.setText(agreement.getTitle());
        // The agreement text is loaded from its URL into the WebView, not from inline HTML.
        htmlContent.loadUrl(agreement.getUrl());

        this.bottomSheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetView.setMinimumHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The window is stretched to match the parent in both directions so the sheet covers the
        // whole screen.
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomSheetDialog.show();

        // Confirm is enabled, and turns green, only while the checkbox is ticked; unticking greys
        // it out again. Its starting state comes from the layout.
        checkBoxAccept.setOnClickListener(v -> {
            buttonConfirm.setEnabled(checkBoxAccept.isChecked());
            if (checkBoxAccept.isChecked())
                buttonConfirm.setBackgroundResource(R.drawable.button_bg_rounded_corners_green_lottery);
            else {
                buttonConfirm.setBackgroundResource(R.drawable.button_bg_rounded_corners_grey);
            }
        });

        // Success goes through onAgreementAdded and advances. Failure goes through
        // onRequestFailed, which closes the loader but leaves this sheet open so the user can
        // retry.
        buttonConfirm.setOnClickListener(view -> {
            loadingDialog.showLoading();
            this.agreementService.addAgreement(agreement, this::onAgreementAdded, this::onRequestFailed);
        });

        // Closing only dismisses the sheet: the index does not move and the listener is not
        // called, so the remaining agreements stay unshown.
        imageButtonClose.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });
    }

    public void setListener(AgreementComponentListener listener) {
        this.listener = listener;
    }

    public interface AgreementComponentListener {
        void onNoMoreItems();
    }
}
