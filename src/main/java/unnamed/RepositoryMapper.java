/*
 * Adapts thirty repository helper functions to RxJava's Function interface, passing a stored
 * Kotlin Function1 plus the incoming value to a helper. The index picks the helper: the stored
 * function is cast to the concrete type that helper expects, while the value goes through uncast.
 * Indices 0 to 14 call OkkoDriverPaymentRepositoryImpl, 15 to 24 call OkkoDriverRepositoryImpl,
 * and 25 to 28 plus every other value call OkkoDriverTokaRepositoryImpl.
 */
package unnamed;

import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverTokaRepositoryImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class RepositoryMapper implements Function {
    // Selects which repository function is applied.
    public final int index;
    public final Function1 function;

    /**
     * function must be an instance of the type the chosen index casts it to, for example a
     * DelegatingFunction1 for index 10. This is not checked here, only when apply runs.
     */
    public RepositoryMapper(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    /**
     * value is passed on as an Object without a cast, so its type is only checked inside the
     * chosen helper.
     */
    public final Object apply(Object value) {
        Object result;
        switch (this.index) {
            case 0:
                // Indices 1 and 4 both take a PaymentRepositoryAction, and 5, 8 and 14 take a
                // PaymentDispatchFunction. The same function object can thus be wrapped under
                // different indices to reach different helpers.
                result = OkkoDriverPaymentRepositoryImpl.applyPairAction((OkkoPaymentPairAction) this.function, value);
                break;
            case 1:
                result = OkkoDriverPaymentRepositoryImpl.applyRepositoryAction((PaymentRepositoryAction) this.function, value);
                break;
            case 2:
                result = OkkoDriverPaymentRepositoryImpl.applyStringArgDispatcher((StringArgFunctionDispatcher) this.function, value);
                break;
            case 3:
                result = OkkoDriverPaymentRepositoryImpl.applyScanErrorMapper((PaymentScanErrorMapper) this.function, value);
                break;
            case 4:
                result = OkkoDriverPaymentRepositoryImpl.applyRepositoryActionToResult((PaymentRepositoryAction) this.function, value);
                break;
            case 5:
                result = OkkoDriverPaymentRepositoryImpl.applyDispatchFunction((PaymentDispatchFunction) this.function, value);
                break;
            case 6:
                result = OkkoDriverPaymentRepositoryImpl.applyPayCallback((PaymentPayCallback) this.function, value);
                break;
            case 7:
                result = OkkoDriverPaymentRepositoryImpl.applySessionCallback((PaymentSessionCallback) this.function, value);
                break;
            case 8:
                result = OkkoDriverPaymentRepositoryImpl.applyDispatchFunctionToResult((PaymentDispatchFunction) this.function, value);
                break;
            case 9:
                result = OkkoDriverPaymentRepositoryImpl.applyRepositoryMapper((PaymentRepositoryMapper) this.function, value);
                break;
            case 10:
                // DelegatingFunction1 is accepted by indices 10, 21, 24, 25 and 27, spread across
                // all three repositories, yet each index still names one specific helper.
                result = OkkoDriverPaymentRepositoryImpl.applyDelegatingFunction((DelegatingFunction1) this.function, value);
                break;
            case 11:
                result = OkkoDriverPaymentRepositoryImpl.applyForwardingLambda((ForwardingLambda) this.function, value);
                break;
            case 12:
                result = OkkoDriverPaymentRepositoryImpl.applyRepositoryFunction((PaymentRepositoryFunction) this.function, value);
                break;
            case 13:
                result = OkkoDriverPaymentRepositoryImpl.applyRepositoryCallback((PaymentRepositoryCallback) this.function, value);
                break;
            case 14:
                result = OkkoDriverPaymentRepositoryImpl.applyDispatchFunctionToResponse((PaymentDispatchFunction) this.function, value);
                break;
            case 15:
                // From 15 on, the helpers belong to OkkoDriverRepositoryImpl:
                // OkkoDriverLoginFunction serves 16 and 18, DriverLoginFunction serves 19, 20 and
                // 22, and OkkoDriverRepositoryFunction serves 17 and 23.
                result = OkkoDriverRepositoryImpl.applyParameterizedFunction((ParameterizedFunction1) this.function, value);
                break;
            case 16:
                result = OkkoDriverRepositoryImpl.applyLoginFunction((OkkoDriverLoginFunction) this.function, value);
                break;
            case 17:
                result = OkkoDriverRepositoryImpl.applyRepositoryFunction((OkkoDriverRepositoryFunction) this.function, value);
                break;
            case 18:
                result = OkkoDriverRepositoryImpl.applyLoginFunctionToResult((OkkoDriverLoginFunction) this.function, value);
                break;
            case 19:
                result = OkkoDriverRepositoryImpl.applyDriverLoginFunction((DriverLoginFunction) this.function, value);
                break;
            case 20:
                result = OkkoDriverRepositoryImpl.applyDriverLoginFunctionToResult((DriverLoginFunction) this.function, value);
                break;
            case 21:
                result = OkkoDriverRepositoryImpl.applyDelegatingFunction((DelegatingFunction1) this.function, value);
                break;
            case 22:
                result = OkkoDriverRepositoryImpl.applyDriverLoginFunctionToResponse((DriverLoginFunction) this.function, value);
                break;
            case 23:
                result = OkkoDriverRepositoryImpl.applyRepositoryFunctionToResult((OkkoDriverRepositoryFunction) this.function, value);
                break;
            case 24:
                result = OkkoDriverRepositoryImpl.applyDelegatingFunctionToResult((DelegatingFunction1) this.function, value);
                break;
            case 25:
                // From 25 on, the Toka repository takes over: TokaPairMapper serves 26 and the
                // default, and TokaSessionCallback serves 28.
                result = OkkoDriverTokaRepositoryImpl.applyDelegatingFunction((DelegatingFunction1) this.function, value);
                break;
            case 26:
                result = OkkoDriverTokaRepositoryImpl.applyPairMapper((TokaPairMapper) this.function, value);
                break;
            case 27:
                result = OkkoDriverTokaRepositoryImpl.applyDelegatingFunctionToResult((DelegatingFunction1) this.function, value);
                break;
            case 28:
                result = OkkoDriverTokaRepositoryImpl.applySessionCallback((TokaSessionCallback) this.function, value);
                break;
            // Index 29 and every unmatched value, such as -1 or 35, reach applyPairMapperToResult,
            // so the stored function must then be a TokaPairMapper or the cast fails.
            default:
                result = OkkoDriverTokaRepositoryImpl.applyPairMapperToResult((TokaPairMapper) this.function, value);
        }

        return result;
    }
}
