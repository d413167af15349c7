package com.quanelin.android.qmshopassistant.ordermeal

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.pop.RemarkPop
import com.quanelin.android.qmshopassistant.tools.saveRemark
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The order remark pop starts from the remark already given, adds the quick remarks tapped and hands back the text. */
@RunWith(RobolectricTestRunner::class)
class RemarkTest {
    @Test
    fun quickRemarksAreAddedToTheOrderRemark() {
        saveRemark(mutableListOf("less ice", "no straw"))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var remark: String? = null
        val pop = RemarkPop(activity).setType(0).setData("to go").setOkCallback { remark = it }
        pop.showPop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val rv = pop.findViewById<RecyclerView>(R.id.rv_remark)!!
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("to go, no straw", pop.findViewById<EditText>(R.id.et_remark)!!.text.toString())
        pop.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertEquals("to go, no straw", remark)
    }
}
