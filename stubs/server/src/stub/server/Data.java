// Stand-in backend (test code): the server's in-memory state, built from the seed file at start.
package stub.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SplittableRandom;
import java.util.TreeMap;

/** Everything the server knows. Money is kept in cents. Tests may read (and set up) the public fields. */
public class Data {

    // ---- seed shapes (Gson fills them from seed.json) ----
    static class Seed {
        String imageBase, apkBase, activeType, messageType;
        double withdrawRate, minWithdraw;
        List<String> banners;
        List<User> users;
        List<Shop> shops;
        List<Card> cards;
        WithdrawSeed withdrawals;
        List<Activity> activities;
        List<MsgSeed> messages;
        List<Camera> cameras;
        List<Version> versions;
    }

    static class WithdrawSeed { int count, firstDaysBack, stepDays, failEvery; String reason; }

    static class MsgSeed { String type, informType, title, subTitle, imgTitle; int daysAgo; boolean read; }

    public static class User {
        public String userId, loginName, phone, nickname, photoPath;
        String password, payPassword; // plain text in the seed only
        double balance;
        public String pwdMd5, payPwdMd5;
        public long balanceCents;
    }

    public static class Shop {
        public String id, userId, code, shopName, shopAddr, businessStatus;
        int openDaysAgo;
        public transient LocalDate openDate;
        public double invest, margin, stock, share, bonusRatio;
        public int members;
        int[] revenue, grossMargin, visitors;
        Map<String, Double> costs;
        Map<String, String> remarks;
        /** Daily records: revenue and gross profit in cents, visitors, paying customers. */
        public transient TreeMap<LocalDate, long[]> daily = new TreeMap<>();
        /** Monthly cost items: month → (exItem → cents). */
        public transient TreeMap<YearMonth, Map<String, Long>> monthCosts = new TreeMap<>();
    }

    public static class Card {
        public String bankId, shopId, name, cardNo, subbranch, bankType, identity, status;
        int createdDaysAgo;
        public String createTime;
        /** The last change request: name, identity, cardNo, bankType, subbranch, state, reason. */
        public Map<String, String> request;
    }

    public static class Bill {
        public String id, code, shopId, userStatus;
        public YearMonth month;
        public String createTime;
    }

    public static class Withdrawal {
        public String serialNumber, userId, bankId, cardNo, bankType, status, createTime, operatorTime, reason;
        public long moneyCents, feeCents;
    }

    public static class Message {
        public String msgId, userId, type, informType, title, subTitle, imgTitle, createTime, endTime, status, actId;
    }

    public static class Activity {
        public String actId, shopId, title, subTitle, type, informType, organizer, imgTitle;
        int startDaysAgo, days;
        int[] orders;
        double[] items, price;
        double expenseRate;
        public transient LocalDate start, end;
        /** Daily figures: date → {orders, items bought, pay price cents, expenses cents}. */
        public transient TreeMap<LocalDate, long[]> daily = new TreeMap<>();
    }

    public static class Camera { public String code, shopId, name, descr, streamUrl; }

    public static class Version { public int versionCode; public String filePath, note; }

    // ---- state ----
    public String imageBase, apkBase, activeType, messageType;
    public double withdrawRate;
    public long minWithdrawCents;
    public List<String> banners;
    public final LocalDate today = LocalDate.now();
    public final List<User> users = new ArrayList<>();
    public final List<Shop> shops = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    public final List<Bill> bills = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Activity> activities = new ArrayList<>();
    public final List<Camera> cameras = new ArrayList<>();
    public final List<Version> versions = new ArrayList<>();
    /** token → userId */
    public final Map<String, String> sessions = new LinkedHashMap<>();
    /** "phone|type" → the last code sent; also "phone" → the last code of any type. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** stored path → bytes */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    public final List<Map<String, String>> errorLogs = new ArrayList<>();
    public final List<Map<String, String>> doorCommands = new ArrayList<>();
    /** userId → the camera cloud token made for that user: accessToken, expireTime (epoch ms). */
    public final Map<String, Map<String, Object>> accessTokens = new LinkedHashMap<>();
    private int nextId = 90001;

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    String newId() { return String.valueOf(nextId++); }

