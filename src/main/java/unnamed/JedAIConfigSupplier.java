/*
 * Defers a call on a JedAISDKConfig behind a Kotlin Function0 and returns that call's result.
 */
package unnamed;

import com.fenronor.jedai.common.config.JedAISDKConfig;
import com.fenronor.jedai.core.internal.setExternalUserId;

import kotlin.jvm.functions.Function0;

public final class JedAIConfigSupplier implements Function0 {
    public final int variant;
    public final JedAISDKConfig config;

    public JedAIConfigSupplier(JedAISDKConfig jedAISDKConfig, int variant) {
        this.variant = variant;
        this.config = jedAISDKConfig;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        // Variant 0 calls setExternalUserId.c and any other value calls setExternalUserId.e, each
        // with the same stored config.
        switch (this.variant) {
            case 0:
                result = setExternalUserId.c(this.config);
                break;
            default:
                result = setExternalUserId.e(this.config);
                break;
        }
        return result;
    }
}
