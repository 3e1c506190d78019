/*
 * Holds one ParkingCalcExchangeModel, set by the constructor and exposed through Lombok getter and
 * setter.
 */
package com.sybevo.wynk.eventbus;

import com.sybevo.wynk.model.ParkingCalcExchangeModel;

import lombok.Getter;
import lombok.Setter;

public class ParkingCalcEvent {

    @Getter
    @Setter
    private ParkingCalcExchangeModel model;

    public ParkingCalcEvent(ParkingCalcExchangeModel model){
        this.model = model;
    }
}
