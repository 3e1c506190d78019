/*
 * Pairs a list of NfePromotionModel details with one RedeemCouponModel summary.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;
import java.util.List;

public class CustomerPromotionResume implements Serializable {
    /**
     * Java serialization of this object succeeds only if the assigned List, its elements and
     * resume are themselves serializable.
     */
    private List<NfePromotionModel> details;
    private RedeemCouponModel resume;

    public List<NfePromotionModel> getDetails() {
        return details;
    }

    public RedeemCouponModel getResume() {
        return resume;
    }

    public void setDetails(List<NfePromotionModel> details) {
        this.details = details;
    }

    public void setResume(RedeemCouponModel resume) {
        this.resume = resume;
    }
}
