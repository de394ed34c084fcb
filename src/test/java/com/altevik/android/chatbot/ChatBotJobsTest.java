package com.altevik.android.chatbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.altevik.android.R;
import com.altevik.android.chatbot.ui.ChatBotActivity;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The chat bot as far as this version has it: the chat that the main screen's callback
 * opens greets the user and offers its three options. Its options and its message field call empty
 * actions (the navigation host's), so no test goes further.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.chatbot")
public class ChatBotJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.ChatBotJobsTest.theChatGreetsWithItsOptions")
    public void theChatGreetsWithItsOptions() throws Exception {
        new NavigationActivity.NavigationActivityCallbackImpl().openChatBot(MainScreen.start(user.app));
        Intent open = shadowOf(user.app).getNextStartedActivity();
        assertEquals(ChatBotActivity.class.getName(), open.getComponent().getClassName());

        ChatBotActivity chat = Robolectric.buildActivity(ChatBotActivity.class, open).setup().get();
        SignedInUser.run(10);
        List<String> texts = MainScreen.texts(chat.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(chat.getString(R.string.chatbot_option_service_desk)));
        assertTrue(texts.toString(), texts.contains(chat.getString(R.string.chatbot_option_faq)));
        assertTrue(texts.toString(), texts.contains(chat.getString(R.string.chatbot_option_support)));
    }
}
