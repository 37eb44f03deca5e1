/*
 * Stand-in for the club's REST backend, for tests and the start command only.
 * Bookings: the facility catalogue (categories, cat-9 types, places, strengths, slots), the
 * availability calendar, quotes, booking requests paid from the card, and cancellation with refund.
 */
package backend;

import static backend.StubServer.no;
import static backend.StubServer.o;
import static backend.StubServer.ok;

import backend.StubServer.Req;
import backend.StubServer.Route;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the booking routes from db.booking. The catalogue routes filter the Charge list by
 * category, type (bookingfor) and comma-separated place ids. Before quote or book goes ahead,
 * problem checks each requested day against the past, blocked days and active (P or A) requests.
 * book recomputes the total from the charge's rates, debits it through Db.post and stores a
 * pending request. cancel sets a pending request to C and credits back what was paid.
 */
final class Bookings {
    private static final String DIGIT_LIST = "\\d+(,\\d+)*";
    private final Db db;

    Bookings(StubServer s) { this.db = s.db; }

    void register(Map<String, Route> r) {
        r.put("GET getbookingcategory", this::categories);
        r.put("GET bookingchargedetail", this::charges);
        r.put("GET getplace", this::places);
        r.put("GET getstrength", this::strengths);
        r.put("GET getbookingtime", this::times);
        r.put("GET reservedate", this::calendar);
        r.put("GET proceedtobook", this::quote);
        r.put("POST booknow", this::book);
        r.put("GET getbookinglist", this::list);
        r.put("POST cancelbookingrequest", this::cancel);
    }

    private Db.Category category(Req q) {
        String id = String.valueOf(q.i("bcatid"));
        for (Db.Category c : db.booking.categories) if (c.bcatid.equals(id)) return c;
        throw no("Booking category not found");
    }

    private Map<String, Object> categories(Req q) {
        List<Object> list = new ArrayList<>();
        for (Db.Category c : db.booking.categories) list.add(o("bcatid", c.bcatid, "bcatname", c.bcatname));
        return ok("Booking categories", list);
    }

    private Map<String, Object> charges(Req q) {
        Db.Category cat = category(q);
        List<Object> charges = new ArrayList<>(), types = new ArrayList<>();
        for (Db.Charge c : db.booking.charges)
            if (c.bcatid.equals(cat.bcatid)) charges.add(o("bcid", String.valueOf(c.bcid), "bookingfor", c.bookingfor, "charges", c.note));
        if ("9".equals(cat.bcatid))
            for (Db.BType t : db.booking.types) types.add(o("type", t.type, "shortname", t.shortname));
        return ok("Booking charges", o("bookingcharges", charges, "bookingtype", types));
    }

    private Map<String, Object> places(Req q) {
        Db.Category cat = category(q);
        List<Object> list = new ArrayList<>();
        for (Db.Place p : db.booking.places)
            for (Db.Charge c : db.booking.charges)
                if (c.bcatid.equals(cat.bcatid) && c.places != null && c.places.contains(p.id)) {
                    list.add(o("id", p.id, "placename", p.placename));
                    break;
                }
        return ok("Places", list);
    }

    /** Charges of a category and type that cover every chosen place. */
    private List<Db.Charge> options(String bcatid, String type, String placeIds) {
        List<Db.Charge> list = new ArrayList<>();
        for (Db.Charge c : db.booking.charges) {
            if (!c.bcatid.equals(bcatid) || !type.equalsIgnoreCase(c.type)) continue;
            boolean covers = true;
            if (placeIds.matches(DIGIT_LIST))
                for (String id : placeIds.split(",")) covers &= c.places != null && c.places.contains(Integer.valueOf(id));
            if (covers) list.add(c);
        }
        return list;
    }

    /** getstrength/getbookingtime: the charges of the category, type (bookingfor) and places (placeid). */
    private List<Db.Charge> options(Req q) {
        String type = q.p("bookingfor") == null ? "" : q.p("bookingfor").trim();
        String places = q.p("placeid") == null ? "" : q.p("placeid").trim();
        return options(String.valueOf(q.i("bcatid")), type, places);
    }

