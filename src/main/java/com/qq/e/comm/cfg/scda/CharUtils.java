/*
 * Static character tests and conversions, mostly thin wrappers over java.lang.Character; isBlank
 * delegates to isWhitespaceOrInvisible, which adds a few invisible code points to the usual
 * whitespace set.
 */
package com.qq.e.comm.cfg.scda;

public class CharUtils implements CharMatcher {
    public static String charToString(char c) {
        return StringUtils.valueOf(c);
    }

    public static int getType(int codePoint) {
        return Character.getType(codePoint);
    }

    /**
     * Returns 0 to 15 for a hex digit in radix 16, for example 'B' gives 11, and -1 for any other
     * code point.
     */
    public static int hexDigitValue(int codePoint) {
        return Character.digit(codePoint, 16);
    }

    /**
     * The char widens to int here, so the int overload does the test.
     */
    public static boolean isBlank(char c) {
        return isWhitespaceOrInvisible(c);
    }

    /**
     * A null value throws NullPointerException at getClass, since instanceof alone does not reject
     * it first.
     */
    public static boolean isCharacter(Object value) {
        return (value instanceof Character) || value.getClass() == Character.TYPE;
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * ASCII ranges only, so full-width digits or letters return false.
     */
    public static boolean isHexDigit(char c) {
        return isDigit(c) || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }

    public static boolean isSlash(char c) {
        return '/' == c || '\\' == c;
    }

    /**
     * Besides Java whitespace and space characters, U+FEFF, U+202A and U+0000 also count as blank.
     */
    public static boolean isWhitespaceOrInvisible(int codePoint) {
        return Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint)
                || codePoint == '\uFEFF' || codePoint == '\u202A' || codePoint == '\0';
    }

    /**
     * When ignoreCase is true, the comparison ignores case by lowercasing each char.
     */
    public static boolean equalsChar(char c, char c2, boolean ignoreCase) {
        return ignoreCase ? Character.toLowerCase(c) == Character.toLowerCase(c2) : c == c2;
    }
}
