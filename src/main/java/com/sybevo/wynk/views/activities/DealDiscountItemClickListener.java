/*
 * Callback receiving a tapped row's position, its grouped entry and view.
 */
package com.sybevo.wynk.views.activities;

import android.view.View;

import com.sybevo.wynk.model.DealDiscountGroupedModel;

interface DealDiscountItemClickListener {
    void onItemClick(int position , DealDiscountGroupedModel item, View view);
}
