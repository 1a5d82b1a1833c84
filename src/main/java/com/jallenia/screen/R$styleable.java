/*
 * Holds three public static final int arrays of five, six and six entries. final fixes each array
 * reference but not the values inside.
 */
package com.jallenia.screen;

public final class R$styleable {
    public static final int[] ATTRS_ONE = { 0x7f030218, 0x7f030219, 0x7f03021a, 0x7f03021b, 0x7f03021c };
    public static final int[] ATTRS_TWO = { 0x7f030749, 0x7f03074a, 0x7f03074b, 0x7f03074c, 0x7f03074d, 0x7f03074e };
    public static final int[] ATTRS_THREE = { 0x7f030385, 0x7f030386, 0x7f030387, 0x7f030388, 0x7f0303ea, 0x7f0307b0 };
}
