package com.dornemex.mobile.healthmanagement.utils;

/**
 * Input checks.
 */
public class RegUtils {

    /**
     * 8 to 20 characters, with at least one letter, one digit and one other character.
     */
    public static boolean isPasswordValid(String password) {
        return password.length() >= 8 && password.length() <= 20
                && password.matches(".*[a-zA-Z].*")
                && password.matches(".*[0-9].*")
                && password.matches(".*[^a-zA-Z0-9].*");
    }

    /**
     * An SMS code: 4 to 6 digits.
     */
    public static boolean isMessagewordValid(String code) {
        return code.matches("\\d{4,6}");
    }
}
