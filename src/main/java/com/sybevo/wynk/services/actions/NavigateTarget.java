/*
 * Ties numeric navigation codes to enum constants and, for most constants, to the Activity class
 * that opens for that code. forNavigateTarget turns an incoming integer into a constant; classNav
 * then names the screen to start, and type keeps the code itself. Some constants have no class at
 * all, and many codes share one Activity, so the code, not the class, is what tells targets apart.
 * The codes are not declared in numeric order and are found only by a linear scan of values().
 */
package com.sybevo.wynk.services.actions;

import com.sybevo.wynk.views.activities.AccreditedPaymentListSolicitedActivity;
import com.sybevo.wynk.views.activities.AccreditedPaymentOptionActivity;
import com.sybevo.wynk.views.activities.ActionAlertConfirmActivity;
import com.sybevo.wynk.views.activities.ActionCVVActivity;
import com.sybevo.wynk.views.activities.AppRatingActivity;
import com.sybevo.wynk.views.activities.AssociationListActivity;
import com.sybevo.wynk.views.activities.BuyListActivity;
import com.sybevo.wynk.views.activities.BuyWynksActivity;
import com.sybevo.wynk.views.activities.BuyWynksSelectActivity;
import com.sybevo.wynk.views.activities.CampaingListActivity;
import com.sybevo.wynk.views.activities.CaptureNfDescription;
import com.sybevo.wynk.views.activities.CategoriesActivity;
import com.sybevo.wynk.views.activities.ChainListActivity;
import com.sybevo.wynk.views.activities.ConfirmNfActivity;
import com.sybevo.wynk.views.activities.CouponDetailActivity;
import com.sybevo.wynk.views.activities.CouponListActivity;
import com.sybevo.wynk.views.activities.CreditCardRegisterV2;
import com.sybevo.wynk.views.activities.DealDiscountActivity;
import com.sybevo.wynk.views.activities.DealDiscountDetailActivity;
import com.sybevo.wynk.views.activities.DialogJourneyActivity;
import com.sybevo.wynk.views.activities.DiscountListActivity;
import com.sybevo.wynk.views.activities.DiscoutListActivity;
import com.sybevo.wynk.views.activities.EstablishmenDetailActivity;
import com.sybevo.wynk.views.activities.EstablishmentListActivity;
import com.sybevo.wynk.views.activities.EstablishmentListPromotionsActivity;
import com.sybevo.wynk.views.activities.EventDetailActivity;
import com.sybevo.wynk.views.activities.ExchangeActionNavigateActivity;
import com.sybevo.wynk.views.activities.ExchangeActivity;
import com.sybevo.wynk.views.activities.ExtractActivity;
import com.sybevo.wynk.views.activities.ExtractCashBackActivity;
import com.sybevo.wynk.views.activities.ExtractPointsActivity;
import com.sybevo.wynk.views.activities.ExtractPromotionNfActivity;
import com.sybevo.wynk.views.activities.GiftCardDetailActivity;
import com.sybevo.wynk.views.activities.GiftCardListActivity;
import com.sybevo.wynk.views.activities.GiftCardValleyBuyListActivity;
import com.sybevo.wynk.views.activities.GiftCardsActivity;
import com.sybevo.wynk.views.activities.GiftCardsListActivity;
import com.sybevo.wynk.views.activities.HelpFeedBackActivity;
import com.sybevo.wynk.views.activities.IndicateFriendActivity;
import com.sybevo.wynk.views.activities.InstantPremiumActivity;
import com.sybevo.wynk.views.activities.JourneyActivity;
import com.sybevo.wynk.views.activities.ListAccreditedByCategorieActivity;
import com.sybevo.wynk.views.activities.ListEventByTypeActivity;
import com.sybevo.wynk.views.activities.ListGenericInReadActivity;
import com.sybevo.wynk.views.activities.LoginV2DocumentationDescription;
import com.sybevo.wynk.views.activities.LoweringListActivity;
import com.sybevo.wynk.views.activities.LuckyNumbersActivity;
import com.sybevo.wynk.views.activities.MainActivity;
import com.sybevo.wynk.views.activities.MarketActivity;
import com.sybevo.wynk.views.activities.MarketDetailActivity;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.activities.NpsActivity;
import com.sybevo.wynk.views.activities.NpsListActivity;
import com.sybevo.wynk.views.activities.OneSignalNotificationDetailsActivity;
import com.sybevo.wynk.views.activities.OneSignalNotificationGroupedActivity;
import com.sybevo.wynk.views.activities.ParkingListActivity;
import com.sybevo.wynk.views.activities.ParkingPaymentActivity;
import com.sybevo.wynk.views.activities.PromotionCampaignDetailsActivity;
import com.sybevo.wynk.views.activities.PromotionExtractActivity;
import com.sybevo.wynk.views.activities.PublicationDetailActivity;
import com.sybevo.wynk.views.activities.QuizActivity;
import com.sybevo.wynk.views.activities.RegisterAddressActivity;
import com.sybevo.wynk.views.activities.RegisterCardIncitement;
import com.sybevo.wynk.views.activities.RegisterTokenGenericActivity;
import com.sybevo.wynk.views.activities.RegisterTokenLiveloActivity;
import com.sybevo.wynk.views.activities.ScratchCardActivity;
import com.sybevo.wynk.views.activities.ScratchListActivity;
import com.sybevo.wynk.views.activities.SendTokenLiveloActivity;
import com.sybevo.wynk.views.activities.ShoppingListActivity;
import com.sybevo.wynk.views.activities.StablishmentListSpecialActivity;
import com.sybevo.wynk.views.activities.StablishmentPlaceGroupActionNavigateActivity;
import com.sybevo.wynk.views.activities.VideoPlayerActivity;
import com.sybevo.wynk.views.activities.VoucherListActivity;
import com.sybevo.wynk.views.activities.VouchersActivity;
import com.sybevo.wynk.views.activities.VouchersDetailActivity;
import com.sybevo.wynk.views.activities.cashback.confirmation.success.CashbackConfirmationSuccess;
import com.sybevo.wynk.views.activities.credit.card.CreditCardAddCheckValue;
import com.sybevo.wynk.views.activities.credit.card.CreditCardCheckDialog;
import com.sybevo.wynk.views.activities.credit.card.CreditCardCheckError;
import com.sybevo.wynk.views.activities.credit.card.CreditCardCheckRetry;
import com.sybevo.wynk.views.activities.credit.card.CreditCardCheckSuccess;
import com.sybevo.wynk.views.activities.credit.card.CreditCardValidateCheckValue;
import com.sybevo.wynk.views.activities.taxes.home.TaxesHomeActivity;
import com.sybevo.wynk.views.coupons.available.AvailableCouponsActivity;

