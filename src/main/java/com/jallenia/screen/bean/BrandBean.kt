/*
 * Gives a list of BrandItem entries one named type.
 */
package com.jallenia.screen.bean

class BrandBean : ArrayList<BrandItem>()
