package com.altevik.android.eyeforaneye.ui.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * Компонент визуального индикатора загрузки
 *
 * Создает квадратики, по которым активный (белый) квадратик "перетекает" от левого к правому краю
 *
 * @param modifier Модификатор для настройки отступов и размеров
 * @param size Размер каждого квадратика
 * @param spacing Расстояние между квадратиками
 * @param animationInterval Интервал между шагами анимации в миллисекундах
 */
@Composable
fun LoadingProgress(
    modifier: Modifier = Modifier,
    size: Dp = 12.dp,
    spacing: Dp = 6.dp,
    animationInterval: Long = 250L,
) {
    //анимировать ожидание
    var activeIndex = remember { mutableIntStateOf(0) }

    // fillMaxSize takes all available space so the row is centred in it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ){
        // Key Unit starts this loop once, when the Box enters composition, and cancels it when the
        // Box leaves. A later change of animationInterval is not picked up, because the loop keeps
        // the first value.
        LaunchedEffect(Unit) {
            // The first square stays active for one full interval before the first step.
            delay(animationInterval) // Начальная задержка

            // The loop ends only when the coroutine is cancelled. The counter wraps at 6, but
            // squares are chosen by % 3 below. For example, 4 lights square 1, so the visible
            // order is 0,1,2,0,1,2.
            while (true) {
                // Переходим к следующему квадратику
                activeIndex.intValue = (activeIndex.intValue + 1) % (3 * 2)
                delay(animationInterval) // Задержка между шагами
            }
        }

        //2. Сам визуал
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ){
            // Отрисовываем все квадратики
            repeat(3) { index ->
                val isActive = index == activeIndex.intValue % 3

                Box(
                    modifier = Modifier
                        .size(size)
                        .background(
                            color = if (isActive) {
                                Color.White
                            } else {
                                Color.Gray
                            }
                        )
                )
            }
        }
    }

}
