/*
 * Defers TLS hostname checks to one of two network modules, each given the captured host along
 * with the hostname and session being verified.
 */
package unnamed;

import com.altevik.android.data.api.DriverNetworkModule;
import com.altevik.android.data.api.NetworkModule;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class HostVerifierImpl implements HostnameVerifier {
	public final int kind;
	/**
	 * The host is fixed when this verifier is built. Kind 0 uses the driver module's check, and
	 * any other kind uses the general module's check.
	 */
	public final String host;

	public HostVerifierImpl(String host, int kind) {
		this.kind = kind;
		this.host = host;
	}

	@Override
	public final boolean verify(String hostname, SSLSession session) {
		switch (this.kind) {
			case 0:
				return DriverNetworkModule.verifyHostname(this.host, hostname, session);
			default:
				return NetworkModule.verifyHostname(this.host, hostname, session);
		}
	}
}
