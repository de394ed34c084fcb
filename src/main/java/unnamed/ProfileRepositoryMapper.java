/*
 * RxJava Function that passes its input and the captured repository to one of two static
 * ProfileRepositoryImpl methods.
 */
package unnamed;

import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.repository.ProfileRepositoryImpl;

import io.reactivex.functions.Function;

public final class ProfileRepositoryMapper implements Function {
    public final int kind;
    public final ProfileRepositoryImpl repository;

    public ProfileRepositoryMapper(ProfileRepositoryImpl profileRepositoryImpl, int i) {
        this.kind = i;
        this.repository = profileRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // 0 expects a photo path String; any other kind expects a UserEntity and calls
        // enablePincode.
        switch (this.kind) {
            case 0:
                return ProfileRepositoryImpl.savePhotoPath(this.repository, (String) obj);
            default:
                return ProfileRepositoryImpl.enablePincode(this.repository, (UserEntity) obj);
        }
    }
}
