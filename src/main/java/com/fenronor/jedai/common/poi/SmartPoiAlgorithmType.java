package com.fenronor.jedai.common.poi;

/**
 * The POI resolution algorithms that a {@link com.fenronor.jedai.common.poi.config.PoiProviderConfig}
 * can select; the number matches the PoiAlgorithmTypeNConfig class that configures it.
 */
public enum SmartPoiAlgorithmType {
    Algorithm_1,
    Algorithm_3,
    Algorithm_4,
    Algorithm_6,
    Algorithm_7,
    Algorithm_11,
    Algorithm_12
}
