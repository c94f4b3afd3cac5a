// Stand-in backend (test code): the endpoints the app calls, answered from the in-memory Data.
package stub.server;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stub.server.Data.Activity;
import stub.server.Data.Bill;
import stub.server.Data.Camera;
import stub.server.Data.Card;
import stub.server.Data.Message;
import stub.server.Data.Shop;
import stub.server.Data.User;
import stub.server.Data.Version;
import stub.server.Data.Withdrawal;
import stub.server.StubServer.Req;

class Api {

    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    private final Data d;
    private final SecureRandom rnd = new SecureRandom();

    Api(Data d) { this.d = d; }

    // ---- envelope ----
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static Map<String, Object> fail(String status, String msg) { return m("status", status, "msg", msg, "rst", null); }

    private Map<String, Object> ok(Object rst, String msg) { return m("status", "1001", "msg", msg, "rst", rst, "extendRst", d.imageBase); }

    private Map<String, Object> ok(Object rst) { return ok(rst, "操作成功"); }

    static String yuan(long cents) { return String.format(Locale.ROOT, "%.2f", cents / 100.0); }

    static double yuanValue(long cents) { return cents / 100.0; }

    static long avg(long total, long count) { return count == 0 ? 0 : Math.round((double) total / count); }

    /** An amount of money as typed (at most 2 decimals) in cents, or null. */
    static Long cents(String s) {
        if (s == null || !s.matches("\\d+(\\.\\d{0,2})?")) return null;
        return new BigDecimal(s).movePointRight(2).longValue();
    }

    private static LocalDate date(String s) {
        try { return LocalDate.parse(s); } catch (Exception e) { return null; }
    }

    private static YearMonth month(String s) {
        try { return YearMonth.parse(s); } catch (Exception e) { return null; }
    }

    // ---- dispatch ----
    Map<String, Object> call(Req q) {
        if (q.path.equals("/storeMonitor/adminScanIntoStore")) return door(q, user(q));
        if (q.name.equals("queryVersionAppList")) return version(q);
        if (q.name.equals("addErrorLogInfo")) {
            Map<String, String> row = new LinkedHashMap<>(q.params);
            row.put("time", LocalDateTime.now().format(Data.TIME));
            d.errorLogs.add(row);
            return m("status", "1001", "msg", "ok", "rst", null);
        }
        if (!q.path.startsWith("/investors/")) return null;
        switch (q.name) {
            case "appLogin": return login(q);
            case "changeLoginPwdByPhone": return resetPassword(q);
            case "sendVerificationCodeByType": return sendCode(q, user(q));
        }
        User u = user(q);
        if (u == null) return fail("-1", "登录已失效，请重新登录");
        switch (q.name) {
            case "userFileUpload": return upload(q);
            case "feedBack": return feedBack(q, u);
            case "existPayPwd": return ok(u.payPwdMd5 != null ? "1001" : "1002", "查询成功");
            case "verifyPhoneVilidateCode": return verifyCode(q, u);
            case "getAssetsInformation": return assets(u);
            case "changePayPwd": return changePayPwd(q, u);
            case "modifyUserInformation": return modifyInfo(q, u);
            case "verifyPayPwd": return verifyPayPwd(q, u);
            case "sendCodeForChangePhone": return sendNewPhoneCode(q, u);
            case "bindingNewPhone": return bindPhone(q, u);
            case "queryMyBindBankList": return cardList(u);
            case "verifyIdentity": return verifyIdentity(q, u);
            case "changeLoginPwd": return changeLoginPwd(q, u);
            case "appHomeInvestors": return home(u);
            case "shopStatisticsList": return dynamics(q, u);
            case "messageCenterList": return messages(q, u);
            case "queryActDetailByActId": return activity(q, u);
            case "updateMessageReadStatus": return readMessage(q, u);
            case "userIdShopList": return shopPicker(u);
            case "shopTurnoverProfitList": return recent(q, u);
            case "shopMonthtotalRevenueProfitList": return thisOrLastMonth(q, u);
            case "shopHalfYearRevenueProfitList": return months(q, u);
            case "shopEveryMonthRevenueProfitList": return oneMonth(q, u);
            case "findBonusProfitPay": return cost(q, u);
            case "queryShopBills": return bill(q, u);
            case "updateManagement": return confirmBill(q, u);
            case "applyToBindBank": return applyCard(q, u);
            case "updateBindBank": return clearCardRequest(q, u);
            case "queryWithdrewDepositRate": return ok(m("rate", d.withdrawRate));
            case "withdrewDepositValidate": {
                Map<String, Object> no = mayWithdraw(u);
                return no != null ? no : ok(null, "可以提现");
            }
            case "checkWithdrewDeposit": return checkWithdraw(q, u);
            case "addWithdrewDeposit": return withdraw(q, u);
            case "queryWithdrewDeposit": return withdrawList(q, u);
            case "queryWithdrewDepositDetails": return withdrawDetail(q, u);
            case "shopUserIdManagementList": return shopList(u);
            case "queryMonitoring": return cameras(q, u);
            case "queryMobile": return stream(q, u);
            case "getAccessToken": return accessToken(u);
        }
        return null;
    }

