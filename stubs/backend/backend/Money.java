/*
 * Stand-in for the club's REST backend, for tests and the start command only.
 * Money: online recharges (with the stand-in payment page), the member ledger, and the bar,
 * catering, guest room, pass sale and counter recharge histories.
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
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Money {
    private final Db db;

    Money(StubServer s) { this.db = s.db; }

    void register(Map<String, Route> r) {
        r.put("POST initiaterechargerequest", this::initiate);
        r.put("GET rechargedetails", this::onlineList);
        r.put("GET getonlinerechargedetail", this::onlineReceipt);
        r.put("GET deductiondetails", this::ledger);
        r.put("GET getbarbillssummary", q -> bills(q, "bar"));
        r.put("GET getrestaurantbillsummary", q -> bills(q, "catering"));
        r.put("GET getbarbilldetails", q -> bill(q, "bar"));
        r.put("GET getrestaurantbilldetails", q -> bill(q, "catering"));
        r.put("GET getguestroomchargessummary", this::guests);
        r.put("GET getpasssalesummary", this::passSales);
        r.put("GET getpasssaledetails", this::passSale);
        r.put("GET getofflinerecharge", this::offlineList);
        r.put("GET getofflinerechargedetails", this::offline);
    }

    // ---- online recharge ----

    private Map<String, Object> initiate(Req q) {
        double amount;
        try {
            amount = Double.parseDouble(q.p("amount").trim());
        } catch (RuntimeException e) {
            throw no("Enter a valid amount");
        }
        if (!(amount > 0 && amount <= 100000)) throw no("Enter a valid amount");
        Db.Online r = new Db.Online();
        r.rid = String.valueOf(++db.nextRid);
        r.trackid = "TRK" + r.rid;
        r.membershipid = q.member.membershipid;
        r.amount = Db.round(amount);
        r.at = LocalDateTime.now();
        db.onlineRecharges.add(r);
        String url = q.base + "/files/pay/" + r.rid;
        return ok("Recharge request created", o("url", url, "marchentkey", "stand-in", "salt", "", "type", "stand-in",
                "webviewlink", url, "amount", r.amount, "membershipid", r.membershipid, "ondate", r.at.format(Db.DMY),
                "trackid", r.trackid, "status", r.status, "memp_id", Integer.parseInt(r.rid), "enviornment", "stand-in",
                "hashsequence", ""));
    }

    private static String shown(String status) { return Character.toUpperCase(status.charAt(0)) + status.substring(1); }

    private Map<String, Object> onlineList(Req q) {
        List<Db.Online> mine = new ArrayList<>();
        for (Db.Online r : db.onlineRecharges) if (r.membershipid.equals(q.member.membershipid)) mine.add(r);
        mine.sort(Comparator.comparing((Db.Online r) -> r.at).reversed());
        List<Object> list = new ArrayList<>();
        for (Db.Online r : mine)
            list.add(o("rid", r.rid, "recharge_id", "OR" + r.rid, "amount", Db.money(r.amount), "date", r.at.format(Db.DMY),
                    "rechargetime", r.at.format(Db.HM), "status", shown(r.status)));
        return ok("Recharge details", list);
    }

    private Map<String, Object> onlineReceipt(Req q) {
        for (Db.Online r : db.onlineRecharges)
            if (r.rid.equals(q.p("rid")) && r.membershipid.equals(q.member.membershipid)) {
                List<Object> lines = new ArrayList<>();
                lines.add(o("item", "Status", "value", shown(r.status)));
                lines.add(o("item", "Track Id", "value", r.trackid));
                lines.add(o("item", "Payment Id", "value", r.paymentid.isEmpty() ? "-" : r.paymentid));
                lines.add(o("item", "Amount", "value", Db.money(r.amount)));
                if (r.paidAt != null) lines.add(o("item", "Paid On", "value", r.paidAt.format(Db.DMY) + " " + r.paidAt.format(Db.HM)));
                return ok("Recharge receipt", o("rechargeid", "OR" + r.rid, "rechargeamount", Db.money(r.amount),
                        "rechargedate", r.at.format(Db.DMY), "rechargetime", r.at.format(Db.HM), "onlinerechargelist", lines));
            }
        throw no("Recharge not found");
    }

    // ---- ledger ----

    private static LocalDate[] range(Req q) {
        try {
            LocalDate from = LocalDate.parse(q.p("fromdate").trim()), to = LocalDate.parse(q.p("todate").trim());
            if (from.isAfter(to)) throw no("End date should be greater than Start date.");
            return new LocalDate[] {from, to};
        } catch (DateTimeParseException | NullPointerException e) {
            throw no("Invalid date range");
        }
    }

    private static boolean in(LocalDateTime at, LocalDate[] r) {
        LocalDate d = at.toLocalDate();
        return !d.isBefore(r[0]) && !d.isAfter(r[1]);
    }

    /** The billno filter: absent, "", "0" = all. */
    private static boolean match(Req q, String key, String... values) {
        String b = q.p(key);
        if (b == null || b.trim().isEmpty() || b.trim().equals("0")) return true;
        for (String v : values) if (b.trim().equalsIgnoreCase(v)) return true;
        return false;
    }

    private Map<String, Object> ledger(Req q) {
        LocalDate[] r = range(q);
        double opening = 0, debit = 0, credit = 0;
        List<Object> list = new ArrayList<>();
        for (Db.Row row : db.rows(q.member.membershipid)) {
            if (row.at.toLocalDate().isBefore(r[0])) opening = row.balance;
            else if (in(row.at, r)) {
                debit += row.debit;
                credit += row.credit;
                list.add(o("date", row.at.format(Db.DMY), "particular", row.particular, "debit", row.debit,
                        "credit", row.credit, "balance", row.balance));
            }
        }
        return ok("Deduction details", o("deductiondetails", list, "afterdeductiontotalamount", o(
                "openingbal", opening, "totaldebit", Db.round(debit), "totalcredit", Db.round(credit),
                "totalbalance", Db.round(opening + credit - debit))));
    }

    // ---- bills ----

    private List<Db.Bill> mine(Req q, String kind) {
        List<Db.Bill> list = new ArrayList<>();
        for (Db.Bill b : db.bills) if (b.kind.equals(kind) && b.membershipid.equals(q.member.membershipid)) list.add(b);
        list.sort(Comparator.comparing((Db.Bill b) -> b.at).reversed());
        return list;
    }

    private Map<String, Object> bills(Req q, String kind) {
        LocalDate[] r = range(q);
        List<Object> list = new ArrayList<>();
        for (Db.Bill b : mine(q, kind))
            if (in(b.at, r) && match(q, "billno", String.valueOf(b.billno)))
                list.add(o("date", b.at.format(Db.DMY), "billno", String.valueOf(b.billno), "amount", Db.money(b.total()),
                        "time", b.at.format(Db.HM)));
        return ok("Bill summary", list);
    }

    private Map<String, Object> bill(Req q, String kind) {
        int no = q.i("billno");
        for (Db.Bill b : mine(q, kind))
            if (b.billno == no) {
                List<Object> lines = new ArrayList<>();
                for (Db.Line l : b.items)
                    lines.add(o("item", l.item, "itemprice", Db.money(l.price), "quantity", String.valueOf(l.qty),
                            "totalprice", Db.money(l.price * l.qty)));
                return ok("Bill details", o("billno", String.valueOf(b.billno), "date", b.at.format(Db.DMY),
                        "time", b.at.format(Db.HM), "totalamount", Db.money(b.total()), "billdetails", lines));
            }
        throw no("No bill found");
    }

    private Map<String, Object> guests(Req q) {
        LocalDate[] r = range(q);
        List<Object> list = new ArrayList<>();
        for (Db.Guest g : db.guestCharges)
            if (g.membershipid.equals(q.member.membershipid) && in(g.at, r) && match(q, "billno", String.valueOf(g.billno)))
                list.add(o("date", g.at.format(Db.DMY), "billno", String.valueOf(g.billno),
                        "totalamount", Db.round(g.totalguest * g.guestcharge), "guestcharge", Db.money(g.guestcharge),
                        "totalguest", String.valueOf(g.totalguest), "time", g.at.format(Db.HM)));
        return ok("Guest room charges", list);
    }

    // ---- pass sales ----

    private Map<String, Object> passSales(Req q) {
        LocalDate[] r = range(q);
        List<Object> list = new ArrayList<>();
        for (int i = db.passSales.size() - 1; i >= 0; i--) {
            Db.Sale s = db.passSales.get(i);
            if (s.membershipid.equals(q.member.membershipid) && in(s.at, r)
                    && match(q, "billno", s.passsaleno, String.valueOf(s.eventpassid)))
                list.add(o("date", s.at.format(Db.DMY), "eventname", db.event(s.eventid).eventname, "passsaleno", s.passsaleno,
                        "amount", Db.money(s.total + s.gst), "time", s.at.format(Db.HM), "eventpassid", String.valueOf(s.eventpassid)));
        }
        return ok("Pass sale summary", list);
    }

    /** One pass sale, looked up by eventpassid (the app sends it as billno). */
    private Map<String, Object> passSale(Req q) {
        int id = q.i("billno");
        for (Db.Sale s : db.passSales)
            if (s.eventpassid == id && s.membershipid.equals(q.member.membershipid)) {
                Db.Event e = db.event(s.eventid);
                List<Object> lines = new ArrayList<>();
                for (Db.SaleLine l : s.lines)
                    lines.add(o("item", e.pass(l.prefix).entrypasstype + " (" + l.numbers + ")", "itemprice", Db.money(l.price),
                            "quantity", String.valueOf(l.qty), "totalprice", Db.money((double) l.price * l.qty)));
                if (s.gst > 0)
                    lines.add(o("item", "GST " + (int) e.servicetaxpercentage + "%", "itemprice", Db.money(s.gst),
                            "quantity", "1", "totalprice", Db.money(s.gst)));
                return ok("Pass sale details", o("passsaleno", s.passsaleno, "eventname", e.eventname,
                        "date", s.at.format(Db.DMY), "time", s.at.format(Db.HM), "totalamount", Db.money(s.total + s.gst),
                        "passdetails", lines));
            }
        throw no("No bill found");
    }

    // ---- counter (offline) recharges ----

    private Map<String, Object> offlineList(Req q) {
        LocalDate[] r = range(q);
        List<Object> list = new ArrayList<>();
        for (int i = db.offlineRecharges.size() - 1; i >= 0; i--) {
            Db.Offline x = db.offlineRecharges.get(i);
            LocalDateTime at = Db.at(x.daysAgo, x.time);
            if (x.membershipid.equals(q.member.membershipid) && in(at, r) && match(q, "rechargeid", String.valueOf(x.rid), x.rechargeid))
                list.add(o("date", at.format(Db.DMY), "rid", x.rid, "rechargeid", x.rechargeid, "amount", Db.money(x.amount),
                        "rechargetime", at.format(Db.HM)));
        }
        return ok("Card recharges", list);
    }

    private Map<String, Object> offline(Req q) {
        int rid = q.i("rid");
        for (Db.Offline x : db.offlineRecharges)
            if (x.rid == rid && x.membershipid.equals(q.member.membershipid)) {
                LocalDateTime at = Db.at(x.daysAgo, x.time);
                List<Object> lines = new ArrayList<>();
                lines.add(o("item", "Recharge Mode", "value", x.mode));
                lines.add(o("item", "Reference", "value", x.reference));
                lines.add(o("item", "Amount", "value", Db.money(x.amount)));
                return ok("Recharge details", o("rid", x.rid, "rechargeid", x.rechargeid, "amount", Db.money(x.amount),
                        "date", at.format(Db.DMY), "rechargetime", at.format(Db.HM), "rechargedetails", lines));
            }
        throw no("Recharge not found");
    }
}
