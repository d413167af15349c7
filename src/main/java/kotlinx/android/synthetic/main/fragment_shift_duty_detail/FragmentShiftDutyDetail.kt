// The views of layout fragment_shift_duty_detail that a fragment showing it names, found by their ids (what the Kotlin
// synthetic import gave; its compiler plugin does not exist for Kotlin 2). Null while the fragment has no view.
package kotlinx.android.synthetic.main.fragment_shift_duty_detail

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quanelin.android.qmshopassistant.R

val Fragment.tv_user: TextView? get() = view?.findViewById<TextView>(R.id.tv_user)
val Fragment.tv_duty_time: TextView? get() = view?.findViewById<TextView>(R.id.tv_duty_time)
val Fragment.tv_start_time: TextView? get() = view?.findViewById<TextView>(R.id.tv_start_time)
val Fragment.tv_end_time: TextView? get() = view?.findViewById<TextView>(R.id.tv_end_time)
val Fragment.et_reserve_fund: TextView? get() = view?.findViewById<TextView>(R.id.et_reserve_fund)
val Fragment.et_total_amount: TextView? get() = view?.findViewById<TextView>(R.id.et_total_amount)
