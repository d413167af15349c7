/*
 * Shows and edits the store's automatic order acceptance switch. Each time the fragment becomes
 * visible, it queries the TAKE_ORDER_AUTO config for the current seller and store and sets the
 * switch from automaticOrderSwitch. Toggling the switch saves the new value as "1" or "0" through
 * inSetOrUpDate. A progress indicator is shown while each request is loading. If the save fails,
 * the switch is set back to its previous state.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.NewTakeOrderAutoFragmentBinding
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.newsetting.bean.ConfigCenterDtoInputBean
import com.quanelin.android.qmshopassistant.newsetting.bean.SaveConfigDataBean
import com.quanelin.android.qmshopassistant.newsetting.common.ConfigType
import com.quanelin.android.qmshopassistant.newsetting.common.SwitchButtonEnum
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.storeId

class NewTakeOrderAutoFragment : BaseViewBindingFragment<NewTakeOrderAutoFragmentBinding>() {
	private val mSettingModel by lazy {
		NewSettingModel()
	}
	/**
	 * The two status labels, enabled then disabled, are handed to the switch view in initView.
	 */
	private val textStatus = mutableListOf("已开启","已关闭")
	override val mLayoutInflater: (
		layoutInflater: LayoutInflater,
		container: ViewGroup?,
		attachToParent: Boolean
	) -> NewTakeOrderAutoFragmentBinding
		get() = NewTakeOrderAutoFragmentBinding::inflate

	override fun initView(savedInstanceState: Bundle?) {
		mBinding.auto.setTextStatusList(textStatus)
	}

	/**
	 * The config is reloaded on every visibility, not only on creation.
	 */
	override fun onSupportVisible() {
		super.onSupportVisible()
		getQueryList(ConfigType.TAKE_ORDER_AUTO)
	}

	override fun initEvent() {
		super.initEvent()
		// The listener receives the switch's new checked state and saves it as IS_AUTO_ORDER.
		mBinding.auto.onChangeSwitchClickListener = {
			saveChooseData(SwitchButtonEnum.IS_AUTO_ORDER, it)
		}
	}

	//更新自动接单状态
	private fun setAutoSwitchStatus(status: Int) {
		// Only 0 and 1 change the switch; any other value leaves it as it is.
		when (status) {
			0 -> mBinding.auto.setChangeSwitchStatus(false)
			1 -> mBinding.auto.setChangeSwitchStatus(true)
		}
	}

	/**
	 * 刷新页面数据
	 */
	private fun getQueryList(configType: ConfigType) {
		ConfigCenterDtoInputBean().also {
			it.type = configType.type
			// sellerId takes storeId and storeId takes multiStoreId; saveChooseData fills both
			// fields the same way.
			it.sellerId = storeId
			it.storeId = multiStoreId
			mSettingModel.getQueryList(it).observe(this) {
				when (it.status) {
					Status.LOADING -> showProgress()
					Status.SUCCESS -> {
						hideProgress()
						val bean = it.data?.data
						// A missing payload leaves the switch unchanged; the progress indicator
						// has already been hidden.
						if (bean == null) {
							return@observe
						} else {
							setAutoSwitchStatus(bean.automaticOrderSwitch)
						}
					}
					Status.ERROR -> {
						hideProgress()
					}
				}
			}
		}
	}

	private fun saveChooseData(
		switchButtonEnum: SwitchButtonEnum,
		isChecked: Boolean
	) {
		SaveConfigDataBean().also {
			it.accountName = obtainAccountInfo().userName
			it.accountPhone = obtainAccountInfo().mobile
			it.dataType = "string"
			it.fieldCode = switchButtonEnum.type
			// Checked becomes "1" and unchecked becomes "0", matching the 1 and 0 that
			// setAutoSwitchStatus reads back.
			it.fieldValue = if (isChecked) {
				"1"
			} else {
				"0"
			}
			it.sellerId = storeId
			it.storeId = multiStoreId
			mSettingModel.inSetOrUpDate(it).observe(this) {
				when (it.status) {
					Status.LOADING -> {
						showProgress()
					}
					Status.SUCCESS -> {
						hideProgress()
					}
					Status.ERROR -> {
						hideProgress()
						// Rolls the switch back. For example, if turning it on (true) fails,
						// upDataUI receives false and sets status 0.
						upDataUI(switchButtonEnum, !isChecked)
					}
				}
			}
		}
	}

	private fun upDataUI(switchButtonEnum: SwitchButtonEnum, isChecked: Boolean) {
		// Only IS_AUTO_ORDER has a switch on this screen; every other enum value does nothing.
		when (switchButtonEnum) {
			SwitchButtonEnum.IS_AUTO_ORDER -> {
				if (isChecked) {
					setAutoSwitchStatus(1)
				} else {
					setAutoSwitchStatus(0)
				}
			}
			else -> {}
		}
	}
}
