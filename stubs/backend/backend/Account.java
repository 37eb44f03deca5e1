/*
 * Stand-in for the club's REST backend, for tests and the start command only.
 * Account: app version, login/logout and password recovery, drawer items, profile,
 * notifications, booking terms and the photo gallery.
 */
package backend;

import static backend.StubServer.no;
import static backend.StubServer.o;
import static backend.StubServer.ok;

import backend.StubServer.Req;
import backend.StubServer.Route;
import backend.StubServer.Session;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the account routes in the server's route map. Each handler reads or changes the shared
 * Db and the server's session map, returns a reply built by ok, and refuses by throwing no. login
 * compares the password with the member's stored value, ignoring case, and keeps a session under a
 * new 48-hex-digit token made from 24 random bytes, with logid counting up from 501. Password
 * recovery needs forgot, verify and reset in that order: each step finds the Otp the step before
 * left in db.otps, and reset removes it.
 */
final class Account {
    private static final SecureRandom RND = new SecureRandom();
    private final StubServer s;
    private final Db db;
    private int nextLog = 500;

    Account(StubServer s) {
        this.s = s;
        this.db = s.db;
    }

    void register(Map<String, Route> r) {
        r.put("GET checkappversion", q -> ok("App version details", db.version));
        r.put("POST login", this::login);
        r.put("POST logout", this::logout);
        r.put("POST forgotpassword", this::forgot);
        r.put("POST otpverification", this::verify);
        r.put("POST resetpassword", this::reset);
        r.put("POST changepassword", this::change);
        r.put("GET getnavigation", this::navigation);
        r.put("GET getunreadnotificationscount", q -> ok("Unread notifications", o("count", unread(q.member))));
        r.put("GET profile", this::profile);
        r.put("GET updatenotifications", this::news);
        r.put("GET updatenotificationstatus", this::markRead);
        r.put("GET navigaditondetails", q -> ok("Terms and conditions", o("navigation", db.terms)));
        r.put("GET getgalary", this::albums);
        r.put("GET getgalarydetails", this::photos);
    }

    private Map<String, Object> login(Req q) {
        Db.Member m = db.member(q.p("membershipid"));
        String pw = q.p("password");
        if (m == null || pw == null || !pw.trim().equalsIgnoreCase(m.passwordHash))
            throw no("Invalid membership id or password");
        Session ses = new Session();
        byte[] b = new byte[24];
        RND.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        ses.token = t.toString();
        ses.logid = String.valueOf(++nextLog);
        ses.membershipid = m.membershipid;
        ses.imei = q.p("imei");
        ses.apptoken = q.p("apptoken");
        s.sessions.put(ses.token, ses);
        return ok("Login successful", o("membershipid", m.membershipid, "m_name", m.name,
                "m_curbal", Db.money(m.balance), "m_photo", m.photo, "jwttoken", ses.token, "logid", ses.logid));
    }

    /** Ends the caller's session (by token, and by logid); like every path behind a session, a
     *  token whose session is gone gets 401. */
    private Map<String, Object> logout(Req q) {
        s.sessions.remove(q.session.token);
        String logid = q.p("logid"), mid = q.p("membershipid");
        s.sessions.values().removeIf(x -> x.logid.equals(logid) && x.membershipid.equalsIgnoreCase(mid));
        return ok("You have been logged out", null);
    }

    private Map<String, Object> forgot(Req q) {
        Db.Member m = db.member(q.p("membershipid"));
        String to = q.p("mobileoremail");
        to = to == null ? "" : to.trim();
        if (m == null || !(to.equalsIgnoreCase(m.email) || to.equals(m.mobile)))
            throw no("Membership id and email/mobile do not match our records");
        Db.Otp otp = new Db.Otp();
        otp.code = String.format("%04d", RND.nextInt(10000));
        db.otps.put(m.membershipid, otp);
        // The code only goes to standard output; nothing is sent to the email or mobile given,
        // although the reply says it was.
        System.out.println("[stub-backend] recovery code for " + m.membershipid + " sent to " + to + ": " + otp.code);
        return ok("A verification code has been sent to " + to, new ArrayList<>());
    }

    private Map<String, Object> verify(Req q) {
        Db.Member m = db.member(q.p("membershipid"));
        Db.Otp otp = m == null ? null : db.otps.get(m.membershipid);
        if (otp == null) throw no("Please request a verification code first");
        String code = q.p("verifyotp");
        if (code == null || !code.trim().equals(otp.code)) throw no("Invalid OTP");
        otp.verified = true;
        return ok("OTP verified successfully", null);
    }

