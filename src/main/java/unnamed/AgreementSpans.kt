package unnamed

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.jallenia.screen.dialog.AgreementDialog
import com.jallenia.screen.ui.base.WebViewActivity

/** A link in the agreement text: drawn in the link colour, it opens its page in WebViewActivity. */
class AgreementLinkSpan(private val dialog: AgreementDialog, private val url: String, private val color: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The dialog's context; requireContext throws once the dialog is detached.
        val context = dialog.requireContext()
        context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url))
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.color = color
        // No underline is drawn; the colour alone marks the link.
        paint.isUnderlineText = false
    }
}
