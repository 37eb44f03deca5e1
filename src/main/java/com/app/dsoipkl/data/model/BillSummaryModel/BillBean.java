/*
 * Holds one row of bill or booking information as plain mutable fields with getters and setters,
 * with no parsing annotations and no logic. Each constructor fills only the fields for one kind of
 * row: request details, a priced line, a priced line with a ticket count, a named duration, or a
 * named id. Every field a constructor skips keeps its initial value, so callers should read only
 * the fields their constructor set, or assign the rest through setters.
 */
package com.app.dsoipkl.data.model.BillSummaryModel;

public final class BillBean
{
	public final String getRequest_number() {
		return request_number;
	}

	public final void setRequest_number(String request_number) {
		this.request_number = request_number;
	}

	public final String getDate() {
		return date;
	}

	public final void setDate(String date) {
		this.date = date;
	}

	public final String getBooking_date() {
		return booking_date;
	}

	public final void setBooking_date(String booking_date) {
		this.booking_date = booking_date;
	}

	public final String getType() {
		return type;
	}

	public final void setType(String type) {
		this.type = type;
	}

	public final String getMonth() {
		return month;
	}

	public final void setMonth(String month) {
		this.month = month;
	}

    /**
     * String fields start as the empty string, so a getter returns "" rather than null when
     * nothing wrote them; grandTotal, totalHoursoUse and totalDays start at zero.
     */
    public String date = "";
    public String billno = "";
    public double grandTotal;
    public String amount = "";
    public int totalHoursoUse;
    public int totalDays;

    public final String getBillno() {
        return billno;
    }

    public final void setBillno(String billno) {
        this.billno = billno;
    }

    public final String getAmount() {
        return amount;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final int getTotalHoursoUse() {
        return totalHoursoUse;
    }

    public final void setTotalHoursoUse(int totalHoursoUse) {
        this.totalHoursoUse = totalHoursoUse;
    }

    public final int getTotalDays() {
        return totalDays;
    }

    public final void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public final double getGrandTotal() {
        return grandTotal;
    }

    public final void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String request_number = "";
    public String booking_date = "";
    public String type = "";
    /**
     * Unlike the other strings, month has no initializer, so it stays null unless the
     * five-argument constructor or setMonth assigns it.
     */
    public String month;

    public String name = "";
    public String price = "";
    public String duration_time = "";
    public int id;
    public int number_of_tickets;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getPrice() {
        return price;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final String getDuration_time() {
        return duration_time;
    }

    public final void setDuration_time(String duration_time) {
        this.duration_time = duration_time;
    }

    public final int getNumber_of_tickets() {
        return number_of_tickets;
    }

    public final void setNumber_of_tickets(int number_of_tickets) {
        this.number_of_tickets = number_of_tickets;
    }

    /**
     * Fills the request fields; month goes through setMonth, which only assigns it, so the result
     * matches a direct write.
     */
    public BillBean(String request_number, String date, String booking_date, String type, String month) {
        this.request_number = request_number;
        this.date = date;
        this.booking_date = booking_date;
        this.type = type;
        this.setMonth(month);
    }

    /**
     * The third argument is stored in amount, not in grandTotal, which stays at 0.0.
     */
    public BillBean(String name, String price, String total) {
        this.amount = total;
        this.price = price;
        this.name = name;
    }

    /**
     * Same as the three-argument form plus the ticket count; number_of_tickets stays 0 for rows
     * built any other way.
     */
    public BillBean(String name, String price, String total, int number_of_tickets) {
        this.amount = total;
        this.price = price;
        this.name = name;
        this.number_of_tickets = number_of_tickets;
    }


    public BillBean(String name, String duration_time) {
        this.name = name;
        this.duration_time = duration_time;

    }

    public BillBean(String name, int id) {
        this.id = id;
        this.name = name;

    }

}
