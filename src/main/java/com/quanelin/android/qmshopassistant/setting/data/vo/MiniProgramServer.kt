/*
 * Wraps a single MiniProgram settings object under the name configs.
 */
package com.quanelin.android.qmshopassistant.setting.data.vo

class MiniProgramServer(
    var configs: MiniProgram
) {

}
