/*
 * Holds a composable for a top bar. The Builder keeps title, root flag and back callback as
 * properties. It captures the two slot lambdas only inside the content lambda it hands to the
 * sealed parent, and that lambda renders TopBar.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

sealed class TopBarState(
    val content: @Composable () -> Unit = { }
){

    class Builder(
        val title:String,
        val isRoot:Boolean = true,
        val onClickBack:()->Unit= { },
        additionalContent: @Composable ()->Unit={},
        content: @Composable BoxScope.() -> Unit = {}
    ): TopBarState(
        content = {
            TopBar(
                title = title,
                isRoot = isRoot,
                onClickBack = onClickBack,
                additionalContent = additionalContent,
                content = content
            )

        }
    )
}
