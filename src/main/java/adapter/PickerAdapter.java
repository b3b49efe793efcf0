package adapter;

import download.ComponentHolder;

/** Owner of the process-wide download component holder. */
public final class PickerAdapter {

    public static final ComponentHolder componentHolder = new ComponentHolder();

    private PickerAdapter() {
    }
}