/**
 * Constants are created once, in declaration order, and every one passes its code and class to the
 * two-argument constructor below.
 */
public enum  NavigateTarget {

	WYNK_PROMOTION_DETAIL(33, PromotionCampaignDetailsActivity.class),
	TELA_DE_MENUS_WYNK(104, MainActivity.class),
	TELA_INDIQUE_UM_AMIGO(105, IndicateFriendActivity.class),

	/**
	 * In this block, 203, 204 and the 25x interstitial codes other than 252 all resolve to
	 * MainActivity, as 104 does. The class alone cannot show which of these codes was requested,
	 * so only type separates them.
	 */
	LISTAGEM_DE_ESTABELECIMENTOS(202, EstablishmentListActivity.class),
	LISTAGEM_DE_ESTABELECIMENTOS_EM_REDES(203, MainActivity.class),
	LISTAGEM_DE_ESTABELECIMENTOS_EM_SHOPPING(204, MainActivity.class),
	LISTAGEM_DE_GRANDES_REDES(205, ChainListActivity.class),
	LISTAGEM_DE_LOJAS_SHOPPING(206, ShoppingListActivity.class),
	LISTAGEM_DE_CAMPANHAS(207, CampaingListActivity.class),
	LISTAGEM_DE_JORNADA_DE_DESCONTO(208, JourneyActivity.class),
	LISTAGEM_DE_PROMOCOES(209, MarketActivity.class),
	LISTAGEM_EXTRATO_PROMOTION(210, ExtractPromotionNfActivity.class),
	/**
	 * 211 and 212 reuse the activities that 550 and 901 use, so one class can stand behind codes
	 * in different blocks.
	 */
	LISTAGEM_CUPONS(211, CouponDetailActivity.class),
	LISTAGEM_VOUCHERS(212, InstantPremiumActivity.class),
	LISTAGEM_RASPADINHAS(213, ScratchListActivity.class),
	INTERSTITIAL_FOR_ESTABLISHMENT_HOME_TAB(250, MainActivity.class),
	INTERSTITIAL_FOR_PREMIUM_HOME_TAB(251, MainActivity.class),
	INTERSTITIAL_FOR_EXCHANGE_HOME_TAB(252, ExchangeActivity.class),
	INTERSTITIAL_FOR_PROMOTION_HOME_TAB(253, MainActivity.class),
	INTERSTITIAL_FOR_JOURNEY_TAB(254, MainActivity.class),

