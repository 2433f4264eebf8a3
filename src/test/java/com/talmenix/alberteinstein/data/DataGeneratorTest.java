/*
 * Checks DataGenerator's static helpers under Robolectric, which supplies the application Context
 * they take. One test loads the offline English quotes and checks their count, their three '~'
 * parts, and that the language name must match exactly in case. Another checks that binding ads
 * puts a marker first and then one every 8 to 10 entries, that binding its own output again keeps
 * the quotes intact, and that a four-entry list comes back unchanged. The last test round-trips a
 * saved list by key.
 */
package com.talmenix.alberteinstein.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 4 to 6: DataGenerator's offline quotes, ad markers and saved lists, under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class DataGeneratorTest
{
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void offlineQuotesOnlyForExactLanguage()
    {
        ArrayList<String> quotes = DataGenerator.getOfflineQuotesData(context, "ENGLISH");
        assertEquals(135, quotes.size());
        for (String entry : quotes)
        {
            // The entry is passed as the failure message so a bad entry shows itself.
            assertEquals(entry, 3, entry.split("~").length);
        }
        // A differently cased name gives an empty list, not null or an exception.
        assertTrue(DataGenerator.getOfflineQuotesData(context, "English").isEmpty());
    }

    @Test
    public void bindNativeAdsSpacesMarkersAndRebindsCleanly()
    {
        ArrayList<String> quotes = DataGenerator.getOfflineQuotesData(context, "ENGLISH");
        // A copy is passed so quotes still holds the plain list for the later comparison.
        ArrayList<String> bound = DataGenerator.bindNativeAds(new ArrayList<String>(quotes));
        assertSpaced(bound);

        ArrayList<String> rebound = DataGenerator.bindNativeAds(bound);
        assertSpaced(rebound);
        ArrayList<String> withoutMarkers = new ArrayList<String>(rebound);
        // Drops every occurrence of both markers. The remainder must equal quotes in order, so
        // rebinding neither duplicates nor loses a quote.
        withoutMarkers.removeAll(Arrays.asList("NATIVE_BIG_AD", "NATIVE_SMALL_AD"));
        assertEquals(quotes, withoutMarkers);

        ArrayList<String> few = new ArrayList<String>(quotes.subList(0, 4));
        // Four entries are fewer than the minimum gap of eight, and the list is expected back with
        // no marker added.
        assertEquals(quotes.subList(0, 4), DataGenerator.bindNativeAds(few));
    }

    /** A marker leads the list, and 8 to 10 other entries stand between consecutive markers. */
    private static void assertSpaced(ArrayList<String> list)
    {
        // An empty list would throw here rather than fail the assertion.
        assertTrue(list.get(0).startsWith("NATIVE_"));
        int last = 0;
        for (int i = 1; i < list.size(); i++)
        {
            if (list.get(i).startsWith("NATIVE_"))
            {
                // For example, markers at 0 and 10 leave a gap of 9.
                int between = i - last - 1;
                assertTrue("gap of " + between + " at " + i, between >= 8 && between <= 10);
                last = i;
            }
        }
        // last stays 0 unless a second marker exists. Entries after the final marker are not
        // bounded.
        assertTrue(last > 0);
    }

    @Test
    public void savedListReadsBackAndAbsentKeyIsNull()
    {
        ArrayList<String> list = new ArrayList<String>(Arrays.asList("a~b~1", "NATIVE_BIG_AD"));
        DataGenerator.saveArrayList(list, "quotes", context);
        assertEquals(list, DataGenerator.getArrayList("quotes", context));
        // A key never saved yields null, not an empty list.
        assertNull(DataGenerator.getArrayList("absent", context));
    }
}
