/*
 * Packs one of eight two-argument calls into a Callable for use wherever a Callable is expected,
 * and returns whatever the chosen method returns. The kind fixes both the target method and the
 * types first and second are cast to. The constructor takes the two values before the kind, and
 * their meaning depends on the case. For example, kind 3 expects the Map first and the repository
 * second, while kind 0 expects the repository first. Kinds 0 to 6 have explicit cases; every other
 * value goes to getToken.j.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.fenronor.jedai.core.internal.ForegroundServiceState$Start;
import com.fenronor.jedai.core.internal.getToken;
import com.fenronor.jedai.core.network._NetworkCall;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.repository.AuthV2RepositoryImpl;
import com.altevik.android.data.repository.SettlementsRepositoryImpl;
import com.altevik.android.data.repository_kt.NotificationRepositoryImpl;
import com.altevik.android.presentation.toolbox.helper.NotificationsManagerImpl;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallableDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return AuthV2RepositoryImpl.processLoggedUserModel((AuthV2RepositoryImpl) this.first, (UserEntity) this.second);
            case 1:
                return LottieAnimationView.a((LottieAnimationView) this.first, (String) this.second);
            case 2:
                return LottieCompositionFactory.d((InputStream) this.first, (String) this.second);
            case 3:
                return NotificationRepositoryImpl.buildNotificationEntity((Map) this.first, (NotificationRepositoryImpl) this.second);
            case 4:
                return NotificationsManagerImpl.fetchBitmap((NotificationsManagerImpl) this.first, (String) this.second);
            case 5:
                return SettlementsRepositoryImpl.getFilteredSettlementsBridge((SettlementsRepositoryImpl) this.first, (String) this.second);
            case 6:
                return _NetworkCall.c((_NetworkCall) this.first, (ForegroundServiceState$Start) this.second);
            default:
                return getToken.j((getToken) this.first, (com.fenronor.jedai.core.internal.o) this.second);
        }
    }
}
