/*
 * Pairs a list of CustomerCouponModel with an Integer id; the id is a public field, while the list
 * uses Lombok accessors.
 */
package com.sybevo.wynk.eventbus;

import com.sybevo.wynk.model.CustomerCouponModel;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class RefreshCouponsSortitionDetail {

    public Integer id;

    @Getter
    @Setter
    private List<CustomerCouponModel> couponsCompeting;


    /**
     * Takes the list first and the id second, the reverse of the order in which the fields are
     * declared.
     */
    public RefreshCouponsSortitionDetail( List<CustomerCouponModel> couponsCompeting, Integer id) {
        this.couponsCompeting = couponsCompeting;
        this.id = id;
    }
}
