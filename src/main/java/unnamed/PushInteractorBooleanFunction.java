/*
 * Turns an upstream Boolean into a source from PushInteractor as an RxJava Function, with the
 * interactor and one string bound at construction.
 */
package unnamed;

import com.altevik.android.domain.interactor.PushInteractor;

import io.reactivex.functions.Function;

public final class PushInteractorBooleanFunction implements Function {
    public final int variant;
    public final PushInteractor interactor;
    public final String value;

    public PushInteractorBooleanFunction(PushInteractor pushInteractor, String str, int variant) {
        this.variant = variant;
        this.interactor = pushInteractor;
        this.value = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Object source;
        // Variant 0 asks for the app version source, 1 the device token source, and any other
        // value the device push token source. All three get the same stored string, and a
        // non-Boolean input throws ClassCastException.
        switch (this.variant) {
            case 0:
                source = PushInteractor.appVersionSource(this.interactor, this.value, (Boolean) obj);
                break;
            case 1:
                source = PushInteractor.deviceTokenSource(this.interactor, this.value, (Boolean) obj);
                break;
            default:
                source = PushInteractor.devicePushTokenSource(this.interactor, this.value, (Boolean) obj);
                break;
        }
        return source;
    }
}