    private Map<String, Object> reset(Req q) {
        Db.Member m = db.member(q.p("membershipid"));
        Db.Otp otp = m == null ? null : db.otps.get(m.membershipid);
        if (otp == null || !otp.verified) throw no("Please verify the code sent to you first");
        String pw = q.p("password"), confirm = q.p("confirmpassword");
        if (pw == null || pw.trim().isEmpty()) throw no("Password should not be empty");
        if (!pw.equals(confirm)) throw no("New password and confirm password does not match");
        m.passwordHash = pw.trim().toLowerCase();
        db.otps.remove(m.membershipid);
        return ok("Your password has been reset. Please log in with your new password.", null);
    }

    private Map<String, Object> change(Req q) {
        String old = q.p("oldpassword"), pw = q.p("newpassword");
        if (old == null || !old.trim().equalsIgnoreCase(q.member.passwordHash)) throw no("Old password is incorrect");
        if (pw == null || pw.trim().isEmpty()) throw no("New password should not be empty");
        q.member.passwordHash = pw.trim().toLowerCase();
        return ok("Your password has been changed successfully", null);
    }

    private Map<String, Object> navigation(Req q) {
        List<Object> list = new ArrayList<>();
        for (Db.Nav n : db.navigation)
            list.add(o("navid", n.navid, "navhead", n.navhead, "navdetails", n.navdetails.replace("{base}", q.base), "navtype", n.navtype));
        return ok("Navigation", list);
    }

    private Map<String, Object> profile(Req q) {
        Db.Member m = q.member;
        String dir = q.base + "/files/members/" + m.membershipid + "/";
        List<Object> deps = new ArrayList<>();
        for (Db.Dependent d : m.dependents)
            deps.add(o("d_photo", dir + d.photo, "d_name", d.name, "d_relationship", d.relationship));
        return ok("Profile", o("m_name", m.name, "m_photo", dir + m.photo, "m_curbal", Db.money(m.balance),
                "membershipid", m.membershipid, "dob", m.dob, "dependent", deps));
    }

    private int unread(Db.Member m) {
        int n = 0;
        for (Db.News x : db.news) if (!x.readBy.contains(m.membershipid)) n++;
        return n;
    }

    /** Notifications grouped by date, newest first, with this member's read flags. */
    private Map<String, Object> news(Req q) {
        List<Db.News> sorted = new ArrayList<>(db.news);
        sorted.sort(Comparator.comparingInt((Db.News n) -> n.daysAgo).thenComparing(n -> -n.newsid));
        Map<String, List<Object>> byDate = new LinkedHashMap<>();
        for (Db.News n : sorted)
            byDate.computeIfAbsent(LocalDate.now().minusDays(n.daysAgo).format(Db.DMY), k -> new ArrayList<>())
                    .add(o("newsid", n.newsid, "newsname", n.newsname, "newsdetails", n.newsdetails,
                            "newsstatus", n.readBy.contains(q.member.membershipid) ? "read" : "unread", "type", n.type));
        List<Object> groups = new ArrayList<>();
        byDate.forEach((date, items) -> groups.add(o("newsdate", date, "newsdetails", items)));
        return ok("Notifications", o("count", unread(q.member), "news", groups));
    }

    private Map<String, Object> markRead(Req q) {
        int id = q.p("eventid") != null ? q.i("eventid") : q.i("newsid");
        for (Db.News n : db.news)
            if (n.newsid == id) {
                n.readBy.add(q.member.membershipid);
                return ok("Notification marked as read", o("eventhead", n.newsname, "eventdetail", n.newsdetails));
            }
        throw no("Notification not found");
    }

    private Map<String, Object> albums(Req q) {
        List<Object> list = new ArrayList<>();
        for (Db.Album a : db.albums) {
            // The first photo is the cover; an album without photos has none (empty thumbnail).
            Db.Photo f = a.photos.isEmpty() ? null : a.photos.get(0);
            String url = f == null ? "" : q.base + "/files/" + f.file;
            list.add(o("catid", a.catid, "catname", a.catname, "thumbnail", url, "imgid", f == null ? 0 : f.imgid, "path", url, "caption", f == null ? "" : f.caption));
        }
        return ok("Gallery", list);
    }

    private Map<String, Object> photos(Req q) {
        int catid = q.i("catid");
        for (Db.Album a : db.albums)
            if (a.catid == catid) {
                List<Object> list = new ArrayList<>();
                for (Db.Photo f : a.photos)
                    list.add(o("imgid", f.imgid, "catid", a.catid, "path", q.base + "/files/" + f.file, "caption", f.caption));
                return ok(a.catname, list);
            }
        throw no("Album not found");
    }
}
