/*
 * Gson target for a payment transaction record: amounts, card and bank details, customer fields, a
 * hash, status and error codes, and numbered extra fields. Every value is read from the JSON key
 * named in its @SerializedName, so the Java names can differ from wire names such as
 * "Error_Message" or "PG_TYPE". Only id (Long) and is_seamless (Integer) are numeric. Everything
 * else is a String kept exactly as received, and nothing here parses, validates or derives a
 * value. The accessors just read and write the public fields, so Gson and callers may use either.
 */
package com.app.dsoipkl.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PayUResponse {


    /**
     * The record's time as sent, kept as text, so parse it before comparing or sorting by time.
     */
    @Expose
    @SerializedName("addedon")
    public String addedon;
    @Expose
    @SerializedName("address1")
    public String address1;
    /**
     * The amount stays a String, so "100.00" and "100" compare unequal as text; parse it to a
     * decimal type before arithmetic or equality checks.
     */
    @Expose
    @SerializedName("amount")
    public String amount;
    @Expose
    @SerializedName("bank_ref_no")
    public String bankRefNo;
    @Expose
    @SerializedName("cardCategory")
    public String cardCategory;
    /**
     * The card number is stored exactly as received; this class neither masks nor trims it.
     */
    @Expose
    @SerializedName("card_no")
    public String cardNo;
    /**
     * Discount and transaction_fee are also text, so any net figure (for example amount "100"
     * minus discount "10" giving 90) has to be computed after parsing.
     */
    @Expose
    @SerializedName("discount")
    public String discount;
    /**
     * The error code and message come from separate keys. The message key is capitalised as
     * "Error_Message", and key matching is case-sensitive, so the annotation string must keep that
     * exact case.
     */
    @Expose
    @SerializedName("error_code")
    public String errorCode;
    @Expose
    @SerializedName("Error_Message")
    public String errorMessage;
    /**
     * field1 to field9 are kept as opaque strings; nothing in this class reads or interprets them.
     */
    @Expose
    @SerializedName("field1")
    public String field1;
    @Expose
    @SerializedName("field2")
    public String field2;
    @Expose
    @SerializedName("field3")
    public String field3;
    @Expose
    @SerializedName("field4")
    public String field4;
    @Expose
    @SerializedName("field5")
    public String field5;
    @Expose
    @SerializedName("field6")
    public String field6;
    @Expose
    @SerializedName("field7")
    public String field7;
    @Expose
    @SerializedName("field8")
    public String field8;
    @Expose
    @SerializedName("field9")
    public String field9;
    @Expose
    @SerializedName("firstname")
    public String firstname;
    @Expose
    @SerializedName("furl")
    public String furl;
    /**
     * Stored as received; this class never compares or recomputes the hash.
     */
    @Expose
    @SerializedName("hash")
    public String hash;
    @Expose
    @SerializedName("ibibo_code")
    public String ibiboCode;
    /**
     * Boxed Long: an absent key leaves null, and Gson throws JsonSyntaxException if the value
     * cannot be read as a long.
     */
    @Expose
    @SerializedName("id")
    public Long id;
    /**
     * A boxed Integer exposed through isSeamless() and setSeamless(...). JavaBean introspection
     * recognises is-getters only for boolean, so it will not pair these two accessors, though Gson
     * reads the field directly.
     */
    @Expose
    @SerializedName("is_seamless")
    public Integer isSeamless;
    @Expose
    @SerializedName("key")
    public String key;
    @Expose
    @SerializedName("mode")
    public String mode;
    @Expose
    @SerializedName("name_on_card")
    public String nameOnCard;
    /**
     * The Java name pGTYPE maps from the upper-case key "PG_TYPE", and its accessors are getPGTYPE
     * and setPGTYPE.
     */
    @Expose
    @SerializedName("PG_TYPE")
    public String pGTYPE;
    @Expose
    @SerializedName("payment_source")
    public String paymentSource;
    @Expose
    @SerializedName("productinfo")
    public String productinfo;
    /**
     * Status is free text, not an enum or flag, so callers must compare the string themselves;
     * unmappedstatus holds a second status value from its own key.
     */
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("surl")
    public String surl;
    @Expose
    @SerializedName("transaction_fee")
    public String transactionFee;
    @Expose
    @SerializedName("txnid")
    public String txnid;
    /**
     * udf1 to udf5 are kept as opaque strings like the numbered fields above, and a null means the
     * key was absent or null.
     */
    @Expose
    @SerializedName("udf1")
    public String udf1;
    @Expose
    @SerializedName("udf2")
    public String udf2;
    @Expose
    @SerializedName("udf3")
    public String udf3;
    @Expose
    @SerializedName("udf4")
    public String udf4;
    @Expose
    @SerializedName("udf5")
    public String udf5;
    @Expose
    @SerializedName("unmappedstatus")
    public String unmappedstatus;
    @Expose
    @SerializedName("zipcode")
    public String zipcode;

    /**
     * Like every accessor below, this returns the field as stored, which is null when the key was
     * absent or JSON null.
     */
    public final String getAddedon() {
        return this.addedon;
    }

    public final void setAddedon(String addedon) {
        this.addedon = addedon;
    }

    public final String getAddress1() {
        return this.address1;
    }

    public final void setAddress1(String address1) {
        this.address1 = address1;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final String getBankRefNo() {
        return this.bankRefNo;
    }

    public final void setBankRefNo(String bankRefNo) {
        this.bankRefNo = bankRefNo;
    }

    public final String getCardCategory() {
        return this.cardCategory;
    }

    public final void setCardCategory(String cardCategory) {
        this.cardCategory = cardCategory;
    }

    public final String getCardNo() {
        return this.cardNo;
    }

    public final void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public final String getDiscount() {
        return this.discount;
    }

    public final void setDiscount(String discount) {
        this.discount = discount;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final String getField1() {
        return this.field1;
    }

    public final void setField1(String field1) {
        this.field1 = field1;
    }

    public final String getField2() {
        return this.field2;
    }

    public final void setField2(String field2) {
        this.field2 = field2;
    }

    public final String getField3() {
        return this.field3;
    }

    public final void setField3(String field3) {
        this.field3 = field3;
    }

    public final String getField4() {
        return this.field4;
    }

    public final void setField4(String field4) {
        this.field4 = field4;
    }

    public final String getField5() {
        return this.field5;
    }

    public final void setField5(String field5) {
        this.field5 = field5;
    }

    public final String getField6() {
        return this.field6;
    }

    public final void setField6(String field6) {
        this.field6 = field6;
    }

    public final String getField7() {
        return this.field7;
    }

    public final void setField7(String field7) {
        this.field7 = field7;
    }

    public final String getField8() {
        return this.field8;
    }

    public final void setField8(String field8) {
        this.field8 = field8;
    }

    public final String getField9() {
        return this.field9;
    }

    public final void setField9(String field9) {
        this.field9 = field9;
    }

    public final String getFirstname() {
        return this.firstname;
    }

    public final void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public final String getFurl() {
        return this.furl;
    }

    public final void setFurl(String furl) {
        this.furl = furl;
    }

    public final String getHash() {
        return this.hash;
    }

    public final void setHash(String hash) {
        this.hash = hash;
    }

    public final String getIbiboCode() {
        return this.ibiboCode;
    }

    public final void setIbiboCode(String ibiboCode) {
        this.ibiboCode = ibiboCode;
    }

    /**
     * Returns the boxed id, so unboxing a null result to long throws NullPointerException.
     */
    public final Long getId() {
        return this.id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getMode() {
        return this.mode;
    }

    public final void setMode(String mode) {
        this.mode = mode;
    }

    public final String getNameOnCard() {
        return this.nameOnCard;
    }

    public final void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public final String getPGTYPE() {
        return this.pGTYPE;
    }

    public final void setPGTYPE(String pGTYPE) {
        this.pGTYPE = pGTYPE;
    }

    public final String getPaymentSource() {
        return this.paymentSource;
    }

    public final void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    public final String getProductinfo() {
        return this.productinfo;
    }

    public final void setProductinfo(String productinfo) {
        this.productinfo = productinfo;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the raw Integer, not a boolean, so test it against a number and guard for null
     * before unboxing.
     */
    public final Integer isSeamless() {
        return this.isSeamless;
    }

    public final void setSeamless(Integer isSeamless) {
        this.isSeamless = isSeamless;
    }

    public final String getSurl() {
        return this.surl;
    }

    public final void setSurl(String surl) {
        this.surl = surl;
    }

    public final String getTransactionFee() {
        return this.transactionFee;
    }

    public final void setTransactionFee(String transactionFee) {
        this.transactionFee = transactionFee;
    }

    public final String getTxnid() {
        return this.txnid;
    }

    public final void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    public final String getUdf1() {
        return this.udf1;
    }

    public final void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public final String getUdf2() {
        return this.udf2;
    }

    public final void setUdf2(String udf2) {
        this.udf2 = udf2;
    }

    public final String getUdf3() {
        return this.udf3;
    }

    public final void setUdf3(String udf3) {
        this.udf3 = udf3;
    }

    public final String getUdf4() {
        return this.udf4;
    }

    public final void setUdf4(String udf4) {
        this.udf4 = udf4;
    }

    public final String getUdf5() {
        return this.udf5;
    }

    public final void setUdf5(String udf5) {
        this.udf5 = udf5;
    }

    /**
     * Returns the separate unmapped status string, which nothing here ties to getStatus().
     */
    public final String getUnmappedstatus() {
        return this.unmappedstatus;
    }

    public final void setUnmappedstatus(String unmappedstatus) {
        this.unmappedstatus = unmappedstatus;
    }

    public final String getZipcode() {
        return this.zipcode;
    }

    /**
     * Like the other setters, this stores any value, including null or an empty string, without
     * checks.
     */
    public final void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }


}
