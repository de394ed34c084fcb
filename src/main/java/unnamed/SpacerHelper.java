package unnamed;

import androidx.compose.ui.Modifier;

import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;

/**
 * Small helpers that the shrinker split out of the app's classes, here with the members that the
 * compiled code calls.
 */
public final class SpacerHelper {

    private SpacerHelper() {
    }

    /** A new map holding the one entry, as analytics events take their parameters. */
    public static HashMap<String, Object> hashMapOf(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** A new map holding the two entries, as analytics events take their parameters. */
    public static HashMap<String, Object> hashMapOf(String key, Object value, String key2, Object value2) {
        HashMap<String, Object> map = hashMapOf(key, value);
        map.put(key2, value2);
        return map;
    }

    /** Glide options that show the given drawable until the image has loaded. */
    public static RequestOptions placeholderOptions(int placeholder) {
        return new RequestOptions().placeholder(placeholder);
    }

    /** The keypad key modifier of the PIN screens (see PinButtonKt.pinButton). */
    public static Modifier withExtent(Modifier modifier, float extent) {
        return PinButtonKt.pinButton(modifier, extent);
    }

    /** The modifier with its corners rounded by the given dp, as the debug toggle draws its parts. */
    public static Modifier paddedBy(Modifier modifier, float cornerRadius) {
        return ComposeHelpers.clipRounded(modifier, cornerRadius);
    }

    /** The two strings joined, as the compiled string concatenation calls it. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
