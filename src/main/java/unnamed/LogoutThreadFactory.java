/*
 * Lets LogoutListener.createResetThread make each thread for an executor that uses this factory.
 */
package unnamed;

import com.altevik.android.domain.interactor.base.LogoutListener;

import java.util.concurrent.ThreadFactory;

public final class LogoutThreadFactory implements ThreadFactory {
	@Override
	public final Thread newThread(Runnable runnable) {
		return LogoutListener.createResetThread(runnable);
	}
}
