/*
 * Writes Android log entries at verbose or error level under one fixed tag, optionally prefixing a
 * channel number and a result code; the isOpen flag gates each call, and a nested holder class
 * supplies one shared instance.
 */
package com.dratelor.saas.multiplay.utils;

import android.util.Log;

public class LogUtils {

	/**
	 * Setting this false silences every print method.
	 */
	private static final boolean isOpen = true;

	private static final String TAG = "multi";

	public static LogUtils getInstance() {
		return SingletonLoader.getInstance2();
	}

	public static class SingletonLoader {

		private static final LogUtils INSTANCE = new LogUtils();

		private SingletonLoader() {
		}

		public static LogUtils getInstance2() {
			return INSTANCE;
		}
	}

	/**
	 * 打印日志
	 * 
	 * @param msg
	 */
	public static void pringLog(String msg) {
		if (isOpen)
			Log.v(TAG, msg);
	}

	/**
	 * 打印错误日志
	 * 
	 * @param msg
	 */
	public static void printErrorLog(int chnId, String msg) {
		if (isOpen)
			Log.e(TAG, new StringBuffer("[玻璃号:").append(chnId).append(
					"] ").append(msg).toString());
	}

	/**
	 * 打印日志
	 * 
	 * @param msg
	 */
	public static void printLog(int chnId, String msg) {
		if (isOpen)
			Log.v(TAG, new StringBuffer("[玻璃号:").append(chnId).append("] ")
					.append(msg).toString());
	}
	
	/**
	 * 打印日志
	 * 
	 * @param msg
	 */
	public static void pringLog(String TAG, String msg) {
		if (isOpen)
			Log.v(TAG, msg);
	}

	/**
	 * 打印日志(包含结果)
	 * 
	 * @param msg
	 */
	public static void printLog(int chnId, int result, String msg) {
		if (isOpen)
			Log.v(TAG, new StringBuffer("[玻璃号:").append(chnId).append("] ")
					.append("[结果:").append(result).append("] ").append(msg)
					.toString());
	}
}
