// The views of layout fragment_shift_duty_history found by their ids in a view built from it (what the Kotlin synthetic
// import gave; its compiler plugin does not exist for Kotlin 2).
package kotlinx.android.synthetic.main.fragment_shift_duty_history.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val View.smartlayout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.smartlayout)!!
val View.tv_time: TextView get() = findViewById<TextView>(R.id.tv_time)!!
val View.recyclerview: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerview)!!
val View.layout_time: LinearLayout get() = findViewById<LinearLayout>(R.id.layout_time)!!
val View.img_time: ImageView get() = findViewById<ImageView>(R.id.img_time)!!
