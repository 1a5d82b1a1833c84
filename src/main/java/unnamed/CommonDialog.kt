package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * Full-screen, see-through dialog for the panels' option sheets: the caller sets the content view,
 * whose own layout draws the sheet and the dimmed area around it.
 */
open class CommonDialog(context: Context) : Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)

/** Closes its dialog when clicked; kind selects the handler, every kind closes it. */
class DialogCancelListener(val dialog: Dialog, val kind: Int) : View.OnClickListener {
    /**
     * Every kind only dismisses the dialog.
     */
    override fun onClick(v: View?) = dialog.dismiss()
}

/**
 * Click actions of a two-button dialog: each hands its action the way to close the dialog, which
 * the action calls when it is done.
 */
class CancelClickListener(val onCancel: (() -> Unit) -> Unit, val dialog: Dialog) : (View) -> Unit {
    /**
     * The dialog closes only if onCancel calls the function it is given; an action that never
     * calls it leaves the dialog open.
     */
    override fun invoke(view: View) = onCancel { dialog.dismiss() }
}

class ConfirmClickListener(val onConfirm: (() -> Unit) -> Unit, val dialog: Dialog) : (View) -> Unit {
    override fun invoke(view: View) = onConfirm { dialog.dismiss() }
}
