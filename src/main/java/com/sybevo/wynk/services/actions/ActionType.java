/*
 * Maps integer action codes to named action kinds, and each kind to the model class used for its
 * payload. fromInt turns a code into a constant, and getClass then picks the class for parsing the
 * payload. LOGOUT takes a plain String, while DIMISS and BACK share the base model class.
 */
package com.sybevo.wynk.services.actions;

public enum ActionType {

    NAVIGATE(0),
    ALERT(1),
    POP_UP(2),
    LOGOUT(3),
    EXIT(4),
    RATE_APP(5),
    EXTERNAL_ACTION(6),
    SUCESS_ACTION(7),
    DIMISS(8),
    BACK(9),
    /**
     * 99 is the fallback code; fromInt returns this constant for any number that matches no other
     * constant.
     */
    UNKNOW(99);

    public int type;

    ActionType(int type) {
        this.type = type;
    }

    /**
     * UNKNOW reaches default and returns null, so callers must handle null. A null actionType
     * throws NullPointerException at the switch.
     */
    public static Class getClass(ActionType actionType) {
        switch (actionType) {
            case NAVIGATE:
                return WynkNavigateModel.class;
            case ALERT:
                return WynkActionAlertModel.class;
            case POP_UP:
                return WynkPopUpAlertModel.class;
            case LOGOUT:
                return String.class;
            case EXIT:
                return WynkActionExitModel.class;
            case RATE_APP:
                return WynkRateAppModel.class;
            case EXTERNAL_ACTION:
                return WynkExternalActionModel.class;
            case SUCESS_ACTION:
                return WynkSucessActionModel.class;
            case DIMISS:
                return WynkActionModel.class;
            case BACK:
                return WynkActionModel.class;
            default:
                return null;

        }

    }

    /**
     * Scans all constants in order. For example, 3 returns LOGOUT, while 10 matches nothing and
     * yields UNKNOW, so the result is never null.
     */
    public static ActionType fromInt(int action) {
        for (ActionType actionType : ActionType.values()) {
            if (actionType.getValue() == action) { return actionType; }
        }
        return UNKNOW;
    }

    public int getValue() {
        return type;
    }
}
