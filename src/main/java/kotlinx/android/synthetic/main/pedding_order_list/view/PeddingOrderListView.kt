// The views of layout pedding_order_list found by their ids in a view built from it (what the Kotlin synthetic
// import gave; its compiler plugin does not exist for Kotlin 2).
package kotlinx.android.synthetic.main.pedding_order_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanelin.android.qmshopassistant.R

val View.peddingOrderList: RecyclerView get() = findViewById<RecyclerView>(R.id.peddingOrderList)!!
val View.refresh: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.refresh)!!
