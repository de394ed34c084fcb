package com.fenronor.jedai.extension;

import java.util.Map;

public interface BestMomentInterface {

    void onPnsBestMoment(Map<String, String> data);
}
