/*
 * Carries one lottery entry and can keep three of its fields in step with the Firebase Realtime
 * Database. numbersEventListener, possibleWinnersEventListener and statusListener each build a
 * ValueEventListener that copies a changed snapshot value into numbers, possibleWinners or status
 * on this same instance. Each listener then posts on the default EventBus. A change to numbers or
 * possibleWinners posts RefreshSortition with false and this id, while a status change posts
 * RefreshSortition with true and then ClosePopUpLotterySortition. Nothing in this class attaches
 * the listeners; the three DatabaseReference fields are only stored and returned.
 */
package com.sybevo.wynk.model;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.sybevo.wynk.eventbus.ClosePopUpLotterySortition;
import com.sybevo.wynk.eventbus.RefreshSortition;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Java serialization writes the plain fields and the coupon list, but not the transient
 * references. The listener objects are not fields, so they are never serialized.
 */
public class CampaignLotteryModel implements Serializable {
    private String campaign;

    private String campaign_hash;

    /**
     * The list reference is stored as given, without copying.
     */
    private List<CustomerCouponModel> couponsCompeting;

    /**
     * The three references are transient, so a deserialized copy has them null and they must be
     * set again before use.
     */
    public transient DatabaseReference firebaseNumbersReference;

    public transient DatabaseReference firebasePossibleWinnersReference;

    public transient DatabaseReference firebaseStatusReference;

    private String gifts;

    private Integer id;

    private String id_hash;

    private String mediaUrl;

    private String numbers;

    private String possibleWinners;

    private String sequence;

    private String status;

    private String subtitle;

    private String title;

    private Integer totalCoupons;

    /**
     * Each call creates a new listener bound to this instance. Firebase can only detach the exact
     * object that was added, so keep the returned instance if it must be removed later.
     */
    public ValueEventListener numbersEventListener() {
        return new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot data) {
                // Because && binds tighter than ||, this passes for any non-null value with
                // non-empty text, or for empty text only when the current numbers string is
                // exactly one character long. For example, numbers "7" with remote "" is accepted
                // and clears numbers, while numbers "12" with remote "" is ignored and keeps "12".
                if (data.getValue() != null &&
                        data.getValue().toString().length() > 0 ||
                        data.getValue() != null &&
                                getNumbers() != null &&
                                data.getValue().toString().length() == 0 &&
                                getNumbers().length() == 1
                ) {
                    // The comparison is on text, so a repeated delivery of the same value posts
                    // nothing. A null current numbers always counts as a change, and a non-String
                    // snapshot is stored as its toString form.
                    if (!data.getValue().toString().equals(getNumbers())) {
                        setNumbers(data.getValue().toString());
                        // The false argument separates this refresh from the status path, which
                        // posts true. id is read when the callback runs, so the event carries the
                        // id held at that moment.
                        EventBus.getDefault().post(new
                                RefreshSortition
                                (false, id));
                    }
                }
            }

            // On cancellation the stored fields are left unchanged and no event is posted; the
            // same holds for the other two listeners.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
    }

    public ValueEventListener possibleWinnersEventListener() {
        return new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot data) {
                // Unlike the numbers path, empty snapshot text is always ignored here, so this
                // listener can never clear possibleWinners.
                if (data.getValue() != null &&
                        data.getValue().toString().length() > 0
                ) {
                    if (!data.getValue().toString().equals(possibleWinners)) {
                        // The field is written directly rather than through setPossibleWinners;
                        // both reach the same field.
                        possibleWinners = data.getValue().toString();
                        EventBus.getDefault().post(new
                                RefreshSortition
                                (false, id));
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
    }

    public ValueEventListener statusListener() {
        return new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot data) {
                if (data.getValue() != null &&
                        data.getValue().toString().length() > 0
                ) {
                    // This local variable shadows the status field, so the field is reached only
                    // through getStatus and setStatus in this block.
                    String status = data.getValue().toString();
                    if (status != null &&
                            !status.equals(getStatus())
                    ) {
                        // A status update happens only when the new text differs from the stored
                        // status, which keeps repeated deliveries from reposting both events.
                        setStatus(status);
                        // true marks a status change, unlike the false posted by the other two
                        // listeners. The close event is posted after this refresh.
                        EventBus.getDefault().post(new
                                RefreshSortition
                                (true, id));
                        EventBus.getDefault().post(new
                                ClosePopUpLotterySortition());
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
    }

    public String getCampaign() {
        return campaign;
    }

    public String getCampaign_hash() {
        return campaign_hash;
    }

    public List<CustomerCouponModel> getCouponsCompeting() {
        return couponsCompeting;
    }

    public DatabaseReference getFirebaseNumbersReference() {
        return firebaseNumbersReference;
    }

    public DatabaseReference getFirebasePossibleWinnersReference() {
        return firebasePossibleWinnersReference;
    }

    public DatabaseReference getFirebaseStatusReference() {
        return firebaseStatusReference;
    }

    public String getGifts() {
        return gifts;
    }

    public Integer getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    /**
     * The numbers listener reads this value both for its one-character empty-value case and to
     * detect a change.
     */
    public String getNumbers() {
        return numbers;
    }

    public String getPossibleWinners() {
        return possibleWinners;
    }

    public String getSequence() {
        return sequence;
    }

    public String getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotalCoupons() {
        return totalCoupons;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setCampaign_hash(String campaign_hash) {
        this.campaign_hash = campaign_hash;
    }

    public void setCouponsCompeting(List<CustomerCouponModel> couponsCompeting) {
        this.couponsCompeting = couponsCompeting;
    }

    public void setFirebaseNumbersReference(DatabaseReference firebaseNumbersReference) {
        this.firebaseNumbersReference = firebaseNumbersReference;
    }

    public void setFirebasePossibleWinnersReference(DatabaseReference firebasePossibleWinnersReference) {
        this.firebasePossibleWinnersReference = firebasePossibleWinnersReference;
    }

    public void setFirebaseStatusReference(DatabaseReference firebaseStatusReference) {
        this.firebaseStatusReference = firebaseStatusReference;
    }

    public void setGifts(String gifts) {
        this.gifts = gifts;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public void setPossibleWinners(String possibleWinners) {
        this.possibleWinners = possibleWinners;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCoupons(Integer totalCoupons) {
        this.totalCoupons = totalCoupons;
    }
}
