/*
 * Shows a scratch card in a dialog and reports scratching progress to the server through
 * ScratchService. The constructor inflates the layout, opens a loading overlay and calls init,
 * which either shows the result at once when the card's status is already 4 or installs a
 * ScratchView listener. Touch events from that listener move a particle emitter inside the frame;
 * the first move sends status 3, and finishing the scratch sends status 4 and, for a contemplated
 * response, swaps the card box for the result box. The static showing flag is set by show and
 * cleared by dismiss, and every instance shares it.
 */
package com.sybevo.wynk.views.modal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.plattysoft.leonids.ParticleSystem;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.ScratchView;
import com.sybevo.wynk.model.ScratchCardModel;
import com.sybevo.wynk.services.api.ScratchService;

import org.apache.commons.lang3.StringUtils;

public class ScratchDialog extends Dialog {
    private View boxScratchCard;
    private View boxResultScratchCard;
    private ParticleSystem particle;
    /**
     * Frame height minus 5 pixels, measured once after the first layout and passed as the last
     * ParticleSystem constructor argument; it stays 0 if a touch arrives before layout.
     */
    private int frameHeight = 0;
    /**
     * Static, so one flag covers all instances: any instance's show sets it and any instance's
     * dismiss clears it.
     */
    private static Boolean isShowing = false;
    /**
     * Set once the first move event sends status 3, so later events do not resend it. Only a
     * failed request clears it, which lets the next move event retry.
     */
    private Boolean sendScratching = false;
    private Context context;
    private LoadingDialog loadingDialog;
    private ScratchService scratchService = new ScratchService();
    /**
     * Mutated in place: setStatus runs before each update call, so this same object carries status
     * 3 or 4 to the server.
     */
    private ScratchCardModel model;

    public ScratchDialog(Context context, ScratchCardModel model) {
        super(context);
        this.context = context;
        this.model = model;
        // The window feature must be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_scratch_card);
        // The context is cast to Activity here, so the dialog must be built with an Activity
        // context or the cast throws ClassCastException.
        loadingDialog =  new LoadingDialog((Activity) context);
        // init must run after setContentView, because it looks up views by id.
        init();
    }

    @Override
    public void show() {
        isShowing = true;
        super.show();
    }

    @Override
    public void dismiss() {
        isShowing = false;
        super.dismiss();
    }

