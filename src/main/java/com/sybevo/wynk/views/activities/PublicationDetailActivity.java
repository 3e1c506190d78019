/*
 * Shows one publication in detail: its square media pager, text, price and validity, like, comment
 * and share counters, a paged comment list and a box for writing a comment or a reply. onCreate
 * decodes the publication from a JSON intent extra, then either builds the screen at once or, when
 * an ACTION extra carries an id, fetches the publication first and builds the screen in
 * onOkPublication. createScreen fills the views, attaches every listener and calls refresh, which
 * loads the first comment page into list; paginationCallback appends later pages. The click
 * handlers and network callbacks share and change model, likes, islike and responseComment. Each
 * request opens the loading dialog, and that request's callbacks close it.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.CircleImage;
import com.sybevo.wynk.eventbus.RefreshPublicationEvent;
import com.sybevo.wynk.model.MidiaTypeEnum;
import com.sybevo.wynk.model.PublicationCommentModel;
import com.sybevo.wynk.model.PublicationImageModel;
import com.sybevo.wynk.model.PublicationModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.PublicationsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.fragments.adapters.ImageAdapter;
import com.sybevo.wynk.views.fragments.adapters.PublicationCommentAdapter;
import com.sybevo.wynk.views.listener.PaginationCallback;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Screen state lives in fields rather than locals because the anonymous listeners and Volley
 * callbacks below read and change it after createScreen returns.
 */
public class PublicationDetailActivity extends AppCompatActivity {

