/*
 * Checks ApiInterface's three calls against a local MockWebServer. Each test queues one canned
 * JSON answer, runs the call synchronously, then reads back the recorded request to check its
 * path, and checks the fields Gson filled. setUp starts a fresh server and binds Retrofit to it
 * before every test, and tearDown shuts it down, so queued answers and recorded requests never
 * carry over between tests.
 */
package com.talmenix.alberteinstein.api;

import static org.junit.Assert.assertEquals;

import com.talmenix.alberteinstein.model.App;
import com.talmenix.alberteinstein.model.Images;
import com.talmenix.alberteinstein.model.Quotes;

import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Jobs 1 to 3: ApiInterface built by Retrofit with the Gson converter, against MockWebServer.
 */
public class ApiInterfaceTest
{
    private MockWebServer server;
    private ApiInterface api;

    @Before
    public void setUp() throws Exception
    {
        server = new MockWebServer();
        server.start();
        // server.url("/") is the root of a server on a free port, so every path asserted below
        // starts at "/".
        api = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    @After
    public void tearDown() throws Exception
    {
        server.shutdown();
    }

    @Test
    public void fetchAppConfigAsksForAppAndAccount() throws Exception
    {
        // The answer must be queued before the call, because the server hands out queued responses
        // in order and execute() waits for one.
        server.enqueue(new MockResponse().setBody("{\"app\":\"alberteinstein\",\"account\":\"talmenix\"}"));
        App app = api.fetchAppConfig("alberteinstein", "talmenix").execute().body();
        // Returns the request the call just made. Its path includes the query string, so the
        // assertion also fixes the parameter order as app, then account.
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/api/v1/config?app=alberteinstein&account=talmenix", request.getPath());
        assertEquals("alberteinstein", app.app);
        assertEquals("talmenix", app.account);
    }

    @Test
    public void fetchAllImagesParsesEachImage() throws Exception
    {
        server.enqueue(new MockResponse().setBody("[{\"id\":1,\"url\":\"a.jpg\"},{\"id\":2,\"url\":\"b.jpg\"}]"));
        ArrayList<Images> images = api.fetchAllImages("alberteinstein").execute().body();
        // No account parameter is expected: only app appears in the query.
        assertEquals("/api/v1/images?app=alberteinstein", server.takeRequest().getPath());
        assertEquals(2, images.size());
        // Reading index 1 checks that the second JSON element stays second.
        assertEquals(2, images.get(1).id);
        assertEquals("b.jpg", images.get(1).url);
    }

    @Test
    public void fetchAllQuotesParsesEachQuote() throws Exception
    {
        server.enqueue(new MockResponse().setBody("[{\"id\":7,\"quote\":\"Q\",\"author\":\"A\"}]"));
        ArrayList<Quotes> quotes = api.fetchAllQuotes("alberteinstein").execute().body();
        assertEquals("/api/v1/quotes?app=alberteinstein", server.takeRequest().getPath());
        assertEquals(1, quotes.size());
        assertEquals(7, quotes.get(0).id);
        assertEquals("Q", quotes.get(0).quote);
        assertEquals("A", quotes.get(0).author);
    }
}
