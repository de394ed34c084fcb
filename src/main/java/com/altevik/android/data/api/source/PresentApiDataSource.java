/*
 * Fetches the presents from PresentService and sets each entity's position to its index in the
 * returned list. The first present gets 0, and an empty list comes back unchanged.
 */
package com.altevik.android.data.api.source;

import androidx.annotation.WorkerThread;

import com.altevik.android.data.api.service.PresentService;
import com.altevik.android.data.api.source.base.FishkaApiDataSource;
import com.altevik.android.data.entity.PresentEntity;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

@WorkerThread
public class PresentApiDataSource extends FishkaApiDataSource<PresentService> {

	@Inject
	public PresentApiDataSource(PresentService service) {
		super(service);
	}

	public Single<List<PresentEntity>> getPresents() {
		return getService().getPresents()
			.map(arr -> {
				// Positions follow the order the list arrives in, so reordering the list later
				// leaves these stored indexes stale.
				for (int i = 0; i < arr.size(); i++) {
					arr.get(i).setPosition(i);
				}
				return arr;
			});
	}

}
