/*
 * Implements three campaign notification callback interfaces on a single object, forwarding each
 * event to a static JedaiSdkStarterImpl method with the captured SDK instance.
 */
package unnamed;

import com.fenronor.jedai.fenronor_api.sdk_wrapper.JedaiSdkStarterImpl;
import com.fenronor.jedai.ui.notifications.notification_handlers.CampaignNotificationApprovementHandler;
import com.fenronor.jedai.ui.notifications.notification_handlers.CampaignNotificationClickActionHandler;
import com.fenronor.jedai.ui.notifications.notification_handlers.CampaignTriggerActionHandler;

import java.util.Map;

public final class JedaiCallbackHandler implements CampaignNotificationClickActionHandler, CampaignNotificationApprovementHandler, CampaignTriggerActionHandler {
	public final JedaiSdkStarterImpl sdk;

	@Override
	public void onCampaignTriggered(String campaign, Map payload) {
		JedaiSdkStarterImpl.f(this.sdk, campaign, payload);
	}

	public JedaiCallbackHandler(JedaiSdkStarterImpl sdk) {
		this.sdk = sdk;
	}

	@Override
	public boolean onNotificationApproved(Map payload) {
		return JedaiSdkStarterImpl.d(this.sdk, payload);
	}

	@Override
	public void onNotificationClickAction(boolean flag, String action, Map payload) {
		JedaiSdkStarterImpl.e(this.sdk, flag, action, payload);
	}
}
