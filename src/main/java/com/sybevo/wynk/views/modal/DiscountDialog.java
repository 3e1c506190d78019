/*
 * Shows a discount gift with its images, description and a scannable code, and lets the user mark
 * an eligible discount as redeemed. The constructor fills the layout from DiscountModel. A
 * REDEMPTION status replaces the caption with the redemption date, and any other status makes the
 * code image visible and captions it with a number. The code bitmap comes from getQrcodeString
 * followed by encodeAsBitmap. Redeeming asks for confirmation in an AlertDialog, then calls
 * DiscountService while LoadingDialog is shown, and reports the result in a WynkCustomDialog.
 */
package com.sybevo.wynk.views.modal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.enums.DiscountStatus;
import com.sybevo.wynk.enums.DiscountType;
import com.sybevo.wynk.model.DiscountModel;
import com.sybevo.wynk.model.ScratchCardModel;
import com.sybevo.wynk.services.api.DiscountService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.StringUtil;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DiscountDialog extends Dialog {
    public static final int BLACK = 0xFF000000;
    public static final int WHITE = 0xFFFFFFFF;

    /**
     * Needs an Activity: the constructor casts the context, so any other kind of context throws
     * ClassCastException.
     */
    private LoadingDialog loadingDialog;

    public DiscountDialog(final Context context, final DiscountModel model, boolean isUsed) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_discount);
        ImageView img = (ImageView) findViewById(R.id.imageTitle);
        ImageView giftImage = (ImageView) findViewById(R.id.giftImage);
        TextView titleOnScratch = (TextView) findViewById(R.id.titleOnScratch);
        TextView titleGift = (TextView) findViewById(R.id.titleGift);
        TextView subTitleOnScratch = (TextView) findViewById(R.id.subTitleOnScratch);
        ImageView imgQrCodeOnSuccess = (ImageView) findViewById(R.id.imgQrCodeOnSuccess);
        View btnRedemptionDiscount = findViewById(R.id.btnRedemptionDiscount);
        TextView txtRedemption = (TextView) findViewById(R.id.txtRedemption);
        View closeImage = findViewById(R.id.closeImage);

        loadingDialog = new LoadingDialog((Activity)context);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The campaign banner is loaded only when a URL is present.
        if (model.getCampaignImage() != null) {
            Picasso.get().load(model.getCampaignImage()).into(img);
        }
        titleOnScratch.setVisibility(View.GONE);
        titleGift.setText(model.getGift().getTitle());
        subTitleOnScratch.setText(StringUtil.FormatHtmlText(model.getGift().getSubtitle()));
        txtRedemption.setVisibility(View.VISIBLE);
        // Converts the yyyy-MM-dd'T'HH:mm:ss redemption timestamp to dd/MM/yyyy. A parse failure
        // is swallowed, and txtRedemption then keeps its layout text.
        if (model.getStatus() == DiscountStatus.REDEMPTION) {
            SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat writer = new SimpleDateFormat("dd/MM/yyyy");
            try {
                Date redemptionDate = formater.parse(model.getRedemption());
                String dateText = writer.format(redemptionDate);
                txtRedemption.setText("Prêmio resgatado em: " + dateText);

            } catch (Exception ex) {
            }
        } else {
            // The code image is made visible only for statuses other than REDEMPTION.
            imgQrCodeOnSuccess.setVisibility(View.VISIBLE);
        }

        Picasso.get().load(model.getGift().getImage()).into(giftImage);
        try {
            Bitmap bitmap;
            if (model.getGift().getRedemptionType() == DiscountType.QRCODE) {
                // The QR payload is the Gson JSON of a ScratchCardModel with only id_hash set,
                // Base64-encoded afterwards, so a scanner reads Base64 text rather than JSON.
                ScratchCardModel qrCodeModel = new ScratchCardModel();
                qrCodeModel.setId_hash(model.getId_hash());

                bitmap = encodeAsBitmap(getQrcodeString(new Gson().toJson(qrCodeModel)), BarcodeFormat.QR_CODE);
                if (model.getStatus() != DiscountStatus.REDEMPTION) {
                    // For QR codes the caption is the discount's own number, while the barcode
                    // branch captions with the gift number it encodes.
                    txtRedemption.setText(model.getNumber());
                }
            } else {
                // Non-QR redemption types encode the Base64 form of the gift number as a CODE_128
                // barcode.
                bitmap = encodeAsBitmap(getQrcodeString(model.getGift().getNumber()), BarcodeFormat.CODE_128);
                if (model.getStatus() != DiscountStatus.REDEMPTION) {
                    txtRedemption.setText(model.getGift().getNumber());
                }
            }
            // encodeAsBitmap returns null for an unsupported format, which leaves the ImageView
            // empty.
            imgQrCodeOnSuccess.setImageBitmap(bitmap);
        } catch (WriterException e) {

        }

        // The redemption button appears only for an ENABLE discount that the caller has not
        // flagged with isUsed and whose gift is not redeemed by QR code.
        if (model.getStatus() == DiscountStatus.ENABLE && !isUsed && model.getGift().getRedemptionType() != DiscountType.QRCODE) {
            btnRedemptionDiscount.setVisibility(View.VISIBLE);

            // Only the positive button starts the request. The negative button matches no case, so
            // the alert just closes.
            final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            loadingDialog.showLoading();
                            // Each confirmation creates a new DiscountService. Both callbacks
                            // close the loading dialog before showing the result alert on this
                            // dialog's context.
                            new DiscountService().redemptionDiscount(model, new WynkResponseCallback<WynkResponse<DiscountModel>>() {
                                @Override
                                public Context getContext() {
                                    return DiscountDialog.this.getContext();
                                }

                                @Override
                                public void onSucess(WynkResponse<DiscountModel> response) {
                                    super.onSucess(response);
                                    loadingDialog.closeLoading();
                                    WynkCustomDialog dialog = new WynkCustomDialog(DiscountDialog.this.getContext());
                                    dialog.setMessage("Resgate realizado!");
                                    dialog.setTitle("Sucesso");
                                    dialog.show();
                                }

                                @Override
                                public void onError(VolleyError error) {
                                    super.onError(error);
                                    loadingDialog.closeLoading();
                                    WynkCustomDialog dialog = new WynkCustomDialog(DiscountDialog.this.getContext());
                                    dialog.setMessage("Erro ao realizar resgate!");
                                    dialog.setTitle("Erro");
                                    dialog.show();
                                }
                            });
                            break;
                    }
                }
            };

            btnRedemptionDiscount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("Essa operação é irreversível e deve ser efetuada pelo estabelecimento no momento da compra pois após confirmação o cupom não pode ser mais utilizado. Tem certeza que deseja dar baixa nesse cupom?")
                            .setPositiveButton("Sim", dialogClickListener)
                            .setNegativeButton("Não", dialogClickListener).show();
                }
            });
        }
    }

    /**
     * Encodes the value as UTF-8 and then Base64 with NO_WRAP, so no line breaks end up inside the
     * code. Example: "123" becomes "MTIz".
     */
    private String getQrcodeString(String value) {
        byte[] bytes = new byte[0];
        try {
            bytes = value.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {

        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Requests a 150 by 100 matrix, but the pixel loop and bitmap use the result's own width and
     * height rather than these constants.
     */
    private Bitmap encodeAsBitmap(String contents, BarcodeFormat format) throws WriterException {
        int WIDTH = 150;
        int HEIGHT = 100;

        BitMatrix result;
        try {
            // Null hints leave ZXing on its default encoding options.
            result = new MultiFormatWriter().encode(contents, format, WIDTH, HEIGHT, null);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        // Fills the array row by row, so pixel (x, y) lands at index y*w + x; with w = 150, the
        // pixel at (10, 2) goes to index 310.
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        // ARGB_8888 holds the fully opaque BLACK and WHITE values written into pixels.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


}
