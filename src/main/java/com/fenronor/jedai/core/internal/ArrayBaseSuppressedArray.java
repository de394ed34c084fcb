package com.fenronor.jedai.core.internal;

public final class ArrayBaseSuppressedArray extends ArrayBase {
}
