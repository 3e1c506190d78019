/*
 * Runs a list of actions one at a time, in array order. The static resolve entry copies the array
 * into a queue on a fresh instance, and the private resolve polls the next action and dispatches
 * on its type to a handler. Handlers that finish synchronously call resolve() at once. Handlers
 * that show a dialog, a rate prompt or a network fetch call it from their callbacks, so the next
 * action waits for them. When the queue runs dry the OnActionsCompleted callback fires; logout and
 * exit post an EventBus event and stop the chain there.
 */
package com.sybevo.wynk.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.components.custom.view.AppRater;
import com.sybevo.wynk.components.custom.view.WebViewDialog;
import com.sybevo.wynk.components.custom.view.WebViewFullActivity;
import com.sybevo.wynk.eventbus.ExitEvent;
import com.sybevo.wynk.eventbus.LogoutEvent;
import com.sybevo.wynk.interfaces.OnFinishListener;
import com.sybevo.wynk.model.EventModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.actions.ActionTarget;
import com.sybevo.wynk.services.actions.NavigateTarget;
import com.sybevo.wynk.services.actions.PopUpType;
import com.sybevo.wynk.services.actions.WynkActionAlertModel;
import com.sybevo.wynk.services.actions.WynkActionExitModel;
import com.sybevo.wynk.services.actions.WynkActionModel;
import com.sybevo.wynk.services.actions.WynkExternalActionModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.actions.WynkPopUpAlertModel;
import com.sybevo.wynk.services.actions.WynkRateAppModel;
import com.sybevo.wynk.services.actions.WynkSucessActionModel;
import com.sybevo.wynk.services.api.PromotionCampaignService;
import com.sybevo.wynk.views.activities.EventDetailActivity;
import com.sybevo.wynk.views.activities.MainActivity;
import com.sybevo.wynk.views.activities.PromotionCampaignDetailsActivity;
import com.sybevo.wynk.views.activities.PromotionCampaignLotteryActivity;
import com.sybevo.wynk.views.activities.SucessActionActivity;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class ActionResolver {

    /**
     * FIFO of pending actions; null when the static entry received a null array, which then
     * completes on the first poll.
     */
    private Queue<WynkActionModel> actionsQueue;
    /**
     * Notified once the queue is exhausted; may be null, in which case completion is silent.
     */
    private OnActionsCompleted actionsCallback;
    /**
     * Used to start activities and build dialogs. The navigate, promotion and alert handlers
     * replace a null value with WynkApp's main instance, and that replacement stays in place for
     * every later action.
     */
    private Context context;

    /**
     * Each call builds its own resolver instance, so separate action lists never share a queue.
     * The LinkedList copy means polling never alters the caller's array.
     */
    public static void resolve(WynkActionModel[] actions, Context ctx, OnActionsCompleted actionsCallback, OnCommandCallback onCommandCallback) {
        ActionResolver resolver = new ActionResolver();
        resolver.actionsQueue = actions != null ? new LinkedList<>(Arrays.asList(actions)) : null;
        resolver.context = ctx;
        resolver.actionsCallback = actionsCallback;
        resolver.resolve();
    }

    // Handles the next queued action; each handler calls resolve() again to continue the queue
    private void resolve() {
        // poll returns null on an empty queue, so both an empty and a null list go straight to the
        // completion callback.
        final WynkActionModel action = actionsQueue != null ? actionsQueue.poll() : null;

        if (action == null) {
            if (actionsCallback != null) {
                actionsCallback.onActionsCompleted();
            }
            return;
        }

        switch (action.type) {
            case NAVIGATE:
                resolveNavigate((WynkNavigateModel) action.data);
                break;
            case ALERT:
                resolveAlert((WynkActionAlertModel) action.data);
                break;
            case POP_UP:
                resolvePopUpAlert((WynkPopUpAlertModel) action.data);
                break;
            case LOGOUT:
                resolveLogout();
                break;
            case EXIT:
                resolveExit((WynkActionExitModel) action.data);
                break;
            case RATE_APP:
                resolveRateApp((WynkRateAppModel) action.data);
                break;
            case EXTERNAL_ACTION:
                resolveExternalAction((WynkExternalActionModel) action.data);
                break;
            case SUCESS_ACTION:
                resolveSucessAction((WynkSucessActionModel) action.data);
                break;
            case BACK:
                resolveBackAction();
                break;
            case DIMISS:
                resolveDimissAction();
                break;
            // Unrecognized types are skipped by recursing immediately, so the rest of the queue
            // still runs.
            default:
                resolve();
                break;
        }
    }

    private void resolveRateApp(WynkRateAppModel action) {
        // Only onDismiss advances the queue; the positive and cancel callbacks do nothing here.
        // The callback is set on AppRater statically, before init.
        AppRater.setCallback(new AppRater.Callback() {
            @Override
            public void onPositiveClicked() {

            }

            @Override
            public void onCancelClicked() {

            }

            @Override
            public void onDismiss() {
                resolve();
            }
        });
        AppRater.init(context, action);
    }

    /**
     * Picks one of three routes: the promotion fetched by id, the stored event's detail screen, or
     * the target's own activity class. A null or unrecognized target just advances the queue.
     */
    private void resolveNavigate(final WynkNavigateModel action) {
        if (action.target != null) {
            final NavigateTarget target = NavigateTarget.forNavigateTarget(action.target);
            if (target != null) {
                // The promotion route needs a non-blank id; without one it falls through to the
                // event or generic route below.
                if (NavigateTarget.WYNK_PROMOTION_DETAIL.equals(target) && StringUtils.isNotBlank(action.id)) {
                    redirectPromotionDetail(action);
                } else {
                    if (NavigateTarget.DETALHES_EVENTO.equals(target)
                            && SharedPreferencesUtil.getEvent() != null) {
                        this.resolveEventDetail();
                    } else {

                        // A target with no activity class opens nothing but still advances the
                        // queue.
                        if (target.classNav != null) {
                            if (context == null) {
                                context = WynkApp.getInstance().getInstanceMain();
                            }

                            Intent intent = new Intent(context, target.classNav);
                            // The opened activity receives both the id and the whole action
                            // serialized as JSON.
                            intent.putExtra("FIND_ID", action.id);
                            intent.putExtra("ACTION", new Gson().toJson(action));
                            // NEW_TASK lets startActivity succeed when context is not an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);

                        }

                        resolve();
                    }
                }
            } else {
                resolve();
            }
        } else {
            resolve();
        }
    }

    /**
     * Continues the queue on every path: after a response (even a null model), on a Volley error,
     * and if setting up the request throws.
     */
    private void redirectPromotionDetail(final WynkNavigateModel action) {

        try {
            new PromotionCampaignService().get(action.id,
                    new Response.Listener<PromotionCampainModel>() {
                        @Override
                        public void onResponse(PromotionCampainModel campainModel) {
                            if (campainModel != null) {
                                // Status 2 or 3 opens the lottery screen; any other status, for
                                // example 1, opens the details screen.
                                Class cls = campainModel.getStatus() == 2 || campainModel.getStatus() == 3 ? PromotionCampaignLotteryActivity.class : PromotionCampaignDetailsActivity.class;
                                if (context == null) {
                                    context = WynkApp.getInstance().getInstanceMain();
                                }
                                Intent intent = new Intent(context, cls);
                                intent.putExtra("PROMOTION", new Gson().toJson(campainModel));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }

                            resolve();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            resolve();
                        }
                    });
        } catch (Exception e) {
            resolve();
        }
    }

    private void resolveExternalAction(final WynkExternalActionModel externalAction) {
        // Only the URL target with non-blank data is opened, through ACTION_VIEW; any other target
        // is ignored.
        if (ActionTarget.URl.getValue().equals(externalAction.target) && StringUtils.isNotBlank(externalAction.data)) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(externalAction.data));
                context.startActivity(i);
                resolve();
            } catch (Exception e) {
                // A failure to start the intent, such as no app handling the URI, is swallowed so
                // the queue still continues.
                resolve();
            }
        } else {
            resolve();
        }
    }

    private void resolveSucessAction(final WynkSucessActionModel sucessAction) {
        // Opens the success screen, with the action as JSON, only when its item list is non-null;
        // every path continues the queue.
        if (sucessAction.getListItem() != null && sucessAction.getListItem() != null) {
            try {
                Intent intent = new Intent(context, SucessActionActivity.class);
                intent.putExtra("ACTION", new Gson().toJson(sucessAction));
                context.startActivity(intent);

                resolve();

            } catch (Exception e) {
                resolve();
            }
        } else {
            resolve();
        }
    }

    private void resolveDimissAction() {
        try {
            // Brings up MainActivity in a new task; a failure to start it is ignored and the queue
            // continues.
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            resolve();

        } catch (Exception e) {
            resolve();
        }
    }

    private void resolveEventDetail() {
        try {
            // Re-reads the stored event instead of using action data, and opens nothing if it is
            // gone by now.
            EventModel event = SharedPreferencesUtil.getEvent();
            if (event != null) {
                Intent intent = new Intent(context, EventDetailActivity.class);
                intent.putExtra("event-model", new Gson().toJson(event));
                // CLEAR_TOP with SINGLE_TOP reuses an EventDetailActivity already on the back
                // stack instead of stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            }
            resolve();
        } catch (Exception e) {
            resolve();
        }
    }

    private void resolveBackAction() {
        try {
            // Finishes the context only if it is an AppCompatActivity; later actions in the queue
            // still use that finishing activity as their context.
            if (context instanceof AppCompatActivity) {
                ((AppCompatActivity) context).finish();
            }
            resolve();
        } catch (Exception e) {
            resolve();
        }
    }

    private void resolveLogout() {
        // resolve() is not called afterwards, so any actions queued after a logout are dropped and
        // onActionsCompleted is never called.
        EventBus.getDefault().post(new LogoutEvent());
    }

    private void resolveExit(final WynkActionExitModel action) {

        // A null payload gets a generic error message in its place. As with logout, the queue
        // stops after the ExitEvent.
        final String message = action != null
                ? action.message
                : "Ocorreu um erro ao processasr sua requisição. Verifique sua conexão e tente novamente.";

        EventBus.getDefault().post(new ExitEvent(message));
    }

    private void resolveAlert(final WynkActionAlertModel action) {
        if (context == null) {
            context = WynkApp.getInstance().getInstanceMain();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Only the OK button advances the queue; the optional negative button runs a command or
        // closes the screen instead.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                resolve();
            }
        });

        // The command button appears only when both key and text are set and the context
        // implements IActionResolver, which then runs the command for this action.
        if (StringUtils.isNotBlank(action.commandKey)
                && StringUtils.isNotBlank(action.commandButtonText)
                && context instanceof IActionResolver) {
            builder.setNegativeButton(action.commandButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (context instanceof IActionResolver) {
                        IActionResolver resolver = (IActionResolver) context;
                        resolver.executeCommand(action);
                    }
                }
            });
        }

        // For COMMAND_BACK on an AppCompatActivity this replaces any negative button set above,
        // since the builder keeps only the last one. Tapping it finishes the activity.
        if (StringUtils.isNotBlank(action.commandKey) && action.commandKey.equals(WynkConstants.COMMAND_BACK)
                && StringUtils.isNotBlank(action.commandButtonText)
                && context instanceof AppCompatActivity) {
            builder.setNegativeButton(action.commandButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ((AppCompatActivity) context).finish();
                }
            });
        }

        AlertDialog dialog = builder.create();
        // Neither back press nor an outside touch can dismiss it, so the queue only moves when a
        // button is tapped.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle(action.title);
        dialog.setMessage(action.message);
        dialog.show();
    }

    private void resolvePopUpAlert(final WynkPopUpAlertModel action) {

        // FULL_SCREEN opens a WebView activity and continues at once without waiting for it to
        // close. Any other or null type shows a WebView dialog and continues when that finishes or
        // fails.
        if (action.type != null && action.type.equals(PopUpType.FULL_SCREEN.type)) {
            Intent intent = new Intent(context, WebViewFullActivity.class);
            intent.putExtra("URL", action.url);
            intent.putExtra("ACTION", new Gson().toJson(action));

            context.startActivity(intent);

            resolve();

        } else {
            new WebViewDialog(context, action.url, new OnFinishListener<String>() {

                @Override
                public void onFinishListener(String obj) {
                    // On finish, a context that implements IActionResolver receives the pop-up
                    // action as a command before the queue resumes.
                    if (context instanceof IActionResolver) {
                        IActionResolver resolver = (IActionResolver) context;
                        resolver.executeCommand(action);
                    }

                    resolve();
                }

                @Override
                public void onError(Exception exception) {
                    resolve();
                }
            }).show();
        }
    }
}
