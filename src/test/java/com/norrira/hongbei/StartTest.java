/*
 * Checks the app's start against the test backend: the manifest's launcher counting down to the
 * main screen, whose goods list holds goods from backend.data, and the network layer's handling of
 * replies. The second test points HttpManager at a local HttpServer and changes its body and
 * status between two banner-list calls, reading what an RxJava Observer gathers.
 */
package com.norrira.hongbei;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.http.HttpManager;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the manifest's launcher, its countdown, and the main screen with what the backend serves. */
public class StartTest extends AppTest {

    @Test
    public void launcherCountsDownToTheMainScreenWhoseHomeTabShowsTheServedGoods() throws Exception {
        // Once signed in, the countdown leads to MainActivity rather than to the log-in screen
        // that LaunchApp reaches.
        signIn();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Confirms that the manifest's launcher is SplashActivity before building that screen from
        // the same intent.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        waitUntil("the countdown to end", () -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = follow(splash, MainActivity.class);

        RecyclerView goods = main.findViewById(R.id.rv_goods);
        // The goods arrive by request, so the list is polled until its adapter has items.
        waitUntil("the home tab's goods", () -> count(goods) > 0);
        // measure(0, 0) passes UNSPECIFIED specs of size 0; the layout then gives the list
        // 1080×4000 so it creates child views and getChildAt(0) is the first good's row.
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 4000);
        TextView first = goods.getChildAt(0).findViewById(R.id.tv_good_name);
        // The first row's name must match a goods record of backend.data by its name field.
        assertTrue(first.getText() + " is a good of the stand-in's catalogue",
                backend.data.find("goods", "name", first.getText().toString()) != null);
    }

    /**
     * Every request's reply passes the response interceptor: one spread over several lines arrives whole, and an
     * error page that is no JSON ends as the server error it is.
     */
    @Test
    public void aReplyOverSeveralLinesArrivesWholeAndAnErrorPageEndsAsAServerError() throws Exception {
        // Takes a real banner-list reply from the backend and re-serialises it pretty-printed, so
        // the same JSON spans several lines.
        JsonObject served = post("api.php/common/getbannerlist", "", "position", "1");
        String[] reply = {new GsonBuilder().setPrettyPrinting().create().toJson(served)};
        // Single-element arrays let the handler lambda see values the test changes later, since a
        // captured local must be effectively final.
        int[] status = {200};
        // Port 0 lets the system choose a free port, which is read back through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = reply[0].getBytes(StandardCharsets.UTF_8);
            // A length above zero sends a fixed-length body, whereas 0 would make HttpServer send
            // it chunked.
            exchange.sendResponseHeaders(status[0], bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Later requests made through HttpManager go to this local server.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        List<Object> results = new ArrayList<>();
        // Records the banner count on success and the error message on failure in arrival order,
        // so results[0] and results[1] belong to the first and second call.
        Observer<BaseResponse<GetBannerListResponse>> observer = new Observer<BaseResponse<GetBannerListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<GetBannerListResponse> response) {
                results.add(response.responseData.getBannerinfoList().size());
            }

            @Override
            public void onError(Throwable e) {
                results.add(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };
        try {
            HttpModel.getBannerList("1", observer);
            waitUntil("the banners", () -> !results.isEmpty());
            // The count received equals the served bannerinfoList size, which shows the multi-line
            // body was parsed whole.
            assertEquals(served.getAsJsonObject("data").getAsJsonArray("bannerinfoList").size(), results.get(0));

            // Changing the status and body between calls makes the second request get a 502 with
            // an HTML page.
            status[0] = 502;
            reply[0] = "<html><body><h1>502 Bad Gateway</h1></body></html>";
            HttpModel.getBannerList("1", observer);
            waitUntil("the error", () -> results.size() == 2);
            // The non-JSON error page reaches onError with this server-connection message instead
            // of a parse failure.
            assertEquals("连接服务器异常", results.get(1));
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}
