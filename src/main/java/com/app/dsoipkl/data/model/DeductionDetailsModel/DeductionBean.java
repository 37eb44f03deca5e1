/*
 * Immutable row of five strings, set once by the constructor and read back through getters. Unlike
 * Deductiondetail it carries no Gson annotations and holds amounts as text, so any conversion from
 * numbers has to happen before construction.
 */
package com.app.dsoipkl.data.model.DeductionDetailsModel;

public final class DeductionBean {
   public final String date;
   public final String particulat;
   public final String debit;
   public final String credit;
   public final String balance;

   /**
    * Each argument is stored as given, including null.
    */
   public DeductionBean(String date, String particulat, String debit, String credit, String balance) {
      this.date = date;
      this.particulat = particulat;
      this.debit = debit;
      this.credit = credit;
      this.balance = balance;
   }

   public final String getDate() {
      return this.date;
   }

   public final String getParticulat() {
      return this.particulat;
   }

   public final String getDebit() {
      return this.debit;
   }

   public final String getCredit() {
      return this.credit;
   }

   public final String getBalance() {
      return this.balance;
   }
}
