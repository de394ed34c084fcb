/*
 * RxJava Function that maps a Boolean to whatever ProfileInteractor returns for one of three
 * profile settings, fixed by kind, always for the stored user id.
 */
package unnamed;

import com.altevik.android.domain.interactor.ProfileInteractor;

import io.reactivex.functions.Function;

public final class ProfileUpdateFunction implements Function {
    public final int kind;
    public final ProfileInteractor interactor;
    public final String userId;

    public ProfileUpdateFunction(ProfileInteractor interactor, String userId, int kind) {
        this.kind = kind;
        this.interactor = interactor;
        this.userId = userId;
    }

    @Override
    public final Object apply(Object o) {
        // Kind 0 calls changePhoneAndSendSource, kind 1 changePhotoSource, and any other value
        // changePincodeSource. Each branch casts the item to Boolean, so a non-Boolean item throws
        // ClassCastException.
        switch (kind) {
            case 0:
                // The locals declared in case 0 are reused by the later cases without redeclaring
                // them, which is legal because a switch body is one scope.
                String userId = this.userId;
                Boolean enabled = (Boolean) o;
                return ProfileInteractor.changePhoneAndSendSource(this.interactor, userId, enabled);
            case 1:
                userId = this.userId;
                enabled = (Boolean) o;
                return ProfileInteractor.changePhotoSource(this.interactor, userId, enabled);
            default:
                userId = this.userId;
                enabled = (Boolean) o;
                return ProfileInteractor.changePincodeSource(this.interactor, userId, enabled);
        }
    }
}
