package unnamed

import android.content.res.Resources
import android.util.TypedValue

/** This many dp in pixels, at the display's density. */
val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()