	/**
	 * Paired codes such as 301 and 302, 400 and 401, 500 and 501, or 600 to 602 each share one
	 * Activity, so the constant found by type is the only thing separating them.
	 */
	NÚMEROS_DA_SORTE_DISPONÍVEIS(301, LuckyNumbersActivity.class),
	NÚMEROS_DA_SORTE_RESGATADOS(302, LuckyNumbersActivity.class),
	/**
	 * Lookup by 350 still returns this constant, but classNav is null. Anything that launches
	 * classNav has to check for null first, and the same holds for every other constant built with
	 * null.
	 */
	INTERSTITIAL_FOR_LUCKY_NUMBERS_ON_LOAD(350, null),

	LISTAGEM_RASPADINHAS_DISPONIVEIS(400, ScratchListActivity.class),
	LISTAGEM_RASPADINHAS_UTILIZADAS(401, ScratchListActivity.class),
	/**
	 * 402, 403, 502 and 503 have no class, while the later codes 1590 to 1598 all route to
	 * StablishmentPlaceGroupActionNavigateActivity.
	 */
	LISTAGEM_RASPADINHAS_DISPONIVEIS_EM_SHOPPING(402, null),
	LISTAGEM_RASPADINHAS_UTILIZADAS_EM_SHOPPING(403, null),
	INTERSTITIAL_FOR_SCRATCHS_ON_LOAD(450, ScratchCardActivity.class),

	LISTAGEM_DE_CUPONS_DISPONIVEIS(500, CouponListActivity.class),
	LISTAGEM_DE_CUPONS_UTILIZADOS(501, CouponListActivity.class),
	LISTAGEM_DE_CUPONS_DISPONIVEIS_EM_SHOPPING(502, null),
	LISTAGEM_DE_CUPONS_UTILIZADOS_EM_SHOPPING(503, null),
	INTERSTITIAL_FOR_COUPONS_ON_LOAD(550, CouponDetailActivity.class),

	EXTRATO_GERAL(600, ExtractActivity.class),
	EXTRATO_CREDITOS(601, ExtractActivity.class),
	EXTRATO_TROCAS(602, ExtractActivity.class),
	INTERSTITIAL_FOR_STATEMENT_ON_LOAD(650, null),

	NPS_PENDENTES(701, NpsListActivity.class),
	NPS_AVALIDADAS(702, NpsListActivity.class),
	INTERSTITIAL_FOR_NPS_ON_LOAD(750, NpsActivity.class),
	INTERSTITIAL_FOR_NPS_ANSWER(751, null),

	NOTIFICACOES(800, NotificationActivity.class),
	INTERSTITIAL_FOR_NOTIFICATION_ON_LOAD(850, null),

	PREMIO_INSTANTÂNEO(901, InstantPremiumActivity.class),
	PREMIO_INSTANTÂNEO_RESGATADO(902, null),
	INTERSTITIAL_FOR_INSTANT_PREMIUM_ON_LOAD(950, null),

	AJUDA_FEEDBACK(1000, HelpFeedBackActivity.class),

	INTERSTITIAL_FOR_DISCOUNT_ON_LOAD(1150, null),

	HOME_WYNK(1200, MainActivity.class),

