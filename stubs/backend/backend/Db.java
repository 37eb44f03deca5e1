/*
 * Stand-in for the club's REST backend, for tests and the start command only.
 * Db: the in-memory state, loaded from seed.json on every start, and the one ledger through which
 * every balance change goes (post), so login, profile, ledger and every curbal reply agree.
 */
package backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Gson fills these fields from the seed file. init then turns each seed's day offsets into dates
 * relative to today and replays opening balances, recharges, bills, guest charges, paid bookings
 * and pass sales into the ledger. While init runs, post only queues postings in pending. At the
 * end they are sorted by time and applied, so running balances follow date order whatever order
 * the seed lists them in. Amounts are rounded to two decimals on each posting.
 */
final class Db {
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    // ---- seed shapes (field names = seed.json keys); transient fields are runtime only ----
    static final class Member {
        String membershipid, name, dob, email, mobile, passwordHash, photo;
        double opening;
        int openingDaysAgo;
        List<Dependent> dependents = new ArrayList<>();
        transient double balance;
    }
    static final class Dependent { String name, relationship, photo; }
    static final class Nav { String navid, navhead, navdetails, navtype; }
    static final class News {
        int newsid, daysAgo;
        String newsname, newsdetails, type;
        Set<String> readBy = new HashSet<>();
    }
    static final class Online {
        String rid, membershipid, trackid, paymentid = "", status = "pending", time;
        double amount;
        int daysAgo;
        transient LocalDateTime at, paidAt;
    }
    static final class Offline { int rid, daysAgo; String rechargeid, membershipid, time, mode, reference; double amount; }
    static final class Line { String item; double price; int qty; }
    static final class Bill {
        String kind, membershipid, time;
        int billno, daysAgo;
        List<Line> items = new ArrayList<>();
        transient LocalDateTime at;
        double total() { double t = 0; for (Line l : items) t += l.price * l.qty; return round(t); }
    }
    static final class Guest { int billno, daysAgo, totalguest; String membershipid, time; double guestcharge; transient LocalDateTime at; }
    static final class Category { String bcatid, bcatname; }
    static final class BType { String type, shortname; }
    static final class Place { int id; String placename; }
    static final class Charge {
        int bcid;
        String bcatid, type, strength, slot, bookingfor, note;
        List<Integer> places;
        double amount, servicetax, security, acgen;
    }
    static final class Blocked { Integer bcid; int inDays; String remarks; }
    static final class Request {
        int reqid, bcid, inDays, daysAgo, totaldays = 1;
        String reqno, membershipid, status, location, response, bookingtime;
        double paid;
        transient LocalDate date;
    }
    static final class Booking {
        List<Category> categories; List<BType> types; List<Place> places;
        List<Charge> charges; List<Blocked> blocked; List<Request> requests;
    }
    static final class Pass { String eventdetailid, entrypasstype, prefix; int price, seriesstart; Integer allowed; transient int next; }
    static final class Item { int itemid; String itemname, itemcat; double itemprice; }
    static final class Event {
        int eventid, inDays, totalguestallowed, eventladgerid, servicetaxledgerid;
        String eventname, eventtime, onwords, gst;
        double servicetaxpercentage;
        List<Pass> passes; List<Item> food, drinks;
        transient LocalDate date;
        Pass pass(String prefix) { for (Pass p : passes) if (p.prefix.equalsIgnoreCase(prefix)) return p; return null; }
    }
    static final class SaleLine { String prefix, numbers; int qty, price; }
    static final class Sale {
        int eventid, daysAgo;
        String membershipid, time;
        List<SaleLine> lines;
        transient int eventpassid;
        transient String passsaleno, bookingid;
        transient long total, gst;
        transient LocalDateTime at;
    }
    static final class Photo { int imgid; String file, caption; }
    static final class Album { int catid; String catname; List<Photo> photos; }
    // runtime only
    static final class Row { LocalDateTime at; String particular; double debit, credit, balance; }
    static final class Otp { String code; boolean verified; }

    Map<String, String> version;
    List<Member> members;
    List<Nav> navigation;
    String terms;
    List<News> news;
    List<Offline> offlineRecharges;
    List<Online> onlineRecharges;
    List<Bill> bills;
    List<Guest> guestCharges;
    Booking booking;
    List<Event> events;
    List<Sale> passSales;
    List<Album> albums;

    transient Map<String, List<Row>> ledger;
    transient Map<String, Otp> otps;
    transient List<Object[]> pending; // seed postings, applied in date order once loading ends
    transient int nextRid, nextBill, nextReq, nextSale;

