package zs.ralravex.com.dialog

/** The dialogs of one activity (DialogManagerUtils keeps one per activity). */
class DialogManager
