/*
 * Robolectric tests run the app's activities in the JVM: one sends a successful WeChat auth with
 * code c1 into WXPayEntryActivity and waits for the resulting toasts, the other checks
 * MainActivity's WebView URL and the ConfigXmlParser logs.
 */
package cn.dalnetra.yet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.showedToast;

import android.content.Intent;
import android.webkit.WebView;

import com.alsalix.cordova.wechatpay.wxapi.WXPayEntryActivity;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void signInShowsTheOpenidOfItsCode() throws Exception {
        // Serves each https request from a local file named by its code parameter, so ?code=c1
        // reads src/test/resources/c1.json; the factory can be set only once per JVM.
        URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new URLStreamHandler() {
            protected URLConnection openConnection(URL url) throws IOException {
                return new URL(url.getQuery().replaceAll(".*code=(\\w*).*", "file:src/test/resources/$1.json")).openConnection();
            }
        } : null);
        Robolectric.buildActivity(WXPayEntryActivity.class, new Intent().putExtra("errCode", 0).putExtra("code", "c1")).setup().get().onResp(new com.tencent.mm.sdk.modelbase.BaseResp());
        // Polls up to 100 times at 50 ms, since HttpUtils posts its answer to the main looper,
        // which runs here only when idled.
        for (int i = 0; i < 100 && !showedToast("o1"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(showedToast("22222") && showedToast("1") && showedToast("c1") && showedToast("o1"));
    }

    @Test
    public void loadsTheLaunchPageOfConfigXml() {
        WebView webView = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(100);
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(ShadowLog.getLogsForTag("ConfigXmlParser").isEmpty());
    }
}
