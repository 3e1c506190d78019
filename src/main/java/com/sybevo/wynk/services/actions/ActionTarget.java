/*
 * Enum with one constant; getValue returns its integer code boxed as an Integer.
 */
package com.sybevo.wynk.services.actions;

public enum ActionTarget {

    URl(0);

    public int target;

    ActionTarget(int target){
        this.target = target;
    }

    public Integer getValue() {
        return target;
    }

}
