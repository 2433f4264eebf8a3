/*
 * Runs three blocking requests in turn against the server at the base URL in the first argument,
 * and prints each result or its HTTP status code. The second argument names the app for all three
 * requests, and the third names the account for the configuration only. Quotes that arrive are
 * also rewritten as quote~author~id strings, passed through DataGenerator.bindNativeAds, and the
 * returned list is printed. A non-success answer prints its code and the next request still runs,
 * but a network failure throws IOException and ends the run.
 */
package com.talmenix.alberteinstein;

import com.talmenix.alberteinstein.api.ApiInterface;
import com.talmenix.alberteinstein.data.DataGenerator;
import com.talmenix.alberteinstein.model.App;
import com.talmenix.alberteinstein.model.Images;
import com.talmenix.alberteinstein.model.Quotes;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Example caller: fetches an app's configuration, images and quotes from the server at the given
 * base URL, then binds ad markers into the quotes in their offline entry form. Arguments: base
 * URL, app, account.
 */
public class Example
{
    public static void main(String[] args) throws IOException
    {
        // The Gson converter fills App objects and lists of Images or Quotes from the JSON bodies.
        ApiInterface api = new Retrofit.Builder()
                .baseUrl(args[0])
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);

        // execute() blocks this thread until the answer arrives, and body() is read only on
        // success because Retrofit leaves it null otherwise.
        Response<App> config = api.fetchAppConfig(args[1], args[2]).execute();
        if (config.isSuccessful())
        {
            System.out.println("config: app=" + config.body().app + " account=" + config.body().account);
        }
        else
        {
            System.out.println("config: HTTP " + config.code());
        }

        // Images are fetched by app alone; the account argument plays no part here.
        Response<ArrayList<Images>> images = api.fetchAllImages(args[1]).execute();
        if (images.isSuccessful())
        {
            for (Images image : images.body())
            {
                System.out.println("image " + image.id + ": " + image.url);
            }
        }
        else
        {
            System.out.println("images: HTTP " + images.code());
        }

        Response<ArrayList<Quotes>> quotes = api.fetchAllQuotes(args[1]).execute();
        if (quotes.isSuccessful())
        {
            ArrayList<String> entries = new ArrayList<String>();
            for (Quotes quote : quotes.body())
            {
                System.out.println("quote " + quote.id + ": " + quote.quote + " (" + quote.author + ")");
                // Rebuilds the offline entry form, so quote 7 "Q" by "A" becomes "Q~A~7".
                entries.add(quote.quote + "~" + quote.author + "~" + quote.id);
            }
            System.out.println("bound with ad markers:");
            // Prints bindNativeAds's returned list, which may hold NATIVE_ marker entries between
            // the quotes.
            for (String entry : DataGenerator.bindNativeAds(entries))
            {
                System.out.println("  " + entry);
            }
        }
        else
        {
            System.out.println("quotes: HTTP " + quotes.code());
        }
    }
}
