/*
 * Holds one shared Integer constant, VALUE, which is computed once as 94.
 */
package com.obraren.step_obraren;

public final class ConstantHolder {

    public static final Integer VALUE = 1 + 13 + 80;

}
