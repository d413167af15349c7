package kotlinx.android.synthetic.main.change_num_psw.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.quanelin.android.keyboard.NumberKeyBoard
import com.quanelin.android.qmshopassistant.R

// The views of layout change_num_psw, found by id on the inflated view (what the synthetic plugin gave).
val View.etNumbePsw: EditText get() = requireViewById(R.id.et_numbe_psw)
val View.numberKeyboardView: NumberKeyBoard get() = requireViewById(R.id.numberKeyboard_view)
val View.save: TextView get() = requireViewById(R.id.save)
