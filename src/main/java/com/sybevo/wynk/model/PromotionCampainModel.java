/*
 * Carries one promotion campaign's content and settings, and can keep its status in step with a
 * Firebase Realtime Database node. After id and status are filled,
 * initializeFirebaseStatusListener builds a path from the environment prefix chosen by baseUrl,
 * the campaign id and "status", and registers a listener there. When that node's value changes,
 * the listener updates the status field and posts a RefreshCampaignSortitionEvent on the default
 * EventBus. stopFirebaseStatusListener removes the listener and must come after initialization,
 * since both the reference and the listener are set there. The other methods look up buttons by
 * key, check whether terms links are usable, and get or set fields.
 */
package com.sybevo.wynk.model;

import android.webkit.URLUtil;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.sybevo.wynk.enums.EnvironmentEnum;
import com.sybevo.wynk.eventbus.RefreshCampaignSortitionEvent;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class PromotionCampainModel implements Serializable {

    /**
     * Transient, so Java serialization skips it and a deserialized copy has it null. That copy
     * must call initializeFirebaseStatusListener again before stopFirebaseStatusListener. The
     * field is public, so other code can reach the reference directly.
     */
    public transient DatabaseReference firebaseStatusReference;
    /**
     * Holds the listener most recently built by statusListener(). stopFirebaseStatusListener
     * removes exactly this instance, so it must be the one that was registered. Transient like the
     * reference above.
     */
    private transient ValueEventListener statusListener;

    private String title;
    private String subtitle;
    private String start;
    private String expiration;
    private String end;
    private String image;
    private Integer id;
    private Integer partnerId;
    private String id_hash;
    private String terms;
    private String terms2;
    private String termsTitle;
    private String termsTitle2;
    private String text;
    private String numbers;
    private String lottery;
    private String actionButtonText;
    private String actionButtonUrl;
    private String alert;
    private String creditMsg;
    /**
     * Boolean wrapper fields such as this one are null, not false, until set, so unboxing them
     * directly can throw NullPointerException.
     */
    private Boolean creditMsgEnabled;
    private Boolean enableVoucher;
    private Integer status;
    private Integer type;
    private Integer campaignMode;
    /**
     * Unlike the other flags this one is a primitive boolean, so it defaults to false and can
     * never be null.
     */
    private boolean isEnableLotteryBtn;

    /**
     * The getters return these lists themselves, so changes made through the returned reference
     * affect this model.
     */
    private List<CampaignGiftModel> gifts;
    private ArrayList<EstablishmentModel> establishments;

    // messages
    private String textExclusive;

    // keyword/ticket
    private Boolean isEnbleKeyword;

    // scratch
    private Boolean isEnbleScratch;

    // amount
    private Integer amount;
    private Integer minValue;

    // lotteries
    private Boolean isEnbleLottery;
    private String lotteryImage;
    private String lotteryVideo;
    private String lotteryDescription;
    private Integer lotteryCouponSize;
    private Integer initialNumber;
    private Integer extraScratch;
    private Integer countDownTimeEnd;
    private Integer countDownTimeLottery;

    // shopping
    private ShoppingModel shopping;

    // descontos
    private Boolean isEnableDiscount;

    private String imageV2;

    // estimated
    private Integer estimated;
    private Integer distributed;

    // buttons
    private ArrayList<CampaignButtonModel> buttons;

    // only keyword
    private Boolean isKeywordExclusive;

    // chain
    private ChainModel chain;

    private Boolean isEnableDiscountRedemption;

    public PromotionCampainModel() {
    }

    /**
     * Sets only title, image and subtitle; every other field, including id and status, stays null.
     * The status listener cannot work on such an object until id and status are set.
     */
    public PromotionCampainModel(String title, String image, String subtitle) {
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
    }

    /**
     * Maps the environment type read from SharedPreferencesUtil to the path prefix of the database
     * tree. TI gives "ti/wynk/", HOMOL gives "h/wynk/", and any other type keeps the default
     * "wynk/". The comparison uses the enum's type string, so an unrecognised string falls into
     * the default.
     */
    private String baseUrl() {
        String type = SharedPreferencesUtil.getEnvironment().type;
        String primaryBaseUrl = "wynk/";
        if (type.equals(EnvironmentEnum.TI.type)) {
            primaryBaseUrl = "ti/wynk/";
        } else if (type.equals(EnvironmentEnum.HOMOL.type)) {
            primaryBaseUrl = "h/wynk/";
        }
        return primaryBaseUrl;
    }

    /**
     * Example: id 42 in the HOMOL environment yields the path "h/wynk/campaign/42/status". Each
     * call builds a new listener through statusListener(), which replaces the stored one. Only the
     * listener from the latest call can later be removed by stopFirebaseStatusListener.
     */
    public void initializeFirebaseStatusListener() {
        firebaseStatusReference = FirebaseDatabase.getInstance().getReference().child(baseUrl() + "campaign/" + getId() + "/status");
        firebaseStatusReference.addValueEventListener(statusListener());
    }

    /**
     * Requires initializeFirebaseStatusListener to have run first. Before that,
     * firebaseStatusReference is null and this call throws NullPointerException.
     */
    public void stopFirebaseStatusListener() {
        firebaseStatusReference.removeEventListener(statusListener);
    }

    /**
     * Creates the listener, stores it in the statusListener field and returns it for registration.
     * Because the field is assigned before the return, the registered listener and the one later
     * removed are the same instance.
     */
    private ValueEventListener statusListener() {
        statusListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Null values and values whose string form is empty are ignored, leaving the
                // status unchanged.
                if (dataSnapshot.getValue() != null && dataSnapshot.getValue().toString().length() > 0) {
                    String status = dataSnapshot.getValue().toString();
                    // Uses the key of the snapshot's parent node as the campaign id, whatever the
                    // depth of the baseUrl() prefix.
                    String campaignId = dataSnapshot.getRef().getParent().getKey();

                    // Acts only when that key equals this campaign's id and the value differs
                    // from the current status. Repeated identical values therefore post no event.
                    // Both id and status must be non-null here.
                    if (PromotionCampainModel.this.id.toString().equals(campaignId) && !status.equals(PromotionCampainModel.this.getStatus().toString())) {
                        // Worked case: id 42 with status 1 receives "2" under campaign/42. The key
                        // matches and "2" differs from "1", so status becomes 2 and one event is
                        // posted. A value that is not a whole number makes Integer.parseInt throw
                        // NumberFormatException here.
                        PromotionCampainModel.this.setStatus(Integer.parseInt(status));
                        // Posted only after the new status is stored, so subscribers that read
                        // this model see the updated value.
                        EventBus.getDefault().post(new RefreshCampaignSortitionEvent());
                    }
                }
            }

            // Cancellation is ignored: the status stops updating, and nothing is logged or posted.
            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        return statusListener;
    }

    /**
     * Linear search that returns the first button whose key equals campaignButtonKey. Returns null
     * when the button list is null, empty or has no match. Example: with keys "a", "b", "a", the
     * argument "a" returns the first entry.
     */
    public CampaignButtonModel getCampaignButtonByKey(String campaignButtonKey) {
        if (this.buttons != null) {
            for (int i = 0; i < this.buttons.size(); i++) {
                if (this.buttons.get(i).getKey().equals(campaignButtonKey)) {
                    return this.buttons.get(i);
                }
            }
        }
        return null;
    }

    /**
     * True only when the terms link and its title both contain non-whitespace text and the link
     * passes URLUtil.isValidUrl. A title with a malformed link, or a valid link without a title,
     * gives false.
     */
    public boolean hasTerms() {
        return StringUtils.isNotBlank(getTerms()) && StringUtils.isNotBlank(getTermsTitle()) && URLUtil.isValidUrl(getTerms());
    }

    /**
     * Applies the same three checks as hasTerms to the second link and title, independent of
     * whether the first terms exist.
     */
    public boolean hasSecondTerms() {
        return StringUtils.isNotBlank(getTerms2()) && StringUtils.isNotBlank(getTermsTitle2()) && URLUtil.isValidUrl(getTerms2());
    }


    public String getActionButtonText() {
        return actionButtonText;
    }

    public String getActionButtonUrl() {
        return actionButtonUrl;
    }

    public String getAlert() {
        return alert;
    }

    public Integer getAmount() {
        return amount;
    }

    public ArrayList<CampaignButtonModel> getButtons() {
        return buttons;
    }

    /**
     * Same field as getButtons, so both names return the same list.
     */
    public ArrayList<CampaignButtonModel> getCampaignButtons() {
        return this.buttons;
    }

    public Integer getCampaignMode() {
        return campaignMode;
    }

    public ChainModel getChain() {
        return chain;
    }

    public Integer getCountDownTimeEnd() {
        return countDownTimeEnd;
    }

    public Integer getCountDownTimeLottery() {
        return countDownTimeLottery;
    }

    public String getCreditMsg() {
        return creditMsg;
    }

    public Boolean getCreditMsgEnabled() {
        return creditMsgEnabled;
    }

    public Integer getDistributed() {
        return distributed;
    }

    public Boolean getEnableDiscount() {
        return isEnableDiscount;
    }

    public Boolean getEnableDiscountRedemption() {
        return isEnableDiscountRedemption;
    }

    public Boolean getEnableVoucher() {
        return enableVoucher;
    }

    public Boolean getEnbleKeyword() {
        return isEnbleKeyword;
    }

    public Boolean getEnbleLottery() {
        return isEnbleLottery;
    }

    public Boolean getEnbleScratch() {
        return isEnbleScratch;
    }

    public String getEnd() {
        return end;
    }

    public ArrayList<EstablishmentModel> getEstablishments() {
        return establishments;
    }

    public Integer getEstimated() {
        return estimated;
    }

    public String getExpiration() {
        return expiration;
    }

    public Integer getExtraScratch() {
        return extraScratch;
    }

    public List<CampaignGiftModel> getGifts() {
        return gifts;
    }

    public Integer getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getImage() {
        return image;
    }

    public String getImageV2() {
        return imageV2;
    }

    public Integer getInitialNumber() {
        return initialNumber;
    }

    public boolean getIsEnableLotteryBtn() {
        return isEnableLotteryBtn;
    }

    public Boolean getKeywordExclusive() {
        return isKeywordExclusive;
    }

    public String getLottery() {
        return lottery;
    }

    public Integer getLotteryCouponSize() {
        return lotteryCouponSize;
    }

    public String getLotteryDescription() {
        return lotteryDescription;
    }

    public String getLotteryImage() {
        return lotteryImage;
    }

    public String getLotteryVideo() {
        return lotteryVideo;
    }

    public Integer getMinValue() {
        return minValue;
    }

    public String getNumbers() {
        return numbers;
    }

    public Integer getPartnerId() {
        return partnerId;
    }

    public ShoppingModel getShopping() {
        return shopping;
    }

    public String getStart() {
        return start;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTerms() {
        return terms;
    }

    public String getTerms2() {
        return terms2;
    }

    public String getTermsTitle() {
        return termsTitle;
    }

    public String getTermsTitle2() {
        return termsTitle2;
    }

    public String getText() {
        return text;
    }

    public String getTextExclusive() {
        return textExclusive;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public void setActionButtonText(String actionButtonText) {
        this.actionButtonText = actionButtonText;
    }

    public void setActionButtonUrl(String actionButtonUrl) {
        this.actionButtonUrl = actionButtonUrl;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setButtons(ArrayList<CampaignButtonModel> buttons) {
        this.buttons = buttons;
    }

    /**
     * Writes the same field as setButtons, so whichever setter runs later wins.
     */
    public void setCampaignButtons(ArrayList<CampaignButtonModel> campaignButtons) {
        this.buttons = campaignButtons;
    }

    public void setCampaignMode(Integer campaignMode) {
        this.campaignMode = campaignMode;
    }

    public void setChain(ChainModel chain) {
        this.chain = chain;
    }

    public void setCountDownTimeEnd(Integer countDownTimeEnd) {
        this.countDownTimeEnd = countDownTimeEnd;
    }

    public void setCountDownTimeLottery(Integer countDownTimeLottery) {
        this.countDownTimeLottery = countDownTimeLottery;
    }

    public void setCreditMsg(String creditMsg) {
        this.creditMsg = creditMsg;
    }

    public void setCreditMsgEnabled(Boolean creditMsgEnabled) {
        this.creditMsgEnabled = creditMsgEnabled;
    }

    public void setDistributed(Integer distributed) {
        this.distributed = distributed;
    }

    public void setEnableDiscount(Boolean enableDiscount) {
        isEnableDiscount = enableDiscount;
    }

    public void setEnableDiscountRedemption(Boolean enableDiscountRedemption) {
        isEnableDiscountRedemption = enableDiscountRedemption;
    }

    public void setEnableVoucher(Boolean enableVoucher) {
        this.enableVoucher = enableVoucher;
    }

    public void setEnbleKeyword(Boolean enbleKeyword) {
        isEnbleKeyword = enbleKeyword;
    }

    public void setEnbleLottery(Boolean enbleLottery) {
        isEnbleLottery = enbleLottery;
    }

    public void setEnbleScratch(Boolean enbleScratch) {
        isEnbleScratch = enbleScratch;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setEstablishments(ArrayList<EstablishmentModel> establishments) {
        this.establishments = establishments;
    }

    public void setEstimated(Integer estimated) {
        this.estimated = estimated;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setExtraScratch(Integer extraScratch) {
        this.extraScratch = extraScratch;
    }

    public void setGifts(List<CampaignGiftModel> gifts) {
        this.gifts = gifts;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageV2(String imageV2) {
        this.imageV2 = imageV2;
    }

    public void setInitialNumber(Integer initialNumber) {
        this.initialNumber = initialNumber;
    }

    public void setIsEnableLotteryBtn(boolean enableLotteryBtn) {
        isEnableLotteryBtn = enableLotteryBtn;
    }

    public void setKeywordExclusive(Boolean keywordExclusive) {
        isKeywordExclusive = keywordExclusive;
    }

    public void setLottery(String lottery) {
        this.lottery = lottery;
    }

    public void setLotteryCouponSize(Integer lotteryCouponSize) {
        this.lotteryCouponSize = lotteryCouponSize;
    }

    public void setLotteryDescription(String lotteryDescription) {
        this.lotteryDescription = lotteryDescription;
    }

    public void setLotteryImage(String lotteryImage) {
        this.lotteryImage = lotteryImage;
    }

    public void setLotteryVideo(String lotteryVideo) {
        this.lotteryVideo = lotteryVideo;
    }

    public void setMinValue(Integer minValue) {
        this.minValue = minValue;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public void setPartnerId(Integer partnerId) {
        this.partnerId = partnerId;
    }

    public void setShopping(ShoppingModel shopping) {
        this.shopping = shopping;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setTerms2(String terms2) {
        this.terms2 = terms2;
    }

    public void setTermsTitle(String termsTitle) {
        this.termsTitle = termsTitle;
    }

    public void setTermsTitle2(String termsTitle2) {
        this.termsTitle2 = termsTitle2;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextExclusive(String textExclusive) {
        this.textExclusive = textExclusive;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
