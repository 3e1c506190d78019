/*
 * Shows a message dialog with a title, text and a positive button; subclasses can override
 * showNegativeButton and the two callback methods to add a negative button and custom actions. The
 * constructor calls these overridable methods, so a subclass's overrides run before that
 * subclass's own fields are initialized. show does nothing when the host AppCompatActivity is
 * finishing.
 */
package com.sybevo.wynk.views.modal;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.R;

import org.apache.commons.lang3.StringUtils;

public class WynkCustomDialog extends Dialog {

    private TextView txtOnWynkCustomDialog;
    private TextView titleOnWynkCustomDialog;
    private TextView positiveButton;
    private TextView negativeButton;
    private Context context;

    public WynkCustomDialog(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_wynk);
        this.txtOnWynkCustomDialog = findViewById(R.id.txtOnWynkCustomDialog);
        this.titleOnWynkCustomDialog = findViewById(R.id.titleOnWynkCustomDialog);
        this.positiveButton = findViewById(R.id.positiveButton);
        this.negativeButton = findViewById(R.id.negativeButton);

        this.positiveButton.setOnClickListener(callBackPositiveButton());
        View.OnClickListener callBackNegativeButton = callBackNegativeButton();
        // The base class returns false here, so only the positive button shows; a subclass that
        // returns true relabels the positive button "Sim" and shows the negative one.
        if(showNegativeButton()) {
            this.positiveButton.setText("Sim");
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setOnClickListener(callBackNegativeButton);
        }
    }

    public Boolean showNegativeButton(){
        return false;
    }

    /**
     * Field initializers run before the constructor body, so this listener exists when the
     * callbacks are read. It calls Dialog's dismiss through super, which bypasses any subclass
     * override of dismiss.
     */
    final View.OnClickListener dismiss = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            WynkCustomDialog.super.dismiss();
        }
    };

    public View.OnClickListener callBackNegativeButton() {
        return dismiss;
    }

    public View.OnClickListener callBackPositiveButton() {
        return dismiss;
    }

    @Override
    public void setTitle(CharSequence title) {
        // A blank title or message is ignored, leaving the layout's default text.
        if(StringUtils.isNotBlank(title)) {
            this.titleOnWynkCustomDialog.setText(title);
        }
    }

    public void setMessage(String text) {
        if(StringUtils.isNotBlank(text)){
            this.txtOnWynkCustomDialog.setText(text);
        }
    }

    @Override
    public void show() {
        // Showing is skipped for a finishing AppCompatActivity, so no window is attached to it;
        // any other kind of context shows without this check.
        if(context instanceof AppCompatActivity) {
            if(!((AppCompatActivity)context).isFinishing()) {
                super.show();
            }
        } else {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
