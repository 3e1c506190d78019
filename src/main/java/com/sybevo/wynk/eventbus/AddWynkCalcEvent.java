/*
 * Holds one GifitCardCalcExchangeModel, passed to the constructor and exposed through Lombok
 * getter and setter.
 */
package com.sybevo.wynk.eventbus;

import com.sybevo.wynk.model.GifitCardCalcExchangeModel;

import lombok.Getter;
import lombok.Setter;

public class AddWynkCalcEvent {

    @Getter
    @Setter
    private GifitCardCalcExchangeModel model;

    public AddWynkCalcEvent(GifitCardCalcExchangeModel model) {
        this.model = model;
    }
}