    private Map<String, Object> strengths(Req q) {
        Map<String, Object> seen = new LinkedHashMap<>();
        for (Db.Charge c : options(q))
            if (c.strength != null && !seen.containsKey(c.strength)) seen.put(c.strength, o("bcid", c.bcid, "no_of_person", c.strength));
        if (seen.isEmpty()) throw no("No packages for the chosen place");
        return ok("Strength", new ArrayList<>(seen.values()));
    }

    private Map<String, Object> times(Req q) {
        String strength = q.p("strength");
        List<Object> list = new ArrayList<>();
        for (Db.Charge c : options(q))
            if (!"Party".equalsIgnoreCase(c.type) || c.strength.equals(strength))
                list.add(o("bcid", c.bcid, "bookingtime", c.slot, "charges", c.note));
        if (list.isEmpty()) throw no("No time slots for the chosen place");
        return ok("Booking time", list);
    }

    private static boolean active(Db.Request r) { return "P".equals(r.status) || "A".equals(r.status); }

    /** Taken (one row per day) and blocked dates of one facility charge. */
    private Map<String, Object> calendar(Req q) {
        String bcid = q.p("bcid") == null ? "" : q.p("bcid").trim();
        int id = bcid.matches("\\d+") ? Integer.parseInt(bcid) : -1;
        List<Object> dates = new ArrayList<>();
        for (Db.Request r : db.booking.requests)
            if (r.bcid == id && active(r))
                for (int i = 0; i < r.totaldays; i++)
                    dates.add(o("totaldays", r.totaldays, "requestby", db.member(r.membershipid).name,
                            "bookingfor", db.charge(r.bcid).bookingfor, "bookingdate", r.date.plusDays(i).toString(),
                            "bookingstatus", "P".equals(r.status) ? "Pending" : "Approved", "status", r.status));
        // Blocked days are offsets from today, so they land on new dates on each day the server
        // runs. An entry with no bcid blocks every charge.
        for (Db.Blocked b : db.booking.blocked)
            if (b.bcid == null || b.bcid == id)
                dates.add(o("totaldays", 1, "requestby", "Club office", "bookingfor", b.remarks,
                        "bookingdate", LocalDate.now().plusDays(b.inDays).toString(), "bookingstatus", "Blocked", "status", "blocked"));
        return ok("Reserved dates", o("dates", dates));
    }

    /** Why these days cannot be booked for this charge, or null. */
    private String problem(Db.Charge c, LocalDate d, int days) {
        LocalDate today = LocalDate.now();
        for (int i = 0; i < days; i++) {
            LocalDate x = d.plusDays(i);
            if (x.isBefore(today)) return "You cannot select previous date";
            for (Db.Blocked b : db.booking.blocked)
                if ((b.bcid == null || b.bcid == c.bcid) && today.plusDays(b.inDays).equals(x))
                    return x.format(Db.DMY) + " is not available: " + b.remarks;
            for (Db.Request r : db.booking.requests)
                if (r.bcid == c.bcid && active(r) && !x.isBefore(r.date) && x.isBefore(r.date.plusDays(r.totaldays)))
                    return x.format(Db.DMY) + " is already booked for " + c.bookingfor + ", please choose another date";
        }
        return null;
    }

    private static LocalDate date(Req q) {
        try {
            return LocalDate.parse(q.p("bookingdate").trim());
        } catch (DateTimeParseException | NullPointerException e) {
            throw no("Please select a valid date");
        }
    }

    private Map<String, Object> quote(Req q) {
        String bcid = q.p("bcid") == null ? "" : q.p("bcid").trim();
        String places = q.p("placeid") == null ? "" : q.p("placeid").trim();
        Db.Charge c = bcid.matches("\\d+") ? db.charge(Integer.parseInt(bcid)) : null;
        if (c == null) throw no("Please select a booking charge");
        LocalDate d = date(q);
        String problem = problem(c, d, 1);
        if (problem != null) throw no(problem);
        StringBuilder location = new StringBuilder();
        for (Db.Place p : db.booking.places)
            if (places.matches(DIGIT_LIST) && ("," + places + ",").contains("," + p.id + ","))
                location.append(location.length() > 0 ? ", " : "").append(p.placename);
        if (location.length() == 0)
            for (Db.Category cat : db.booking.categories) if (cat.bcatid.equals(c.bcatid)) location.append(cat.bcatname);
        return ok("Booking quote", o("bookingfor", c.bookingfor, "bookingdate", d.toString(), "location", location.toString(),
                "membershipid", q.member.membershipid, "bcatid", Integer.parseInt(c.bcatid), "bcid", c.bcid,
                "strength", c.strength != null ? Integer.parseInt(c.strength) : 0, "amount", c.amount, "servicrtax", c.servicetax,
                "securityamount", c.security, "acgencharges", c.acgen, "cardbalance", q.member.balance));
    }

