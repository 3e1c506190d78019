/*
 * Abstract fragment base that also listens for Saripaar validation results. Both result callbacks
 * are empty, so subclasses override the ones they need and must supply isValid.
 */
package com.sybevo.wynk.validators;

import android.content.Context;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;

import java.util.List;

public abstract class WynkFragmentValidator extends WynkFragment implements Validator.ValidationListener {

    @Override
    public void onValidationSucceeded() {

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {

    }

    public abstract boolean isValid();

    public static WynkFragmentValidator instantiate(Context context, String fname) {
        // Delegates to the inherited three-argument instantiate with null as the last argument and
        // casts the result, so a class name that is not a WynkFragmentValidator fails with
        // ClassCastException.
        return (WynkFragmentValidator) instantiate(context, fname, null);
    }
}
