/*
 * Holds booking figures as plain strings, arranged in pairs: each base field such as
 * booking_amount has a partner ending in _value, and each of the twenty-two fields has its own
 * getter and setter. The fields are public, so callers can assign them directly or through the
 * accessors, and both paths reach the same storage. There are no Gson annotations and no
 * initializers, so every field starts as null and stays null until something assigns it. Nothing
 * links a base field to its _value partner, so setting one never changes the other.
 */
package com.app.dsoipkl.data.model.BookingBean;

public final class BookNowBean {

    /**
     * Kept as text, so a caller that does arithmetic with it must parse it first, and
     * Double.parseDouble throws on a null or non-numeric string.
     */
    public String booking_amount;

    public String security_amount;

    /**
     * A count held as a String, so "3" and "03" are different values here, and comparing them as
     * strings does not compare them as numbers.
     */
    public String total_days;

    /**
     * This one declaration covers eight base fields. A new base field needs a matching _value
     * field in the declaration below, plus a getter and setter for each, to keep the pairing the
     * rest of the class follows.
     */
    public String
            max_strength, hours_to_use,
            ac_gen_charges, service_tax,
            ac_generator, booking_date, grand_total, your_card_balance;

    /**
     * The eleven _value fields match the eleven base fields one to one. The blank line inside the
     * list is only layout and does not split the declaration.
     */
    public String booking_amount_value, security_amount_value,
            total_days_value,

            max_strength_value, hours_to_use_value, ac_gen_charges_value,
            service_tax_value,
            ac_generator_value,
            booking_date_value,
            grand_total_value, your_card_balance_value;

    /**
     * Each getter returns the field exactly as stored, with no formatting and no default, so a
     * field that was never set comes back as null.
     */
    public final String getAc_gen_charges() {
        return this.ac_gen_charges;
    }

    public final String getAc_gen_charges_value() {
        return this.ac_gen_charges_value;
    }

    public final String getAc_generator() {
        return this.ac_generator;
    }

    public final String getAc_generator_value() {
        return this.ac_generator_value;
    }

    public final String getBooking_amount() {
        return this.booking_amount;
    }

    public final String getBooking_amount_value() {
        return this.booking_amount_value;
    }

    public final String getBooking_date() {
        return this.booking_date;
    }

    public final String getBooking_date_value() {
        return this.booking_date_value;
    }

    public final String getGrand_total() {
        return this.grand_total;
    }

    public final String getGrand_total_value() {
        return this.grand_total_value;
    }

    public final String getHours_to_use() {
        return this.hours_to_use;
    }

    public final String getHours_to_use_value() {
        return this.hours_to_use_value;
    }

    public final String getMax_strength() {
        return this.max_strength;
    }

    public final String getMax_strength_value() {
        return this.max_strength_value;
    }

    public final String getSecurity_amount() {
        return this.security_amount;
    }

    public final String getSecurity_amount_value() {
        return this.security_amount_value;
    }

    public final String getService_tax() {
        return this.service_tax;
    }

    public final String getService_tax_value() {
        return this.service_tax_value;
    }

    public final String getTotal_days() {
        return this.total_days;
    }

    public final String getTotal_days_value() {
        return this.total_days_value;
    }

    public final String getYour_card_balance() {
        return this.your_card_balance;
    }

    public final String getYour_card_balance_value() {
        return this.your_card_balance_value;
    }

    /**
     * Each setter stores its argument as given, including null or an empty string. It does no
     * check or trimming and leaves the paired _value field untouched.
     */
    public final void setAc_gen_charges(final String ac_gen_charges) {
        this.ac_gen_charges = ac_gen_charges;
    }

    public final void setAc_gen_charges_value(final String ac_gen_charges_value) {
        this.ac_gen_charges_value = ac_gen_charges_value;
    }

    public final void setAc_generator(final String ac_generator) {
        this.ac_generator = ac_generator;
    }

    public final void setAc_generator_value(final String ac_generator_value) {
        this.ac_generator_value = ac_generator_value;
    }

    public final void setBooking_amount(final String booking_amount) {
        this.booking_amount = booking_amount;
    }

    public final void setBooking_amount_value(final String booking_amount_value) {
        this.booking_amount_value = booking_amount_value;
    }

    public final void setBooking_date(final String booking_date) {
        this.booking_date = booking_date;
    }

    public final void setBooking_date_value(final String booking_date_value) {
        this.booking_date_value = booking_date_value;
    }

    public final void setGrand_total(final String grand_total) {
        this.grand_total = grand_total;
    }

    public final void setGrand_total_value(final String grand_total_value) {
        this.grand_total_value = grand_total_value;
    }

    public final void setHours_to_use(final String hours_to_use) {
        this.hours_to_use = hours_to_use;
    }

    public final void setHours_to_use_value(final String hours_to_use_value) {
        this.hours_to_use_value = hours_to_use_value;
    }

    public final void setMax_strength(final String max_strength) {
        this.max_strength = max_strength;
    }

    public final void setMax_strength_value(final String max_strength_value) {
        this.max_strength_value = max_strength_value;
    }

    public final void setSecurity_amount(final String security_amount) {
        this.security_amount = security_amount;
    }

    public final void setSecurity_amount_value(final String security_amount_value) {
        this.security_amount_value = security_amount_value;
    }

    public final void setService_tax(final String service_tax) {
        this.service_tax = service_tax;
    }

    public final void setService_tax_value(final String service_tax_value) {
        this.service_tax_value = service_tax_value;
    }

    public final void setTotal_days(final String total_days) {
        this.total_days = total_days;
    }

    public final void setTotal_days_value(final String total_days_value) {
        this.total_days_value = total_days_value;
    }

    public final void setYour_card_balance(final String your_card_balance) {
        this.your_card_balance = your_card_balance;
    }

    public final void setYour_card_balance_value(final String your_card_balance_value) {
        this.your_card_balance_value = your_card_balance_value;
    }
}