    Data(Seed s) {
        imageBase = s.imageBase;
        apkBase = s.apkBase;
        activeType = s.activeType;
        messageType = s.messageType;
        withdrawRate = s.withdrawRate;
        minWithdrawCents = Math.round(s.minWithdraw * 100);
        banners = s.banners;
        for (User u : s.users) {
            u.pwdMd5 = StubServer.md5(u.password);
            u.payPwdMd5 = u.payPassword == null ? null : StubServer.md5(u.payPassword);
            u.balanceCents = Math.round(u.balance * 100);
            users.add(u);
        }
        for (Shop sh : s.shops) {
            sh.openDate = today.minusDays(sh.openDaysAgo);
            long seed = Long.parseLong(sh.id);
            for (LocalDate d = sh.openDate; !d.isAfter(today); d = d.plusDays(1)) {
                SplittableRandom r = new SplittableRandom(seed * 100003L + d.toEpochDay());
                long rev = r.nextInt(sh.revenue[0] * 100, sh.revenue[1] * 100);
                long gross = rev * r.nextInt(sh.grossMargin[0], sh.grossMargin[1] + 1) / 100;
                long hot = r.nextInt(sh.visitors[0], sh.visitors[1] + 1);
                sh.daily.put(d, new long[]{rev, gross, hot, hot * r.nextInt(40, 61) / 100});
            }
            for (YearMonth m = YearMonth.from(sh.openDate); !m.isAfter(YearMonth.from(today)); m = m.plusMonths(1)) {
                SplittableRandom r = new SplittableRandom(seed * 31 + m.getYear() * 12L + m.getMonthValue());
                Map<String, Long> c = new LinkedHashMap<>();
                for (Map.Entry<String, Double> e : sh.costs.entrySet())
                    c.put(e.getKey(), Math.round(e.getValue() * 100 * (90 + r.nextInt(21)) / 100.0));
                sh.monthCosts.put(m, c);
                if (m.isBefore(YearMonth.from(today))) { // a bill for every completed month
                    Bill b = new Bill();
                    b.id = newId();
                    b.code = "ZD" + m.toString().replace("-", "") + sh.id;
                    b.shopId = sh.id;
                    b.month = m;
                    b.createTime = m.plusMonths(1).atDay(1).atTime(2, 0).format(TIME);
                    b.userStatus = m.equals(YearMonth.from(today).minusMonths(1)) ? "1000" : "1001";
                    bills.add(b);
                    addMessage(sh.userId, messageType, "1006", m.getYear() + "年" + String.format("%02d", m.getMonthValue()) + "月账单已生成",
                            b.code, "static/icon/bill.png", m.plusMonths(1).atDay(1).atTime(9, 0), "1000".equals(b.userStatus));
                }
            }
            shops.add(sh);
        }
        for (Card c : s.cards) {
            c.createTime = today.minusDays(c.createdDaysAgo).atTime(10, 0).format(TIME);
            cards.add(c);
        }
        WithdrawSeed w = s.withdrawals;
        User u0 = users.get(0);
        List<Card> own = cardsOf(u0.userId);
        for (int i = 0; i < w.count; i++) {
            LocalDateTime t = today.withDayOfMonth(1).minusDays(w.firstDaysBack + (long) w.stepDays * i).atTime(10 + i % 8, 15 + i, 30);
            List<Card> usable = new ArrayList<>(); // cards already bound at that time
            for (Card k : own) if (k.createTime.compareTo(t.format(TIME)) <= 0) usable.add(k);
            if (usable.isEmpty()) usable = own;
            Card c = usable.get(i % usable.size());
            Withdrawal withdrawal = new Withdrawal();
            withdrawal.serialNumber = "TX" + t.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", 1000 + i * 37);
            withdrawal.userId = u0.userId;
            withdrawal.bankId = c.bankId;
            withdrawal.cardNo = c.cardNo;
            withdrawal.bankType = c.bankType;
            withdrawal.moneyCents = (500 + i * 137 % 900) * 100L;
            withdrawal.feeCents = Math.round(withdrawal.moneyCents * withdrawRate);
            withdrawal.createTime = t.format(TIME);
            withdrawal.operatorTime = t.plusDays(1).format(TIME);
            boolean failed = w.failEvery > 0 && i % w.failEvery == w.failEvery - 1;
            withdrawal.status = failed ? "1002" : "1001";
            withdrawal.reason = failed ? w.reason : "";
            withdrawals.add(withdrawal);
            if (failed)
                addMessage(u0.userId, messageType, "1001", "提现失败通知", withdrawal.serialNumber, "static/icon/withdraw_fail.png", t.plusDays(1), i == w.failEvery - 1);
        }
        for (Activity a : s.activities) {
            a.start = today.minusDays(a.startDaysAgo);
            a.end = a.start.plusDays(a.days - 1);
            long seed = Long.parseLong(a.actId);
            for (LocalDate d = a.start; !d.isAfter(a.end) && !d.isAfter(today); d = d.plusDays(1)) {
                SplittableRandom r = new SplittableRandom(seed * 7919 + d.toEpochDay());
                long orders = r.nextInt(a.orders[0], a.orders[1] + 1);
                long items = Math.round(orders * (a.items[0] + r.nextDouble() * (a.items[1] - a.items[0])));
                long pay = Math.round(orders * (a.price[0] + r.nextDouble() * (a.price[1] - a.price[0])) * 100);
                a.daily.put(d, new long[]{orders, items, pay, Math.round(pay * a.expenseRate)});
            }
            activities.add(a);
            Message m = addMessage(shop(a.shopId).userId, activeType, a.informType, a.title, a.subTitle, a.imgTitle,
                    a.start.minusDays(1).atTime(9, 0), a.startDaysAgo < 7);
            m.endTime = ("1101".equals(a.informType) ? a.start : a.end).format(DAY);
            m.actId = a.actId;
        }
        for (MsgSeed m : s.messages)
            addMessage(u0.userId, "active".equals(m.type) ? activeType : messageType, m.informType, m.title, m.subTitle, m.imgTitle,
                    today.minusDays(m.daysAgo).atTime(11, 0), !m.read);
        cameras.addAll(s.cameras);
        versions.addAll(s.versions);
    }

