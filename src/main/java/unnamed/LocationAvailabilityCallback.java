/*
 * Defers a call on an onLocationAvailability instance with a captured string until invoke() runs,
 * then returns whatever the chosen static method returns. variant 0 calls b, and any other value
 * calls a.
 */
package unnamed;

import com.fenronor.jedai.core.internal.onLocationAvailability;

import kotlin.jvm.functions.Function0;

public final class LocationAvailabilityCallback implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final onLocationAvailability availability;
    public final String value;

    /**
     * Both references are stored exactly as given, and nothing runs until invoke().
     */
    public LocationAvailabilityCallback(onLocationAvailability onlocationavailability, String str, int i) {
        this.variant = i;
        this.availability = onlocationavailability;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return onLocationAvailability.b(this.availability, this.value);
            default:
                return onLocationAvailability.a(this.availability, this.value);
        }
    }
}
