/*
 * Callback and intent action/extra names for balance updates carried as text.
 */
package com.sybevo.wynk.views.broadcast.balance;

public interface BalanceListener {

    String ACTION_BALANCE = "br.com.wynk.provider.BALANCE";
    String KEY_BALANCE = "KEY-BALANCE";

    void update(final String saldo);

}