    Message addMessage(String userId, String type, String informType, String title, String subTitle, String img, LocalDateTime t, boolean unread) {
        Message m = new Message();
        m.msgId = newId();
        m.userId = userId;
        m.type = type;
        m.informType = informType;
        m.title = title;
        m.subTitle = subTitle;
        m.imgTitle = img;
        m.createTime = t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        m.endTime = "";
        m.status = unread ? "1001" : "1002";
        messages.add(m);
        return m;
    }

    // ---- look-ups ----
    public User user(String userId) {
        for (User u : users) if (u.userId.equals(userId)) return u;
        return null;
    }

    public Shop shop(String id) {
        for (Shop s : shops) if (s.id.equals(id)) return s;
        return null;
    }

    public List<Shop> shopsOf(String userId) {
        List<Shop> l = new ArrayList<>();
        for (Shop s : shops) if (s.userId.equals(userId)) l.add(s);
        return l;
    }

    public List<Card> cardsOf(String userId) {
        List<Card> l = new ArrayList<>();
        for (Card c : cards) if (shop(c.shopId) != null && shop(c.shopId).userId.equals(userId)) l.add(c);
        l.sort((a, b) -> a.bankId.compareTo(b.bankId));
        return l;
    }

    public Card card(String userId, String bankId) {
        for (Card c : cardsOf(userId)) if (c.bankId.equals(bankId)) return c;
        return null;
    }

