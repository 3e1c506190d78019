/*
 * Wraps the account endpoints for balance, statement and cashback data. Each method builds a
 * WynkRequest, attaches the stored token as a JWT Authorization header and hands the request to
 * the queue service obtained in the constructor. Results arrive asynchronously through the Volley
 * listener and error listener the caller passes in. The two balance methods add a step: after the
 * caller's listener runs, they send an app-local broadcast with the converted balance so other
 * screens can refresh. Detail methods first substitute a ':name' placeholder in their path
 * template with the caller's value.
 */
package com.sybevo.wynk.services.api;

import android.content.Intent;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.AccountBalanceCashbackModel;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.AccountStatementEntryModel;
import com.sybevo.wynk.model.ExtractCashBackDayDetailModel;
import com.sybevo.wynk.model.ExtractCashBackDayModel;
import com.sybevo.wynk.model.ExtractCashBackModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.broadcast.balance.BalanceListener;

public class AccountWynkService {

    /**
     * Paths with a ':name' segment are templates. The matching method fills in the caller's value
     * before building the request, so the literal placeholder is not sent.
     */
    public static final String ACCOUNT_STATEMENT = "/account/v2/statement";
    public static final String ACCOUNT_STATEMENT_DETAIL = "/account/v2/statementDetail/:hash";
    public static final String ACCOUNT_BALANCE = "/account/balance";
    /**
     * Assigned once in the constructor and reused by every request this instance sends.
     */
    private WynkQueueService wynkQueueService;

    public static final String ACCOUNT_BALANCE_CASHBACK = "/account/cashback/balance";
    public static final String ACCOUNT_BALANCE_CASHBACK_ACCREDITED_DETAIL = "/account/cashback/balance/:accredited/accredited";
    public static final String ACCOUNT_BALANCE_CASHBACK_CHAIN_DETAIL = "/account/cashback/balance/:chain/chain";

    public static final String ACCOUNT_STATEMENT_CASHBACK_ACCREDITED_DETAIL = "/account/cashback/statement/:id/accredited";
    public static final String ACCOUNT_STATEMENT_CASHBACK_CHAIN_DETAIL = "/account/cashback/statement/:id/chain";
    public static final String ACCOUNT_STATEMENT_CASHBACK = "/account/cashback/statement";
    public static final String ACCOUNT_STATEMENT_CASHBACK_EXPIRE = "/account/cashback/expire/statement";


    public AccountWynkService() {
        // Needs WynkApp.getInstance() to be available when the service is constructed. It passes
        // the application context, which outlives any single screen.
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public void getBalance(final Response.Listener<AccountBalanceInfoResponseModel> listener, final Response.ErrorListener errorListener) {

        // Wraps the caller's listener in a raw one so the parsed balance can also be broadcast.
        WynkRequest request = new WynkRequest(Request.Method.GET, ACCOUNT_BALANCE, null, AccountBalanceInfoResponseModel.class,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        // A response that is not an AccountBalanceInfoResponseModel is dropped
                        // silently, and neither the listener nor the errorListener is called.
                        if (response != null && response instanceof AccountBalanceInfoResponseModel) {
                            AccountBalanceInfoResponseModel balance = (AccountBalanceInfoResponseModel) response;
                            // The caller is notified before the broadcast, so if its listener
                            // throws, the broadcast is not sent.
                            listener.onResponse(balance);
                            // broadcast the updated balance
                            Intent intent = new Intent();
                            intent.setAction(BalanceListener.ACTION_BALANCE);
                            // Setting the package limits delivery to receivers inside this app.
                            intent.setPackage(WynkApp.getInstance().getApplicationContext().getPackageName());
                            // The extra holds the balance converted by FormatUtil.numberToWynks,
                            // not the model, so receivers get only that one value.
                            intent.putExtra(BalanceListener.KEY_BALANCE, FormatUtil.numberToWynks(balance.getBalance()));
                            WynkApp.getInstance().getApplicationContext().sendBroadcast(intent);
                        }
                    }
                }, errorListener);


