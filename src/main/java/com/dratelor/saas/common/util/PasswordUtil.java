/*
 * Checks passwords given as char arrays. One method checks how far a new password differs from the
 * old one, and the other checks length and character-class rules. Rule failures are thrown as an
 * Exception that carries the localized format-error string.
 */
package com.dratelor.saas.common.util;

import com.dratelor.saas.R;

import java.nio.CharBuffer;
import java.util.regex.Pattern;

public class PasswordUtil {

	/**
	 * Each pattern uses a lookahead, so it matches any whole string that contains at least one
	 * character of its class.
	 */
	private static String numberRegex = "^.*(?=.*\\d).*$";
	private static String lowerLetterRegex = "^.*(?=.*[a-z]).*$";
	private static String capitalLetterRegex = "^.*(?=.*[A-Z]).*$";
	private static String punctuationRegex = "^.*(?=.*[`~!@#$%^&*()\\-_=+\\|[{}];:'\",<.>/? ]).*$";

	/**
	 * Returns true when the passwords differ by at least two, counting mismatched positions plus
	 * the length difference. For example, "abcd" against "abce" gives 0+1, which is false. "abc"
	 * against "abcx" gives 1+0, which is false. "abc" against "abcde" returns true at once.
	 */
	public static boolean checkOldPasswordAndNewPassword(char[] oldPassword, char[] newPassword) {
		int len = Math.min(oldPassword.length, newPassword.length);
		int dif = Math.abs(newPassword.length - oldPassword.length);
		if (dif >= 2) {
			return true;
		}

		Integer difCount = 0;
		for (int i = 0; i < len; i++) {
			if (oldPassword[i] != newPassword[i]) {
				difCount += 1;
			}
		}

		if ((difCount + dif) >= 2) {
			return true;
		}

		return false;
	}

	/**
	 * 密码规则验证
	 */
	public static boolean checkPassword(char[] newPassword) throws Exception {
		String pwdException = UIUtil.getString(R.string.pwd_format_error);
		// The length must be from 8 to 20 characters. Shorter or longer input throws before any
		// pattern is tried.
		if (newPassword.length < 8 || newPassword.length > 20) {
			throw new Exception(pwdException);
		}

		// Wrapping the array as a CharBuffer lets Pattern match it as a CharSequence without
		// building a String.
		CharBuffer charBuffer = CharBuffer.wrap(newPassword);
		boolean isLetterAndNumberAndPunctuation = false;

		int ruleCount = 0;
		if (Pattern.matches(capitalLetterRegex, charBuffer)) {
			ruleCount++;
		}
		if (Pattern.matches(lowerLetterRegex, charBuffer)) {
			ruleCount++;
		}
		if (Pattern.matches(numberRegex, charBuffer)) {
			ruleCount++;
		}
		if (Pattern.matches(punctuationRegex, charBuffer)) {
			ruleCount++;
		}

		// Any three of the four classes are enough. For example, "Abcdefg1" has upper, lower and
		// digit and passes, while "abcdefg1" has only two and throws.
		if (ruleCount >= 3) {
			isLetterAndNumberAndPunctuation = true;
		}

		if (!isLetterAndNumberAndPunctuation) {
			throw new Exception(pwdException);
		}
		return true;
	}
 
}