    private User user(Req q) {
        String t = q.get("token");
        return t == null || !d.sessions.containsKey(t) ? null : d.user(d.sessions.get(t));
    }

    private String newToken() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 16; i++) b.append(String.format("%02x", rnd.nextInt(256)));
        return b.toString();
    }

    private void endSessions(User u) { d.sessions.values().removeIf(id -> id.equals(u.userId)); }

    private Shop ownShop(String id, User u) {
        Shop s = id == null ? null : d.shop(id);
        return s != null && s.userId.equals(u.userId) ? s : null;
    }

    // ---- account ----
    private Map<String, Object> login(Req q) {
        String name = q.get("loginName"), pwd = q.get("password");
        for (User u : d.users) {
            if (name != null && (name.equals(u.phone) || name.equals(u.loginName))) {
                if (pwd == null || !pwd.equalsIgnoreCase(u.pwdMd5)) break;
                String t = newToken();
                d.sessions.put(t, u.userId);
                return ok(m("userId", u.userId, "token", t, "phone", u.phone), "登录成功");
            }
        }
        return fail("1002", "账号或密码错误");
    }

    private void sms(String phone, String type) {
        String code = String.format("%06d", rnd.nextInt(1000000));
        d.smsCodes.put(phone + "|" + type, code);
        d.smsCodes.put(phone, code);
        StubServer.log("SMS to " + phone + " (type " + type + "): verification code " + code);
    }

    /** Checks a code sent to the phone (for the given purpose, or any purpose when type is null) and uses it up. */
    private boolean takeCode(String phone, String type, String code) {
        if (phone == null || code == null) return false;
        boolean hit = false;
        for (Iterator<Map.Entry<String, String>> it = d.smsCodes.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> e = it.next();
            if (e.getKey().startsWith(phone + "|") && (type == null || e.getKey().equals(phone + "|" + type)) && e.getValue().equals(code)) {
                it.remove();
                hit = true;
            }
        }
        if (hit) d.smsCodes.remove(phone, code);
        return hit;
    }

    private User byPhone(String phone) {
        for (User u : d.users) if (u.phone.equals(phone)) return u;
        return null;
    }

    private Map<String, Object> sendCode(Req q, User u) {
        String phone = q.get("phone"), type = q.get("type");
        if (phone == null || type == null) return fail("1002", "参数错误");
        if (u != null && !phone.equals(u.phone)) return fail("1002", "手机号码与当前账号不符");
        if (u == null && byPhone(phone) == null) return fail("1004", "该手机号未注册");
        sms(phone, type);
        return ok(null, "验证码已发送");
    }

    private Map<String, Object> resetPassword(Req q) {
        User u = byPhone(q.get("phone"));
        if (u == null) return fail("1004", "该手机号未注册");
        if (q.get("password") == null) return fail("1002", "请输入新密码");
        if (!takeCode(u.phone, null, q.get("phoneVilidateCode"))) return fail("1002", "验证码错误");
        u.pwdMd5 = q.get("password").toLowerCase(Locale.ROOT);
        endSessions(u);
        return ok(null, "密码重置成功，请使用新密码登录");
    }

    private Map<String, Object> verifyCode(Req q, User u) {
        if (!u.phone.equals(q.get("phone"))) return fail("1002", "手机号码与当前账号不符");
        if (!takeCode(u.phone, q.get("verifyType"), q.get("phoneVilidateCode"))) return fail("1002", "验证码错误");
        return ok(null, "验证成功");
    }

    private Map<String, Object> assets(User u) {
        long margin = 0;
        for (Shop s : d.shopsOf(u.userId)) margin += Math.round(s.margin * 100);
        return ok(m("login_name", u.nickname, "payPwdFalg", u.payPwdMd5 != null ? "Y" : "N", "phone", u.phone,
                "valueTotal", yuan(u.balanceCents), "shopMargin", yuan(margin), "profit", yuan(d.income(u.userId, null)), "photoPath", u.photoPath));
    }

    private Map<String, Object> changePayPwd(Req q, User u) {
        if (!u.phone.equals(q.get("phone"))) return fail("1002", "手机号码与当前账号不符");
        if (q.get("payPwd") == null) return fail("1002", "支付密码格式错误");
        u.payPwdMd5 = q.get("payPwd").toLowerCase(Locale.ROOT);
        return ok(null, "支付密码设置成功");
    }

    private Map<String, Object> verifyPayPwd(Req q, User u) {
        if (u.payPwdMd5 == null) return fail("1002", "请先设置支付密码");
        if (!u.payPwdMd5.equalsIgnoreCase(String.valueOf(q.get("payPwd")))) return fail("1002", "支付密码错误");
        return ok(null, "验证成功");
    }

    private Map<String, Object> modifyInfo(Req q, User u) {
        String name = q.get("userName") == null ? null : q.get("userName").trim(), photo = q.get("photoPath");
        if ((name == null || name.isEmpty()) && photo == null) return fail("1002", "参数错误");
        if (photo != null && !d.uploads.containsKey(photo)) return fail("1002", "图片不存在");
        if (name != null && !name.isEmpty()) u.nickname = name;
        if (photo != null) u.photoPath = photo;
        return ok(null, "修改成功");
    }

    private Map<String, Object> sendNewPhoneCode(Req q, User u) {
        String phone = q.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) return fail("1002", "手机号码格式错误");
        if (phone.equals(u.phone)) return fail("1002", "新手机号不能与原手机号相同");
        if (byPhone(phone) != null) return fail("1002", "该手机号已被绑定");
        sms(phone, "NEW_PHONE");
        return ok(null, "验证码已发送");
    }

    private Map<String, Object> bindPhone(Req q, User u) {
        String phone = q.get("phone");
        if (phone == null || byPhone(phone) != null) return fail("1002", "该手机号已被绑定");
        if (!takeCode(phone, "NEW_PHONE", q.get("phoneVilidateCode"))) return fail("1002", "验证码错误");
        u.phone = phone;
        return ok(null, "手机号绑定成功");
    }

    private Map<String, Object> verifyIdentity(Req q, User u) {
        for (Card c : d.cardsOf(u.userId))
            if (c.cardNo.equals(q.get("bbAccountBankCard")) && c.identity.equalsIgnoreCase(String.valueOf(q.get("bbAccountIdentity"))))
                return ok(null, "验证成功");
        return fail("1002", "银行卡号或身份证号不正确");
    }

    private Map<String, Object> changeLoginPwd(Req q, User u) {
        if (!u.phone.equals(q.get("phone"))) return fail("1002", "手机号码与当前账号不符");
        String pwd = q.get("password");
        if (pwd == null) return fail("1002", "请输入新密码");
        if (pwd.equalsIgnoreCase(u.pwdMd5)) return fail("1002", "新密码不能与原密码相同");
        u.pwdMd5 = pwd.toLowerCase(Locale.ROOT);
        endSessions(u);
        String t = newToken();
        d.sessions.put(t, u.userId);
        return ok(t, "修改成功");
    }

    private Map<String, Object> upload(Req q) {
        byte[] b = q.files.get("file");
        if (b == null || b.length == 0) return fail("1002", "请选择图片");
        String fn = String.valueOf(q.fileNames.get("file"));
        String ext = fn.contains(".") ? fn.substring(fn.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".jpg";
        String path = "upload/img/" + LocalDate.now().format(YMD) + "/" + newToken().substring(0, 16) + ext;
        d.uploads.put(path, b);
        return ok(path, "上传成功");
    }

    private Map<String, Object> feedBack(Req q, User u) {
        String content = q.get("content");
        if (content == null || content.trim().isEmpty()) return fail("1002", "请输入反馈内容");
        d.feedback.add(new LinkedHashMap<>(Map.of("userId", u.userId, "content", content,
                "imgUrl", q.get("imgUrl") == null ? "" : q.get("imgUrl"), "time", LocalDateTime.now().format(Data.TIME))));
        return ok(null, "提交成功，感谢您的反馈");
    }

    private Map<String, Object> version(Req q) {
        int have;
        try { have = Integer.parseInt(q.get("numberCode")); } catch (Exception e) { have = 0; }
        Version best = null;
        for (Version v : d.versions) if (best == null || v.versionCode > best.versionCode) best = v;
        if (best == null || best.versionCode <= have) return m("status", "1002", "msg", "已是最新版本", "rst", null, "extendRst", d.apkBase);
        return m("status", "1001", "msg", "发现新版本", "rst",
                m("FILE_PATH", best.filePath, "NOTE", best.note), "extendRst", d.apkBase);
    }

    // ---- home, messages, activities ----
    private Map<String, Object> home(User u) {
        List<Object> ads = new ArrayList<>();
        for (String b : d.banners) ads.add(m("imgUrl", b));
        int open = 0;
        String latest = "";
        for (Shop s : d.shopsOf(u.userId)) {
            long[] v = d.day(s, d.today);
            if (s.daily.containsKey(d.today)) {
                open++;
                latest = d.today.format(Data.DAY) + " " + s.shopName + " 客流 " + v[2] + "人次";
            }
        }
        return ok(m("adList", ads, "msgCenterList", List.of(m("msgNum", String.valueOf(open), "title", latest),
                category(u, d.activeType), category(u, d.messageType))));
    }

    private Map<String, Object> category(User u, String type) {
        int unread = 0;
        String title = "";
        for (Message msg : inbox(u, type, null)) {
            if ("1001".equals(msg.status)) unread++;
            if (title.isEmpty()) title = msg.title;
        }
        return m("msgNum", String.valueOf(unread), "title", title);
    }

    private List<Message> inbox(User u, String type, String informType) {
        List<Message> l = new ArrayList<>();
        for (Message msg : d.messages)
            if (msg.userId.equals(u.userId) && msg.type.equals(type) && (informType == null || informType.equals(msg.informType))) l.add(msg);
        l.sort((a, b) -> a.createTime.equals(b.createTime) ? b.msgId.compareTo(a.msgId) : b.createTime.compareTo(a.createTime));
        return l;
    }

    private Map<String, Object> messages(Req q, User u) {
        String type = q.get("type");
        if (!d.activeType.equals(type) && !d.messageType.equals(type)) return fail("1002", "参数错误");
        List<Object> rows = new ArrayList<>();
        for (Message msg : inbox(u, type, q.get("informType")))
            rows.add(m("msgId", msg.msgId, "title", msg.title, "subTitle", msg.subTitle, "createTime", msg.createTime, "endTime", msg.endTime,
                    "informType", msg.informType, "status", msg.status, "imgTitle", msg.imgTitle));
        return ok(m("rows", rows));
    }

    private Map<String, Object> readMessage(Req q, User u) {
        for (Message msg : d.messages)
            if (msg.msgId.equals(q.get("msgId")) && msg.userId.equals(u.userId)) {
                msg.status = "1002";
                return ok(null);
            }
        return fail("1004", "消息不存在");
    }

    private Map<String, Object> activity(Req q, User u) {
        String id = q.get("actId");
        for (Message msg : d.messages) if (msg.msgId.equals(id) && msg.actId != null && msg.userId.equals(u.userId)) id = msg.actId;
        Activity a = null;
        for (Activity x : d.activities) if (x.actId.equals(id)) a = x;
        Shop s = a == null ? null : ownShop(a.shopId, u);
        if (s == null) return fail("1004", "活动不存在");
        long orders = 0, items = 0, pay = 0, cost = 0, maxOrders = 1, maxItems = 1;
        List<Object> orderRows = new ArrayList<>(), itemRows = new ArrayList<>();
        for (Map.Entry<LocalDate, long[]> e : a.daily.entrySet()) {
            long[] v = e.getValue();
            orders += v[0];
            items += v[1];
            pay += v[2];
            cost += v[3];
            maxOrders = Math.max(maxOrders, v[0]);
            maxItems = Math.max(maxItems, v[1]);
            String day = e.getKey().format(DateTimeFormatter.ofPattern("MM-dd"));
            orderRows.add(m("payTime", day, "dayOrderNum", String.valueOf(v[0])));
            itemRows.add(m("payTime", day, "dayBuyNum", String.valueOf(v[1])));
        }
        for (Message msg : d.messages) if (a.actId.equals(msg.actId) && msg.userId.equals(u.userId)) msg.status = "1002";
        return ok(m("actDetail", List.of(m("title", a.title, "type", a.type, "startTime", a.start.format(Data.DAY), "endTime", a.end.format(Data.DAY),
                        "shopName", s.shopName, "shopAddr", s.shopAddr, "userName", a.organizer)),
                "actData", List.of(m("totalOrderNum", String.valueOf(orders), "totalBuyNum", String.valueOf(items), "payPrice", yuan(pay), "expenses", yuan(cost))),
                "orderNumList", orderRows, "orderNumMax", String.valueOf(maxOrders), "buyNumList", itemRows, "buyNumMax", String.valueOf(maxItems)));
    }

    private Map<String, Object> dynamics(Req q, User u) {
        LocalDate to = q.get("endTime") == null ? d.today : date(q.get("endTime"));
        LocalDate from = q.get("startTime") == null ? (to == null ? null : to.minusDays(6)) : date(q.get("startTime"));
        if (from == null || to == null || from.isAfter(to)) return fail("1002", "日期格式错误");
        List<Object> rows = new ArrayList<>();
        for (LocalDate day = to; !day.isBefore(from); day = day.minusDays(1))
            for (Shop s : d.shopsOf(u.userId)) {
                long[] v = s.daily.get(day);
                if (v != null)
                    rows.add(m("toDay", day.format(Data.DAY), "shopName", s.shopName, "hot", String.valueOf(v[2]), "consumeNum", String.valueOf(v[3])));
            }
        return m("status", "1001", "msg", "操作成功", "rst", m("rows", rows), "extendRst", from.format(Data.DAY) + "," + to.format(Data.DAY));
    }

    // ---- shops and figures ----
    private Map<String, Object> shopPicker(User u) {
        List<Object> l = new ArrayList<>();
        for (Shop s : d.shopsOf(u.userId)) l.add(m("id", s.id, "shopName", s.shopName));
        return ok(m("shopManagemenList", l));
    }

    private Map<String, Object> shopList(User u) {
        List<Object> l = new ArrayList<>();
        for (Shop s : d.shopsOf(u.userId)) {
            long[] t = d.sum(s, s.openDate, d.today);
            long cost = 0;
            for (YearMonth mo : s.monthCosts.keySet()) cost += d.costs(s, mo);
            l.add(m("id", s.id, "code", s.code, "shopName", s.shopName, "shopAddr", s.shopAddr, "createTime", s.openDate.format(Data.DAY),
                    "businessStatus", s.businessStatus, "shopInvestmentAmounts", yuan(Math.round(s.invest * 100)), "shopMargin", yuan(Math.round(s.margin * 100)),
                    "totalRevenue", yuan(t[0]), "profit", yuan(t[1]), "exAmount", yuan(cost), "netProfit", yuan(t[1] - cost), "rbValue", yuan(d.income(u.userId, s.id)),
                    "hot", String.valueOf(t[2]), "memberNum", String.valueOf(s.members), "priceSell", yuan(Math.round(s.stock * 100)), "shopIdlist", null));
        }
        return ok(l);
    }

    private Map<String, Object> recent(Req q, User u) {
        Shop s = ownShop(q.get("shopId"), u);
        if (s == null) return fail("1004", "店铺不存在");
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate day = d.today.minusDays(i);
            long[] v = d.day(s, day);
            rows.add(m("today", day.format(YMD), "id", day.format(YMD), "totalRevenue", yuan(v[0]), "profit", yuan(v[1]), "hot", String.valueOf(v[2]), "consumeNum", String.valueOf(v[3])));
        }
        long[] t = d.day(s, d.today);
        return ok(m("ShopName", s.shopName, "shopDate", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")), "shopIdlist", rows,
                "orderList", List.of(m("totayRevenue", yuan(t[0]), "totayProfit", yuan(t[1])))));
    }

    /** Daily rows of a period, newest first, plus {revenue, profit, days}. */
    private List<Object> days(Shop s, LocalDate[] span, long[] tot) {
        List<Object> rows = new ArrayList<>();
        for (LocalDate day = span[1]; !day.isBefore(span[0]); day = day.minusDays(1)) {
            long[] v = d.day(s, day);
            rows.add(m("id", day.format(YMD), "today", day.format(YMD), "totalRevenue", yuan(v[0]), "profit", yuan(v[1])));
            tot[0] += v[0];
            tot[1] += v[1];
            tot[2]++;
        }
        return rows;
    }

    private Map<String, Object> thisOrLastMonth(Req q, User u) {
        Shop s = ownShop(q.get("shopId"), u);
        if (s == null) return fail("1004", "店铺不存在");
        String time = String.valueOf(q.get("time"));
        if (!time.equals("this") && !time.equals("last")) return fail("1002", "参数错误");
        LocalDate[] span = d.span(s, YearMonth.from(d.today).minusMonths(time.equals("this") ? 0 : 1));
        long[] t = new long[3];
        List<Object> rows = span == null ? null : days(s, span, t);
        if (time.equals("this"))
            return ok(m("thisTotalRevenue", yuan(t[0]), "thistotalProfit", yuan(t[1]), "thisDailyAverage", yuan(avg(t[0], t[2])),
                    "thisDailyAverageProfit", yuan(avg(t[1], t[2])), "slist", rows));
        return ok(m("lastTotalRevenue", yuan(t[0]), "lastTotalProfit", yuan(t[1]), "lastDailyAverage", yuan(avg(t[0], t[2])),
                "lastDailyAverageProfit", yuan(avg(t[1], t[2])), "slist", rows));
    }

    private Map<String, Object> months(Req q, User u) {
        Shop s = ownShop(q.get("shopId"), u);
        if (s == null) return fail("1004", "店铺不存在");
        String time = String.valueOf(q.get("time")), prefix = time.equals("half") ? "half" : "one";
        if (!time.equals("half") && !time.equals("one")) return fail("1002", "参数错误");
        List<Object> rows = new ArrayList<>();
        long rev = 0, profit = 0, days = 0;
        YearMonth now = YearMonth.from(d.today);
        for (int i = 0; i < (prefix.equals("half") ? 6 : now.getMonthValue()); i++) { // half: the last 6 months; one: this year so far
            YearMonth mo = now.minusMonths(i);
            LocalDate[] span = d.span(s, mo);
            if (span == null) break;
            long[] t = d.sum(s, span[0], span[1]);
            rows.add(m("id", mo.toString().replace("-", ""), "today", mo.toString(), prefix + "TotalRevenue", yuan(t[0]), prefix + "Profit", yuan(t[1]),
                    "reverseAvg", yuan(avg(t[0], t[4])), prefix + "ProfitAvg", yuan(avg(t[1], t[4]))));
            rev += t[0];
            profit += t[1];
            days += t[4];
        }
        int num = rows.size();
        if (prefix.equals("half"))
            return ok(m("halfYearTotalRevenue", yuan(rev), "halfYearTotalProfit", yuan(profit), "halfmonthAverage", yuan(avg(rev, num)), "halfMonthAverageProfit", yuan(avg(profit, num)),
                    "halfdailyAverage", yuan(avg(rev, days)), "halfDailyAverageProfit", yuan(avg(profit, days)), "halfYearlist", num == 0 ? null : rows));
        return ok(m("oneYearTotalRevenue", yuan(rev), "oneYearTotalProfit", yuan(profit), "oneMonthAverage", yuan(avg(rev, num)), "oneMonthAverageProfit", yuan(avg(profit, num)),
                "oneDailyAverage", yuan(avg(rev, days)), "oneDailyAverageProfit", yuan(avg(profit, days)), "oneYearlist", num == 0 ? null : rows));
    }

    private Map<String, Object> oneMonth(Req q, User u) {
        Shop s = ownShop(q.get("shopId"), u);
        if (s == null) return fail("1004", "店铺不存在");
        YearMonth mo = month(q.get("today"));
        if (mo == null || mo.isAfter(YearMonth.from(d.today))) return fail("1002", "月份无效");
        LocalDate[] span = d.span(s, mo);
        long[] t = new long[3];
        List<Object> rows = span == null ? new ArrayList<>() : days(s, span, t);
        return ok(m("totalRevenue", yuan(t[0]), "totalprofit", yuan(t[1]), "dailyAvgRevenue", yuan(avg(t[0], t[2])), "dailyAvgProfit", yuan(avg(t[1], t[2])), "slist", rows));
    }

    private Map<String, Object> cost(Req q, User u) {
        Shop s = ownShop(q.get("shopId"), u);
        if (s == null) return fail("1004", "店铺不存在");
        YearMonth mo = q.get("today") == null ? YearMonth.from(d.today) : month(q.get("today"));
        if (mo == null || mo.isAfter(YearMonth.from(d.today))) return fail("1002", "月份无效");
        long[] f = d.month(s, mo);
        List<Object> items = new ArrayList<>();
        Map<String, Long> c = s.monthCosts.get(mo);
        if (c != null) for (Map.Entry<String, Long> e : c.entrySet()) items.add(m("exItem", e.getKey(), "exAmount", yuan(e.getValue()), "remarks", remark(s, e.getKey(), mo)));
        return ok(m("date", mo.toString(), "businessTime", s.openDate.format(Data.DAY), "aBonus", yuan(f[4]), "netProfit", yuan(f[3]), "TotalAmount", yuan(f[2]), "sselist", items));
    }

    private static String remark(Shop s, String item, YearMonth mo) {
        String r = s.remarks == null ? null : s.remarks.get(item);
        return r == null ? "" : mo.getMonthValue() + "月" + r;
    }

    private Map<String, Object> bill(Req q, User u) {
        for (Bill b : d.billsOf(u.userId)) {
            if (!b.code.equals(q.get("billCode"))) continue;
            Shop s = d.shop(b.shopId);
            long[] f = d.month(s, b.month);
            LocalDate[] span = d.span(s, b.month);
            List<Object> items = new ArrayList<>();
            for (Map.Entry<String, Long> e : s.monthCosts.get(b.month).entrySet())
                items.add(m("exItem", e.getKey(), "exPayment", yuan(e.getValue()), "remarks", remark(s, e.getKey(), b.month)));
            return ok(m("date", b.month.toString().replace('-', '.'),
                    "bullData", m("id", b.id, "startTime", span[0].format(Data.DAY), "endTime", span[1].format(Data.DAY),
                            "SHOP_NAME", s.shopName, "turnover", yuan(f[0]), "PRODUCT_COST", yuan(f[0] - f[1]), "expenditure", yuan(f[2]), "profit", yuan(f[3]),
                            "bonus", yuan(f[4]), "userBonus", yuan(f[5]), "status", "1001", "userStatus", b.userStatus, "createTime", b.createTime),
                    "bullDetail", items));
        }
        return fail("1004", "账单不存在");
    }

    private Map<String, Object> confirmBill(Req q, User u) {
        for (Bill b : d.billsOf(u.userId)) {
            if (!b.id.equals(q.get("bulId"))) continue;
            if ("1000".equals(b.userStatus)) {
                b.userStatus = "1001";
                u.balanceCents += d.month(d.shop(b.shopId), b.month)[5];
                for (Message msg : d.messages) if ("1006".equals(msg.informType) && b.code.equals(msg.subTitle)) msg.status = "1002";
            }
            return ok(null, "账单已确认");
        }
        return fail("1004", "账单不存在");
    }

    // ---- bank cards ----
    private Map<String, Object> cardList(User u) {
        List<Object> l = new ArrayList<>();
        for (Card c : d.cardsOf(u.userId))
            l.add(m("bankId", c.bankId, "bbStatus", c.status, "bbAccountBankCard", c.cardNo, "bbBanktype", c.bankType,
                    "storeName", d.shop(c.shopId).shopName));
        return ok(l);
    }

    private Map<String, Object> applyCard(Req q, User u) {
        Card c = d.card(u.userId, q.get("bankId"));
        if (c == null) return fail("1004", "银行卡不存在");
        if (!"1001".equals(c.status)) return fail("1002", "该银行卡正在审核中");
        String name = q.get("hbAccountName"), id = q.get("hbAccountIdentity"), no = q.get("hbAccountBankCard"),
                type = q.get("hbBanktype"), branch = q.get("hbAccountSubbranch");
        if (name == null || branch == null) return fail("1002", "请填写完整信息");
        if (id == null || !id.matches("\\d{15}|\\d{17}[\\dXx]")) return fail("1002", "身份证号格式错误");
        if (no == null || !no.matches("\\d{12,19}")) return fail("1002", "银行卡号格式错误");
        if (type == null || !type.matches("100[1-5]")) return fail("1002", "暂不支持该银行");
        String reqId = d.newId();
        c.request = new LinkedHashMap<>(Map.of("id", reqId, "name", name, "identity", id, "cardNo", no, "bankType", type, "subbranch", branch, "state", "PENDING"));
        c.status = "1002";
        return ok(reqId, "申请已提交，请等待审核");
    }

    private Map<String, Object> clearCardRequest(Req q, User u) {
        Card c = d.card(u.userId, q.get("bankId"));
        if (c == null) return fail("1004", "银行卡不存在");
        if ("1002".equals(c.status)) return fail("1002", "换绑申请审核中，请耐心等待");
        if ("1003".equals(c.status)) {
            c.status = "1001";
            if (c.request != null) c.request.put("state", "CLOSED");
        }
        return ok(null);
    }

    // ---- withdrawals ----
    /** Why the user may not withdraw now, or null. */
    private Map<String, Object> mayWithdraw(User u) {
        for (Bill b : d.billsOf(u.userId)) if ("1000".equals(b.userStatus)) return fail("1006", "您有未确认的月账单，请先确认账单后再提现");
        String month = YearMonth.from(d.today).toString();
        for (Withdrawal w : d.withdrawalsOf(u.userId))
            if (!"1002".equals(w.status) && w.createTime.startsWith(month)) return fail("1003", "每月只能提现一次，本月已提现");
        if (d.cardsOf(u.userId).isEmpty()) return fail("1004", "请先绑定提现银行卡");
        if (u.payPwdMd5 == null) return fail("1002", "请先设置支付密码");
        if (u.balanceCents <= 0) return fail("1005", "账户余额不足");
        return null;
    }

    /** {amount, fee} in cents, or a failure. */
    private Object amount(Req q, User u) {
        Long money = cents(q.get("wdMoney"));
        if (money == null || money <= 0) return fail("1002", "请输入正确的提现金额");
        if (money < d.minWithdrawCents) return fail("1002", "提现金额不能低于" + yuan(d.minWithdrawCents) + "元");
        long fee = Math.round(money * d.withdrawRate);
        if (money + fee == u.balanceCents + 1) fee--; // the app offers balance/(1+rate), which may round one cent over
        if (money + fee > u.balanceCents) return fail("1005", "输入金额超过可提现金额");
        return new long[]{money, fee};
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> checkWithdraw(Req q, User u) {
        Map<String, Object> no = mayWithdraw(u);
        if (no != null) return no;
        Object a = amount(q, u);
        if (a instanceof Map) return (Map<String, Object>) a;
        return ok(null, "可以提现");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> withdraw(Req q, User u) {
        Card c = d.card(u.userId, q.get("wdBindbankId"));
        if (c == null) return fail("1004", "银行卡不存在");
        Map<String, Object> no = mayWithdraw(u);
        if (no != null) return no;
        Object a = amount(q, u);
        if (a instanceof Map) return (Map<String, Object>) a;
        long[] v = (long[]) a;
        LocalDateTime now = LocalDateTime.now();
        Withdrawal w = new Withdrawal();
        w.serialNumber = "TX" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", rnd.nextInt(10000));
        w.userId = u.userId;
        w.bankId = c.bankId;
        w.cardNo = c.cardNo;
        w.bankType = c.bankType;
        w.moneyCents = v[0];
        w.feeCents = v[1];
        u.balanceCents -= v[0] + v[1];
        w.status = "1000";
        w.createTime = now.format(Data.TIME);
        w.operatorTime = "";
        w.reason = "";
        d.withdrawals.add(w);
        return ok(m("serialNumber", w.serialNumber, "wdMoney", yuanValue(w.moneyCents), "applicationDate", w.createTime), "提现申请已提交");
    }

    private Map<String, Object> withdrawList(Req q, User u) {
        int page, size;
        try { page = Math.max(1, Integer.parseInt(q.get("pageIndex"))); } catch (Exception e) { page = 1; }
        try { size = Math.max(1, Integer.parseInt(q.get("pageColumn"))); } catch (Exception e) { size = 16; }
        List<Withdrawal> all = d.withdrawalsOf(u.userId);
        List<Object> l = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            Withdrawal w = all.get(i);
            l.add(m("serialNumber", w.serialNumber, "wdCreatetime", w.createTime, "wdMoney", yuan(w.moneyCents),
                    "wdFactorage", yuan(w.feeCents), "wdStatus", w.status));
        }
        return ok(m("total", all.size(), "list", l));
    }

    private Map<String, Object> withdrawDetail(Req q, User u) {
        for (Withdrawal w : d.withdrawalsOf(u.userId))
            if (w.serialNumber.equals(q.get("serialNumber")))
                return ok(m("serialNumber", w.serialNumber, "bbAccountBankCard", w.cardNo, "bbBankType", w.bankType,
                        "wdCreatetime", w.createTime, "wdMoney", yuanValue(w.moneyCents), "wdFactorage", yuanValue(w.feeCents),
                        "wdStatus", w.status, "wdOperatorTime", w.operatorTime, "wdReason", w.reason));
        return fail("1004", "提现记录不存在");
    }

    // ---- cameras and doors ----
    private Map<String, Object> cameras(Req q, User u) {
        if (ownShop(q.get("storeId"), u) == null) return fail("1004", "店铺不存在");
        List<Object> l = new ArrayList<>();
        for (Camera c : d.cameras)
            if (c.shopId.equals(q.get("storeId"))) l.add(m("CODE", c.code, "NAME", c.name, "DESCR", c.descr));
        return ok(l);
    }

    private Map<String, Object> stream(Req q, User u) {
        for (Camera c : d.cameras)
            if (c.code.equals(q.get("code")) && c.shopId.equals(q.get("storeId")) && ownShop(c.shopId, u) != null) return ok(c.streamUrl);
        return fail("1004", "设备不存在");
    }

    /** The user's camera cloud token: the one made before while it lasts, otherwise a new one valid for 7 days. */
    private Map<String, Object> accessToken(User u) {
        long now = System.currentTimeMillis();
        Map<String, Object> t = d.accessTokens.get(u.userId);
        if (t == null || (Long) t.get("expireTime") <= now) {
            t = m("accessToken", "at." + newToken(), "expireTime", now + 7L * 24 * 3600 * 1000);
            d.accessTokens.put(u.userId, t);
        }
        return ok(t);
    }

    private Map<String, Object> door(Req q, User u) {
        if (u == null) return fail("-1", "登录已失效，请重新登录");
        if (ownShop(q.get("shopId"), u) == null) return fail("1004", "无权操作该门店");
        String type = q.get("type");
        if (type == null || !type.matches("1|2|11|13")) return fail("1002", "参数错误");
        d.doorCommands.add(new LinkedHashMap<>(Map.of("shopId", q.get("shopId"), "type", type, "userId", u.userId, "time", LocalDateTime.now().format(Data.TIME))));
        return ok(null);
    }
}
