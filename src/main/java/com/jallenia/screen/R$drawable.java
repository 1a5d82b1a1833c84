/*
 * Declares R$drawable, an empty final class with no fields or methods.
 */
package com.jallenia.screen;

public final class R$drawable {}
