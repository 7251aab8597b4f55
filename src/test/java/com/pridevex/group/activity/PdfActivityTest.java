/*
 * Opens the contract link on the login screen with the backend started, and checks each link of
 * the chain. The WebView loads the bundled pdf.html with the PDF address as its query; the page
 * script reads that query; and the address, fetched through the app's OkGo client, answers with a
 * real PDF carrying a wildcard CORS header.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lzy.okgo.OkGo;
import com.pridevex.group.AppDriver;

import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The privacy policy opens from the login screen in the pdf.html page, which reads the PDF the server serves. */
@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {
    /**
     * The address the app is expected to put after the '?' of pdf.html. It is also fetched
     * directly below through the same HTTP client.
     */
    private static final String PDF = "https://file.example/android/apk/20211203/21_1638525121275.pdf";

    @Test
    public void privacyPolicyPageShowsTheServedPdf() throws Exception {
        BackendServer.start();
        AppDriver app = new AppDriver().open(LoginActivity.class).click("tv_contract");

        PdfActivity page = (PdfActivity) app.top();
        assertEquals("file:///android_asset/pdf.html?" + PDF, shadowOf(page.mWebView).getLastLoadedUrl());
        try (InputStream html = page.getAssets().open("pdf.html"); InputStream pdfJs = page.getAssets().open("pdf.min.js")) {
            // location.search includes the leading '?', so substring(1) hands pdf.js exactly the
            // URL asserted above.
            assertTrue(new String(html.readAllBytes(), "UTF-8").contains("pdfjsLib.getDocument(location.search.substring(1))"));
            // A positive available() only shows the bundled script asset exists and is non-empty;
            // its content is not read.
            assertTrue(pdfJs.available() > 0);
        }
        Response pdf = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(PDF).build()).execute();
        assertEquals("*", pdf.header("Access-Control-Allow-Origin"));
        // Every PDF file begins with the "%PDF" header.
        assertTrue(pdf.body().string().startsWith("%PDF"));
    }
}
