/*
 * Shows one scratch-card ticket and reports the scratch to the server as the user rubs it off.
 * onCreate first opens the loading dialog, then gets the card in one of two ways: it fetches the
 * card using the id from the ACTION extra, or it parses the card from the MODEL extra. A fetched
 * card already at status 4 goes straight to the success dialog, and any other card goes through
 * init. init fills the banner, title and number, wires the scratch view's listener, and ends by
 * loading the card image, whose callbacks close the loading dialog. The listener drives the
 * particle effect and sends status 3 once dragging starts and status 4 on completion, both through
 * the shared model field.
 */
package com.sybevo.wynk.views.activities;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.plattysoft.leonids.ParticleSystem;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.ScratchView;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.eventbus.ScratchCompleteEvent;
import com.sybevo.wynk.model.ScratchCardModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.ScratchService;
import com.sybevo.wynk.views.modal.ScratchDialogSucess;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import org.greenrobot.eventbus.EventBus;

public class ScratchCardActivity  extends AppCompatActivity {

    private ImageView scratchCard;
    private ScratchView scratchImageView;
    private ScratchService scratchService;
    private ScratchCardModel model;
    private ParticleSystem particle;
    /**
     * Zero until the frame's first layout pass, then the frame height minus 5 pixels; a particle
     * system created after that receives it.
     */
    private int frameHeight = 0;
    private LoadingDialog loadingDialog;
    /**
     * Makes sure the status 3 update is sent only once; an update error resets it so a later drag
     * sends it again.
     */
    private Boolean sendScratching = false;
    /**
     * Kept in a field because Picasso holds only a weak reference to a Target, so an unreferenced
     * one could be collected before the watermark arrives.
     */
    private Target watermarkTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_scratch_card);
        // The dialog opened here stays up until it is closed by the card image load, a fetch error
        // or the status 4 path.
        loadingDialog = new LoadingDialog(this);
        loadingDialog
                .showLoading();
        scratchService = new ScratchService();
        TopBar topBar = findViewById(R.id.topBar);
        // The top bar back button goes through backMainActivity, so it posts the same completion
        // event as the hardware back key.
        topBar.config(FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                backMainActivity(null);
            }
        }));

        // Gson returns null for a missing ACTION extra, which selects the MODEL branch below.
        WynkNavigateModel action = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        if (action != null) {
            scratchService.get(action.id, new Response.Listener<ScratchCardModel>() {
                @Override
                public void onResponse(ScratchCardModel response) {
                    model = response;
                    // A card already at status 4 skips scratching. The loading dialog is closed
                    // here because init, whose image load would otherwise close it, never runs.
                    if (model.getStatus().equals(4)) {
                        closeLoading();
                        sucessScratch(model);
                    } else {
                    init();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError e) {
                    // The flag is reset and the loading dialog closed with an error message. The
                    // model stays null, and the null check in onWindowFocusChanged then skips the
                    // watermark load.
                    sendScratching = false;
                    closeLoading();
                    WynkCustomDialog dialog = new WynkCustomDialog(ScratchCardActivity.this);
                    dialog.setMessage("Desculpe, ocorreu um erro ao executar a operação.");
                    dialog.show();
                }
            });
        } else {
            // Without an ACTION, the card arrives ready in the MODEL extra and no request is made.
            model = new Gson().fromJson(getIntent().getStringExtra("MODEL"), ScratchCardModel.class);
            init();
        }
    }

    private void init(){
        // The finally block starts the card image load even if a view lookup above throws, so the
        // loading dialog still gets closed by its callbacks.
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            scratchImageView = (ScratchView) findViewById(R.id.scratch_view);

            scratchCard = (ImageView) findViewById(R.id.scratcCard);
            final ImageView img = findViewById(R.id.bannerImageView);
            final TextView txtTitle = findViewById(R.id.titlePromotion);
            final TextView txtNum = findViewById(R.id.txtNumGift);

            Picasso.get().load(model.getCampaignImage()).into(img);
            txtTitle.setText(model.getCampaignTitle());
            // With number 27 the label reads "Bilhete Nº 27".
            txtNum.setText("Bilhete Nº " + model.getNumber());

            final ViewGroup frame = (ViewGroup) findViewById(R.id.frameScratch);
            // The listener removes itself after the first layout, so frameHeight is read once,
            // when the frame has its real size; a frame 600 pixels high gives 595.
            frame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    frameHeight = frame.getHeight() - 5;
                    frame.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });

            scratchImageView.setEraseStatusListener(new ScratchView.EraseStatusListener() {
                @Override
                public void onProgress(int percent) {

                }

                @Override
                public void onPosition(float x, float y, int style) {
                    // The emit point is moved 50 pixels below the touch, since view y grows
                    // downward.
                    initEmitterParticles(frame, x, y + 50, style);
                    // Only style 2, the move events, trigger the update, and the flag keeps later
                    // moves from sending it again.
                    if (!sendScratching & style == 2) {
                        sendScratching = true;
                        // This changes the shared model, so the object sent later on completion is
                        // the same one, then set to 4.
                        model.setStatus(3);
                        // The success response is ignored; only the flag's reset on error matters.
                        scratchService.update(model, new Response.Listener<ScratchCardModel>() {
                            @Override
                            public void onResponse(ScratchCardModel response) {
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                sendScratching = false;
                            }
                        });
                    }
                }

                @Override
                public void onCompleted(View view) {

                    // Completion sets status 4 on the shared model and shows the loading dialog
                    // again while the update runs.
                    model.setStatus(4);
                    loadingDialog
                            .showLoading();
                    scratchService.update(model, new Response.Listener<ScratchCardModel>() {
                        @Override
                        public void onResponse(ScratchCardModel response) {
                            try {

                                    // The success dialog is built from the server's response, not
                                    // the local model, and the loading dialog closes after it is
                                    // shown; any exception here is swallowed.
                                    sucessScratch(response);
                                    loadingDialog.closeLoading();

                            } catch (Exception e) {
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            try {

                                // On failure the loading dialog closes and an error message
                                // appears, while the activity stays open.
                                closeLoading();
                                WynkCustomDialog dialog = new WynkCustomDialog(ScratchCardActivity.this);
                                dialog.setMessage("Desculpe, ocorreu um erro ao executar a operação.");
                                dialog.show();

                            } catch (Exception e) {
                            }

                        }
                    });
                }
            });

        }finally{
            loadImageAndCloseLoading();
        }
    }

    /**
     * Reached both when a fetched card is already at status 4 and after a completed scratch is
     * saved. The badge refresh is posted at once, while the activity finishes and posts the
     * completion event only when the dialog is dismissed.
     */
    private void sucessScratch(ScratchCardModel response){

        ScratchDialogSucess dialogSucess = new ScratchDialogSucess(ScratchCardActivity.this, response);
        dialogSucess.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
                EventBus.getDefault().post(new ScratchCompleteEvent());
            }
        });
        dialogSucess.show();

        EventBus.getDefault().post(new RefreshBadgesEvent());
    }

    /**
     * Loads the card's scratch image into the card view. The loading dialog closes on success and
     * on error, and on error a dialog's positive button finishes the activity.
     */
    private void loadImageAndCloseLoading(){
        Picasso.get()
                .load(model.getScratchImage())
                .into(scratchCard, new Callback() {
                    @Override
                    public void onSuccess() {
                        closeLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        closeLoading();
                        // The anonymous subclass overrides the positive button's listener so
                        // tapping it closes this screen.
                        WynkCustomDialog dialog = new WynkCustomDialog(ScratchCardActivity.this) {
                            @Override
                            public View.OnClickListener callBackPositiveButton() {
                                return new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ScratchCardActivity.this.finish();
                                        return;
                                    }
                                };
                            }
                        };
                        dialog.setMessage("Desculpe, ocorreu um erro ao carregar a sua rapadinha.");
                        dialog.show();
                    }
                });
    }

    /**
     * Null-checked so it does nothing if the dialog field is unset.
     */
    public void closeLoading(){
        if(loadingDialog != null)
            loadingDialog.closeLoading();
    }

    @Override
    public void onWindowFocusChanged(boolean isViewShown) {
        super.onWindowFocusChanged(isViewShown);
        // Focus can be gained many times, and each gain starts a new watermark load. The load is
        // skipped while the model is still null, as during a pending or failed fetch, and for a
        // card at status 4.
        if (isViewShown && model != null && model.getStatus() != 4) {

            Picasso.get()
                    .load(model.getCampaignWatermark())
                    .into(watermarkTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            // Each side falls back to 1 because createScaledBitmap rejects zero
                            // sizes, which the card has before layout; a card 300 by 200 pixels
                            // gets a watermark scaled to exactly 300 by 200.
                            int width = scratchCard.getWidth() > 0 ? scratchCard.getWidth() : 1;
                            int height = scratchCard.getHeight() > 0 ? scratchCard.getHeight() : 1;
                            scratchImageView
                                    .setWatermark(new BitmapDrawable( Bitmap.createScaledBitmap(bitmap, width, height, true)) );


                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                        }
                    });
        }
    }

    // style 0 starts the emitter, 1 stops it, 2 moves its emit point
    private void initEmitterParticles(ViewGroup parent, float x, float y, int style) {
        // Stopping clears the field so the next style 0 builds a fresh emitter; a style 0 that
        // arrives while one is running is ignored.
        if (1 == style && particle != null) {
            particle.stopEmitting();
            particle = null;
        } else if (style == 0 && particle == null) {
            final Drawable particle = getResources().getDrawable(R.drawable.grey_particle);
            // The frame height captured during layout is handed to the new system.
            this.particle = new ParticleSystem(parent, 100, particle, 3000, true, frameHeight);
            // Starts emitting 50 particles per second at the touch point.
            this.particle.setAcceleration(0.00013f, 90).setSpeedByComponentsRange(0.0f, 0.0f, 0.05f, 0.1f).setFadeOut(200, new AccelerateInterpolator()).emit((int) x, (int) y, 50);

        } else if (2 == style) {
            // Each move shifts the running emitter to the finger's new position.
            this.particle.updateEmitPoint((int) x, (int) y);
        }
    }


    @Override
    public void onBackPressed() {

        // Same path as the top bar back button.
        backMainActivity(null);

    }

    public void backMainActivity(View v){

        // The completion event is posted before finishing, so it is sent even when the user leaves
        // without scratching.
        EventBus.getDefault().post(new ScratchCompleteEvent());
        finish();

    }

}
