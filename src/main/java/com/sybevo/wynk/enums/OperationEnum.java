/*
 * Ties each user operation to a string view id and converts between constants, ids and ints.
 */
package com.sybevo.wynk.enums;

public enum  OperationEnum {


    REGISTER_USER("1"),
    LOGIN("2"),
    CHANGE_PASSWORD("3");

    public String viewId;

    OperationEnum(String viewId) {
        this.viewId = viewId;
    }

    /**
     * Parses viewId in base 10, so LOGIN gives 2; any parse failure yields -1 instead of throwing.
     */
    public int toInt() {
        int i;

        try {
            i = Integer.parseInt(this.viewId, 10);
        } catch (Exception e) {
            i = -1;
        }
        return i;
    }

    /**
     * Scans values() case-insensitively and returns null on no match, including a null argument.
     */
    public static OperationEnum fromViewId(String viewId) {

        for (OperationEnum value : OperationEnum.values()) {
            if (value.getViewId().equalsIgnoreCase(viewId)) {
                return value;
            }
        }

        return null;

    }

    public String getViewId() {
        return viewId;
    }
}
