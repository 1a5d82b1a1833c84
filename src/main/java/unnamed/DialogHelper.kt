package unnamed

import android.content.Context

/**
 * The scene dialogs under the names the screens call; the sheets themselves are in DialogUtils.
 */
object DialogHelper {
    /** Name entry, at most 8 characters. */
    fun showInputDialog(context: Context, title: String, content: String, onConfirm: (String) -> Unit) =
        DialogUtils.showNameInputDialog(context, title, content, onConfirm)

    fun showEditDialog(context: Context, title: String, content: String, onConfirm: (String) -> Unit) =
        showInputDialog(context, title, content, onConfirm)

    /** Delete confirmation, titled 删除. */
    fun showConfirmDialog(context: Context, message: String, onConfirm: () -> Unit) =
        DialogUtils.showDeleteDialog(context, message, onConfirm)

    /** The delete sheet has its own title; the callers pass the same 删除. */
    fun showConfirmDialog(context: Context, title: String, message: String, onConfirm: () -> Unit) =
        showConfirmDialog(context, message, onConfirm)
}

object DialogUtil {
    /** Name entry that refuses a name another remote of sceneId already has. */
    fun showRenameDialog(context: Context, title: String, content: String, sceneId: Int, onConfirm: (String) -> Unit) =
        DialogUtils.showInputDialog(context, title, content, sceneId, onConfirm)
}
