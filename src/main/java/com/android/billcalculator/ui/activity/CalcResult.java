/*
 * Immutable value holding one calculation result: a title, five double amounts and the isBenXi
 * flag. Equality and hashing cover all seven fields, so two results built from the same inputs
 * compare equal and hash alike.
 */
package com.android.billcalculator.ui.activity;

import org.jetbrains.annotations.NotNull;

public final class CalcResult {
    public final double interestWan;
    public final boolean isBenXi;
    public final double monthPayYuan;
    public final String title;
    public final double totalPayWan;
    public final double totalWan;
    public final double years;

    public CalcResult(String title, double totalWan, double years, double totalPayWan, double interestWan, double monthPayYuan, boolean isBenXi) {
        this.title = title;
        this.totalWan = totalWan;
        this.years = years;
        this.totalPayWan = totalPayWan;
        this.interestWan = interestWan;
        this.monthPayYuan = monthPayYuan;
        this.isBenXi = isBenXi;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // The same reference short-circuits to true; otherwise the other object must be a
        // CalcResult with every field matching.
        if (this != obj) {
            boolean fieldsEqual = false;
            if (!(obj instanceof CalcResult)) {
                return false;
            }
            CalcResult calcResult = (CalcResult) obj;
            // Double.compare is used instead of ==, so NaN equals NaN, while 0.0 and -0.0 count as
            // different. The title is dereferenced without a null check.
            if (this.title.equals(calcResult.title) && Double.compare(this.totalWan, calcResult.totalWan) == 0 && Double.compare(this.years, calcResult.years) == 0 && Double.compare(this.totalPayWan, calcResult.totalPayWan) == 0 && Double.compare(this.interestWan, calcResult.interestWan) == 0 && Double.compare(this.monthPayYuan, calcResult.monthPayYuan) == 0) {
                fieldsEqual = true;
            }
            // The flag is compared only after the title and all five doubles have matched.
            if (!fieldsEqual || this.isBenXi != calcResult.isBenXi) {
                return false;
            }
        }
        return true;
    }

    public final double getInterestWan() {
        return this.interestWan;
    }

    public final double getMonthPayYuan() {
        return this.monthPayYuan;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final double getTotalPayWan() {
        return this.totalPayWan;
    }

    public final double getTotalWan() {
        return this.totalWan;
    }

    public final double getYears() {
        return this.years;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: title, totalWan, years,
        // totalPayWan, interestWan, monthPayYuan, then isBenXi. The result is the same as h =
        // title.hashCode(), then h = h*31 + next for each field. Boolean.hashCode gives 1231 for
        // true and 1237 for false.
        return Boolean.hashCode(this.isBenXi) + ((Double.hashCode(this.monthPayYuan) + ((Double.hashCode(this.interestWan) + ((Double.hashCode(this.totalPayWan) + ((Double.hashCode(this.years) + ((Double.hashCode(this.totalWan) + (this.title.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "CalcResult(title=" + this.title + ", totalWan=" + this.totalWan + ", years=" + this.years + ", totalPayWan=" + this.totalPayWan + ", interestWan=" + this.interestWan + ", monthPayYuan=" + this.monthPayYuan + ", isBenXi=" + this.isBenXi + ")";
    }
}