    static Db load(Path seed) throws IOException {
        Db db;
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            db = new Gson().fromJson(r, Db.class);
        }
        db.init();
        return db;
    }

    private void init() {
        ledger = new HashMap<>();
        otps = new HashMap<>();
        pending = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (Member m : members) post(m, today.minusDays(m.openingDaysAgo).atTime(9, 0), "Opening balance", 0, m.opening);
        for (Offline o : offlineRecharges)
            post(member(o.membershipid), at(o.daysAgo, o.time), "Card recharge " + o.rechargeid + " (" + o.mode + ")", 0, o.amount);
        for (Online o : onlineRecharges) {
            o.at = at(o.daysAgo, o.time);
            if ("success".equals(o.status)) {
                o.paidAt = o.at;
                post(member(o.membershipid), o.at, "Online recharge #" + o.rid, 0, o.amount);
            }
            nextRid = Math.max(nextRid, Integer.parseInt(o.rid));
        }
        for (Bill b : bills) {
            b.at = at(b.daysAgo, b.time);
            post(member(b.membershipid), b.at, billParticular(b), b.total(), 0);
            nextBill = Math.max(nextBill, b.billno);
        }
        for (Guest g : guestCharges) {
            g.at = at(g.daysAgo, g.time);
            post(member(g.membershipid), g.at, "Guest room charges #" + g.billno, round(g.totalguest * g.guestcharge), 0);
        }
        for (Request q : booking.requests) {
            q.date = today.plusDays(q.inDays);
            Charge c = charge(q.bcid);
            q.bookingtime = c.slot != null ? c.slot : c.bookingfor;
            if (q.paid > 0) post(member(q.membershipid), at(q.daysAgo, "10:00"), "Booking " + q.reqno + ": " + c.bookingfor, q.paid, 0);
            nextReq = Math.max(nextReq, q.reqid);
        }
        for (Event e : events) {
            e.date = today.plusDays(e.inDays);
            for (Pass p : e.passes) p.next = p.seriesstart;
        }
        List<Sale> seeded = passSales;
        passSales = new ArrayList<>();
        nextSale = 800;
        for (Sale s : seeded) {
            Map<Pass, Integer> qty = new LinkedHashMap<>();
            Event e = event(s.eventid);
            for (SaleLine l : s.lines) qty.put(e.pass(l.prefix), l.qty);
            sellPasses(member(s.membershipid), e, qty, at(s.daysAgo, s.time));
        }
        nextRid = Math.max(nextRid, 5000);
        nextBill = Math.max(nextBill, 1200);
        nextReq = Math.max(nextReq, 1000);
        List<Object[]> p = pending;
        pending = null;
        p.sort(Comparator.comparing(o -> (LocalDateTime) o[1]));
        for (Object[] o : p) post((Member) o[0], (LocalDateTime) o[1], (String) o[2], (Double) o[3], (Double) o[4]);
    }

    /** The single place a balance changes: updates the balance and appends a dated ledger row. */
    double post(Member m, LocalDateTime at, String particular, double debit, double credit) {
        if (pending != null) {
            pending.add(new Object[] {m, at, particular, debit, credit});
            return m.balance;
        }
        m.balance = round(m.balance + credit - debit);
        Row r = new Row();
        r.at = at;
        r.particular = particular;
        r.debit = round(debit);
        r.credit = round(credit);
        r.balance = m.balance;
        ledger.computeIfAbsent(m.membershipid, k -> new ArrayList<>()).add(r);
        return m.balance;
    }

    List<Row> rows(String mid) { return ledger.getOrDefault(mid, new ArrayList<>()); }

    /** Marks a pending online recharge paid and credits the card; false if it was not pending. */
    boolean completeRecharge(Online o, String paymentid) {
        if (!"pending".equals(o.status)) return false;
        o.status = "success";
        o.paymentid = paymentid;
        o.paidAt = LocalDateTime.now();
        post(member(o.membershipid), o.paidAt, "Online recharge #" + o.rid, 0, o.amount);
        return true;
    }

    /** Records a pass sale (quantities already checked), debits the card, advances pass series. */
    Sale sellPasses(Member m, Event e, Map<Pass, Integer> qty, LocalDateTime at) {
        Sale s = new Sale();
        s.eventid = e.eventid;
        s.membershipid = m.membershipid;
        s.at = at;
        s.eventpassid = ++nextSale;
        s.passsaleno = String.valueOf(s.eventpassid + 3200); // the bill no. members see and type
        s.bookingid = "EVB" + s.passsaleno;
        s.lines = new ArrayList<>();
        for (Map.Entry<Pass, Integer> q : qty.entrySet()) {
            Pass p = q.getKey();
            SaleLine l = new SaleLine();
            l.prefix = p.prefix;
            l.qty = q.getValue();
            l.price = p.price;
            // For example, prefix A with next 101 and quantity 3 gives "A101-A103", and next
            // becomes 104. A quantity of 1 gives just "A101".
            l.numbers = p.prefix + p.next + (l.qty > 1 ? "-" + p.prefix + (p.next + l.qty - 1) : "");
            p.next += l.qty;
            s.total += (long) l.price * l.qty;
            s.lines.add(l);
        }
        s.gst = gst(e, s.total);
        passSales.add(s);
        post(m, at, "Event passes #" + s.passsaleno + ": " + e.eventname, s.total + s.gst, 0);
        return s;
    }

    /** GST the way the app shows it: whole-number percentage, integer arithmetic. */
    static long gst(Event e, long total) {
        // The percentage is cast to a whole number before multiplying, and the division truncates.
        // For example, 18.5 percent on 1055 gives 18 * 1055 / 100 = 189.
        return "Yes".equalsIgnoreCase(e.gst) ? (long) e.servicetaxpercentage * total / 100 : 0;
    }

    int purchased(String mid, Event e, Pass p) {
        int n = 0;
        for (Sale s : passSales)
            if (s.eventid == e.eventid && s.membershipid.equals(mid))
                for (SaleLine l : s.lines) if (l.prefix.equals(p.prefix)) n += l.qty;
        return n;
    }

    static String billParticular(Bill b) { return ("bar".equals(b.kind) ? "Bar bill #" : "Catering bill #") + b.billno; }

    Member member(String id) {
        for (Member m : members) if (m.membershipid.equalsIgnoreCase(id == null ? "" : id.trim())) return m;
        return null;
    }
    Charge charge(int bcid) { for (Charge c : booking.charges) if (c.bcid == bcid) return c; return null; }
    Event event(int id) { for (Event e : events) if (e.eventid == id) return e; return null; }

    static LocalDateTime at(int daysAgo, String time) {
        return LocalDate.now().minusDays(daysAgo).atTime(time == null ? LocalTime.NOON : LocalTime.parse(time));
    }
    static double round(double v) { return Math.round(v * 100) / 100.0; }
    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }
}
