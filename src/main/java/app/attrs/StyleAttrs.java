/*
 * Holds two public constant integer arrays of attribute identifiers for other code to read.
 */
package app.attrs;

public abstract class StyleAttrs {
    public static final int[] firstAttrIds = new int[]{2130969116, 2130969677};
    public static final int[] secondAttrIds = new int[]{16842931, 2130969125, 2130969126, 2130969127, 2130969172, 2130969181, 2130969182};
}
