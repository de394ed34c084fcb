package com.fenronor.jedai.core.internal;

public final class ArrayWrapper extends BaseWrapper {
}
