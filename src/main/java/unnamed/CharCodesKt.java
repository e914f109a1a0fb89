package unnamed;

import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;

public final class CharCodesKt {
    @InlineOnly
    @SinceKotlin(version = "1.4")
    @MethodMarker2
    public static final char intToChar(int code) {
        if (code < charToInt('\u0000') || code > charToInt('\uffff')) {
            throw new IllegalArgumentException("Invalid Char code: " + code);
        }
        return (char) (UnsignedShort.constructor_impl((short) code) & 0xffff);
    }

    public static final int charToInt(char c) {
        return c;
    }

    @InlineOnly
    @SinceKotlin(version = "1.4")
    @MethodMarker2
    public static void getCode$annotations(char n) {
    }
}
