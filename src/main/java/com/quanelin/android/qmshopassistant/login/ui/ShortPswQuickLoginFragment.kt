/*
 * Runs the quick login screen, where a saved account is picked from a horizontal gallery and a
 * six-digit short password is typed on an on-screen number pad. Key presses from the pad feed the
 * password view. Its match callback starts the login request for the selected account once six
 * digits are in. The account list is shared by the gallery adapter and the login check. It always
 * ends with an empty placeholder and is refilled each time the fragment becomes visible.
 */
package com.quanelin.android.qmshopassistant.login.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.keyboard.NumberKeyBoard
import com.quanelin.android.keyboard.QmKeyboardView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseFragment
import com.quanelin.android.qmshopassistant.login.api.LoginVm
import com.quanelin.android.qmshopassistant.login.data.event.LoginTabEvent
import com.quanelin.android.qmshopassistant.login.data.model.UserVo
import com.quanelin.android.qmshopassistant.login.ui.adapter.UserAccountAdapter
import com.quanelin.android.qmshopassistant.tools.obtainUserList
import com.quanelin.android.qmshopassistant.tools.saveAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.widget.InputPasswordView
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

/**
 * Each access searches the view tree again and throws a NullPointerException if the id is missing
 * from the layout.
 */
private val View.useLogoRecyclerView get() = findViewById<RecyclerView>(R.id.useLogoRecyclerView)!!
private val View.numKeyBoard get() = findViewById<NumberKeyBoard>(R.id.numKeyBoard)!!
private val View.pswView get() = findViewById<InputPasswordView>(R.id.pswView)!!

class ShortPswQuickLoginFragment : BaseFragment() {
    private var currentPosition: Int = 0
    private val vm: LoginVm by lazy {
        createViewModel(LoginVm::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance() = ShortPswQuickLoginFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_short_psw_quick_login

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The list is rebuilt in place because the adapter holds this same list. This needs
        // initOnCreateView to have set adapter first, or the lateinit access throws.
        userDatas.clear()
        userDatas.addAll(obtainUserList())
        userDatas.add(UserVo("", "", ""))// 列表添加最后一个数据添加跳转列表
        adapter.notifyDataSetChanged()

    }
    private val userDatas = mutableListOf<UserVo>()
    private lateinit var adapter: UserAccountAdapter
    override fun initOnCreateView(view: View) {
        userDatas.addAll(obtainUserList())
        userDatas.add(UserVo("", "", ""))// 列表添加最后一个数据添加跳转列表

        // 0 = horizontal orientation
        val manager = GalleryLayoutManager(0)
        manager.attach(view.useLogoRecyclerView)
        //设置图片的缩放效果
        manager.setItemTransformer(Transformer())
        // The adapter invokes this callback, which posts LoginTabEvent(1) on the default EventBus.
        adapter = UserAccountAdapter(userDatas) {
            EventBus.getDefault().post(LoginTabEvent(1))
        }
        view.useLogoRecyclerView.adapter = adapter

        view.numKeyBoard.setKeyBoardLister(KeyBoardActionImp(view))
        // The match callback receives the input after every digit. Login runs once all six are in,
        // when at least one saved account exists and the selected item is not the trailing
        // placeholder, whose mobile is empty.
        view.pswView.match {
            // 最后一个为添加用户
            if (it.length == 6 && userDatas.size > 1 && manager.curSelectedPosition != userDatas.size - 1) {
                val mobile = userDatas[manager.curSelectedPosition].mobile
                // Each completed entry starts a new request and a new observer tied to this
                // fragment's lifecycle, so results stop arriving once the fragment is destroyed.
                vm.login(mobile, it, type = "login_quick").observe(this, Observer {
                    when (it.status) {
                        Status.LOADING -> showProgress()
                        Status.ERROR -> {
                            hideProgress()
                            QToastUtils.showShort(it.message)
                            view.pswView.clear()
                            // Only error code "20" goes further: the saved token and account info
                            // are wiped, the hosting activity is closed and the login route is
                            // opened. Any other code just leaves the cleared input.
                            when (it.errorData?.code) {
                                "20" -> {
                                    saveToken("")
                                    saveAccountInfo(null)
                                    activity?.finish()
                                    ARouter.getInstance().build("/main/Login").navigation()
                                }
                            }
                        }
                        Status.SUCCESS -> {
                            hideProgress()
                            view.pswView.clear()
                            it.data?.let { it1 -> vm.handleLoginCode(it1, "login_quick") }
                        }
                    }
                })
            }

        }

        // With two saved accounts the list has three items, so selecting index 2, the placeholder,
        // keeps currentPosition at the last real account.
        manager.setOnItemSelectedListener { recyclerView, view, position ->
            if (position != adapter.datas.size - 1) { // 最后一位不变
                currentPosition = position
            }
        }
    }

    inner class KeyBoardActionImp(var view: View) : QmKeyboardView.OnKeyboardActionListener {
        override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
            // Clear empties the input, and delete removes one digit only when there is one. Any
            // other key code is appended as its decimal text, so code 7 appends "7".
            if (primaryCode == NumberKeyBoard.Code.CLEAR.code) {
                view.pswView.clear()
            } else if (primaryCode == NumberKeyBoard.Code.DELETE.code) {
                if (view.pswView.currentInput.isNotEmpty()) {
                    view.pswView.remove()
                }
            } else {
                view.pswView.input(primaryCode.toString())
            }
        }

        override fun onPress(primaryCode: Int) {
        }

        override fun onRelease(primaryCode: Int) {
        }

        override fun onText(text: CharSequence?) {
        }

        override fun swipeDown() {
        }

        override fun swipeLeft() {
        }

        override fun swipeRight() {
        }

        override fun swipeUp() {
        }
    }

    class Transformer : GalleryLayoutManager.ItemTransformer {
        override fun transformItem(
            layoutManager: GalleryLayoutManager,
            item: View,
            fraction: Float
        ) {
            // Scaling happens around the item's centre. Fraction is the offset from the centre
            // slot, so 0 keeps full size, 0.5 gives 0.8, and 1 or -1 gives 0.6.
            item.pivotX = item.width / 2F
            item.pivotY = item.height / 2F
            val scale = 0.4f
            item.scaleX = 1 - scale * abs(fraction)
            item.scaleY = 1 - scale * abs(fraction)
        }
    }
}
