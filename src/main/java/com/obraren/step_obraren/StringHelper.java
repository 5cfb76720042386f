/*
 * Passes strings through one shared StringTransformer instance, always with the same fixed second
 * argument.
 */
package com.obraren.step_obraren;

import unnamed.StringTransformer;

public final class StringHelper {

    private static final StringTransformer transformer = new StringTransformer();

    public static String transform(String input) {
        return transformer.transform(input, "-286483124");
    }
}
