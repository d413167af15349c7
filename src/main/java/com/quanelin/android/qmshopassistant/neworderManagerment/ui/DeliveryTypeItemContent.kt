/*
 * Renders one selectable delivery-mode tile for a lazy list slot. The tile whose index equals type
 * is drawn as selected, with a highlighted border, a highlighted background and a check mark,
 * while every other tile uses the plain colors. Clicking a tile only reports its index through
 * onTypeChange. Because type is fixed for each instance, the highlight moves only when a new
 * instance is built with the new type.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.utils.AppColors

/**
 * type 当前选中的物流模式下标
 * onTypeChange 选择类型回调
 * */
class DeliveryTypeItemContent(
    private val items: List<String>,
    private val type: Int,
    private val onTypeChange: (Int) -> Unit,
    private val rowScope: RowScope
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Each tile is a fixed 120 by 44 dp box. The border and the background share the same 4 dp
        // rounded shape, so the fill stays inside the outline.
        items[index].let { item ->
            Box(modifier = Modifier
                .width(120.dp)
                .height(44.dp)
                .border(0.75.dp,
                    if (type == index) AppColors.color_3478F3 else AppColors.color_CCCCCC,
                    RoundedCornerShape(4.dp))
                .background(if (type == index) AppColors.color_E7EDFF else AppColors.color_F2F4FA,
                    RoundedCornerShape(4.dp))
                .clickable(onClick = { onTypeChange(index) })) {
                // The label keeps the same color whether or not the tile is selected; only the
                // frame and the fill change.
                Text(text = item,
                    color = AppColors.color_333333,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500,
                    modifier = Modifier.align(Alignment.Center))
                // rowScope is needed because the RowScope overload of AnimatedVisibility is called
                // here. with(this@Box) reaches back to the enclosing Box scope so that align can
                // be used.
                with(rowScope) {
                    AnimatedVisibility(
                        visible = type == index, modifier = with(this@Box) { Modifier.align(Alignment.TopEnd) }
                    ) {
                        // The check icon is 20 dp, pinned to the tile's top-end corner, and
                        // animates in or out when type starts or stops matching this index.
                        Image(imageVector = ImageVector.vectorResource(id = R.drawable.check_sign),
                            modifier = Modifier
                                .size(20.dp)
                                .then(with(this@Box) { Modifier.align(Alignment.TopEnd) }),
                            contentDescription = null)
                    }
                }
            }
        }
    }

}
