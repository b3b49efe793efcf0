/*
 * Declares an empty utility class with no fields or methods.
 */
package com.dratelor.saas.common.util;

public class VoiceUtil {
}