    private Map<String, Object> book(Req q) {
        Db.Charge c = db.charge(q.i("bcid"));
        if (c == null || !c.bcatid.equals(q.p("bcatid"))) throw no("Booking charge not found");
        LocalDate d = date(q);
        int days = q.i("totaldays");
        int hours = q.p("acgenertorhours") == null || q.p("acgenertorhours").isEmpty() ? 0 : q.i("acgenertorhours");
        if (days < 1 || hours < 0) throw no("Invalid number of days or hours");
        // For example, amount 1000 for 2 days, service tax 180, security 500 and generator charge
        // 200 for 3 hours give 2000 + 180 + 500 + 600 = 3280. The client's totalamount must be
        // within 0.005 of that.
        double total = Db.round(c.amount * days + c.servicetax + c.security + c.acgen * hours);
        if (Math.abs(q.d("totalamount") - total) > 0.005)
            throw no("Total amount does not match the club's rates (Rs " + Db.money(total) + ")");
        String problem = problem(c, d, days);
        if (problem != null) throw no(problem);
        if (total > q.member.balance) throw no("Insufficient card balance. Please recharge your card.");
        Db.Request r = new Db.Request();
        r.reqid = ++db.nextReq;
        r.reqno = "BR" + r.reqid;
        r.membershipid = q.member.membershipid;
        r.bcid = c.bcid;
        r.date = d;
        r.totaldays = days;
        r.status = "P";
        r.location = q.p("location");
        r.bookingtime = c.slot != null ? c.slot : c.bookingfor;
        r.response = "Awaiting approval by the club office";
        r.paid = total;
        db.booking.requests.add(r);
        double bal = db.post(q.member, LocalDateTime.now(), "Booking " + r.reqno + ": " + c.bookingfor, total, 0);
        return ok("Your booking request " + r.reqno + " has been submitted for approval", o("curbal", bal));
    }

    private static boolean cancellable(Db.Request r) { return "P".equals(r.status) && !r.date.isBefore(LocalDate.now()); }

    private Map<String, Object> list(Req q) {
        List<Object> list = new ArrayList<>();
        for (int i = db.booking.requests.size() - 1; i >= 0; i--) {
            Db.Request r = db.booking.requests.get(i);
            if (r.membershipid.equals(q.member.membershipid))
                list.add(o("reqid", r.reqid, "reqno", r.reqno, "bookingfor", db.charge(r.bcid).bookingfor,
                        "ShowCancelButton", String.valueOf(cancellable(r)), "bookingdate", r.date.format(Db.DMY),
                        "bookingstatus", r.status, "bookingtime", r.bookingtime, "response", r.response));
        }
        return ok("My bookings", list);
    }

    /** Cancels a pending request: status C, date freed, the amount paid credited back. */
    private Map<String, Object> cancel(Req q) {
        int reqid = q.i("reqid");
        Db.Request r = null;
        for (Db.Request x : db.booking.requests) if (x.reqid == reqid && x.membershipid.equals(q.member.membershipid)) r = x;
        if (r == null) throw no("Booking request not found");
        String reason = q.p("reason");
        if (reason == null || reason.trim().isEmpty()) throw no("Reason should not be empty");
        if ("C".equals(r.status)) throw no("This booking request is already cancelled");
        if ("A".equals(r.status)) throw no("An approved booking cannot be cancelled in the app, please contact the club office");
        if (!cancellable(r)) throw no("A past booking cannot be cancelled");
        r.status = "C";
        r.response = "Cancelled by member: " + reason.trim();
        if (r.paid > 0) db.post(q.member, LocalDateTime.now(), "Refund for cancelled booking " + r.reqno, 0, r.paid);
        return ok("Your booking request " + r.reqno + " has been cancelled and Rs " + Db.money(r.paid)
                + " credited back to your card", null);
    }
}
