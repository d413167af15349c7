// The views of layout fragment_shift_duty_history that a fragment showing it names, found by their ids (what the Kotlin
// synthetic import gave; its compiler plugin does not exist for Kotlin 2). Null while the fragment has no view.
package kotlinx.android.synthetic.main.fragment_shift_duty_history

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quanelin.android.qmshopassistant.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Fragment.tv_time: TextView? get() = view?.findViewById<TextView>(R.id.tv_time)
val Fragment.smartlayout: SmartRefreshLayout? get() = view?.findViewById<SmartRefreshLayout>(R.id.smartlayout)
