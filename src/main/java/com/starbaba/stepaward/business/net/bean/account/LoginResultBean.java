/*
 * Immutable holder of a login token string, fixed at construction.
 */
package com.starbaba.stepaward.business.net.bean.account;

public class LoginResultBean {
    private final String token;

    public LoginResultBean(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
