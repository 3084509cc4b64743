// STUB: a small working replacement for the app's backend server, which cannot be had here (details below).
package com.belmedex.sport.stubserver;

import com.belmedex.sport.bean.request.GetMoneyRequest;
import com.belmedex.sport.bean.request.GetNewRewardRequest;
import com.belmedex.sport.bean.request.LoginDeviceRequest;
import com.belmedex.sport.bean.request.LogoutRequest;
import com.belmedex.sport.bean.request.QueryConfigRequest;
import com.belmedex.sport.bean.request.QueryScrapingCardCfgRequest;
import com.belmedex.sport.bean.request.RandomWithdrawalRequest;
import com.belmedex.sport.bean.request.RedBagCoinRequest;
import com.belmedex.sport.bean.request.ScrapingCardGameRequest;
import com.belmedex.sport.bean.request.UpdateRequest;
import com.belmedex.sport.bean.response.ConfigResponse;
import com.belmedex.sport.bean.response.GetListBean;
import com.belmedex.sport.bean.response.GetMoneyListBean;
import com.belmedex.sport.bean.response.GetMoneyRecordBean;
import com.belmedex.sport.bean.response.QueryScrapingCardCfgResponse;
import com.belmedex.sport.bean.response.RedBagCoinResponse;
import com.belmedex.sport.bean.response.ScrapingCardGameResponse;
import com.belmedex.sport.bean.response.UserInfo;
import com.face.base.framework.BaseResponse;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * STUB: a small working replacement for the app's backend, which cannot be had here. It serves the
 * SportApi endpoints that the app's jobs call on loopback (com.sun.net.httpserver), on a free port,
 * and points the client at itself through the system property sport.api.root. Every answer is a
 * BaseResponse (code 200 = success, else code + message) computed from the request and the server's
 * own in-memory state: users (by uuid, with coins and step target), withdrawals, scratch cards.
 * Paths are served with and without the client's base prefixes (/user/, /step/, /api/), so paths
 * with and without a leading slash both reach their handler.
 */
public final class SportServer {
    /** Withdrawal options in fen; each costs amount * 100 coins. */
    static final int[] WITHDRAW_AMOUNTS = {30, 100, 500, 2000, 5000};
    static final int[] TARGET_STEPS = {3000, 5000, 8000, 10000, 15000, 20000};
    static final int MAX_WITHDRAWALS_PER_DAY = 3;
    static final int CARDS_PER_DAY = 5;
    static final int NEW_USER_COINS = 5000;
    static final int RED_BAG_COINS = 50;

    private static SportServer current;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final HttpServer http;
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, String> deviceUsers = new HashMap<>();
    private final Map<String, List<GetMoneyRecordBean>> records = new HashMap<>();
    private final Map<String, List<QueryScrapingCardCfgResponse.CardBean>> cards = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final Set<String> headersSeen = new HashSet<>();
    private String nextRawAnswer;
    private int nextCardId = 1;

