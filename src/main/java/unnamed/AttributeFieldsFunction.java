/*
 * Adapts a text change on a category attribute field into a one-argument Kotlin function: the
 * captured change callback and attribute are passed, with the new text, to a numeric or an
 * alphanumeric handler in AttributeFieldsListKt, and that handler's result is returned.
 */
package unnamed;

import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.AttributeFieldsListKt;
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeDomain;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AttributeFieldsFunction implements Function1 {
    // 0 for numeric fields, otherwise alphanumeric fields
    public final int kind;
    public final Function2 onValueChanged;
    public final CategoryAttributeDomain attribute;

    public AttributeFieldsFunction(Function2 function2, CategoryAttributeDomain categoryAttributeDomain, int i) {
        this.kind = i;
        this.onValueChanged = function2;
        this.attribute = categoryAttributeDomain;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                return AttributeFieldsListKt.onNumericFieldTextChanged(this.onValueChanged, this.attribute, str);
            default:
                String str2 = (String) obj;
                return AttributeFieldsListKt.onAlnFieldTextChanged(this.onValueChanged, this.attribute, str2);
        }
    }
}
