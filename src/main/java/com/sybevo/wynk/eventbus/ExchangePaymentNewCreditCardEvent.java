/*
 * Carries a PartnerTypeEnum together with one of two exchange models, and which model is filled
 * depends on the constructor called.
 */
package com.sybevo.wynk.eventbus;

import com.sybevo.wynk.enums.PartnerTypeEnum;
import com.sybevo.wynk.model.CalcExchangeModel;
import com.sybevo.wynk.model.LotteryExchangeModel;

import lombok.Getter;
import lombok.Setter;

public class ExchangePaymentNewCreditCardEvent {

    @Getter
    @Setter
    private PartnerTypeEnum partnerTypeEnum;
    @Getter
    @Setter
    private CalcExchangeModel calcExchangeModel;

    @Getter
    @Setter
    private LotteryExchangeModel calcLotteryModel;

    /**
     * Leaves calcLotteryModel null, so only calcExchangeModel is set unless a setter fills the
     * other one later.
     */
    public ExchangePaymentNewCreditCardEvent(PartnerTypeEnum partnerTypeEnum, CalcExchangeModel calcExchangeModel) {
        this.partnerTypeEnum = partnerTypeEnum;
        this.calcExchangeModel = calcExchangeModel;
    }

    /**
     * Leaves calcExchangeModel null; Java picks this overload from the static type of the second
     * argument.
     */
    public ExchangePaymentNewCreditCardEvent(PartnerTypeEnum partnerTypeEnum, LotteryExchangeModel calcLotteryModel) {
        this.partnerTypeEnum = partnerTypeEnum;
        this.calcLotteryModel = calcLotteryModel;
    }
}
