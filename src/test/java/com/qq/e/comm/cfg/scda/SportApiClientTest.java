/*
 * Runs the app's HTTP layer against SportServer, a loopback server started once for the class that
 * sets the API root property to itself. The tests send requests through SportApi and GetMoneyModel
 * and compare the answers with the server's own state. They check how ResponseTransformer.unwrap
 * turns a business failure, an unparseable body or an unreachable host into an ApiException code,
 * and that IGetMoneyPresenter hands the withdraw list to its view on the main thread. The server
 * keeps users and coins from test to test, so each test creates its own user.
 */
package com.qq.e.comm.cfg.scda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belmedex.sport.bean.request.GetMoneyRequest;
import com.belmedex.sport.bean.request.GetNewRewardRequest;
import com.belmedex.sport.bean.request.LoginDeviceRequest;
import com.belmedex.sport.bean.request.RandomWithdrawalRequest;
import com.belmedex.sport.bean.request.RedBagCoinRequest;
import com.belmedex.sport.bean.request.UpdateRequest;
import com.belmedex.sport.bean.response.GetListBean;
import com.belmedex.sport.bean.response.UserInfo;
import com.belmedex.sport.mvp.presenter.IGetMoneyPresenter;
import com.belmedex.sport.stubserver.SportServer;
import com.face.base.framework.BaseResponse;
import com.face.base.http.Exception.ApiException;

