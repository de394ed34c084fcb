/*
 * Loads the target from TargetService and turns two kinds of failure into an empty TargetEntity,
 * so callers see a value instead of an error. Every other failure still reaches the subscriber.
 */
package com.altevik.android.data.api.source;

import com.altevik.android.data.api.service.TargetService;
import com.altevik.android.data.api.source.base.FishkaApiDataSource;
import com.altevik.android.data.entity.TargetEntity;
import com.altevik.android.data.exception.ApiException;

import io.reactivex.Single;

import java.util.NoSuchElementException;

import javax.inject.Inject;

public class TargetApiDataSource extends FishkaApiDataSource<TargetService>{

	@Inject
	public TargetApiDataSource(TargetService targetService) {
		super(targetService);
	}

	public Single<TargetEntity> getTarget() {
		return getService().getTarget()
			.onErrorResumeNext(throwable -> {
				// An ApiException with httpCode 403, or a NoSuchElementException, resumes with a
				// new TargetEntity from its no-argument constructor. Any other throwable,
				// including an ApiException with a different code, is re-emitted unchanged.
				if (throwable instanceof ApiException && ((ApiException) throwable).httpCode == 403) {
					return Single.just(new TargetEntity());
				} else if (throwable instanceof NoSuchElementException) {
					return Single.just(new TargetEntity());
				} else {
					return Single.error(throwable);
				}
			});
	}
}
