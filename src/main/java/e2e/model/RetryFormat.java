package e2e.model;

public final class RetryFormat {

    // Returns a suffix such as " · 2nd try" for attempts after the first;
    // the first attempt gets no suffix.
    public static final String retrySuffix(int attempt) {
        // An attempt of 1, zero or a negative number gives an empty string.
        return attempt > 1 ? " \u00b7 " + ordinalSuffix(attempt) + " try" : "";
    }

    private static final String ordinalSuffix(int n) {
        // Teens take "th": 11, 12 and 13 give 11th, 12th and 13th, and 112 gives 112th.
        int mod100 = n % 100;
        if (11 <= mod100 && mod100 < 14) {
            return n + "th";
        }
        // Otherwise the last digit decides: 21 gives 21st, 22 gives 22nd, 103 gives 103rd.
        int mod10 = n % 10;
        if (mod10 == 1) {
            return n + "st";
        }
        if (mod10 == 2) {
            return n + "nd";
        }
        if (mod10 == 3) {
            return n + "rd";
        }
        return n + "th";
    }
}
