/*
 * Declares R$layout, an empty final class with no members at all.
 */
package com.jallenia.screen;

public final class R$layout {}
