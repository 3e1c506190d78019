/*
 * Shows one discount coupon from a JSON model passed in the fragment arguments: percent, title,
 * description, pt-BR currency amounts, redemption and expiry dates, optional merchant contact rows
 * and a scannable code. onCreateView does all the work in a single pass, reading the model,
 * filling views in order and wiring click listeners. The model and isQrCode fields are shared with
 * those listeners, so a tap on the code image can swap between barcode and QR rendering through
 * ImageUtils.
 */
package com.sybevo.wynk.views.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.model.DealDiscountNumeroModel;
import com.sybevo.wynk.utils.ImageUtils;
import com.sybevo.wynk.views.activities.JourneyDiscountRegulationActivity;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DealDiscountAvailableDetailCouponFragment extends WynkFragment {

    /**
     * Opaque ARGB colors that encodeAsBitmap uses for set and unset matrix modules.
     */
    public static final int BLACK = 0xFF000000;
    public static final int WHITE = 0xFFFFFFFF;
    /**
     * Deserialized once in onCreateView; the click listeners read it at tap time.
     */
    private DealDiscountNumeroModel model;
    /**
     * Records which symbol the image currently shows, so each tap knows which one to draw next.
     */
    private Boolean isQrCode = true;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_deal_discount_available_detail_coupon, container, false);

        // The caller must store the model JSON under this key before the view is created. With no
        // Bundle, or no value under the key (Gson then returns null), the lines below throw.
        String modelString = getArguments().getString("DEAL_DISCOUNT_NUMERO_MODEL");
        model = new Gson().fromJson(modelString, DealDiscountNumeroModel.class);
        TextView txt = (TextView) rootView.findViewById(R.id.txtDealPercentTitle);
        txt.setText(model.getPercentValue() + "% off");
        txt = (TextView) rootView.findViewById(R.id.txtDealDesc11);
        txt.setText(model.getTitle());
        txt = (TextView) rootView.findViewById(R.id.txtDealDesc10);
        txt.setText(model.getDescription());

        // The server timestamp pattern is parsed and shown again as day/month/year, so the time
        // part is dropped.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        Date data1, data2;
        // A parse failure or a null redemption lands in the empty catch, and the date rows keep
        // their layout text. Because the steps run in order, a bad expiry still leaves the
        // redemption date that was already set.
        try {
            data1 = formatter.parse(model.getRedemption().getDate());
            txt = (TextView) rootView.findViewById(R.id.txtDateDesc1);
            txt.setText(format.format(data1));
            data2 = formatter.parse(model.getRedemption().getExpiry());
            String dateFormated = format.format(data2);
            // Status "2" relabels the second row and shows the model's preformatted usage date
            // instead of the expiry. The expiry is still parsed first, so an unparseable expiry
            // skips this step as well.
            if(model.getRedemption().getStatus().equals("2")){
                txt = (TextView) rootView.findViewById(R.id.txtDate2);
                txt.setText("Data de resgate");
                dateFormated = model.getRedemption().getDateUsedFormated();
            }
            txt = (TextView) rootView.findViewById(R.id.txtDateDesc2);
            txt.setText(dateFormated);
        } catch (Exception e) {
        }

        // Both amounts use the Brazilian real format, so 10.5 shows with the currency symbol as
        // 10,50. txtOriginValue10 receives getValue and txtValue10 receives getOldValue.
        String valueOrigin = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"))
                .format(new BigDecimal(model.getValue()));
        String valueNew = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"))
                .format(new BigDecimal(model.getOldValue()));

        txt = (TextView) rootView.findViewById(R.id.txtOriginValue10);
        txt.setText(valueOrigin);
        txt = (TextView) rootView.findViewById(R.id.txtValue10);
        txt.setText(valueNew);

        // The flag is a nullable Boolean, so null counts as disabled and hides the phone, mail and
        // address rows.
        if (model.getSendProductEnable() != null && model.getSendProductEnable()) {

            txt = (TextView) rootView.findViewById(R.id.txtWhatsapp);
            txt.setText(model.getWhatsApp());
            txt = (TextView) rootView.findViewById(R.id.txtPhone);
            txt.setText(model.getTelefone());
            txt = (TextView) rootView.findViewById(R.id.txtPhone);
            txt.setText(model.getTelefone());
            txt = (TextView) rootView.findViewById(R.id.txtPhone);
            txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the text the phone view shows at tap time, under the clip label
                    // "PhoneNumber".
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    TextView txt = rootView.findViewById(R.id.txtPhone);
                    ClipData clip = ClipData.newPlainText("PhoneNumber", txt.getText());
                    clipboard.setPrimaryClip(clip);
                }
            });
            txt = (TextView) rootView.findViewById(R.id.txtMail);
            txt.setText(model.getEmail());
            txt = (TextView) rootView.findViewById(R.id.txtAddress);
            txt.setText(model.getEndereco());
            rootView.findViewById(R.id.linearPhone).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.linearMail).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.linearAddress).setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.txtWhatsapp)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the model's WhatsApp URL with ACTION_VIEW.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(model.getUrlWhatsApp()));
                    startActivity(intent);
                }
            });
        } else {
            rootView.findViewById(R.id.linearPhone).setVisibility(View.GONE);
            rootView.findViewById(R.id.linearMail).setVisibility(View.GONE);
            rootView.findViewById(R.id.linearAddress).setVisibility(View.GONE);
        }

        TextView codeLabel = rootView.findViewById(R.id.codeLabel);

        // Only a present label replaces the layout's default text.
        if(model.getRedemption() != null && model.getRedemption().getCodeLabel() != null){
            codeLabel.setText(model.getRedemption().getCodeLabel());
        }

        ImageView imgQrCode = (ImageView) rootView.findViewById(R.id.imgQrCodeOnSuccess);

        // Status "1" is the only case that draws a code; any other status, or no redemption, hides
        // the image and its description. Code type 2 draws the barcode string and any other type
        // draws the QR string. Both branches need a non-null QR value before anything is drawn.
        if(model.getRedemption() != null && "1".equals(model.getRedemption().getStatus())){

            if(model.getRedemption() != null) {
                if (model.getRedemption().getQrcode() != null) {

                    try {
                        Bitmap bitmap;
                        if (model.getCodeType() != null && model.getCodeType().equals(2)) {
                            bitmap = ImageUtils.encodeBarCodeAsBitmap(model.getRedemption().getBarcode());
                            isQrCode = false;
                        } else {
                            bitmap = ImageUtils.encodeQRCodeAsBitmap(model.getRedemption().getQrcode());
                            isQrCode = true;
                        }
                        imgQrCode.setImageBitmap(bitmap);
                    } catch (WriterException e) {
                        System.out.println(e);
                    }
                }
            }
        }else{
            rootView.findViewById(R.id.txtDescQrcode).setVisibility(View.GONE);
           imgQrCode.setVisibility(View.GONE);
        }
        // Tapping the code toggles between barcode and QR code
        imgQrCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Bitmap bitmap = null;
                try {
                    // With a code type set and the QR showing, a tap draws the barcode and clears
                    // the flag, and the next tap draws the QR again. With no code type, every tap
                    // redraws the QR.
                    if (model.getCodeType() != null && isQrCode) {
                        bitmap = ImageUtils.encodeBarCodeAsBitmap(model.getRedemption().getBarcode());
                        isQrCode = false;
                    } else {
                        bitmap = ImageUtils.encodeQRCodeAsBitmap(model.getRedemption().getQrcode());
                        isQrCode = true;
                    }
                } catch (WriterException e) {
                }


                imgQrCode.setImageBitmap(bitmap);
            }
        });

        rootView.findViewById(R.id.txtRegulation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes only the description, under "DESC_TEXT".
                Intent intent= new Intent(getActivity(), JourneyDiscountRegulationActivity.class);
                intent.putExtra("DESC_TEXT", model.getDescription());
                startActivity(intent);
            }
        });

        ScrollView scrollLayout = rootView.findViewById(R.id.scrollGift);
        // The immediate fullScroll may act before the new content is laid out. The posted runnable
        // repeats the reset on the UI thread afterwards, so the view ends at the top.
        scrollLayout.fullScroll(View.FOCUS_UP);
        scrollLayout.post(new Runnable() {
            @Override
            public void run() {
                ScrollView scrollLayout = rootView.findViewById(R.id.scrollGift);
                scrollLayout.scrollTo(0,0);
                scrollLayout.pageScroll(View.FOCUS_UP);
                scrollLayout.smoothScrollTo(0,0);
            }
        });

        return rootView;
    }

    /**
     * Returns a fragment with no arguments; the caller must still set a Bundle holding the model
     * JSON, because onCreateView reads it.
     */
    public static DealDiscountAvailableDetailCouponFragment newInstance() {
        return new DealDiscountAvailableDetailCouponFragment();
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Encodes str as a 200 by 200 QR matrix and copies it row by row into an ARGB array, where
     * module (x, y) goes to index y * w + x, so (3, 2) lands at 403. Input the writer rejects with
     * IllegalArgumentException yields null, and WriterException propagates.
     */
    private Bitmap encodeAsBitmap(String str) throws WriterException {
        BitMatrix result;
        try {
            result = new MultiFormatWriter().encode(str,
                    BarcodeFormat.QR_CODE, 200, 200, null);
        } catch (IllegalArgumentException iae) {
            return null;
        }
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
