/*
 * Small helpers shared by the ad templates, for setting text and colors while tolerating null
 * input and for restyling buttons.
 */
package com.jallenia.ad.template

import android.graphics.Color
import android.widget.TextView
import com.allen.library.shape.ShapeButton
import unnamed.c3

/**
 * Edits attributeSetData through the lambda, then hands the button and that data to shapeBuilder
 * when it is not null.
 */
fun ShapeButton.customStyle(custom: c3.() -> Unit) {
    custom.invoke(attributeSetData)
    shapeBuilder?.b(this, attributeSetData)
}

/**
 * Accepts hex with or without a leading #, so "FF0000" becomes "#FF0000"; malformed input prints
 * the stack trace and yields null.
 */
fun parseColorInt(color: String?): Int? {
    if (color.isNullOrEmpty()) {
        return null
    }
    val finalColor = if (color.startsWith("#")) color else "#${color}"
    return try {
        Color.parseColor(finalColor)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun TextView.setContentText(text: String?) {
    if (text.isNullOrEmpty()) {
        return
    }
    this.text = text
}

fun ShapeButton.setContentTextColor(color: String?) {
    parseColorInt(color)?.let { this.setTextColor(it) }
}
