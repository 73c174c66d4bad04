/*
 * Returns text from start up to, but not including, base + length; start 1, base 2 and length 3 on
 * "abcdef" give "bcde".
 */
package com.bratelor.shopifymobileapp.ui.address;

public final class StringRangeHelper {
    public static String substring(int base, int length, String text, int start) {
        return text.subSequence(start, length + base).toString();
    }
}
