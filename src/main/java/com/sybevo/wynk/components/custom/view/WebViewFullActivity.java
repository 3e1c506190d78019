package com.sybevo.wynk.components.custom.view;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.databinding.ActivityWebViewFullBinding;

/**
 * Full-screen form of the POP_UP action: shows the "URL" extra in a WebView. As in WebViewDialog,
 * the page talks back through the "interface" JavaScript object, and "close" ends the screen.
 */
public class WebViewFullActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewFullBinding binding = ActivityWebViewFullBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.webViewDialog.addJavascriptInterface(new JavaScriptInterface(), "interface");
        binding.webViewDialog.getSettings().setJavaScriptEnabled(true);
        binding.webViewDialog.loadUrl(getIntent().getStringExtra("URL"));
    }

    private class JavaScriptInterface {

        @JavascriptInterface
        public void callFromJS(String data) {
            if ("close".equals(data)) {
                finish();
            }
        }
    }
}
