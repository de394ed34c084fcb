/*
 * Zero-argument function that captures a request's inputs and supplies them to one of two static
 * helpers when invoked, returning the helper's result unchanged. Each constructor fixes kind
 * itself, so the branch is chosen by which constructor built the object. The Object fields primary
 * and secondary hold different types per branch: values of the types named w4 and lc for the
 * first, Strings for the second.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class PrivonorRequestFunction implements Function0 {
    // 0 for the first constructor's call, 1 for the second one's.
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Context context;
    public final long timeMillis;
    public final String token;

    /**
     * The parameter order differs from the second constructor, which takes the token first, but
     * both fill the same fields.
     */
    public PrivonorRequestFunction(io.privonor.core.net.w4 primary, io.privonor.core.net.lc secondary, Context context, long timeMillis, String token) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.context = context;
        this.timeMillis = timeMillis;
        this.token = token;
    }

    public PrivonorRequestFunction(String token, long timeMillis, String primary, String secondary, Context context) {
        this.kind = 1;
        this.token = token;
        this.timeMillis = timeMillis;
        this.primary = primary;
        this.secondary = secondary;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The casts below are sound only because kind is final and set solely by the constructor
        // that stored the matching types.
        switch (kind) {
            case 0:
                {
                    io.privonor.core.net.w4 primary = (io.privonor.core.net.w4) this.primary;
                    io.privonor.core.net.lc secondary = (io.privonor.core.net.lc) this.secondary;
                    long timeMillis = this.timeMillis;
                    String token = this.token;
                    return io.privonor.core.net.c1.a(primary, secondary, this.context, timeMillis, token);
                }
            default:
                {
                    String primary = (String) this.primary;
                    String secondary = (String) this.secondary;
                    Context context = this.context;
                    // Token and time come first here, unlike the first branch, to fit this
                    // helper's parameter order.
                    return io.privonor.core.net.n.a(this.token, this.timeMillis, primary, secondary, context);
                }
        }
    }
}
