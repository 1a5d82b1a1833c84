package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * Builds a styled text: the text appended between addSpanCls(span) and endSpan() gets that span.
 */
class TextBuilder(text: CharSequence?) : SpannableStringBuilder(text ?: "") {
    private var span: Any? = null
    private var spanStart = 0

    fun addSpanCls(span: Any) {
        this.span = span
        // Calling addSpanCls again before endSpan replaces the pending span, which is then never
        // set.
        spanStart = length
    }

    fun endSpan() {
        // The span ends at the current length; text appended later stays outside it.
        span?.let { setSpan(it, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
        span = null
    }

    companion object {
        /** The plain style. */
        val DEFAULT_SPAN: Any = StyleSpan(Typeface.NORMAL)
    }
}
