package com.quanelin.print_temple.entry

/**
 * url, updateTime and printMode default to null and may be left out; every other field must be
 * given.
 */
data class PrintTemplateBean(
            //模板ID
            val templateId: String,
            //所属商户id
            var sellerId: String,
          //模板名称
            var templateName: String,
          //模板类型小票、标签 0小票 1标签 2吧台
            var templateType: Int,
            // 小票类型 1单据模版，2：厨房、3吧台、4吧台补充、5标签模版
            var receiptType: Int,
            //标签模版针对的场景 1扫码点餐-商品标签 2 叫号-取餐单标签
            var labelType: Int,
            //模板使用类型 0系统默认模版，1自定义模板 (标签模版情况下 0默认扫码 1默认叫号)
            var defaultType: Int,
            //模板内容，返回的是string 每个组件的配置文件

            var contentString: String,

            //是否使用 1是 2否
            var usingType: Int,
            //模板预览链接
            var url: String? =null,
            //更新时间
            var updateTime: String? =null,
            //打印模式 1入库 2非入库 0默认
            var printMode: Int? =null,
) {
      /**
       * These are the usingType values: "not in use" is 2, not 0, so a usingType of 0 matches
       * neither constant.
       */
      companion object {
            const val USED = 1

            const val UNUSED = 2
      }
}
