/*
 * Converts byte counts, megabyte counts and on-disk file or folder sizes into numbers or short
 * labels ending in B, K, M or G, using 1024-based units. The path methods measure a single file
 * directly or walk a folder recursively, then pass the byte total to formatFileSize or
 * FormetFileSize. The MB methods first scale their input to bytes and then reuse the byte
 * formatters.
 */
package com.dratelor.saas.common.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SizeUtil {

	// 按B为单位
	public static final int SIZETYPE_B = 1;

	// 按KB为单位
	public static final int SIZETYPE_KB = 2;

	// 按MB为单位
	public static final int SIZETYPE_MB = 3;

	// 按GB为单位
	public static final int SIZETYPE_GB = 4;

	private static final String TAG = "SizeUtil";

	/**
	 * 将文件大小字节数(B) 换算成B/K/M/G
	 *
	 * @param fileS 文件大小字节数 (B)
	 * @param sizeType 换算成的B/K/M/G
	 * @return 换算后的大小，未知类型返回0
	 */

	private static double FormetFileSize(long fileS, int sizeType) {
		// Locale.ROOT keeps '.' as the separator so that Double.valueOf can parse the text back.
		// Formatting and then parsing trims the value to two decimals, e.g. 1536 B as KB gives
		// "1.50", which parses to 1.5.
		DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		double fileSizeLong = 0;
		switch (sizeType) {
			case SIZETYPE_B:
				fileSizeLong = Double.valueOf(df.format((double) fileS));
				break;
			case SIZETYPE_KB:
				fileSizeLong = Double.valueOf(df.format((double) fileS / 1024));
				break;
			case SIZETYPE_MB:
				fileSizeLong = Double.valueOf(df.format((double) fileS / 1048576));
				break;
			case SIZETYPE_GB:
				// 1073741824 = 1024*1024*1024
				fileSizeLong = Double.valueOf(df.format((double) fileS / 1073741824));
				break;
			default:
				break;
		}
		return fileSizeLong;
	}

	public static String formatFileSize(long fileSize) {
		DecimalFormat decimalFormat = new DecimalFormat("#.0");
		// Rounds the one-decimal figure away from zero, so 1025 bytes (about 1.00098 K) shows as
		// "1.1K". Separators follow the default locale.
		decimalFormat.setRoundingMode(RoundingMode.UP);
		String str;
		if (fileSize == 0L) {
			str = "0B";
		} else {
			if (fileSize < 1024L) {
				str = decimalFormat.format((double) fileSize) + "B";
			} else {
				if (fileSize < 1048576L) {
					str = decimalFormat.format(fileSize / 1024.0) + "K";
				} else {
					if (fileSize < 1073741824L) {
						str = decimalFormat.format(fileSize / 1048576.0) + "M";
					} else {
						str = decimalFormat.format(fileSize / 1073741824.0) + "G";
					}
				}
			}
		}
		return str;
	}

	public static String formatFileSizeRound(long fileSize) {
		String str = "";
		Log.e("formatFileSizeRound", "-e:fileS=" + fileSize);
		if (fileSize == 0) {
			return "0B";
		} else {
			if (fileSize < 1024) {
				double t = (double) fileSize;
				// new BigDecimal(double) keeps the exact binary value, which is then rounded
				// HALF_UP to one decimal. For example, 1587 bytes is 1.5498 K and prints "1.5K",
				// while 900 bytes prints "900.0B".
				BigDecimal bd = new BigDecimal(t);
				str = bd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "B";

			} else {
				if (fileSize < 1048576) {
					double t = (double) fileSize / 1024.0;
					BigDecimal bd = new BigDecimal(t);
					str = bd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "K";

				} else {
					if (fileSize < 1073741824) {
						double t = (double) fileSize / 1024.0 / 1024.0;
						BigDecimal bd = new BigDecimal(t);
						str = bd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "M";

					} else {
						double t = (double) fileSize / 1024.0 / 1024.0 / 1024.0;
						BigDecimal bd = new BigDecimal(t);
						str = bd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "G";

					}
				}
			}
		}
		Log.e("formatFileSizeRound", "-e:fileSizeString=" + str);
		return str;
	}

	// 将MB转成B，然后再formatFileSize

	public static String formatMB2GB(int sizeMB) {

		// Widening to long before multiplying keeps results above the int range, e.g. 4096 MB
		// becomes 4294967296 bytes.
		long PE = sizeMB;
		long B = PE * 1024 * 1024;

		return formatFileSize(B);

	}

	// 将MB转成B，然后再formatFileSizeRound

	public static String formatMB2GBRound(int sizeMB) {
		// The 1024L operand forces long arithmetic for the same reason.
		return formatFileSizeRound(sizeMB * 1024L * 1024);

	}

	public static String formatMBORGBRound(int sizeMB) {
		long PE = sizeMB * 1024L * 1024;
		String str = "";
		// Inputs above 100 MB are shown in G, e.g. 512 gives "0.5G". Inputs of 100 or less stay in
		// M, e.g. 100 gives "100.0M".
		if (sizeMB > 100) {
			double t = (double) PE / 1024 / 1024 / 1024;
			BigDecimal bd = new BigDecimal(t);
			str = bd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "G";
		} else {
			double t = (double) PE / 1024 / 1024;
			BigDecimal bd = new BigDecimal(t);
			str = bd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "M";
		}
		return str;
	}

	/**
	 * 调用此方法自动计算指定文件或指定文件夹的大小
	 *
	 * @param filePath 文件路径
	 * @return 计算好的带B/K/M/G的大小
	 */
	public static String getAutoFileOrFilesSize(String filePath) {
		File file = new File(filePath);
		long blockSize = 0;
		// Any exception is printed and leaves blockSize at 0, so the label becomes "0B".
		try {
			if (file.isDirectory()) {
				blockSize = getFileSizes(file);
			} else {
				blockSize = getFileSize(file);
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		return formatFileSize(blockSize);
	}

	/**
	 * 取得文件夹大小
	 */
	private static long getFileSizes(File f) throws Exception {
		long size = 0;
		File flist[] = f.listFiles();
		// Recurses into subfolders and adds up the size that getFileSize reports for each plain
		// file.
		for (File value : flist) {
			if (value.isDirectory()) {
				size = size + getFileSizes(value);
			} else {
				size = size + getFileSize(value);
			}
		}
		return size;
	}

	/**
	 * 调用此方法自动计算指定文件或指定文件夹的大小
	 *
	 * @param filePath 文件路径
	 * @param sizeType 计算标不的返回大小标准值
	 * @return 计算好的对应标准的大小值
	 */
	public static double getFileOrFilesSize(String filePath, int sizeType) {
		File file = new File(filePath);
		long blockSize = 0;
		try {
			if (file.isDirectory()) {
				blockSize = getFileSizes(file);
			} else {
				blockSize = getFileSize(file);
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		return FormetFileSize(blockSize, sizeType);
	}

	/**
	 * 取得文件大小，文件不存在时创建空文件
	 */
	private static long getFileSize(File f) throws Exception {
		long size = 0;
		if (f.exists()) {
			try (FileInputStream fis = new FileInputStream(f)) {
				// The size is taken from the stream's available() count for the opened file.
				size = fis.available();
			}
		} else {
			// The returned size stays 0 here. An IOException from creating the file propagates to
			// the caller's catch.
			f.createNewFile();

		}
		return size;
	}
}
