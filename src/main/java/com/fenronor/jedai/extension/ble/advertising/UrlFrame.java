package com.fenronor.jedai.extension.ble.advertising;

/**
 * Eddystone-URL frame: service UUID (2 bytes), frame type, TX power, URL scheme prefix code, then
 * the encoded URL, where codes 0 to 13 stand for common endings.
 */
public final class UrlFrame extends BeaconAdvertisement {
    private static final String[] SCHEMES = {"http://www.", "https://www.", "http://", "https://"};
    private static final String[] ENDINGS = {".com/", ".org/", ".edu/", ".net/", ".info/", ".biz/", ".gov/",
            ".com", ".org", ".edu", ".net", ".info", ".biz", ".gov"};

    public final String url;

    public UrlFrame(int length, int type, byte[] data) {
        super(length, type, data, data[3]);
        StringBuilder builder = new StringBuilder();
        int scheme = data[4] & 0xff;
        if (scheme < SCHEMES.length) {
            builder.append(SCHEMES[scheme]);
        }
        for (int i = 5; i < data.length; i++) {
            int code = data[i] & 0xff;
            if (code < ENDINGS.length) {
                builder.append(ENDINGS[code]);
            } else {
                builder.append((char) code);
            }
        }
        this.url = builder.toString();
    }
}
