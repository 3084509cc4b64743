package com.qq.e.comm.cfg.scda;

public class CharUtils implements CharMatcher {
    public static String charToString(char c) {
        return StringUtils.valueOf(c);
    }

    public static int getType(int i) {
        return Character.getType(i);
    }

    public static int hexDigitValue(int i) {
        return Character.digit(i, 16);
    }

    public static boolean isBlank(char c) {
        return isWhitespaceOrInvisible((int) c);
    }

    /**
     * A null argument throws, because it reaches getClass().
     */
    public static boolean isCharacter(Object obj) {
        return (obj instanceof Character) || obj.getClass() == Character.TYPE;
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isHexDigit(char c) {
        return isDigit(c) || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }

    public static boolean isSlash(char c) {
        return '/' == c || '\\' == c;
    }

    /**
     * Besides Java whitespace and space characters, code points 65279, 8234 and 0 also count as
     * blank.
     */
    public static boolean isWhitespaceOrInvisible(int i) {
        return Character.isWhitespace(i) || Character.isSpaceChar(i) || i == 65279 || i == 8234 || i == 0;
    }

    /**
     * When z is true, the comparison ignores case by lowercasing each char.
     */
    public static boolean equalsChar(char c, char c2, boolean z) {
        return z ? Character.toLowerCase(c) == Character.toLowerCase(c2) : c == c2;
    }
}
