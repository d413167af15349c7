package com.quanelin.android.qmshopassistant.setting.data.vo

/** The store's business state: status 1 open, 2 resting, else busy; is_eat / is_takeout 1 when on. */
class BizVo {
    var stores: StoresBean? = null

    class StoresBean {
        var status: Int = 0
        var is_eat: Int = 0
        var is_takeout: Int = 0
    }
}