    public List<Bill> billsOf(String userId) {
        List<Bill> l = new ArrayList<>();
        for (Bill b : bills) if (shop(b.shopId).userId.equals(userId)) l.add(b);
        return l;
    }

    public List<Withdrawal> withdrawalsOf(String userId) {
        List<Withdrawal> l = new ArrayList<>();
        for (Withdrawal w : withdrawals) if (w.userId.equals(userId)) l.add(w);
        l.sort((a, b) -> b.createTime.compareTo(a.createTime));
        return l;
    }

    // ---- figures ----
    /** {revenue, gross profit, visitors, customers} of a shop on a day, zeros where there is no record. */
    public long[] day(Shop s, LocalDate d) {
        long[] v = s.daily.get(d);
        return v == null ? new long[4] : v;
    }

    /** Σ of the daily records of a shop from..to (inclusive): {revenue, gross, visitors, customers, days}. */
    public long[] sum(Shop s, LocalDate from, LocalDate to) {
        long[] t = new long[5];
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            long[] v = day(s, d);
            for (int i = 0; i < 4; i++) t[i] += v[i];
            t[4]++;
        }
        return t;
    }

    /** Days of month m during which the shop was open, up to today: {first, last}, or null. */
    public LocalDate[] span(Shop s, YearMonth m) {
        LocalDate a = m.atDay(1).isBefore(s.openDate) ? s.openDate : m.atDay(1);
        LocalDate b = m.atEndOfMonth().isAfter(today) ? today : m.atEndOfMonth();
        return a.isAfter(b) ? null : new LocalDate[]{a, b};
    }

    public long costs(Shop s, YearMonth m) {
        long t = 0;
        Map<String, Long> c = s.monthCosts.get(m);
        if (c != null) for (long v : c.values()) t += v;
        return t;
    }

    /** {revenue, gross profit, costs, net profit, bonus pool, the investor's bonus} of a shop's month. */
    public long[] month(Shop s, YearMonth m) {
        LocalDate[] span = span(s, m);
        long[] t = span == null ? new long[5] : sum(s, span[0], span[1]);
        long expenses = costs(s, m), net = t[1] - expenses, bonus = Math.round(Math.max(net, 0) * s.bonusRatio);
        return new long[]{t[0], t[1], expenses, net, bonus, Math.round(bonus * s.share)};
    }

    /** The investor's income so far: the bonuses of confirmed bills (of one shop, or all when shopId is null). */
    public long income(String userId, String shopId) {
        long t = 0;
        for (Bill b : billsOf(userId))
            if (!"1000".equals(b.userStatus) && (shopId == null || shopId.equals(b.shopId))) t += month(shop(b.shopId), b.month)[5];
        return t;
    }

    // ---- decisions made by the back office (no app endpoint; for tests) ----
    /** Approve or reject the pending change request of a card. */
    public synchronized void decideCardChange(String bankId, boolean approve, String reason) {
        for (Card c : cards) {
            if (!c.bankId.equals(bankId) || c.request == null || !"PENDING".equals(c.request.get("state"))) continue;
            Map<String, String> r = c.request;
            if (approve) {
                c.name = r.get("name");
                c.identity = r.get("identity");
                c.cardNo = r.get("cardNo");
                c.bankType = r.get("bankType");
                c.subbranch = r.get("subbranch");
            }
            c.status = approve ? "1001" : "1003";
            r.put("state", approve ? "APPROVED" : "REJECTED");
            r.put("reason", reason == null ? "" : reason);
            addMessage(shop(c.shopId).userId, messageType, approve ? "1002" : "1003", approve ? "银行卡换绑成功" : "银行卡换绑失败",
                    approve ? "您的银行卡换绑申请已通过" : String.valueOf(reason), "static/icon/card.png", LocalDateTime.now(), true);
        }
    }
}
