/*
 * Receives JedAI SDK log callbacks and passes each level and message unchanged to
 * JedaiSdkStarterImpl.c, keeping no state.
 */
package unnamed;

import com.fenronor.jedai.fenronor_api.sdk_wrapper.JedaiSdkStarterImpl;
import com.fenronor.jedai.common.JedAILogsListener;

import java.util.logging.Level;

public final class LogForwarder implements JedAILogsListener
{
    @Override
    public final void onLog(Level level, String message) {
        JedaiSdkStarterImpl.c(level, message);
    }
}
