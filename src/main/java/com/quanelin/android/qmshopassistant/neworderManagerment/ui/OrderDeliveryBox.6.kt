package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DeliveryCostBean.PlatForm
import com.quanelin.android.qmshopassistant.utils.AppColors

// Shows the platform's icon and name beside its QM-signed and merchant-signed entries,
// with an optional divider line below.
@Composable
fun DeliveryPowerItemBox(
    modifier: Modifier = Modifier,
    showLine: Boolean = true,
    list: List<PlatForm>,
    selectList: List<PlatForm>,
    itemSelectClick: (PlatForm) -> Unit = {},
) {
    // An empty list draws nothing at all, divider included.
    if (list.isEmpty()) return
    // The header icon and name come from the first entry whatever its authMode, so all entries are
    // expected to share one platform.
    val cancelForm = list.first()
    // Column two takes the first authMode 1 entry and column three the first authMode 2 entry;
    // later duplicates of a mode are ignored, and a missing mode shows the not-signed state.
    val qmShop = list.firstOrNull { it.authMode == 1 }
    val mchShop = list.firstOrNull { it.authMode == 2 }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header, QM-signed and merchant-signed cells each take weight 1f, so they split the
        // width into equal thirds at a fixed 88dp height.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Row(
                modifier = Modifier
                    .height(88.dp)
                    .weight(1f)
                    .padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                AsyncImage(
                    model = cancelForm.iconUrl ?: "",
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = cancelForm.platformName ?: "",
                    color = AppColors.color_333333,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500
                )
            }

            Box(
                modifier = Modifier
                    .height(88.dp)
                    .weight(1f)
                    .padding(horizontal = 8.dp,vertical = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                if (qmShop != null) {
                    // Only a preStatus of exactly "0" is selectable; any other value, including
                    // null, shows preErrDesc instead.
                    if (qmShop.preStatus == "0") {
                        // Selection matches on platformType only, so a selected entry with either
                        // authMode marks this column as selected.
                        DeliveryPowerItemInfoBox(selectList.firstOrNull({ it.platformType ==qmShop.platformType }) != null, qmShop) {
                            itemSelectClick(qmShop)
                        }
                    } else {
                        DeliveryError(qmShop.preErrDesc ?: "")
                    }
                } else DeliveryNoSign()

            }

            Box(
                modifier = Modifier
                    .height(88.dp)
                    .weight(1f)
                    .padding(horizontal = 8.dp,vertical = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                if (mchShop != null) {
                    if (mchShop.preStatus == "0") {
                        DeliveryPowerItemInfoBox(selectList.firstOrNull({ it.platformType ==mchShop.platformType }) != null, mchShop) {
                            itemSelectClick(mchShop)
                        }
                    } else {
                        DeliveryError(mchShop.preErrDesc ?: "")
                    }
                } else
                    DeliveryNoSign()
            }
        }

        if (showLine) Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.color_CCCCCC)
        )
    }
}
