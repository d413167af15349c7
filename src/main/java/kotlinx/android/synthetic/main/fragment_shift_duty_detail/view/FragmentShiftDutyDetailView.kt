// The views of layout fragment_shift_duty_detail found by their ids in a view built from it (what the Kotlin synthetic
// import gave; its compiler plugin does not exist for Kotlin 2).
package kotlinx.android.synthetic.main.fragment_shift_duty_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R

val View.recyclerview: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerview)!!
val View.tv_back: TextView get() = findViewById<TextView>(R.id.tv_back)!!
val View.img_back: ImageView get() = findViewById<ImageView>(R.id.img_back)!!
val View.tv_duty_print: TextView get() = findViewById<TextView>(R.id.tv_duty_print)!!
