/*
 * A dialog that inflates its layout through view binding, loads the given URL into its WebView
 * with JavaScript on, and dismisses itself when the close image is tapped.
 */
package com.sybevo.wynk.components.custom.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.sybevo.wynk.databinding.DialogHelpWebviewBinding;

/**
 * Shows a help page in a dialog with a close button.
 */
public class WebViewHelpDialog extends Dialog {

    public WebViewHelpDialog(Context context, String url) {
        super(context);
        // Window features must be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogHelpWebviewBinding binding = DialogHelpWebviewBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // JavaScript is enabled before loadUrl so that it applies to the page as it loads.
        binding.webViewHelpDialog.getSettings().setJavaScriptEnabled(true);
        binding.webViewHelpDialog.loadUrl(url);
        binding.helpCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
