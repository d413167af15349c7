/*
 * Keeps one DialogManager per Activity, made on first request in a weak-keyed map; the companion's
 * lazy instance lets callers share that map.
 */
package zs.ralravex.com.dialog

import android.app.Activity
import java.util.WeakHashMap

class DialogManagerUtils private constructor() {
    private var mDialogManagerUtils: DialogManagerUtils? = null

    // One DialogManager per activity; weak keys let a finished activity go
    private val mDialogManagers: WeakHashMap<Activity, DialogManager>
            by lazy { WeakHashMap<Activity, DialogManager>() }

    fun test(): DialogManagerUtils {
        if (mDialogManagerUtils == null) {
            mDialogManagerUtils = DialogManagerUtils()
        }
        return mDialogManagerUtils!!
    }

    /**
     * Repeat calls with one activity return the same manager; a new one is stored before it is
     * returned.
     */
    fun getDialogManager(activity: Activity): DialogManager? {
        return if (mDialogManagers.containsKey(activity)) {
            mDialogManagers.get(activity)
        } else {
            DialogManager().apply { mDialogManagers.put(activity, this) }
        }
    }

    companion object {
        /**
         * Built once, on first access.
         */
        val instance by lazy { DialogManagerUtils() }
    }
}
