/*
 * Holds two public static int arrays, one with one entry and one with three.
 */
package app.theme;

public final class ThemeAttrs {
    public static final int[] fallbackAttrs = {16842931};
    public static final int[] themeAttrs = {16842927, 2130969110, 2130969207};
}