    private void init() {
        Window window = this.getWindow();
        // A transparent window background lets only the layout's own shapes show around the card.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ScratchView scratchView = findViewById(R.id.scratch_view);
        ImageView image = findViewById(R.id.scratcCard);
        // The overlay opened here is closed at the else branch for cards still to be scratched, or
        // inside showGift for status 4.
        loadingDialog.showLoading();
        Picasso.get().load(model.getScratchImage()).into(image);

        View boxClose = findViewById(R.id.boxCloseDialogScratchCard);


        boxClose.setOnClickListener(
        new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScratchDialog.this.dismiss();
            }
        });

        boxScratchCard = findViewById(R.id.boxScratchCard);
        boxResultScratchCard = findViewById(R.id.boxResultScratchCard);
        ImageView giftImage = findViewById(R.id.giftImage);
        TextView titleOnScratch = findViewById(R.id.titleOnScratch);
        TextView subTitleOnScratch = findViewById(R.id.subTitleOnScratch);
        ViewGroup frame = findViewById(R.id.frameScratch);
        // Status 4 cards skip scratching: showGift shows the result if the card is contemplated
        // and closes the overlay. Every other status installs the scratch listener.
        if (model.getStatus()==4){
            showGift(model, giftImage, titleOnScratch, subTitleOnScratch);
        } else {
            closeLoading();
            // The listener records the height after the first layout, then removes itself so later
            // layouts keep that value; a 400 px frame gives 395.
            frame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    frameHeight = frame.getHeight() -5;

                    frame.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
            scratchView.setEraseStatusListener(new ScratchView.EraseStatusListener() {
                @Override
                public void onPosition(float x, float y, int action) {
                    // The emitter is updated for every action before the status check, so
                    // particles keep following the finger after status 3 has been sent.
                    initEmitterParticles(frame, x, y, action);
                    // This checks the flag before sending, so a burst of move events sends only
                    // one status-3 update.
                    if (!sendScratching & action == MotionEvent.ACTION_MOVE) {
                        sendScratching = true;
                        model.setStatus(3);
                        scratchService.update(model,
                            new Response.Listener<ScratchCardModel>() {
                                @Override
                                public void onResponse(ScratchCardModel response) {
                                    /*** DO NOTHING ***/
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    sendScratching = false;
                                }
                            }
                        );
                    }
                }

                @Override
                public void onCompleted(View view) {
                    // Completion sends status 4 and shows the overlay; on success showGift reads
                    // the server's response rather than the local model, so the shown result comes
                    // from the server.
                    model.setStatus(4);
                    loadingDialog.showLoading();
                    scratchService.update(model,
                        new Response.Listener<ScratchCardModel>() {
                            @Override
                            public void onResponse(ScratchCardModel response) {
                                showGift(response, giftImage, titleOnScratch, subTitleOnScratch);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // The overlay closes on every error. For 403 and 412 the method
                                // returns silently and the card stays on screen; any other error,
                                // including one without a network response, opens a generic error
                                // dialog.
                                closeLoading();
                                if(error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412)){
                                    return;
                                }
                                WynkCustomDialog errorDialog = new WynkCustomDialog(context);
                                errorDialog.setTitle("Atenção");
                                errorDialog.setMessage("Desculpe, ocorreu um erro ao executar a operação.");
                                errorDialog.show();
                            }
                        }
                    );
                }

                @Override
                public void onProgress(int percent) {

                }
            });
        }
    }

    /**
     * Only contemplated cards change the layout; for other cards the overlay is closed and the
     * card box stays visible. Gift details apply only when a gift exists and the card type is 1,
     * and each field is set only when non-blank, so the layout defaults stay otherwise. The title
     * starts green and is then overridden by the gift's title colour if that colour parses.
     */
    private void showGift(ScratchCardModel scratchCard, ImageView giftImage, TextView titleOnScratch, TextView subTitleOnScratch) {
        if(scratchCard.isContemplated()){
            titleOnScratch.setTextColor(Color.parseColor("#5CB85C"));
            if(scratchCard.getGift() != null && scratchCard.getType() == 1) {
                if(StringUtils.isNotBlank(scratchCard.getGift().getImage())) {
                    Picasso.get().load(scratchCard.getGift().getImage()).into(giftImage);
                    giftImage.setVisibility(View.VISIBLE);
                }
                if(StringUtils.isNotBlank(scratchCard.getGift().getTitle())) {
                    titleOnScratch.setText(scratchCard.getGift().getTitle());
                }
                if(StringUtils.isNotBlank(scratchCard.getGift().getTitleColor())) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse; catching it keeps the previous colour, which is green for the title.
                    try {
                        titleOnScratch.setTextColor(Color.parseColor(scratchCard.getGift().getTitleColor()));
                    } catch (Exception e) {
                        /*** DO NOTHING ***/
                    }
                }
                if(StringUtils.isNotBlank(scratchCard.getGift().getSubtitle())) {
                    subTitleOnScratch.setText(scratchCard.getGift().getSubtitle());
                }
                if(StringUtils.isNotBlank(scratchCard.getGift().getSubtitleColor())) {
                    try {
                        subTitleOnScratch.setTextColor(Color.parseColor(scratchCard.getGift().getSubtitleColor()));
                    } catch (Exception e) {
                        /*** DO NOTHING ***/
                    }
                }
            }
            boxScratchCard.setVisibility(View.GONE);
            boxResultScratchCard.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so the overlay closes even when nothing changes on screen.
        closeLoading();
    }


    private void closeLoading() {
        if (loadingDialog!=null){
            loadingDialog.closeLoading();
        }
    }

    /**
     * A down event starts one emitter at the touch point if none exists. An up event stops and
     * drops it. A move event moves the existing emitter.
     */
    private void initEmitterParticles(ViewGroup frame, float x, float y, int action){
        // Up is checked first. A down while an emitter already exists does nothing, and an up with
        // no emitter matches none of the branches.
        if(MotionEvent.ACTION_UP == action && particle != null){
            particle.stopEmitting();
            particle  = null;
        } else if (action == MotionEvent.ACTION_DOWN && particle == null) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.grey_particle);
            // Up to 100 particles from the grey drawable, each living 3000 ms, accelerated by
            // 0.00013 at angle 90, with zero horizontal speed and vertical speed between 0.05 and
            // 0.1, fading over their last 200 ms. emit starts 50 particles per second at the touch
            // point.
            particle = new ParticleSystem(frame,100,drawable,3000, true, frameHeight)
                    .setAcceleration(0.00013f, 90)
                    .setSpeedByComponentsRange(0f, 0f, 0.05f, 0.1f)
                    .setFadeOut(200, new AccelerateInterpolator());
            particle.emit((int) x, (int) y, 50);
        }else if (MotionEvent.ACTION_MOVE == action){
            particle.updateEmitPoint((int) x, (int) y);
        }
    }

    /**
     * Returns the shared static flag, so it reflects the latest show or dismiss on any
     * ScratchDialog instance.
     */
    public Boolean getIsShowing() {
        return isShowing;
    }
}
