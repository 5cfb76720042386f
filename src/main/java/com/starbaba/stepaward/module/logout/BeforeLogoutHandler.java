/*
 * A class with no members, so it holds no state and no behaviour.
 */
package com.starbaba.stepaward.module.logout;

public class BeforeLogoutHandler {
}
