package com.altevik.android.chatbot.ui.azkmap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R

@Composable
fun AzkMapRoute(
    viewModel: AzkMapViewModel,
    onNavigateBack: () -> Unit,
) {
    AzkMapScreen(stringResource(R.string.chatbot_azk_map_placeholder), onNavigateBack)
}

@Composable
internal fun AzkMapScreen(
    placeholder: String,
    onNavigateBack: () -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = stringResource(R.string.chatbot_azk_map_title), style = MaterialTheme.typography.titleLarge)
            Text(text = placeholder, style = MaterialTheme.typography.bodyMedium)
            Button(onClick = onNavigateBack) {
                AzkMapBackButtonLabel()
            }
        }
    }
}
