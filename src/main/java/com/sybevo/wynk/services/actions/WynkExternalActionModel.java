/*
 * Action payload pairing a numeric target with a free-form data string.
 */
package com.sybevo.wynk.services.actions;

public class WynkExternalActionModel extends WynkAction {

	public String data;
	public Integer target;


}
