/*
 * Immutable pair of an int type and an untyped data object, both fixed at construction.
 */
package com.starbaba.stepaward.business.event;

public class LoginEvent {
    private final int type;
    private final Object data;

    public LoginEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
