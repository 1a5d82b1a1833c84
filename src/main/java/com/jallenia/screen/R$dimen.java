/*
 * Declares R$dimen, an empty final class holding no members at all.
 */
package com.jallenia.screen;

public final class R$dimen {}
