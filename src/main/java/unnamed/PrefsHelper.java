package unnamed;

/**
 * An arithmetic helper that the shrinker split out of the app's classes, here with the member that
 * the compiled code calls.
 */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    /** (to - from) * fraction + offset: the value that the fraction of an animation has reached, as ProductSectionView fades its products back in. */
    public static float scaleOffset(float to, float from, float fraction, float offset) {
        return (to - from) * fraction + offset;
    }
}
