/*
 * Stand-in for the club's REST backend, for tests and the start command only.
 * Events: events on sale, pass types with per-member limits, pass purchase from the card
 * (with GST), and food/drink coupons sold as catering/bar bills.
 */
package backend;

import static backend.StubServer.no;
import static backend.StubServer.o;
import static backend.StubServer.ok;

import backend.StubServer.Req;
import backend.StubServer.Route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Events {
    private final Db db;

    Events(StubServer s) { this.db = s.db; }

    void register(Map<String, Route> r) {
        r.put("GET getevents", this::events);
        r.put("GET bookeventseat", this::seats);
        r.put("POST proceedtopay", this::pay);
        r.put("GET getfoodcoupuns", q -> coupons(q, false));
        r.put("GET getbarcoupuns", q -> coupons(q, true));
        r.put("POST buyfood", q -> buy(q, false));
        r.put("POST buydrink", q -> buy(q, true));
    }

    private Db.Event event(Req q) {
        Db.Event e = db.event(q.i("eventid"));
        if (e == null) throw no("Event not found");
        if (e.date.isBefore(LocalDate.now())) throw no("Sales for this event are closed");
        return e;
    }

    private static String str(JsonObject j, String key) {
        JsonElement e = j.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : null;
    }

    private static double num(JsonObject j, String key) {
        try {
            return Double.parseDouble(str(j, key));
        } catch (RuntimeException e) {
            throw no("Invalid " + key);
        }
    }

    private static JsonArray list(Req q, String key, String emptyMessage) {
        JsonElement e = q.body.get(key);
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) throw no(emptyMessage);
        return e.getAsJsonArray();
    }

    private Map<String, Object> events(Req q) {
        List<Db.Event> upcoming = new ArrayList<>();
        for (Db.Event e : db.events) if (!e.date.isBefore(LocalDate.now())) upcoming.add(e);
        upcoming.sort(Comparator.comparing((Db.Event e) -> e.date));
        List<Object> list = new ArrayList<>();
        for (Db.Event e : upcoming) list.add(o("eventid", e.eventid, "eventname", e.eventname));
        return ok("Events", list);
    }

    private Map<String, Object> seats(Req q) {
        Db.Event e = event(q);
        List<Object> charges = new ArrayList<>();
        for (Db.Pass p : e.passes)
            charges.add(o("eventdetailid", p.eventdetailid, "eventid", String.valueOf(e.eventid), "entrypasstype", p.entrypasstype,
                    "entrycharges", p.price, "totalCharges", 0, "passseriesprefix", p.prefix, "sereasestart", String.valueOf(p.next),
                    "noofpassallowed", p.allowed, "purchasedpassquantity", db.purchased(q.member.membershipid, e, p)));
        Map<String, Object> sale = o("eventid", String.valueOf(e.eventid), "eventname", e.eventname,
                "eventday", e.date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH), "eventdate", e.date.format(Db.DMY),
                "eventtime", e.eventtime, "onwords", e.onwords, "is_servicetaxapplicable", e.gst, "eventladgerid", e.eventladgerid,
                "totalguestallowed", e.totalguestallowed, "servicetaxpercentage", e.servicetaxpercentage,
                "servicetaxledgerid", (double) e.servicetaxledgerid);
        return ok("Event details", o("eventsaledetails", sale, "eventcharges", charges, "grandtotal", 0));
    }

    /** Buys passes from the card: prices, per-member limits and balance are checked here. */
    private Map<String, Object> pay(Req q) {
        Db.Event e = event(q);
        Map<Db.Pass, Integer> qty = new LinkedHashMap<>();
        for (JsonElement el : list(q, "entrydetails", "Select at least one Pass")) {
            JsonObject j = el.getAsJsonObject();
            Db.Pass p = str(j, "passseriesprifix") != null ? e.pass(str(j, "passseriesprifix")) : null;
            for (Db.Pass x : e.passes) if (p == null && x.entrypasstype.equalsIgnoreCase(str(j, "entrypasstype"))) p = x;
            if (p == null) throw no("Unknown pass type");
            int n = (int) num(j, "passqty");
            if (n < 1) throw no("Invalid pass quantity");
            if (str(j, "entrycharges") != null && num(j, "entrycharges") != p.price)
                throw no("The price of " + p.entrypasstype + " has changed, please reload the event");
            qty.merge(p, n, Integer::sum);
        }
        long total = 0;
        for (Map.Entry<Db.Pass, Integer> x : qty.entrySet()) {
            Db.Pass p = x.getKey();
            int had = db.purchased(q.member.membershipid, e, p);
            if (p.allowed != null && had + x.getValue() > p.allowed)
                throw no("Only " + p.allowed + " " + p.entrypasstype + " allowed per member; you already have " + had);
            total += (long) p.price * x.getValue();
        }
        if (total + Db.gst(e, total) > q.member.balance) throw no("Insufficient card balance. Please recharge your card.");
        Db.Sale s = db.sellPasses(q.member, e, qty, LocalDateTime.now());
        List<Object> lines = new ArrayList<>();
        for (Db.SaleLine l : s.lines)
            lines.add(o("passdetails", e.pass(l.prefix).entrypasstype + " (" + l.numbers + ")", "passqty", l.qty,
                    "price", (double) l.price, "totalprice", (double) l.price * l.qty));
        return ok("Your passes have been booked", o("bookingid", s.bookingid, "curbal", q.member.balance,
                "eventname", e.eventname, "eventdate", e.date.format(Db.DMY), "eventtime", e.eventtime,
                "totalamount", (double) s.total, "gstamount", (double) s.gst, "grandtotal", (double) (s.total + s.gst),
                "passdetails", lines));
    }

    private Map<String, Object> coupons(Req q, boolean drinks) {
        Db.Event e = event(q);
        List<Object> list = new ArrayList<>();
        for (Db.Item i : drinks ? e.drinks : e.food)
            list.add(o("itemid", i.itemid, "itemname", i.itemname, "itemcat", i.itemcat, "itemprice", i.itemprice));
        return ok(drinks ? "Drink coupons" : "Food coupons", list);
    }

    /** Sells coupons as a bar (drinks) or catering (food) bill paid from the card. */
    private Map<String, Object> buy(Req q, boolean drinks) {
        Db.Event e = event(q);
        Db.Bill b = new Db.Bill();
        b.kind = drinks ? "bar" : "catering";
        List<Db.Item> picked = new ArrayList<>();
        for (JsonElement el : list(q, "saledetails", "Please select at least one item")) {
            JsonObject j = el.getAsJsonObject();
            Db.Item item = null;
            for (Db.Item i : drinks ? e.drinks : e.food) if (String.valueOf(i.itemid).equals(str(j, "itemid"))) item = i;
            if (item == null) throw no("Item not available for this event");
            double price = num(j, "itemprice");
            int n = (int) num(j, "quantity");
            if (Math.abs(price - item.itemprice) > 0.005) throw no("The price of " + item.itemname + " has changed, please reload");
            if (n < 1) throw no("Invalid quantity for " + item.itemname);
            if (str(j, "totalprice") != null && Math.abs(num(j, "totalprice") - price * n) > 0.005)
                throw no("Total for " + item.itemname + " does not match");
            Db.Line l = new Db.Line();
            l.item = item.itemname;
            l.price = item.itemprice;
            l.qty = n;
            b.items.add(l);
            picked.add(item);
        }
        double total = b.total();
        if (total > q.member.balance) throw no("Insufficient card balance. Please recharge your card.");
        b.billno = ++db.nextBill;
        b.membershipid = q.member.membershipid;
        b.at = LocalDateTime.now();
        db.bills.add(b);
        double bal = db.post(q.member, b.at, Db.billParticular(b) + " (" + e.eventname + " coupons)", total, 0);
        String date = b.at.format(Db.DMY);
        List<Object> order = new ArrayList<>();
        for (int i = 0; i < picked.size(); i++) {
            Db.Line l = b.items.get(i);
            order.add(o("itemid", picked.get(i).itemid, "itemname", l.item, "itemquantity", l.qty, "itemprice", l.price,
                    "totalprice", Db.round(l.price * l.qty), "date", date));
        }
        return ok("Your order has been placed", o("getsavedorder", order, "getsavedordertotalprice",
                o("billno", b.billno, "billdate", date, "grandtotal", total, "curbal", bal)));
    }
}
