/*
 * Decides whether a certificate's signed certificate timestamp (SCT) results meet a transparency
 * policy. It counts the valid results and picks how many it needs: when the earliest valid
 * timestamp is at or after a fixed cutoff, that count depends on the validity length in days;
 * before the cutoff it uses tiers of whole months. It then requires valid SCTs from at least two
 * distinct operators. DateDiffCalculator and monthsBetween measure the gap between the
 * certificate's notBefore and notAfter dates for these thresholds.
 */
package o;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class DefaultCtPolicy implements CtPolicy {
    /**
     * The cutoff is in epoch milliseconds and is compared only against the earliest valid SCT
     * timestamp.
     */
    private static final Date cutoffDate = new Date(1649980800000L); // April 15 2022

    public static final DateDiffCalculator calculator = new DateDiffCalculator((byte) 0);

    @Override
    public final PolicyResult verify(X509Certificate leafCertificate, Map<String, ? extends SctResult> sctResults) {
        boolean after;
        List<SctResult.Valid> sctList = new ArrayList<>();
        // Only Valid results count toward the thresholds, but the full map, failures included,
        // goes into every PolicyResult.
        for (SctResult result : sctResults.values()) {
            if (result instanceof SctResult.Valid) {
                sctList.add((SctResult.Valid) result);
            }
        }
        Iterator<SctResult.Valid> iterator = sctList.iterator();
        Date earliest = null;
        if (iterator.hasNext()) {
            earliest = iterator.next().getSct().getTimestamp();
            while (iterator.hasNext()) {
                Date timestamp = iterator.next().getSct().getTimestamp();
                if (earliest.compareTo(timestamp) > 0) {
                    earliest = timestamp;
                }
            }
        }
        // With no valid SCT, the missing timestamp is treated as Long.MAX_VALUE, so the newer
        // rules apply. The result is still TooFewScts, because an empty list is below any required
        // count.
        if ((earliest == null ? new Date(Long.MAX_VALUE) : earliest).getTime() >= cutoffDate.getTime()) {
            after = true;
        } else {
            after = false;
        }
        Date notBefore = leafCertificate.getNotBefore();
        Date notAfter = leafCertificate.getNotAfter();
        int requiredCount = 3;
        if (after) {
            // The newer rule needs 2 SCTs when the certificate is valid for 180 days or less and 3
            // otherwise; for example, a 90-day certificate needs 2 and a 365-day one needs 3.
            long daysBetween = calculator.daysBetween(notBefore, notAfter);
            if (daysBetween <= 180) {
                requiredCount = 2;
            }
        } else {
            MonthDifference diff = monthsBetween(notBefore, notAfter);
            // In the older tiers a leftover partial month moves a certificate up at the 27 and 39
            // month bounds: exactly 27 months needs 3, 27 months plus some days needs 4, over 39
            // months needs 5, and under 15 needs 2.
            if (diff.getRoundedMonthDifference() > 39 || (diff.getRoundedMonthDifference() == 39 && diff.hasPartialMonth())) {
                requiredCount = 5;
            } else if (diff.getRoundedMonthDifference() > 27 || (diff.getRoundedMonthDifference() == 27 && diff.hasPartialMonth())) {
                requiredCount = 4;
            } else if (diff.getRoundedMonthDifference() < 15) {
                requiredCount = 2;
            }
        }
        if (sctList.size() < requiredCount) {
            return new PolicyResult.Failure.TooFewScts(sctResults, requiredCount);
        }
        // Operators are compared with equals through the set, and only the first SCT from each
        // operator is kept.
        Set<Object> operators = new HashSet<>();
        List<SctResult.Valid> distinctScts = new ArrayList<>();
        for (SctResult.Valid sct : sctList) {
            if (operators.add(sct.getOperator())) {
                distinctScts.add(sct);
            }
        }
        // A failure here reports 2 as the required number of operators, whatever SCT count was
        // required.
        if (distinctScts.size() < 2) {
            return new PolicyResult.Failure.TooFewOperators(sctResults, 2);
        }
        return new PolicyResult.Success.Trusted(sctResults);
    }

    /**
     * Works in UTC calendars using YEAR, MONTH and DAY_OF_MONTH and ignores the time of day. For
     * example, Jan 31 to Mar 1 gives monthDiff 2 and dayDiff -30, which becomes 1 month with a
     * partial month, while Jan 15 to Apr 15 gives 3 months with no partial month.
     */
    private static MonthDifference monthsBetween(Date startDate, Date endDate) {
        Calendar requiredCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        requiredCalendar.setTime(startDate);
        Calendar endCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        endCalendar.setTime(endDate);
        // An end date before the start date gives 0 months with no partial month, so such a
        // certificate falls into the 2-SCT tier.
        if (endCalendar.before(requiredCalendar)) {
            return new MonthDifference(0, false);
        }
        int yearDiff = endCalendar.get(1) - requiredCalendar.get(1);
        int monthDiff = endCalendar.get(2) - requiredCalendar.get(2);
        int dayDiff = endCalendar.get(5) - requiredCalendar.get(5);
        if (dayDiff < 0) {
            monthDiff--;
        }
        if (monthDiff < 0) {
            yearDiff--;
            monthDiff += 12;
        }
        int monthDiff2 = (yearDiff * 12) + monthDiff;
        boolean hasPartialMonth = false;
        if (dayDiff != 0) {
            hasPartialMonth = true;
        }
        return new MonthDifference(monthDiff2, hasPartialMonth);
    }

    public static final class DateDiffCalculator {
        private DateDiffCalculator() {
        }

        public final long daysBetween(Date startDate, Date endDate) {
            // Swapping the dates and negating the result makes reversed input give a negative
            // count.
            if (startDate.after(endDate)) {
                return -daysBetween(endDate, startDate);
            }
            // Integer division truncates, so 1.5 days counts as 1 and any span under a day counts
            // as 0.
            return Math.abs((endDate.getTime() - startDate.getTime()) / 86400000);
        }

        public DateDiffCalculator(byte b) {
            this();
        }
    }

    /**
     * Value pair of whole months and a flag that is set when the day of month differs; equals and
     * hashCode use both fields.
     */
    static final class MonthDifference {
        private final boolean hasPartialMonth;
        private final int roundedMonthDifference;

        public MonthDifference(int roundedMonthDifference2, boolean hasPartialMonth2) {
            this.roundedMonthDifference = roundedMonthDifference2;
            this.hasPartialMonth = hasPartialMonth2;
        }

        public final int getRoundedMonthDifference() {
            return this.roundedMonthDifference;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MonthDifference)) {
                return false;
            }
            MonthDifference monthDifference = (MonthDifference) other;
            if (this.roundedMonthDifference != monthDifference.roundedMonthDifference) {
                return false;
            }
            if (this.hasPartialMonth != monthDifference.hasPartialMonth) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return (this.roundedMonthDifference * 31) + (this.hasPartialMonth ? 1 : 0);
        }

        public final boolean hasPartialMonth() {
            return this.hasPartialMonth;
        }

        @Override
        public final String toString() {
            return "MonthDifference(roundedMonthDifference=" + this.roundedMonthDifference + ", hasPartialMonth=" + this.hasPartialMonth + ')';
        }
    }
}
