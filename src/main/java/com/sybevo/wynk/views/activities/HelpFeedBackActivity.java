/*
 * Shows a help menu of four fixed entries in a ListView through HelpAdapter and routes each tap to
 * another screen. The list comes from getHelps. The click listener reads the tapped HelpModel back
 * from the adapter. Entry id 4 opens ChannelsFeedbackActivity, and every other entry is sent as
 * JSON to HelpFeedBackDetailsActivity. Both paths also send an analytics label picked by
 * getTitleView from the tapped position. The top-bar arrow and the system back button both end in
 * finish().
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.HelpFeedbackTypeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.model.HelpModel;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.views.fragments.adapters.HelpAdapter;

import java.util.ArrayList;
import java.util.List;

public class HelpFeedBackActivity extends WynkAppCompatActivity {

    private ListView lvw;
    /**
     * Created fresh in each onCreate and used only for the open event sent there.
     */
    private WynkAnalyticsService wynkAnalyticsService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_feed_back);
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(),R.color.colorStatusBar));
        wynkAnalyticsService=new WynkAnalyticsService();
        // Reports an OPEN event under ESTABLISHMENT_DETAIL every time this screen is created,
        // including after a configuration change re-creates it.
        wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.OPEN);

        // The top-bar arrow calls the overridden onBackPressed, so the arrow and the system back
        // button share one exit path.
        TopBarConfig config = FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                HelpFeedBackActivity.this.onBackPressed();
            }
        });

        TopBar topBar=findViewById(R.id.topBar);
        topBar.config(config);

        lvw=findViewById(R.id.lvwHelp);
        // The adapter gets a freshly built list from getHelps, so the entries and their order are
        // fixed in code rather than loaded.
        HelpAdapter adapter = new HelpAdapter(this.getLayoutInflater(),this.getHelps());

        lvw.setClickable(true);

        lvw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from the adapter at the tapped position, so routing depends on
                // the model's id while the analytics label below depends only on the position.
                HelpModel model = (HelpModel) parent.getAdapter().getItem(position);
                // Item 4 is the feedback entry, which opens the channels screen
                if(model.getId().intValue() == 4){
                    Intent intent = new Intent(HelpFeedBackActivity.this, ChannelsFeedbackActivity.class);
                    HelpFeedBackActivity.this.startActivity(intent);
                    // The label comes from the position, so if getHelps is reordered, getTitleView
                    // must be reordered to match or the labels will be wrong.
                    WynkApp.getInstance().sendToAnalytics(getTitleView(position));
                    return;
                }
                Intent intent = new Intent(HelpFeedBackActivity.this, HelpFeedBackDetailsActivity.class);
                // The details screen reads this "model" extra back with Gson into a HelpModel, so
                // the key and the JSON shape must match on both sides.
                intent.putExtra("model",new Gson().toJson(model));
                HelpFeedBackActivity.this.startActivity(intent);
                WynkApp.getInstance().sendToAnalytics(getTitleView(position));
            }
        });
        lvw.setAdapter(adapter);

    }

    /**
     * Builds the entries with ids 1 to 4, a title, an HTML description (HTML entities and Java
     * unicode escapes, later rendered with Html.fromHtml) and a type. The types are HELP, HELP,
     * HELP_FEEDBACK and FEEDBACK.
     */
    private List<HelpModel> getHelps() {

        List<HelpModel> models = new ArrayList<HelpModel>();


        models.add(new HelpModel(1,"Como funciona?"
                ,"<h2><strong>Como funciona?</strong></h2><p>O Wynk &eacute; um aplicativo de pagamento que tamb&eacute;m concede cashbacks para seus usu&aacute;rios.</p>\n<p><br></p>\n<p>Voc&ecirc; cadastra seu cart&atilde;o de cr&eacute;dito em nosso aplicativo seguro, realiza o pagamento das suas compras pelo seu celular e ganha cashbacks que valem descontos nas pr&oacute;ximas compras.</p>\n<p><br></p>\n<p>Voc&ecirc; tamb&eacute;m pode pagar estacionamentos, comprar voucher digitais (corridas de uber, plataformas de streaming, etc.), cart&otilde;es presentes, indicar amigos, entre outras facilidades, e ganhar cashback por ter realizado estas aquisi&ccedil;&otilde;es conosco.</p>", HelpFeedbackTypeEnum.HELP));

        models.add(new HelpModel(2,"Como ganhar cashback?"
                ,"<h2><strong>Como ganhar cashback</strong></h2><p>Utilize o Wynk como meio de pagamento nos estabelecimentos parceiros e ganhe um percentual do valor da compra em cashback, para utiliza\u00e7\u00e3o no seu pr\u00f3ximo pagamento neste mesmo lojista.</p><p>Para consultar os lojistas parceiros, acesse \u201cEstabelecimentos\u201d na tela principal do Wynk.</p><p>Para pagar com o Wynk, basta solicitar ao atendente o QRCode Wynk no estabelecimento, que pode estar disposto numa placa, na tela do caixa ou na maquineta de cart\u00e3o da loja.</p>", HelpFeedbackTypeEnum.HELP));

        models.add(new HelpModel(3,"Como usar meus cashbacks?"
                ,"<h2><strong>Como usar meus cashbacks</strong></h2><p>Para usar seus cashbacks, basta pagar suas compras com o Wynk no estabelecimento parceiro no qual voc\u00ea tem saldo.</p><p>Para pagar com o Wynk, basta solicitar ao atendente o QRCode Wynk no estabelecimento, que pode estar disposto numa placa, na tela do caixa ou na maquineta de cart\u00e3o da loja.</p>", HelpFeedbackTypeEnum.HELP_FEEDBACK));

        // This is the only FEEDBACK entry, the type for which the details screen shows its
        // feedback panel, but the click handler sends id 4 to the channels screen instead.
        models.add(new HelpModel(4,"Como falar conosco?"
                ,"<h2>FeedBack</h2><p><span >Encontrou algum problema no aplicativo ou tem alguma sugest&atilde;o?</span></p><p>Envie-nos agora mesmo, ser&aacute; um prazer saber sua opini&atilde;o.</p>", HelpFeedbackTypeEnum.FEEDBACK));


        return models;
    }

    @Override
    public void onBackPressed() {
        // Delegates to backMainActivity, which also takes a View so a layout onClick attribute can
        // call it; passing null works because the view is not read.
        this.backMainActivity(null);
    }

    public void backMainActivity(View view){
        finish();
    }

    /**
     * Maps positions 0 to 2 to the first three titles without the question mark, and sends every
     * other position to "Feedback". For example, position 3, the fourth entry, gives "Feedback".
     */
    private String getTitleView(int position) {
        switch (position){
            case 0:
                return "Como funciona";
            case 1:
                return "Como ganhar cashback";
            case 2:
                return "Como usar meus cashbacks";
            default:
                return "Feedback";
        }
    }

    @Override
    protected String getName() {
        return "Ajuda";
    }
}