        // The token is read on every call, so a token stored after this service was built is still
        // used. The header is added before queuing because the request may be sent as soon as it
        // is queued.
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(request);
    }

    /**
     * Broadcasts under its own action with the "KEY-BALANCE" extra, so receivers of the main
     * balance from getBalance are not sent the cashback balance.
     */
    public void getBalanceCashback(final Response.Listener<AccountBalanceInfoResponseModel> listener, final Response.ErrorListener errorListener) {

        WynkRequest request = new WynkRequest(Request.Method.GET, ACCOUNT_BALANCE_CASHBACK, null, AccountBalanceInfoResponseModel.class,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        if (response != null && response instanceof AccountBalanceInfoResponseModel) {
                            AccountBalanceInfoResponseModel balance = (AccountBalanceInfoResponseModel) response;
                            listener.onResponse(balance);
                            // broadcast the updated balance
                            Intent intent = new Intent();
                            // Receivers must register for this exact action string, because it is
                            // not taken from BalanceListener like the main balance action.
                            intent.setAction("br.com.wynk.provider.BALANCE_CASHBACK");
                            intent.setPackage(WynkApp.getInstance().getApplicationContext().getPackageName());
                            intent.putExtra(BalanceListener.KEY_BALANCE, FormatUtil.numberToWynks(balance.getBalance()));
                            WynkApp.getInstance().getApplicationContext().sendBroadcast(intent);
                        }
                    }
                }, errorListener);


        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(request);
    }

    public void getStatement(Response.Listener<AccountStatementEntryModel[]> listener, Response.ErrorListener errorListener) {

        // Passes the caller's listener straight through, so statements trigger no broadcast. The
        // array class names the type the response is parsed into.
        WynkRequest request = new WynkRequest(Request.Method.GET, ACCOUNT_STATEMENT, null, AccountStatementEntryModel[].class, listener, errorListener);

        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(request);
    }

    public void getStatementCashBack(Response.Listener<AccountBalanceCashbackModel[]> listener, Response.ErrorListener errorListener) {

        WynkRequest request = new WynkRequest(Request.Method.GET, ACCOUNT_STATEMENT_CASHBACK, null, AccountBalanceCashbackModel[].class, listener, errorListener);

        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(request);
    }

    public void getStatementDetail(AccountStatementEntryModel selectedStatement,
                                   Response.Listener<AccountStatementEntryModel> listener,
                                   Response.ErrorListener errorListener) {

        // Example: an entry whose id hash is "ab12" gives "/account/v2/statementDetail/ab12". A
        // null selectedStatement or null hash throws NullPointerException before anything is
        // queued.
        String url = ACCOUNT_STATEMENT_DETAIL.replaceAll(":hash", selectedStatement.getId_hash());

        WynkRequest request = new WynkRequest(Request.Method.GET, url, null, AccountStatementEntryModel.class, listener, errorListener);

        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(request);
    }

    public void getStatementCashBackDetailAccredited(String id,
                                                     Response.Listener<ExtractCashBackDayModel[]> listener,
                                                     Response.ErrorListener errorListener) {

        // Example: id "7" gives "/account/cashback/statement/7/accredited". The chain variant
        // below differs only in its final path segment.
        String url = ACCOUNT_STATEMENT_CASHBACK_ACCREDITED_DETAIL.replaceAll(":id", id);

        WynkRequest request = new WynkRequest(Request.Method.GET, url, null, ExtractCashBackDayModel[].class, listener, errorListener);

        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(request);
    }

    public void getStatementCashBackDetailChain(String id,
                                                Response.Listener<ExtractCashBackDayModel[]> listener,
                                                Response.ErrorListener errorListener) {

        String url = ACCOUNT_STATEMENT_CASHBACK_CHAIN_DETAIL.replaceAll(":id", id);

        WynkRequest request = new WynkRequest(Request.Method.GET, url, null, ExtractCashBackDayModel[].class, listener, errorListener);

        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(request);
    }

    public void getStatementCashBackExpire(Response.Listener<ExtractCashBackDayDetailModel[]> listener,
                                           Response.ErrorListener errorListener) {

        // Unlike the other cashback statement calls, this one takes no id and parses into
        // ExtractCashBackDayDetailModel rather than ExtractCashBackDayModel.
        WynkRequest request = new WynkRequest(Request.Method.GET, ACCOUNT_STATEMENT_CASHBACK_EXPIRE, null, ExtractCashBackDayDetailModel[].class, listener, errorListener);

        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(request);
    }

    public void getBalanceCashBackDetailAccredited(String accredited,
                                                   Response.Listener<ExtractCashBackModel> listener,
                                                   Response.ErrorListener errorListener) {

        // Example: "x9" gives "/account/cashback/balance/x9/accredited". The reply is a single
        // ExtractCashBackModel, not an array like the statement detail calls.
        String url = ACCOUNT_BALANCE_CASHBACK_ACCREDITED_DETAIL.replaceAll(":accredited", accredited);

        WynkRequest request = new WynkRequest(Request.Method.GET, url, null, ExtractCashBackModel.class, listener, errorListener);

        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(request);
    }

    public void getBalanceCashBackDetailChain(String chain,
                                              Response.Listener<ExtractCashBackModel> listener,
                                              Response.ErrorListener errorListener) {

        // Mirrors the accredited balance detail using the chain template, so "c1" gives
        // "/account/cashback/balance/c1/chain".
        String url = ACCOUNT_BALANCE_CASHBACK_CHAIN_DETAIL.replaceAll(":chain", chain);

        WynkRequest request = new WynkRequest(Request.Method.GET, url, null, ExtractCashBackModel.class, listener, errorListener);

        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(request);
    }
}
