/*
 * Declares the Retrofit GET endpoints for the config, image and quote lists. Each call sends its
 * app argument as the "app" query parameter, and the config call also sends "account".
 */
package com.talmenix.alberteinstein.api;

import com.talmenix.alberteinstein.model.App;
import com.talmenix.alberteinstein.model.Images;
import com.talmenix.alberteinstein.model.Quotes;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface
{
    @GET("/api/v1/config")
    Call<App> fetchAppConfig(@Query("app") String app, @Query("account") String account);

    @GET("/api/v1/images")
    Call<ArrayList<Images>> fetchAllImages(@Query("app") String app);

    @GET("/api/v1/quotes")
    Call<ArrayList<Quotes>> fetchAllQuotes(@Query("app") String app);
}
