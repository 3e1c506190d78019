// Stand-in for com.google.android.recaptcha.Recaptcha (reCAPTCHA Enterprise for Android, not
// served here): hands out at once a task client for the site key.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey, long timeout) {
        return Tasks.forResult(action -> Tasks.forResult(siteKey + ":" + action.getAction()));
    }
}
