/*
 * Reveals its content after a delay proportional to index, so list items appear one after another,
 * each sliding down from above while fading in. A remembered flag starts false, and a one-shot
 * effect sets it true, which starts AnimatedVisibility's enter transition.
 */
package com.quanelin.android.qmshopassistant.widget.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.delay

@Composable
fun AnimatedVisibilitySlideVertically(
    index: Int,
    intervalTime: Long = 150,
    slideAnimationSpec: FiniteAnimationSpec<IntOffset> = tween(500),
    fadeAnimationSpec: FiniteAnimationSpec<Float> = tween(1000),
    content: @Composable () -> Unit
) {
    val visible = remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once each time the composable enters composition, and a later
    // index change does not restart it. For example, index 3 with the default 150 ms waits 450 ms.
    LaunchedEffect(key1 = Unit) {
        delay(index * intervalTime) // Stagger the appearance by the item's position
        visible.value = true
    }

    // An initialOffsetY of minus the full height starts the content one height above its resting
    // place. With the defaults, the slide takes 500 ms and the fade 1000 ms, so the fade ends
    // after the slide.
    AnimatedVisibility(
        visible = visible.value,
        enter = slideInVertically(
            animationSpec = slideAnimationSpec,
            initialOffsetY = { fullHeight -> -fullHeight }
        ) + fadeIn(animationSpec = fadeAnimationSpec, initialAlpha = 0f),
        content = {
            content()
        }
    )
}