	/**
	 * From here on the codes are not kept in numeric order: 1564 sits before 1554, 1573 before
	 * 1565, 1588 and 1589 before 1579, and 215 comes after 1801. Neither ordinal() nor declaration
	 * position tells anything about a code.
	 */
	INTERSTITIAL_FOR_VOUCHER_ON_LOAD(1350, VouchersDetailActivity.class),
	INTERSTITIAL_FOR_SUCCESS_PROCESS_INVOCE_CAMPAIGN(1550, null),
	INTERSTITIAL_FOR_SUCCESS_PROCESS_INVOCE_EASY_CREDIT(1551, null),
	WYNK_MARKET_DETAIL(1552, MarketDetailActivity.class),
	WYNK_ONE_SIGNAL_DETAIL(1553, OneSignalNotificationDetailsActivity.class),
	WYNK_ONE_SIGNAL_GROUPED(1564, OneSignalNotificationGroupedActivity.class),
	LISTAGEM_DE_VOUCHERS_DISPONIVEIS(1554, VouchersActivity.class),
	LISTAGEM_CUPONS_DE_DISCONTOS(1555, DiscountListActivity.class),
	LISTAGEM_DE_VOUCHERS_PARTNER(1556, VoucherListActivity.class),
	EXCHANGE_PARKING(1557, ParkingPaymentActivity.class),
	QUIZ_ANSWER(1559, QuizActivity.class),
	DIALOG_JOURNEY(1560, DialogJourneyActivity.class),
	DIALOG_JOURNEY_PRIZE(1561, DialogJourneyActivity.class),
	EXTRACT_PROMOTION_NF(1562, PromotionExtractActivity.class),
	BUY_WYNKS(1563, BuyWynksActivity.class),
	BUY_WYNKS_BUCKET(1573, BuyWynksSelectActivity.class),
	LISTAGEM_GIFTS_COUPONS_ESTABLISHMENTS(1565, LoweringListActivity.class),
	LIST_DISCOUNT_BUY(1566, DealDiscountActivity.class),
	DETAIL_DISCOUNT_BUY(1567, DealDiscountDetailActivity.class),
	LIST_GIFT_CARD_BUY(1569, GiftCardsActivity.class),
	DETAIL_GIFT_CARD_BUY(1570, GiftCardDetailActivity.class),
	CONFIRM_NF(1572, ConfirmNfActivity.class),
	LISTAGEM_DE_PROMOCOES_DE_ESTABELECIMENTOS_PAYMENT_OPTIONS(1574, AccreditedPaymentOptionActivity.class),
	LISTAGEM_DE_SOLICITACAO_DE_PAYMENT(1575, AccreditedPaymentListSolicitedActivity.class),
	ADICIONAR_ENDERECO(1576, RegisterAddressActivity.class),
	LISTAGEM_DE_SOLICITACAO_DE_PAYMENT_PENDING(1577, AccreditedPaymentListSolicitedActivity.class),
	ESTABLISHMENT_DETAIL(1578, EstablishmenDetailActivity.class),
	LIST_ESTABLISHMENT_SPECIAL(1588, StablishmentListSpecialActivity.class),
	LIST_ESTABLISHMENT_PAY(1589, CategoriesActivity.class),
	READ_NOTE(1579, MainActivity.class),
	LIST_PARKING(1580, ParkingListActivity.class),
	LIST_ESTABLISHMENT_COUPON_DISCOUNT(1581, DiscoutListActivity.class),
	LIST_BUY_EXCHANGE(1582, BuyListActivity.class),
	LIST_GIFT_CARD(1583, GiftCardListActivity.class),
	LIST_GIFT_CARD_VALLEY_BUY(1584, GiftCardValleyBuyListActivity.class),
	LIST_ASSOCIATION(1585, AssociationListActivity.class),
	EXCHANGE_ACTION_NAVIGATE_ACTIVITY(1586, ExchangeActionNavigateActivity.class),
	/**
	 * Ten codes, 1590 to 1599, share this one activity; the class is the same for each, so only
	 * type distinguishes them.
	 */
	LISTAGEM_DE_RASPADINHA_EM_SHOPPING(1590, StablishmentPlaceGroupActionNavigateActivity.class),
	LISTAGEM_DE_CUPOM_EM_SHOPPING(1591, StablishmentPlaceGroupActionNavigateActivity.class),
	LISTAGEM_DE_VOUCHER_EM_SHOPPING(1592, StablishmentPlaceGroupActionNavigateActivity.class),
	LISTAGEM_DE_RASPADINHA_EM_REDES(1593, StablishmentPlaceGroupActionNavigateActivity.class),
	LISTAGEM_DE_CUPOM_EM_REDES(1594, StablishmentPlaceGroupActionNavigateActivity.class),
	LISTAGEM_DE_VOUCHER_EM_REDES(1595, StablishmentPlaceGroupActionNavigateActivity.class),
	LISTAGEM_DE_RASPADINHA_EM_ASSOCIACAO(1596, StablishmentPlaceGroupActionNavigateActivity.class),
	LISTAGEM_DE_CUPOM_EM_ASSOCIACAO(1597, StablishmentPlaceGroupActionNavigateActivity.class),
	LISTAGEM_DE_VOUCHER_EM_ASSOCIACAO(1598, StablishmentPlaceGroupActionNavigateActivity.class),
	LEITURA_DE_ESTACIONAMENTO_COM_ID_DA_GARAGEM(1599, StablishmentPlaceGroupActionNavigateActivity.class),
	/**
	 * 1603 reuses the activity of 1574, and no constant has 1602, so forNavigateTarget(1602)
	 * returns null.
	 */
	PAGAMENTO_DE_ESTABELECIMENTO(1603, AccreditedPaymentOptionActivity.class),

