/*
 * Base for the Robolectric screen tests. Before each test it starts a MockWebServer whose
 * dispatcher records every request and replies with the body registered for that request's path.
 * It then points the okgo.server system property at that server. Subclasses register answers with
 * answer(), drive screens with start, click and type, and read results back through sent, started,
 * toast and dialog. settle() keeps each step synchronous by idling the main looper until OkGo's
 * client has no calls running; start and click settle before they return.
 */
package com.h.many_usinesses;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lzy.okgo.OkGo;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app's screens against a MockWebServer that OkGo's okgo.server setting points at. Each
 * path answers with what answer() gave it (quotes written as '), and every request is kept.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new HashMap<>();
    /** Every request kept; while a test holds its lock, the server answers none. */
    protected final List<RecordedRequest> requests = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Defaults for paths the screens request, so a test overrides only the answers it checks.
        answer("/index/login/ping", "{'code':200,'data':[{'title':'新商家入驻'}]}");
        answer("/index/login/lun", "{'code':200,'data':[{'img':'upload/b1.jpg'}]}");
        answer("/index/login/company", "{'code':200,'data':[{'id':'1','name':'老王五金店','zhi':'广州','particular':'体育西路'}]}");
        answer("/index/index/check_version", "{'code':400,'msg':'已是最新版本'}");
        answer("/index/My/index", "{'code':400,'msg':'请先登录'}");
        answer("/index/login/download", "{'code':200,'data':[{'name':'12873'}]}");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (requests) {
                    requests.add(request);
                }
                // Matching uses the encoded path alone, so the query string plays no part. An
                // unregistered path gets an HTTP 200 reply whose JSON carries code 404.
                String body = answers.getOrDefault(request.getRequestUrl().encodedPath(), "{'code':404,'msg':'no answer'}");
                // A body such as "HTTP 500" becomes a bare status reply: substring(5) skips "HTTP
                // " and leaves "500", giving status 500 with no body.
                return body.startsWith("HTTP ") ? new MockResponse().setResponseCode(Integer.parseInt(body.substring(5)))
                        : new MockResponse().setBody(body);
            }
        });
        // server.url needs the port the server gets when started, so the property is set only
        // after start().
        server.start();
        System.setProperty("okgo.server", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        // Clearing the property before shutdown keeps the old address from carrying over into
        // later tests in the same JVM.
        System.clearProperty("okgo.server");
        server.shutdown();
    }

    /** What the server answers on path from now on: JSON with ' for ", or "HTTP 500" for a bare status. */
    protected void answer(String path, String json) {
        // Status strings are stored unchanged. Every other string has each ' turned into ", so a
        // JSON value here cannot contain a single quote.
        answers.put(path, json.startsWith("HTTP ") ? json : json.replace('\'', '"'));
    }

    /** The form fields of the last request to path, or null when none came. */
    protected Map<String, String> sent(String path) {
        synchronized (requests) {
            // Walking from the end finds the most recent request to path.
            for (int i = requests.size() - 1; i >= 0; i--) {
                RecordedRequest request = requests.get(i);
                if (request.getRequestUrl().encodedPath().equals(path)) {
                    Map<String, String> fields = new HashMap<>();
                    // clone() reads a copy of the body buffer, so the recorded body can still be
                    // read later, for example through last().getBody(). Each pair splits on its
                    // first = only, so a value may itself contain =, and a pair without = maps to
                    // "".
                    for (String pair : request.getBody().clone().readUtf8().split("&")) {
                        String[] kv = pair.split("=", 2);
                        fields.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                    }
                    return fields;
                }
            }
        }
        return null;
    }

    /**
     * The newest recorded request; throws IndexOutOfBoundsException when none has arrived.
     */
    protected RecordedRequest last() {
        synchronized (requests) {
            return requests.get(requests.size() - 1);
        }
    }

    /** Runs the main thread until every request sent has been answered and its callback has run. */
    protected static void settle() {
        // The dispatcher of OkGo's OkHttp client counts the calls still in flight on its threads.
        okhttp3.Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Up to 1000 rounds with 5 ms sleeps bound the wait to about five seconds plus idling time
        // before the test fails.
        for (int i = 0; i < 1000; i++) {
            shadowOf(getMainLooper()).idle();
            // The count must be zero twice, with a second idle in between. A callback run by the
            // first idle may send a new request, and only two zeros in a row end the loop.
            if (calls.runningCallsCount() == 0) {
                shadowOf(getMainLooper()).idle();
                if (calls.runningCallsCount() == 0) {
                    return;
                }
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("requests still running");
    }

    /** Settles until done holds, for work that ends on a background thread of its own (permission checks). */
    protected static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 10 ms and then settles, for up to 300 rounds. done is checked once
        // more afterwards, so a condition met in the last round still passes.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            settle();
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("not done");
        }
    }

    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; settle() then lets
        // the requests fired during setup be answered.
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    protected static <A extends Activity> A start(Class<A> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The activity that the next startActivity, of any screen, asked for. */
    protected static Intent started() {
        // Returns null when no activity start is pending, which is how tests assert that an action
        // started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void click(View view) {
        // performClick runs the listener at once; settle() then lets any request it sent be
        // answered and its callback run before the test checks results.
        view.performClick();
        settle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Throws NullPointerException when root has no view with id, and ClassCastException when that
     * view is not a TextView.
     */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        // The latest toast of the whole test, so a message from an earlier action is still
        // returned when a later action shows none.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Every text shown under view, in order, one a line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A TextView counts only when shown and non-empty. Children are visited depth first in
        // layout order: for example, a group holding "A", an empty label and "B" yields "A\nB\n".
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