    private SportServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on a free loopback port and sets sport.api.root to it. */
    public static synchronized SportServer start() {
        try {
            if (current == null) {
                current = new SportServer();
                current.http.start();
            }
            System.setProperty("sport.api.root", current.root());
            return current;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized SportServer current() {
        return current;
    }

    /** Not under this server's lock: a request still being handled holds it until it answers. */
    public void stop() {
        http.stop(0);
        synchronized (SportServer.class) {
            current = null;
            System.clearProperty("sport.api.root");
        }
    }

    public String root() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---- test hooks ----

    /** Creates a user (as a device login would) with this balance. */
    public synchronized UserInfo createUser(int coins) {
        UserInfo user = newUser(UUID.randomUUID().toString());
        user.coins = coins;
        return copy(user);
    }

    public synchronized void setCoins(String userUuid, int coins) {
        users.get(userUuid).coins = coins;
    }

    public synchronized int coins(String userUuid) {
        return users.get(userUuid).coins;
    }

    public synchronized UserInfo user(String userUuid) {
        UserInfo user = users.get(userUuid);
        return user == null ? null : copy(user);
    }

    public synchronized List<GetMoneyRecordBean> records(String userUuid) {
        return new ArrayList<>(recordsOf(userUuid));
    }

    /** The next request gets this raw text (status 200) instead of its answer. */
    public synchronized void answerNextWith(String rawText) {
        nextRawAnswer = rawText;
    }

    /** Requests received, as "METHOD /raw/path?query". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Names (lower case) of every request header received so far. */
    public synchronized Set<String> headersSeen() {
        return new HashSet<>(headersSeen);
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestMethod() + " " + rawPath + (query == null ? "" : "?" + query));
        for (String name : exchange.getRequestHeaders().keySet()) {
            headersSeen.add(name.toLowerCase(Locale.ROOT));
        }
        String body = read(exchange.getRequestBody());
        int status = 200;
        String answer;
        if (nextRawAnswer != null) {
            answer = nextRawAnswer;
            nextRawAnswer = null;
        } else {
            Object result;
            try {
                result = dispatch(exchange.getRequestMethod(), stripBase(rawPath), query, body);
            } catch (Failure f) {
                result = new BaseResponse<>(f.code, f.getMessage(), null);
                status = f.httpStatus;
            } catch (RuntimeException e) {
                result = new BaseResponse<>(400, "请求无效: " + e, null);
                status = 400;
            }
            answer = gson.toJson(result instanceof BaseResponse ? result : new BaseResponse<>(BaseResponse.SUCCESS, "success", result));
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String stripBase(String path) {
        for (String base : new String[]{"/user/", "/step/", "/api/"}) {
            if (path.startsWith(base)) {
                return path.substring(base.length() - 1);
            }
        }
        return path;
    }

    private Object dispatch(String method, String path, String query, String body) {
        switch (path) {
            case "/user-service/user/loginDevice":
                return loginDevice(parse(method, "POST", body, LoginDeviceRequest.class));
            case "/user-service/user/update":
                return update(parse(method, "PUT", body, UpdateRequest.class));
            case "/user-service/user/logout":
                return logout(parse(method, "POST", body, LogoutRequest.class));
            case "/web-service/config/queryByVCode7":
            case "/web-service/config/query/v2ByVCode7":
                parse(method, "POST", body, QueryConfigRequest.class);
                return config();
            case "/deal-service/withdraw/list/v2":
                return withdrawList(userOf(parse(method, "POST", body, GetNewRewardRequest.class).userUuid));
            case "/deal-service/withdraw/pay/v3":
                return pay(parse(method, "POST", body, GetMoneyRequest.class));
            case "/deal-service/withdraw/get":
                return recordsOf(userOf(parse(method, "POST", body, GetNewRewardRequest.class).userUuid).userUuid);
            case "/deal-service/uniform/wbr":
                return randomWithdrawal(parse(method, "POST", body, RandomWithdrawalRequest.class));
            case "/web-service/task/queryScrapingCardCfgByVCode7":
                return cardConfig(userOf(parse(method, "POST", body, QueryScrapingCardCfgRequest.class).userUuid));
            case "/web-service/task/scrapingCardGameByVCode7":
                return playCard(parse(method, "POST", body, ScrapingCardGameRequest.class));
            case "/web-service/bbs/dbcv2":
            case "/web-service/bbs/mrd":
                return redBagCoin(parse(method, "POST", body, RedBagCoinRequest.class));
            case "/deal-service/uniform/get-sign":
                return sign(method, query);
            default:
                throw new Failure(404, 404, "not found: " + path);
        }
    }

    private <T> T parse(String method, String expected, String body, Class<T> type) {
        if (!expected.equals(method)) {
            throw new Failure(405, 405, "method not allowed: " + method);
        }
        T request = gson.fromJson(body, type);
        if (request == null) {
            throw new Failure(400, 400, "missing body");
        }
        return request;
    }

    // ---- endpoints ----

    private UserInfo loginDevice(LoginDeviceRequest request) {
        if (request.deviceCode == null || request.deviceCode.isEmpty()) {
            throw new Failure(4000, "缺少设备号");
        }
        String uuid = deviceUsers.get(request.deviceCode);
        UserInfo user = uuid == null ? null : users.get(uuid);
        if (user == null) {
            user = newUser(UUID.randomUUID().toString());
            user.deviceCode = request.deviceCode;
            deviceUsers.put(request.deviceCode, user.userUuid);
        }
        return user;
    }

    private UserInfo update(UpdateRequest request) {
        UserInfo user = userOf(request.userUuid);
        if (request.targetStepNumber != null) {
            user.targetStepNumber = request.targetStepNumber;
        }
        if (request.name != null) {
            user.name = request.name;
        }
        if (request.gender != null) {
            user.gender = request.gender;
        }
        if (request.age != null) {
            user.age = request.age;
        }
        if (request.height != null) {
            user.height = request.height;
        }
        if (request.weight != null) {
            user.weight = request.weight;
        }
        return user;
    }

    private String logout(LogoutRequest request) {
        UserInfo user = userOf(request.userUuid);
        users.remove(user.userUuid);
        deviceUsers.values().remove(user.userUuid);
        return user.userUuid;
    }

    private ConfigResponse config() {
        ConfigResponse config = new ConfigResponse();
        config.targetStepCfg = new ConfigResponse.TargetStepCfgBean();
        config.targetStepCfg.cfgList = new ArrayList<>();
        for (int steps : TARGET_STEPS) {
            ConfigResponse.TargetStepCfgBean.CfgListBeanX item = new ConfigResponse.TargetStepCfgBean.CfgListBeanX();
            item.stepNum = steps;
            item.maxCoin = steps / 10;
            item.charge = money(item.maxCoin) + "元";
            config.targetStepCfg.cfgList.add(item);
        }
        return config;
    }

    private GetMoneyListBean withdrawList(UserInfo user) {
        GetMoneyListBean list = new GetMoneyListBean();
        list.withdrawLists = new ArrayList<>();
        for (int amount : WITHDRAW_AMOUNTS) {
            GetListBean option = new GetListBean();
            option.amount = amount;
            option.coin = amount * 100;
            option.enable = user.coins >= option.coin;
            list.withdrawLists.add(option);
        }
        for (GetMoneyRecordBean record : todaysRecords(user.userUuid)) {
            list.havaApplyWithDraw += record.amount;
        }
        return list;
    }

    private Integer pay(GetMoneyRequest request) {
        UserInfo user = userOf(request.userUuid);
        boolean known = false;
        for (int amount : WITHDRAW_AMOUNTS) {
            known |= amount == request.amount;
        }
        if (!known) {
            throw new Failure(4000, "提现金额无效");
        }
        if (user.coins < request.amount * 100) {
            throw new Failure(4001, "金币不足");
        }
        if (todaysRecords(user.userUuid).size() >= MAX_WITHDRAWALS_PER_DAY) {
            throw new Failure(4002, "今日次数达到限制");
        }
        user.coins -= request.amount * 100;
        addRecord(user.userUuid, request.amount);
        return user.coins;
    }

    /** Answer: the amount (fen); the message carries the order code. */
    private BaseResponse<Integer> randomWithdrawal(RandomWithdrawalRequest request) {
        UserInfo user = userOf(request.userUuid);
        GetMoneyRecordBean record = addRecord(user.userUuid, 30 + random.nextInt(71));
        return new BaseResponse<>(BaseResponse.SUCCESS, record.orderCode, record.amount);
    }

    private QueryScrapingCardCfgResponse cardConfig(UserInfo user) {
        QueryScrapingCardCfgResponse answer = new QueryScrapingCardCfgResponse();
        answer.cardList = new ArrayList<>(todaysCards(user.userUuid));
        answer.cardNumLeft = answer.cardList.size();
        answer.refillSeconds = Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).getSeconds();
        answer.totalCoin = user.coins;
        answer.totalMoney = money(user.coins);
        return answer;
    }

    private ScrapingCardGameResponse playCard(ScrapingCardGameRequest request) {
        UserInfo user = userOf(request.userUuid);
        List<QueryScrapingCardCfgResponse.CardBean> today = todaysCards(user.userUuid);
        for (Iterator<QueryScrapingCardCfgResponse.CardBean> it = today.iterator(); it.hasNext(); ) {
            QueryScrapingCardCfgResponse.CardBean card = it.next();
            if (card.id == request.id) {
                it.remove();
                ScrapingCardGameResponse answer = new ScrapingCardGameResponse();
                answer.coin = 10 + random.nextInt(card.maxCoin - 9);
                user.coins += answer.coin;
                answer.totalCoin = user.coins;
                answer.cardNumLeft = today.size();
                return answer;
            }
        }
        throw new Failure(4003, "刮刮卡已用完，明日再来");
    }

    private RedBagCoinResponse redBagCoin(RedBagCoinRequest request) {
        UserInfo user = userOf(request.userUuid);
        RedBagCoinResponse answer = new RedBagCoinResponse();
        answer.coin = request.isDbc == 1 ? RED_BAG_COINS * 2 : RED_BAG_COINS;
        user.coins += answer.coin;
        answer.totalCoin = user.coins;
        return answer;
    }

    private String sign(String method, String query) {
        if (!"GET".equals(method)) {
            throw new Failure(405, 405, "method not allowed: " + method);
        }
        String pkg = null;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && "pkg".equals(decode(kv[0]))) {
                pkg = decode(kv[1]);
            }
        }
        if (pkg == null || pkg.isEmpty()) {
            throw new Failure(4000, "缺少pkg");
        }
        return pkg + ":" + Integer.toHexString(pkg.hashCode());
    }