	MEUS_GIFT_CARDS(1601, GiftCardsListActivity.class),
	MEDIA_BANNER(1600, VideoPlayerActivity.class),
	REGISTRAR_TOKEN_LIVELO(1604, RegisterTokenLiveloActivity.class),
	SEND_TOKEN_LIVELO(1605, SendTokenLiveloActivity.class),
	ALERT_CONFIRM(1612, ActionAlertConfirmActivity.class),

	LIST_GENERIC_IN_READ(1613, ListGenericInReadActivity.class),
	TOKEN_GENERIC(1614, RegisterTokenGenericActivity.class),
	ACTION_CVV(1615, ActionCVVActivity.class),
	CREDIT_CARD_INCITIMENT(1616, RegisterCardIncitement.class),
	CREDIT_CARD_SAVE(1617, CreditCardRegisterV2.class),
	VALIDATE_PHOTO_DOCUMENT(1618, LoginV2DocumentationDescription.class),
	AVALIAR_APP(1621, AppRatingActivity.class),
	EXTRACT_TAB_CASHBACK(1622, ExtractCashBackActivity.class),
	EXTRACT_TAB_POINTS_WYNK(1623, ExtractPointsActivity.class),
	MY_WALLET_TAB(1624, MainActivity.class),
	TAXES(1625, TaxesHomeActivity.class),
	CASHBACK_SUCCESS_CONFIRMATION(1626, CashbackConfirmationSuccess.class),
	CREDIT_CARD_CHECK_REDIRECT(1700, CreditCardAddCheckValue.class),
	CREDIT_CARD_CHECK_VALUE(1701, CreditCardValidateCheckValue.class),
	CREDIT_CARD_CHECK_SUCCESS(1702, CreditCardCheckSuccess.class),
	CREDIT_CARD_CHECK_ERROR_RETRY(1703, CreditCardCheckRetry.class),
	CREDIT_CARD_CHECK_ERROR(1704, CreditCardCheckError.class),
	CREDIT_CARD_CHECK_POP_U(1705, CreditCardCheckDialog.class),
	PUBLICATION_DETAIL(1800, PublicationDetailActivity.class),
	CAPITURE_PHOTO_NF(1801, CaptureNfDescription.class),

	/**
	 * 215 is declared among the 2000s but is still found by value, since the lookup scans every
	 * constant regardless of position.
	 */
	LISTA_ESTABELECIMENTOS_PARTICIPANTES_PROMOCAO(215, EstablishmentListPromotionsActivity.class),
	LIST_ACCREDITED_CATEGORY(2005, ListAccreditedByCategorieActivity.class),
	LIST_EVENTO(2006, ListEventByTypeActivity.class),
	DETALHES_EVENTO(2010, EventDetailActivity.class),

	AVAILABLE_COUPONS(2007, AvailableCouponsActivity.class),
    /**
     * The fully qualified name is needed because a different CouponListActivity, from
     * views.activities, is already imported for codes 500 and 501, and Java does not allow two
     * imports with one simple name.
     */
    COUPON_LIST(2008, com.sybevo.wynk.views.coupons.list.CouponListActivity.class);

	/**
	 * Activity class for this target, or null for the constants declared with null; it is a raw
	 * Class, so nothing checks what it holds at compile time.
	 */
	public Class classNav;
	/**
	 * Code matched by forNavigateTarget; both constructors set it from an int, so it starts out
	 * non-null.
	 */
	public Integer type;


	NavigateTarget(int type) {
		this.type = type;
	}

	/**
	 * Java autoboxes the int code into the Integer field; classNav may be null, as it is for 350.
	 */
	NavigateTarget(int type, Class classNav) {
		this.type = type;
		this.classNav = classNav;
	}

	/**
	 * Scans values(), which gives a fresh array on each call, and returns the first constant whose
	 * code equals targetValue: 1590 gives LISTAGEM_DE_RASPADINHA_EM_SHOPPING, while an unknown
	 * code or a null argument gives null. Because the first match wins, a new constant needs a
	 * code no other constant uses, or the later one becomes unreachable.
	 */
	public static NavigateTarget forNavigateTarget(final Integer targetValue) {
		for (final NavigateTarget navigateTarget : NavigateTarget.values()) {
			// equals compares Integer values rather than references, so codes outside the Integer
			// cache range, such as 1590, still match; a null targetValue makes equals false for
			// every constant.
			if (navigateTarget.getValue().equals(targetValue)) {
				return navigateTarget;
			}
		}
		// Reached when no code matches, so callers receive null instead of an exception and must
		// check the result.
		return null;
	}

	/**
	 * Returns the same Integer object stored in type.
	 */
	public Integer getValue() {
		return type;
	}

}
