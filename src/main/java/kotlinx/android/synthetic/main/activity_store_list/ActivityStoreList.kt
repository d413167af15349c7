// The views of activity_store_list that StoreListActivity reaches through its kotlinx.android.synthetic import.
package kotlinx.android.synthetic.main.activity_store_list

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R

val Activity.storeListRecyclerView: RecyclerView get() = findViewById(R.id.storeListRecyclerView)!!
val Activity.back: TextView get() = findViewById(R.id.back)!!
