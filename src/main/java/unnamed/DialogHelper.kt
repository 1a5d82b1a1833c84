package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.csxa.homeapplianceremote.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.dialog.MyBottomSheetDialog

/**
 * The scene dialogs under the names the screens call; the sheets themselves are in DialogUtils.
 */
object DialogHelper {
    /** Name entry, at most 8 characters. */
    fun showInputDialog(context: Context, title: String, content: String, onConfirm: (String) -> Unit) =
        DialogUtils.showNameInputDialog(context, title, content, onConfirm)

    /**
     * This goes to the same sheet as showInputDialog, so the 8-character limit applies to edits
     * too.
     */
    fun showEditDialog(context: Context, title: String, content: String, onConfirm: (String) -> Unit) =
        showInputDialog(context, title, content, onConfirm)

    /** Delete confirmation, titled 删除. */
    fun showConfirmDialog(context: Context, message: String, onConfirm: () -> Unit) =
        DialogUtils.showDeleteDialog(context, message, onConfirm)

    /** The delete sheet has its own title; the callers pass the same 删除. */
    fun showConfirmDialog(context: Context, title: String, message: String, onConfirm: () -> Unit) =
        showConfirmDialog(context, message, onConfirm)

    /** The device check: the message and a link to the common questions, which hands onHelp 2. */
    fun showMessageDialog(activity: FragmentActivity, message: String, onHelp: (Int) -> Unit) {
        val dialog = CommonDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_no_infrared, null)
        view.findViewById<TextView>(R.id.tv_phone_info).text = message
        // The link dismisses the dialog before calling onHelp with 2, so onHelp runs with the
        // dialog already closed.
        view.findViewById<View>(R.id.tv_look_problem).setOnClickListener(ProblemLinkClick(2, onHelp, dialog))
        // Cancel goes through DialogCancelListener and is never handed onHelp, so it cannot reach
        // the help action.
        view.findViewById<View>(com.jallenia.ad.R.id.tv_cancel).setOnClickListener(DialogCancelListener(dialog, 2))
        dialog.setContentView(view)
        // Cancelable, so back can close the dialog without onHelp being called.
        dialog.setCancelable(true)
        dialog.show()
    }

    /** The edit sheet of a row: 编辑名称 hands onChoice 1, 删除 2. */
    fun showMoreDialog(activity: FragmentActivity, onChoice: (Int) -> Unit) {
        val dialog = MyBottomSheetDialog(activity)
        val sheet = LayoutInflater.from(activity).inflate(R.layout.dialog_scene_edit, null)
        // Each choice dismisses the sheet before calling onChoice, so the sheet is gone when
        // onChoice runs.
        sheet.findViewById<View>(R.id.tvRename).setDelayedClickListener { dialog.dismiss(); onChoice(1) }
        sheet.findViewById<View>(R.id.tvDelete).setDelayedClickListener { dialog.dismiss(); onChoice(2) }
        sheet.findViewById<View>(R.id.tv_cancel).setDelayedClickListener { dialog.dismiss() }
        dialog.setContentView(sheet)
        dialog.show()
    }

    /** The match-success tip with its feed ad: 使用 hands onResult 0, closing it 2. */
    fun showTipDialog(activity: FragmentActivity, onResult: (Int) -> Unit) {
        val dialog = CommonDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_match_success, null)
        view.findViewById<View>(R.id.tv_use).setOnClickListener(ClickHandler(0, dialog, onResult))
        view.findViewById<View>(R.id.iv_close).setOnClickListener(ClickHandler(1, dialog, onResult))
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.show()
        // The ad is requested only after the dialog is shown, into the license_ad frame of this
        // inflated layout.
        SQAdBridge(activity).startFeed(activity, view.findViewById<FrameLayout>(R.id.license_ad))
    }
}

/**
 * This holds the rename entry that takes sceneId; DialogHelper's name entries take none.
 */
object DialogUtil {
    /** Name entry that refuses a name another remote of sceneId already has. */
    fun showRenameDialog(context: Context, title: String, content: String, sceneId: Int, onConfirm: (String) -> Unit) =
        DialogUtils.showInputDialog(context, title, content, sceneId, onConfirm)
}
