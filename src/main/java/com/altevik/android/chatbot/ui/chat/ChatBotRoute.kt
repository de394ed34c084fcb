package com.altevik.android.chatbot.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

/**
 * The chat's start: the greeting, the three options and the message field. Every action goes to
 * the caller.
 */
@Composable
fun ChatBotRoute(
    viewModel: ChatBotFragmentViewModel,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onFaqClick: () -> Unit,
    onServiceDeskClick: () -> Unit,
    onSupportClick: () -> Unit,
    onSendMessage: (String) -> Unit,
    onAttachClick: () -> Unit,
    onVoiceClick: () -> Unit,
) {
    val message by viewModel.messageState.collectAsState()
    var input by rememberSaveable { mutableStateOf("") }
    val options = listOf(
        ChatBotOption("faq", stringResource(R.string.chatbot_option_faq)) to onFaqClick,
        ChatBotOption("service_desk", stringResource(R.string.chatbot_option_service_desk)) to onServiceDeskClick,
        ChatBotOption("support", stringResource(R.string.chatbot_option_support)) to onSupportClick,
    )
    Column(modifier = Modifier.fillMaxSize().background(ChatBotTheme.colors.background)) {
        Row(
            modifier = Modifier.fillMaxWidth().background(ChatBotTheme.colors.toolbarBackground),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.chatbot_back_content_description), tint = ChatBotTheme.colors.iconPrimary)
            }
            Text(
                text = stringResource(R.string.chatbot_toolbar_title),
                style = ChatBotTheme.typography.toolbarTitle,
                modifier = Modifier.weight(1f)
            )
            IconButton(onClick = onClose) {
                Icon(painterResource(R.drawable.ic_close_back), stringResource(R.string.chatbot_close_content_description), tint = ChatBotTheme.colors.iconPrimary)
            }
        }
        Column(
            modifier = Modifier.weight(1f).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(text = message.first, style = ChatBotTheme.typography.greetingTitle)
            Text(text = message.second, style = ChatBotTheme.typography.greetingSubtitle)
            Spacer(modifier = Modifier.padding(4.dp))
            options.forEach { (option, onClick) ->
                Text(
                    text = option.title,
                    style = ChatBotTheme.typography.option,
                    modifier = Modifier
                        .border(1.dp, ChatBotTheme.colors.optionBorder, RoundedCornerShape(8.dp))
                        .background(ChatBotTheme.colors.optionBackground, RoundedCornerShape(8.dp))
                        .clickable(onClick = onClick)
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onAttachClick) {
                Icon(painterResource(R.drawable.ic_paperclip), stringResource(R.string.chatbot_attach_content_description), tint = ChatBotTheme.colors.iconAccent)
            }
            OutlinedTextField(
                value = input,
                onValueChange = { input = it },
                modifier = Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.chatbot_input_placeholder), style = ChatBotTheme.typography.inputPlaceholder) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = {
                    if (input.isNotBlank()) {
                        onSendMessage(input.trim())
                        input = ""
                    }
                })
            )
            IconButton(onClick = onVoiceClick) {
                Icon(painterResource(R.drawable.ic_mic), stringResource(R.string.chatbot_voice_content_description), tint = ChatBotTheme.colors.iconAccent)
            }
        }
    }
}
