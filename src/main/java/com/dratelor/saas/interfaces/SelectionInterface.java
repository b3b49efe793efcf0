package com.dratelor.saas.interfaces;

/**
 * An entry of a single-choice list: its code and the text shown for it.
 */
public interface SelectionInterface {
    int getCode();

    String getText();
}
