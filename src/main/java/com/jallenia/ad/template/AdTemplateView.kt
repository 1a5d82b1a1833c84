package com.jallenia.ad.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes

/** A self-served ad layout: inflated once, then filled with the ad's data. */
interface AdTemplateView<T> {
    /**
     * The view returned here is the one bindTemplate later fills with data.
     */
    fun createView(inflater: LayoutInflater, @LayoutRes layoutId: Int): View

    fun bindTemplate(context: Context, data: T)
}
