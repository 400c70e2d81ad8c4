/*
 * Stand-in for the parser's character table.
 */
package util;

public final class CharTable {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private CharTable() {
    }
}
