/*
 * Payload of an integer type and a URL; PopUpType maps POP_UP here.
 */
package com.sybevo.wynk.services.actions;

public class WynkPopUpAlertModel extends WynkAction {

	public Integer type;
	public String url;


}
