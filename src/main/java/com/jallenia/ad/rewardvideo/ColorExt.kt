package com.jallenia.ad.rewardvideo

import android.graphics.Color

/** A colour written as "#RRGGBB" or "#AARRGGBB". */
fun String.toColor(): Int = Color.parseColor(this)
