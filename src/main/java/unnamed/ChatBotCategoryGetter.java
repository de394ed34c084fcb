/*
 * Defers building one value of a chat bot category. When invoke() runs, it passes the held
 * category to the title, subtitle or icon factory chosen by the type code fixed at construction.
 */
package unnamed;

import com.altevik.android.domain.model_kt.chatbot.category.ChatBotCategoryDomain;

import kotlin.jvm.functions.Function0;

public final class ChatBotCategoryGetter implements Function0 {
    // Selects which value of the category is produced.
    public final int type;
    public final ChatBotCategoryDomain category;

    public ChatBotCategoryGetter(ChatBotCategoryDomain chatBotCategoryDomain, int i) {
        this.type = i;
        this.category = chatBotCategoryDomain;
    }

    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ChatBotCategoryDomain.createTitle(this.category);
            case 1:
                return ChatBotCategoryDomain.createSubtitle(this.category);
            // Any code other than 0 or 1, negative values included, produces the icon.
            default:
                return ChatBotCategoryDomain.createIcon(this.category);
        }
    }
}
