package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanelin.android.qmshopassistant.utils.AppColors
import com.quanelin.android.qmshopassistant.widget.MyTextField

// Delivery weight input row with a unit label and a confirm button.

@Composable
fun InputWeightBox(modifier: Modifier = Modifier, value: String, onValueChange: (String) -> Unit, sureClick: ()->Unit) {
    // matches() needs the whole string to fit, so "", ".", "3." and ".5" pass while "1.2.3" or
    // "-1" do not.
    val doubleRegex = Regex("[0-9]*\\.?[0-9]*") // 只允许数字和小数点

    Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Text("配送重量", color = AppColors.color_333333, fontSize = 16.sp, fontWeight = FontWeight.W400)
        Row(modifier = Modifier
            .padding(start = 8.dp)
            .width(290.dp)
            .height(44.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(color = AppColors.color_F6F6F6),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // The decimal keyboard is only a hint; any text that still gets in is filtered by
            // doubleRegex here.
            MyTextField(value, {
                // A rejected edit is never forwarded, so the field keeps its last accepted value.
                // The empty string matches, so clearing the field still reaches onValueChange.
                if (doubleRegex.matches(it)) {
                    onValueChange(it)
                }
            }, modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(horizontal = 16.dp), textStyle = TextStyle(color = AppColors.color_333333, fontSize = 20.sp, fontWeight = FontWeight.W500), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
            // The kg label is display only; the string passed to onValueChange carries no unit.
            Box(modifier = Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(color = AppColors.color_DDDDDD), contentAlignment = Alignment.Center) {
                Text("kg", color = AppColors.color_3D3D3D, fontSize = 16.sp, fontWeight = FontWeight.W500)
            }
        }
        // Enabled for any non-empty value, so the text behind sureClick may still be a lone "." or
        // end in ".".
        Button(onClick = { sureClick() }, modifier = Modifier
            .padding(start = 17.dp)
            .width(80.dp)
            .height(44.dp), enabled = value.isNotEmpty(), shape = RoundedCornerShape(4.dp), colors = ButtonDefaults.buttonColors(containerColor = AppColors.color_3478F3, contentColor = Color.White, disabledContainerColor = AppColors.color_CCCCCC, disabledContentColor = Color.White), contentPadding = PaddingValues(0.dp)) {
            Text("确认", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.W500)
        }
    }
}
