package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanelin.android.qmshopassistant.utils.AppColors

// Titled row of selectable delivery types.
@Composable
fun DeliveryTypeBox(
    modifier: Modifier = Modifier, title: String, type: Int, typeLs: List<String> = emptyList(), onTypeChange: (position: Int) -> Unit
) {
    // Vertical centering lines the 16sp title up with the list items beside it.
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = AppColors.color_333333,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400
        )

        // The list scrolls sideways, so a long typeLs doesn't overflow the row, and an empty
        // typeLs leaves only the title. The start padding keeps the first item 8dp from the title.
        LazyRow(
            modifier = Modifier.padding(start = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            itemsIndexed(typeLs) { index, item ->
            }
        }
    }
}
