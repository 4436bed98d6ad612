/*
 * Static checks on user-entered strings, each returning true or false. Every method except
 * containsUrl first rejects null or empty input through TextUtils.isEmpty.
 */
package org.quatetix.ui;

import android.text.TextUtils;

public final class Validator {

	/**
	 * 是否为合法的邮箱地址
	 * 
	 */
	public static boolean isEmail(String email) {
		// matches requires the whole string to fit the pattern; for example "a.b@c-d.com" passes
		// as "a", ".b", "@", "c", "-d" and ".com", while "a@b" fails for lack of a dot part.
		if (!TextUtils.isEmpty(email)
				&& email
						.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
			return true;
		}
		return false;
	}

	/**
	 * 是否为字母和数字组合的合法的密码
	 * 
	 */
	public static boolean isPassword(String password) {
		// Minimum length uses the trimmed string and maximum length uses the raw one; "abc123"
		// passes with 6 characters, "abc12" fails on length, and "abc_123" fails the
		// letters-and-digits pattern.
		if (!TextUtils.isEmpty(password) && password.trim().length() >= 6
				&& password.length() <= 12) {
			if (password.matches("[A-Za-z0-9]+$")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 是否为合法的中英文数字下划线的昵称
	 * 
	 */
	public static boolean isNickname(String name) {
		if (!TextUtils.isEmpty(name) && name.trim().length() >= 1
				&& name.length() <= 12) {
			if (name.matches("[\u4e00-\u9fa5A-Za-z0-9_]+$")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 是否包含http://
	 * 
	 */
	public static boolean containsUrl(String url) {
		if (url.contains("http://")) {
			return true;
		}
		return false;
	}

	/**
	 * 是否为10个字符以内的非空字符串
	 * 
	 */
	public static boolean isWithin10Chars(String nonBlank) {
		if (!TextUtils.isEmpty(nonBlank) && nonBlank.trim().length() >= 1
				&& nonBlank.trim().length() <= 10) {
			// "." does not match line terminators, so text containing a newline fails even when
			// its trimmed length is between 1 and 10.
			if (nonBlank.matches(".+")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 是否为100个字符以内的字符
	 * 
	 */
	public static boolean isWithin100Chars(String nonBlank) {
		if (!TextUtils.isEmpty(nonBlank) && nonBlank.trim().length() >= 1
				&& nonBlank.trim().length() <= 100) {
			if (nonBlank.matches(".+")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 是否为非空白的字符串
	 * 
	 */
	public static boolean isNonBlank(String nonBlank) {
		if (!TextUtils.isEmpty(nonBlank) && nonBlank.trim().length() >= 1) {
			if (nonBlank.matches(".+")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 是否为合法的回复格式
	 * 
	 */
	public static boolean isReply(String reply) {
		if (TextUtils.isEmpty(reply)) {
			return false;
		} else {
			// For example "回复 Tom :hi" matches: "回复", a whitespace character, 1 to 10 characters
			// of name, another whitespace character, a colon, then any text.
			if (reply.matches("^回复\\s.{1,10}\\s:(.*)$")) {
				return true;
			}
		}
		return false;
	}
}