import io.reactivex.observers.TestObserver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SportApiClientTest {
    private static SportServer server;
    private final SportApi api = new PlainModel().api();

    @BeforeClass
    public static void startServer() {
        // start returns the server already running if there is one, so everything run in this JVM
        // shares its state.
        server = SportServer.start();
    }

    @Test
    public void callsReachTheServerWithVerbPathBodyAndQuery() {
        LoginDeviceRequest login = new LoginDeviceRequest();
        login.setDeviceCode("device-a");
        UserInfo user = api.loginDevice(login).blockingFirst().getData();
        // A second login with the same device code must return the same user.
        assertEquals(user.getUserUuid(), api.loginDevice(login).blockingFirst().getData().getUserUuid());

        UpdateRequest update = new UpdateRequest();
        update.setUserUuid(user.getUserUuid());
        update.setTargetStepNumber(8000);
        assertEquals(8000, api.update(update).blockingFirst().getData().getTargetStepNumber());
        // The server's own copy shows that the update was stored and not only echoed back.
        assertEquals(8000, server.user(user.getUserUuid()).getTargetStepNumber());

        // The server answers with the decoded pkg and the hex of its String.hashCode, so this
        // checks that the space and the ampersand survive the round trip.
        assertEquals("com.a b&c:" + Integer.toHexString("com.a b&c".hashCode()),
                api.getSign("com.a b&c").blockingFirst().getData());

        RandomWithdrawalRequest random = new RandomWithdrawalRequest();
        random.setUserUuid(user.getUserUuid());
        // The message of this answer carries the order code, which is matched against the newest
        // record; the server keeps that record first.
        BaseResponse<Integer> won = api.randomWithdrawal(random).blockingFirst();
        assertEquals(won.getMessage(), server.records(user.getUserUuid()).get(0).getOrderCode());

        RedBagCoinRequest redBag = new RedBagCoinRequest();
        redBag.setUserUuid(user.getUserUuid());
        int before = server.coins(user.getUserUuid());
        // The expected rise of 50 is the single red-bag amount.
        assertEquals(before + 50, api.getRedBagCoinV2(redBag).blockingFirst().getData().getTotalCoin());

        List<String> requests = server.requests();
        assertTrue(requests.contains("POST /user-service/user/loginDevice"));
        assertTrue(requests.contains("PUT /user-service/user/update"));
        // The client encodes the space as + and the ampersand as %26 in the query.
        assertTrue(requests.contains("GET /deal-service/uniform/get-sign?pkg=com.a+b%26c"));
        assertTrue(requests.contains("POST /deal-service/uniform/wbr"));
        // Logged with its /step/ prefix, which the server removes only when it dispatches.
        assertTrue(requests.contains("POST /step/web-service/bbs/dbcv2"));
        // No header named url_name may reach the server.
        assertFalse(server.headersSeen().contains("url_name"));
    }

    @Test
    public void serverFailureBecomesApiExceptionWithCodeAndMessage() {
        // A withdrawal of 30 costs 3000 coins, more than the 100 held, so the server fails with
        // 4001 and leaves the balance unchanged.
        UserInfo poor = server.createUser(100);
        ApiException e = error(new GetMoneyModel().payWithdraw(pay(poor, 30)).compose(ResponseTransformer.<Integer>unwrap()).test());
        assertEquals("4001", e.getCode());
        // The ApiException's toString gives the server's message.
        assertEquals("金币不足", e.toString());
        assertEquals(100, server.coins(poor.getUserUuid()));
    }

    @Test
    public void unparseableAnswerIs1001() {
        // HTML can't be parsed into a BaseResponse, which unwrap maps to PARSE_ERROR.
        server.answerNextWith("<html>busy</html>");
        ApiException e = error(new GetMoneyModel().payWithdraw(pay(server.createUser(0), 30)).compose(ResponseTransformer.<Integer>unwrap()).test());
        assertEquals(ApiException.PARSE_ERROR, e.getCode());
    }

    @Test
    public void noServerIs1002() {
        // Nothing normally listens on this port, so the call fails to connect; finally restores
        // the server root for the other tests.
        System.setProperty(SportApiClient.ROOT_PROPERTY, "http://127.0.0.1:1/");
        try {
            ApiException e = error(new GetMoneyModel().payWithdraw(pay(server.createUser(0), 30)).compose(ResponseTransformer.<Integer>unwrap()).test());
            assertEquals(ApiException.NETWORK_ERROR, e.getCode());
        } finally {
            System.setProperty(SportApiClient.ROOT_PROPERTY, server.root());
        }
    }

    @Test
    public void successWithoutDataStillEmits() {
        // A success code with no data field: unwrap must still emit a value, 0, and then complete.
        server.answerNextWith("{\"code\":200,\"message\":\"ok\"}");
        TestObserver<Integer> observer = new GetMoneyModel().payWithdraw(pay(server.createUser(0), 30)).compose(ResponseTransformer.<Integer>unwrap()).test();
        observer.awaitDone(5, TimeUnit.SECONDS).assertValue(0).assertComplete();
    }

    @Test
    public void withdrawListReachesTheViewOnTheMainThread() throws InterruptedException {
        // 10000 coins are enough for 30 (3000 coins) and 100 (10000 coins) but not for 500, so the
        // second option must read 100:true.
        UserInfo user = server.createUser(10000);
        List<String> calls = new CopyOnWriteArrayList<>();
        // A dynamic proxy records each view call with the thread it ran on and, for a list
        // argument, the list's size and its second element.
        GetMoneyView view = (GetMoneyView) Proxy.newProxyInstance(GetMoneyView.class.getClassLoader(), new Class<?>[]{GetMoneyView.class},
                (proxy, method, args) -> {
                    boolean main = Looper.getMainLooper().getThread() == Thread.currentThread();
                    calls.add(method.getName() + (main ? "@main" : "@other")
                            + (args != null && args[0] instanceof List ? ((List<?>) args[0]).size() : ""));
                    if (args != null && args[0] instanceof List) {
                        GetListBean second = (GetListBean) ((List<?>) args[0]).get(1);
                        calls.add(second.getAmount() + ":" + second.isEnable());
                    }
                    return null;
                });
        IGetMoneyPresenter presenter = new IGetMoneyPresenter(RuntimeEnvironment.getApplication());
        presenter.attachView(view);
        GetNewRewardRequest request = new GetNewRewardRequest();
        request.setUserUuid(user.getUserUuid());
        presenter.loadWithdrawList(request);
        // Idles the main looper up to 250 times, 20 ms apart (about 5 s), so results posted to it
        // are delivered, until three entries are recorded.
        for (int i = 0; i < 250 && calls.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Five options are expected, shown before the loaded callback, and both calls must run on
        // the main thread.
        assertEquals("[showWithdrawList@main5, 100:true, onWithdrawListLoaded@main]", calls.toString());
    }

    private static GetMoneyRequest pay(UserInfo user, int amount) {
        GetMoneyRequest request = new GetMoneyRequest();
        request.setUserUuid(user.getUserUuid());
        request.setAmount(amount);
        return request;
    }

    /**
     * Waits up to 5 s, requires that no values came, and requires an ApiException as the error,
     * which it then returns.
     */
    private static ApiException error(TestObserver<?> observer) {
        observer.awaitDone(5, TimeUnit.SECONDS).assertNoValues().assertError(ApiException.class);
        return (ApiException) observer.errors().get(0);
    }
}
