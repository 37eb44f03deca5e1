/*
 * One ledger row from the "deductiondetails" array: a date and a particular kept as the raw JSON
 * strings, plus debit, credit and balance as nullable Doubles. Gson binds through the serialized
 * names, so a Java field can be renamed with no effect on binding, while changing an annotation
 * string stops that value from loading.
 */
package com.app.dsoipkl.data.model.DeductionDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Deductiondetail {
    /**
     * The date is not parsed here; its format is whatever the JSON sends.
     */
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("particular")
    @Expose
    public String particular;
    @SerializedName("debit")
    @Expose
    public Double debit;
    @SerializedName("credit")
    @Expose
    public Double credit;
    @SerializedName("balance")
    @Expose
    public Double balance;

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final String getParticular() {
        return this.particular;
    }

    public final void setParticular(String particular) {
        this.particular = particular;
    }

    public final Double getDebit() {
        return this.debit;
    }

    public final void setDebit(Double debit) {
        this.debit = debit;
    }

    public final Double getCredit() {
        return this.credit;
    }

    public final void setCredit(Double credit) {
        this.credit = credit;
    }

    public final Double getBalance() {
        return this.balance;
    }

    public final void setBalance(Double balance) {
        this.balance = balance;
    }
}
