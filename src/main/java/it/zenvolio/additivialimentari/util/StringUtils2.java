/*
 * Uppercases the first character; an empty or null input throws an exception.
 */
package it.zenvolio.additivialimentari.util;

public class StringUtils2 {

    public static String capitalize(String input) {
        return input.substring(0, 1).toUpperCase() + input.substring(1);
    }

}