    /**
     * Page size sent with every getListComments call. It is also the threshold at which
     * paginationCallback asks for another page.
     */
    private static final int PAGE_SIZE = 100;
    protected TextView txtTitle;
    protected TextView txtFollowers;
    protected TextView txtSponsored;
    protected ViewPager vpImage;
    protected TabLayout tlImage;
    protected TextView txtSubtitle;
    protected TextView txtComments;
    protected TextView txtSharing;
    protected CircleImage imgLogoComment;
    protected TextView txtDate;
    protected TextView txtValue;
    protected TextView txtValue2;
    protected View vwLikes;
    protected View vwComments;
    protected View vwBtnsPublis;
    protected View linearDetail;
    protected View vwSharing;
    protected ImageView img_sharing_btn;
    protected ImageView img_comments_btn;
    protected ImageView imgLikeBtn;
    protected ImageView imgLogo;
    protected View img_btn_menu;
    protected TextView txtLikeQtd;
    protected TextView txtButtonAcitonPublication;
    /**
     * Like counter shown in txtLikeQtd. It is assigned from the model only when likes are enabled,
     * and each like click adds or subtracts one from it.
     */
    protected Integer likes;
    protected View rootLayout;
    protected View linearCompat;
    protected LinearLayout layoutItem;
    protected LinearLayout layout_button_promotion;
    protected LinearLayout layout_value;
    protected LinearLayout layout_date;
    protected LinearLayout btnClose;
    protected LinearLayout btnCloseResponse;
    /**
     * Whether the current user has liked the publication. It is set from model.getMylikes() and
     * flipped on each like click, and it decides whether the next click adds or removes a like.
     */
    protected boolean islike = false;
    protected TextView btnPublish;
    /**
     * Position passed in by the caller, 0 when the extra is absent. A RefreshPublicationEvent
     * carrying it is posted only when it is above 0, and it is forwarded unchanged to the options
     * screen.
     */
    Integer position;
    /**
     * Backing list given to PublicationCommentAdapter. A first-page load replaces its content and
     * next-page loads append to it, and each change is followed by an adapter notify call.
     */
    List<PublicationCommentModel> list = new ArrayList();
    PublicationCommentAdapter adapter;
    /**
     * Set by the text watcher whenever the comment box holds at least one character. btnPublish
     * ignores clicks while it is false.
     */
    Boolean isEnableBtnPublish = false;
    private ImageAdapter imageAdapter;
    /**
     * Kept so onChangePage can remove the earlier page listener before adding a new one when
     * createScreen runs again.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Text box where the user types a new comment or a reply.
     */
    protected EditText txtFilterEstablishment;
    protected TextView txtResponseComment;
    protected RecyclerView recycler;
    protected ImageView imgCloseResponse;
    private PublicationsService service;
    /**
     * Publication being shown. onOkPublication replaces it each time the publication is fetched
     * again, and the like click changes its like count in place.
     */
    private PublicationModel model;
    private LoadingDialog loading;
    /**
     * Comment being answered, or null for a top-level comment. Its id becomes the parent id of the
     * next published comment. It is cleared when the box loses focus, when the reply is cancelled
     * and after a comment is posted.
     */
    private PublicationCommentModel responseComment;
    /**
     * Last comment page requested. It starts at 1, refresh resets it, callNextPage increments it,
     * and it steps back when a next page comes back empty.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publication_detail);
        // The publication arrives as a JSON string and is decoded into model before any view is
        // filled.
        String modelStr = getIntent().getStringExtra("PUBLICATION_MODEL");
        // Defaults to 0 when no position is passed, which suppresses the refresh events posted
        // later.
        position = getIntent().getIntExtra("PUBLICATION_POSITION", 0);

        model = new Gson().fromJson(modelStr, PublicationModel.class);
        loading = new LoadingDialog(this);
        service = new PublicationsService();
        // Find Component.
        imgLogoComment = findViewById(R.id.imgLogoComment);
        // Loads the signed-in user's photo beside the comment box, so imgLogoComment must be
        // looked up before this call.
        createUserComponents(SharedPreferencesUtil.getUser());
        recycler = findViewById(R.id.recycler);
        rootLayout = findViewById(R.id.rootLayout);
        linearCompat = findViewById(R.id.linearCompat);
        imgCloseResponse = findViewById(R.id.imgCloseResponse);
        btnCloseResponse = findViewById(R.id.btnCloseResponse);
        txtResponseComment = findViewById(R.id.txtResponseComment);
        btnClose = findViewById(R.id.btnClosePublication);
        img_btn_menu = findViewById(R.id.img_btn_menu);
        btnPublish = findViewById(R.id.btnPublish);
        txtTitle = findViewById(R.id.txtTitle);
        txtFollowers = findViewById(R.id.txtFollowers);
        txtSponsored = findViewById(R.id.txtSponsored);
        txtSubtitle = findViewById(R.id.txtSubtitle);

        txtValue = findViewById(R.id.txtValue);
        txtValue2 = findViewById(R.id.txtValue2);
        vwLikes = findViewById(R.id.vwLikes);

        vwComments = findViewById(R.id.vwComments);
        vwBtnsPublis = findViewById(R.id.vwBtnsPublis);
        linearDetail = findViewById(R.id.linearDetail);
        vwSharing = findViewById(R.id.vwSharing);
        img_sharing_btn = findViewById(R.id.img_sharing_btn);
        img_comments_btn = findViewById(R.id.img_comments_btn);
        imgLikeBtn = findViewById(R.id.imgLikeBtn);
        txtDate = findViewById(R.id.txtDate);
        txtLikeQtd = findViewById(R.id.txtLikeQtd);
        txtComments = findViewById(R.id.txtComments);
        txtSharing = findViewById(R.id.txtSharing);
        imgLogo = findViewById(R.id.imgLogo);
        layout_value = findViewById(R.id.layout_value);
        layout_date = findViewById(R.id.layout_date);
        layout_button_promotion = findViewById(R.id.layout_button_promotion);
        txtButtonAcitonPublication = findViewById(R.id.txtButtonAcitonPublication);

        vpImage = findViewById(R.id.vpImage);
        tlImage = findViewById(R.id.tlImage);
        txtFilterEstablishment = findViewById(R.id.txtFilterEstablishment);

        // Makes the media pager a square as wide as the screen. On a display 1080 px wide it
        // becomes 1080 x 1080.
        int width = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = vpImage.getLayoutParams();
        params.width = width;
        params.height = width;
        vpImage.setLayoutParams(params);

        // An ACTION extra holding a navigation model with an id means the publication must be
        // fetched before anything is shown. In that case createScreen runs later from
        // onOkPublication instead of here.
        String action = getIntent().getStringExtra("ACTION");
        WynkNavigateModel navigateModel = new Gson().fromJson(action, WynkNavigateModel.class);
        if (navigateModel != null && navigateModel.id != null) {
            loading.showLoading();
            service.getPublication(navigateModel.id, onOkPublication, onFailPublication);
        } else {
            // The publication from the intent is used directly. The comment box gets focus and the
            // keyboard opens straight away.
            createScreen();
            txtFilterEstablishment.requestFocus();
            SoftKeyboardUtil.showKeyboard(this);
        }

    }

    //Se o usuário tocar fora do EditText
    public boolean isWithinView(float x, float y, View view) {
        int location[] = new int[2];
        // Screen coordinates are needed because callers pass MotionEvent raw coordinates, which
        // are not relative to the view.
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        //this return true or false, depending if locations you touched are
        //the same than EditText locations.
        return ((x >= viewX && x <= (viewX + view.getWidth())) && (y >= viewY && y <= (viewY + view.getHeight())));
    }

    /**
     * Fills every view from model and attaches all listeners. It can run more than once, since
     * refreshPublication re-enters it through onOkPublication. Each run sets a new image adapter,
     * replaces the listeners and reloads the comments.
     */
    private void createScreen() {
        ImageUtil.load(model.getAccreditedLogo(), imgLogo);
        // Carrega o adapter com as imagens
        imageAdapter = new ImageAdapter(this, model);
        // Keeps one page on each side of the current page alive in the pager.
        vpImage.setOffscreenPageLimit(1);
        vpImage.setAdapter(imageAdapter);
        tlImage.setupWithViewPager(vpImage);

        txtTitle.setText(model.getAccreditedName());

        // Registers the page listener that pauses playing videos and starts the selected page when
        // it is a video.
        onChangePage();

        // Listner para tocar fora do componente de comentário e editar comentário.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchCloseKeyBoard(event);
                // Returning false leaves the event unconsumed, so the root layout, pager and list
                // still scroll and swipe as usual after the keyboard check.
                return false;
            }
        });

        // Adiciona touch para fechar teclado.
        vpImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchCloseKeyBoard(event);
                return false;
            }
        });

        // Adiciona touch para fechar teclado.
        recycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchCloseKeyBoard(event);
                return false;
            }
        });

        // Losing focus hides the keyboard and drops any pending reply target. A later comment is
        // then posted as top-level unless a comment is tapped again.
        txtFilterEstablishment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (isFocus) {
                    // Show the Keyboard.
                    SoftKeyboardUtil.showKeyboard(PublicationDetailActivity.this);
                } else {
                    SoftKeyboardUtil.hideKeyboard(txtResponseComment, PublicationDetailActivity.this);
                    responseComment = null;
                    txtResponseComment.setVisibility(View.GONE);
                    btnCloseResponse.setVisibility(View.GONE);
                }
            }
        });

        txtFilterEstablishment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length of the text is checked, so any character, even a space, enables
                // publishing and turns the button purple.
                if (s.toString().length() > 0) {
                    btnPublish.setTextColor(getResources().getColor(R.color.wynkPurple));
                    isEnableBtnPublish = true;
                } else {
                    btnPublish.setTextColor(getResources().getColor(R.color.colorGrey));
                    isEnableBtnPublish = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The hint names the user only when a non-blank name is stored. Otherwise the layout's own
        // hint stays.
        if (SharedPreferencesUtil.getUser() != null && SharedPreferencesUtil.getUser().getName() != null
                && StringUtils.isNotBlank(SharedPreferencesUtil.getUser().getName())) {
            txtFilterEstablishment.setHint("Comentar como " + SharedPreferencesUtil.getUser().getName());
        }

        // The follower count and the "Patrocinado" label exclude each other. An empty follow value
        // hides the count and shows the label, and any other value does the reverse.
        if (!TextUtils.isEmpty(model.getFollow())) {
            txtFollowers.setText(model.getFollow() + " Seguidores");
        } else {
            txtFollowers.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(model.getFollow())) {
            txtSponsored.setText("Patrocinado");
            txtSponsored.setVisibility(View.VISIBLE);
        } else {
            txtSponsored.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getText())) {
            // The overload of Html.fromHtml that takes a mode flag exists only from Android N, so
            // older versions use the single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtSubtitle.setText(Html.fromHtml(model.getText(), android.text.Html.FROM_HTML_MODE_COMPACT));
            } else {
                txtSubtitle.setText(Html.fromHtml(model.getText()));
            }
        } else {
            txtSubtitle.setVisibility(View.GONE);
        }

        // The price block appears only for publications that have both a button action and a
        // price. The regular price is struck through and the promotional price is shown beside it.
        if (!TextUtils.isEmpty(model.getButtonActionId())
                && !TextUtils.isEmpty(model.getPrice())) {
            txtValue.setPaintFlags(txtValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            txtValue.setText("De " + model.getPriceFormat());
            txtValue2.setText("Por " + model.getPromotionalPriceFormat());
        } else {
            layout_value.setVisibility(View.GONE);
        }

        // The validity line needs a button action, an end date and a price all at once. Missing
        // any one of them hides the whole date row.
        if (!TextUtils.isEmpty(model.getButtonActionId())
                && !TextUtils.isEmpty(model.getEndFormat())
                && !TextUtils.isEmpty(model.getPrice())) {
            txtDate.setText("Válido até " + model.getEndFormat());
        } else {
            layout_date.setVisibility(View.GONE);
        }

        // A positive getMylikes() marks the publication as already liked and tints the button blue
        // before any click.
        if (model.getMylikes() > 0) {
            islike = true;
            imgLikeBtn.setColorFilter(getResources().getColor(R.color.colorBlue));
        }

        // Add like to publication
        if (model.getLikeEnable()) {
            // likes is assigned only here. When likes are disabled it stays null, and the like
            // button that would use it is hidden.
            likes = model.getLikes();
            txtLikeQtd.setText(likes + " curtidas");
        } else {
            txtLikeQtd.setVisibility(View.GONE);
            vwLikes.setVisibility(View.GONE);
            imgLikeBtn.setVisibility(View.GONE);
        }
        imgLikeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY1000);
                // The counter changes on screen before the request is sent. With 5 likes and
                // islike false, a tap shows 6 and tints the icon blue, and the next tap shows 5
                // again in grey.
                if (!islike) {
                    likes = likes + 1;
                    txtLikeQtd.setText(likes + " curtidas");
                    imgLikeBtn.setColorFilter(getResources().getColor(R.color.colorBlue));
                    // getMylikes is raised to 1 only when it was 0, and removing a like leaves it
                    // unchanged.
                    if (model.getMylikes() == 0)
                        model.setMylikes(1);
                } else {
                    likes = likes - 1;
                    txtLikeQtd.setText(likes + " curtidas");
                    imgLikeBtn.setColorFilter(getResources().getColor(R.color.colorLikeGrey));
                }
                // The new count is written into model before likeClick sends model, so the request
                // and any refresh event carry the updated value.
                model.setLikes(likes);
                islike = !islike;
                likeClick();
            }
        });

        // Cancelling a reply also empties the box, so the typed text is not posted as a top-level
        // comment.
        imgCloseResponse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY1000);
                SoftKeyboardUtil.hideKeyboard(PublicationDetailActivity.this);
                responseComment = null;
                txtResponseComment.setVisibility(View.GONE);
                btnCloseResponse.setVisibility(View.GONE);
                txtFilterEstablishment.setText("");
            }
        });

        // With likes, comments and sharing all disabled, the whole action bar and its counters row
        // are hidden.
        if (!model.getLikeEnable() && !model.getCommentEnable() && !model.getShareEnable()) {
            vwBtnsPublis.setVisibility(View.GONE);
            linearDetail.setVisibility(View.GONE);
        }

        if (model.getCommentEnable()) {
            txtComments.setText(model.getComments() + " comentários");
            img_comments_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only moves focus to the box. The focus listener then opens the keyboard.
                    txtFilterEstablishment.requestFocus();
                }
            });
        } else {
            vwComments.setVisibility(View.GONE);
            img_comments_btn.setVisibility(View.GONE);
        }
        if (model.getShareEnable()) {
            // A null share count is displayed as 0.
            txtSharing.setText(model.getShareCount() == null ? "0 compartilhamentos" : model.getShareCount() + " compartilhamentos");
        } else {
            vwSharing.setVisibility(View.GONE);
            img_sharing_btn.setVisibility(View.GONE);
        }
        // The subtitle is clickable only when the publication has an action id, and a tap only
        // registers the action with the server.
        if (!TextUtils.isEmpty(model.getActionId())) {
            txtSubtitle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                    registerActionClick();
                }
            });
        }
        if (!TextUtils.isEmpty(model.getButtonActionId())) {
            txtButtonAcitonPublication.setText(model.getButtonActionDescripton());
            layout_button_promotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);
                    btnPromotionClick();
                }
            });
        } else {
            layout_button_promotion.setVisibility(View.GONE);
        }
        if (model.getOptions() != null) {
            img_btn_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                    menuClick();
                }
            });
        } else {
            img_btn_menu.setVisibility(View.GONE);
        }
        // Sharing opens the system chooser with the share link and also reports the share to the
        // server. On success the publication is fetched again so the updated counters are shown.
        if (model.getShareLink() != null) {
            img_sharing_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);
                    loading.showLoading();
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Compartilhar link para publicação");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, model.getShareLink());
                    startActivity(Intent.createChooser(sendIntent, "Compartilhar via"));

                    // The dialog is closed in onPreSucess as well as in onSucess and onError, so
                    // it is dismissed whichever of these paths WynkResponseCallback takes.
                    service.setSherePublication(model, new WynkResponseCallback<WynkResponse<String>>() {
                        @Override
                        public void onSucess(WynkResponse<String> response) {
                            loading.closeLoading();
                            refreshPublication();
                            super.onSucess(response);
                        }

                        @Override
                        public boolean onPreSucess(WynkResponse<String> response) {
                            loading.closeLoading();
                            return super.onPreSucess(response);
                        }

                        @Override
                        public Context getContext() {
                            return PublicationDetailActivity.this;
                        }

                        @Override
                        public void onError(VolleyError error) {
                            loading.closeLoading();
                            super.onError(error);
                        }
                    });

                }
            });
        } else {
            img_sharing_btn.setVisibility(View.GONE);
        }
        btnPublish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                // Clicks while the box is empty do nothing apart from the temporary disable.
                if (isEnableBtnPublish) {
                    loading.showLoading();
                    PublicationCommentModel commentModel = new PublicationCommentModel();
                    commentModel.setPublicationId(model.getId());
                    commentModel.setComment(txtFilterEstablishment.getText().toString());
                    // A pending reply target turns the new comment into an answer to that comment.
                    // Otherwise no parent id is set.
                    if (responseComment != null) {
                        // Responde o comentário.
                        commentModel.setParentId(responseComment.getId());
                    }
                    // The box is emptied and the keyboard hidden as soon as the comment is sent,
                    // before the server answers.
                    txtFilterEstablishment.setText("");
                    SoftKeyboardUtil.hideKeyboard(PublicationDetailActivity.this);
                    service.setCommentAddPublication(commentModel,
                            new WynkResponseCallback<WynkResponse<PublicationCommentModel>>() {

                                @Override
                                public void onSucess(WynkResponse<PublicationCommentModel> response) {
                                    loading.closeLoading();
                                    responseComment = null;
                                    txtResponseComment.setVisibility(View.GONE);
                                    btnCloseResponse.setVisibility(View.GONE);
                                    // Re-fetching the publication re-runs createScreen through
                                    // onOkPublication, which in turn reloads the comment list with
                                    // the new comment.
                                    refreshPublication();
                                    super.onSucess(response);
                                }

                                @Override
                                public boolean onPreSucess(WynkResponse<PublicationCommentModel> response) {
                                    loading.closeLoading();
                                    return super.onPreSucess(response);
                                }

                                @Override
                                public Context getContext() {
                                    return PublicationDetailActivity.this;
                                }

                                @Override
                                public void onError(VolleyError error) {
                                    loading.closeLoading();
                                    super.onError(error);
                                }
                            });
                }
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter receives list as its data, itemClickListener to start a reply and
        // paginationCallback to load further pages.
        LinearLayoutManager lLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(lLayoutManager);
        adapter = new PublicationCommentAdapter(this, list, itemClickListener, paginationCallback);
        recycler.setAdapter(adapter);

        // Loads the first comment page. The adapter starts empty until onOk fills list.
        refresh();

    }

    /**
     * Replaces the pager's page listener. Removing the earlier listener first keeps repeated
     * createScreen calls from stacking listeners that would each pause and start videos.
     */
    private void onChangePage() {
        if (pageChangeListener != null) {
            vpImage.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Evento de mudança da imagem/video.
            @Override
            public void onPageSelected(int position) {
                // The adapter is read when the event fires, so after createScreen sets a new
                // ImageAdapter the listener acts on the current one.
                ImageAdapter crl = (ImageAdapter) vpImage.getAdapter();
                if (crl != null) {
                    // Garante que não terá vídeo sendo executado.
                    crl.pauseAllVideos();

                    // Se o item for vídeo, executa.
                    PublicationImageModel item = crl.getItem(position);
                    // Videos on other pages have already been paused, so at most the selected page
                    // plays. Image pages just stay paused.
                    if (item != null && item.getPublicationImageType() == MidiaTypeEnum.VIDEO.type) {
                        // A classe sabe a posição em que deve ser executada o vídeo.
                        crl.playVideo(position);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        vpImage.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * On a finger-down outside the focused comment box, clears its focus, and the focus listener
     * then hides the keyboard and cancels any reply. Touches inside the box, or while it is
     * unfocused, change nothing.
     */
    private void touchCloseKeyBoard(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (txtFilterEstablishment.isFocused()) {
                if (!isWithinView(event.getRawX(), event.getRawY(), txtFilterEstablishment)) {
                    txtFilterEstablishment.clearFocus();
                }
            }
        }
    }

    /**
     * Handles a fetched publication. A null result leaves the screen as it was. Otherwise model is
     * replaced, the whole screen is rebuilt, and a RefreshPublicationEvent with the new model is
     * posted when position is above 0. Exceptions are recorded in Crashlytics instead of
     * propagating.
     */
    Response.Listener onOkPublication = new Response.Listener<PublicationModel>() {
        @Override
        public void onResponse(PublicationModel model) {
            try {
                loading.closeLoading();
                if (model != null) {
                    PublicationDetailActivity.this.model = model;
                    createScreen();

                    if (position != null && position > 0) {
                        EventBus.getDefault().post(new RefreshPublicationEvent(PublicationDetailActivity.this.model, position));
                    }
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };

    /**
     * On failure only the loading dialog is closed. If this was the first fetch, the screen stays
     * unbuilt.
     */
    Response.ErrorListener onFailPublication = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            try {
                loading.closeLoading();
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };

    /**
     * Handles the first comment page. A non-empty array replaces the whole list, while a null or
     * empty array leaves the current list and adapter untouched.
     */
    Response.Listener onOk = new Response.Listener<PublicationCommentModel[]>() {
        @Override
        public void onResponse(PublicationCommentModel[] models) {
            try {
                loading.closeLoading();
                if (models != null && models.length > 0) {
                    list.clear();
                    list.addAll(Arrays.asList(models));
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

        }
    };

    /**
     * Error listener shared by the first-page and next-page requests. It only closes the loading
     * dialog, so pageNum keeps the value callNextPage gave it.
     */
    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            try {
                loading.closeLoading();
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };

    /**
     * Uses the stored profile image when it is non-blank and falls back to the bundled default
     * user picture otherwise.
     */
    private void createUserComponents(UserModel user) {
        if (user != null && user.getProfileImage() != null && StringUtils.isNotBlank(user.getProfileImage())) {
            Picasso.get().load(user.getProfileImage()).into(imgLogoComment);
        } else {
            Picasso.get().load(R.drawable.default_user).into(imgLogoComment);
        }

    }

    /**
     * Tapping a comment makes it the reply target, shows whose comment is being answered and puts
     * focus on the box. The target is set before focus is requested, and gaining focus does not
     * clear it.
     */
    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            PublicationCommentModel item = adapter.getItem(position);
            responseComment = item;
            txtResponseComment.setText("Respondendo comentário de " + item.getCustomerName());
            txtResponseComment.setVisibility(View.VISIBLE);
            btnCloseResponse.setVisibility(View.VISIBLE);

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(txtFilterEstablishment, InputMethodManager.SHOW_IMPLICIT);
            txtFilterEstablishment.requestFocus();
        }
    };

    /**
     * Requests page 1 and resets pageNum, so pagination starts over after every reload.
     */
    private void refresh() {
        loading.showLoading();
        pageNum = 1;
        service.getListComments(model.getId(), PAGE_SIZE, 1, onOk, onFail);
    }

    /**
     * Fetches by getId_hash rather than getId. The result goes through onOkPublication, which
     * rebuilds the whole screen and reloads the comments.
     */
    private void refreshPublication() {
        loading.showLoading();
        service.getPublication(model.getId_hash(), onOkPublication, onFailPublication);
    }

    /**
     * Passes the options screen the same JSON and position extras that this screen reads in
     * onCreate.
     */
    public void menuClick() {
        Intent intent = new Intent(this, PublicationsOptionsActivity.class);
        intent.putExtra("PUBLICATION_MODEL", new Gson().toJson(model));
        intent.putExtra("PUBLICATION_POSITION", position);
        startActivity(intent);
    }

    /**
     * Sends the like state that the click handler has already applied to model. On success it
     * posts a RefreshPublicationEvent when position is above 0.
     */
    public void likeClick() {
        loading.showLoading();

        service.setRegisterLike(model, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public void onSucess(WynkResponse<String> response) {
                loading.closeLoading();

                // position is assigned in onCreate from getIntExtra with a default, so it is never
                // null when unboxed here.
                if (position > 0) {
                    EventBus.getDefault().post(new RefreshPublicationEvent(PublicationDetailActivity.this.model, position));
                }
                super.onSucess(response);
            }

            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                loading.closeLoading();
                return super.onPreSucess(response);
            }

            @Override
            public Context getContext() {
                return PublicationDetailActivity.this;
            }

            @Override
            public void onError(VolleyError error) {
                loading.closeLoading();
                super.onError(error);
            }
        });
    }

    /**
     * Only registers the promotion button action with the server. Apart from the loading dialog,
     * the screen does not change.
     */
    public void btnPromotionClick() {
        loading.showLoading();

        service.getRegisterButtonAction(model, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public void onSucess(WynkResponse<String> response) {
                loading.closeLoading();
                super.onSucess(response);
            }

            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                loading.closeLoading();
                return super.onPreSucess(response);
            }

            @Override
            public Context getContext() {
                return PublicationDetailActivity.this;
            }

            @Override
            public void onError(VolleyError error) {
                loading.closeLoading();
                super.onError(error);
            }
        });
    }

    /**
     * Registers a tap on the publication text with the server. The dialog handling matches
     * btnPromotionClick.
     */
    public void registerActionClick() {
        loading.showLoading();

        service.getRegisterAction(model, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public void onSucess(WynkResponse<String> response) {
                loading.closeLoading();
                super.onSucess(response);
            }

            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                loading.closeLoading();
                return super.onPreSucess(response);
            }

            @Override
            public Context getContext() {
                return PublicationDetailActivity.this;
            }

            @Override
            public void onError(VolleyError error) {
                loading.closeLoading();
                super.onError(error);
            }
        });
    }

    /**
     * Back presses go through finish, so the keyboard is hidden the same way as with the close
     * button.
     */
    @Override
    public void onBackPressed() {
        backMainActivity(null);

    }

    public void backMainActivity(View view) {
        finish();
    }

    /**
     * Hides the keyboard before closing on every path: the close button, back press and
     * backMainActivity.
     */
    @Override
    public void finish() {
        SoftKeyboardUtil.hideKeyboard(txtResponseComment, PublicationDetailActivity.this);
        super.finish();
    }

    /**
     * Asks for another page only while list holds at least PAGE_SIZE items. With 100 comments
     * loaded, pageNum goes from 1 to 2 and page 2 is requested. With 60 loaded, nothing happens.
     */
    private PaginationCallback paginationCallback = new PaginationCallback() {
        @Override
        public void callNextPage() {
            if (list != null && list.size() >= PAGE_SIZE) {
                pageNum++;
                Toast.makeText(PublicationDetailActivity.this, "Carregando", Toast.LENGTH_SHORT).show();
                loading.showLoading();
                service.getListComments(model.getId(), PAGE_SIZE, pageNum, onLoadNextDataSucess, onFail);
            }
        }
    };

    /**
     * Appends a further page and notifies only the inserted range. With 100 items and 40 new ones,
     * list grows to 140 and positions 100 to 139 are reported as inserted.
     */
    Response.Listener onLoadNextDataSucess = new Response.Listener<PublicationCommentModel[]>() {
        @Override
        public void onResponse(PublicationCommentModel[] model) {
            try {
                loading.closeLoading();
                if (model != null && model.length > 0) {
                    PublicationDetailActivity activity = PublicationDetailActivity.this;
                    if (activity != null) {
                        activity.list.addAll(Arrays.asList(model));
                        activity.adapter.notifyItemRangeInserted(activity.list.size() - model.length, model.length);
                    }
                }

                // Se a quantidade da lista foi 0, significa que a página
                // não está mais tendo itens a puxar.
                if (model != null && model.length == 0) {
                    // Stepping back leaves pageNum at the last page that had data. For example,
                    // after pages 1 and 2, an empty page 3 returns pageNum to 2, and the next
                    // callNextPage asks for page 3 again.
                    pageNum--;
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    };
}
