/*
 * Supplies a DummyExoMediaDrm for every DRM scheme requested.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DummyExoMediaDrm;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

import java.util.UUID;

public final class EmptyDrmProvider implements ExoMediaDrm.Provider {
	@Override
	public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
		return new DummyExoMediaDrm();
	}
}