    // ---- state helpers ----

    private UserInfo newUser(String uuid) {
        UserInfo user = new UserInfo();
        user.userUuid = uuid;
        user.coins = NEW_USER_COINS;
        user.targetStepNumber = TARGET_STEPS[1];
        users.put(uuid, user);
        return user;
    }

    private UserInfo userOf(String uuid) {
        UserInfo user = uuid == null ? null : users.get(uuid);
        if (user == null) {
            throw new Failure(4004, "用户不存在");
        }
        return user;
    }

    private List<GetMoneyRecordBean> recordsOf(String uuid) {
        return records.computeIfAbsent(uuid, k -> new ArrayList<>());
    }

    private List<GetMoneyRecordBean> todaysRecords(String uuid) {
        List<GetMoneyRecordBean> today = new ArrayList<>();
        long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (GetMoneyRecordBean record : recordsOf(uuid)) {
            if (record.createTime >= start) {
                today.add(record);
            }
        }
        return today;
    }

    private GetMoneyRecordBean addRecord(String uuid, int amount) {
        GetMoneyRecordBean record = new GetMoneyRecordBean();
        record.orderCode = "WD" + System.currentTimeMillis() + (1000 + random.nextInt(9000));
        record.amount = amount;
        record.createTime = System.currentTimeMillis();
        record.status = "提现成功";
        recordsOf(uuid).add(0, record);
        return record;
    }

    private List<QueryScrapingCardCfgResponse.CardBean> todaysCards(String uuid) {
        return cards.computeIfAbsent(uuid + "|" + LocalDate.now(), k -> {
            List<QueryScrapingCardCfgResponse.CardBean> list = new ArrayList<>();
            for (int i = 0; i < CARDS_PER_DAY; i++) {
                QueryScrapingCardCfgResponse.CardBean card = new QueryScrapingCardCfgResponse.CardBean();
                card.id = nextCardId++;
                card.maxCoin = 100 * (i + 1);
                list.add(card);
            }
            return list;
        });
    }

    private UserInfo copy(UserInfo user) {
        return gson.fromJson(gson.toJson(user), UserInfo.class);
    }

    private static String money(int coins) {
        return String.format(Locale.US, "%.2f", coins / 10000.0);
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** A business failure: BaseResponse code + message, HTTP 200 unless given. */
    private static final class Failure extends RuntimeException {
        final int code;
        final int httpStatus;

        Failure(int code, String message) {
            this(200, code, message);
        }

        Failure(int httpStatus, int code, String message) {
            super(message);
            this.code = code;
            this.httpStatus = httpStatus;
        }
    }
}
