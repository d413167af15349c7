package com.quanelin.android.qmshopassistant.goodscenter.bean

data class GoodsDetailListBean(
    val barcode: String,
    val categoryIdList: List<Double>,
    var categoryIds: List<String>?,
    val categoryNameList: Any, //单品所属分类名称列表
    val channel: Any, //通道号
    val clearStatus: Int,
    val clearType: Int, //清货状态：0=正常，1=下架，2=售完，3=删除
    val costPrice: String, //成本价
    val goodsId: String, //商品ID
    val id: Any, //无实际意义，用于table主键自增
    var inventory: String?, //库存
    var inventoryType: String?, //库存类型 0不限 1限量
    var isAutoFull: String?, //是否自动补充标识,1是，自动补充 0否，手动补充库存
    val isPointRedeem: Any, //是否为积分兑换): 0=否，1=是
    val itemId: String, //商品上架ID
    val itemSkuId: String,
    val marketPrice: String,
    val maxInventory: String, //限制库存
    val mnemonicCode: String?, //助记码
    val name: String, //单品名称
    val packingFee: String, //餐盒费
    val packingMark: Any, //自提餐盒费
    val pictureUrlList: List<String>?,
    val redeemPoint: String, //兑换积分
    val redeemPrice: String,
    val remark: Any,
    val saleChannel: String, //售卖渠道：1=点餐通，2=收银机
    val salePrice: String, //销售单价
    val salePriceYuan: String?,
    val saleType: String, //售卖单位： STD:单品销售、SZ:散装计重、WGH:服务-计时、ZH:组合套餐单品销售
    val saleTypeList: Any,
    val skuAlias: Any, //SKU别名
    val skuId: String, //单品ID
    val skuImageList: List<String>?, //单品图片
    val skuItemList: List<SkuItem>?, //单品包含的sku列表
    val specCode: String, //规格编码
    val specValueList: Any, //单品所属规格值名称列表
    val status: Int, //单品状态： 0=初始化 1=启用 2=停用 3=删除
    val subType: Any,
    val takeoutPackingFee: Any, //外卖餐盒费
    val takeoutPackingMark: Any, //外卖餐盒备注
    val tradeMark: String, //条形码如果不为空，可查询上下架状态
    val type: String?,
    val weight: String,
    val weightUnit: String,
    @Transient var isGoods: String,
    @Transient var isSelect: Boolean,
)
