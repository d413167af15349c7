/*
 * Holds goods data as mutable nested classes. GoodDetail carries a product's type, price in fen,
 * stock, sale flag, spec groups, SKU entries and property groups. Each EntitiesBean pairs a
 * combined spec id string with a price, so that a set of chosen spec ids can be looked up in it.
 * SpecsBean and PropertyBean keep a userChoosePosition, and ValuesBean keeps a selected flag, so
 * these objects carry selection state as well as data.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

import com.blankj.utilcode.util.CloneUtils

/**
 * 商品数据实体
 */
class GoodsVo {

    /**
     * 商品详情，在多规格中显示
     */
    class GoodDetail(
        var id: String = "", // 商品id
        var use_spec: Boolean = false,//是否多规格
        var stock: String = "0",//多规格时库存
        var price: String = "0", //商品显示价格，单位：分
        var name: String = "",//多规格时规格名称
        var property: List<PropertyBean>? = null,
        var entities: List<EntitiesBean> = arrayListOf(), //组合商品列表， 多规格组合
        var specs: List<SpecsBean>? = null,  //多规格
        var type: Int = 0,      //1、多规格，0单规格，2组合商品
        var is_sell: Int = 1,  //1、在售，0、停售，
        var goodsMarketing: GoodsMarketingBean? = null,
        var goodsVoMarketingList: List<ShopMarketingBean>? = null
    ) {

        //深拷贝
        fun deepCopy(): GoodDetail {
            // Hands this object and GoodDetail's class to CloneUtils.deepClone, so the result
            // comes back typed as GoodDetail.
            return CloneUtils.deepClone(this, GoodDetail::class.java)
        }

        /**
         * 规格
         */
        class SpecsBean( //例如分量，温度等多规格信息
            var name: String = "",//规格属性名  分量,
            var id: String = "",
            var values: List<ValuesBeanX> = arrayListOf(),
            var userChoosePosition: Int = 0
        ) {

            /**
             * One selectable value inside a spec group, such as a portion size.
             */
            class ValuesBeanX( //具体分量：小份，中份，大份
                var id: String = "",//属性ID  10084288,110840,110840,10084288
                var value: String = ""//分量,温度的具体值:小份,常温,中份,33%糖
            )
        }

        //Entities SKU列表
        class EntitiesBean( //用于获取多规格SKU,获取 EntitiesBean 列表后重新根据选择的多规格的属性值的规格id列表去SKU列表中比对获取选择的SKU 从而获取 价格 库存等信息
            var spec: String = "",//多规格 SPEC id 多个组合 40499488,447811,798511,58267621
            var id: String = "",
            var price: String = "0",
            var specText: String? = ""
        )


        /**
         * 商品属性（口味做法，配菜等）
         */
        class PropertyBean { //口味做法配菜信息
            /**
             * A text flag rather than a Boolean, so compare it with "1" or "0".
             */
            var isRequired: String? = null //当前属性是否必选:1是，0否
            var name: String? = null //属性名：中杯
            var values: List<ValuesBean>? = null
            var id: String? = "" //属性分组id
            /**
             * Several chosen values are kept in one comma-separated string, for example "1,2,3,4".
             */
            var moreChoiceValue: String? = null //多选属性选中的值 1,2,3,4
            var userChoosePosition: Int = 0

            /**
             * 具体商品属性（口味做法，配菜等）
             */
            class ValuesBean {
                var id: String? = null //属性id
                var value: String? = null //规格名成:中杯
                /**
                 * A text flag, "1" or "0", kept apart from the selected field below.
                 */
                var isDefault: String? = null //是否默认：0：非默认，1：默认
                var code: String? = null //规格代码
                /**
                 * Starts as false whatever isDefault holds.
                 */
                var selected: Boolean = false
            }
        }
    }

}
