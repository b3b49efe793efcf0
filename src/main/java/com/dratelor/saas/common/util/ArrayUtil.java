/*
 * Static helpers for object arrays: removing one element into a new array, a null-aware membership
 * test and an emptiness check.
 */
package com.dratelor.saas.common.util;

import java.util.Arrays;

public class ArrayUtil {

  /**
   * 删除指定位置的元素
   */
  public static <T> T[] arrayRemoveAt(T[] arr, int index) {
    if (arr == null) {
      return null;
    }
    // An out-of-range index returns the same array instance rather than a copy.
    if (index < 0 || index >= arr.length) {
      return arr;
    }
    if (index == arr.length - 1) {
      return Arrays.copyOf(arr, index);
    }
    if (index == 0) {
      return Arrays.copyOfRange(arr, index + 1, arr.length);
    }
    // Middle case: with length 5 and index 2, arr1 holds elements 0–1 and arr2 holds 3–4, and they
    // are joined into an array of length 4.
    T[] arr1 = Arrays.copyOf(arr, index);
    T[] arr2 = Arrays.copyOfRange(arr, index + 1, arr.length);

    T[] finalArr = Arrays.copyOf(arr1, arr1.length + arr2.length);
    System.arraycopy(arr2, 0, finalArr, arr1.length, arr2.length);
    return finalArr;
  }

  public static <T> boolean contains(T[] array, T value) {
    for (T item : array) {
      if ((value != null && value.equals(item)) || (item == value)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isEmpty(Object[] array) {
    return array == null || array.length == 0;
  }
}
