package com.fenronor.jedai.core.internal;

import java.io.Serializable;

public final class SerializableHolder implements Serializable {
}
